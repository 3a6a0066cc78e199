/* Stand-in for cn.bingoogolapple.bgabanner.transformer.TransitionEffect (BGABanner library, not served in a fitting version): the page change effects of a BGABanner. */
package cn.bingoogolapple.bgabanner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public enum TransitionEffect implements ViewPager.PageTransformer {
    Default,
    Alpha,
    Zoom;

    @Override
    public void transformPage(@NonNull View page, float position) {
        float p = Math.min(1f, Math.abs(position));
        page.setAlpha(1f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        if (this == Alpha) {
            page.setAlpha(1f - p * 0.5f);
        } else if (this == Zoom) {
            page.setScaleX(1f - p * 0.15f);
            page.setScaleY(1f - p * 0.15f);
        }
    }
}
