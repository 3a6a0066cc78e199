/*
 * Abstract base for the app's screens: onCreate sets the subclass layout, binds views with
 * ButterKnife and then calls initialize(), and onDestroy unbinds them and clears the RxJava
 * subscriptions collected through addSubscribe. It also provides a reusable loading dialog, hides
 * the keyboard when a touch lands outside the focused EditText, guards against double clicks and
 * tints the status bar. openByType routes configured entries: it may first check the stored
 * profile through infoIsComplete, then opens an in-app screen, a WeChat mini program or a web
 * page. The mini program can have its query parameters fetched from a URL first, and some launches
 * are reported through getFrequency.
 */
package com.velbelor.xushuguan.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSure;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velbelor.commonlib.bean.BaseBean;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.L;
import com.velbelor.xushuguan.R;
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
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity extends SupportActivity {
    /**
     * Created lazily by addSubscribe, so it stays null for screens that never subscribe;
     * unSubscribe checks for that.
     */
    protected CompositeDisposable mCompositeDisposable;

    private Unbinder mUnBinder;
    public Activity mContext;
    /**
     * Static, so the one-second double-click window is shared by every activity that extends this
     * class, not tracked per screen.
     */
    private static long lastClickTime;
    /**
     * One Gson instance per activity, used for the profile JSON, the mini program parameter
     * response and the frequency request body.
     */
    public Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 means the subclass builds its own content, so setContentView is
        // skipped.
        if (getLayout() != 0)
            setContentView(getLayout());
        mContext = this;
        // Binding must follow setContentView so the annotated views exist, and initialize() runs
        // after it so subclasses can use the bound views.
        mUnBinder = ButterKnife.bind(this);
        setTitle("");
        initialize();
        L.e("名称---" + mContext.getClass().getName());
        RxTool.init(this);


    }


    /**
     * Every disposable collected here is cleared in onDestroy, which keeps pending Rx work from
     * calling back into a destroyed screen.
     */
    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear() disposes the current members but leaves the container usable, so later
            // addSubscribe calls still work.
            mCompositeDisposable.clear();
        }
    }

    protected abstract int getLayout();

    protected abstract void initialize();

    /**
     * Created on the first startLoading call and reused after that, so one activity shows at most
     * one loading dialog.
     */
    private Dialog progressDialog;

    /**
     * Set to the time each loading dialog is shown.
     */
    private Long startTime;

    public void startLoading(String msg, boolean cancelable) {
        // A dialog that is already showing is dismissed first, so a second call replaces the
        // message rather than stacking dialogs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.progress_dialog);
        } else {
            progressDialog.dismiss();
        }
        // The isFinishing check keeps show() from running on an activity that is going away.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
            startTime = System.currentTimeMillis();
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.setCancelable(cancelable);
            // An empty or null message hides the text view, so the dialog shows only the spinner
            // layout.
            if (TextUtils.isEmpty(msg))
                ((TextView) progressDialog.findViewById(R.id.tv_loading_msg)).setVisibility(View.GONE);
            ((TextView) progressDialog.findViewById(R.id.tv_loading_msg)).setText(msg);
        }

    }

    public void stopLoading() {

        // The dialog is left alone once the activity is finishing; a null dialog means
        // startLoading was never called.
        if (!isFinishing()&&progressDialog!=null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        }

    }


    @Override
    protected void onPause() {
        // Dismissing on pause keeps the dialog from staying attached to a screen that is no longer
        // in front.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        unSubscribe();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home/up button closes the screen rather than going to a parent
            // activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The EditText that isShouldHideInput saw last, so its focus can be cleared after the keyboard
     * is hidden.
     */
    EditText editText = null;

    /**
     * 触摸隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked for a tap outside the focused field; after that the event is
        // dispatched normally, so the tapped view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(getCurrentFocus(), ev)) {
                // The manager is only checked for null here; forceHideKeyboard fetches its own
                // instance.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                if (imm != null) {
                    forceHideKeyboard();
                    if (editText != null)
                        editText.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its bounds
     * in the window, and as a side effect it remembers that EditText. The comparisons are strict:
     * with left 20 and width 300, right is 320, so a touch at x = 320 counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            editText = (EditText) v;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    /**
     * 修改状态栏颜色
     */
    public void setStatusBarBackground(int color) {
        ImmersionBar.with(this)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .statusBarColor(color)     //状态栏颜色
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 防止快速多次点击
     */
    public static boolean checkDoubleClick() {
        // uptimeMillis is used because it is not affected by changes to the wall clock.
        long curruentClickTime = SystemClock.uptimeMillis();
        // A rejected click does not update lastClickTime. With the last accepted click at 5000 ms,
        // a click at 5800 gives 5000 >= 4800 and is blocked. A click at 6100 gives 5000 >= 5100,
        // which is false, so it is accepted and recorded.
        if (lastClickTime >= curruentClickTime - 1000) return true;
        lastClickTime = curruentClickTime;
        return false;
    }

    protected void forceHideKeyboard() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // There is nothing to hide when no view has focus or its window token is gone.
        if (mContext.getCurrentFocus() != null) {
            if (mContext.getCurrentFocus().getWindowToken() != null && imm != null) {
                imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * 跳转
     *
     * @param needLogin  是否需要登录//1需要登录
     * @param jumpType   跳转类型(1应用内跳转，2微信小程序，3pad)
     * @param url        地址
     * @param title      标题
     * @param appId      appId
     * @param miniPath   小程序路径
     */
    public void openByType(int needLogin, int jumpType, String url, String title, String appId, String miniPath) {
        // Only needLogin == 1 checks the profile; infoIsComplete shows its own dialog before
        // returning false, so this method just stops.
        if (needLogin == 1) {
            if (!infoIsComplete()) {
                return;
            }
        }

        if (jumpType == -1)
            return;
        // jumpType 3 falls into an empty branch, so it neither opens anything nor reports.
        if (jumpType == 3) {//pad端打开，暂不处理

        } else if (jumpType == 2) {//跳转微信小程序
            // A mini program cannot be launched without its id, so the error toast is shown before
            // the WeChat install check.
            if (TextUtils.isEmpty(appId)) {
                RxToast.error("参数错误，请联系管理员！");
                return;
            }
            if (!IsInstallApp.isWeixinAvilible(mContext)) {
                new MaterialDialog.Builder(mContext)
                        .title("温馨提示")
                        .content("尊敬的用户：\n" +
                                "       您好！该应用需要跳转至微信平台使用，您的手机未安装微信，暂无法使用该应用，给您带来不便，敬请谅解。" +
                                "若您需要使用该应用，请先前往应用商城下载微信，感谢您对今日浒墅关的支持。")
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


            } else {

                // A non-empty url means the mini program's query parameters must be fetched first,
                // with the user token, and the launch waits for that response.
                if (!TextUtils.isEmpty(url)) {
                    if (TextUtils.isEmpty(miniPath)) {
                        RxToast.error("参数错误，请联系管理员！");
                        return;
                    }
                    // Copied into a final local so the anonymous callback below can capture it.
                    final String appPath = miniPath;


                    ((GetRequest) EasyHttp.get(url).headers("Authorization", Global.getToken())).execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            L.e(e.getMessage());

                            RxToast.error(e.getMessage());
                        }

                        @Override
                        public void onSuccess(String response) {

                            WxJumpRootBean bean = gson.fromJson(response, WxJumpRootBean.class);
                            // Only code 200 launches the mini program; any other code ends
                            // silently, with no toast and no usage report.
                            if (bean.getCode() == 200) {
                                String parameters = "";
                                for (WxJumpData data : bean.getData()) {
                                    // Each key=value pair gets a trailing "&", and the last one is
                                    // removed below. For example, data [a=1, b=2] gives
                                    // "a=1&b=2&", then "a=1&b=2", which is appended directly to
                                    // the trimmed miniPath.
                                    parameters += data.getKey() + "=" + data.getValue() + "&";
                                }
                                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                                if (parameters.length() > 0)
                                    parameters = parameters.substring(0, parameters.length() - 1);
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = appId.trim(); // 填小程序原始id
                                req.path = appPath.trim() + parameters;     //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                                // 可选打开 开发版，体验版和正式版
                                api.sendReq(req);

                                getFrequency(title);
                            }
                        }


                    });


                } else {
                    // With no url, the mini program is launched at once; a null miniPath becomes
                    // an empty path.
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = appId; // 填小程序原始id
                    req.path = miniPath == null ? "" : miniPath;     //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    // 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                    getFrequency(title);
                }


            }
        } else if (jumpType == 1) {//跳转app
            // For in-app jumps appId carries a route key rather than an app id. "qbfw" posts 0 on
            // the goQuanBuFuWu bus channel for another screen to handle, and any unknown key does
            // nothing.
            if (appId.equals("qbfw")) {//全部服务
                LiveEventBus.get("goQuanBuFuWu").post(0);
            } else if (appId.equals("yxxg")) {
                getFrequency(title);
                startActivity(new Intent(mContext, SplashYxxgActivity.class));
            } else if (appId.equals("wd")) {//我
                startActivity(new Intent(mContext, PersionActivity.class));
            }


        } else {//跳转web页面
            if (!TextUtils.isEmpty(url)) {

                // A url without an http or https scheme is taken as a route in the web portal and
                // prefixed with its base address and "#".
                if (url.indexOf("http://") < 0 && url.indexOf("https://") < 0) {
                    url = "https://portal.example/xgapp/#" + url;
                }

                // Titles that contain the appointment keyword show a confirmation dialog first,
                // and the page opens only after the user taps confirm.
                if (title.indexOf("预约挂号") > -1) {
                    RxDialogSure rxDialogSure = new RxDialogSure(mContext);
                    rxDialogSure.setContent("可预约苏州大学附属第二医院三香院区或浒关院区");
                    // url was reassigned above, so it is copied into an effectively final local
                    // that the click listener can capture.
                    String finalUrl = url;
                    rxDialogSure.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rxDialogSure.cancel();
                            WebActivity.open(new WebActivity.Builder()
                                    .setTitle(title)
                                    .setUrl(finalUrl)
                                    .setContext(mContext)
                                    .setAutoTitle(true));

                        }
                    });
                    rxDialogSure.show();

                } else {
                    WebActivity.open(new WebActivity.Builder()
                            .setTitle(title)
                            .setUrl(url)
                            .setContext(mContext)
                            .setAutoTitle(true));


                }
            }


        }
    }

    //判断是否填写资料
    public boolean infoIsComplete() {

        // The check runs only when profile JSON is stored. Without it, or without a user or dept
        // in it, the method returns true.
        if (Global.getUserJsonStr() != null) {
            InfoBean infoBean = gson.fromJson(Global.getUserJsonStr(), InfoBean.class);
            // The profile counts as incomplete when the dept name is null or equals the
            // district-level name, which means no specific community has been set.
            if ((infoBean != null && infoBean.getUser() != null && infoBean.getUser().getDept() != null && "浒墅关经开区".equals(infoBean.getUser().getDept().getDeptName()))
                    || (infoBean != null && infoBean.getUser() != null && infoBean.getUser().getDept() != null && infoBean.getUser().getDept().getDeptName() == null)) {
                new MaterialDialog.Builder(mContext)
                        .title("未获得您的社区信息，请到-我的模块补全信息！")
                        .cancelable(true)
                        .positiveText("前往")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // The "go" button opens the personal-data page of the web portal
                                // so the user can fill in the community.
                                WebActivity.open(new WebActivity.Builder()
                                        .setTitle("个人资料")
                                        .setUrl("https://portal.example/xgapp/#/personal-data")
                                        .setContext(mContext)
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
     * Reports one use of the named entry (type 1). Nothing is reported when the stored user JSON
     * holds no user. Failures are only logged, and the response does not affect
     * the caller.
     */
    public void getFrequency(String name) {
        // Gson returns null for a null JSON string, so a missing stored profile ends at the null
        // check below.
        InfoBean infoBean = gson.fromJson(Global.getUserJsonStr(), InfoBean.class);
        if (infoBean == null || infoBean.getUser() == null)
            return;
        String userGuid = infoBean.getUser().getUserId();

        HashMap<String, Object> parameters = new HashMap<>(5);
        parameters.put("userGuid", userGuid);
        parameters.put("objectName", name);
        // The body is posted as JSON with the user's id, the entry name as objectName and type 1.
        parameters.put("type", 1);
        ((PostRequest) EasyHttp.post("frequency")
                .upJson(gson.toJson(parameters))
                .headers("Authorization", Global.getToken())
                .headers("Content-Type", "application/json"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The response is only logged and parsed; the code check has no effect, so
                        // nothing reaches the caller.
                        LogUtil.i("点击量返回:" + response + "---name==" + name);


                        BaseBean data = gson.fromJson(response, BaseBean.class);
                        if (data.getCode() == 200) {

                        }


                    }
                });
    }

}
