/*
 * Second step of the guidance sequence: an untitled dialog anchored to the bottom-right corner,
 * with a looping GIF and a Next area. Tapping Next posts the guidanceOpenPerson event, closes this
 * dialog and shows NewGuidincePersonMine, non-cancelable, as the following step.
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

import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class NewGuidinceHomeToPerson extends Dialog implements View.OnClickListener {
    private Context context;
    private int adCount = 10;
    private ConstraintLayout tvNext;

    public NewGuidinceHomeToPerson(Context context) {
        super(context, R.style.LocatonDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features can only be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        setContentView(R.layout.ad_dialog_new_guidance_home_person);
        GifImageView gifImageView = findViewById(R.id.gif_pic);
        GifDrawable drawable = (GifDrawable)gifImageView.getDrawable();
        // A loop count of 0 makes this GIF repeat without end, unlike the single play in the first
        // step.
        drawable.setLoopCount(0);
        tvNext = findViewById(R.id.cl_new_next);
        tvNext.setOnClickListener(this);
        initLayoutParams();
    }

    private void initLayoutParams() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Anchors the window to the bottom-right corner of the screen instead of centring it as
        // the first step does.
        attributes.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        attributes.alpha = 1f;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        // Posts 0 on the guidanceOpenPerson channel before this dialog closes and the next one is
        // created.
        LiveEventBus.get("guidanceOpenPerson").post(0);
        this.dismiss();
        NewGuidincePersonMine newGuidincePersonMine = new NewGuidincePersonMine(context);
        // Non-cancelable, so the next step is left only through its own controls.
        newGuidincePersonMine.setCancelable(false);
        newGuidincePersonMine.show();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
    }
}
