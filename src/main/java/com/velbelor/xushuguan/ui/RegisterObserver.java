/*
 * Observer that opens RegisterActivity from the given LoginActivity on each change, ignoring the
 * Integer value.
 */
package com.velbelor.xushuguan.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

class RegisterObserver implements Observer<Integer> {
    final LoginActivity activity;

    RegisterObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer integer) {
        activity.startActivity(new Intent(activity.mContext, RegisterActivity.class));
    }
}
