/* Stand-in for com.zaaach.transformerslayout.TransformersLayout (TransformersLayout library, not served here): a horizontally paged grid of lines x spanCount cells on a RecyclerView, with a scroll bar below it. */
package com.zaaach.transformerslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TransformersLayout<T> extends LinearLayout {
    private final RecyclerView recyclerView;
    private final ScrollBar scrollBar;
    private TransformersOptions options = new TransformersOptions.Builder().build();
    private OnTransformersItemClickListener listener;
    private TransformersHolderCreator<T> creator;
    private List<T> dataList = new ArrayList<>();
    private int rows = 1;
    private int itemCount;

    /**
     * This stub has only a Context constructor, so it cannot be inflated from layout XML and takes
     * its settings only through apply, unlike the library's TransformersLayout, which also reads
     * them from its XML attributes.
     */
    public TransformersLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scrollBar = new ScrollBar(context);
        addView(scrollBar);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                int width = rv.getWidth();
                if (options.pagingMode && newState == RecyclerView.SCROLL_STATE_IDLE && width > 0) {
                    int offset = rv.computeHorizontalScrollOffset();
                    int target = Math.round((float) offset / width) * width;
                    if (target != offset) {
                        rv.smoothScrollBy(target - offset, 0);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                scrollBar.invalidate();
            }
        });
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int width = recyclerView.getWidth();
                if (!options.pagingMode || width == 0) {
                    return false;
                }
                int offset = recyclerView.computeHorizontalScrollOffset();
                int page = offset / width + (velocityX > 0 ? 1 : 0);
                recyclerView.smoothScrollBy(page * width - offset, 0);
                return true;
            }
        });
    }

    public TransformersLayout<T> apply(TransformersOptions options) {
        this.options = options;
        LayoutParams lp = new LayoutParams(options.scrollBarWidth, options.scrollBarHeight);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.topMargin = options.scrollBarTopMargin;
        lp.bottomMargin = options.scrollBarBottomMargin;
        scrollBar.setLayoutParams(lp);
        return this;
    }

    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void load(List<T> data, TransformersHolderCreator<T> creator) {
        this.dataList = data == null ? new ArrayList<T>() : data;
        this.creator = creator;
        final int span = Math.max(1, options.spanCount);
        int size = dataList.size();
        rows = size <= options.lines * span ? Math.max(1, (size + span - 1) / span) : Math.max(1, options.lines);
        int perPage = rows * span;
        int pages = (size + perPage - 1) / perPage;
        itemCount = pages * perPage;
        scrollBar.setVisibility(pages > 1 ? VISIBLE : GONE);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), rows, GridLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                if (getWidth() > 0) {
                    lp.width = getWidth() / span;
                }
                return super.checkLayoutParams(lp);
            }
        });
        recyclerView.setAdapter(new CellAdapter());
    }

    public List<T> getDataList() {
        return dataList;
    }

    // Adapter positions run down the columns; cells are shown row by row within each page.
    private int dataIndex(int position) {
        int span = Math.max(1, options.spanCount);
        int perPage = rows * span;
        int inPage = position % perPage;
        return position / perPage * perPage + inPage % rows * span + inPage / rows;
    }

    private class CellAdapter extends RecyclerView.Adapter<Holder<T>> {

        @NonNull
        @Override
        public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            return creator.createHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
            final int index = dataIndex(position);
            if (index >= dataList.size()) {
                holder.itemView.setVisibility(INVISIBLE);
                holder.itemView.setOnClickListener(null);
                return;
            }
            holder.itemView.setVisibility(VISIBLE);
            holder.onBind(getContext(), dataList, dataList.get(index), index);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(index);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }
    }

    private class ScrollBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ScrollBar(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            float r = options.scrollBarRadius;
            paint.setColor(options.scrollBarTrackColor);
            canvas.drawRoundRect(0, 0, w, h, r, r, paint);
            int range = recyclerView.computeHorizontalScrollRange();
            int extent = recyclerView.computeHorizontalScrollExtent();
            if (range <= 0) {
                return;
            }
            float thumb = options.scrollBarThumbFixedMode ? options.scrollBarThumbWidth : w * extent / range;
            float left = range > extent ? (w - thumb) * recyclerView.computeHorizontalScrollOffset() / (range - extent) : 0;
            paint.setColor(options.scrollBarThumbColor);
            canvas.drawRoundRect(left, 0, left + thumb, h, r, r, paint);
        }
    }
}
