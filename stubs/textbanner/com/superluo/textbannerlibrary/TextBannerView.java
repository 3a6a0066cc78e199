/* Stand-in for TextBannerView (com.superluo.textbannerlibrary): text lines flipping upwards every few seconds on Android's ViewFlipper, with item clicks (not served here). */
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class TextBannerView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int DURATION = 500;
    private ITextBannerItemClickListener itemClickListener;
    private boolean started;

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Interval and slide duration are fixed here, and the attributes passed in go only to
        // ViewFlipper, whereas the library's TextBannerView reads its timing and text styling from
        // its own XML attributes.
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }

    public void setDatas(List<String> datas) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            final String data = datas.get(i);
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(data);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(data, position);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (started && getChildCount() > 1) {
            startFlipping();
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        itemClickListener = listener;
    }

    public void startViewAnimator() {
        started = true;
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopViewAnimator() {
        started = false;
        stopFlipping();
    }
}
