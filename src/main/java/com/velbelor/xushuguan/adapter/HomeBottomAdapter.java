package com.velbelor.xushuguan.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.bean.NewsBean;
import com.velbelor.xushuguan.bean.NewsMultipleBean;

import java.util.List;

/**
 * News rows. The item type picks the layout: TOP and NORMAL use item_bottom_news, AGEAPP and
 * AGEAPPANNOUN the two elderly-mode layouts.
 */
public class HomeBottomAdapter extends BaseMultiItemQuickAdapter<NewsMultipleBean, BaseViewHolder> implements LoadMoreModule {
    public HomeBottomAdapter(int layoutResId, @Nullable List<NewsMultipleBean> data) {
        super(data);
        addItemType(NewsMultipleBean.TOP, R.layout.item_bottom_news);
        addItemType(NewsMultipleBean.NORMAL, R.layout.item_bottom_news);
        addItemType(NewsMultipleBean.AGEAPP, R.layout.item_bottom_news_for_age_app);
        addItemType(NewsMultipleBean.AGEAPPANNOUN, R.layout.item_bottom_news_for_age_app_announ);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsMultipleBean item) {
        NewsBean.RowsBean bean = item.getDataBean();
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_time, bean.getTime());
        if (item.getItemType() != NewsMultipleBean.AGEAPPANNOUN) {
            Glide.with(getContext())
                    .load(bean.getCoverurl() == null ? null : bean.getCoverurl().indexOf("http") > -1 ? bean.getCoverurl() : "https://portal.example" + bean.getCoverurl())
                    .into((ImageView) holder.getView(R.id.iv_top));
        }
    }
}
