/*
 * Runs a search screen. Text from the box, or from a tapped history or hot tag, goes through
 * prepareSearch. That method records the text at the front of a history list saved as JSON under
 * the "history" preference, rebuilds the history tags, and then calls startSearch, which sends the
 * trimmed text to the menu search endpoint. A successful reply fills a service list and a news
 * list and hides the history and hot panels, and an empty reply brings those panels back. Taps on
 * result rows are resolved against the lists kept from the last reply. initHistory must run before
 * any search, because prepareSearch uses historyList without a null check.
 */
package com.velbelor.xushuguan.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tamsiree.rxkit.view.RxToast;
import com.velbelor.commonlib.bean.BaseBean;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.helper.SharePrefManager;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.adapter.SearchNewsAdapter;
import com.velbelor.xushuguan.adapter.SearchServiceAdapter;
import com.velbelor.xushuguan.base.BaseActivity;
import com.velbelor.xushuguan.bean.InfoBean;
import com.velbelor.xushuguan.bean.SearchBean;
import com.velbelor.xushuguan.util.LogUtil;
import com.velbelor.xushuguan.web.WebActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.status_bar_bg)
    View statusBarBg;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_cancel)
    TextView tvCancel;
    @BindView(R.id.tfl_history)
    TagFlowLayout tflHistory;
    @BindView(R.id.tfl_hot)
    TagFlowLayout tflHot;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.v_search)
    View vSearch;
    @BindView(R.id.v_delete)
    View vDelete;
    @BindView(R.id.v_delete_history)
    View vDeleteHistory;
    @BindView(R.id.gp_hot)
    Group gpHot;
    @BindView(R.id.gp_history)
    Group gpHistory;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.cl_news)
    ConstraintLayout clNews;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    /**
     * The adapter for the history flow is replaced each time initHistory rebuilds the history
     * tags. The hot adapter is built once, in initHot.
     */
    private TagAdapter<String> historyAdapter;
    private TagAdapter<String> hotAdapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    /**
     * Holds search history with the most recent entry first. initHistory reloads it from
     * preferences, caps it at 10 entries and, when there are 6 or more, appends an empty
     * placeholder entry that becomes the toggle tag.
     */
    private List<String> historyList;
    private List<String> hotList;
    /**
     * Points to the toggle tag (the last history child), whose arrow flips between down and up as
     * the list collapses and expands.
     */
    private View lastView;
    /**
     * A scratch reference reused by every loop that hides or shows history tags.
     */
    private TagView tempTagView;
    /**
     * True while every history tag is shown. Each rebuild in initHistory starts collapsed again.
     */
    private boolean isExpand = false;

    private int pageNum = 1;
    private int pageSize = 10;

    private SearchServiceAdapter searchServiceAdapter;
    private SearchNewsAdapter searchNewsAdapter;
    /**
     * These lists come from the last successful reply. The item click handlers index into them by
     * adapter position, so they must stay the same lists that were handed to the adapters.
     */
    private List<SearchBean.DataBean.AppMenuListBean> appMenuListBeanList;
    private List<SearchBean.DataBean.NewsListBean> newsListBeanList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cv_search)
    CardView cvSearch;
    @BindView(R.id.cl_service)
    ConstraintLayout clService;
    @BindView(R.id.cl_after_search)
    ConstraintLayout clAfterSearch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * A single handler serves the five bound views and dispatches by view id.
     */
    @OnClick({R.id.btn_cancel, R.id.v_delete, R.id.v_delete_history, R.id.v_search, R.id.tv_tip1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.v_search:
                // Passing true records the text in history before the query is sent.
                prepareSearch(true);
                break;
            case R.id.v_delete:
                // Clearing the box restores the pre-search screen: both result panels hide, the
                // history and hot tags return, and the history delete icon shows only when there
                // is at least one saved entry.
                etSearch.setText("");

                clService.setVisibility(View.GONE);
                clNews.setVisibility(View.GONE);

                // 没有搜索出结果，显示热词搜索 与 搜索历史
                gpHistory.setVisibility(View.VISIBLE);
                if (historyList != null) {
                    if (historyList.size() > 0) {
                        vDeleteHistory.setVisibility(View.VISIBLE);
                    } else {
                        vDeleteHistory.setVisibility(View.GONE);
                    }
                } else {
                    vDeleteHistory.setVisibility(View.GONE);
                }

                gpHot.setVisibility(View.VISIBLE);

                pageNum = 1;
                break;
            case R.id.v_delete_history:

                // Asks for confirmation first. Confirming stores an empty string as the history,
                // and initHistory parses that to no list and replaces it with an empty one, so the
                // tags and the delete icon disappear.
                new MaterialDialog.Builder(mContext)
                        .content("您确定要清空历史记录吗？")
                        .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                        SharePrefManager.setString("history", "");
                        initHistory();
                    }
                })
                        .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.tv_tip1:
                L.e("1111:");
                break;
            default:
                break;
        }
    }

    /**
     * Puts the screen into its pre-search state, then builds the history and hot tags and wires up
     * the lists and the search box. historyList is null until initHistory runs, so the first check
     * leaves the delete icon hidden; initHistory then sets the icon from the saved count.
     */
    @Override
    protected void initialize() {
        gpHistory.setVisibility(View.VISIBLE);
        if (historyList != null) {
            if (historyList.size() > 0) {
                vDeleteHistory.setVisibility(View.VISIBLE);
            } else {
                vDeleteHistory.setVisibility(View.GONE);
            }
        } else {
            vDeleteHistory.setVisibility(View.GONE);
        }
        gpHot.setVisibility(View.VISIBLE);
        clService.setVisibility(View.GONE);
        clNews.setVisibility(View.GONE);

        initStatusBar();
        initHistory();
        initHot();


        clNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("clNews");
            }
        });
        clAfterSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("clAfterSearch");
            }
        });
        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("refreshLayout");
            }
        });
        // Pull-to-refresh and load-more are both turned off, so the load-more listener below fires
        // only if load-more is enabled later. It would repeat the same query.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                startSearch();
            }
        });

        searchServiceAdapter = new SearchServiceAdapter(R.layout.item_search_search, null);
        rvService.setLayoutManager(new LinearLayoutManager(mContext));
        rvService.setAdapter(searchServiceAdapter);
        // A tap reads the row at that position from appMenuListBeanList and passes its name, half
        // URL, community check flag, type, app id and app path to openByType. Any exception, such
        // as a null list or an out-of-range position, is printed and the tap does nothing.
        searchServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    L.e("当前位置:" + position);
                    String menuName = appMenuListBeanList.get(position).getMenuName();
                    String halfUrl = appMenuListBeanList.get(position).getHalfUrl();
                    int checkUserCommunity = appMenuListBeanList.get(position).getCheckUserCommunity();
                    int type = appMenuListBeanList.get(position).getType();
                    String appId = appMenuListBeanList.get(position).getAppId();
                    String appPath = appMenuListBeanList.get(position).getAppPath();

                    openByType(checkUserCommunity, type, halfUrl, menuName, appId, appPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        searchNewsAdapter = new SearchNewsAdapter(R.layout.item_bottom_news, null);
        rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        rvNews.setAdapter(searchNewsAdapter);
        rvNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("点击了新闻");
            }
        });
        // A tap opens the row in WebActivity with the row's title and its guid as a query
        // parameter. A row with a null type throws, the exception is printed, and nothing opens.
        searchNewsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    L.e("当前位置:" + position);

                    String type = newsListBeanList.get(position).getType();
                    String param;
                    // News types "5" and "7" send type=0 to the detail page, and every other type
                    // sends type=1.
                    if (type.equals("5") || type.equals("7")) {
                        param = "0";
                    } else {
                        param = "1";
                    }
                    WebActivity.open(new WebActivity.Builder()
                            .setTitle(newsListBeanList.get(position).getTitle())
                            .setUrl("https://portal.example/app/#/journalism-detail?guid=" + newsListBeanList.get(position).getGuid() + "&type=" + param)
                            .setContext(mContext)
                            .setAutoTitle(true));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        //软键盘
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. Returning prepareSearch's result consumes the
                // action only when a search actually started; blank text returns false, so the
                // keyboard's default handling continues.
                if (actionId == 3) {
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
                // Splitting with an empty pattern breaks the raw text into single-character
                // pieces, which are kept in keyWord and handed to both result adapters on the next
                // reply. The text is not trimmed first, so spaces become pieces too.
                keyWord = etSearch.getText().toString().split("");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private String[] keyWord;

    private void initStatusBar() {
        StatusBarUtil.setStatusBarTranslucent(this);
        StatusBarUtil.setStatusBarColor(mContext, Color.parseColor("#FFFFFF"));
    }


    /**
     * Starts a search for the box text and returns whether it did. Blankness is tested after
     * removing only space characters, so a box holding nothing but spaces returns false and sends
     * no request. With refresh true, new trimmed text is put at index 0, saved, and the tags are
     * rebuilt. Text already in the list is searched but keeps its old position.
     */
    private boolean prepareSearch(boolean refresh) {

        if (TextUtils.isEmpty(etSearch.getText().toString().replaceAll(" ", ""))) {
            return false;
        }

        if (refresh) {
            if (!historyList.contains(etSearch.getText().toString().trim())) {

                historyList.add(0, etSearch.getText().toString().trim());

                // Drops the first empty entry, which is the toggle placeholder when there are 6 or
                // more entries, so the placeholder is never saved. For example, [a..f, ""] plus g
                // becomes [g, a..f], 7 entries, before saving.
                historyList.remove("");        //删除空记录

                // Saved as a JSON array string, which initHistory reads back with a List<String>
                // type token.
                SharePrefManager.setString("history", gson.toJson(historyList));

                // Rebuilding from preferences also trims the list to 10 entries and re-adds the
                // toggle when needed.
                initHistory();
            }
        }


        startSearch();

        return true; //是否要收回软键盘

    }


    /**
     * Shows a loading dialog and sends a GET with the stored token in the Authorization header and
     * the trimmed box text as the search parameter. Both callbacks hide the dialog first. Only
     * code 200 updates the panels; any other code shows the server's message as an error toast. A
     * reply that is not valid JSON is printed and leaves the screen unchanged.
     */
    public void startSearch() {
        startLoading("查询中", false);

        L.e("onPost " + EasyHttp.getBaseUrl());
        L.e("onPost " + SharePrefManager.getUnid());

        GetRequest getRequest = (GetRequest) EasyHttp.get("app/menu/search")
                .headers("Authorization", SharePrefManager.getToken())
                .params("search", etSearch.getText().toString().trim());

        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                stopLoading();
                RxToast.error(e.getMessage());
                L.e(e.toString());
                L.e(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                stopLoading();
                L.e(s);

                try {
                    SearchBean bean = gson.fromJson(s, SearchBean.class);
                    if (bean.getCode() == 200) {


                        // A reply counts as empty only when data is null or both lists have no
                        // items. One non-empty list is enough to take the else branch.
                        if (bean.getData() == null || (bean.getData().getAppMenuList().size() <= 0 && bean.getData().getNewsList().size() <= 0)) {
                            RxToast.info("暂无数据");
                            //没有搜索出结果，返回搜索之前的界面

                            clService.setVisibility(View.GONE);
                            clNews.setVisibility(View.GONE);


                            // 没有搜索出结果，显示热词搜索 与 搜索历史
                            gpHistory.setVisibility(View.VISIBLE);
                            if (historyList != null) {
                                vDeleteHistory.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
                            } else {
                                vDeleteHistory.setVisibility(View.GONE);
                            }

                            gpHot.setVisibility(View.VISIBLE);

                        } else {
                            // Each list is handled on its own. A non-empty list shows its panel,
                            // hides history and hot, is kept for tap lookup, and is given to its
                            // adapter along with keyWord. An empty or null list hides only its own
                            // panel, so a reply with services but no news shows just the service
                            // panel.
                            if (bean.getData().getAppMenuList() != null && bean.getData().getAppMenuList().size() > 0) {
                                //显示搜索结果

                                clService.setVisibility(View.VISIBLE);

                                gpHistory.setVisibility(View.GONE);
                                vDeleteHistory.setVisibility(View.GONE);
                                gpHot.setVisibility(View.GONE);


                                appMenuListBeanList = bean.getData().getAppMenuList();

                                searchServiceAdapter.setKeyWord(keyWord);
                                searchServiceAdapter.setList(appMenuListBeanList);
                                searchServiceAdapter.notifyDataSetChanged();


                            } else {
                                clService.setVisibility(View.GONE);
                            }


                            if (bean.getData().getNewsList() != null && bean.getData().getNewsList().size() > 0) {
                                clNews.setVisibility(View.VISIBLE);

                                gpHistory.setVisibility(View.GONE);
                                vDeleteHistory.setVisibility(View.GONE);
                                gpHot.setVisibility(View.GONE);


                                newsListBeanList = bean.getData().getNewsList();

                                searchNewsAdapter.setKeyWord(keyWord);
                                searchNewsAdapter.setList(newsListBeanList);
                                searchNewsAdapter.notifyDataSetChanged();
                            } else {
                                clNews.setVisibility(View.GONE);
                            }

                        }


                    } else {
                        RxToast.error(bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }
        });

    }


    /**
     * Requests the video type list with typeIsShow=1 and only logs the reply. Errors are ignored.
     */
    private void getTypeList() {
        GetRequest getRequest = (GetRequest) EasyHttp.get("video/type/list").headers("Authorization", SharePrefManager.getToken()).params("typeIsShow", "1");

        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String s) {

                L.e("查询视频分类下拉回复 " + s);

            }
        });
    }

    /**
     * Requests hot keywords and only logs the reply. Errors are ignored, and the hot tags come
     * from the fixed list in initHot instead.
     */
    public void getHotKeyWords() {
        GetRequest getRequest = (GetRequest) EasyHttp.get("v1/index/search_hot_keyword")
                .headers("Authorization", SharePrefManager.getToken());

        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String s) {

                L.e("热词回复 " + s);

            }
        });
    }

    /**
     * Rebuilds the history tags from the saved JSON. A missing or empty preference parses to null
     * and becomes an empty list. The list is then capped at 10 and, with 6 or more entries,
     * collapsed behind a toggle tag. Because every call rebuilds the tags, the expanded state
     * always resets to collapsed.
     */
    private void initHistory() {

        historyList = gson.fromJson(SharePrefManager.getString("history"), new TypeToken<List<String>>() {
        }.getType());

        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        vDeleteHistory.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
        historyAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag inflates layout_history_flow: tv_history shows the text, and v_arrow is
                // made visible only on the toggle tag.
                View flowView = getLayoutInflater().inflate(R.layout.layout_history_flow, tflHistory, false);
                ((TextView) flowView.findViewById(R.id.tv_history)).setText(s);

                return flowView;
            }
        };

        /*历史记录最多取10条*/
        if (historyList.size() > 10) {
            // Removes entries from the end down to index 10, keeping indices 0 to 9. With 13
            // entries, indices 12, 11 and 10 are removed. The trimmed list is saved on the next
            // recorded search, not here.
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

        // Tapping a tag puts its text in the box and runs a recorded search. The empty toggle tag
        // fails the isEmpty check, so it never starts a search.
        tflHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String textTitle = ((TextView) view.findViewById(R.id.tv_history)).getText().toString();
                if (!TextUtils.isEmpty(textTitle)) {
                    etSearch.setText(textTitle);
                    prepareSearch(true);
                }
                return false;
            }
        });

        // With 6 or more real entries, only the first five stay visible, plus the toggle.
        if (historyList.size() >= 6) {
            // an empty trailing entry serves as the expand/collapse toggle
            historyList.add("");
            isExpand = false;

            // The hiding loop and the lastView lookup below rely on the child views matching the
            // list, including the new placeholder, after this call.
            historyAdapter.notifyDataChanged();

            // Hides children from index 5 through the second-to-last. For example, 8 entries plus
            // the toggle make 9 children: 5, 6 and 7 are hidden, leaving 0 to 4 and the toggle at
            // 8.
            for (int i = 0; i < tflHistory.getChildCount(); i++) {
                if (i > 4 && i < tflHistory.getChildCount() - 1) {
                    tempTagView = ((TagView) tflHistory.getChildAt(i));
                    tempTagView.setVisibility(View.GONE);
                }
            }


            // historyList.size() - 1 is the placeholder's index, which is the toggle child.
            lastView = tflHistory.getChildAt(historyList.size() - 1);
            lastView.findViewById(R.id.v_arrow).setBackgroundResource(R.drawable.ic_arrow_down);
            lastView.findViewById(R.id.v_arrow).setVisibility(View.VISIBLE);
            lastView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collapsing hides the same middle range again and points the arrow down;
                    // expanding shows every child and points the arrow up. requestLayout makes the
                    // flow reflow after the visibility changes.
                    if (isExpand) {
                        for (int i = 0; i < tflHistory.getChildCount(); i++) {
                            if (i > 4 && i < tflHistory.getChildCount() - 1) {
                                tempTagView = ((TagView) tflHistory.getChildAt(i));
                                tempTagView.setVisibility(View.GONE);
                            }
                        }
                        lastView.findViewById(R.id.v_arrow).setBackgroundResource(R.drawable.ic_arrow_down);
                    } else {
                        for (int i = 0; i < tflHistory.getChildCount(); i++) {
                            tempTagView = ((TagView) tflHistory.getChildAt(i));
                            tempTagView.setVisibility(View.VISIBLE);
                        }
                        lastView.findViewById(R.id.v_arrow).setBackgroundResource(R.drawable.ic_arrwo_up);
                    }
                    isExpand = !isExpand;
                    tflHistory.requestLayout();
                }
            });
        }

        L.e("" + tflHistory.getChildCount());
        L.e("" + historyList.size());

    }

    /**
     * Builds the hot tags from three fixed terms using the same tag layout as history. Tapping one
     * fills the box and runs prepareSearch(true), so hot terms are added to history as well.
     */
    private void initHot() {
        hotList = new ArrayList<>();
        hotList.add("随手拍");
        hotList.add("网格服务");
        hotList.add("美邻里");
        hotAdapter = new TagAdapter<String>(hotList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View flowView = getLayoutInflater().inflate(R.layout.layout_history_flow, tflHot, false);
                ((TextView) flowView.findViewById(R.id.tv_history)).setText(s);

                return flowView;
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
                String textTitle = ((TextView) view.findViewById(R.id.tv_history)).getText().toString();
                if (!TextUtils.isEmpty(textTitle)) {
                    etSearch.setText(textTitle);
                    prepareSearch(true);
                }
                return false;
            }
        });

        tflHot.setAdapter(hotAdapter);
    }

    /**
     * Reports one click on titleName to the frequency endpoint. It posts a JSON body with the
     * user's id, the name and type 1, using the token from Global rather than SharePrefManager.
     * The reply is only logged and its code read, and errors are only logged.
     */
    @Override
    public void getFrequency(String titleName) {
        String userJsonStr = Global.getUserJsonStr();
        // Reads the user id from the user JSON kept in Global. Without a user nothing is sent.
        InfoBean infoBean = gson.fromJson(userJsonStr, InfoBean.class);
        if (infoBean == null || infoBean.getUser() == null) {
            return;
        }
        String userId = infoBean.getUser().getUserId();

        HashMap<String, Object> objMap = new HashMap<>(5);
        objMap.put("userGuid", userId);
        objMap.put("objectName", titleName);
        objMap.put("type", 1);

        PostRequest request = (PostRequest) EasyHttp.post("frequency")
                .upJson(gson.toJson(objMap))
                .headers("Authorization", Global.getToken())
                .headers("Content-Type", "application/json");
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

                L.e(e.getMessage());
            }

            @Override
            public void onSuccess(String o) {

                LogUtil.i("点击量返回:" + o + "---name==" + titleName);

                gson.fromJson(o, BaseBean.class).getCode();

            }
        });


    }


}
