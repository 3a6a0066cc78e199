/*
 * Binds a task row: an icon, three lines of text, and a finish button whose state follows the
 * task's completion flag.
 */
package com.velbelor.xushuguan.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.bean.JrrwBean;

import java.util.List;

public class PersonJrrwAdapter extends BaseQuickAdapter<JrrwBean, BaseViewHolder> {
    public PersonJrrwAdapter(int layoutResId, @Nullable List<JrrwBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JrrwBean item) {
        Glide.with(getContext())
                .load(item.getImgRes())
                .into((ImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_jrrw1, item.getTitle());
        holder.setText(R.id.tv_jrrw2, item.getTitle2());
        holder.setText(R.id.tv_jrrw3, item.getTitle3());
        // A completed task gets a disabled button in the tv_ywc color, and an open task gets an
        // enabled button with white text; Context.getColor needs API level 23.
        holder.setEnabled(R.id.tv_to_finish, !item.isComplete());
        holder.setTextColor(R.id.tv_to_finish, item.isComplete() ? getContext().getColor(R.color.tv_ywc) : getContext().getColor(R.color.white));
    }
}
