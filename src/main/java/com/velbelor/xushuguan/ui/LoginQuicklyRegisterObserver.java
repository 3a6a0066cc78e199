/*
 * Observer that ignores the emitted integer and, on every change, opens RegisterActivity using the
 * given activity's context.
 */
package com.velbelor.xushuguan.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

class LoginQuicklyRegisterObserver implements Observer<Integer> {

    final LoginQuicklyActivity activity;

    LoginQuicklyRegisterObserver(LoginQuicklyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer integer) {
        activity.startActivity(new Intent(activity.mContext, RegisterActivity.class));
    }
}
