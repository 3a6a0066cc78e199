/*
 * Supplies the picture picker's image loading through Glide, with one shared instance answering
 * plain, folder-cover, grid and preview requests. Folder covers and grid cells are decoded at a
 * fixed small size and show a placeholder while loading. The preview path loads a bitmap itself so
 * it can measure it, choose between the normal view and the zoomable long-image view, and report
 * the start and end of loading to the picker's callback.
 */
package com.velbelor.xushuguan.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.velbelor.xushuguan.R;

/**
 * PictureSelector image loading done with Glide.
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Created on the first call and reused afterwards, so every caller shares one engine.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The five-argument form serves the preview and routes to the long-image-aware loader
        // below.
        loadPreview(context, url, imageView, longImageView, callback);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asBitmap keeps animated files still, and override(180, 180) decodes at that size before
        // centerCrop fills the cover.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
                .placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Without asBitmap, an animated GIF can play inside the grid cell.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }

    /**
     * Preview: a long image goes to longImageView (zoomable), any other to imageView.
     */
    private void loadPreview(Context context, String url, ImageView imageView,
                             SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (callback != null) {
            callback.onShowLoading();
        }
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // Glide passes null when it starts or clears a request; returning here leaves both
                // views and the loading indicator as they are.
                if (resource == null) {
                    return;
                }
                if (callback != null) {
                    callback.onHideLoading();
                }
                // A null longImageView always selects the normal view, whatever the image's
                // proportions.
                boolean isLong = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // One view is hidden while the other is shown, so a reused preview page never
                // shows both.
                imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                if (isLong) {
                    longImageView.setVisibility(View.VISIBLE);
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    // cachedBitmap tells the long view that the bitmap is held elsewhere, so the
                    // view does not recycle it.
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    if (longImageView != null) {
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }
}
