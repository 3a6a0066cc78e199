/* Stand-in for TagAdapter (com.zhy.view.flowlayout): the data and views of a TagFlowLayout (not served here). */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Lacks the library adapter's selection hooks (setSelectedList, onSelected, unSelected).
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
