/*
 * Shows service search results, each with a menu icon and a menu name highlighted by the current
 * search keywords.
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

public class SearchServiceAdapter extends BaseQuickAdapter<SearchBean.DataBean.AppMenuListBean, BaseViewHolder> {
    /**
     * Set through setKeyWord; convert reads the value current at bind time, so rows already on
     * screen keep their old highlighting until rebound.
     */
    private String[] keyWord;

    public void setKeyWord(String[] keyWord) {
        this.keyWord = keyWord;
    }

    public SearchServiceAdapter(int layoutResId, @Nullable List<SearchBean.DataBean.AppMenuListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchBean.DataBean.AppMenuListBean item) {
        Glide.with(getContext())
                .load(item.getMenuIco()==null?null:item.getMenuIco().indexOf("http") > -1 ? item.getMenuIco() : "https://portal.example" + item.getMenuIco())
                .into((ImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_title, item.getMenuName());
        // With no keywords, a null or empty array, the plain menu name stays; otherwise matches in
        // the name are highlighted.
        if (keyWord == null || keyWord.length <= 0) {
            holder.setText(R.id.tv_title, item.getMenuName());
        } else {
            holder.setText(R.id.tv_title, TextHighLight.matcherSearchContent(item.getMenuName(), keyWord));
        }

    }
}
