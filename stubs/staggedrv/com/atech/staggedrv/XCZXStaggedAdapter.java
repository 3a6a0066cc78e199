/* Stand-in for com.atech.staggedrv.XCZXStaggedAdapter (project twin of StaggedAdapter, not served here): a RecyclerView adapter whose list is replaced by refresh and appended to by loadMore. */
package com.atech.staggedrv;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.atech.staggedrv.model.XCZXStaggedModel;

import java.util.ArrayList;
import java.util.List;

public abstract class XCZXStaggedAdapter<T extends XCZXStaggedModel> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // refresh keeps the caller's list itself, so loadMore appends to it too.
    private List<T> datas = new ArrayList<>();

    public XCZXStaggedAdapter(Context context) {
    }

    public abstract RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType);

    public abstract void bindView(RecyclerView.ViewHolder holder, int position);

    public void refresh(List<T> list) {
        datas = list;
        notifyDataSetChanged();
    }

    public void loadMore(List<T> list) {
        int start = datas.size();
        datas.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return addViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
