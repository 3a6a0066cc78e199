package com.velbelor.xushuguan.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.velbelor.commonlib.base.BaseApp;
import com.velbelor.commonlib.bean.BaseBean;
import com.velbelor.commonlib.bean.TokenBean;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.helper.SharePrefManager;
import com.velbelor.commonlib.util.AppApplicationUtil;
import com.velbelor.commonlib.util.AppExitUtil;
import com.velbelor.commonlib.util.DateUtil;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.commonlib.util.SystemUtil;
import com.velbelor.commonlib.util.ToastUtils;
import com.velbelor.commonlib.util.UpdateUtil;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseActivity;
import com.velbelor.xushuguan.bean.CheckBean;
import com.velbelor.xushuguan.bean.InfoBean;
import com.velbelor.xushuguan.bean.UnreadBean;
import com.velbelor.xushuguan.bean.UpdateBean;
import com.velbelor.xushuguan.fragment.HomeFragment;
import com.velbelor.xushuguan.fragment.HomeNewFragment;
import com.velbelor.xushuguan.fragment.PersonFragment;
import com.velbelor.xushuguan.fragment.ServiceFragment;
import com.velbelor.xushuguan.util.LoginHelper;
import com.velbelor.xushuguan.view.AdDialog;
import com.velbelor.xushuguan.web.WebActivity;
import com.velbelor.xushuguan.web.WebFragment;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity {

    public static final int PERMISSION_CODE = 1000;
    public static final int UNKNOWN_APP_SOURCE_CODE = 10087;

    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.nav_view)
    BottomNavigationView navView;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.iv_home_ssp)
    ImageView ivHomeSsp;

    private int isForceUpdate = 0;
    private MaterialDialog dialog;
    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private Handler handler;//消息循环
    private boolean needReload = false;
    private boolean isFromAccountSwitchActivity = false;

    private HomeNewFragment homeFragment;
    private WebFragment webFragment;
    private ServiceFragment webFragmentFw;
    private WebFragment webFragmentSsp;
    private PersonFragment personFragment;

    private File file;
    private String title;
    private MaterialDialog permissionDialog;
    private TextView tvBadge;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initialize() {
        initFakeFullScreen();
        initDialog();
        checkPermission();
        init();
        update();
        LoadTenectTbs();
    }

    /**
     *法律声明弹框
     */
    public void legalAnswer(){
        AdDialog dialog = new AdDialog(MainActivity.this);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     *初始化Bugly、MMKV以及腾讯X5内核
     */
    public void LoadTenectTbs(){
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        String rootDir = MMKV.initialize(this);
        System.out.println("mmkv root: " + rootDir);
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                Log.d("app", " onViewInitFinished is " + b);

            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        QbSdk.initX5Environment(this.getApplicationContext(), cb);
    }

    /**
     * 伪沉浸状态栏
     */
    private void initFakeFullScreen() {
        StatusBarUtil.setStatusBarTranslucent(this);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) clRoot.getLayoutParams();//取clRoot当前的布局参数
        params.topMargin = -StatusBarUtil.getStatusBarHeight(this);//设置整个布局到顶部（沉浸）
        clRoot.setLayoutParams(params);//使设置好的布局参数应用到clRoot
    }

    private void initDialog() {
        permissionDialog = new MaterialDialog.Builder(this)
                .title("权限申请")
                .content("请在设置-应用-" + getString(R.string.app_name) + "中开启权限，否则可能无法正常使用" + getString(R.string.app_name) + "所有功能。")
                .cancelable(true)
                .positiveText("设置")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, PERMISSION_CODE);
                    }
                })
                .negativeText("取消")
                .negativeColorRes(R.color.black)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        permissionDialog.dismiss();
                    }
                })
                .build();
    }

    @SuppressLint({"CheckResult", "MissingPermission"})
    private void checkPermission() {
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (!granted) {
                            if (!permissionDialog.isShowing() && !SharePrefManager.getQxsqtc().equals("1")) {
                                permissionDialog.show();
                                SharePrefManager.setQxsqtc("1");
                            }
                        }
                    }
                });
    }

    private void init() {
//        第一次启动时检验是否有Token
        if (!TextUtils.isEmpty(Global.getToken())) {
            getInfo();
            checkPermissions();
        } else if (!TextUtils.isEmpty(LoginHelper.getToken())) {
            Global.setToken(LoginHelper.getToken());
            getInfo();
        } else {//登录
            Global.clearAllData();
            LoginHelper.saveToken("");

            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        }

        if (findFragment(HomeNewFragment.class) == null) {//第一次切换
            homeFragment = HomeNewFragment.newInstance();
            webFragment = WebFragment.newInstance();
            webFragmentFw = ServiceFragment.newInstance();
            webFragmentSsp = WebFragment.newInstance();
            personFragment = PersonFragment.newInstance();
            loadMultipleRootFragment(R.id.content, 0, homeFragment, webFragment, webFragmentFw, webFragmentSsp,personFragment);
        } else {
            homeFragment = findFragment(HomeNewFragment.class);
            webFragment = findFragment(WebFragment.class);
            webFragmentFw = findFragment(ServiceFragment.class);
            for (Fragment f : getSupportFragmentManager().getFragments()) if (f instanceof WebFragment && f != webFragment) webFragmentSsp = (WebFragment) f;
            personFragment = findFragment(PersonFragment.class);

//            延时跳转
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    navView.setSelectedItemId(navView.getMenu().getItem(0).getItemId());
                    webFragment.refresh();//刷新数据
                }
            }, 100);
        }

//        配置webView
        webFragment.setConfig("https://app.example/xgapp/#/information", "消息中心");
        webFragmentSsp.setConfig("https://app.example/xgapp/#", "随手拍");

        navView.setItemIconTintList(null);
        adjustNavigationIcoSize(navView);
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
//                移动底部导航栏
                title = item.getTitle().toString();
                switch (item.getTitle().toString()) {
                    case "服务":
                        navView.getMenu().getItem(1).setChecked(true);
                        showHideFragment(webFragmentFw);
                        break;
                    case "消息":
                        navView.getMenu().getItem(3).setChecked(true);
                        webFragment.refresh();
                        showHideFragment(webFragment);
                        getUnread();
                        break;
                    case "我的": //个人中心
                        navView.getMenu().getItem(4).setChecked(true);
                        showHideFragment(personFragment);
                        personFragment.refresh();
                        break;
                    case "首页":
                        navView.getMenu().getItem(0).setChecked(true);
                        showHideFragment(homeFragment);
                        LiveEventBus.get("refreshAnnou").post(0);
                        break;
                    case "随手拍":
                        WebActivity.open(new WebActivity.Builder()
                                .setTitle("随手拍")
                                .setUrl("https://app.example/xgapp/#").setContext(mContext).setAutoTitle(true));
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        navView.post(new Runnable() {
            @Override
            public void run() {
                // 在这里可以确保navigationView已经被布局并且高度已知
                int navigationViewHeight = navView.getHeight();

                // 更新ivHomeSsp的位置
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivHomeSsp.getLayoutParams();
                layoutParams.bottomMargin = (int)(navigationViewHeight / 2.3);
                ivHomeSsp.setLayoutParams(layoutParams);
            }
        });

        //注册消息
        LiveEventBus.get("token", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String event) {
                        L.e("LiveEventBus:" + event);
                        switch (event) {
                            case "loginAgain":
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                                break;
                            case "refreshInfo":
                                getInfo();
                                break;
                            case "reset":
                                refreshToken();
                                break;
                        }
                    }
                });
        LiveEventBus.get("integral", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable Integer integer) {
                        L.e("收到增加积分通知, 类型是:" + integer);
                        addIntegral(integer);
                    }
                });
        //注册消息
        LiveEventBus.get("getUnread", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable Integer isFirst) {
                        getUnread();
                    }
                });

        LiveEventBus.get("unreadMessage", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable Integer num) {
                        if (num <= 0) {
                            tvBadge.setVisibility(View.GONE);
                        } else {
                            tvBadge.setText(String.valueOf(num));
                            tvBadge.setVisibility(View.VISIBLE);
                        }
                    }
                });
        //跳转个人中心
        LiveEventBus.get("guidanceOpenPerson", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                navView.getMenu().getItem(4).setChecked(true);
                showHideFragment(personFragment);
                personFragment.refresh();
            }
        });
        //跳转全部服务
        LiveEventBus.get("goQuanBuFuWu", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                navView.getMenu().getItem(1).setChecked(true);
                showHideFragment(webFragmentFw);
            }
        });
        //APP启动增加积分
        addIntegral(1010103);

        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navView.getChildAt(0);
        //(这里注意下,就是数字是你item的位置,从0开始)
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(3);
        //导入角标的XML布局
        View badge = LayoutInflater.from(mContext).inflate(R.layout.im_badge, menuView, false);
        itemView.addView(badge);
        tvBadge = findViewById(R.id.tv_badge);
        tvBadge.setText(String.valueOf(99));
        tvBadge.setVisibility(View.GONE);

    }

    /**
     * 判断是否需要更新
     */
    private void update() {
        int verCode = AppApplicationUtil.getVersionCode(this);
        L.e("version:" + verCode);
        EasyHttp.get("app/info/1")
                .headers("Authorization", Global.getToken())
                .writeTimeOut(3333)
                .readTimeOut(3333)
                .connectTimeout(3333)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        L.e("update:" + response);
                        UpdateBean updateBean = gson.fromJson(response, UpdateBean.class);
                        UpdateBean.DataBean dataBean = updateBean.getData();
                        if (dataBean != null) {
                            isForceUpdate = dataBean.getNeedUp();//检测是否强制更新,1为强制
                            if (verCode < dataBean.getVerCode()) {
                                MaterialDialog.Builder builder = new MaterialDialog.Builder(MainActivity.this)
                                        .title(R.string.app_update)
                                        .content(dataBean.getRemark())//更新内容
                                        .positiveText(R.string.update)
                                        .canceledOnTouchOutside(false)//禁止按外部关闭
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                downloadFile(dataBean, isForceUpdate);
                                            }
                                        });
                                if (isForceUpdate == 1) {//强制更新时禁止关闭
                                    builder.cancelable(false);
                                } else {//可关闭
                                    builder
                                            .negativeText(R.string.no)
                                            .negativeColorRes(R.color.black)
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                }
                                builder.show();
                            }
                        }
                    }
                });
    }

    /**
     * 下载文件
     */
    private void downloadFile(UpdateBean.DataBean dataBean, int isForceUpdate) {
        dialog = null;
        if (isForceUpdate == 0) {
            ToastUtils.showToast("应用后台升级中...");
        } else {
            dialog = new MaterialDialog.Builder(this)
                    .title("升级中...")
                    .progress(false, 100)
                    .cancelable(false)
                    .show();
        }
        EasyHttp.downLoad(dataBean.getUrl())
                .savePath(BaseApp.getInstance().getExternalCacheDir().getAbsolutePath())
                .saveName(UpdateUtil.apkName)
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        int progress = (int) (bytesRead * 100 / contentLength);
                        L.e("进度:" + progress + "% ");
                        if (dialog != null) {
                            dialog.setProgress(progress);
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(String path) {
                        if (dialog != null) {
                            dialog.setTitle("下载完成");
                            dialog.dismiss();
                        }
                        file = new File(path);
                        UpdateUtil.installAPK(MainActivity.this, file);
                        MainActivity.this.finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast("更新失败:" + e.getMessage());
                        L.e(e.toString());
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUnread();
    }


    /**
     * 获取个人信息
     */
    private void getInfo() {
        EasyHttp.get("getInfo")
                .headers("Authorization", Global.getToken())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        L.e("个人信息:" + response);
                        InfoBean bean = gson.fromJson(response, InfoBean.class);
                        if (bean.getCode() == 200) {
                            Global.setUserJsonStr(gson.toJson(bean));//保存个人信息

                            //    存cookie
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Global.getToken());
                            SystemUtil.setCookie(mContext, map);

                            try {
                                String title = navView.getMenu().findItem(navView.getSelectedItemId()).toString();
                                if (TextUtils.equals("我的", title)) {
                                    personFragment.refresh();//刷新个人信息
                                }
                            } catch (Exception ignored) {

                            }
                        } else if (bean.getCode() == 403 || bean.getCode() == 503) {
                            Global.clearAllData();
                            LoginHelper.saveToken("");

                            Intent intent = new Intent(mContext, LoginQuicklyActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }


    /**
     * 检查权限,是否是核销员
     */
    private void checkPermissions() {
        EasyHttp.get("points/admin")
                .headers("Authorization", SharePrefManager.getToken())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(e.getMessage());
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        L.e("是否是核销员:" + response);
                        CheckBean checkBean = gson.fromJson(response, CheckBean.class);
                        checkBean.getCode();
                    }
                });
    }


    private void getUnread() {
        EasyHttp.get("msg/unread/num")
                .headers("Authorization", Global.getToken())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        UnreadBean unreadBean = gson.fromJson(response, UnreadBean.class);
                        if (unreadBean.getCode() == 200) {
                            LiveEventBus.get("unreadMessage").post(unreadBean.getData());
                        }
                    }
                });
    }


    private void refreshToken() {
        EasyHttp.get("refresh_token")
                .headers("Authorization", Global.getToken())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        TokenBean tokenBean = gson.fromJson(response, TokenBean.class);
                        L.e("刷新token:" + tokenBean.getCode());
                        if (tokenBean.getCode() == 200) {
                            Global.setToken(tokenBean.getToken());
                        }
                    }
                });
    }


    /**
     * 设置底部导航栏图标的大小
     */
    private void adjustNavigationIcoSize(BottomNavigationView navigationView) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
            itemView.setIconSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics()));
        }
    }

    private void fragmentRefresh(boolean isFromAccountSwitchActivity) {
    }

    /**
     * @param acquireType 获取积分类型
     */
    private void addIntegral(int acquireType) {
        HashMap<String, Object> hashMap = new HashMap<>(5);
        hashMap.put("acquireType", acquireType);
        EasyHttp.post("jrxsg/integral/add").upJson(gson.toJson(hashMap))
                .headers("Authorization", Global.getToken())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        L.e("增加积分回复:" + response);
                        BaseBean baseBean = gson.fromJson(response, BaseBean.class);
                        if (baseBean.getCode() == 200) {//增加积分成功
                            if (acquireType == 1010103){
                                Global.setLoginTime(DateUtil.stampToTimeYMD(DateUtil.getCurrentTimeStamp()));
                            }
                        }
                    }
                });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e("onActivityResult " + requestCode + "  " + resultCode);
        if (requestCode == UNKNOWN_APP_SOURCE_CODE && resultCode == Activity.RESULT_OK) {
            UpdateUtil.installAPK(this, file);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //Back 键
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (title != null && title.equals("消息")) {
                return webFragment.onBackPressedSupport();
            } else {
                return AppExitUtil.exitApp(this);//退出应用
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
