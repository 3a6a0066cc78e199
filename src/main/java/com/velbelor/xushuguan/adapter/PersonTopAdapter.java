/*
 * Fills each top-menu cell with an IconBean's image and title, using the menu icon and menu text
 * view ids.
 */
package com.velbelor.xushuguan.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.bean.IconBean;

import java.util.List;

public class PersonTopAdapter extends BaseQuickAdapter<IconBean, BaseViewHolder> {
    public PersonTopAdapter(int layoutResId, @Nullable List<IconBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IconBean item) {
        Glide.with(getContext())
                .load(item.getImgRes()==null?null:item.getImgRes().indexOf("http") > -1 ? item.getImgRes() :"https://portal.example"+ item.getImgRes())
                .into((ImageView) holder.getView(R.id.iv_menu_icon));
        holder.setText(R.id.tv_menu_text, item.getTitle());

    }
}
