/* Stand-in for com.atech.staggedrv.XCZXStaggerdRecyclerView (project twin of StaggerdRecyclerView, not served here): the same staggered list, used with XCZXStaggedAdapter. */
package com.atech.staggedrv;

import android.content.Context;
import android.util.AttributeSet;

public class XCZXStaggerdRecyclerView extends StaggerdRecyclerView {

    public XCZXStaggerdRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
