/* Stand-in for com.atech.staggedrv.RecyclerItemClickListener (StaggeredRv library, not served here): single tap, double tap and long press on a RecyclerView's items. */
package com.atech.staggedrv;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongClick(View view, int position);

        void onDoubleClick(View view, int position);
    }

    private static final int TAP = 0;
    private static final int LONG = 1;
    private static final int DOUBLE = 2;

    private final OnItemClickListener listener;
    private final GestureDetector detector;
    private RecyclerView recyclerView;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return dispatch(e, TAP);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return dispatch(e, DOUBLE);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                dispatch(e, LONG);
            }
        });
    }

    private boolean dispatch(MotionEvent e, int kind) {
        View child = recyclerView == null ? null : recyclerView.findChildViewUnder(e.getX(), e.getY());
        int position = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        if (kind == TAP) {
            listener.onItemClick(child, position);
        } else if (kind == LONG) {
            listener.onLongClick(child, position);
        } else {
            listener.onDoubleClick(child, position);
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        recyclerView = rv;
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
