/* Stand-in for RxDialogShapeLoading (com.tamsiree.rxui): a dialog showing a ProgressBar, built in code (not served here). */
package com.tamsiree.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

public class RxDialogShapeLoading extends Dialog {

    public RxDialogShapeLoading(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setPadding(pad, pad, pad, pad);
        setContentView(progressBar);
    }
}
