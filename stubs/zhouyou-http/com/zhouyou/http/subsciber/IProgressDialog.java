/* Stand-in for RxEasyHttp's IProgressDialog (not served here): supplies the dialog a ProgressDialogCallBack shows. */
package com.zhouyou.http.subsciber;

import android.app.Dialog;

public interface IProgressDialog {
    Dialog getDialog();
}
