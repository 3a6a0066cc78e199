/*
 * Extends RxJava's ResourceSubscriber so an optional progress dialog is shown when the
 * subscription starts and dismissed when the stream completes or fails. Subclasses still supply
 * onNext, and errors are only logged after the dialog closes.
 */
package com.velbelor.xushuguan.base;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velbelor.commonlib.util.AppNetWorkUtil;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Rx 订阅者，对 View 展示信息
 */
public abstract class BaseSubscriber<T> extends ResourceSubscriber<T> {
    private MaterialDialog dialog;
    private Context context;

    /**
     * A null dialog means nothing is shown or dismissed; the context is used for the network check
     * and the toast.
     */
    public BaseSubscriber(Context context, MaterialDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When offline, it shows a toast, cancels the request and calls onComplete only to dismiss
        // the dialog.
        if(!AppNetWorkUtil.isNetworkConnected(context)){
            Toast.makeText(context,"当前网络不可用，请检查网络情况.",Toast.LENGTH_SHORT).show();
            dispose();
            onComplete();
            return;
        }
        if(dialog != null) {
            this.dialog.show();
        }
    }

    @Override
    public void onComplete() {
        if(dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A subclass that overrides onError must call super to close the dialog.
        if(dialog != null) {
            this.dialog.dismiss();
        }
        Log.e("zlz",e.toString());
    }
}
