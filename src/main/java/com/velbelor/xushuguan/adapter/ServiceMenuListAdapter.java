/*
 * Binds each menu group row by setting its title and giving a nested vertical list a fresh adapter
 * whose header is a paged icon grid loaded with that group's entries. Tapping an icon reads the
 * entry from the bound item and, unless it needs login, passes its fields to openByType.
 * openByType may first call infoIsComplete, then dispatches on type: a WeChat mini program launch
 * (optionally after fetching query parameters from url), an in-app screen chosen by appId, or a
 * web page in WebActivity. getFrequency reports successful launches to the "frequency" endpoint.
 * One Gson instance is shared by all parsing, and headerBmfw and chickNum are updated on every
 * bind.
 */
package com.velbelor.xushuguan.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The row layout passed in must contain con_menu_father, tv_menu_father and rv_menu_child, because
 * convert looks up all three by id.
 */
public class ServiceMenuListAdapter extends BaseQuickAdapter<MenuListMatterBean, BaseViewHolder> {

    /**
     * Overwritten on every bind, so it only refers to the most recently bound row's pager; the
     * click handler reads entries from the row's bound item instead.
     */
    TransformersLayout<MatterBean> headerBmfw;
    /**
     * Shared by infoIsComplete, getFrequency and the mini program response parsing; a single
     * instance serves every row.
     */
    protected Gson gson = new Gson();
    /**
     * Incremented once per convert call across all rows, so it counts binds, not rows; the click
     * listener reads the current field value at tap time rather than the value at bind time.
     */
    int chickNum = 0;

    public ServiceMenuListAdapter(int layoutResId, List<MenuListMatterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuListMatterBean item) {

        ConstraintLayout conMenuFather = helper.findView(R.id.con_menu_father);
        helper.setText(R.id.tv_menu_father, item.getTitleFather());

        RecyclerView rv_menu_child = helper.findView(R.id.rv_menu_child);
        List<MatterBean> idList = new ArrayList<>();
        List<MatterBean> menuListMatter = item.getMenuList();
        // A new ServiceAdapter with no data is created on every bind, so the nested list shows
        // only the header added at the end of convert.
        ServiceAdapter serviceAdapter = new ServiceAdapter(R.layout.item_icon_top, null);
        rv_menu_child.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_menu_child.setAdapter(serviceAdapter);


        // A new pager is built for each bind, so a recycled row never reuses the grid of the item
        // it showed before.
        headerBmfw = new TransformersLayout<>(getContext());
        chickNum++;


        // The grid is 4 columns by up to 15 rows per page. The scroll bar has a fixed 10dp thumb
        // on a 30dp track, and its radius is half the 3dp height so both ends are fully rounded.
        TransformersOptions options = new TransformersOptions.Builder()
                .lines(15)
                .spanCount(4)
                .pagingMode(true)
                .scrollBarWidth(DisplayUtil.dp2px(getContext(), 30))
                .scrollBarHeight(DisplayUtil.dp2px(getContext(), 3))
                .scrollBarRadius(DisplayUtil.dp2px(getContext(), 3) / 2.0f)
                .scrollBarTopMargin(DisplayUtil.dp2px(getContext(), 6))
                .scrollBarBottomMargin(DisplayUtil.dp2px(getContext(), 6))
                .scrollBarTrackColor(Color.parseColor("#1A3874F6"))
                .scrollBarThumbColor(Color.parseColor("#3874F6"))
                .scrollBarThumbFixedMode(true)
                .scrollBarThumbWidth(DisplayUtil.dp2px(getContext(), 10))
                .build();

        headerBmfw.apply(options)
                .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // item is the argument captured for this bind, so position indexes this
                        // row's entries even after headerBmfw has been replaced by later binds.
                        clickTopList(position, item, chickNum);
                    }
                
                })
                .load(menuListMatter, new TransformersHolderCreator<MatterBean>() {
                    @Override
                    public Holder<MatterBean> createHolder(View itemView) {
                        return new NavAdapterViewHolder(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_nav_list_service;
                    }
                });


        // The header is the nested list's only content, so the whole visible grid depends on this
        // call.
        serviceAdapter.addHeaderView(headerBmfw);     //添加导航菜单头部

    }


    /**
     * position must be a valid index into getMenuList(), since get throws otherwise; the default
     * values below are all overwritten by the entry's fields before use.
     */
    private void clickTopList(int position, MenuListMatterBean menuListMatterBean, int chickNumber) {
        L.e("当前点击的位置:" + position);
        boolean needLogin = false;
        String title = "";
        String url = "";
        int checkUserCommunity = 1;
        int type = -1;
        String appId = "";
        String appPath = "";

        // Reads the tapped entry from the item this row was bound with.
        MatterBean matterBean = menuListMatterBean.getMenuList().get(position);
        needLogin = matterBean.isNeedLogin();
        title = matterBean.getTitle();
        url = matterBean.getUrl();
        checkUserCommunity = matterBean.getCheckUserCommunity();
        type = matterBean.getType();
        appId = matterBean.getAppId();
        appPath = matterBean.getAppPath();

        // Shows a toast and does not open the entry.
        if (needLogin) {
            RxToast.info("敬请期待");
            return;
        }
        openByType(checkUserCommunity, type, url, title, appId, appPath);
    }

    /**
     * Returns true when no user JSON is stored, or when the user, dept or dept name check does not
     * match. It returns false and shows a dialog only when the dept name equals the fixed district
     * name or is null. For example, a stored dept with a null name gives false plus the dialog.
     */
    public boolean infoIsComplete() {
        //检查是否已填写社区信息
        if (Global.getUserJsonStr() != null) {
            InfoBean obj = gson.fromJson(Global.getUserJsonStr(), InfoBean.class);
            if ((obj != null && obj.getUser() != null && obj.getUser().getDept() != null && "浒墅关经开区".equals(obj.getUser().getDept().getDeptName())) || (obj != null && obj.getUser() != null && obj.getUser().getDept() != null && obj.getUser().getDept().getDeptName() == null)) {
                new MaterialDialog.Builder(getContext())
                        .title("未获得您的社区信息，请到-我的模块补全信息！")
                        .cancelable(true)
                        .positiveText("前往")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // The entry itself is not opened after this; infoIsComplete has
                                // already returned false, so the user must tap again once the
                                // profile is filled in.
                                WebActivity.open(new WebActivity.Builder()
                                        .setTitle("个人资料")
                                        .setUrl("https://portal.example/app/#/personal-data")
                                        .setContext(getContext())
                                        .setAutoTitle(true));
                            }
                        })

                        .negativeText("取消")
                        .buttonsGravity(GravityEnum.CENTER)
                        .build().show();
                return false;
            }
        }
        return true;
    }

    /**
     * Silently skips reporting when no user JSON is stored. The stored JSON must contain a user
     * object, because getUser() is dereferenced without a check.
     */
    public void getFrequency(String name) {
        String userJsonStr = Global.getUserJsonStr();
        if (userJsonStr == null) {
            return;
        }
        String userId = gson.fromJson(userJsonStr, InfoBean.class).getUser().getUserId();
        HashMap<String, Object> map = new HashMap<>(5);
        map.put("userGuid", userId);
        map.put("objectName", name);
        map.put("type", 1);

        // Sends userGuid, objectName and type 1 as a JSON body to the relative "frequency" path
        // with the current token; errors are only logged.
        EasyHttp.post("frequency")
                .upJson(gson.toJson(map))
                .headers("Authorization", Global.getToken())
                .headers("Content-Type", "application/json")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LogUtil.i("点击量返回:" + response + "---name==" + name);
                        gson.fromJson(response, BaseBean.class).getCode();
                    }
                });
    }


    /**
     * Checks run in a fixed order: the community check comes first and only when
     * checkUserCommunity is 1, then types -1 and 3 return silently. So a type 3 entry with
     * incomplete info still shows the profile dialog.
     */
    public void openByType(int checkUserCommunity, int type, String url, String title, String appId, String appPath) {
        //判断更多功能的链接跳转目标  提示：有H5跳转  有内部跳转   有需要参数的跳转
        //2是微信小程序，1是内部跳转，3不处理，其余为H5跳转

        if (checkUserCommunity == 1 && !infoIsComplete()) {
            return;
        }
        if (type == -1) {
            return;
        } else {
            if (type == 3) {
                return;
            }
        }


        // A mini program needs a non-empty appId and an installed WeChat; either failure stops
        // here with a toast or dialog.
        if (type == 2) {

            if (TextUtils.isEmpty(appId)) {
                RxToast.error("参数错误，请联系管理员！");
                return;
            }

            if (!IsInstallApp.isWeixinAvilible(getContext())) {
                new MaterialDialog.Builder(getContext())
                        .title("温馨提示")
                        .content("尊敬的用户：\n     " +
                                "  您好！该应用需要跳转至微信平台使用，您的手机未安装微信，暂无法使用该应用，给您带来不便，敬请谅解。若您需要使用该应用，请先前往应用商城下载微信，感谢您对今日浒墅关的支持。")
                        .cancelable(true)
                        .positiveText("确定")
                        .buttonsGravity(GravityEnum.CENTER)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .build().show();
                return;
            }

            // With a url, the launch waits for a server list of key/value pairs to append to
            // appPath. Without one, appPath is launched directly.
            if (!TextUtils.isEmpty(url)) {

                if (TextUtils.isEmpty(appPath)) {
                    RxToast.error("参数错误，请联系管理员！");
                    return;
                }

                String finalAppPath = appPath;

                EasyHttp.get(url)
                        .headers("Authorization", Global.getToken())
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                L.e(e.getMessage());
                                RxToast.error(e.getMessage());
                            }

                            @Override
                            public void onSuccess(String s) {
                                WxJumpRootBean wxJumpRootBean = gson.fromJson(s, WxJumpRootBean.class);
                                // Only code 200 launches; any other code ends silently, with no
                                // toast.
                                if (wxJumpRootBean.getCode() == 200) {
                                    String params = "";
                                    List<WxJumpData> datas = wxJumpRootBean.getData();
                                    // Example: pairs a=1 and b=2 build "a=1&b=2&", trimmed below
                                    // to "a=1&b=2". This is joined to appPath with no separator
                                    // added, so any "?" must already be part of appPath.
                                    for (WxJumpData data : datas) {
                                        String key = data.getKey();
                                        String aValue = data.getValue();
                                        params += key + "=" + aValue + "&";
                                    }
                                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                                    // 去掉末尾多余的 "&"
                                    String s1 = params.isEmpty() ? params : params.substring(0, params.length() - 1);

                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = appId.trim();
                                    req.path = finalAppPath.trim() + s1;
                                    // 0 is the SDK's release mini program type.
                                    req.miniprogramType = 0;
                                    iwxapi.sendReq(req);
                                    // The click is counted only after the launch request has been
                                    // sent.
                                    getFrequency(title);
                                }

                            }
                        });
            } else {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // Unlike the url branch, appId is not trimmed here, and a null appPath becomes an
                // empty path.
                req.userName = appId;
                req.path = appPath == null ? "" : appPath;
                req.miniprogramType = 0;
                iwxapi.sendReq(req);
                getFrequency(title);
            }
        } else if (type == 1) {
            // appId must be non-null because equals is called on it, and unknown ids do nothing.
            // "qbfw" only posts 0 on the event bus for an observer elsewhere. "yxxg" records a
            // click before opening its screen, while "wd" opens its screen without recording one.
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
            // Activity.
            if (appId.equals("qbfw")) {
                LiveEventBus.get("goQuanBuFuWu").post(0);
            } else if (appId.equals("yxxg")) {
                getFrequency(title);
                getContext().startActivity(new Intent(getContext(), SplashYxxgActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (appId.equals("wd")) {
                getContext().startActivity(new Intent(getContext(), PersionActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            }
        } else if (!TextUtils.isEmpty(url)) {
            if (url.indexOf("http://") < 0 && url.indexOf("https://") < 0) {
                url = "https://portal.example/app/#" + url;
            }
            // title must be non-null here. A title containing this phrase shows a notice first and
            // opens the page only after the user confirms.
            if (title.indexOf("预约挂号") > -1) {
                RxDialogSure rxDialogSure = new RxDialogSure(getContext());
                rxDialogSure.setContent("可预约苏州大学附属第二医院三香院区或浒关院区");
                // url is reassigned above, so it is not effectively final and needs this copy to
                // be captured by the listener.
                String finalUrl2 = url;
                rxDialogSure.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rxDialogSure.cancel();
                        WebActivity.open(new WebActivity.Builder()
                                .setTitle(title)
                                .setUrl(finalUrl2)
                                .setContext(getContext())
                                .setAutoTitle(true));
                    }
                });
                rxDialogSure.show();
            } else {
                WebActivity.open(new WebActivity.Builder()
                        .setTitle(title)
                        .setUrl(url)
                        .setContext(getContext())
                        .setAutoTitle(true));
            }
        }
    }
}
