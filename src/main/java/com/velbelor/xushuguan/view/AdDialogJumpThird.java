/*
 * Asks whether to download an app that is not installed, showing its logo and name with Cancel and
 * Confirm buttons. The four strings arrive through the constructor and are written to the
 * saved-state Bundle in onSaveInstanceState. onCreate reads them back, so a fragment the system
 * re-creates still has them when onCreateView builds the view. Confirm dismisses the dialog and
 * hands jumpUrl to whichever activity handles ACTION_VIEW for it.
 */
package com.velbelor.xushuguan.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velbelor.xushuguan.R;

public class AdDialogJumpThird  extends DialogPublicFun  {

    protected Gson gson = new Gson();
    /**
     * Display and jump data, held in plain fields and saved under keys equal to their field names.
     */
    public String jumpUrl,imgUrl,appName,packageName;
    private Button btnCancel;
    private Button btnConfirm;
    ImageView ivAppLogo;
    TextView tvTextThird;

    public AdDialogJumpThird() {
    }

    public AdDialogJumpThird(String jumpUrl, String imgUrl, String appName, String packageName) {
        this.jumpUrl = jumpUrl;
        this.imgUrl = imgUrl;
        this.appName = appName;
        this.packageName = packageName;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_jump_third, container);
        ivAppLogo = (ImageView) view.findViewById(R.id.iv_app_logo);
        // Glide loads imgUrl in the background and sets it on the logo view when ready.
        Glide.with(getContext()).load(imgUrl).into(ivAppLogo);

        tvTextThird = (TextView) view.findViewById(R.id.tv_text_third);
        // For appName X the text reads "you have not installed X, do you want to download and
        // install it?".
        String s = "您还未安装" + appName + "，是否需要下载安装？";
        tvTextThird.setText(s);

        btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnConfirm = (Button) view.findViewById(R.id.btn_confirm);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                Uri uri = Uri.parse(jumpUrl);
                // Any app that handles ACTION_VIEW for this URI can take it, for example a browser
                // for an http or https link.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        WindowManager.LayoutParams lp = null;
        lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(lp);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the Bundle is null and the constructor values stay. On re-creation the
        // no-argument constructor ran, and the fields are restored from the keys written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            jumpUrl = savedInstanceState.getString("jumpUrl");
            imgUrl = savedInstanceState.getString("imgUrl");
            appName = savedInstanceState.getString("appName");
            packageName = savedInstanceState.getString("packageName");
        }

        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("jumpUrl", jumpUrl);
        outState.putString("imgUrl", imgUrl);
        outState.putString("appName", appName);
        outState.putString("packageName", packageName);
    }
}
