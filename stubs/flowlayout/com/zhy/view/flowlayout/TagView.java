/* Stand-in for TagView (com.zhy.view.flowlayout): the frame around each tag of a TagFlowLayout (not served here). */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.widget.FrameLayout;

public class TagView extends FrameLayout {

    public TagView(Context context) {
        super(context);
    }
}
