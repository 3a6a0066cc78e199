/*
 * Shows a staggered grid whose image cells are each half the usable screen width, with cell
 * heights taken from each item's stored size, and opens a detail web page when an item is tapped.
 * initialize wires the adapter, spacing, animation and the refresh and load-more callbacks, then
 * calls getData once. Refresh and load-more both route into getData, differing only in the flag
 * they pass. The adapter and the tap handler both index datas by adapter position, so datas must
 * hold items in the order the grid shows them. str has to be bound before initialize runs, since
 * every setup step goes through it.
 */
package com.velbelor.xushuguan.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.atech.staggedrv.GridItemDecoration;
import com.atech.staggedrv.RecyclerItemClickListener;
import com.atech.staggedrv.StaggedAdapter;
import com.atech.staggedrv.StaggerdRecyclerView;
import com.atech.staggedrv.callbacks.LoadMoreAndRefresh;
import com.atech.staggedrv.model.StaggedModel;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.ToastUtils;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseFragment;
import com.velbelor.xushuguan.bean.FakeModel;
import com.velbelor.xushuguan.web.WebActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class LXXTFragment extends BaseFragment {
    private static final String TAG = "LXXTFragment";
    @BindView(R.id.str)
    StaggerdRecyclerView str;
    /**
     * Adapter created in initialize; bindView takes its rows from the fragment's datas list rather
     * than from a list of its own.
     */
    MyAdapter<FakeModel> staggedAdapter;

    /**
     * Item source shared by the adapter's bindView and the tap handler, both of which read it by
     * position.
     */
    private List<FakeModel> datas = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;
    private String MainLifecycle = "";

    /**
     * The empty Bundle gives the fragment non-null arguments, and creation goes through the
     * no-argument constructor the system also uses when it recreates fragments.
     */
    public static LXXTFragment newInstance() {
        Bundle args = new Bundle();
        LXXTFragment fragment = new LXXTFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initialize() {
        staggedAdapter = new MyAdapter<FakeModel>(mContext);
        // The 2 passed here matches bindView, which makes each image half of the usable screen
        // width.
        str.link(staggedAdapter, 2);
        str.addAnimation(R.anim.right_to_left);
        str.addDecoration(new GridItemDecoration(mContext, 10));
        // Pull-to-refresh calls getData(true) and reaching the end calls getData(false); the first
        // load in initialize also passes true.
        str.addCallbackListener(new LoadMoreAndRefresh() {
            @Override
            public void onLoadMore() {
                getData(false);
            }

            @Override
            public void onRefresh() {
                getData(true);
            }
        });
         str.rv.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
             @Override
             public void onItemClick(View view, int position) {
                 // position comes from the touch listener on the inner RecyclerView and picks the
                 // item whose guid is appended to the detail page address; an index past the end
                 // of datas throws.
                 WebActivity.open(new WebActivity.Builder()
                         .setTitle("详情")
                         .setUrl("https://app.example/h5/#/impression-detail?guid=" + datas.get(position).getGuid())
                         .setContext(mContext)
                         .setAutoTitle(true));
             }

             @Override
             public void onDoubleClick(View view, int position) {
                 ToastUtils.showToast("双击了我");
             }

             @Override
             public void onLongClick(View view, int position) {
             }
         }));
        // Requests data as soon as the views are wired.
        getData(true);
    }

    /**
     * Sends an authorised GET with the token from Global; a failure is only logged through L, so
     * the grid keeps whatever it already showed.
     */
    private void getData(final boolean isRefresh) {
        Log.e("印象浒墅关0",datas.toString());
        GetRequest request = EasyHttp.get("rural/type/all-list")
                .headers("Content-Type", "application/json")
                .headers("Authorization", Global.getToken());

        request.execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                L.e(e.getMessage());
                            }

                            @Override
                            public void onSuccess(String json ) {
                            }
                        }

        );

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xt_lx;
    }

    class MyAdapter<T extends StaggedModel> extends StaggedAdapter<T> {

        MyAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent so it gets the right layout params, but not attached,
            // since RecyclerView attaches holders itself.
            View view = LayoutInflater.from(LXXTFragment.this.mContext).inflate(R.layout.custom_xh_xt_layout, parent, false);
            // Clips the card's content to its outline so the image follows the shape of the card's
            // background.
            view.setClipToOutline(true);
            return new MyHolder(view);
        }

        @Override
        public void bindView(RecyclerView.ViewHolder holder, int position) {
            MyHolder myHolder = (MyHolder) holder;
            ViewGroup.LayoutParams params = myHolder.img.getLayoutParams();
            // The 30 is the margin shared by both columns; on a 1080-pixel-wide screen this gives
            // (1080 - 30) / 2 = 525.
            float width = (ScreenUtils.getScreenWidth(myHolder.itemView.getContext()) - 30) / 2;
            params.width = (int) width;                            // 30 是左右留出的边距
            // Scales the height by the same factor as the width so the picture keeps its aspect
            // ratio: a 700 by 1400 item in a 525-wide cell gives 0.75 and a height of 1050.
            float scaled = (width + 0f) / datas.get(position).getWidth() ;
            params.height = (int) (scaled * datas.get(position).getHeight());
            myHolder.img.setLayoutParams(params);

        // Glide is only asked to load for items that have an image URL; for the rest nothing is
        // loaded into the view.
        if (datas.get(position).getPblImageUrl()!=null) {
            Glide.with(LXXTFragment.this).load(datas.get(position).getPblImageUrl()).into(myHolder.img);
        }
        myHolder.tvPblTitle.setText(datas.get(position).getTitle());
        // The video marker is made visible on every bind, whatever the item.
        myHolder.ivIsVideo.setVisibility(View.VISIBLE);

    }
}

    /**
     * Looks up its four child views once so bindView does not search the view tree on each bind.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView tvPblTitle;
        ImageView ivIsVideo;
        ImageView ivMineFbDsh;

        public MyHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvPblTitle = itemView.findViewById(R.id.tv_pbl_title);
            ivIsVideo = itemView.findViewById(R.id.iv_is_video);
            ivMineFbDsh = itemView.findViewById(R.id.iv_mine_fb_dsh);
        }
    }
}
