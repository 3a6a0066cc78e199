/*
 * Shows posts from the effect/app/my endpoint as a two-column staggered grid with pull-to-refresh
 * and load-more, sending the stored Authorization token. initialize builds the adapter and grid,
 * routes refresh and load-more to getData, and starts the first refresh. getData turns each page's
 * rows into FakeModel cards for MyAdapter. MyAdapter.bindView reads the shared datas list by
 * position to size, fill and wire each card. Its like button updates the card locally and calls
 * thumbUpAndCollection or cancelThumbUpAndCollection. The pageNum field carries paging state
 * between getData calls.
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
import com.tamsiree.rxkit.view.RxToast;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.L;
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
import java.util.Map;

public class YxMineFaFragment extends BaseFragment {

    @BindView(R.id.str)
    StaggerdRecyclerView str;
    /**
     * Created in loadRecyclerView and fed by getData through refresh and loadMore.
     */
    MyAdapter<FakeModel> staggedAdapter;
    /**
     * Filled by the refresh branch of getData; bindView and the like listener index this list by
     * adapter position, so it has to line up with the cards the adapter shows.
     */
    private List<FakeModel> datas = new ArrayList<>();
    /**
     * Page requested on the next load-more; a successful refresh resets it to 1, and only a
     * successful response that reports further pages advances it.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected void initialize() {
        loadRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i("YxMineFaFragment     onresume");
    }

    private void loadRecyclerView() {

        staggedAdapter = new MyAdapter<>(mContext);
        // Two columns, matching the half-screen width that bindView gives each image.
        str.link(staggedAdapter, 2);
        str.addAnimation(R.anim.right_to_left);
        str.addDecoration(new GridItemDecoration(mContext,10));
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
            public void onItemClick(View view, int i) {

            }

            @Override
            public void onLongClick(View view, int i) {

            }

            @Override
            public void onDoubleClick(View view, int i) {
            }
        }));

        // The first load uses the refresh path, which asks for page 1 and rebuilds datas.
        getData(true);

    }

    /**
     * Posts a JSON body holding effectGuid and type to thumb with the stored token. The response
     * is only logged, so a failed request does not undo the change the like button already made on
     * the card.
     */
    public  void thumbUpAndCollection(String effectGuid,String type ){
        Map<String, Object> paramsMap = new HashMap<>(10);
        paramsMap.put("effectGuid", effectGuid);
        paramsMap.put("type", type);
      EasyHttp.post("thumb")
                .upJson(gson.toJson(paramsMap))
                .headers("Authorization", Global.getToken())
                .headers("Content-Type", "application/json")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("YxMineFaFragment","---thumbUpAndCollection----exception==="+e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.i("YxMineFaFragment","-thumbUpAndCollection----S==="+s);


                    }
                });

    }

    /**
     * Same request shape as thumbUpAndCollection but sent to thumb/unlike, and also only logged.
     */
    public  void cancelThumbUpAndCollection(String effectGuid,String type ){

        Map<String, Object> paramsMap = new HashMap<>(10);
        paramsMap.put("effectGuid", effectGuid);
        paramsMap.put("type", type);

        EasyHttp.post("thumb/unlike")
                .upJson(gson.toJson(paramsMap))
                .headers("Authorization", Global.getToken())
                .headers("Content-Type", "application/json")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("YxMineFaFragment","---cancelThumbUpAndCollection----exception==="+e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.i("YxMineFaFragment","--cancelThumbUpAndCollection---S==="+s);
                    }
                });
    }

    /**
     * Requests one page of pageSize type-0 items; a refresh always asks for page 1 whatever
     * pageNum holds. Paging example with pages = 3: refresh leaves pageNum at 2, the next
     * load-more asks for 2 and leaves 3, and the one after asks for 3. Because pageIndex 3 is not
     * below 3, the grid is then told there is no more. On a request error only a log is written,
     * so datas and pageNum stay as they were.
     */
    private void getData(final boolean isRefresh) {

        Log.e("印象浒墅关0", datas.toString());

        EasyHttp.get("effect/app/my")
                .headers("Authorization", Global.getToken())
                .params("pageSize", String.valueOf(pageSize))
                .params("pageNum", isRefresh ? "1" : String.valueOf(pageNum))
                .params("type", "0")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());

                    }

                    @Override
                    public void onSuccess(String s) {
                        LogUtil.i("发布===s="+s);
                        YxPblJsonRootBean mInfoBean = gson.fromJson(s, YxPblJsonRootBean.class);

                        if (mInfoBean.getCode()==200) {
                            if (isRefresh) {
                                datas.clear();
                                // Refresh restarts paging; the check after the branch raises
                                // pageNum to 2 when the server reports more than one page.
                                pageNum = 1;
                                if (datas.size() == 0) {
                                    for (YxPblRows mPblRs : mInfoBean.getRows()) {

                                        // Rows without files are skipped, so a page can add fewer
                                        // than pageSize cards; only the first file supplies the
                                        // image URL and size.
                                        if (mPblRs.getFiles()!= null&&  mPblRs.getFiles().size()>0) {
                                            FakeModel model = new FakeModel();
                                            model.setGuid(mPblRs.getGuid());
                                            model.setTitle(mPblRs.getTitle());
                                            model.setPblImageUrl(mPblRs.getFiles().get(0).getFilePath());
                                            // temp3 is parsed as the height and falls back to
                                            // 1000 when null. A null temp2 width falls back to
                                            // 500.
                                            model.setHeight(Integer.parseInt(mPblRs.getFiles().get(0).getTemp3() == null ? "1000" : mPblRs.getFiles().get(0).getTemp3()));
                                            model.setWidth(Integer.parseInt(mPblRs.getFiles().get(0).getTemp2() == null ? "500" : mPblRs.getFiles().get(0).getTemp2()));
                                            model.setUserName(mPblRs.getCreateUserName());
                                            // A null thumb count becomes "0" so the like listener
                                            // can parse it as an integer.
                                            model.setLikeCount(mPblRs.getThumb() == null ? "0" : mPblRs.getThumb().toString());
                                            model.setIsThumb(mPblRs.getIsThumb());
                                            model.setAvatarLogo(mPblRs.getAvatar());
                                            model.setType(mPblRs.getType());
                                            model.setState(mPblRs.getState());
                                            datas.add(model);
                                        }
                                    }
                                }
                                staggedAdapter.refresh(datas);
                            } else {
                                // Load-more cards are gathered in their own list and passed to
                                // loadMore; this branch does not touch datas directly.
                                List<FakeModel> more = new ArrayList<>();
                                for (YxPblRows mPblRs : mInfoBean.getRows()) {
                                    if  (mPblRs.getFiles()!= null&&  mPblRs.getFiles().size()>0) {
                                        FakeModel model = new FakeModel();
                                        model.setGuid(mPblRs.getGuid());
                                        model.setTitle(mPblRs.getTitle());
                                        model.setPblImageUrl(mPblRs.getFiles().get(0).getFilePath());
                                        model.setHeight(Integer.parseInt(mPblRs.getFiles().get(0).getTemp3() == null ? "1000" : mPblRs.getFiles().get(0).getTemp3()));
                                        model.setWidth(Integer.parseInt(mPblRs.getFiles().get(0).getTemp2() == null ? "500" : mPblRs.getFiles().get(0).getTemp2()));
                                        model.setUserName(mPblRs.getCreateUserName());
                                        model.setLikeCount(mPblRs.getThumb() == null ? "0" : mPblRs.getThumb().toString());
                                        model.setIsThumb(mPblRs.getIsThumb());
                                        model.setAvatarLogo(mPblRs.getAvatar());
                                        model.setType(mPblRs.getType());
                                        model.setState(mPblRs.getState());
                                        more.add(model);
                                    }
                                }
                                staggedAdapter.loadMore(more);
                            }

                            // pageIndex and pages come from the response, so the server decides
                            // when the grid stops asking for more.
                            if (mInfoBean.getPageIndex() < mInfoBean.getPages()) {
                                pageNum++;
                            } else {
                                str.setNoMore();
                            }

                        } else {
                            // A non-200 code shows the server's msg in an error toast and leaves
                            // the list and pageNum unchanged.
                            RxToast.error(mInfoBean.getMsg());
                        }


                    }
                });

    }

    /**
     * Looks up the card's child views once per inflated item so bindView can reuse them.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView tvPblTitle;
        ImageView ivLogo;
        TextView tvUserName;
        TextView tvLikeNum;
        ImageView ivPblLikeOr;
        ImageView ivIsVideo;
        ImageView ivMineFbDsh;

        public MyHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            tvPblTitle = (TextView) itemView.findViewById(R.id.tv_pbl_title);
            ivLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
            tvLikeNum = (TextView) itemView.findViewById(R.id.tv_like_num);
            ivPblLikeOr = (ImageView) itemView.findViewById(R.id.iv_pbl_like_or);
            ivIsVideo = (ImageView) itemView.findViewById(R.id.iv_is_video);
            ivMineFbDsh = (ImageView) itemView.findViewById(R.id.iv_mine_fb_dsh);
        }
    }


    /**
     * Builds cards from custom_zh_layout and fills them from the fragment's datas list by position
     * rather than from the adapter's own T items.
     */
    class MyAdapter<T extends StaggedModel> extends StaggedAdapter<T> {

        MyAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(YxMineFaFragment.this.mContext).inflate(R.layout.custom_zh_layout, parent,
            false);
            // Clipping children to the outline makes the image follow the shape of the card's
            // background.
            view.setClipToOutline(true);
            return new MyHolder(view);
        }

        @Override
        public void bindView(RecyclerView.ViewHolder holder, final int position) {
            final MyHolder myHolder = (MyHolder) holder;
            ViewGroup.LayoutParams layoutParams = myHolder.img.getLayoutParams();
            // two columns share the screen width; image height keeps the original aspect ratio
            float width = (ScreenUtils.getScreenWidth(myHolder.itemView.getContext()) - 30) / 2;
            layoutParams.width = (int) width;

            // The scale is column width over original width. For example, a 1080-pixel screen
            // gives a 525 column. The default 500 by 1000 size then gives a scale of 1.05 and a
            // height of 1050.
            float _scale =  (width+0.00f) /datas.get(position).getWidth();
            layoutParams.height = (int) (datas.get(position).getHeight()*_scale);

            myHolder.img.setLayoutParams(layoutParams);

            // A null URL skips loading, leaving whatever this recycled view showed before; a path
            // containing "http" anywhere is used unchanged.
            if (datas.get(position).getPblImageUrl() != null) {
                // relative paths are resolved against the server host
                Glide
                        .with(YxMineFaFragment.this)
                        .load(datas.get(position).getPblImageUrl().indexOf("http") > -1 ? datas.get(position).getPblImageUrl() : "https://portal.example" + datas.get(position).getPblImageUrl())
                        .into(myHolder.img);
            }

            myHolder.tvPblTitle.setText(datas.get(position).getTitle());
            if (datas.get(position).getAvatarLogo() != null) {
                Glide.with(YxMineFaFragment.this)
                        .load(datas.get(position).getAvatarLogo().indexOf("http") > -1 ? datas.get(position).getAvatarLogo() : "https://portal.example"+datas.get(position).getAvatarLogo()).into(myHolder.ivLogo);
            }

            myHolder.tvUserName.setText(datas.get(position).getUserName());
            myHolder.tvLikeNum.setText(datas.get(position).getLikeCount());

            // type 1 shows ivIsVideo; null or any other value hides it.
            if (datas.get(position).getType() != null && datas.get(position).getType() == 1) {
                myHolder.ivIsVideo.setVisibility(View.VISIBLE);
            }else {
                myHolder.ivIsVideo.setVisibility(View.GONE);
            }
            // State 0 shows ivMineFbDsh and other values hide it; a null state leaves the
            // visibility set by this recycled view's previous binding.
            if (datas.get(position).getState() != null) {
                if (datas.get(position).getState() == 0) {
                    myHolder.ivMineFbDsh.setVisibility(View.VISIBLE);
                }else {
                    myHolder.ivMineFbDsh.setVisibility(View.GONE);
                }
            }

            // isThumb 1 selects the liked icon; null or any other value gets the unliked icon.
            if (datas.get(position).getIsThumb() != null && datas.get(position).getIsThumb() == 1) {
                myHolder.ivPblLikeOr.setImageResource(R.drawable.img_pub_is_like);
            }else {
                myHolder.ivPblLikeOr.setImageResource(R.drawable.img_pub_un_like);
            }

            // position is captured at bind time, so the click opens the detail page for the guid
            // of the item bound here.
            myHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WebActivity.open(new WebActivity.Builder()
                            .setTitle("详情")
                            .setUrl("https://portal.example/xgapp/#/impression-detail?guid=" + datas.get(position).getGuid())
                            .setContext(YxMineFaFragment.this.mContext)
                            .setAutoTitle(true));

                }
            });

            // Toggles the like locally without waiting for the request. isThumb 0 switches to the
            // liked icon, adds one to the count and sets isThumb to 1; any other non-null value
            // does the reverse. For example, a count of "4" becomes "5" on like. A null isThumb
            // makes the click do nothing. The stored count has to parse as an integer.
            myHolder.ivPblLikeOr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (datas.get(position).getIsThumb() != null) {
                        if (datas.get(position).getIsThumb() == 0) {
                            myHolder.ivPblLikeOr.setImageResource(R.drawable.img_pub_is_like);
                            thumbUpAndCollection(datas.get(position).getGuid(),"1");
                            datas.get(position).setLikeCount(String.valueOf(  Integer.parseInt(datas.get(position).getLikeCount())+1  ));
                            myHolder.tvLikeNum.setText(datas.get(position).getLikeCount());
                            datas.get(position).setIsThumb(1);
                        }else{
                            myHolder.ivPblLikeOr.setImageResource(R.drawable.img_pub_un_like);
                            cancelThumbUpAndCollection(datas.get(position).getGuid(),"1");
                            datas.get(position).setLikeCount(String.valueOf(  Integer.parseInt(datas.get(position).getLikeCount())-1  ));
                            myHolder.tvLikeNum.setText(datas.get(position).getLikeCount());
                            datas.get(position).setIsThumb(0);
                        }
                    }

                }
            });

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yx_mine_fa;
    }
}
