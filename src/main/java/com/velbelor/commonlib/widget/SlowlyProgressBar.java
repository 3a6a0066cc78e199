package com.velbelor.commonlib.widget;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ProgressBar;

/** Drives a page-load ProgressBar: shown at start, eased to each progress, hidden at 100. */
public class SlowlyProgressBar {
    private ProgressBar bar;
    private ObjectAnimator animator;

    public SlowlyProgressBar(ProgressBar bar) {
        this.bar = bar;
    }

    public void onProgressStart() {
        if (bar == null) {
            return;
        }
        cancel();
        bar.setProgress(0);
        bar.setVisibility(View.VISIBLE);
    }

    public void onProgressChange(int progress) {
        if (bar == null) {
            return;
        }
        cancel();
        if (progress >= 100) {
            bar.setProgress(100);
            bar.setVisibility(View.GONE);
            return;
        }
        bar.setVisibility(View.VISIBLE);
        animator = ObjectAnimator.ofInt(bar, "progress", bar.getProgress(), progress);
        animator.setDuration(300);
        animator.start();
    }

    public void destroy() {
        cancel();
        bar = null;
    }

    private void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
