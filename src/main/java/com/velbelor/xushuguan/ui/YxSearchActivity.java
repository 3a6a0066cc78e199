/*
 * Provides a search screen that sends the text box's keyword to a paged list endpoint and shows
 * the matching posts in a staggered grid whose cells are half the screen wide. Before a search, or
 * when a search finds nothing, the history and hot-tag panels show instead. Searches start from
 * the keyboard search action, the search view, or a tapped history or hot tag. Each of these goes
 * through prepareSearch, which may save the query to the history stored under "yxHistory" and then
 * calls getData. getData maps each returned row that has a file into a FakeModel, then either
 * replaces the grid's contents or appends to them, while pageNum tracks the next page for
 * load-more. historyList is shared by prepareSearch, initHistory and the clear dialog, and
 * initHistory must run again after each change because it rebuilds the tag adapter and the
 * collapse toggle.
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

import androidx.annotation.NonNull;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views are bound by ButterKnife in onCreate. The fields below hold paging state, the history and
 * hot tag lists, and whether the history panel is collapsed.
 */
public class YxSearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_cancel)
    TextView tvCancel;
    @BindView(R.id.v_delete)
    View vDelete;
    @BindView(R.id.gp_hot)
    Group gpHot;
    @BindView(R.id.tfl_hot)
    TagFlowLayout tflHot;
    @BindView(R.id.gp_history)
    Group gpHistory;
    @BindView(R.id.tfl_history)
    TagFlowLayout tflHistory;
    @BindView(R.id.v_delete_history)
    View vDeleteHistory;
    @BindView(R.id.v_search)
    View vSearch;
    @BindView(R.id.status_bar_bg)
    View statusBarBg;
    @BindView(R.id.cl_after_search)
    ConstraintLayout clAfterSearch;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    private SearchNewsAdapter searchNewsAdapter;
    /**
     * Next page to request on load-more. A refresh always sends page 1 and resets this to 1, and
     * each code-200 reply advances it while pageIndex is below pages.
     */
    private int pageNum = 1;
    /**
     * Rows requested per page, sent as pageSize with every query.
     */
    private int pageSize = 10;
    private TagAdapter<String> hotAdapter;
    private List<String> hotList;
    private TagAdapter<String> historyAdapter;
    /**
     * Query history read from the "yxHistory" preference as a JSON array, newest first. While the
     * panel is collapsible it also holds an empty trailing entry that acts as the expand/collapse
     * tag.
     */
    private List<String> historyList;
    /**
     * Whether the collapsible history panel is showing all tags; set back to false each time
     * initHistory builds the toggle.
     */
    private boolean isExpand = false;
    /**
     * The trailing toggle tag of the history panel, whose arrow switches between down and up.
     */
    private View lastView;
    private TagView tempTagView;
    private String[] keyWord;
    private SearchServiceAdapter searchServiceAdapter;
    private List<SearchBean.DataBean.AppMenuListBean> appMenuListBeanList;
    private List<SearchBean.DataBean.NewsListBean> newsListBeanList;

    @Override
    protected void initialize() {
        // Sets the pre-search state: history and hot panels visible, result grid hidden.
        // historyList is still null on this first pass, so the delete icon stays hidden until
        // initHistory reads the saved list and sets it again.
        gpHistory.setVisibility(View.VISIBLE);
        if (historyList != null){
            vDeleteHistory.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
        }else{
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
        // The keyboard search action starts a fresh query from page 1 and saves it to history.
        // Returning the prepareSearch result means the action is consumed only when the box held
        // more than spaces.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    pageNum =  1;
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
        // The grid pulls its pages through getData: pull-to-refresh reloads page 1 and load-more
        // appends the page held in pageNum.
        staggedAdapter = new MyAdapter<>(mContext);
        str.link(staggedAdapter, 2);
        str.addAnimation(R.anim.right_to_left);
        str.addDecoration(new GridItemDecoration(mContext, 5));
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
        // Row-level callbacks are empty; taps on a post are handled by the listeners that bindView
        // sets on its image and its like icon.
        str.rv.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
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
    }

    private void initStatusBar() {
        StatusBarUtil.setStatusBarTranslucent(this);
        StatusBarUtil.setStatusBarColor(mContext, Color.parseColor("#FFFFFF"));
    }

    /**
     * saveHistory controls whether the query is saved to history before searching. It returns true
     * only when a search request was started.
     */
    private boolean prepareSearch(boolean saveHistory) {
        // Text made only of spaces counts as empty, so no request is made and false is returned.
        if (TextUtils.isEmpty(etSearch.getText().toString().replaceAll(" ",""))) {
            return false;
        }
        // A query is stored only when saveHistory is true and it is not already present. New queries go
        // to the front, so the trimming in initHistory keeps the newest ten.
        if (saveHistory && !historyList.contains(etSearch.getText().toString().trim())) {
            historyList.add(0, etSearch.getText().toString().trim());
            // Removes the empty toggle entry that initHistory appends once six or more queries are
            // stored, so it never reaches the preference.
            historyList.remove("");
            // The list is saved before the rebuild because initHistory reads the list back from
            // the preference rather than reusing this one.
            SharePrefManager.setString("yxHistory", gson.toJson(historyList));
            initHistory();
        }
        // getData(true) always sends page 1, whatever pageNum holds.
        getData(true);

        return true;
    }

    private void initHistory() {
        // The list is read from the preference again on every call; when nothing parses to a list,
        // it starts as an empty one.
        historyList = gson.fromJson(SharePrefManager.getString("yxHistory"), new TypeToken<List<String>>() {
        }.getType());
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        vDeleteHistory.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
        // History tags use the same layout as hot tags, with their text in tv_history.
        historyAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = getLayoutInflater().inflate(R.layout.layout_history_flow, tflHistory, false);
                TextView tvHistory = view.findViewById(R.id.tv_history);
                tvHistory.setText(s);
                return view;
            }
        };

        // Walks backwards so that removing by index never shifts entries still to be checked; for
        // example, 13 entries lose indices 12, 11 and 10. The shorter list is not written back to
        // the preference here.
        if (historyList.size() > 10) {
            for (int i = historyList.size() - 1; i >= 0; i--) {
                if (i > 9) {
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
        // Tapping a history tag searches it again. The entry is already present, so prepareSearch
        // leaves the history order unchanged, and the empty toggle tag has no text, so it never
        // triggers a search.
        tflHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String s = ((TextView) view.findViewById(R.id.tv_history)).getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    etSearch.setText(s);
                    prepareSearch(true);
                }
                return false;

            }
        });
        // 历史记录较多时折叠，末尾追加的空标签作为展开/收起按钮
        if (historyList.size() >= 6) {
            // Example: 8 saved queries plus the empty tag give 9 children. Indices 5 to 7 are
            // hidden, leaving the first five queries and the toggle at index 8; with exactly 6
            // queries only index 5 is hidden.
            historyList.add("");
            historyAdapter.notifyDataChanged();
            for (int i = 0; i < tflHistory.getChildCount(); i++) {
                if (i > 4 && i < tflHistory.getChildCount() - 1) {
                    tempTagView = (TagView) tflHistory.getChildAt(i);
                    tempTagView.setVisibility(View.GONE);
                }
            }
            // The toggle is read after notifyDataChanged has rebuilt the children, as the child at
            // the new list size minus one; only this tag shows the arrow.
            lastView = tflHistory.getChildAt(historyList.size() - 1);
            isExpand = false;
            lastView.findViewById(R.id.v_arrow).setBackgroundResource(R.drawable.ic_arrow_down);
            lastView.findViewById(R.id.v_arrow).setVisibility(View.VISIBLE);
            lastView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collapsing hides the same index range as above. Expanding shows every child,
                    // toggle included, and requestLayout then makes the flow layout lay the tags
                    // out again.
                    if (isExpand) {
                        for (int i = 0; i < tflHistory.getChildCount(); i++) {
                            if (i > 4 && i < tflHistory.getChildCount() - 1) {
                                tempTagView = (TagView) tflHistory.getChildAt(i);
                                tempTagView.setVisibility(View.GONE);
                            }
                        }
                        lastView.findViewById(R.id.v_arrow).setBackgroundResource(R.drawable.ic_arrow_down);
                    } else {
                        for (int i = 0; i < tflHistory.getChildCount(); i++) {
                            tempTagView = (TagView) tflHistory.getChildAt(i);
                            tempTagView.setVisibility(View.VISIBLE);
                        }
                        lastView.findViewById(R.id.v_arrow).setBackgroundResource(R.drawable.ic_arrwo_up);
                    }
                    isExpand = !isExpand;
                    tflHistory.requestLayout();

                }
            });
        }
        L.e(tflHistory.getChildCount() + "");
        L.e(historyList.size() + "");
    }

    private void initHot() {
        // Hot tags are a fixed two-item list. Tapping one searches it and also adds it to history,
        // since prepareSearch is called with saveHistory true.
        hotList = new ArrayList<>();
        hotList.add("浒墅关");
        hotList.add("美丽");
        hotAdapter = new TagAdapter<String>(hotList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = getLayoutInflater().inflate(R.layout.layout_history_flow, tflHot, false);
                TextView tvHot = view.findViewById(R.id.tv_history);
                tvHot.setText(s);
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
                String s = ((TextView) view.findViewById(R.id.tv_history)).getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    etSearch.setText(s);
                    prepareSearch(true);
                }
                return false;

            }
        });
        tflHot.setAdapter(hotAdapter);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_yx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_cancel, R.id.v_delete, R.id.v_search, R.id.v_delete_history, R.id.tv_tip1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            // Unlike the keyboard action, this path leaves pageNum as it is; getData(true) still
            // sends page 1, and the refresh branch resets pageNum.
            case R.id.v_search:
                prepareSearch(true);
                break;
            case R.id.v_delete_history:
                // Clearing asks for confirmation first. On confirm the preference is emptied, and
                // initHistory rebuilds an empty panel and hides the delete icon.
                new MaterialDialog.Builder(mContext)
                        .content("您确定要清空历史记录吗？")
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                SharePrefManager.setString("yxHistory", "");
                                initHistory();
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.tv_tip1:
                L.e("1111:");
                break;
            // Clears the box and returns to the pre-search panels, resetting paging so that a
            // later load-more asks for page 1.
            case R.id.v_delete:
                etSearch.setText("");
                str.setVisibility(View.GONE);
                gpHistory.setVisibility(View.VISIBLE);
                if (historyList != null){
                    vDeleteHistory.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
                }else{
                    vDeleteHistory.setVisibility(View.GONE);
                }
                gpHot.setVisibility(View.VISIBLE);
                pageNum = 1;
                break;
            default:
                break;
        }
    }

    MyAdapter<FakeModel> staggedAdapter;
    @BindView(R.id.str)
    StaggerdRecyclerView str;


    /**
     * Adapter for the result grid; each cell is inflated from custom_zh_layout and clipped to its
     * outline.
     */
    class MyAdapter<T extends StaggedModel> extends StaggedAdapter<T> {
        MyAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int type) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.custom_zh_layout, parent, false);
            view.setClipToOutline(true);
            return new MyHolder(view);
        }

        @Override
        public void bindView(RecyclerView.ViewHolder holder, int pos) {
            MyHolder holder1 = (MyHolder) holder;
            ViewGroup.LayoutParams params = holder1.img.getLayoutParams();
            // Cell width is half of the screen width less 30, with integer division before the
            // float cast, and the image height keeps the item's aspect ratio. Example: a 1080-wide
            // screen gives 525, and an item with the fallback 500 by 1000 size gets scale 1.05 and
            // height 1050.
            float cellWidth = (float) ((ScreenUtils.getScreenWidth(holder.itemView.getContext()) - 30) / 2);
            params.width = (int) cellWidth;
            float scale = (cellWidth + 0f) / datas.get(pos).getWidth();
            params.height = (int) (scale * datas.get(pos).getHeight());
            holder1.img.setLayoutParams(params);
            // The post image and the avatar are requested only when their URL is non-null.
            if (datas.get(pos).getPblImageUrl() != null) {
                Glide.with(YxSearchActivity.this).load(datas.get(pos).getPblImageUrl()).into(holder1.img);
            }
            holder1.tvPblTitle.setText(datas.get(pos).getTitle());
            if (datas.get(pos).getAvatarLogo() != null) {
                Glide.with(YxSearchActivity.this).load(datas.get(pos).getAvatarLogo()).into(holder1.ivLogo);
            }
            holder1.tvUserName.setText(datas.get(pos).getUserName());
            // The like count is stored as a string, so it goes straight into the TextView and is
            // parsed back to int when the like is toggled.
            holder1.tvLikeNum.setText(datas.get(pos).getLikeCount());
            // Type 1 shows the video badge; any other type, or none, hides it.
            if (datas.get(pos).getType() != null && datas.get(pos).getType() == 1) {
                holder1.ivIsVideo.setVisibility(View.VISIBLE);
            } else {
                holder1.ivIsVideo.setVisibility(View.GONE);
            }
            // isThumb 1 shows the liked icon; any other value, or none, the unliked one.
            if (datas.get(pos).getIsThumb() != null && datas.get(pos).getIsThumb() == 1) {
                holder1.ivPblLikeOr.setImageResource(R.drawable.img_pub_is_like);
            } else {
                holder1.ivPblLikeOr.setImageResource(R.drawable.img_pub_un_like);
            }
            holder1.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebActivity.open(new WebActivity.Builder().setTitle("详情").setUrl("https://app.example/xgapp/#/impression-detail?guid=" + datas.get(pos).getGuid()).setContext(mContext).setAutoTitle(true));
                }
            });
            //点赞
            holder1.ivPblLikeOr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the like on screen and in the item at once, then posts the matching
                    // request, whose outcome is only logged. A null isThumb makes the tap do
                    // nothing. Example: count "4" with isThumb 0 becomes "5" with isThumb 1, and a
                    // second tap returns it to "4" and 0.
                    if (datas.get(pos).getIsThumb() != null) {
                        if (datas.get(pos).getIsThumb() == 0) {
                            holder1.ivPblLikeOr.setImageResource(R.drawable.img_pub_is_like);
                            thumbUpAndCollection(datas.get(pos).getGuid(), "1");
                            datas.get(pos).setLikeCount(String.valueOf(Integer.parseInt(datas.get(pos).getLikeCount()) + 1));
                            holder1.tvLikeNum.setText(datas.get(pos).getLikeCount());
                            datas.get(pos).setIsThumb(1);
                        } else {
                            holder1.ivPblLikeOr.setImageResource(R.drawable.img_pub_un_like);
                            cancelThumbUpAndCollection(datas.get(pos).getGuid(), "1");
                            datas.get(pos).setLikeCount(String.valueOf(Integer.parseInt(datas.get(pos).getLikeCount()) - 1));
                            holder1.tvLikeNum.setText(datas.get(pos).getLikeCount());
                            datas.get(pos).setIsThumb(0);

                        }
                    }
                }
            });
        }
    }

    /**
     * Holds the views of one grid cell, each looked up once by id when the holder is created.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView img,ivLogo,ivPblLikeOr,ivIsVideo,ivMineFbDsh;
        TextView tvPblTitle,tvUserName,tvLikeNum;

        public MyHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvPblTitle = itemView.findViewById(R.id.tv_pbl_title);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvLikeNum = itemView.findViewById(R.id.tv_like_num);
            ivPblLikeOr= itemView.findViewById(R.id.iv_pbl_like_or);
            ivIsVideo= itemView.findViewById(R.id.iv_is_video);
            ivMineFbDsh= itemView.findViewById(R.id.iv_mine_fb_dsh);
        }
    }
    /**
     * Result items built by getData. A refresh clears and refills this list before handing it to
     * the adapter, while load-more pages reach the adapter in a separate list.
     */
    private List<FakeModel> datas = new ArrayList<>();

    //点赞
    public void thumbUpAndCollection(String effectGuid, String type) {
        // The body is a JSON object with effectGuid and type, and the grid always passes type "1".
        // The Authorization header carries the token from Global, and the reply is only logged.
        Map<String, String> params = new HashMap<>(10);
        params.put("effectGuid", effectGuid);
        params.put("type", type);
        EasyHttp.post("thumb")
                .upJson(gson.toJson(params))
                .headers("Authorization", Global.getToken())
                .headers("Content-Type", "application/json")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("YxSearchActivity", "---thumbUpAndCollection----exception===" + e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.i("YxSearchActivity", "-thumbUpAndCollection----S===" + s);

                    }
                });
    }

    //取消点赞
    public void cancelThumbUpAndCollection(String effectGuid, String type) {
        // Same body and headers as thumbUpAndCollection, posted to thumb/unlike instead.
        Map<String, String> params = new HashMap<>(10);
        params.put("effectGuid", effectGuid);
        params.put("type", type);
        EasyHttp.post("thumb/unlike")
                .upJson(gson.toJson(params))
                .headers("Authorization", Global.getToken())
                .headers("Content-Type", "application/json")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("YxSearchActivity", "---cancelThumbUpAndCollection----exception===" + e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.i("YxSearchActivity", "--cancelThumbUpAndCollection---S===" + s);

                    }
                });
    }


    /**
     * isRefresh true loads page 1 and replaces the list; false appends the page held in pageNum. The
     * keyword is the trimmed text in the search box at call time.
     */
    private void getData(boolean isRefresh) {
        // The loading indicator is stopped in both onError and onSuccess.
        startLoading("查询中", false);
        Log.e("印象浒墅关0", datas.toString());
        // The query text is read from the box when the request is built, so a load-more searches
        // whatever the box holds at that moment.
        EasyHttp.get("effect/app/list")
                .headers("Authorization",Global.getToken())
                .params("pageSize", String.valueOf(pageSize))
                .params("pageNum", isRefresh? "1" : String.valueOf(pageNum))
                .params("message", etSearch.getText().toString().trim())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        stopLoading();
                        ToastUtils.showToast(e.getMessage());
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        stopLoading();
                        YxPblJsonRootBean yxPblJsonRootBean = gson.fromJson(s, YxPblJsonRootBean.class);

                        // Only code 200 counts as success; any other code shows the server message
                        // and leaves the grid and pageNum unchanged.
                        if (yxPblJsonRootBean.getCode() == 200){
                            // An empty page, whether from a refresh or a load-more, hides the grid
                            // and brings back the history and hot panels.
                            if (yxPblJsonRootBean.getRows().size() < 1){
                                ToastUtils.showToast("暂无数据");
                                str.setVisibility(View.GONE);
                                gpHistory.setVisibility(View.VISIBLE);
                                if (historyList != null){
                                    vDeleteHistory.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
                                }else{
                                    vDeleteHistory.setVisibility(View.GONE);
                                }
                                gpHot.setVisibility(View.VISIBLE);
                            } else if (isRefresh) {
                                str.setVisibility(View.VISIBLE);
                                gpHistory.setVisibility(View.GONE);
                                vDeleteHistory.setVisibility(View.GONE);
                                gpHot.setVisibility(View.GONE);
                                datas.clear();
                                pageNum =  1;
                                if (datas.size()==0){
                                    List<YxPblRows> rows = yxPblJsonRootBean.getRows();
                                    for (int i = 0; i <rows.size();i++){
                                        // Rows without files are skipped, so a page can add fewer
                                        // than pageSize items. The first file supplies the image,
                                        // and temp3 and temp2 give the height and width,
                                        // defaulting to 1000 and 500 when absent. A missing thumb
                                        // count becomes "0", and size text that is not numeric
                                        // makes parseInt throw.
                                        if (rows.get(i).getFiles() != null && rows.get(i).getFiles().size()>0){
                                            FakeModel item = new FakeModel();
                                            item.setGuid(rows.get(i).getGuid());
                                            item.setTitle(rows.get(i).getTitle());
                                            item.setPblImageUrl(rows.get(i).getFiles().get(0).getFilePath());
                                            item.setHeight(Integer.parseInt(rows.get(i).getFiles().get(0).getTemp3() == null ? "1000" :rows.get(i).getFiles().get(0).getTemp3()));
                                            item.setWidth(Integer.parseInt(rows.get(i).getFiles().get(0).getTemp2() == null?"500":rows.get(i).getFiles().get(0).getTemp2()));
                                            item.setUserName(rows.get(i).getCreateUserName());
                                            item.setLikeCount(rows.get(i).getThumb() == null?"0":rows.get(i).getThumb().toString());
                                            item.setIsThumb(rows.get(i).getIsThumb());
                                            item.setAvatarLogo(rows.get(i).getAvatar());
                                            item.setType(rows.get(i).getType());
                                            item.setState(rows.get(i).getState());
                                            datas.add(item);
                                        }

                                    }
                                }
                                staggedAdapter.refresh(datas);
                            } else {
                                // Same mapping as the refresh branch, but into a new list that
                                // loadMore appends to the grid.
                                List<FakeModel> dataTempPgs = new ArrayList<>();
                                List<YxPblRows> rows = yxPblJsonRootBean.getRows();
                                for (int i = 0; i <rows.size();i++){
                                    if (rows.get(i).getFiles() != null && rows.get(i).getFiles().size()>0){
                                        FakeModel item = new FakeModel();
                                        item.setGuid(rows.get(i).getGuid());
                                        item.setTitle(rows.get(i).getTitle());
                                        item.setPblImageUrl(rows.get(i).getFiles().get(0).getFilePath());
                                        item.setHeight(Integer.parseInt(rows.get(i).getFiles().get(0).getTemp3() == null ? "1000" :rows.get(i).getFiles().get(0).getTemp3()));
                                        item.setWidth(Integer.parseInt(rows.get(i).getFiles().get(0).getTemp2() == null?"500":rows.get(i).getFiles().get(0).getTemp2()));
                                        item.setUserName(rows.get(i).getCreateUserName());
                                        item.setLikeCount(rows.get(i).getThumb() == null?"0":rows.get(i).getThumb().toString());
                                        item.setIsThumb(rows.get(i).getIsThumb());
                                        item.setAvatarLogo(rows.get(i).getAvatar());
                                        item.setType(rows.get(i).getType());
                                        item.setState(rows.get(i).getState());
                                        dataTempPgs.add(item);
                                    }

                                }

                                staggedAdapter.loadMore(dataTempPgs);
                            }

                            // This paging check runs for every code-200 reply, including an empty
                            // one. Example: with pages 3, page 1 moves pageNum to 2 and page 2
                            // moves it to 3; page 3 equals pages, so setNoMore stops further
                            // loads.
                            if (yxPblJsonRootBean.getPageIndex() < yxPblJsonRootBean.getPages()) {
                                pageNum++;
                            } else {
                                str.setNoMore();
                            }
                        }else{
                            ToastUtils.showToast(yxPblJsonRootBean.getMsg());
                        }
                    }
                });
    }
}
