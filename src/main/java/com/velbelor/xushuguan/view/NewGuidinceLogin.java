/*
 * Shows a titleless dialog with a looping GIF, anchored to the top center of its window, whose one
 * "next" area ends this guidance step. A tap calls LoginHelper.saveNewGuidinceLogin, posts 0 on
 * the LiveEventBus key "openPersonRegister" for whatever observes that key, and then dismisses the
 * dialog. onCreate inflates the layout, sets up the GIF and the click listener, and then adjusts
 * the window placement.
 */
package com.velbelor.xushuguan.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.util.LoginHelper;

import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class NewGuidinceLogin extends Dialog implements View.OnClickListener{


    private Context context;



    private ConstraintLayout tvNext;

    private int adCount =10;

    public NewGuidinceLogin(Context context) {
        super(context, R.style.LocatonDialogStyle);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the platform rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ad_dialog_new_guidance_login_new);
        GifImageView gifPic = findViewById(R.id.gif_pic);
        // The cast assumes the layout gives gif_pic a GifDrawable; any other drawable type throws
        // ClassCastException here.
        GifDrawable gifDrawable = (GifDrawable) gifPic.getDrawable();
        // Loop the guidance animation forever
        gifDrawable.setLoopCount(0);
        tvNext = findViewById(R.id.cl_new_next);
        tvNext.setOnClickListener(this);
        initLayoutParams();
    }


    private void initLayoutParams() {
        // Gravity and alpha are changed on the attributes object, and setAttributes hands them
        // back to the window so the new placement takes effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClick(View view) {
        LoginHelper.saveNewGuidinceLogin();
        // The event is posted before dismiss, so the next screen is requested while the dialog is
        // still showing.
        LiveEventBus.get("openPersonRegister").post(0);
        dismiss();
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }
}
