/* Stand-in for com.atech.staggedrv.GridItemDecoration (StaggeredRv library, not served here): equal gaps of the given pixels around and between the cells of a staggered grid. */
package com.atech.staggedrv;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public GridItemDecoration(Context context, int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = 1;
        int spanIndex = 0;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
            spanIndex = Math.max(0, ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex());
        }
        outRect.left = space - spanIndex * space / spanCount;
        outRect.right = (spanIndex + 1) * space / spanCount;
        outRect.top = parent.getChildAdapterPosition(view) < spanCount ? space : 0;
        outRect.bottom = space;
    }
}
