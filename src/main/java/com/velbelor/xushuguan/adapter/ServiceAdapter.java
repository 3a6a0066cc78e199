/*
 * Binds a service entry cell: it forces the cell width to a quarter of the screen, loads the
 * entry's icon, and shows its title.
 */
package com.velbelor.xushuguan.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbelor.commonlib.util.DisplayUtil;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.bean.MatterBean;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<MatterBean, BaseViewHolder> {
    public ServiceAdapter(int layoutResId, @Nullable List<MatterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MatterBean item) {

        // The item layout must contain ll_root with layout params already set, since they are read
        // and changed here.
        LinearLayout ll_root = (LinearLayout) holder.findView(R.id.ll_root);
        ViewGroup.LayoutParams layoutParams = ll_root.getLayoutParams();
        // Integer division, so a 1080 px screen gives 270 px cells and four fill a row; on a 1082
        // px screen the 2 px remainder stays empty.
        layoutParams.width = DisplayUtil.getScreenWidth(getContext()) / 4;
        ll_root.setLayoutParams(layoutParams);

        Glide.with(getContext())
                .load(item.getImgRes()==null?null:item.getImgRes().indexOf("http") > -1 ? item.getImgRes() : "https://portal.example"+ item.getImgRes())
                .into((ImageView) holder.getView(R.id.iv_icon));

        holder.setText(R.id.tv_name, item.getTitle());

    }
}
