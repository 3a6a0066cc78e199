/*
 * Base DialogFragment holding the navigation shared by the app's popups. openByType routes a
 * tapped item by its numeric type. It first runs an optional profile check through infoIsComplete,
 * then launches a WeChat mini program, an in-app screen or event, or a web page. infoIsComplete
 * reads the stored user JSON and, when the profile lacks a usable community, shows a prompt and
 * returns false. getFrequency posts a visit record after a mini program or the yxxg screen is
 * opened, and only logs the server's answer.
 */
package com.velbelor.xushuguan.view;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tamsiree.rxkit.view.RxToast;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses inherit openByType, infoIsComplete and getFrequency, which all call getContext(), so
 * they run while the fragment is attached.
 */
public class DialogPublicFun extends DialogFragment {
    protected Gson gson = new Gson();

    //跳转
    public void openByType(int checkUserCommunity,  int type,String jumpUrl,String title,String appId,String appPath) {
        // Only flag value 1 requires a complete profile. When the check fails, nothing opens, and
        // the prompt shown by infoIsComplete is the only feedback.
        if (checkUserCommunity==1){
            if (!infoIsComplete()) {
                return;
            }
        }
        // Type 2 is a mini program and type 1 an in-app target chosen by appId. Any type other
        // than -1, 1, 2 and 3 opens a web page.
        if (type == -1) {
            return;
        }
        if (type == 3) {
        } else if (type == 2) {//小程序
            if (TextUtils.isEmpty(appId)) {
                RxToast.error("参数错误，请联系管理员！");
                return;
            }

            // WeChat must be installed before either launch path below. Without it, an explanatory
            // dialog is shown and nothing else happens.
            boolean installWX = IsInstallApp.isWeixinAvilible(getContext());
            if (!installWX) {
                new MaterialDialog.Builder(getContext()).title("温馨提示")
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
                return;
            }

            // A non-empty jumpUrl means the launch path's query parameters are first fetched from
            // the server. Without jumpUrl, appPath is launched as it stands.
            if (!TextUtils.isEmpty(jumpUrl)) {

                if (TextUtils.isEmpty(appPath)) {
                    RxToast.error("参数错误，请联系管理员！");
                    return;
                }
                String path = appPath;
                // Sends the login token as the Authorization header. On error the message is
                // logged and shown as a toast, and nothing is launched.
                EasyHttp.get(jumpUrl)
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
                                // Only response code 200 launches the mini program; any other code
                                // ends without feedback.
                                if (wxJumpRootBean.getCode() == 200) {
                                    List<WxJumpData> wxJumpData = wxJumpRootBean.getData();
                                    String wz = "";
                                    for (WxJumpData wxData : wxJumpData) {
                                        // Joins the pairs as key=value followed by &. For example,
                                        // data (a,1),(b,2) gives "a=1&b=2&", and the trailing & is
                                        // trimmed below to leave "a=1&b=2".
                                        wz = wz + wxData.getKey() + "=" + wxData.getValue() + "&";
                                    }

                                    IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                                    // 去掉末尾的 "&"
                                    String substring = wz.isEmpty() ? "" : wz.substring(0, wz.length() - 1);
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = appId.trim(); // 填小程序原始id
                                    // The query is appended with no separator, so appPath
                                    // "pages/index?" yields "pages/index?a=1&b=2". Here the id and
                                    // path are trimmed of whitespace, which the branch without
                                    // jumpUrl does not do.
                                    req.path = path.trim()+ substring;// 拉起小程序页面的可带参路径
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
                                    api.sendReq(req);
                                    // The visit is counted right after sendReq, whatever that call
                                    // returns.
                                    getFrequency(title);
                                }
                            }
                        });

            } else {
                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = appId; // 填小程序原始id
                // A null appPath becomes an empty path.
                req.path = appPath == null ? "" : appPath;// 拉起小程序页面的可带参路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
                api.sendReq(req);
                getFrequency(title);
            }

        } else if (type == 1) {
            // qbfw posts 0 on the goQuanBuFuWu event channel. yxxg counts a visit and starts
            // SplashYxxgActivity. wd starts PersionActivity without counting. Any other id does
            // nothing.
            if (appId.equals("qbfw")) {
                LiveEventBus.get("goQuanBuFuWu").post(0);
            } else if (appId.equals("yxxg")) {
                getFrequency(title);
                Intent intent = new Intent(getContext(), SplashYxxgActivity.class);
                startActivity(intent);
            } else if (appId.equals("wd")) {
                Intent intent = new Intent(getContext(), PersionActivity.class);
                startActivity(intent);
            }
        } else {
            if (!TextUtils.isEmpty(jumpUrl)) {
                String url = jumpUrl;
                if (jumpUrl.indexOf("http://")<0 && jumpUrl.indexOf("https://")<0){
                    url = "https://portal.example/app/#"+jumpUrl;
                }
                WebActivity.open(new WebActivity.Builder()
                        .setTitle(title)
                        .setUrl(url)
                        .setContext(getContext())
                        .setAutoTitle(true));
            }
        }

    }

    /**
     * 判断一下登录的用户社区信息是否补充
     * true 补充过 false没有补充
     */
    public boolean infoIsComplete() {
        //个人资料是否补充
        InfoBean infoBean = null;
        if (Global.getUserJsonStr() != null) {
            infoBean = gson.fromJson(Global.getUserJsonStr(), InfoBean.class);
            // Returns false when the stored user has a department whose name is the fixed default
            // name or is null. Returns true when there is no stored JSON, or when it has no user
            // or no department.
            if ((infoBean != null
                    && infoBean.getUser() != null
                    && infoBean.getUser().getDept() != null
                    && "浒墅关经开区".equals(infoBean.getUser().getDept().getDeptName())) ||
                    (infoBean != null
                            && infoBean.getUser() != null
                            && infoBean.getUser().getDept() != null
                            && infoBean.getUser().getDept().getDeptName() == null)) {
                MaterialDialog build = new MaterialDialog.Builder(getContext())
                        .title("未获得您的社区信息，请到-我的模块补全信息！")
                        .cancelable(true)
                        .positiveText("前往")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The positive button opens the personal data web page. The
                                // negative button only closes the prompt.
                                WebActivity.open(new WebActivity.Builder()
                                        .setTitle("个人资料")
                                        .setUrl("https://portal.example/app/#/personal-data")
                                        .setContext(getContext())
                                        .setAutoTitle(true));
                            }
                        })
                        .negativeText("取消")
                        .buttonsGravity(GravityEnum.CENTER)
                        .build();
                build.show();
                return false;
            }
        }
        return true;
    }

    /**
     * 点击量 访问量
     */
    public void getFrequency(String name) {
        // Requires stored user JSON with a user. Without one, the visit is not counted.
        InfoBean infoBean = gson.fromJson(Global.getUserJsonStr(), InfoBean.class);
        if (infoBean == null || infoBean.getUser() == null) {
            return;
        }
        String userGuid = infoBean.getUser().getUserId();
        // The JSON body carries userGuid, objectName set to name, and type fixed at 1.
        Map<String, Object> uploadFrequencyData = new HashMap<>(5);
        uploadFrequencyData.put("userGuid", userGuid);
        uploadFrequencyData.put("objectName", name);
        uploadFrequencyData.put("type", 1);
        // Sent with the login token and a JSON content type. Failures are only logged, and the
        // caller never learns the outcome.
        EasyHttp.post("frequency").upJson(gson.toJson(uploadFrequencyData))
                .headers("Authorization", Global.getToken())
                .headers("Content-Type", "application/json")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The response is logged together with name for tracing; nothing else in
                        // this code reads it.
                        LogUtil.i("点击量返回:" + s + "---name==" + name);
                        BaseBean baseBean = gson.fromJson(s, BaseBean.class);
                        if (baseBean.getCode() == 200) {
                        }
                    }
                });
    }

}
