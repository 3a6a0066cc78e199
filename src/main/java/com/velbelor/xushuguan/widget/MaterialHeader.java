/*
 * Gives the refresh layout a header that holds one centred, indeterminate spinner. The spinner's
 * visibility follows the refresh state changes the layout reports.
 */
package com.velbelor.xushuguan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header: a spinning progress circle, shown from the pull until refreshing ends.
 */
public class MaterialHeader extends SimpleComponent implements RefreshHeader {
    private final ProgressBar progressBar;

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // 36dp in pixels; at density 2 the spinner is 72 px square.
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // INVISIBLE rather than GONE keeps the spinner's space in the layout while it is hidden.
        progressBar.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        // SimpleComponent is a RelativeLayout, so RelativeLayout params can centre the spinner.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(progressBar, params);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // isHeader is true for the header's own states, from pulling down through refreshing to
        // finishing. The spinner shows during those states and hides in the rest, such as None.
        progressBar.setVisibility(newState.isHeader ? View.VISIBLE : View.INVISIBLE);
    }
}
