package com.velbelor.xushuguan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.bean.MatterBean;
import com.zaaach.transformerslayout.holder.Holder;

import java.util.List;

/**
 * One menu tile of a paged grid: icon, title and, where the layout has it, the unavailable mark.
 */
public class NavAdapterViewHolder extends Holder<MatterBean> {
    private ImageView icon, disabled;
    private TextView text;

    public NavAdapterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        icon = (ImageView) itemView.findViewById(R.id.iv_menu_icon);
        text = (TextView) itemView.findViewById(R.id.tv_menu_text);
        // item_nav_list_service has no iv_disabled.
        disabled = (ImageView) itemView.findViewById(R.id.iv_disabled);
    }

    @Override
    public void onBind(Context context, List<MatterBean> allData, MatterBean data, int position) {
        if (data == null) {
            return;
        }
        if (data.getImgRes() != null) {
            Glide.with(context).load(data.getImgRes()).into(icon);
        } else {
            Glide.with(context).clear(icon);
            if (data.getImg() != null) {
                icon.setImageResource(data.getImg());
            } else {
                icon.setImageDrawable(null);
            }
        }
        text.setText(data.getTitle());
        // disabled == true marks a usable entry (HomeFragment passes isDel == 0).
        if (disabled != null) {
            disabled.setVisibility(data.isDisabled() ? View.GONE : View.VISIBLE);
        }
    }
}
