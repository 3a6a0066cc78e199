/*
 * Chooses the first screen with no layout of its own: a non-empty stored token opens MainActivity,
 * anything else opens LoginQuicklyActivity, and this activity then finishes.
 */
package com.velbelor.xushuguan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.velbelor.xushuguan.util.LoginHelper;

public class WebAndroidActivityJopn extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        next();
    }
    private void next(){
        final String token = LoginHelper.getToken();
        Intent intent;
         // TextUtils.isEmpty is true for both null and "", so a missing token and an empty one
         // both lead to login.
         if (!TextUtils.isEmpty(token)) {
            intent = new Intent(this, MainActivity.class);
          }else {
            intent = new Intent(this, LoginQuicklyActivity.class);
        }
        startActivity(intent);
        // Finishing here removes this router from the back stack, so Back from the next screen
        // does not come back to it.
        finish();
    }
}
