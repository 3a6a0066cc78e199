/*
 * Shows a two-column staggered feed of posts fetched page by page from the effect/app/list
 * endpoint, with pull-to-refresh and load-more both routed into getData. getData turns each server
 * row that has at least one file into a FakeModel. On refresh it rebuilds the shared datas list,
 * and otherwise it hands a fresh list to the adapter's loadMore. It advances pageNum until the
 * server's pageIndex reaches pages. The inner adapter reads datas by position to size each card
 * from the model's width and height, loads images with Glide, and toggles likes locally while
 * posting them to the thumb endpoints.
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
import com.velbelor.xushuguan.bean.YxPblJsonRootBean;
import com.velbelor.xushuguan.bean.YxPblRows;
import com.velbelor.xushuguan.web.WebActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YxZrFragment extends BaseFragment {
    private static final String TAG = "YxZrFragment";
    /**
     * Models that bindView reads by position; they are cleared and rebuilt only in the refresh
     * branch of getData.
     */
    private List<FakeModel> datas = new ArrayList<>();
    @BindView(R.id.str)
    StaggerdRecyclerView recyclerView;
    MyAdapter<FakeModel> staggedAdapter;
    /**
     * Next page to request on load-more; set to 1 on each successful refresh and incremented after
     * every successful page while more pages remain.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Factory that attaches an empty arguments bundle, so nothing is passed in at creation.
     */
    public static YxZrFragment newInstance() {
        Bundle args = new Bundle();
        YxZrFragment fragment = new YxZrFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yx_zr;
    }

    @Override
    protected void initialize() {
        staggedAdapter = new  MyAdapter(mContext);
        // The 2 passed to link matches the two-column card width computed in bindView.
        recyclerView.link(staggedAdapter, 2);
        recyclerView.addAnimation(R.anim.right_to_left);
        recyclerView.addDecoration(new GridItemDecoration(mContext, 5));
        // Refresh requests page 1 and replaces the list, while load-more requests the current
        // pageNum and appends.
        recyclerView.addCallbackListener(new LoadMoreAndRefresh() {
            @Override
            public void onLoadMore() {
                getData(false);

            }

            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        // All three item callbacks are empty; taps are handled by the click listeners that
        // bindView sets on each card's image and like icon.
        recyclerView.rv.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onLongClick(View view, int position) {

            }

            @Override
            public void onDoubleClick(View view, int position) {

            }
        }));
        // The first load uses the refresh path, so datas is filled and pageNum starts from 1.
        getData(true);
    }

    /**
     * Adapter for the staggered cards; it inflates custom_zh_layout and fills it from the
     * fragment's datas list rather than from its own generic type.
     */
    class MyAdapter<T extends StaggedModel> extends StaggedAdapter<T>{
        MyAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(YxZrFragment.this.mContext).inflate(R.layout.custom_zh_layout, parent, false);
            // Clips the card's children to the outline shape of its background.
            v.setClipToOutline(true);
            return new MyHolder(v);
        }

        @Override
        public void bindView(RecyclerView.ViewHolder holder, final int position) {
            final MyHolder myHolder = (MyHolder) holder;
            ViewGroup.LayoutParams layoutParams = myHolder.img.getLayoutParams();

            // half the screen width per column, height keeps the image's aspect ratio
            int screenWidth = ScreenUtils.getScreenWidth(myHolder.itemView.getContext());
            // The integer division happens before the float conversion: a 1080 px screen gives
            // (1080 - 30) / 2 = 525.
            float parentWidth = (screenWidth - 30) / 2;

            layoutParams.width = (int) parentWidth;
            // With getData's default size of 500 wide by 1000 high and parentWidth 525, scale is
            // 1.05 and the image height becomes 1050, so the aspect ratio is kept.
            float scale = ((float) parentWidth) / datas.get(position).getWidth();
            layoutParams.height = (int) (datas.get(position).getHeight() * scale);
            myHolder.img.setLayoutParams(layoutParams);

            // Paths with "http" anywhere in them are loaded as they are, and any other path gets
            // the app host prepended; a null URL leaves the view without a new load.
            if(datas.get(position).getPblImageUrl()!=null){
                Glide.with(YxZrFragment.this)
                        .load(datas.get(position).getPblImageUrl().indexOf("http")>-1?
                                datas.get(position).getPblImageUrl():"https://app.example" + datas.get(position).getPblImageUrl())
                        .into(myHolder.img);
            }
            myHolder.tvPblTitle.setText(datas.get(position).getTitle());
            if(datas.get(position).getAvatarLogo()!=null){
                Glide.with(YxZrFragment.this)
                        .load(datas.get(position).getAvatarLogo().indexOf("http")>-1?
                                datas.get(position).getAvatarLogo():"https://app.example"+ datas.get(position).getAvatarLogo())
                        .into(myHolder.ivLogo);
            }
            myHolder.tvUserName.setText(datas.get(position).getUserName());
            // likeCount is a String, so this uses the text overload of setText, not the
            // resource-id one.
            myHolder.tvLikeNum.setText(datas.get(position).getLikeCount());
            // When type is null the video badge is hidden.
            if(datas.get(position).getType()!=null && datas.get(position).getType()==1){
                myHolder.ivIsVideo.setVisibility(View.VISIBLE);
            }else{
                myHolder.ivIsVideo.setVisibility(View.GONE);
            }
            // isThumb 1 shows the liked icon, and 0 or null shows the unliked one.
            if(datas.get(position).getIsThumb()!=null && datas.get(position).getIsThumb()==1){
                myHolder.ivPblLikeOr.setImageResource(R.drawable.img_pub_is_like);
            }else{
                myHolder.ivPblLikeOr.setImageResource(R.drawable.img_pub_un_like);
            }
            // Tapping the image opens the post's detail page in WebActivity, keyed by its guid.
            myHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebActivity.open(new WebActivity.Builder().setTitle("详情")
                    .setUrl("https://app.example/xgapp/#/impression-detail?guid=" + datas.get(position).getGuid())
                    .setContext(YxZrFragment.this.mContext)
                    .setAutoTitle(true));
                }
            });
            myHolder.ivPblLikeOr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When isThumb is null, clicking does nothing and bindView shows the unliked icon.
                    if(datas.get(position).getIsThumb()!=null){
                        // Icon, count and isThumb change at once, without waiting for the request,
                        // and a tap on a liked post undoes the like. The count is parsed with
                        // Integer.parseInt, so it must hold plain digits; for example "12" becomes
                        // "13".
                        if(datas.get(position).getIsThumb()==0){
                            myHolder.ivPblLikeOr.setImageResource(R.drawable.img_pub_is_like);
                            thumbUpAndCollection(datas.get(position).getGuid(),"1");

                            datas.get(position).setLikeCount(String.valueOf(Integer.parseInt(datas.get(position).getLikeCount())+1));
                            myHolder.tvLikeNum.setText(datas.get(position).getLikeCount());
                            // Updating isThumb keeps the next tap and any later rebind in step
                            // with the icon shown.
                            datas.get(position).setIsThumb(1);

                        }else{
                            myHolder.ivPblLikeOr.setImageResource(R.drawable.img_pub_un_like);
                            cancelThumbUpAndCollection(datas.get(position).getGuid(),"1");
                            // Mirrors the like branch, for example "12" becomes "11".
                            datas.get(position).setLikeCount(String.valueOf(Integer.parseInt(datas.get(position).getLikeCount())-1));
                            myHolder.tvLikeNum.setText(datas.get(position).getLikeCount());
                            datas.get(position).setIsThumb(0);
                        }
                    }
                }
            });

        }
    }
    /**
     * Holds the card's views, looked up once when each view is inflated.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView img,ivLogo,ivPblLikeOr,ivIsVideo,ivMineFbDsh;
        TextView tvPblTitle,tvUserName,tvLikeNum;
        public MyHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            tvPblTitle = view.findViewById(R.id.tv_pbl_title);
            ivLogo = view.findViewById(R.id.iv_logo);
            tvUserName = view.findViewById(R.id.tv_user_name);
            tvLikeNum = view.findViewById(R.id.tv_like_num);
            ivPblLikeOr = view.findViewById(R.id.iv_pbl_like_or);
            ivIsVideo = view.findViewById(R.id.iv_is_video);
            ivMineFbDsh = view.findViewById(R.id.iv_mine_fb_dsh );
        }
    }
    /**
     * Posts effectGuid and type as a JSON body to the thumb endpoint with the user's token. The
     * result is only logged, so the caller's local like state stays as set whether the request
     * succeeds or fails.
     */
    public void thumbUpAndCollection(String effectGuid,String type){
        Map<String, Object> map = new HashMap<>(10);
        map.put("effectGuid",effectGuid);
        map.put("type",type);
        EasyHttp.post("thumb")
                .upJson(gson.toJson(map))
                .headers("Authorization", Global.getToken())
                .headers("Content-Type", "application/json")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i(TAG,"---thumbUpAndCollection----exception==="+e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.i(TAG,"-thumbUpAndCollection----S==="+response);
                    }
                });

    }
    /**
     * Same request shape as thumbUpAndCollection, sent to thumb/unlike; the outcome is only
     * logged.
     */
    public void cancelThumbUpAndCollection(String effectGuid,String type){
        Map<String,Object> map = new HashMap<>(10);
        map.put("effectGuid",effectGuid);
        map.put("type",type);
        EasyHttp.post("thumb/unlike")
                .upJson(gson.toJson(map))
                .headers("Authorization", Global.getToken())
                .headers("Content-Type","application/json")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i(TAG,"---cancelThumbUpAndCollection----exception==="+e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.i(TAG,"--cancelThumbUpAndCollection---S==="+response);
                    }
                });
    }
    /**
     * Requests page 1 on refresh or pageNum otherwise, with pageSize 10, type "1" and an empty
     * materialType filter.
     */
    private void getData(boolean isRefresh){
        GetRequest request=EasyHttp.get("effect/app/list")
                .headers("Authorization",Global.getToken())
                .params("type","1")
                .params("materialType","")
                .params("pageSize", String.valueOf(pageSize))
                .params("pageNum", isRefresh? "1" :String.valueOf(pageNum));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                L.e(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                Log.i(TAG,"------refreshDate=s===="+s);
                YxPblJsonRootBean rootBean = gson.fromJson(s,YxPblJsonRootBean.class);
                // Only code 200 changes the list or paging; any other code shows the server's msg
                // as a toast and leaves the data as it was.
                if(rootBean.getCode()==200){
                    if(isRefresh){
                        // pageNum is reset here, after the response arrives, so a failed refresh
                        // leaves the load-more position unchanged.
                        datas.clear();
                        pageNum = 1;
                        if(datas.size()==0){
                            for(YxPblRows yxPblRows:rootBean.getRows()){
                                // Rows without files are skipped, so a page can yield fewer than
                                // pageSize cards. The first file gives the image, and its temp3
                                // and temp2 give the height and width, which default to 1000 and
                                // 500 when missing.
                                if(yxPblRows.getFiles()!=null&&yxPblRows.getFiles().size()>0){
                                    FakeModel fakeModel = new FakeModel();
                                    fakeModel.setGuid(yxPblRows.getGuid());
                                    fakeModel.setTitle(yxPblRows.getTitle());
                                    fakeModel.setPblImageUrl(yxPblRows.getFiles().get(0).getFilePath());
                                    // parseInt throws on a temp value that is not a whole number.
                                    fakeModel.setHeight(Integer.parseInt(yxPblRows.getFiles().get(0).getTemp3()==null?"1000":yxPblRows.getFiles().get(0).getTemp3()));
                                    fakeModel.setWidth(Integer.parseInt(yxPblRows.getFiles().get(0).getTemp2()==null?"500":yxPblRows.getFiles().get(0).getTemp2()));
                                    fakeModel.setUserName(yxPblRows.getCreateUserName());
                                    // A missing thumb count becomes "0", so the like toggle can
                                    // still parse it.
                                    fakeModel.setLikeCount(yxPblRows.getThumb()==null?"0":yxPblRows.getThumb().toString());
                                    fakeModel.setIsThumb(yxPblRows.getIsThumb());
                                    fakeModel.setAvatarLogo(yxPblRows.getAvatar());
                                    fakeModel.setType(yxPblRows.getType());
                                    fakeModel.setState(yxPblRows.getState());
                                    datas.add(fakeModel);
                                }
                            }
                        }
                        // Gives the adapter the shared datas list, which bindView then reads by
                        // position.
                        staggedAdapter.refresh(datas);
                    }else{
                        // Here image and avatar URLs get the host prefix as the model is built,
                        // where the refresh branch leaves that to bindView.
                        List<FakeModel > dataModelList = new ArrayList<>();
                        for(YxPblRows yxPblRows:rootBean.getRows()){
                            if(yxPblRows.getFiles()!=null&&yxPblRows.getFiles().size()>0){
                                FakeModel fakeModel = new FakeModel();
                                fakeModel.setGuid(yxPblRows.getGuid());
                                fakeModel.setTitle(yxPblRows.getTitle());
                                fakeModel.setPblImageUrl(yxPblRows.getFiles().get(0).getFilePath().indexOf("http")>-1?yxPblRows.getFiles().get(0).getFilePath(): "https://app.example" + yxPblRows.getFiles().get(0).getFilePath());
                                fakeModel.setHeight(Integer.parseInt(yxPblRows.getFiles().get(0).getTemp3()==null?"1000":yxPblRows.getFiles().get(0).getTemp3()));
                                fakeModel.setWidth(Integer.parseInt(yxPblRows.getFiles().get(0).getTemp2()==null?"500":yxPblRows.getFiles().get(0).getTemp2()));
                                fakeModel.setUserName(yxPblRows.getCreateUserName());
                                fakeModel.setLikeCount(yxPblRows.getThumb()==null?"0":yxPblRows.getThumb().toString());
                                fakeModel.setIsThumb(yxPblRows.getIsThumb());
                                // A null avatar stays null, so bindView skips loading a logo.
                                fakeModel.setAvatarLogo(yxPblRows.getAvatar()==null||yxPblRows.getAvatar().indexOf("http")>-1?yxPblRows.getAvatar(): "https://app.example" + yxPblRows.getAvatar());
                                fakeModel.setType(yxPblRows.getType());
                                fakeModel.setState(yxPblRows.getState());
                                dataModelList.add(fakeModel);
                            }
                        }
                        staggedAdapter.loadMore(dataModelList);

                    }
                    // With pageIndex 1 of 3 pages, pageNum becomes 2. Once pageIndex reaches
                    // pages, the view is told there is nothing more to load.
                    if(rootBean.getPageIndex()<rootBean.getPages()){
                        pageNum ++;
                    }else{
                        recyclerView.setNoMore();
                    }
                }else{
                    ToastUtils.showToast(rootBean.getMsg());
                }

            }
        });

    }

}
