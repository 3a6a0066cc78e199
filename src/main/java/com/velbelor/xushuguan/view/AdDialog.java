/*
 * Shows a centred, untitled ad dialog that closes itself after a countdown, and whose picture
 * opens a quiz web page. onCreate builds the view and places the window, then starts the
 * countdown. The countdown reposts itself on a Handler once a second until adCount reaches zero.
 */
package com.velbelor.xushuguan.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.web.WebActivity;

import java.util.List;

public class AdDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private TextView textView;
    /**
     * Seconds left on the countdown; the Runnable in setJumpText lowers it and also uses it to
     * decide when to stop.
     */
    private int adCount = 10;

    public AdDialog(Context context) {
        super(context,R.style.LocatonDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features can only be requested before setContentView adds content, so this call
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        setContentView(R.layout.ad_dialog_content_layout);

        ImageView imageView = findViewById(R.id.iv_pic);
        textView = findViewById(R.id.tv_dismiss);
        imageView.setOnClickListener(this);
        initLayoutParams();
        setJumpText();
    }

    private void setJumpText() {
        textView.setVisibility(View.VISIBLE);
        textView.setText(adCount+" 秒钟后自动关闭");
        // The no-argument Handler binds to the Looper of the thread running onCreate, the UI
        // thread, so the Runnable may update textView.
        Handler jumpHander = new Handler();
        jumpHander.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Trace from 10: at 100 ms the label shows 10 and adCount drops to 9. Each
                // following second shows the next lower value, reaching 1 at about 9.1 s. The run
                // at about 10.1 s finds 0 and dismisses.
                if (adCount>0){
                    textView.setText((adCount--)+" 秒钟后自动关闭");
                    jumpHander.postDelayed(this,1000);
                }else {
                    dismiss();
                }
            }
        },100);
    }

    private void initLayoutParams(){
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.alpha = 1f;

        getWindow().setAttributes(attributes);

    }

    @Override
    public void onClick(View v) {
        // Opens the page without dismissing, so the countdown keeps running and still closes the
        // dialog.
        WebActivity.open(new WebActivity.Builder()
                .setTitle("知识竞答")
                .setUrl("https://portal.example/app/#/constitutional-answer")
                .setContext(context)
                .setAutoTitle(true));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
    }
}
