/* Stand-in for RxEasyHttp's ProgressDialogCallBack (not served here): shows the given dialog (when asked to) while the request runs. */
package com.zhouyou.http.callback;

import android.app.Dialog;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;

public abstract class ProgressDialogCallBack<T> extends CallBack<T> {
    private final IProgressDialog progressDialog;
    private final boolean isShowProgress;
    private final boolean isCancel;
    private Dialog dialog;

    public ProgressDialogCallBack(IProgressDialog progressDialog, boolean isShowProgress, boolean isCancel) {
        this.progressDialog = progressDialog;
        this.isShowProgress = isShowProgress;
        this.isCancel = isCancel;
    }

    @Override
    public void onStart() {
        if (isShowProgress && progressDialog != null) {
            dialog = progressDialog.getDialog();
            if (dialog != null) {
                // Cancelling the dialog only closes it here and the request runs on, whereas
                // RxEasyHttp's version also cancels the request.
                dialog.setCancelable(isCancel);
                dialog.show();
            }
        }
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    @Override
    public void onError(ApiException e) {
        dismiss();
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
