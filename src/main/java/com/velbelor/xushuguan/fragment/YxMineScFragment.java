/*
 * Shows the user's items from effect/app/my, requested with type 2, in a two-column staggered grid
 * and lets the user like or unlike each card. getData fetches pages with the stored token, maps
 * each row into a FakeModel and hands the result to MyAdapter through refresh or loadMore. pageNum
 * holds the next page to ask for. MyAdapter sizes and fills each card from the fragment's datas
 * list by position and opens a web detail page when the image is tapped. It also flips the like
 * state locally and posts to thumb or thumb/unlike.
 */
package com.velbelor.xushuguan.fragment;

import android.content.Context;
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
import com.velbelor.xushuguan.bean.YxPblJsonRootBean;
import com.velbelor.xushuguan.bean.YxPblRows;
import com.velbelor.xushuguan.util.LogUtil;
import com.velbelor.xushuguan.web.WebActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//我的  收藏
public class YxMineScFragment extends BaseFragment {
    /**
     * MyAdapter.bindView reads cards from this list by position. The refresh branch of getData
     * clears and refills it, while the load-more branch builds a separate list for the adapter.
     */
    private List<FakeModel> datas = new ArrayList<>();
    /**
     * Next page to request on load more. Each successful refresh resets it to 1, and it is
     * advanced after any successful page that is not the last.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per request, sent as the pageSize query parameter.
     */
    private int pageSize = 10;

    /**
     * Filled by YxMineScFragment_ViewBinding from the view with id str and set back to null on
     * unbind.
     */
    @BindView(R.id.str)
    StaggerdRecyclerView str;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yx_mine_sc;
    }

    @Override
    protected void initialize() {
        loadRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i("YxMineScFragment onresume");
    }

    /**
     * Created in loadRecyclerView before the first getData call, because the success handler calls
     * refresh or loadMore on it.
     */
    MyAdapter<FakeModel> staggedAdapter;

    private void loadRecyclerView() {
        staggedAdapter = new MyAdapter<FakeModel>(mContext);
        // Uses two columns, which matches the half-screen item width computed in bindView.
        str.link(staggedAdapter, 2);
        str.addAnimation(R.anim.right_to_left);
        str.addDecoration(new GridItemDecoration(mContext, 10));
        // Pull-to-refresh and reaching the end of the list both call getData. True restarts from
        // page 1 and false asks for pageNum.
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

        // The item handlers here are empty. Taps are handled by the click listeners that bindView
        // sets on the image and the like icon.
        str.rv.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onDoubleClick(View view, int position) {
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // Initial load, done the same way as a pull-to-refresh.
        getData(true);
    }

    //点赞收藏
    public void thumbUpAndCollection(String EffectGuid, String type) {
        // Sends effectGuid and type as a JSON body to thumb with the stored token. The result is
        // only logged, so an icon or count the caller has already changed stays as it is when the
        // request fails.
        HashMap<String, Object> map = new HashMap<>(10);
        map.put("effectGuid", EffectGuid);
        map.put("type", type);
        EasyHttp.post("thumb")
                .upJson(gson.toJson(map))
                .headers("Authorization", Global.getToken())
                .headers("Content-Type", "application/json")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        Log.i("YxMineDzFragment", "---thumbUpAndCollection----exception===" + e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.i("YxMineDzFragment", "-thumbUpAndCollection----S===" + s);
                    }
                });
    }

    //取消点赞收藏
    public void cancelThumbUpAndCollection(String EffectGuid, String type) {
        // Same request shape as thumbUpAndCollection, but posted to thumb/unlike to remove the
        // mark.
        HashMap<String, Object> map = new HashMap<>(10);
        map.put("effectGuid", EffectGuid);
        map.put("type", type);
        EasyHttp.post("thumb/unlike")
                .upJson(gson.toJson(map))
                .headers("Authorization", Global.getToken())
                .headers("Content-Type", "application/json")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        Log.i("YxMineDzFragment", "---cancelThumbUpAndCollection----exception===" + e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.i("YxMineDzFragment", "--cancelThumbUpAndCollection---S===" + s);
                    }
                });
    }

    private void getData(boolean isRefresh) {
        Log.e("\u5370\u8c61\u6d52\u5885\u51730", datas.toString());

        // A refresh always sends pageNum 1, while load more sends the stored pageNum. type is a
        // fixed 2 for this list.
        EasyHttp.get("effect/app/my")
                .headers("Authorization", Global.getToken())
                .params("pageSize", String.valueOf(pageSize))
                .params("pageNum", isRefresh ? "1" : String.valueOf(pageNum))
                .params("type", "2")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors are only logged. pageNum and the list stay unchanged, so the next
                        // load more asks for the same page again.
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Any code other than 200 shows msg as a toast and leaves the list and
                        // pageNum untouched.
                        YxPblJsonRootBean yxPblJsonRootBean = gson.fromJson(s, YxPblJsonRootBean.class);

                        if (yxPblJsonRootBean.getCode() == 200) {
                            if (isRefresh) {
                                // Clearing first makes a refresh replace every earlier entry
                                // instead of adding to them.
                                datas.clear();
                                pageNum = 1;
                                if (datas.size() == 0) {
                                    for (YxPblRows yxPblRows : yxPblJsonRootBean.getRows()) {
                                        // Rows whose files are null or empty are dropped, so a
                                        // page can add fewer than pageSize cards. Only the first
                                        // file supplies the image path and size.
                                        if (yxPblRows.getFiles() != null && yxPblRows.getFiles().size() > 0) {
                                            FakeModel fakeModel = new FakeModel();
                                            fakeModel.setGuid(yxPblRows.getGuid());
                                            fakeModel.setTitle(yxPblRows.getTitle());
                                            fakeModel.setPblImageUrl(yxPblRows.getFiles().get(0).getFilePath());
                                            // Height comes from temp3 and width from temp2, with
                                            // height 1000 when temp3 is null and width 500 when
                                            // temp2 is null. Otherwise both must be integer strings
                                            // or parseInt throws NumberFormatException.
                                            fakeModel.setHeight(Integer.parseInt(yxPblRows.getFiles().get(0).getTemp3() == null ? "1000" : yxPblRows.getFiles().get(0).getTemp3()));
                                            fakeModel.setWidth(Integer.parseInt(yxPblRows.getFiles().get(0).getTemp2() == null ? "500" : yxPblRows.getFiles().get(0).getTemp2()));
                                            fakeModel.setUserName(yxPblRows.getCreateUserName());
                                            // The count is stored as text. The like handler later
                                            // parses it back with Integer.parseInt to add or
                                            // subtract one.
                                            fakeModel.setLikeCount(yxPblRows.getThumb().toString());
                                            fakeModel.setIsThumb(yxPblRows.getIsThumb());
                                            fakeModel.setAvatarLogo(yxPblRows.getAvatar());
                                            fakeModel.setType(yxPblRows.getType());
                                            fakeModel.setState(yxPblRows.getState());
                                            datas.add(fakeModel);
                                        }
                                    }
                                }
                                // Passes the same datas list that bindView reads by position.
                                staggedAdapter.refresh(datas);
                            } else {
                                // Same row-to-card mapping as the refresh branch, but collected
                                // into a new list that goes only to the adapter.
                                List<FakeModel> dataNew = new ArrayList<>();
                                for (YxPblRows yxPblRows : yxPblJsonRootBean.getRows()) {
                                    if (yxPblRows.getFiles() != null && yxPblRows.getFiles().size() > 0) {
                                        FakeModel fakeModel = new FakeModel();
                                        fakeModel.setGuid(yxPblRows.getGuid());
                                        fakeModel.setTitle(yxPblRows.getTitle());
                                        fakeModel.setPblImageUrl(yxPblRows.getFiles().get(0).getFilePath());
                                        fakeModel.setHeight(Integer.parseInt(yxPblRows.getFiles().get(0).getTemp3() == null ? "1000" : yxPblRows.getFiles().get(0).getTemp3()));
                                        fakeModel.setWidth(Integer.parseInt(yxPblRows.getFiles().get(0).getTemp2() == null ? "500" : yxPblRows.getFiles().get(0).getTemp2()));
                                        fakeModel.setUserName(yxPblRows.getCreateUserName());
                                        fakeModel.setLikeCount(yxPblRows.getThumb().toString());
                                        fakeModel.setIsThumb(yxPblRows.getIsThumb());
                                        fakeModel.setAvatarLogo(yxPblRows.getAvatar());
                                        fakeModel.setType(yxPblRows.getType());
                                        fakeModel.setState(yxPblRows.getState());
                                        dataNew.add(fakeModel);
                                    }
                                }
                                staggedAdapter.loadMore(dataNew);

                            }
                            // For example, with pages 3: a refresh sets pageNum to 1, then to 2.
                            // Loading page 2 makes it 3. Loading page 3 gives pageIndex 3, which
                            // is not below 3, so the list is marked as having no more pages.
                            if (yxPblJsonRootBean.getPageIndex() < yxPblJsonRootBean.getPages()) {
                                pageNum++;
                            } else {
                                str.setNoMore();
                            }
                        } else {
                            ToastUtils.showToast(yxPblJsonRootBean.getMsg());
                        }
                    }
                });

    }

    /**
     * Builds staggered cards for the fragment. It inflates custom_zh_layout and fills it from the
     * fragment's datas list rather than from its own items.
     */
    class MyAdapter<T extends StaggedModel> extends StaggedAdapter<T> {
        MyAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public RecyclerView.ViewHolder addViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflates with the parent so layout params apply, without attaching the view.
            // setClipToOutline then clips the card's content to its outline.
            View view = LayoutInflater.from(YxMineScFragment.this.mContext).inflate(R.layout.custom_zh_layout, viewGroup, false);
            view.setClipToOutline(true);
            return new MyHolder(view);
        }

        @Override
        public void bindView(RecyclerView.ViewHolder holder, final int position) {
            final MyHolder myHolder = (MyHolder) holder;
            ViewGroup.LayoutParams params = myHolder.img.getLayoutParams();
            // two columns: item width is half of the screen minus spacing, height keeps the image ratio
            float scaledItemWidth = (ScreenUtils.getScreenWidth(myHolder.itemView.getContext()) - 30) / 2;
            params.width = (int) scaledItemWidth;
            // Example: on a screen 1080 wide, (1080 - 30) / 2 gives 525 in integer math. With the
            // default 500 by 1000 size, the scale is 1.05 and the image height is 1050.
            float scale = (scaledItemWidth + 0.00f) / datas.get(position).getWidth();
            params.height = (int) (datas.get(position).getHeight() * scale);
            myHolder.img.setLayoutParams(params);
            if (datas.get(position).getPblImageUrl() != null) {
                // Paths without "http" get a fixed host prefixed. Glide loads are tied to the
                // fragment's lifecycle.
                Glide.with(YxMineScFragment.this).load(datas.get(position).getPblImageUrl().indexOf("http") > -1 ? datas.get(position).getPblImageUrl() : "https://portal.example" + datas.get(position).getPblImageUrl()).into(myHolder.img);
            }
            myHolder.tvPblTitle.setText(datas.get(position).getTitle());
            if (datas.get(position).getAvatarLogo() != null) {
                Glide.with(YxMineScFragment.this).load(datas.get(position).getAvatarLogo().indexOf("http") > -1 ? datas.get(position).getAvatarLogo() : "https://portal.example" + datas.get(position).getAvatarLogo()).into(myHolder.ivLogo);
            }
            myHolder.tvUserName.setText(datas.get(position).getUserName());
            myHolder.tvLikeNum.setText(datas.get(position).getLikeCount());
            // Type 1 shows the video marker. Any other type, or none, hides it.
            if (datas.get(position).getType() != null && datas.get(position).getType() == 1) {
                myHolder.ivIsVideo.setVisibility(View.VISIBLE);
            } else {
                myHolder.ivIsVideo.setVisibility(View.GONE);
            }
            // Opens the detail page for the guid at the position captured when this card was
            // bound.
            myHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //多数据页面跳转
                    WebActivity.open(new WebActivity.Builder()
                            .setTitle("\u8be6\u60c5")
                            .setUrl("https://portal.example/xgapp/#/impression-detail?guid=" + datas.get(position).getGuid())
                            .setContext(YxMineScFragment.this.mContext)
                            .setAutoTitle(true));
                }
            });

            // isThumb 1 shows the liked icon, and any other value or none the unliked one.
            if (datas.get(position).getIsThumb() != null && datas.get(position).getIsThumb() == 1) {
                myHolder.ivPblLikeOr.setImageResource(R.drawable.img_pub_is_like);
            } else {
                myHolder.ivPblLikeOr.setImageResource(R.drawable.img_pub_un_like);
            }
            myHolder.ivPblLikeOr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null isThumb makes taps do nothing. A value of 0 likes the card, and any
                    // other value unlikes it. The icon, the count (plus or minus one) and the flag
                    // change at once, before the request returns. Parsing the count throws
                    // NumberFormatException if it is not an integer string.
                    if (datas.get(position).getIsThumb() != null) {
                        if (datas.get(position).getIsThumb() == 0) {
                            myHolder.ivPblLikeOr.setImageResource(R.drawable.img_pub_is_like);
                            thumbUpAndCollection(datas.get(position).getGuid(), "1");
                            datas.get(position).setLikeCount(String.valueOf(Integer.parseInt(datas.get(position).getLikeCount()) + 1));
                            myHolder.tvLikeNum.setText(datas.get(position).getLikeCount());
                            datas.get(position).setIsThumb(1);
                        } else {
                            myHolder.ivPblLikeOr.setImageResource(R.drawable.img_pub_un_like);
                            cancelThumbUpAndCollection(datas.get(position).getGuid(), "1");
                            datas.get(position).setLikeCount(String.valueOf(Integer.parseInt(datas.get(position).getLikeCount()) - 1));
                            myHolder.tvLikeNum.setText(datas.get(position).getLikeCount());
                            datas.get(position).setIsThumb(0);
                        }
                    }
                }
            });
        }
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView img, ivLogo, ivPblLikeOr, ivIsVideo, ivMineFbDsh;
        TextView tvPblTitle, tvUserName, tvLikeNum;

        /**
         * Looks up each child view once per holder, so bindView can set them without searching the
         * layout again.
         */
        public MyHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            tvPblTitle = view.findViewById(R.id.tv_pbl_title);
            ivLogo = view.findViewById(R.id.iv_logo);
            tvUserName = view.findViewById(R.id.tv_user_name);
            tvLikeNum = view.findViewById(R.id.tv_like_num);
            ivPblLikeOr = view.findViewById(R.id.iv_pbl_like_or);
            ivIsVideo = view.findViewById(R.id.iv_is_video);
            ivMineFbDsh = view.findViewById(R.id.iv_mine_fb_dsh);
        }
    }
}
