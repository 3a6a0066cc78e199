/* Stand-in for com.atech.staggedrv.XCZXStaggedAdapter (project twin of StaggedAdapter, not served here): the same adapter, for XCZXStaggedModel items. */
package com.atech.staggedrv;

import android.content.Context;

import com.atech.staggedrv.model.XCZXStaggedModel;

public abstract class XCZXStaggedAdapter<T extends XCZXStaggedModel> extends StaggedAdapter<T> {

    public XCZXStaggedAdapter(Context context) {
        super(context);
    }
}
