/* Stand-in for com.atech.staggedrv.StaggerdRecyclerView (StaggeredRv library, not served here): a staggered grid RecyclerView with pull-to-refresh at the top and load-more at the last item. */
package com.atech.staggedrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.atech.staggedrv.callbacks.LoadMoreAndRefresh;

public class StaggerdRecyclerView extends FrameLayout {
    public RecyclerView rv;
    private LoadMoreAndRefresh callback;
    private boolean noMore;
    private boolean loading;
    private boolean pulling;
    private float downY;
    private final int touchSlop;
    private final float refreshDistance;

    public StaggerdRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = 48 * getResources().getDisplayMetrics().density;
        rv = new RecyclerView(context);
        addView(rv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    loading = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public void link(RecyclerView.Adapter<?> adapter, int spanCount) {
        rv.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        rv.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loading = false;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                loading = false;
            }
        });
    }

    public void addAnimation(int animRes) {
        rv.setLayoutAnimation(new LayoutAnimationController(AnimationUtils.loadAnimation(getContext(), animRes)));
    }

    public void addDecoration(RecyclerView.ItemDecoration decoration) {
        rv.addItemDecoration(decoration);
    }

    public void addCallbackListener(LoadMoreAndRefresh callback) {
        this.callback = callback;
    }

    public void setNoMore() {
        noMore = true;
    }

    private void checkLoadMore() {
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        if (callback == null || noMore || loading || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int[] last = ((StaggeredGridLayoutManager) rv.getLayoutManager()).findLastVisibleItemPositions(null);
        for (int position : last) {
            if (position >= adapter.getItemCount() - 1) {
                loading = true;
                callback.onLoadMore();
                return;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pulling = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && callback != null
                && e.getY() - downY > touchSlop && !rv.canScrollVertically(-1)) {
            pulling = true;
            downY = e.getY();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!pulling) {
            return super.onTouchEvent(e);
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            rv.setTranslationY(Math.min(Math.max(0, e.getY() - downY) / 2, refreshDistance * 2));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean refresh = action == MotionEvent.ACTION_UP && rv.getTranslationY() >= refreshDistance;
            pulling = false;
            rv.animate().translationY(0).start();
            if (refresh) {
                noMore = false;
                loading = false;
                callback.onRefresh();
            }
        }
        return true;
    }
}
