/*
 * Serves as the base for screens hosted by the Fragmentation library: onCreateView inflates the
 * layout from getLayoutId and binds its views with ButterKnife, then onViewCreated sets isInited
 * and calls initialize. Rx subscriptions passed to addSubscribe share one lazily created
 * CompositeDisposable, which onDestroyView clears along with the view bindings. openByType turns a
 * tapped entry into a WeChat mini program launch, a native screen, an event-bus post or a web
 * page, optionally gated by infoIsComplete on the stored user JSON. Several branches call
 * getFrequency, which posts a click record for the entry title.
 */
package com.velbelor.xushuguan.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.velbelor.commonlib.util.L;
import com.velbelor.xushuguan.bean.InfoBean;
import com.velbelor.xushuguan.bean.WxJumpData;
import com.velbelor.xushuguan.bean.WxJumpRootBean;
import com.velbelor.xushuguan.ui.PersionActivity;
import com.velbelor.xushuguan.ui.SplashYxxgActivity;
import com.velbelor.xushuguan.util.IsInstallApp;
import com.velbelor.xushuguan.util.LogUtil;
import com.velbelor.xushuguan.web.WebActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment {
    /**
     * Holds the attach context cast to Activity, so a fragment attached to a context that is not
     * an Activity fails in onAttach.
     */
    protected Activity mActivity;
    protected Context mContext;
    protected View mView;
    private Unbinder mUnBinder;
    /**
     * Stays null until the first addSubscribe, which is why unSubscribe checks it before clearing.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Set true just before initialize runs and not reset here, so it remains true after
     * onDestroyView.
     */
    protected boolean isInited = false;
    /**
     * One instance shared by infoIsComplete, getFrequency and the mini program callback, both for
     * parsing and for building JSON.
     */
    protected Gson gson = new Gson();

    /**
     * 加载布局资源文件
     */
    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        this.mActivity = (Activity) context;
        this.mContext = context;
        if (context == null) {
            getContext();
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null root means layout attributes on the inflated root are not resolved against a
        // parent; the fragment framework attaches the returned view itself.
        mView = inflater.inflate(getLayoutId(), null);
        // The Unbinder is kept so onDestroyView can release the bound views.
        mUnBinder = ButterKnife.bind(this, mView);
        return mView;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isInited is set before initialize, so code inside initialize already sees the fragment
        // as initialized.
        isInited = true;
        initialize();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * 逻辑方法
     */
    protected abstract void initialize();

    /**
     * Every subscription added here is disposed together in unSubscribe; the container is created
     * on first use.
     */
    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes all collected subscriptions but keeps the container open, so a
            // recreated view can add new ones.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are released and subscriptions cleared once the view is gone; the fragment
        // itself can outlive this and build a new view later.
        mUnBinder.unbind();
        unSubscribe();
    }

    //checkUserCommunity 为 1 时先检查个人信息是否完整
    public void openByType(int checkUserCommunity, int type, String path, String title, String appId, String linkPath) {
        // Routing by type: 2 launches a WeChat mini program, 1 opens a native screen chosen by
        // appId, 3 and -1 do nothing, and any other value opens path as a web page. With
        // checkUserCommunity 1, an incomplete profile stops here, and infoIsComplete has already
        // shown its dialog.
        if (checkUserCommunity == 1 && !infoIsComplete()) {
            return;
        }
        if (type == -1) {
            return;
        }
        if (type == 3) {
            //3，不在此处理
        } else if (type == 2) {
            //2，原生跳转小程序
            if (TextUtils.isEmpty(appId)) {
                // With no appId there is no mini program to address, so only an error toast is
                // shown.
                RxToast.error("参数错误，请联系管理员！");
                return;
            }
            // Without WeChat installed, a dismissible notice is shown and nothing is launched.
            if (!IsInstallApp.isWeixinAvilible(mContext)) {
                new MaterialDialog.Builder(mContext).title("温馨提示")
                        .content("尊敬的用户：\n       您好！该应用需要跳转至微信平台使用，您的手机未安装微信，暂无法使用该应用，给您带来不便，敬请谅解。若您需要使用该应用，请先前往应用商城下载微信，感谢您对今日浒墅关的支持。")
                        .cancelable(true).positiveText("确定").buttonsGravity(GravityEnum.CENTER)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).build().show();
                return;
            }
            // A non-empty path is fetched as a parameter endpoint whose key-value pairs are
            // appended to linkPath; an empty path launches linkPath unchanged.
            if (!TextUtils.isEmpty(path)) {
                if (TextUtils.isEmpty(linkPath)) {
                    RxToast.error("参数错误，请联系管理员！");
                    return;
                }
                // linkPath is reassigned in the other branch, so it is not effectively final and
                // the callback needs this copy.
                String finalLinkPath = linkPath;
                // The stored token goes in the Authorization header; on failure the message is
                // logged and toasted and nothing is launched.
                EasyHttp.get(path).headers("Authorization", Global.getToken()).execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                        RxToast.error(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        WxJumpRootBean root = gson.fromJson(response, WxJumpRootBean.class);
                        // Only code 200 launches; any other code ends silently, with no launch and
                        // no click record.
                        if (root.getCode() == 200) {
                            List<WxJumpData> datas = root.getData();
                            String extr = "";
                            // Each pair adds key=value&, so pairs (a,1) and (b,2) give a=1&b=2&
                            // before the trailing & is cut; no ? is inserted, so linkPath pages/x?
                            // yields pages/x?a=1&b=2.
                            for (WxJumpData data : datas) {
                                extr += data.getKey() + "=" + data.getValue() + "&";
                            }
                            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID_PLACEHOLDER");
                            // The emptiness check matters: with no pairs, substring(0, -1) would
                            // throw.
                            extr = extr.isEmpty() ? extr : extr.substring(0, extr.length() - 1);
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = appId.trim();//小程序原始id
                            req.path = finalLinkPath.trim() + extr;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req.miniprogramType = 0;//可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                            // The click is recorded after sendReq and only on this 200 path.
                            getFrequency(title);
                        }
                    }
                });
            } else {
                // Unlike the parameter-endpoint branch, appId and linkPath are passed without
                // trimming.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID_PLACEHOLDER");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = appId;//小程序原始id
                if (linkPath == null) {
                    linkPath = "";
                }
                req.path = linkPath;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = 0;//可选打开 开发版，体验版和正式版
                api.sendReq(req);
                getFrequency(title);
            }
        } else if (type == 1) {
            //1，原生跳转
            if (appId.equals("qbfw")) {
                // qbfw only posts 0 on the goQuanBuFuWu channel and starts nothing here; of the
                // native targets only yxxg records a click, any other appId does nothing, and a
                // null appId throws at the comparison above.
                LiveEventBus.get("goQuanBuFuWu").post(0);
            } else if (appId.equals("yxxg")) {
                getFrequency(title);
                startActivity(new Intent(mContext, SplashYxxgActivity.class));
            } else if (appId.equals("wd")) {
                startActivity(new Intent(mContext, PersionActivity.class));
            }
        } else {
            //其他，打开网页
            if (!TextUtils.isEmpty(path)) {
                if (path.indexOf("http://") < 0 && path.indexOf("https://") < 0) {
                    path = "https://portal.example/app/#" + path;
                }
                // Titles containing 预约挂号 get a confirmation dialog first, and the page opens only
                // if the user confirms.
                if (title.indexOf("预约挂号") > -1) {
                    RxDialogSure rxDialogSure = new RxDialogSure(mContext);
                    rxDialogSure.setContent("可预约苏州大学附属第二医院三香院区或浒关院区");
                    // path was reassigned above, so the listener captures this copy.
                    String url = path;
                    rxDialogSure.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rxDialogSure.cancel();
                            WebActivity.open(new WebActivity.Builder()
                                    .setTitle(title)
                                    .setUrl(url)
                                    .setContext(mContext)
                                    .setAutoTitle(true));
                        }
                    });
                    rxDialogSure.show();
                } else {
                    WebActivity.open(new WebActivity.Builder()
                            .setTitle(title)
                            .setUrl(path)
                            .setContext(mContext)
                            .setAutoTitle(true));

                }

            }
        }
    }

    /**
     * Returns false, after showing a dialog, only when the stored JSON yields a user with a dept
     * whose deptName is null or equals 浒墅关经开区; no stored JSON, a missing user and a missing dept
     * all count as complete.
     */
    public boolean infoIsComplete() {
        String userJsonStr = Global.getUserJsonStr();
        if (userJsonStr != null) {
            InfoBean infoBean = gson.fromJson(Global.getUserJsonStr(), InfoBean.class);
            if ((infoBean != null && infoBean.getUser() != null && infoBean.getUser().getDept() != null && "浒墅关经开区".equals(infoBean.getUser().getDept().getDeptName())) || (infoBean != null && infoBean.getUser() != null && infoBean.getUser().getDept() != null && infoBean.getUser().getDept().getDeptName() == null)) {
                // Choosing 前往 opens the personal-data web page; the caller has already returned on
                // false, so the original action is not resumed afterwards.
                new MaterialDialog.Builder(mContext).title("未获得您的社区信息，请到-我的模块补全信息！")
                        .cancelable(true).positiveText("前往").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        WebActivity.open(new WebActivity.Builder()
                                .setTitle("个人资料")
                                .setUrl("https://portal.example/app/#/personal-data")
                                .setContext(mContext)
                                .setAutoTitle(true));
                    }
                }).negativeText("取消")
                        .buttonsGravity(GravityEnum.CENTER).build().show();
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public void getFrequency(String title) {
        // Does nothing when no user JSON is stored; otherwise expects it to contain a user. It
        // sends one click record for title with type 1.
        InfoBean userListBean = gson.fromJson(Global.getUserJsonStr(), InfoBean.class);
        if (userListBean == null) {
            return;
        }
        // Only the user id and title go into the record; capacity 5 is just the initial map size
        // for three entries.
        String userGuid = userListBean.getUser().getUserId();
        HashMap<String, Object> hashMap = new HashMap<>(5);
        hashMap.put("userGuid", userGuid);
        hashMap.put("objectName", title);
        hashMap.put("type", 1);
        String jsonStr = gson.toJson(hashMap);
        // Failures are only logged, so a lost click record never reaches the user.
        EasyHttp.post("frequency").upJson(jsonStr).headers("Authorization", Global.getToken())
                .headers("Content-Type", "application/json").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                L.e(e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                LogUtil.i("点击量返回:" + response + "---name==" + title);
                BaseBean baseBean = gson.fromJson(response, BaseBean.class);
                baseBean.getCode();
            }
        });
    }

}
