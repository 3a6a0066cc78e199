/*
 * Home-page ad popup hosted as a DialogFragment. The caller supplies a ready Bitmap and the
 * HomeDialogData record; onCreate applies the no-title style, and onCreateView shows the image and
 * wires two clicks. The close icon only dismisses. Tapping the image dismisses and then passes the
 * record's jump fields to openByType in DialogPublicFun, which decides where to go.
 */
package com.velbelor.xushuguan.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.bean.HomeDialogData;

/**
 * 首页广告弹窗
 */
public class AdDialogHome extends DialogPublicFun  {
    ConstraintLayout cloScanLayout;
    ImageView ivClose, ivHomeDialog;
    protected Gson gson = new Gson();
    public HomeDialogData homeDialogData;
    public Bitmap loadUrl;

    public AdDialogHome() {
    }

    /**
     * Only this constructor fills loadUrl and homeDialogData. The no-argument one leaves both
     * null, and onCreate then closes the dialog.
     */
    public AdDialogHome(Bitmap loadUrl, HomeDialogData homeDialogData) {
        this.loadUrl = loadUrl;
        this.homeDialogData = homeDialogData;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.ad_dialog_home_layout, container);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivHomeDialog = (ImageView) view.findViewById(R.id.iv_home_dialog);
        cloScanLayout = (ConstraintLayout) view.findViewById(R.id.clo_scan_layout);
        ivHomeDialog.setImageBitmap(loadUrl);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        ivHomeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                // Arguments follow openByType's order: community-check flag, jump type, URL,
                // title, mini program id and path.
                openByType(homeDialogData.getCheckUserCommunity(), homeDialogData.getType(), homeDialogData.getJumpUrl(),homeDialogData.getTitle(), homeDialogData.getAppId(),homeDialogData.getAppPath());

            }
        });

        WindowManager.LayoutParams lp = null;
        // getDialog() is usable here because a DialogFragment builds its Dialog before
        // onCreateView runs. The window spans the full screen width, is as tall as its content and
        // is centred.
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
     
        // setStyle must run before the Dialog is created, which is why it is called in onCreate
        // rather than in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
        // A dialog the system re-creates has lost its image and data, so it closes.
        if (homeDialogData == null) {
            dismissAllowingStateLoss();
        }
    }
}
