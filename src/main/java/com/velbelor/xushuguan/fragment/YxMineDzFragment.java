/*
 * Shows the current user's type-1 posts from "effect/app/my" in a two-column staggered grid, with
 * paging and a like toggle on each cell. initialize runs loadRecyclerView, which links the
 * adapter, wires pull-to-refresh and load-more to getData, then asks for the first page. getData
 * turns each returned row that has at least one file into a FakeModel, then either rebuilds datas
 * and refreshes the adapter or passes a new list to loadMore. It then advances pageNum or marks
 * the end. bindView reads cells from datas by position, and the like icon updates the UI at once
 * before sending the like or unlike request.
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

public class YxMineDzFragment extends BaseFragment {

    /**
     * Assigned by YxMineDzFragment_ViewBinding from the view with id R.id.str; loadRecyclerView
     * dereferences it, so it must be bound before initialize runs.
     */
    @BindView(R.id.str)
    StaggerdRecyclerView str;

    MyAdapter<FakeModel> staggedAdapter;
    /**
     * Cells that bindView reads by adapter position; a successful refresh clears it and refills it
     * from page 1.
     */
    private List<FakeModel> datas = new ArrayList<>();
    /**
     * Page asked for by the next load-more. It is reset to 1 on refresh and incremented after a
     * page while more remain. Example: refresh with pages 3 and pageIndex 1 leaves it at 2, so the
     * next load-more requests page 2.
     */
    private int pageNum =1;
    /**
     * Sent as the pageSize query parameter on every request.
     */
    private int pageSize = 10;

    @Override
    protected void initialize() {
        loadRecyclerView();

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i("YxMineDzFragment  onresume");
    }

    private void loadRecyclerView() {

        staggedAdapter = new MyAdapter<>(mContext);
        // The 2 sets the grid's column count, which matches bindView sizing each image to half the
        // screen width.
        str.link(staggedAdapter, 2);
        str.addAnimation(R.anim.right_to_left);
        str.addDecoration(new GridItemDecoration(mContext, 10));
        // Pull-to-refresh reloads page 1 and replaces the list; reaching the end requests pageNum
        // and appends.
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
        // Taps are handled by the click listeners that bindView sets on the image and like icon,
        // not by these callbacks.
        str.rv.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {


            @Override
            public void onDoubleClick(View view, final int position) {

            }

            @Override
            public void onLongClick(View view, final int position) {

            }

            @Override
            public void onItemClick(View view, final int position) {

            }


        }));

        // The first load goes through the refresh path so the list starts from page 1 with pageNum
        // reset.
        getData(true);

    }


    /**
     * Posts effectGuid and type as a JSON body with the user's token. The outcome is only logged,
     * since the caller has already switched the icon and count.
     */
    public void thumbUpAndCollection( String  EffectGuid,String  Type){
        Map<String, Object> map = new HashMap<>(10);
        map.put("effectGuid",EffectGuid);
        map.put("type",Type);
        EasyHttp.post("thumb")
                .upJson(gson.toJson(map))//上传JSON字符串
                .headers("Authorization", Global.getToken())
                .headers("Content-Type", "application/json")//上传json类型的头部
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("YxMineDzFragment","---thumbUpAndCollection----exception==="+e.getMessage().toString());

                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.i("YxMineDzFragment","-thumbUpAndCollection----S==="+response);
                    }
                });

    }


    /**
     * Mirror of thumbUpAndCollection on "thumb/unlike". A failure is only logged and does not undo
     * the change already shown in the cell.
     */
    public void cancelThumbUpAndCollection( String  EffectGuid,String  Type){
        Map<String, Object> map = new HashMap<>(10);
        map.put("effectGuid",EffectGuid);
        map.put("type",Type);
        EasyHttp.post("thumb/unlike")
                .upJson(gson.toJson(map)) // 上传JSON字符串
                .headers("Authorization", Global.getToken())
                .headers("Content-Type", "application/json")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("YxMineDzFragment","---cancelThumbUpAndCollection----exception==="+e.getMessage().toString());

                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.i("YxMineDzFragment","--cancelThumbUpAndCollection---S==="+response);
                    }
                });
    }

    /**
     * When isRefresh is true page 1 is requested and the list is replaced. When false, the page
     * in pageNum is appended.
     */
    private void getData(final boolean isRefresh) {
        Log.e("印象浒墅关0",datas.toString());

        // type=1 is sent on every request; page 1 is forced on refresh whatever pageNum holds.
        EasyHttp.get("effect/app/my")
                .headers("Authorization", Global.getToken())
                .params("pageSize", String.valueOf(pageSize))
                .params("pageNum", isRefresh ? "1" : String.valueOf(pageNum))
                .params("type", "1")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {

                        // Only code 200 is treated as success; any other code shows the response's
                        // msg as an error toast and leaves the list and pageNum untouched.
                        YxPblJsonRootBean pblJsonRootBean = gson.fromJson(response, YxPblJsonRootBean.class);
                        if (pblJsonRootBean.getCode() == 200) {
                            if (isRefresh) {
                                datas.clear();
                                pageNum=1;

                                if (datas.size() == 0) {

                                    // Rows with a null or empty file list are skipped, so a page
                                    // of 10 rows can yield fewer than 10 cells.
                                    for (YxPblRows tempPblRows : pblJsonRootBean.getRows()) {
                                        if (tempPblRows.getFiles() != null && tempPblRows.getFiles().size() > 0) {
                                            FakeModel data = new FakeModel();
                                            data.setGuid(tempPblRows.getGuid());
                                            data.setTitle(tempPblRows.getTitle());
                                            // Only the first file supplies the image path and its
                                            // size.
                                            data.setPblImageUrl(tempPblRows.getFiles().get(0).getFilePath());
                                            // Height and width come from the first file's temp3
                                            // and temp2. Height falls back to 1000 when temp3 is
                                            // absent, and width to 500 when temp2 is.
                                            data.setHeight(Integer.parseInt(tempPblRows.getFiles().get(0).getTemp3() == null ? "1000" : tempPblRows.getFiles().get(0).getTemp3()));
                                            // Integer.parseInt throws NumberFormatException if
                                            // temp2 or temp3 is present but not a number.
                                            data.setWidth(Integer.parseInt(tempPblRows.getFiles().get(0).getTemp2() == null ? "500" : tempPblRows.getFiles().get(0).getTemp2()));
                                            data.setUserName(tempPblRows.getCreateUserName());
                                            // A null thumb count shows as "0". The count is kept
                                            // as a string and parsed back to an int when the like
                                            // icon is clicked.
                                            data.setLikeCount(tempPblRows.getThumb() == null ? "0" : tempPblRows.getThumb().toString());
                                            data.setIsThumb(tempPblRows.getIsThumb());
                                            data.setAvatarLogo(tempPblRows.getAvatar());
                                            data.setType(tempPblRows.getType());
                                            data.setState(tempPblRows.getState());
                                            datas.add(data);
                                        }

                                    }
                                    staggedAdapter.refresh(datas);


                                } else {
                                    staggedAdapter.refresh(datas);

                                }

                            } else {
                                // A load-more page is built into its own list and handed to the
                                // adapter's loadMore.
                                List<FakeModel> localDatas = new ArrayList<>();
                                for (YxPblRows tempPblRows : pblJsonRootBean.getRows()) {
                                    if (tempPblRows.getFiles() != null && tempPblRows.getFiles().size() > 0) {
                                        FakeModel data = new FakeModel();
                                        data.setGuid(tempPblRows.getGuid());
                                        data.setTitle(tempPblRows.getTitle());
                                        data.setPblImageUrl(tempPblRows.getFiles().get(0).getFilePath());

                                        data.setHeight(Integer.parseInt(tempPblRows.getFiles().get(0).getTemp3() == null ? "1000" : tempPblRows.getFiles().get(0).getTemp3()));
                                        data.setWidth(Integer.parseInt(tempPblRows.getFiles().get(0).getTemp2() == null ? "500" : tempPblRows.getFiles().get(0).getTemp2()));
                                        data.setUserName(tempPblRows.getCreateUserName());
                                        data.setLikeCount(tempPblRows.getThumb() == null ? "0" : tempPblRows.getThumb().toString());
                                        data.setIsThumb(tempPblRows.getIsThumb());
                                        data.setAvatarLogo(tempPblRows.getAvatar());
                                        data.setType(tempPblRows.getType());
                                        data.setState(tempPblRows.getState());

                                        localDatas.add(data);
                                    }

                                }
                                staggedAdapter.loadMore(localDatas);

                            }

                            // With pages 3: after page 1 or 2, pageNum moves on. When pageIndex
                            // reaches 3, setNoMore stops further load-more calls.
                            if (pblJsonRootBean.getPageIndex() < pblJsonRootBean.getPages()) {
                                pageNum++;
                            } else {
                                str.setNoMore();

                            }

                        } else {
                            RxToast.error(pblJsonRootBean.getMsg());
                        }

                    }
                });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yx_mine_dz;
    }

    /**
     * Caches the child views of custom_zh_layout once per inflated cell, so bindView can avoid
     * repeated lookups.
     */
    @SuppressWarnings("UnusedDeclaration")
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvPblTitle;
        ImageView ivLogo;
        TextView tvUserName;
        TextView tvLikeNum;
        ImageView ivPblLikeOr;
        ImageView ivIsVideo;
        ImageView ivMineFbDsh;

        public MyHolder(View view) {
            super(view);
            img=(ImageView) view.findViewById(R.id.img);

            tvPblTitle=(TextView) view.findViewById(R.id.tv_pbl_title);
            ivLogo=(ImageView) view.findViewById(R.id.iv_logo);
            tvUserName=(TextView) view.findViewById(R.id.tv_user_name);
            tvLikeNum=(TextView) view.findViewById(R.id.tv_like_num);
            ivPblLikeOr=(ImageView) view.findViewById(R.id.iv_pbl_like_or);
            ivIsVideo=(ImageView) view.findViewById(R.id.iv_is_video);
            ivMineFbDsh=(ImageView) view.findViewById(R.id.iv_mine_fb_dsh);



        }

    }

    /**
     * Feeds the staggered grid. addViewHolder creates the cell views and bindView fills them from
     * the fragment's datas.
     */
    class MyAdapter<T extends StaggedModel> extends StaggedAdapter<T> {

        MyAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(YxMineDzFragment.this.mContext).inflate(R.layout.custom_zh_layout, parent, false);
            // Clips the cell's children to the item view's outline.
            itemView.setClipToOutline(true);
            return new MyHolder(itemView);
        }
        @Override
        public void bindView(final RecyclerView.ViewHolder holder, final int position) {
            MyHolder myHolder = (MyHolder) holder;

            // Scale the image to half the screen width, keeping its aspect ratio
            ViewGroup.LayoutParams layoutParams = myHolder.img.getLayoutParams();
            // Width is half of the screen width less 30 px. Example: a 1080 px screen gives (1080
            // - 30) / 2 = 525 px.
            float widthPixels = (ScreenUtils.getScreenWidth(myHolder.itemView.getContext()) - 30) / 2;
            layoutParams.width = (int) widthPixels;
            float v = widthPixels + 0.0f;
            // The image keeps its aspect ratio. Example: a 500 x 1000 cell on that screen gives a
            // ratio of 525 / 500 = 1.05 and a height of 1050 px.
            float ratio =v / (datas.get(position).getWidth());
            layoutParams.height = (int) ((datas.get(position).getHeight()) * ratio);

            myHolder.img.setLayoutParams(layoutParams);

            if (datas.get(position).getPblImageUrl() != null) {
                // Paths that already contain "http" load as they are; other paths get the app's
                // host prepended. The avatar below follows the same rule.
                Glide.with(YxMineDzFragment.this).load(datas.get(position).getPblImageUrl().indexOf("http") > -1 ? datas.get(position).getPblImageUrl() : "https://app-host.example" + datas.get(position).getPblImageUrl()).into(myHolder.img);
            }
            // Title, user name and like count are set on every bind because recycled holders keep
            // values from earlier cells.
            myHolder.tvPblTitle.setText(datas.get(position).getTitle());
            if (datas.get(position).getAvatarLogo() != null) {
                Glide.with(YxMineDzFragment.this).load(datas.get(position).getAvatarLogo().indexOf("http") > -1 ? datas.get(position).getAvatarLogo() : "https://app-host.example" + datas.get(position).getAvatarLogo()).into(myHolder.ivLogo);
            }
            myHolder.tvUserName.setText(datas.get(position).getUserName());

            myHolder.tvLikeNum.setText(datas.get(position).getLikeCount());
            // Type 1 shows the video badge. Any other type, or none, hides it.
            if (datas.get(position).getType() != null && datas.get(position).getType() == 1) {
                myHolder.ivIsVideo.setVisibility(View.VISIBLE);

            } else {
                myHolder.ivIsVideo.setVisibility(View.GONE);

            }

            myHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the post's detail page in WebActivity, with the cell's guid as the
                    // query parameter.
                    WebActivity.open(new WebActivity.Builder()
                            .setTitle("详情")
                            .setUrl("https://app-host.example/xgapp/#/impression-detail?guid="+datas.get(position).getGuid())
                            .setContext(YxMineDzFragment.this.mContext)
                            .setAutoTitle(true)
                    );


                }
            });

            // The like icon follows the same rule: 1 means liked, any other value or none means not
            // liked.
            if (datas.get(position).getIsThumb() != null && datas.get(position).getIsThumb() == 1) {
                myHolder.ivPblLikeOr.setImageResource(R.drawable.img_pub_is_like);

            } else {
                myHolder.ivPblLikeOr.setImageResource(R.drawable.img_pub_un_like);

            }

            // The toggle updates the cell at once and sends the request after. position is the
            // value captured when the cell was bound.
            myHolder.ivPblLikeOr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // A null isThumb makes the click do nothing.
                    if (datas.get(position).getIsThumb() != null) {
                        // 0 means not liked and triggers a like. Any other value is treated as
                        // liked and triggers an unlike.
                        if (datas.get(position).getIsThumb() == 0) {
                            myHolder.ivPblLikeOr.setImageResource(R.drawable.img_pub_is_like);

                            thumbUpAndCollection(datas.get(position).getGuid(), "1");
                            //doLike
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
}
