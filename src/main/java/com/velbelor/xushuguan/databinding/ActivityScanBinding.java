/*
 * Binds the activity_scan layout, which needs two children: an ImageView at iv_back and a
 * ZXingView from the bingoogolapple QR code library at zxingview. inflate creates the tree and
 * passes it to bind. bind checks the two ids in that order and throws a NullPointerException
 * naming the first one not found.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.velbelor.xushuguan.R;

public final class ActivityScanBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * The view declared in the layout at zxingview must be this library class, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final ZXingView zxingview;

    private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ZXingView zxingview) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.zxingview = zxingview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root, not parent. Attaching, when
        // requested, happens on the next lines.
        View root = inflater.inflate(R.layout.activity_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // If iv_back was found but this lookup fails, id equals R.id.zxingview when the block
            // is left, so the message names zxingview.
            id = R.id.zxingview;
            ZXingView zxingview = rootView.findViewById(id);
            if (zxingview == null) {
                break missingId;
            }

            // The root is cast only after both children were found, so a root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new ActivityScanBinding((ConstraintLayout) rootView, ivBack, zxingview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
