/*
 * Shows news search results, each with a cover image, a title with the search keywords
 * highlighted, and a time.
 */
package com.velbelor.xushuguan.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.bean.SearchBean;
import com.velbelor.xushuguan.util.TextHighLight;

import java.util.List;

public class SearchNewsAdapter extends BaseQuickAdapter<SearchBean.DataBean.NewsListBean, BaseViewHolder> {
    /**
     * Read in each convert call, so new keywords reach only rows bound after setKeyWord unless the
     * list is refreshed.
     */
    private String[] keyWord;

    public void setKeyWord(String[] keyWord) {
        this.keyWord = keyWord;
    }

    public SearchNewsAdapter(int layoutResId, @Nullable List<SearchBean.DataBean.NewsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchBean.DataBean.NewsListBean item) {
        Glide.with(getContext())
                .load(item.getCoverurl()==null?null:item.getCoverurl().indexOf("http") > -1 ? item.getCoverurl() : "https://portal.example" + item.getCoverurl())
                .into((ImageView) holder.getView(R.id.iv_top));
        // The keywords are passed as they are, even when null or empty.
        holder.setText(R.id.tv_title, TextHighLight.matcherSearchContent(item.getTitle(), keyWord));
        holder.setText(R.id.tv_time, item.getTime());

    }
}
