/*
 * Nested scroll view that passes each scroll change and each touch state to one optional listener.
 * onScrollChanged hands over the new and old offsets after the parent has updated, while
 * dispatchTouchEvent reports true on down and move and false on up and cancel before normal touch
 * handling runs.
 */
package com.velbelor.xushuguan.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that also reports scroll positions and whether a finger is on it.
 */
public class MyScrollView extends NestedScrollView {
    /**
     * One listener at most; null means no callbacks.
     */
    private OnScrollChanged mOnScrollChanged;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        this.mOnScrollChanged = onScrollChanged;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Checked on each call, so the listener can be set or cleared at any time.
        if (mOnScrollChanged != null) {
            mOnScrollChanged.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mOnScrollChanged != null) {
            // getActionMasked strips the pointer index; pointer down and up for extra fingers fall
            // to default and report nothing.
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    mOnScrollChanged.onTouch(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mOnScrollChanged.onTouch(false);
                    break;
                default:
                    break;
            }
        }
        // Delegates on every path, so reporting never consumes or blocks the gesture.
        return super.dispatchTouchEvent(ev);
    }

    public interface OnScrollChanged {
        void onScroll(int l, int t, int oldl, int oldt);

        void onTouch(boolean isDragging);
    }
}
