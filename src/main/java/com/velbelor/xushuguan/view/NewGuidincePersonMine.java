/*
 * Shows a titleless dialog with a looping GIF, pinned to the top-left corner of its window, that
 * guides the user through one step. Tapping the "next" area calls LoginHelper.saveNewGuidinceHome,
 * posts 0 on the LiveEventBus key "openPersonEdit" so an observer of that key can react, and
 * closes the dialog. onCreate inflates the layout, starts the GIF, wires the click, and finally
 * sets the window gravity.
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

public class NewGuidincePersonMine extends Dialog implements View.OnClickListener{


    private Context context;



    private ConstraintLayout tvNext;

    private int adCount =10;

    public NewGuidincePersonMine(Context context) {
        super(context, R.style.LocatonDialogStyle);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features can only be requested before content is set, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ad_dialog_new_guidance_person_mine);
        GifImageView gifPic = findViewById(R.id.gif_pic);
        // Relies on the person_mine layout giving gif_pic a GifDrawable; a different drawable type
        // fails this cast.
        GifDrawable gifDrawable = (GifDrawable) gifPic.getDrawable();
        // Loop the guidance animation forever
        gifDrawable.setLoopCount(0);
        tvNext = findViewById(R.id.cl_new_next);
        tvNext.setOnClickListener(this);
        initLayoutParams();
    }


    private void initLayoutParams() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // LEFT | TOP anchors the dialog to the top-left corner, unlike the login variant, which is
        // centered horizontally.
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        lp.alpha = 1.0f;
        // Writing the attributes back is what applies the new gravity and alpha to the dialog
        // window.
        getWindow().setAttributes(lp);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClick(View view) {
        LoginHelper.saveNewGuidinceHome();
        // The event is sent before dismiss, so listeners are notified while this dialog is still
        // attached.
        LiveEventBus.get("openPersonEdit").post(0);
        dismiss();
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }
}
