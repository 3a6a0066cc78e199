/*
 * Hosts one WebView page with its own toolbar and links it to native features: file and camera
 * uploads, code scanning, device location, sharing, and opening other apps or new WebActivity
 * screens. Callers configure it with setConfig or setContent, which load the URL or HTML once the
 * view exists. The page calls methods on JavaScriptClass, registered under the name "android", and
 * the fragment answers by running named JavaScript functions on the page. Bridge calls that change
 * views send a Message to the handler, keyed by the int constants below. Pending upload callbacks,
 * share parameters and the latest location JSON live in fields shared by the bridge, the choose
 * dialog and onActivityResult.
 */
package com.velbelor.xushuguan.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mob.MobSDK;
import com.tamsiree.rxkit.view.RxToast;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.velbelor.commonlib.base.BaseApp;
import com.velbelor.commonlib.util.AppExitUtil;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.commonlib.util.ToastUtils;
import com.velbelor.commonlib.widget.SlowlyProgressBar;
import com.velbelor.commonlib.widget.WebViewChooseDialog;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseFragment;
import com.velbelor.xushuguan.fragment.PersonFragment;
import com.velbelor.xushuguan.ui.LoginActivity;
import com.velbelor.xushuguan.ui.MainActivity;
import com.velbelor.xushuguan.ui.PersionActivity;
import com.velbelor.xushuguan.ui.ScanActivity;
import com.velbelor.xushuguan.util.IsInstallApp;
import com.velbelor.xushuguan.util.LocationOPtionUnit;
import com.velbelor.xushuguan.util.LogUtil;
import com.velbelor.xushuguan.view.AdDialogJumpThird;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the choose dialog's listener, so a file request from the page ends in clickPhoto,
 * clickCamera or clickNull.
 */
public class WebFragment extends BaseFragment implements WebViewChooseDialog.OnChooseClickListener {

    @BindView(R.id.webview)
    WebView webView;
    Unbinder unbinder;
    @BindView(R.id.iv_yx_fx)
    ImageView iv_yx_fx;
    @BindView(R.id.iv_sx_more)
    ImageView ivSxMore;
    @BindView(R.id.bar)
    ProgressBar bar;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar_bg)
    View statusBarBg;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_toolbar)
    LinearLayout ll_toolbar;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    private static final String TAG = "WebFragment";
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult;
     * LOCATION_INFO below is also used as a request code when returning from a settings screen.
     */
    private static int REQUEST_CODE_FILE = 1000;
    private static int REQUEST_CODE_CAMERA = 1001;
    private static int REQUEST_CODE_LOGIN = 1002;
    private static int REQUEST_SCAN = 1003;
    /**
     * Pending upload callback from the openFileChooser path; it is set to null right after it gets
     * a value, so one selection never reaches it twice.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending upload callback from onShowFileChooser; it follows the same deliver-then-clear rule,
     * and the older callback is checked first wherever both are tested.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ActionBar actionBar;
    /**
     * Target file for the camera shot, created in clickCamera and read again in onActivityResult
     * to compress the photo.
     */
    private File imageFile;
    private String urlBeforeConvert;
    /**
     * When true, onReceivedTitle may copy the page title into the toolbar; it starts as
     * "configured title is empty" and is overwritten with canGoBack after every finished page.
     */
    private boolean mAutoTitle = false;
    /**
     * Default compression options, applied to the camera photo before it is handed to the page.
     */
    private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
    private WebViewChooseDialog chooseDialog;
    private LocationClient locationClient = null;
    private SlowlyProgressBar slowBar;
    /**
     * Message codes for the handler's switch; they are only ever used as Message.what values.
     */
    private static final int RIGHT_CLICK = 1004;
    private static final int CHANGE_BUTTON = 1005;
    private static final int SCAN_RESULT = 1006;
    private static final int LOAD_URL = 1007;
    private static final int YX_XG_XQ = 1008;
    private static final int ADD_TITLE = 1009;
    private static final int LOCATION_INFO = 1010;
    private static final int GO_SHARE_TOKEN = 1011;
    private static final int IV_SX_MORE_BUTTEN = 1012;
    /**
     * Rebuilt by initDialog before each use; clickCamera and getPermissions call initDialog first,
     * so the field is set before they show it.
     */
    private MaterialDialog permissionDialog;
    /**
     * Page loaded by refresh and LOAD_URL; onPageFinished compares the current URL with it to
     * choose between the configured title and the page's own title.
     */
    private String homeUrl = "";
    private String title = "";
    /**
     * Remembered so onActivityCreated can hide the toolbar when setConfig ran before the views
     * were bound.
     */
    private boolean isHideTitle = false;
    private String content = "";
    /**
     * Latest location as a JSON string, written by MyLocationListener and returned to the page by
     * getLocation; it stays null until the first fix arrives.
     */
    private String address;
    //增加一个fragment
    private PersonFragment personFragment;
    /**
     * Share fields filled by showShareButton, goShare and setShareParam and read by shareFun; an
     * empty title, text or url makes shareFun refuse to share.
     */
    private String shareTitle = "";
    private String shareContent = "";
    private String shareImgUrl = "";
    private String shareUrl = "";

    /**
     * The argument bundle stays empty; the URL, title or HTML arrive later through setConfig or
     * setContent.
     */
    public static WebFragment newInstance() {
        Bundle args = new Bundle();
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initToolbar needs the bound toolbar and title views, so it runs here and not in
        // setConfig.
        initToolbar();
        // Applies a hide request that setConfig stored while ll_toolbar was still null.
        if (isHideTitle) {
            hideTitle(true);
        }
    }

    /**
     * @Description: 初始化WebFragment的数据，需要在fragment初始化完之前被调用
     */
    public void setConfig(String homeUrl, String title) {
        this.homeUrl = homeUrl;
        this.title = title;
        // An empty title lets page titles fill the toolbar; for example setConfig(url, "") sets
        // mAutoTitle to true.
        mAutoTitle = TextUtils.isEmpty(title);
        // refresh either loads homeUrl at once or schedules the load for when the WebView exists.
        refresh();

    }

    /**
     * @Description: 初始化WebFragment的数据，需要在fragment初始化完之前被调用
     */
    public void setConfig(String homeUrl, String title, boolean isHide) {
        this.homeUrl = homeUrl;
        this.title = title;
        mAutoTitle = TextUtils.isEmpty(title);
        isHideTitle = isHide;
        // Hides right away only when the views are already bound; otherwise onActivityCreated
        // applies isHideTitle.
        if (ll_toolbar != null) {
            hideTitle(isHide);
        }
        refresh();

    }


    /**
     * @Description: 设置WebFragment要加载的html内容
     */
    public void setContent(String title, String html) {
        this.title = title;
        this.content = html;
        mAutoTitle = TextUtils.isEmpty(title);
        // HTML is loaded only when the WebView already exists; unlike refresh, there is no delayed
        // retry here.
        if (webView != null) {
            L.e("加载内容:" + html);
            // 注意content中如果存在#等字符，会导致部分字符串无法显示
            webView.loadData(html, "text/html", "UTF-8");
        }
    }

    /**
     * @Description: 刷新当前页面的内容
     */
    public void refresh() {
        // When the view is not bound yet, LOAD_URL is sent 100 ms later; the handler loads homeUrl
        // only if the WebView exists by then, so only this single retry is made.
        if (webView != null) {
            webView.loadUrl(homeUrl);
        } else {
            Message msg = new Message();
            msg.what = LOAD_URL;
            handler.sendMessageDelayed(msg, 100);
        }
    }


    private void hideTitle(boolean isHide) {
        L.e("isHide:" + isHide);
        ll_toolbar.setVisibility(isHide ? View.GONE : View.VISIBLE);
        L.e("isHide:" + isHide);

    }

    @Override
    protected void initialize() {
        // initWebView reads bound views and settings, so initialize must run after the layout is
        // bound; location starts right after.
        initWebView();
        initLocationOption();
        // The title must already be set, through setConfig, for this observer to be attached; it
        // is tied to the fragment's lifecycle through observe(this, ...).
        if (title.startsWith("消息中心")) {
            LiveEventBus.get("unreadMessage", Integer.class).observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer key) {
                    // Example: a count of 3 gives the title "消息中心(3)", while 0 or a negative count
                    // gives plain "消息中心".
                    if (key <= 0) {
                        title = "消息中心";
                    } else {
                        title = "消息中心(" + key + ")";
                    }
                    tvTitle.setText(title);
                }
            });
        }
    }


    /**
     * 初始化定位功能
     */
    private void initLocationOption() {
        // Stops the previous client before replacing it, because this method runs again after
        // returning from a settings screen or a granted permission.
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(mContext);
        //声明LocationClientOption对象
        LocationClientOption option = new LocationClientOption();
        //注册监听函数
        MyLocationListener myLocationListener = new MyLocationListener();
        // The listener pushes every fix to the page and stores it for getLocation.
        locationClient.registerLocationListener(myLocationListener);
        //高精度定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // OK fills in the rest of the options and starts the client, so the mode set above must be
        // applied before it.
        OK(option);

    }

    /**
     * Requests bd09ll coordinates every 3000 ms, with address, location description and POI list,
     * because the listener reads province, city, district and street from each result.
     */
    private void OK(LocationClientOption option) {
        //bd09ll：百度经纬度坐标
        option.setCoorType("bd09ll");
        //定位请求的间隔，单位ms
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);
        option.setIsNeedAltitude(false);
        option.setOpenAutoNotifyMode();
        // Both auto-notify calls are made; the second passes explicit arguments, and setLocOption
        // then applies the whole option set before start.
        option.setOpenAutoNotifyMode(3000, 1, 1);
        //将配置好的LocationClientOption对象传递给LocationClient
        locationClient.setLocOption(option);
        //开始定位
        locationClient.start();
    }


    /**
     * 初始化Toolbar
     */
    private void initToolbar() {
        // Makes the toolbar the activity's support action bar; only a WebActivity host shows the
        // back arrow at first, and onPageFinished changes it as the user navigates.
        if ((AppCompatActivity) getActivity() != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (getActivity() instanceof WebActivity) {
                // 如果是WebActivity，则出现返回键
                actionBar.setDisplayHomeAsUpEnabled(true);
                L.e("setDisplayHomeAsUpEnabled1");
            } else {
                // 否则不显示返回键
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
            // 此处用到沉浸式状态栏解决方案，空View控制
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) statusBarBg.getLayoutParams();
            lp.height = StatusBarUtil.getStatusBarHeight(getActivity());
        }
        tvTitle.setText(title);

        // The choose dialog is created here and shown by openFileChooser and onShowFileChooser;
        // its buttons call back into this fragment.
        chooseDialog = new WebViewChooseDialog();
        chooseDialog.setOnChooseClickListener(this);
        /*点击toolbar左箭头时按返回键处理*/
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow uses the same handling as the system back key, so page history
                // is walked before the screen closes.
                onBackPressedSupport();
            }
        });
    }


    /**
     * 当Viewpager中Fragment改变可视状态是触发
     *
     * @param isVisibleToUser:当前fragment是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        L.e("setUserVisibleHint " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        //自定义进度条
        slowBar = new SlowlyProgressBar(bar);
        //webview settings
        WebSettings webSettings = webView.getSettings();
        // Pages are always fetched from the network, while DOM storage and the database stay on
        // for the page's own storage.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Pinch zoom is enabled, but the on-screen zoom buttons are hidden.
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // A wide viewport with overview mode scales pages to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadsImagesAutomatically(true); //打开网页时自动加载图片
        // The geolocation permission database lives in a private app directory named "database".
        String databasePath = BaseApp.getInstance().getDir("database", Context.MODE_PRIVATE).getPath();
        // 设置定位的数据库路径
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setGeolocationDatabasePath(databasePath);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Restarts the slow progress bar for each navigation; onProgressChanged moves it
                // forward.
                slowBar.onProgressStart();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                L.d("onPageFinished " + s);
                // After navigating deeper, page titles take over the toolbar; back on the root
                // page, the configured title wins again.
                mAutoTitle = webView.canGoBack();
                if (actionBar != null && tvTitle != null) {
                    // Example: on a sub-page, where the view can go back and the URL differs from
                    // homeUrl, the toolbar shows the page title and the back arrow; otherwise it
                    // shows the configured title, or the page title if none was set.
                    if (webView.canGoBack() && !webView.getUrl().equals(homeUrl)) {
                        tvTitle.setText(webView.getTitle());
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    } else {
                        if (!TextUtils.isEmpty(title)) {
                            tvTitle.setText(title);
                        } else {
                            tvTitle.setText(webView.getTitle());
                        }
                        // Outside WebActivity the arrow is hidden again on the root page; inside
                        // WebActivity it stays, because that screen can always be closed.
                        if (!(getActivity() instanceof WebActivity)) {
                            actionBar.setDisplayHomeAsUpEnabled(false);
                        }
                    }
                }
                // Errors in the URL-specific toolbar setup are caught and printed, so the rest of
                // page handling continues.
                try {
                    // On the message list page the right button becomes the "全部已读" text with no
                    // icon, and the page's updatedDate() is run; tapping the button later runs
                    // readInformation() through RIGHT_CLICK.
                    if (webView.getUrl().equals("https://xsg-portal.example/xgapp/#/information")) {
                        if (tvTitle != null)
                            tvTitle.setText(title);
                        llRight.setVisibility(View.VISIBLE);
                        ivRight.setVisibility(View.GONE);
                        tvRight.setText("全部已读");
                        tvRight.setTextColor(Color.parseColor("#333333"));
                        webView.evaluateJavascript("javascript:updatedDate()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                L.e("执行js结果:" + s);
                            }
                        });
                    } else if (webView.getUrl().equals("https://xsg-portal.example/xgapp/#/integral")) {
                        llRight.setVisibility(View.VISIBLE);
                        ivRight.setVisibility(View.GONE);
                        tvRight.setText("兑换记录");
                        tvRight.setTextColor(Color.parseColor("#333333"));
                    }
                    //这里是通过title来判断要不要出现右上角那个图标
                    if ("法律服务".equals(webView.getTitle())) {
                        ivSearch.setVisibility(View.VISIBLE);
                    } else {
                        ivSearch.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Any URL containing "tel:" opens the dialer with the number filled in, without
                // placing the call; returning true stops the WebView from loading it.
                if (url.contains("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse(url);
                    intent.setData(data);
                    startActivity(intent);
                    return true;
                }

                // Map-app links are handed to the installed app through openIntentUri; when the
                // app is missing, the user gets a toast and the WebView goes back off the page
                // that issued the link.
                if (url.startsWith("bdapp://")) {
                    boolean bdMapInstalled = IsInstallApp.checkBaiDuInstalled(getActivity());
                    if (bdMapInstalled) {
                        openIntentUri(url);
                    } else {
                        Toast.makeText(mContext, "打开失败，请检查是否安装了百度地图", Toast.LENGTH_SHORT).show();
                        webView.goBack();
                    }
                    return true;
                }

                if (url.startsWith("androidamap://")) {
                    boolean gdMapInstalled = IsInstallApp.checkGaoDeInstalled(getActivity());
                    if (gdMapInstalled) {
                        openIntentUri(url);
                    } else {
                        Toast.makeText(mContext, "打开失败，请检查是否安装了高德地图", Toast.LENGTH_SHORT).show();
                        webView.goBack();
                    }
                    return true;
                }
                // All other URLs keep the WebView's default loading.
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // The old-style error callback shows the error view; tapping tvError hides it and
                // reloads the page.
                tvError.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                // The newer error callback only calls super, so the error view depends on the
                // old-style callback above.
                super.onReceivedError(webView, request, error);
            }


            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书错误时不继续加载
                sslErrorHandler.cancel();
            }


        });

        webView.setWebChromeClient(new WebChromeClient() {
            /**
             * 重写js方法弹出提示框
             */
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {

                // Returning true replaces the WebView's own alert; the dialog cannot be dismissed
                // by tapping outside, and confirm() runs from its positive button so the page
                // script can continue.
                new MaterialDialog.Builder(mContext).title("提示").content(message).positiveText("yes").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        jsResult.confirm();
                    }
                }).cancelable(false).build().show();

                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // Progress from 0 to 100 is passed to the slow progress bar.
                slowBar.onProgressChange(progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page titled "demo" blanks the toolbar; titles starting with "消息中心" keep the
                // fragment's title, which may carry the unread count; other titles are copied only
                // when mAutoTitle is set and the title does not start with "http", so a raw URL
                // used as a title is not shown.
                if (title.equals("demo")) {
                    if (tvTitle != null)
                        tvTitle.setText("");
                } else if (title.startsWith("消息中心")) {
                    if (tvTitle != null)
                        tvTitle.setText(WebFragment.this.title);

                } else if (mAutoTitle && tvTitle != null && !title.startsWith("http")) {
                    tvTitle.setText(title);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, final GeolocationPermissionsCallback callback) {
                // callback.invoke(origin, allow, retain): "允许" grants and remembers the choice for
                // that origin, while "拒绝" denies without remembering it.
                new MaterialDialog.Builder(mContext)
                        .title("地理位置授权")
                        .content("允许" + origin + "获取您当前的地理位置信息吗")
                        .positiveText("允许")
                        .onPositive((dialog, which) -> callback.invoke(origin, true, true))
                        .negativeText("拒绝")
                        .negativeColorRes(R.color.black)
                        .onNegative((dialog, which) -> callback.invoke(origin, false, false))
                        .cancelable(false)
                        .build()
                        .show();

            }

            //Android4.4及以下
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                // Keeps the callback until the dialog's choice arrives through clickPhoto,
                // clickCamera or clickNull.
                mUploadMessage = uploadFile;
                chooseDialog.show(getFragmentManager(), "dialog");
            }

            //Android5.0及以上
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that this fragment will answer filePathCallback
                // later, from onActivityResult or clickNull.
                mUploadCallbackAboveL = filePathCallback;
                chooseDialog.show(getFragmentManager(), "dialog");
                return true;
            }


        });
        // Registered as "android", so page scripts call window.android.<method> on the
        // JavaScriptClass below.
        webView.addJavascriptInterface(new JavaScriptClass(mContext, webView), "android");

    }

    /**
     * 通过intent地址打开第三方应用
     *
     * @param uri 地址
     */
    private void openIntentUri(String uri) {
        // Parses the link as an intent: URI, limits it to browsable activities and clears any
        // explicit component so the system resolves the target; parse or start failures are
        // printed and ignored.
        try {
            Intent intent;
            intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 选择图片
     */
    @Override
    public void clickPhoto() {
        // The pick result returns under REQUEST_CODE_FILE and is delivered to the pending upload
        // callback in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "*/*");
        startActivityForResult(intent, REQUEST_CODE_FILE);
    }

    /**
     * 拍照
     */
    @Override
    public void clickCamera() {
        // The settings dialog (type 0, app details) is built before the request, so the denied
        // branch below can show it.
        initDialog("请在设置-应用-" + getString(R.string.app_name) + "中开启相机权限，否则无法正常使用" + getString(R.string.app_name) + "该功能。", 0);
        new RxPermissions(mActivity)
                .request(Manifest.permission.CAMERA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    if (b) {
                        // The photo goes to a timestamped .jpg in the public Downloads directory;
                        // onActivityResult compresses it from there.
                        imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), System.currentTimeMillis() + ".jpg");
                        Uri fileUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            fileUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", imageFile);
                        } else {
                            fileUri = Uri.fromFile(imageFile);
                        }
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Lets the camera app access the content Uri it must write the photo to.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    } else {
                        if (!permissionDialog.isShowing()) {
                            permissionDialog.show();
                        }
                    }
                });
    }

    /**
     * Type 1 opens the system location settings and any other type opens this app's details page;
     * both use the LOCATION_INFO request code, so onActivityResult restarts location when the user
     * returns.
     */
    private void initDialog(String content, int type) {
        permissionDialog = new MaterialDialog.Builder(mContext)
                .title("权限申请")
                .content(content)
                .cancelable(true)
                .positiveText("设置")
                .onPositive((dialog, which) -> {
                    if (type == 1) {
                        String action = "android.settings.LOCATION_SOURCE_SETTINGS";
                        Intent intent = new Intent();
                        intent.setAction(action);
                        startActivityForResult(intent, LOCATION_INFO);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri data = Uri.fromParts("package", mActivity.getPackageName(), null);
                        intent.setData(data);
                        startActivityForResult(intent, LOCATION_INFO);
                    }
                })
                .negativeText("取消")
                .negativeColorRes(R.color.black)
                .onNegative((dialog, which) -> permissionDialog.dismiss())
                .build();
    }

    @Override
    public void clickNull() {
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        } else if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * 传入包名参数，判断是否安装
     */
    private boolean checkPackInfo(String pkName) {
        // Returns true only when getPackageInfo finds the package; a missing package is printed
        // and gives false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = getActivity().getPackageManager().getPackageInfo(pkName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo == null ? false : true;
    }

    /**
     * 打开某一个app
     */
    public static boolean openPackage(Context context, String packageName) {
        // Starts the app only when both a package context and a launcher intent exist; otherwise
        // nothing is started and false is returned.
        Context pkgContext = getPackageContext(context, packageName);
        Intent intent = getAppOpenIntentByPackageName(context, packageName);
        if (pkgContext != null && intent != null) {
            pkgContext.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * 获取packageName的环境
     */
    public static Context getPackageContext(Context context, String pkgName) {
        // Returns the given context for this app's own package, otherwise a context created for
        // the named package, or null when that package is not installed.
        Context pkgContext = null;
        if (context.getPackageName().equals(pkgName)) {
            pkgContext = context;
        } else {
            // 创建第三方应用的上下文环境
            try {
                pkgContext = context.createPackageContext(pkgName, Context.CONTEXT_IGNORE_SECURITY | Context.CONTEXT_INCLUDE_CODE);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return pkgContext;
    }

    /**
     * 获取应用打开的Intent
     */
    public static Intent getAppOpenIntentByPackageName(Context context, String pkgName) {
        // Lists every launcher activity on the device and takes the first one whose package
        // matches; null is returned when the package has none.
        String mainAct = null;
        PackageManager pkgMag = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK is needed because the intent is started from a package context rather than an
        // Activity; RESET_TASK_IF_NEEDED brings the app up at its launch state.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        List<ResolveInfo> list = pkgMag.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);

        for (int i = 0; i < list.size(); i++) {
            ResolveInfo info = list.get(i);
            if (info.activityInfo.packageName.equals(pkgName)) {
                mainAct = info.activityInfo.name;
                break;
            }
        }
        if (TextUtils.isEmpty(mainAct)) {
            return null;
        }
        intent.setComponent(new ComponentName(pkgName, mainAct));
        return intent;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("onActivityResult ");
        if (requestCode == REQUEST_CODE_FILE) {
            // A result with no pending callback is ignored; the URI is taken only for RESULT_OK
            // with data present, and anything else is answered with null through clickNull.
            if (mUploadMessage == null && mUploadCallbackAboveL == null) return;
            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }
            // Callback file choose result
            if (result != null) {
                // Only one callback is answered, the older openFileChooser one first, and it is
                // cleared so it cannot be answered twice.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                } else if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                    mUploadCallbackAboveL = null;
                }
            } else {
                clickNull();
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            // The camera result is compressed first; the callback gets the compressed file's path,
            // not the original imageFile.
            if (mUploadMessage == null && mUploadCallbackAboveL == null) return;
            if (resultCode == Activity.RESULT_OK) {
                Tiny.getInstance().source(imageFile).asFile().withOptions(options).compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outfile, Throwable t) {
                        // A failed compression or a missing output path answers the page with null
                        // instead of leaving the chooser waiting.
                        if (!isSuccess || outfile == null) {
                            clickNull();
                            return;
                        }
                        Uri uri = Uri.fromFile(new File(outfile));
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(uri);
                            mUploadMessage = null;
                        } else if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{uri});
                            mUploadCallbackAboveL = null;
                        }
                    }
                });
            } else if (resultCode == Activity.RESULT_CANCELED) {
                clickNull();
            }
        } else if (requestCode == REQUEST_SCAN) {
            // -1 is Activity.RESULT_OK; the scanned text goes through the handler, which passes it
            // to the page.
            if (resultCode == -1) {
                L.e("扫描结果是:" + data.getStringExtra("result"));
                Message msg = new Message();
                msg.what = SCAN_RESULT;
                msg.obj = data.getStringExtra("result");
                handler.sendMessage(msg);
            }
        } else if (requestCode == LOCATION_INFO) {
            // Returning from either settings screen opened by initDialog restarts the location
            // client, in case the user turned location on.
            initLocationOption();
        }
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that creates the fragment; bridge
     * methods send messages here so their view changes run on that thread. Returning false lets
     * the handler's own handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case LOAD_URL:
                    if (webView != null) {
                        L.e("444:");
                        webView.loadUrl(homeUrl);
                    }
                    break;
                case SCAN_RESULT:
                    Map<String, String> json = new HashMap<>(5);
                    // Example: a scan result "ABC" becomes getScanResult({"result":"ABC"}); gson
                    // escapes the text, so it reaches the page as a valid object literal.
                    json.put("result", msg.obj.toString());
                    String js = "javascript:getScanResult(" + gson.toJson(json) + ")";
                    webView.evaluateJavascript(js, value -> L.e("执行js结果:" + value));
                    break;
                case RIGHT_CLICK:
                    // Reads the label that onViewClicked has already switched; for example a tap
                    // on "地图模式" relabels it "列表模式" and this branch then runs setChange(2).
                    String text = tvRight.getText().toString();
                    L.e("右上角:" + text);
                    if (text.equals("地图模式") || text.equals("列表模式")) {
                        String js1 = "javascript:setChange(" + msg.obj + ")";
                        webView.evaluateJavascript(js1, value -> L.e("执行js结果:" + value));
                    } else if (text.equals("全部已读")) {
                        L.e("全部已读");
                        // Asks the page to mark all messages as read; the result is not collected.
                        webView.evaluateJavascript("javascript:readInformation()", null);
                    } else if (text.equals("兑换记录")) {
                        WebActivity.open(new WebActivity.Builder()
                                .setTitle("兑换记录")
                                .setUrl("https://xsg-portal.example/xgapp/#/for-record")
                                .setContext(mContext)
                                .setAutoTitle(true)
                        );
                    }
                    break;
                case CHANGE_BUTTON:
                    llRight.setVisibility(View.VISIBLE);
                    break;
                case YX_XG_XQ:
                    // Shows the share icon when the page calls showShareButton.
                    iv_yx_fx.setVisibility(View.VISIBLE);
                    break;
                case ADD_TITLE:
                    if (null != tvAdd) {
                        tvAdd.setVisibility(View.VISIBLE);
                    }
                    break;
                case GO_SHARE_TOKEN:
                    // Sharing starts from the handler, so goShare from the bridge thread opens the
                    // share UI on the handler's thread.
                    shareFun();
                    break;
                case IV_SX_MORE_BUTTEN:
                    if (null != ivSxMore) {
                        ivSxMore.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * 回退键处理
     *
     * @return 是否自己处理了
     */
    @Override
    public boolean onBackPressedSupport() {
        // Page-specific buttons are hidden on every back press; the page calls the bridge again to
        // show them on the page it returns to.
        tvAdd.setVisibility(View.GONE);
        iv_yx_fx.setVisibility(View.GONE);
        //隐藏更多按钮
        if (null != ivSxMore) {
            ivSxMore.setVisibility(View.GONE);
        }
        if (webView.canGoBack()) {
            // Leaving a "home-aged-aid" page clears the page's sessionStorage before going back.
            if (webView.getUrl().contains("home-aged-aid")) {
                if (webView != null) {
                    webView.evaluateJavascript("window.sessionStorage.clear();", null);
                }
            } else if (webView.getUrl().contains("personal-data")) {
                //在personal-data返回的时候刷新个人中心地址
                LiveEventBus.get("token").post("refreshInfo");
            }

            webView.goBack();
        } else {
            // 在webFragment中，如果是在Main中，按Back键直接弹出退出程序
            if (getActivity() instanceof MainActivity) {
                return AppExitUtil.exitApp(getContext());
            } else {
                try {
                    if (webView.getUrl().contains("personal-data")) {
                        //在personal-data返回的时候刷新个人中心地址
                        LiveEventBus.get("token").post("refreshInfo");
                    }
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // In every path other than MainActivity's exit check, the back press counts as handled.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates so the listener stops writing to the page after the fragment is
        // gone.
        if (locationClient != null) {
            locationClient.stop();
        }
        if (webView != null) {
            webView.removeAllViews();
            // Destroys the view, including the X5 engine through tbsWebviewDestroy, and nulls it
            // so a later LOAD_URL message skips loading.
            webView.destroy();
            webView.tbsWebviewDestroy(true);
            webView = null;
        }
        if (slowBar != null) {
            slowBar.destroy();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    @OnClick({R.id.iv_search, R.id.iv_sx_more, R.id.iv_yx_fx, R.id.tv_error, R.id.ll_right, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_error:
                // Hides the error view and reloads the failed page.
                tvError.setVisibility(View.GONE);
                webView.reload();
                break;
            case R.id.tv_add:
                LogUtil.i("WebFragment---onViewClicked  点击了体温上报添加按钮");
                // Asks the page to open its add form; the add button appears only after the page
                // calls addTitle.
                webView.evaluateJavascript("javascript:getAddTitle()", null);
                break;
            case R.id.iv_search:
                WebActivity.open(new WebActivity.Builder()
                        .setTitle("法律服务搜索")
                        .setUrl("https://xsg-portal.example/xgapp/#/legislation-common")
                        .setContext(mContext)
                        .setAutoTitle(true)
                );
                break;
            case R.id.iv_yx_fx:
                shareFun();
                break;
            case R.id.iv_sx_more:
                LogUtil.i("WebFragment---onClickSxMore  更多");
                webView.evaluateJavascript("javascript:onClickSxMore()", null);
                break;
            case R.id.ll_right:
                String text = tvRight.getText().toString();
                // Swaps the mode in the label and icon: "地图模式" turns into "列表模式" with a list icon
                // and sends "2"; the other label turns into "地图模式" with a map icon and sends "1".
                if (text.equals("地图模式") || text.equals("列表模式")) {
                    String b = "";
                    if (tvRight.getText().toString().equals("地图模式")) {
                        ivRight.setImageDrawable(getResources().getDrawable(R.drawable.ic_list));
                        tvRight.setText("列表模式");
                        b = "2";
                    } else {
                        ivRight.setImageDrawable(getResources().getDrawable(R.drawable.ic_map));
                        tvRight.setText("地图模式");
                        b = "1";
                    }
                    Message msg = new Message();
                    msg.what = RIGHT_CLICK;
                    msg.obj = b;
                    handler.sendMessage(msg);
                } else if (text.equals("全部已读")) {
                    // The other labels send RIGHT_CLICK without a value; the handler picks the
                    // action from the label text.
                    Message msg = new Message();
                    msg.what = RIGHT_CLICK;
                    handler.sendMessage(msg);
                } else if (text.equals("兑换记录")) {
                    Message msg = new Message();
                    msg.what = RIGHT_CLICK;
                    handler.sendMessage(msg);
                }
        }
    }

    public void refresh(boolean flag) {
        // true reloads the whole page; false only calls the page's refreshPage() so it can refresh
        // its own content.
        if (flag) {
            webView.reload();
        } else {
            webView.evaluateJavascript("javascript:refreshPage()", null);
            L.e("webView  refresh");
        }
    }

    public void shareFun() {
        OnekeyShare oks = new OnekeyShare();
        L.e("shareTitle:" + shareTitle);
        L.e("shareContent:" + shareContent);
        L.e("shareImgUrl:" + shareImgUrl);
        L.e("shareUrl:" + shareUrl);
        // Title, text and url are required and a warning toast is shown when one is empty; the
        // image URL is optional.
        if (TextUtils.isEmpty(shareTitle)
                || TextUtils.isEmpty(shareContent)
                || TextUtils.isEmpty(shareUrl)) {
            RxToast.warning("分享参数出现问题");
            return;
        }
        // 分享标题
        oks.setTitle(shareTitle);
        // 分享文本
        oks.setText(shareContent);
        // 图片的网络路径，相对路径补全域名
        oks.setImageUrl(shareImgUrl.indexOf("http") > -1 ? shareImgUrl : "https://xsg-portal.example" + shareImgUrl);
        // 分享链接，相对路径补全域名
        oks.setUrl(shareUrl.indexOf("http") > -1 ? shareUrl : "https://xsg-portal.example" + shareUrl);
        // 分享成功后发送积分事件
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // A completed share posts the fixed code 1010105 on the "integral" channel; errors
                // and cancels do nothing.
                LiveEventBus.get("integral").post(1010105);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }


    public class JavaScriptClass {
        private Context context;
        private WebView webView;

        /**
         * The context passed in is the fragment's mContext; requestLogin and goBack treat it as an
         * Activity.
         */
        public JavaScriptClass(Context context, WebView webView) {
            this.context = context;
            this.webView = webView;
        }

        /**
         * 请求登录,跳转到登陆页面
         */
        @JavascriptInterface
        public void requestLogin() {
            // Casting to Activity means the fragment's context must be an Activity here.
            Intent intent = new Intent(context, LoginActivity.class);
            ((Activity) context).startActivity(intent);
        }

        /**
         * 在首页的体温上报添加按钮
         */
        @JavascriptInterface
        public void addTitle() {
            // Sends ADD_TITLE so the handler shows the add button; tapping it later calls the
            // page's getAddTitle().
            LogUtil.i("WebFragment" + "调用了 addTitle");
            Message msg = new Message();
            msg.what = ADD_TITLE;
            handler.sendMessage(msg);
        }

        /**
         * 关闭活动页面的Activity
         */
        @JavascriptInterface
        public void goBack() {
            // Finishes the screen only when hosted in WebActivity; in any other host the call does
            // nothing.
            if (context instanceof WebActivity) {
                ((Activity) context).finish();
            }

        }

        @JavascriptInterface
        public String getLocation() {
            // Returns the latest location JSON from MyLocationListener, or null before the first
            // fix.
            L.e("js获取了经纬度:" + address);
            return address;
        }

        /**
         * 将右上角切换按钮显示
         */
        @JavascriptInterface
        public void setChangeButton() {
            // Sends CHANGE_BUTTON so the handler shows the right-hand button group.
            L.e("调用了setChangeButton");
            Message msg = new Message();
            msg.what = CHANGE_BUTTON;
            handler.sendMessage(msg);
        }

        /**
         * 将webview右上角的更多按钮显示
         */
        @JavascriptInterface
        public void setSxMoreButton() {
            // Sends IV_SX_MORE_BUTTEN so the handler shows the more button; tapping it calls the
            // page's onClickSxMore().
            L.e("调用了setSxMoreButton");
            Message msg = new Message();
            msg.what = IV_SX_MORE_BUTTEN;
            handler.sendMessage(msg);
        }

        /**
         * @param shareParam
         * @return: void
         * @description: 保存分享参数
         */
        @JavascriptInterface
        public void showShareButton(String shareParam) {
            // The share icon is shown before the JSON is parsed, so it appears even if parsing
            // fails.
            L.e("调用了showShareButton:" + shareParam);
            Message msg = new Message();
            msg.what = YX_XG_XQ;
            handler.sendMessage(msg);

            try {
                JSONObject shareObject = JSONObject.parseObject(shareParam);
                // Only non-empty keys replace the stored values; for example {"title":"A"} changes
                // shareTitle and keeps the earlier text, url and image.
                if (shareObject.get("title") != null && shareObject.get("title").toString().length() > 0) {
                    shareTitle = shareObject.get("title").toString();
                }
                if (shareObject.get("text") != null && shareObject.get("text").toString().length() > 0) {
                    shareContent = shareObject.get("text").toString();
                }
                if (shareObject.get("url") != null && shareObject.get("url").toString().length() > 0) {
                    shareUrl = shareObject.get("url").toString();
                }
                if (shareObject.get("imageUrl") != null && shareObject.get("imageUrl").toString().length() > 0) {
                    shareImgUrl = shareObject.get("imageUrl").toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * 开始做分享
         */
        @JavascriptInterface
        public void goShare(String shareParam) {
            L.e("调用了goShare");
            try {
                // Merges the parameters the same way as showShareButton, then sends GO_SHARE_TOKEN
                // so shareFun runs with the updated values.
                JSONObject jsonObject = JSONObject.parseObject(shareParam);
                if (jsonObject.get("title") != null && jsonObject.get("title").toString().length() > 0) {
                    shareTitle = jsonObject.get("title").toString();
                }
                if (jsonObject.get("text") != null && jsonObject.get("text").toString().length() > 0) {
                    shareContent = jsonObject.get("text").toString();
                }
                if (jsonObject.get("url") != null && jsonObject.get("url").toString().length() > 0) {
                    shareUrl = jsonObject.get("url").toString();
                }
                if (jsonObject.get("imageUrl") != null && jsonObject.get("imageUrl").toString().length() > 0) {
                    shareImgUrl = jsonObject.get("imageUrl").toString();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Message msg = new Message();
            msg.what = GO_SHARE_TOKEN;
            handler.sendMessage(msg);
        }


        /**
         * @param shareTitle
         * @return: void
         * @description: 纯粹替换标题只需要改变shareTitle即可
         */
        @JavascriptInterface
        public void setShareParam(String shareTitle) {
            L.e("setShareParam");
            // Replaces only the share title and leaves text, url and image unchanged.
            WebFragment.this.shareTitle = shareTitle;
        }


        /**
         * @return: void
         * @description: 获取未读消息
         */
        @JavascriptInterface
        public void getUnread() {
            // Posts 0 on the "getUnread" channel; whoever observes it fetches the unread count.
            LiveEventBus.get("getUnread").post(0);
        }

        @JavascriptInterface
        public void Toast(String toast) {
            ToastUtils.showToast(toast);
        }

        @JavascriptInterface
        public void newWeb(String params) {
            // A non-empty "path" is appended after the portal's "#"; for example "/news" opens the
            // route "/news" in a new WebActivity, with "title" optional and page titles allowed to
            // fill the toolbar.
            JSONObject jsonObject = JSONObject.parseObject(params);
            if (jsonObject.get("path") != null && jsonObject.get("path").toString().length() > 0) {
                String path = jsonObject.get("path").toString();
                String firTitle = "";
                if (jsonObject.get("title") != null && jsonObject.get("title").toString().length() > 0) {
                    firTitle = jsonObject.get("title").toString();
                }
                WebActivity.open(new WebActivity.Builder()
                        .setTitle(firTitle)
                        .setUrl("https://xsg-portal.example/xgapp/#" + path)
                        .setContext(mContext)
                        .setAutoTitle(true)
                );
            }
        }


        @JavascriptInterface
        public void scan() {
            L.e("请求扫描");
            // The scan result returns under REQUEST_SCAN and is passed to the page through
            // SCAN_RESULT.
            Intent intent = new Intent(mContext, ScanActivity.class);
            startActivityForResult(intent, REQUEST_SCAN);
        }

        @JavascriptInterface
        public void refreshInfo() {
            L.e("重新获取个人信息");
            // Posts "refreshInfo" on the "token" channel, the same event sent when leaving a
            // personal-data page.
            LiveEventBus.get("token").post("refreshInfo");
        }

        @JavascriptInterface
        public void goModule(String params) {
            // 页面调用在JavaBridge线程，弹窗和提示要回到主线程
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Re-posts the same call onto the handler's thread, so the dialogs and activity
                // starts below run there.
                handler.post(() -> goModule(params));
                return;
            }
            JSONObject object = JSONObject.parseObject(params);
            if (object.get("title") != null && object.get("title").toString().length() > 0) {
                String title = object.get("title").toString();

                // These five modules require infoIsComplete(); when it returns false the call
                // stops without opening anything.
                if (title.equals("网格服务")
                        || title.equals("随手拍")
                        || title.equals("美邻里")
                        || title.equals("志愿服务")
                        || title.equals("党群之家")) {
                    if (!infoIsComplete()) {
                        return;
                    }
                }
                if (title.equals("党群之家")) {
                    // Opens the external app if its package is installed, otherwise shows a dialog
                    // whose "下载" button opens a download page in the browser.
                    if (checkPackInfo("com.sinotrans.snddj")) {
                        openPackage(mContext, "com.sinotrans.snddj");
                    } else {
                        new MaterialDialog.Builder(mContext)
                                .title("您还没有安装苏高新党建, 是否需要下载安装?")
                                .cancelable(true)
                                .positiveText("下载")
                                .onPositive((dialog, which) -> {
                                    Uri uri = Uri.parse("http://party-app.example/web/turn.html");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                })
                                .negativeText("取消")
                                .buttonsGravity(GravityEnum.CENTER)
                                .build()
                                .show();
                    }
                } else if (title.equals("我的")) {
                    // "我的" opens the personal info activity instead of a web page.
                    startActivity(new Intent(mContext, PersionActivity.class));
                } else {
                    // Every other module needs a non-empty "path" and opens it in a new
                    // WebActivity; an empty path is only logged.
                    if (object.get("path") != null && object.get("path").toString().length() > 0) {
                        String path = object.get("path").toString();
                        WebActivity.open(new WebActivity.Builder()
                                .setTitle(title)
                                .setUrl("https://xsg-portal.example/xgapp/#" + path)
                                .setContext(mContext)
                                .setAutoTitle(true)
                        );
                    } else {
                        L.e("path为空");
                    }

                }
            } else {
                L.e("title为空");
            }
        }

        /**
         * @param param
         * @return: void
         * @other 其他三方应用的跳转
         */
        @JavascriptInterface
        public void goThirdParty(String param) {
            // 页面调用在JavaBridge线程，弹窗和提示要回到主线程
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Re-posts the same call onto the handler's thread so the dialog and toast below
                // run there.
                handler.post(() -> goThirdParty(param));
                return;
            }
            JSONObject jsonObject = JSONObject.parseObject(param);
            // All four keys (jumpUrl, imgUrl, appName, packageName) must be non-empty; otherwise
            // an error toast is shown.
            if (jsonObject.get("jumpUrl") != null &&
                    jsonObject.get("jumpUrl").toString().length() > 0
                    && jsonObject.get("imgUrl") != null
                    && jsonObject.get("imgUrl").toString().length() > 0
                    && jsonObject.get("appName") != null
                    && jsonObject.get("appName").toString().length() > 0
                    && jsonObject.get("packageName") != null
                    && jsonObject.get("packageName").toString().length() > 0) {
                String jumpUrl = jsonObject.get("jumpUrl").toString();
                String imgUrl = jsonObject.get("imgUrl").toString();
                String appName = jsonObject.get("appName").toString();
                String packageName = jsonObject.get("packageName").toString();
                // An installed app is launched directly; otherwise AdDialogJumpThird gets all four
                // values so the user can go and fetch the app.
                if (checkPackInfo(packageName)) {
                    openPackage(mContext, packageName);
                } else {
                    AdDialogJumpThird adDialogJumpThird
                            = new AdDialogJumpThird(jumpUrl, imgUrl, appName, packageName);
                    adDialogJumpThird.show(getParentFragmentManager(), "AdDialogJumpThird");
                }

            } else {
                RxToast.error("参数错误，请联系管理员");
            }

        }

        /**
         * 参数: title 标题, url 模块code, checkInfo 是否需认证, type 跳转类型,
         * appId 小程序id, appPath 页面路径, needLogin 是否需要登陆 (1:需要 0:不需要)
         *
         * @param param
         * @return: void
         * @other 调用其他三方应用的合作
         */
        @JavascriptInterface
        public void goOtherParty(String param) {
            // 页面调用在JavaBridge线程，弹窗和提示要回到主线程
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Re-posts the same call onto the handler's thread before any toast is shown.
                handler.post(() -> goOtherParty(param));
                return;
            }
            JSONObject jsonObject = JSONObject.parseObject(param);
            // Every key is read with get(...).toString(), so the page must send all of them;
            // checkInfo and type must be integer strings for parseInt.
            String title = jsonObject.get("title").toString();
            String url = jsonObject.get("url").toString();
            int checkInfo = Integer.parseInt(jsonObject.get("checkInfo").toString());
            int type = Integer.parseInt(jsonObject.get("type").toString());
            String appId = jsonObject.get("appId").toString();
            String appPath = jsonObject.get("appPath").toString();
            // needLogin is 1 only for the exact string "1"; in that case the toast is shown and
            // the call still goes on to openByType.
            int needLogin = "1".equals(jsonObject.get("needLogin").toString()) ? 1 : 0;
            if (needLogin == 1) {
                //这个是需要登陆的
                RxToast.info("敬请期待");
            }
            // Hands the parsed values to openByType, which chooses the target from type.
            openByType(checkInfo, type, url, title, appId, appPath);
        }

        @JavascriptInterface
        public void goMine() {
            //已有PersonFragment则复用，否则新建
            if (findFragment(PersonFragment.class) == null) {
                personFragment = PersonFragment.newInstance();
            } else {
                personFragment = findFragment(PersonFragment.class);
            }

        }
    }


    /**
     * Each fix from the location client turns into a JSON string, which is both stored for
     * getLocation and pushed to the page.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //把经纬度和地址转成json传给页面
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            Map<String, Object> map = new HashMap<>(5);
            map.put("longitude", longitude);
            map.put("latitude", latitude);
            // The address joins province, city, district and street with no separator.
            map.put("address", location.getProvince() + location.getCity() + location.getDistrict() + location.getStreet());
            // gson builds the JSON, for example {"longitude":..., "latitude":...,
            // "address":"..."}, which is placed unquoted as the argument in the call below.
            address = gson.toJson(map);
            // A javascript: URL runs getLocationAndroid on the current page with the object as its
            // argument.
            webView.loadUrl("JavaScript:getLocationAndroid(" + address + ")");
        }
    }

    public void getPermissions() {
        //检测定位功能是否打开
        if (!LocationOPtionUnit.isLocServiceEnable(mContext)) {
            initDialog("请在设置中开启定位，否则无法正常使用" + getString(R.string.app_name) + "该功能。", 1);
            if (!permissionDialog.isShowing()) {
                permissionDialog.show();
            }
        } else {
            // Only the fine location permission is checked, but both coarse and fine are
            // requested; RxPermissions emits true only when all requested permissions are granted.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                new RxPermissions(mActivity)
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                            if (b) {
                                // Once the permission is granted, the client is rebuilt and
                                // started so fixes begin arriving.
                                initLocationOption();
                            } else {
                                // When the permission is denied, the type 0 dialog points to this
                                // app's settings page.
                                initDialog("请在设置-应用-" + getString(R.string.app_name) + "中开启定位权限，否则无法正常使用" + getString(R.string.app_name) + "该功能。", 0);
                                if (!permissionDialog.isShowing()) {
                                    permissionDialog.show();
                                }
                            }
                        });
            } else {
                initLocationOption();
            }

        }

    }
}
