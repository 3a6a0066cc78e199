/*
 * Runs a search screen. Before a search it shows saved history tags and a fixed set of hot tags. A
 * query can come from the keyboard search action, the search icon or a tapped tag. Each query is
 * recorded in a history list kept in shared preferences as JSON, and page one is requested from
 * the "effect/app/list" endpoint. A non-empty result swaps the tag groups for a two-column
 * staggered list, pull-up requests further pages through pageNum, and an empty result brings the
 * tag groups back.
 */
package com.velbelor.xushuguan.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.atech.staggedrv.GridItemDecoration;
import com.atech.staggedrv.RecyclerItemClickListener;
import com.atech.staggedrv.StaggedAdapter;
import com.atech.staggedrv.StaggerdRecyclerView;
import com.atech.staggedrv.callbacks.LoadMoreAndRefresh;
import com.atech.staggedrv.model.StaggedModel;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ScreenUtils;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.helper.SharePrefManager;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.commonlib.util.ToastUtils;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.adapter.SearchNewsAdapter;
import com.velbelor.xushuguan.adapter.SearchServiceAdapter;
import com.velbelor.xushuguan.base.BaseActivity;
import com.velbelor.xushuguan.bean.FakeModel;
import com.velbelor.xushuguan.bean.SearchBean;
import com.velbelor.xushuguan.bean.YxPblJsonRootBean;
import com.velbelor.xushuguan.bean.YxPblRows;
import com.velbelor.xushuguan.web.WebActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;

public class XCZXSearchActivity extends BaseActivity {
    @BindView(R.id.v_search)
    View vSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.status_bar_bg)
    View statusBarBg;
    @BindView(R.id.btn_cancel)
    TextView tvCancel;
    @BindView(R.id.v_delete)
    View vDelete;
    @BindView(R.id.gp_hot)
    Group gpHot;
    @BindView(R.id.tfl_hot)
    TagFlowLayout tflHot;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.gp_history)
    Group gpHistory;
    @BindView(R.id.tfl_history)
    TagFlowLayout tflHistory;
    @BindView(R.id.v_delete_history)
    View vDeleteHistory;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    /**
     * Card adapter for the staggered list; created in initialize and fed by getData through
     * refresh and loadMore.
     */
    MyAdapter<FakeModel> staggedAdapter;
    private TagAdapter<String> hotAdapter;
    private TagAdapter<String> historyAdapter;
    private List<String> hotList;
    private List<String> historyList;
    private TagView tempTagView;
    /**
     * The trailing placeholder tag that acts as the expand/collapse arrow; reassigned each time
     * initHistory builds a list of six or more entries.
     */
    private View lastView;
    /**
     * Whether history tags past the fifth are showing; reset to false whenever the arrow is
     * rebuilt and flipped on each arrow tap.
     */
    private boolean isExpand = false;
    private String[] keyWord;
    @BindView(R.id.str)
    StaggerdRecyclerView str;
    private SearchServiceAdapter searchServiceAdapter;
    private SearchNewsAdapter searchNewsAdapter;
    private List<SearchBean.DataBean.NewsListBean> newsListBeanList;
    private List<SearchBean.DataBean.AppMenuListBean> appMenuListBeanList;
    @BindView(R.id.cl_after_search)
    ConstraintLayout clAfterSearch;



    @Override
    protected int getLayout() {
        return R.layout.activity_search_xczx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        // Start in the pre-search state: history and hot groups visible, result list hidden.
        gpHistory.setVisibility(View.VISIBLE);
        // historyList is still null on the first call because initHistory runs below, so the
        // delete icon starts hidden until initHistory sets it from the stored list.
        if (historyList!=null){
            vDeleteHistory.setVisibility(historyList.size()>0?View.VISIBLE:View.GONE);
        }else {
            vDeleteHistory.setVisibility(View.GONE);
        }

        gpHot.setVisibility(View.VISIBLE);
        str.setVisibility(View.GONE);
        initStatusBar();
        initHistory();
        initHot();
        clAfterSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("clAfterSearch");
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Returning prepareSearch's result reports
                // a blank query as unhandled to the editor.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    pageNum = 1;
                    forceHideKeyboard();
                    return prepareSearch(true);
                }

                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

             }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyWord = etSearch.getText().toString().split("");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //瀑布流
        staggedAdapter =new MyAdapter<>(mContext);
        // Two columns; the same value drives the half-screen card width computed in bindView.
        str.link(staggedAdapter, 2);
        str.addAnimation(R.anim.right_to_left);
        str.addDecoration(new GridItemDecoration(mContext,10));
        // A pull-down always re-requests page 1 and replaces the list. A pull-up requests pageNum
        // and appends to it.
        str.addCallbackListener(new LoadMoreAndRefresh() {
            @Override
            public void onLoadMore() {
                //上拉加载
                getData(false);
            }

            @Override
            public void onRefresh() {
                //下拉刷新
                getData(true);
            }
        });
        // All three touch handlers are empty; opening an item is handled by the image click set in
        // bindView.
        str.rv.addOnItemTouchListener(new RecyclerItemClickListener(mContext,new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onDoubleClick(View view, int position) {
            }
            @Override
            public void onItemClick(View view, int position) {
            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));

    }


    /**
     * Page the next load-more asks for. After each successful page it advances while pageIndex is
     * below pages. Example: a refresh sets 1 and the server reports page 1 of 3, so pageNum
     * becomes 2. The next pull-up asks for 2 and pageNum becomes 3. The one after that gets page 3
     * of 3 and calls setNoMore, leaving pageNum at 3.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Cleared and refilled on every refresh; bindView reads card data from this list by adapter
     * position.
     */
    private List<FakeModel> datas = new ArrayList<>();

    private void getData(boolean isRefresh) {

        // Shows a non-cancelable loading indicator; each callback below calls stopLoading first so
        // it is dismissed on both success and error.
        startLoading("查询中",false);
        Log.e("印象浒墅关0",datas.toString());
        // The query text is trimmed and sent as "message" together with the saved token in the
        // Authorization header.
        EasyHttp.get("effect/app/list")
                .headers("Authorization", Global.getToken())
                .params("pageSize", String.valueOf(pageSize))
                .params("pageNum", isRefresh?"1": String.valueOf(pageNum))
                .params("message",etSearch.getText().toString().trim())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) { stopLoading();
                        ToastUtils.showToast(e.getMessage());
                        L.e(e.getMessage());
                    }
                    @Override
                    public void onSuccess(String yxPblString) { stopLoading();
                        // The body arrives as a plain string and is parsed here with the
                        // activity's gson; only code 200 is treated as success, any other code
                        // just toasts the server message.
                        YxPblJsonRootBean yxPblJsonRootBean = gson.fromJson(yxPblString, YxPblJsonRootBean.class);
                        if (yxPblJsonRootBean.getCode() == 200) {
                            // Any empty page, whether from a refresh or a pull-up, hides the
                            // result list and puts the history and hot groups back.
                            if (yxPblJsonRootBean.getRows().size()<1){
                                ToastUtils.showToast("暂无数据");
                                str.setVisibility(View.GONE);
                                gpHistory.setVisibility(View.VISIBLE);
                                if (historyList!=null){
                                    vDeleteHistory.setVisibility(historyList.size()>0?View.VISIBLE:View.GONE);
                                }else {
                                    vDeleteHistory.setVisibility(View.GONE);
                                }

                                gpHot.setVisibility(View.VISIBLE);
                            }else if (isRefresh){//下拉刷新
                                str.setVisibility(View.VISIBLE);
                                gpHistory.setVisibility(View.GONE);
                                vDeleteHistory.setVisibility(View.GONE);
                                gpHot.setVisibility(View.GONE);
                                datas.clear();
                                pageNum = 1;
                                if (datas.size() == 0) {
                                    for (YxPblRows YxPblRows : yxPblJsonRootBean.getRows()) {
                                        // Rows without files are dropped, so a page can yield
                                        // fewer cards than pageSize; only the first file supplies
                                        // the image and its size.
                                        if (YxPblRows.getFiles() != null && YxPblRows.getFiles().size() > 0) {
                                            FakeModel fakeModel = new FakeModel();
                                            fakeModel.setGuid(YxPblRows.getGuid());
                                            fakeModel.setTitle(YxPblRows.getTitle());
                                            fakeModel.setPblImageUrl(YxPblRows.getFiles().get(0).getFilePath());
                                            // temp3 and temp2 carry the image height and width as
                                            // text; when missing they default to 1000 and 500, a
                                            // 2:1 tall card. Integer.parseInt throws
                                            // NumberFormatException on non-numeric text.
                                            fakeModel.setHeight(Integer.parseInt(YxPblRows.getFiles().get(0).getTemp3()==null?"1000":YxPblRows.getFiles().get(0).getTemp3()));
                                            fakeModel.setWidth(Integer.parseInt(YxPblRows.getFiles().get(0).getTemp2()==null?"500":YxPblRows.getFiles().get(0).getTemp2()));
                                            fakeModel.setUserName(YxPblRows.getCreateUserName());
                                            // A missing thumb count shows as "0".
                                            fakeModel.setLikeCount(YxPblRows.getThumb()==null?"0":YxPblRows.getThumb().toString());
                                            fakeModel.setAvatarLogo(YxPblRows.getAvatar());
                                            fakeModel.setType(YxPblRows.getType());
                                            fakeModel.setState(YxPblRows.getState());
                                            datas.add(fakeModel);
                                        }
                                    }
                                }
                                staggedAdapter.refresh(datas);
                            } else {//上拉加载更多
                                // A pull-up builds only the new cards with the same mapping as the
                                // refresh branch and appends them through loadMore.
                                List<FakeModel> newDatas = new ArrayList<>();
                                for (YxPblRows YxPblRows : yxPblJsonRootBean.getRows()) {
                                    if (YxPblRows.getFiles() != null && YxPblRows.getFiles().size() > 0) {
                                        FakeModel fakeModel = new FakeModel();
                                        fakeModel.setGuid(YxPblRows.getGuid());
                                        fakeModel.setTitle(YxPblRows.getTitle());
                                        fakeModel.setPblImageUrl(YxPblRows.getFiles().get(0).getFilePath());
                                        fakeModel.setHeight(Integer.parseInt(YxPblRows.getFiles().get(0).getTemp3()==null?"1000":YxPblRows.getFiles().get(0).getTemp3()));
                                        fakeModel.setWidth(Integer.parseInt( YxPblRows.getFiles().get(0).getTemp2()==null?"500":YxPblRows.getFiles().get(0).getTemp2()));
                                        fakeModel.setUserName(YxPblRows.getCreateUserName());
                                        fakeModel.setLikeCount(YxPblRows.getThumb()==null?"0":YxPblRows.getThumb().toString());
                                        fakeModel.setAvatarLogo(YxPblRows.getAvatar());
                                        fakeModel.setType(YxPblRows.getType());
                                        fakeModel.setState(YxPblRows.getState());
                                        newDatas.add(fakeModel);
                                    }
                                }
                                staggedAdapter.loadMore(newDatas);

                            }
                            // Example: pageIndex 2 with pages 2 stops paging through setNoMore,
                            // while pageIndex 1 with pages 2 moves pageNum on to the next page.
                            if (yxPblJsonRootBean.getPageIndex()<yxPblJsonRootBean.getPages()) {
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
     * Makes the status bar translucent and sets its color to white.
     */
    private void initStatusBar() {
        StatusBarUtil.setStatusBarTranslucent(this);
        StatusBarUtil.setStatusBarColor(mContext, Color.parseColor("#FFFFFF"));
    }

    /**
     * Returns false without searching when the text is empty once spaces are removed. Only space
     * characters are stripped here, so a tab-only query still goes on. Otherwise it always runs a
     * refresh and returns true.
     */
    private boolean prepareSearch(boolean justSearch) {

        if (TextUtils.isEmpty(etSearch.getText().toString().replaceAll(" ",""))){
            return false;
        }
        if (justSearch){
            // New queries go to the front of the history; a query already in the list is left
            // where it is rather than moved up.
            if (!historyList.contains(etSearch.getText().toString().trim())){
                historyList.add(0,etSearch.getText().toString().trim());
                // Drops the empty placeholder that initHistory appends as the arrow tag, so it is
                // never saved. List.remove removes only the first match.
                historyList.remove("");
                SharePrefManager.setString("yxHistory",gson.toJson(historyList));
                // Rebuilds from preferences, which also applies the ten-entry cap and re-adds the
                // arrow placeholder if needed.
                initHistory();
            }
        }
        getData(true);
        return true;
    }


    /**
     * Reloads the history from preferences on every call and rebuilds the tag adapter, click
     * handlers and arrow. The delete dialog and new searches both rely on it to refresh the view.
     */
    private void initHistory() {
        historyList = gson.fromJson(SharePrefManager.getString("yxHistory"),new TypeToken<List<String>>(){}.getType());
        // A missing or cleared entry can parse to null, so fall back to an empty list; the
        // delete-history dialog stores an empty string for this reason.
        if (historyList == null){
            historyList = new ArrayList<>();
        }
        vDeleteHistory.setVisibility(historyList.size()>0?View.VISIBLE:View.GONE);
        historyAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = getLayoutInflater().inflate(R.layout.layout_history_flow,tflHistory,false);
                TextView textView = view.findViewById(R.id.tv_history);
                textView.setText(s);
                return view;
            }
        };
        // Keeps only the first ten entries, removing from the end so lower indices stay valid. The
        // adapter wraps this same list, so the trim is in place before setAdapter builds any tags.
        if (historyList.size()>10){
            for (int i = historyList.size()-1; i >=0 ; i--) {
                if (i>9){
                    historyList.remove(i);
                }
            }
        }
        tflHistory.setAdapter(historyAdapter);
        tflHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("tflHistory");
            }
        });
        // The empty arrow placeholder is skipped here because of the isEmpty check; any real tag
        // is copied into the box and searched, which also re-saves the history.
        tflHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                TextView textView = view.findViewById(R.id.tv_history);
                String writings = textView.getText().toString();
                if (!TextUtils.isEmpty(writings)) {
                    etSearch.setText(writings);
                    prepareSearch(true); //搜索
                }
                return false;
            }
        });
        //多加一项空标签，用作展开/收起的箭头
        if (historyList.size() >= 6) {
            historyList.add("");
            historyAdapter.notifyDataChanged();
            for (int i = 0; i < tflHistory.getChildCount(); i++) {
                if (i > 4 && i < tflHistory.getChildCount() - 1) {
                    tempTagView = (TagView) tflHistory.getChildAt(i);
                    tempTagView.setVisibility(View.GONE);
                }
            }
            isExpand = false;
            // The last child is the placeholder, whose layout holds the v_arrow view used as the
            // toggle.
            lastView = tflHistory.getChildAt(historyList.size() - 1);
            lastView.findViewById(R.id.v_arrow).setBackgroundResource(R.drawable.ic_arrow_down);
            lastView.findViewById(R.id.v_arrow).setVisibility(View.VISIBLE);
            lastView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Collapsing hides the same range as the first build; expanding shows every
                    // child, the arrow included. requestLayout then reflows the tags.
                    if (isExpand) {//收缩
                        for (int i = 0; i < tflHistory.getChildCount(); i++) {
                            if (i > 4 && i < tflHistory.getChildCount() - 1) {
                                tempTagView = (TagView) tflHistory.getChildAt(i);
                                tempTagView.setVisibility(View.GONE);
                            }
                        }
                        lastView.findViewById(R.id.v_arrow).setBackgroundResource(R.drawable.ic_arrow_down);
                    } else {//展开
                        for (int i = 0; i < tflHistory.getChildCount(); i++) {
                            tempTagView = (TagView) tflHistory.getChildAt(i);
                            tempTagView.setVisibility(View.VISIBLE);
                        }
                        lastView.findViewById(R.id.v_arrow).setBackgroundResource(R.drawable.ic_arrwo_up);
                    }                    isExpand = !isExpand;
                    tflHistory.requestLayout();
                }
            });
        }
        L.e(""+tflHistory.getChildCount());
        L.e(""+historyList.size());
    }

    /**
     * The hot terms are fixed in code and use the same tag layout and click behaviour as the
     * history tags.
     */
    private void initHot() {
        hotList = new ArrayList<>();

        hotList.add("浒墅关");
        hotList.add("美丽");
        hotAdapter = new TagAdapter<String>(hotList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = getLayoutInflater().inflate(R.layout.layout_history_flow,tflHot,false);
                TextView textView = view.findViewById(R.id.tv_history);
                textView.setText(s);
                return view;
            }
        };
        tflHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("tflHot");
            }
        });
        tflHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                TextView textView = view.findViewById(R.id.tv_history);
                String writings = textView.getText().toString();
                if (!TextUtils.isEmpty(writings)) {
                    // Setting the text then calling prepareSearch(true) also adds the hot term to
                    // the history.
                    etSearch.setText(writings);
                    prepareSearch(true);
                }
                return false;
            }
        });
        tflHot.setAdapter(hotAdapter);
    }

    /**
     * Dispatches the bound views' clicks by view id.
     */
    @OnClick({R.id.btn_cancel, R.id.v_delete, R.id.v_delete_history,R.id.tv_tip1,R.id.v_search})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击取消退出
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.v_search:
                prepareSearch(true);
                break;

            // Clears the query and returns to the pre-search state; pageNum goes back to 1 so the
            // next search starts from the first page.
            case R.id.v_delete://点击清空
                etSearch.setText("");
                str.setVisibility(View.GONE);
                gpHistory.setVisibility(View.VISIBLE);
                if (historyList!=null){
                    vDeleteHistory.setVisibility(historyList.size()>0?View.VISIBLE:View.GONE);
                }else {
                    vDeleteHistory.setVisibility(View.GONE);
                }
                gpHot.setVisibility(View.VISIBLE);
                pageNum = 1;
                break;
            // On confirm, the stored history becomes an empty string and initHistory reloads it as
            // an empty list, which hides the delete icon.
            case R.id.v_delete_history://点击删除历史
                new MaterialDialog.Builder(this.mContext)
                        .content("您确定要清空历史记录吗？")
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                SharePrefManager.setString("yxHistory","");
                                XCZXSearchActivity.this.initHistory();
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                materialDialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.tv_tip1:
                L.e("1111:");
                break;
        }
    }

    /**
     * Builds the staggered cards from custom_zh_layout with outline clipping. bindView sizes each
     * image to half the screen width and scales its height by the item's stored aspect ratio.
     */
    class MyAdapter<T extends StaggedModel> extends StaggedAdapter<T> {

        MyAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(XCZXSearchActivity.this.mContext).inflate(R.layout.custom_zh_layout, parent, false);
            /*  设置图片圆角角度  */
            view.setClipToOutline(true);
            return new MyHolder(view);
        }

        @Override
        public void bindView(RecyclerView.ViewHolder holder, final int position) {
            float width;
            MyHolder waterHolder = (MyHolder) holder;
            ViewGroup.LayoutParams params = waterHolder.img.getLayoutParams();
            // Half the screen width minus 30 px of spacing. Example: a 1080 px screen gives (1080
            // - 30) / 2 = 525.
            width = (ScreenUtils.getScreenWidth(waterHolder.itemView.getContext()) -30) / 2;//宽度:屏幕宽/2-间隔
            params.width = (int) width;
            // Scale factor from the stored width. Example: with the 500 by 1000 defaults, 525 /
            // 500 = 1.05, so the image is 1050 px high and keeps its 2:1 shape.
            float mRatio = (width + 0f) / datas.get(position).getWidth();
            int imageHeight = (int) (datas.get(position).getHeight() * mRatio);
            params.height = imageHeight;
            waterHolder.img.setLayoutParams(params);
            // Images and avatars are loaded only when a URL is present.
            if (datas.get(position).getPblImageUrl() != null) {
                Glide.with(XCZXSearchActivity.this).load(datas.get(position).getPblImageUrl()).into(waterHolder.img);
            }
            waterHolder.tvPblTitle.setText(datas.get(position).getTitle());
            if (datas.get(position).getAvatarLogo() != null) {
                Glide.with(XCZXSearchActivity.this).load(datas.get(position).getAvatarLogo()).into(waterHolder.ivLogo);
            }
            waterHolder.tvUserName.setText(datas.get(position).getUserName());
            waterHolder.tvLikeNum.setText(datas.get(position).getLikeCount());
            // Type 1 shows the video badge and any other type, or none, hides it.
            if (datas.get(position).getType() != null && datas.get(position).getType() == 1) {
                waterHolder.ivIsVideo.setVisibility(View.VISIBLE);
            } else {
                waterHolder.ivIsVideo.setVisibility(View.GONE);
            }
            // Tapping the image opens the detail page for the item's guid in WebActivity, with the
            // page title filled in automatically.
            waterHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebActivity.open(new WebActivity.Builder()
                            .setTitle("详情")
                            .setUrl("https://news.example/mobile/#/impression-detail?guid=" + datas.get(position).getGuid())
                            .setContext(XCZXSearchActivity.this.mContext)
                            .setAutoTitle(true));
                }
            });

            // The like icon only shows a toast with the item title.
            waterHolder.ivPblLikeOr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtils.showToast("点击了喜欢" + datas.get(position).getTitle());
                }
            });
        }

    }

    /**
     * Finds each card view once when the holder is made, so bindView can set them without lookups.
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
            img = itemView.findViewById(R.id.img);
            tvPblTitle = itemView.findViewById(R.id.tv_pbl_title);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvLikeNum = itemView.findViewById(R.id.tv_like_num);
            ivPblLikeOr = itemView.findViewById(R.id.iv_pbl_like_or);
            ivIsVideo = itemView.findViewById(R.id.iv_is_video);
            ivMineFbDsh = itemView.findViewById(R.id.iv_mine_fb_dsh);

        }
    }
}
