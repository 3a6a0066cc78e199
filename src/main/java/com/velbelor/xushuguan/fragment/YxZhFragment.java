/*
 * Shows a two-column staggered grid of image posts loaded page by page from the effect/app/list
 * endpoint, with pull-to-refresh, load-more and a like toggle on each card. initialize links the
 * adapter, routes the refresh and load-more callbacks into getData, then requests the first page.
 * getData turns each response row that has at least one file into a FakeModel. On refresh it
 * rebuilds datas and refreshes the adapter; on load more it passes a new batch to the adapter. The
 * inner adapter reads datas by position to size and fill each card. pageNum is the paging state
 * shared between requests.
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
import com.velbelor.xushuguan.bean.YxPblFiles;
import com.velbelor.xushuguan.bean.YxPblJsonRootBean;
import com.velbelor.xushuguan.bean.YxPblRows;
import com.velbelor.xushuguan.web.WebActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *     desc   : 影像涿州
 * </pre>
 */

public class YxZhFragment extends BaseFragment {
    /**
     * Filled in by the view binding before initialize runs; every method below that touches the
     * grid relies on it being non-null.
     */
    @BindView(R.id.str)
    StaggerdRecyclerView str;


    //要显示的适配器
    MyAdapter<FakeModel> staggedAdapter;
    //数据的容器
    private List<FakeModel> datas = new ArrayList<>();
    //数据分页
    private int pageNum = 1;
    /**
     * pageNum above is the page the next load-more requests. It starts at 1, is reset to 1 by each
     * successful refresh and is advanced after each successful response that reports more pages.
     * pageSize is sent unchanged with every request.
     */
    private int pageSize = 10;
    private static final String TAG = "YxZhFragment";

    /**
     * Gives the fragment an empty arguments Bundle; nothing here reads arguments back.
     */
    public static YxZhFragment newInstance() {
        Bundle args = new Bundle();
        YxZhFragment fragment = new YxZhFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yx_zh;
    }

    @Override
    protected void initialize() {
        //实例化适配器
        staggedAdapter = new MyAdapter<>(mContext);
        //丢适配器，设置两列
        str.link(staggedAdapter, 2);
        //进入的动画
        str.addAnimation(R.anim.right_to_left);
        // Adds spacing between grid cells through the library's decoration, passing the context
        // and a size of 5.
        str.addDecoration(new GridItemDecoration(mContext, 5));
        //设置加载更多和刷新的回调
        str.addCallbackListener(new LoadMoreAndRefresh() {
            @Override
            public void onLoadMore() {
                // Load more asks for the current pageNum and appends to the grid.
                getData(false);
            }

            @Override
            public void onRefresh() {
                // Refresh always asks for page 1 and replaces the grid contents.
                getData(true);
            }
        });
        // All three handlers are empty, so a tap does nothing at this level. Opening details and
        // liking are handled by the per-view listeners set in bindView.
        str.rv.addOnItemTouchListener(new RecyclerItemClickListener(mContext,
                new RecyclerItemClickListener.OnItemClickListener() {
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
        // The first load goes through the refresh path, so datas starts empty and pageNum counts
        // up from 1.
        getData(true);
    }

    /**
     * Binds each card from the fragment's datas list by adapter position rather than from the
     * items of type T that the base adapter holds.
     */
    class MyAdapter<T extends StaggedModel> extends StaggedAdapter<T> {
        MyAdapter(Context context) {
            super(context);
        }

        /**
         * 创建列表项的ViewHolder
         *
         * @return 返回ViewHolder
         */
        @Override
        public RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType) {
            // Inflates against the parent for correct layout params but does not attach the view;
            // RecyclerView attaches it itself.
            View v = LayoutInflater.from(YxZhFragment.this.mContext).inflate(R.layout.custom_zh_layout, parent, false);
            //按outline裁剪
            v.setClipToOutline(true);
            return new MyHolder(v);
        }

        /**
         * 填充数据的方法
         */
        @Override
        public void bindView(RecyclerView.ViewHolder holder, final int position) {
            MyHolder h = (MyHolder) holder;
            //设置宽高
            ViewGroup.LayoutParams imgParams = h.img.getLayoutParams();
            // Column width is half of the screen width minus 30 pixels of spacing. For example, a
            // 1080-pixel screen gives (1080 - 30) / 2 = 525.
            float widthPixels = (ScreenUtils.getScreenWidth(h.itemView.getContext()) - 10* 3) / 2;
            imgParams.width=(int) widthPixels;
            float add=0;
            // The height keeps the source aspect ratio. For a 500 x 1000 image in a 525 column,
            // scale is 525 / 500 = 1.05, so the height is 1050.
            float scale=(widthPixels+add)/datas.get(position).getWidth();
            imgParams.height = (int) (scale * datas.get(position).getHeight());
            h.img.setLayoutParams(imgParams);
            //设置数据
            if (datas.get(position).getPblImageUrl() != null) {
                // A path that contains "http" anywhere is loaded as it is. Any other path is
                // treated as relative and gets the fixed host prefix. A null path leaves the image
                // view untouched.
                Glide.with(YxZhFragment.this).load((datas.get(position).getPblImageUrl().indexOf("http")>-1?datas.get(position).getPblImageUrl():"https://app.example"+datas.get(position).getPblImageUrl())).into(h.img);
            }
            //图片标题
            h.tvPblTitle.setText(datas.get(position).getTitle());
            //用户logo
            if (datas.get(position).getAvatarLogo() != null) {
                Glide.with(YxZhFragment.this).load((datas.get(position).getAvatarLogo().indexOf("http")>-1?datas.get(position).getAvatarLogo():"https://app.example"+datas.get(position).getAvatarLogo())).into(h.ivLogo);
            }
            //用户名称
            h.tvUserName.setText(datas.get(position).getUserName());
            //点赞人数
            h.tvLikeNum.setText(datas.get(position).getLikeCount());
            //类型为1时显示视频标识
            // A type of 1 marks a video item. Any other type, or none, hides the marker.
            if(datas.get(position).getType()!=null && datas.get(position).getType()==1){
                h.ivIsVideo.setVisibility(View.VISIBLE);
            }else {
                h.ivIsVideo.setVisibility(View.GONE);
            }
            //是否点赞过
            if(datas.get(position).getIsThumb()!=null && datas.get(position).getIsThumb()==1){
                // Only isThumb == 1 shows the liked icon; null or any other value shows the
                // unliked one.
                h.ivPblLikeOr.setImageResource(R.drawable.img_pub_is_like);
            }else {
                h.ivPblLikeOr.setImageResource(R.drawable.img_pub_un_like);
            }
            //点击打开详情
            h.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens an in-app web page for the item, passing its guid as a query parameter
                    // and letting the page set the title.
                    WebActivity.open(
                            new WebActivity.Builder().setTitle("详情").setUrl("https://app.example/xgapp/#/impression-detail?guid="+datas.get(position).getGuid()).setContext(YxZhFragment.this.mContext).setAutoTitle(true)
                    );
                }
            });
            //点赞关联接口
            h.ivPblLikeOr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A null isThumb makes the click do nothing. A value of 0 likes the item and
                    // any other value unlikes it. The icon, the count and the model change at
                    // once, before and regardless of the server's answer.
                    if(datas.get(position).getIsThumb()!=null){
                        if(datas.get(position).getIsThumb()==0){
                            h.ivPblLikeOr.setImageResource(R.drawable.img_pub_is_like);
                            thumbUpAndCollection(datas.get(position).getGuid(),"1");
                            // The like count is kept as a string, so it is parsed, incremented and
                            // written back; a non-numeric count throws NumberFormatException.
                            datas.get(position).setLikeCount(String.valueOf(Integer.parseInt(datas.get(position).getLikeCount())+1));
                            h.tvLikeNum.setText(datas.get(position).getLikeCount());
                            datas.get(position).setIsThumb(1);
                        }else {
                            h.ivPblLikeOr.setImageResource(R.drawable.img_pub_un_like);
                            cancelThumbUpAndCollection(datas.get(position).getGuid(),"1");
                            // Mirrors the like branch and decrements the count by one.
                            datas.get(position).setLikeCount(String.valueOf(Integer.parseInt(datas.get(position).getLikeCount())-1));
                            h.tvLikeNum.setText(datas.get(position).getLikeCount());
                            datas.get(position).setIsThumb(0);
                        }
                    }
                }
            });
        }
    }

    /**
     * Looks up each card's child views once, when the card is inflated, so bindView can reuse
     * them.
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
            tvPblTitle = itemView.findViewById(R.id.tv_pbl_title);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvLikeNum = itemView.findViewById(R.id.tv_like_num);
            ivPblLikeOr = itemView.findViewById(R.id.iv_pbl_like_or);
            ivIsVideo = itemView.findViewById(R.id.iv_is_video);
            ivMineFbDsh = itemView.findViewById(R.id.iv_mine_fb_dsh);
        }
    }

    /**
     * 点赞或收藏接口
     */
    public void thumbUpAndCollection(String effectGuid, String type) {
        // Request parameters that are serialized into the JSON body.
        HashMap<String, Object> paramsMap = new HashMap<>(10);

        paramsMap.put("effectGuid", effectGuid);//影像guid
        paramsMap.put("type", type);//1:点赞
        // Posts {"effectGuid":…, "type":…} as JSON to the "thumb" path, with the current token as
        // the Authorization header.
        PostRequest request = EasyHttp.post("thumb").upJson(gson.toJson(paramsMap)).headers("Authorization", Global.getToken());
        request.headers("Content-Type", "application/json");
        // The outcome is only logged. The caller has already updated the UI, so a failure leaves
        // the local like state ahead of the server.
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.i(TAG, "---thumbUpAndCollection----exception===" + e.getMessage().toString());
            }

            @Override
            public void onSuccess(String s) {
                Log.i(TAG, "-thumbUpAndCollection----S===" + s);

            }
        });

    }

    /**
     * 取消点赞或收藏接口
     */
    public void cancelThumbUpAndCollection(String effectGuid, String type) {
        HashMap<String, Object> paramsMap = new HashMap<>(10);

        paramsMap.put("effectGuid", effectGuid);//影像guid
        paramsMap.put("type", type);//1:点赞
        // Same body and headers as thumbUpAndCollection, sent to the "thumb/unlike" path.
        PostRequest request = EasyHttp.post("thumb/unlike").upJson(gson.toJson(paramsMap)).headers("Authorization", Global.getToken());
        request.headers("Content-Type", "application/json");
        // As with liking, the result is only logged and the local state is not rolled back.
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.i(TAG, "---cancelThumbUpAndCollection----exception===" + e.getMessage().toString());
            }

            @Override
            public void onSuccess(String s) {
                Log.i(TAG, "--cancelThumbUpAndCollection---S===" + s);

            }
        });

    }

    private void getData(final boolean refresh) {
        // Lists items with type "0" and an empty materialType filter. A refresh sends page 1; load
        // more sends the stored pageNum.
        GetRequest r = EasyHttp.get("effect/app/list")
                .headers("Authorization", Global.getToken())
                .params("type", "0")
                .params("materialType", "")
                .params("pageSize", String.valueOf(pageSize))
                .params("pageNum", refresh ? "1" : String.valueOf(pageNum));
        r.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                // A network or API failure is only logged; datas, pageNum and the grid stay as
                // they were.
                L.e(e.getMessage());
            }

            @Override
            public void onSuccess(final String s) {
                Log.i(TAG, "------refreshDate=s====" + s);
                YxPblJsonRootBean rootBean = gson.fromJson(s, YxPblJsonRootBean.class);
                // Only code 200 counts as success. Any other code shows the server's message and
                // leaves the paging state unchanged.
                if (rootBean.getCode() == 200) {
                    if (refresh) {
                        //刷新
                        //datas.clear()是为了防止重复显示数据
                        datas.clear();
                        // pageNum is reset here and then advanced at the end if more pages exist,
                        // so the next load-more asks for page 2.
                        pageNum = 1;
                        if (datas.size() == 0) {
                            for (YxPblRows yxPblRows : rootBean.getRows()) {
                                // Rows with a null or empty file list are skipped, so a page can
                                // add fewer than pageSize cards. Only the first file gives the
                                // image and size.
                                if (yxPblRows.getFiles() != null && yxPblRows.getFiles().size() > 0) {
                                    FakeModel fakeModel = new FakeModel();
                                    fakeModel.setGuid(yxPblRows.getGuid());
                                    fakeModel.setTitle(yxPblRows.getTitle());
                                    fakeModel.setPblImageUrl(yxPblRows.getFiles().get(0).getFilePath());
                                    //如果没有文件的宽高，给默认值
                                    fakeModel.setHeight(Integer.parseInt(yxPblRows.getFiles().get(0).getTemp3() == null ? "1000" : yxPblRows.getFiles().get(0).getTemp3()));
                                    fakeModel.setWidth(Integer.parseInt(yxPblRows.getFiles().get(0).getTemp2() == null ? "500" : yxPblRows.getFiles().get(0).getTemp2()));
                                    fakeModel.setUserName(yxPblRows.getCreateUserName());
                                    // A missing thumb count is shown as "0".
                                    fakeModel.setLikeCount(yxPblRows.getThumb() == null ? "0" : yxPblRows.getThumb().toString());
                                    fakeModel.setIsThumb(yxPblRows.getIsThumb());
                                    fakeModel.setAvatarLogo(yxPblRows.getAvatar());
                                    fakeModel.setType(yxPblRows.getType());
                                    fakeModel.setState(yxPblRows.getState());
                                    datas.add(fakeModel);
                                }
                            }
                        }
                        //设置数据给适配器
                        staggedAdapter.refresh(datas);
                    } else {
                        //加载更多
                        List<FakeModel> list = new ArrayList<>();
                        // Builds the same models as the refresh branch, but into a fresh list that
                        // is handed to loadMore.
                        for (YxPblRows yxPblRows : rootBean.getRows()) {
                            if (yxPblRows.getFiles() != null && yxPblRows.getFiles().size() > 0) {
                                FakeModel fakeModel = new FakeModel();
                                fakeModel.setGuid(yxPblRows.getGuid());
                                fakeModel.setTitle(yxPblRows.getTitle());
                                fakeModel.setPblImageUrl(yxPblRows.getFiles().get(0).getFilePath());
                                //如果没有文件的宽高，给默认值
                                fakeModel.setHeight(Integer.parseInt(yxPblRows.getFiles().get(0).getTemp3() == null ? "1000" : yxPblRows.getFiles().get(0).getTemp3()));
                                fakeModel.setWidth(Integer.parseInt(yxPblRows.getFiles().get(0).getTemp2() == null ? "500" : yxPblRows.getFiles().get(0).getTemp2()));
                                fakeModel.setUserName(yxPblRows.getCreateUserName());
                                fakeModel.setLikeCount(yxPblRows.getThumb() == null ? "0" : yxPblRows.getThumb().toString());
                                fakeModel.setIsThumb(yxPblRows.getIsThumb());
                                fakeModel.setAvatarLogo(yxPblRows.getAvatar());
                                fakeModel.setType(yxPblRows.getType());
                                fakeModel.setState(yxPblRows.getState());
                                list.add(fakeModel);
                            }
                        }
                        //设置数据给适配器
                        staggedAdapter.loadMore(list);
                    }

                    //还有下一页则pageNum累加，否则显示no more
                    if (rootBean.getPageIndex() < rootBean.getPages()) {
                        pageNum++;
                    } else {
                        str.setNoMore();
                    }

                } else {
                    ToastUtils.showToast(rootBean.getMsg());
                }

            }
        });
    }


}
