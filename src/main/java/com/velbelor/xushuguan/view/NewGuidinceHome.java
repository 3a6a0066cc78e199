/*
 * First step of a home-screen guidance sequence: a centred, untitled dialog that plays a GIF, with
 * a Next area. Tapping Next closes this dialog and opens NewGuidinceHomeToPerson as the following
 * step. That step is shown non-cancelable, so Back and taps outside the window do not close it.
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

import com.velbelor.xushuguan.R;

import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class NewGuidinceHome extends Dialog implements View.OnClickListener {
    private Context context;
    private int adCount = 10;
    private ConstraintLayout tvNext;

    public NewGuidinceHome(Context context) {
        super(context, R.style.LocatonDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features can only be requested before setContentView sets the content, so this
        // call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        setContentView(R.layout.ad_dialog_new_guidance_home);
        GifImageView gifImageView = findViewById(R.id.gif_pic);
        // The cast expects gif_pic in this layout to hold a GifDrawable. A loop count of 1 plays
        // the animation once.
        GifDrawable drawable = (GifDrawable)gifImageView.getDrawable();
        drawable.setLoopCount(1);
        tvNext = findViewById(R.id.cl_new_next);
        tvNext.setOnClickListener(this);
        initLayoutParams();
    }

    private void initLayoutParams() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.alpha = 1f;

        getWindow().setAttributes(attributes);

    }

    @Override
    public void onClick(View v) {
        // This dialog is dismissed before the next one is shown, and both use the Context given to
        // the constructor.
        this.dismiss();
        NewGuidinceHomeToPerson newGuidinceHomeToPerson = new NewGuidinceHomeToPerson(context);
        newGuidinceHomeToPerson.setCancelable(false);
        newGuidinceHomeToPerson.show();

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
    }
}
