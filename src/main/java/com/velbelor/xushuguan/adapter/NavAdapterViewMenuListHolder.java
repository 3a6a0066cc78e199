/*
 * Binds one menu group: the group title goes in a text view, and the group's entries go into a
 * paged icon grid that is attached as the only header of an empty list in the nested RecyclerView.
 * A tap on a grid cell looks up that entry in the grid's own data list and hands its fields to
 * openByType. openByType may first check the stored user's community, then opens a native screen,
 * a WeChat mini program (sometimes after fetching path parameters from the entry's url) or a web
 * page. Several of these routes also report the click to the frequency endpoint. The grid field is
 * replaced on every bind, and clicks are resolved against whichever grid the latest bind created.
 */
package com.velbelor.xushuguan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSure;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velbelor.commonlib.bean.BaseBean;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.DisplayUtil;
import com.velbelor.commonlib.util.L;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.bean.InfoBean;
import com.velbelor.xushuguan.bean.MatterBean;
import com.velbelor.xushuguan.bean.MenuListMatterBean;
import com.velbelor.xushuguan.bean.WxJumpData;
import com.velbelor.xushuguan.bean.WxJumpRootBean;
import com.velbelor.xushuguan.ui.PersionActivity;
import com.velbelor.xushuguan.ui.SplashYxxgActivity;
import com.velbelor.xushuguan.util.IsInstallApp;
import com.velbelor.xushuguan.util.LogUtil;
import com.velbelor.xushuguan.web.WebActivity;
import com.zaaach.transformerslayout.TransformersLayout;
import com.zaaach.transformerslayout.TransformersOptions;
import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavAdapterViewMenuListHolder extends Holder<MenuListMatterBean> {
    private TextView text;
    private ImageView icon, disabled;
    private RecyclerView rv_menu_child;
    /**
     * Created anew in each onBind; clickTopList reads the tapped entry from this grid's data list,
     * so it must be set before any click arrives.
     */
    TransformersLayout<MatterBean> headerBmfw;//首页办件服务

    public NavAdapterViewMenuListHolder(View itemView) {
        super(itemView);
    }

    /**
     * Caches only the title view and the nested list that onBind fills.
     */
    @Override
    protected void initView(View itemView) {
        text = (TextView) itemView.findViewById(R.id.tv_menu_father);
        rv_menu_child = (RecyclerView) itemView.findViewById(R.id.rv_menu_child);
    }

    @Override
    public void onBind(Context context, List<MenuListMatterBean> allData, MenuListMatterBean data, int position) {
        // A null group returns before anything is set, so the views keep what a previous bind put
        // in them.
        if (data == null) {
            return;
        }

        text.setText(data.getTitleFather());
        List<MatterBean> bmfwList = new ArrayList<>();
        // The grid shows the group's own menu list; the empty list created just above is replaced
        // at once.
        bmfwList = data.getMenuList();
        // Created with no items: it only carries the grid as a header view, so the nested list
        // shows the grid and nothing else.
        ServiceAdapter serviceAdapter = new ServiceAdapter(R.layout.item_icon_top, null);
        //基本布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(EasyHttp.getContext());
        // Auto-measure lets the nested list size itself to the header grid's height inside the
        // outer list.
        layoutManager.setAutoMeasureEnabled(true);
        rv_menu_child.setLayoutManager(layoutManager);
        rv_menu_child.setAdapter(serviceAdapter);


        // A new grid is built on every bind and built with the app-wide context from EasyHttp
        // rather than the item view's context.
        headerBmfw = new TransformersLayout<>(EasyHttp.getContext());
        // Four columns and up to ten rows per page, paged sideways; every scroll bar size is given
        // in dp and converted to pixels, so at a density of 2 the bar is 60x6 px with a 20 px
        // fixed thumb.
        TransformersOptions options = new TransformersOptions.Builder()
                .lines(10)
                .spanCount(4)
                .pagingMode(true)
                .scrollBarWidth(DisplayUtil.dp2px(EasyHttp.getContext(), 30))
                .scrollBarHeight(DisplayUtil.dp2px(EasyHttp.getContext(), 3))
                .scrollBarRadius((float) DisplayUtil.dp2px(EasyHttp.getContext(), 3) / 2)
                .scrollBarTopMargin(DisplayUtil.dp2px(EasyHttp.getContext(), 6))
                .scrollBarBottomMargin(DisplayUtil.dp2px(EasyHttp.getContext(), 6))
                .scrollBarTrackColor(Color.parseColor("#1A3874F6"))
                .scrollBarThumbColor(Color.parseColor("#3874F6"))
                .scrollBarThumbFixedMode(true)
                .scrollBarThumbWidth(DisplayUtil.dp2px(EasyHttp.getContext(), 10))
                .build();

        headerBmfw.apply(options).addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The grid position is passed on; the bound group is captured but the entry itself
                // is read back from the grid.
                clickTopList(position, data);
            }

        })
                .load(bmfwList, new TransformersHolderCreator<MatterBean>() {
                    @Override
                    public Holder<MatterBean> createHolder(View itemView) {
                        // Each cell is drawn by NavAdapterViewHolder using the
                        // item_nav_list_service layout.
                        return new NavAdapterViewHolder(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_nav_list_service;
                    }
                });

        // The header is added after load, so the grid already holds its entries when it joins the
        // list.
        serviceAdapter.addHeaderView(headerBmfw);
    }

    /**
     * Reads every field of the tapped entry from headerBmfw by position; the position must lie
     * inside that grid's data list or the lookup throws.
     */
    private void clickTopList(int position, MenuListMatterBean bean) {
        L.e("当前点击的位置:" + position);
        boolean needLogin = headerBmfw.getDataList().get(position).isNeedLogin();
        String title = headerBmfw.getDataList().get(position).getTitle();
        String url = headerBmfw.getDataList().get(position).getUrl();
        int checkCommunity = headerBmfw.getDataList().get(position).getCheckUserCommunity();//是否需要检测小区
        int type = headerBmfw.getDataList().get(position).getType();
        String appId = headerBmfw.getDataList().get(position).getAppId();
        String appPath = headerBmfw.getDataList().get(position).getAppPath();

        // needLogin shows a toast and does not open the entry.
        if (needLogin) {
            RxToast.info("敬请期待");//登录
            return;
        }
        // A checkCommunity value of 1 makes openByType run infoIsComplete first; any other value
        // skips the check.
        openByType(checkCommunity, type, url, title, appId, appPath);
    }

    /**
     * Shared by infoIsComplete, getFrequency and the parsing of the mini program parameter
     * response.
     */
    protected Gson gson = new Gson();

    /**
     * Returns true when no user JSON is stored. Otherwise it returns false and shows a dialog
     * offering the personal-data page when the user's department name is null or equals one fixed
     * district-level name, so a user still filed only under that district counts as incomplete.
     */
    public boolean infoIsComplete() {
        boolean b = true;
        if (Global.getUserJsonStr() != null) {
            InfoBean infoBean = gson.fromJson(Global.getUserJsonStr(), InfoBean.class);
            // Both branches need a parsed bean, a user and a department; a user with no department
            // object passes the check.
            if ((infoBean != null && infoBean.getUser() != null && infoBean.getUser().getDept() != null && "浒墅关经开区".equals(infoBean.getUser().getDept().getDeptName()))
                    || (infoBean != null && infoBean.getUser() != null && infoBean.getUser().getDept() != null && infoBean.getUser().getDept().getDeptName() == null)) {
                // The dialog is built with the title view's context, and the Go button opens the
                // personal-data page in WebActivity.
                new MaterialDialog.Builder(text.getContext())
                        .title("未获得您的社区信息，请到-我的模块补全信息！")
                        .cancelable(true)
                        .positiveText("前往")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                WebActivity.open(new WebActivity.Builder()
                                        .setTitle("个人资料")
                                        .setUrl("https://portal.example/app/#/personal-data")
                                        .setContext(EasyHttp.getContext())
                                        .setAutoTitle(true));
                            }
                        })
                        .negativeText("取消")
                        .buttonsGravity(GravityEnum.CENTER)
                        .build().show();
                // False is returned as soon as the dialog is shown, without waiting for the user's
                // choice.
                b = false;
            }
        }
        return b;
    }

    public void getFrequency(String title) {
        // Does nothing if no user JSON is stored or it has no user. The server reply is only logged.
        InfoBean infoBean = gson.fromJson(Global.getUserJsonStr(), InfoBean.class);
        if (infoBean == null || infoBean.getUser() == null) {
            return;
        }
        String userId = infoBean.getUser().getUserId();
        // The body holds three keys: userGuid, objectName set to the entry title, and type fixed
        // at 1; the user's token goes in the Authorization header.
        Map<String, Object> map = new HashMap<>(5);
        map.put("userGuid", userId);
        map.put("objectName", title);
        map.put("type", 1);
        PostRequest postRequest = EasyHttp.post("frequency")
                .upJson(gson.toJson(map))
                .headers("Authorization", Global.getToken())
                .headers("Content-Type", "application/json");
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                L.e(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                LogUtil.i("点击量返回:" + s + "---name==" + title);
                BaseBean baseBean = gson.fromJson(s, BaseBean.class);
                int code = baseBean.getCode();
            }
        });

    }

    /**
     * 根据type和url进行跳转
     * -1：无效
     * 1:原生
     * 2:小程序
     * 3:不跳转
     * 其他:网页
     * @param needVerify 为1时先检测社区信息
     * @param type
     * @param url
     * @param title
     * @param appId
     * @param path
     */
    public void openByType(int needVerify, int type, String url, String title, String appId, String path) {
        // When the check fails the user only sees the dialog, and no entry is opened.
        if ((needVerify == 1) && !infoIsComplete()) {
            return;
        }
        switch (type) {
            case -1:
                //type==-1: 无效
                break;
            // Type 3 does nothing, the same as -1.
            case 3:
                break;
            case 2:
                // An empty appId stops here with an error toast, before WeChat is even checked.
                if (TextUtils.isEmpty(appId)) {
                    RxToast.error("参数错误，请联系管理员！");
                    return;
                }
                // Without WeChat installed, only an explanatory dialog is shown and nothing is
                // launched or counted.
                if (!IsInstallApp.isWeixinAvilible(EasyHttp.getContext())) {
                    new MaterialDialog.Builder(text.getContext())
                            .title("温馨提示")
                            .content("尊敬的用户：\n       您好！该应用需要跳转至微信平台使用，您的手机未安装微信，暂无法使用该应用，给您带来不便，敬请谅解。若您需要使用该应用，请先前往应用商城下载微信，感谢您对今日浒墅关的支持。")
                            .cancelable(true)
                            .positiveText("确定")
                            .buttonsGravity(GravityEnum.CENTER)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .build().show();
                } else {
                    // A non-empty url means the path parameters must be fetched first, and this
                    // route also needs a non-empty path.
                    if (!TextUtils.isEmpty(url)) {
                        if (TextUtils.isEmpty(path)) {
                            RxToast.error("参数错误，请联系管理员！");
                            return;
                        }
                        //有url先接口
                        String appPath = path;
                        GetRequest getRequest = EasyHttp.get(url)
                                .headers("Authorization", Global.getToken());
                        getRequest.execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                L.e(e.getMessage());
                                RxToast.error(e.getMessage());
                            }

                            @Override
                            public void onSuccess(String result) {
                                WxJumpRootBean wxJumpRootBean = gson.fromJson(result, WxJumpRootBean.class);
                                // Only code 200 launches the mini program; any other code ends
                                // without a message.
                                if (wxJumpRootBean.getCode() == 200) {
                                    List<WxJumpData> data = wxJumpRootBean.getData();
                                    String pathParam = "";
                                    // Each key and value pair becomes key=value&, so [{a,1},{b,2}]
                                    // gives a=1&b=2& and, after the trailing & is cut, a=1&b=2.
                                    for (WxJumpData wxData : data) {
                                        pathParam += wxData.getKey() + "=" + wxData.getValue() + "&";
                                    }

                                    //拉起小程序
                                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(EasyHttp.getContext(), "YOUR_WX_APP_ID");
                                    //去掉末尾的&
                                    String substring = pathParam.isEmpty() ? pathParam : pathParam.substring(0, pathParam.length() - 1);
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = appId.trim();
                                    // The query is appended straight to the trimmed path with no
                                    // separator added, so a path of pages/home? becomes
                                    // pages/home?a=1&b=2.
                                    req.path = appPath.trim() + substring;
                                    // Type 0 asks WeChat for the released version of the mini
                                    // program.
                                    req.miniprogramType = 0;
                                    iwxapi.sendReq(req);
                                    // The click is counted only after the launch request has been
                                    // sent.
                                    getFrequency(title);
                                }
                            }
                        });

                    } else {
                        //否则，直接拉
                        //拉起小程序
                        IWXAPI iwxapi = WXAPIFactory.createWXAPI(EasyHttp.getContext(), "YOUR_WX_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        // On the direct route appId is used untrimmed and a null path becomes an
                        // empty path.
                        req.userName = appId;
                        req.path = path == null ? "" : path;
                        req.miniprogramType = 0;
                        iwxapi.sendReq(req);
                        getFrequency(title);
                    }
                }
                break;
            // Native targets are chosen by appId, which must be non-null here; an appId other than
            // qbfw, yxxg or wd does nothing.
            case 1:
                if (appId.equals("qbfw")) {
                    //发消息通知切换到全部服务
                    LiveEventBus.get("goQuanBuFuWu")
                            .post(0);
                } else if (appId.equals("yxxg")) {
                    getFrequency(title);
                    Intent intent = new Intent(EasyHttp.getContext(), SplashYxxgActivity.class);
                    // The flag is needed because the activity is started from a non-activity
                    // context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    EasyHttp.getContext().startActivity(intent);
                } else if (appId.equals("wd")) {
                    Intent intent = new Intent(EasyHttp.getContext(), PersionActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    EasyHttp.getContext().startActivity(intent);
                }

                break;
            // Any other type is treated as a web page; an empty url opens nothing.
            default:
                if (!TextUtils.isEmpty(url)) {
                    //补全网页地址
                    if (url.indexOf("http://") < 0 && url.indexOf("https://") < 0) {
                        url = "https://portal.example/app/#" + url;
                    }
                    // A title holding the appointment keyword shows a confirmation dialog first
                    // and opens the page only after the user confirms; title must be non-null.
                    if (title.indexOf("预约挂号") > -1) {
                        RxDialogSure rxDialogSure = new RxDialogSure(text.getContext());
                        rxDialogSure.setContent("可预约苏州大学附属第二医院三香院区或浒关院区");
                        // url was reassigned above, so the listener needs this effectively final
                        // copy.
                        String finalUrl = url;
                        rxDialogSure.setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rxDialogSure.cancel();
                                WebActivity.open(new WebActivity.Builder()
                                        .setTitle(title)
                                        .setUrl(finalUrl)
                                        .setContext(EasyHttp.getContext())
                                        .setAutoTitle(true));
                            }
                        });
                        rxDialogSure.show();

                    } else {
                        WebActivity.open(new WebActivity.Builder()
                                .setTitle(title)
                                .setUrl(url)
                                .setContext(EasyHttp.getContext())
                                .setAutoTitle(true));
                    }

                }
                break;
        }
    }
}
