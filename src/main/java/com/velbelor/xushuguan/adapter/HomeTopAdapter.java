package com.velbelor.xushuguan.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.bean.MatterBean;

import java.util.List;

/**
 * Home menu list. Callers give it no rows and show their paged grid as its header.
 */
public class HomeTopAdapter extends BaseQuickAdapter<MatterBean, BaseViewHolder> {
    public HomeTopAdapter(int layoutResId, @Nullable List<MatterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MatterBean item) {
        Glide.with(getContext())
                .load(item.getImgRes())
                .into((ImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_name, item.getTitle());
    }
}
