/*
 * Robolectric tests for WebActivity, which is opened through its Builder from the application
 * context, together with its WebFragment, its WebViewClient and WebChromeClient handling, and the
 * JavaScript interface registered as android. open checks that the builder's intent carries
 * FLAG_ACTIVITY_NEW_TASK before starting it, and page returns the WebView. fromPage calls bridge
 * methods on a separate thread named JavaBridge and then settles, so any UI work the bridge does
 * must be posted to the main thread. Assertions read what the shadow WebView loaded or evaluated,
 * started intents, toasts, dialogs and LiveEventBus posts. PageWebView replaces WebView's shadow
 * so that a test can set a page title through a static field.
 */
package com.velbelor.xushuguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbelor.xushuguan.ui.LoginActivity;
import com.velbelor.xushuguan.ui.MainActivity;
import com.velbelor.xushuguan.ui.PersionActivity;
import com.velbelor.xushuguan.ui.ScanActivity;
import com.velbelor.xushuguan.web.WebActivity;
import com.velbelor.xushuguan.web.WebFragment;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velbelor.commonlib.helper.Global;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.concurrent.atomic.AtomicReference;


/** The H5 page host, its page handling and the JavaScript bridge. */
@Config(shadows = WebJobsTest.PageWebView.class)
public class WebJobsTest extends AppHarness {

    /** A page's own title (Robolectric's web view answers its URL). */
    @Implements(android.webkit.WebView.class)
    public static class PageWebView extends ShadowWebView {
        /**
         * Static, so it applies to every WebView until it is set back to null. A test sets it just
         * before the callback that reads it and clears it right after.
         */
        static String title;

        /**
         * Returns the set title, or the default shadow's answer when none is set.
         */
        @Implementation
        protected String getTitle() {
            return title != null ? title : super.getTitle();
        }
    }

    @Test
    public void openShowsThePageAsTheBuilderSays() throws Exception {
        // The builder's title fills the toolbar, and its URL is loaded.
        WebActivity shown = open(new WebActivity.Builder().setTitle("资讯").setUrl("https://portal.example/xgapp/#/news"));
        assertEquals("https://portal.example/xgapp/#/news", shadowOf(page(shown)).getLastLoadedUrl());
        assertEquals("资讯", text(shown, R.id.tv_title));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.ll_toolbar).getVisibility());

        // setHideTitle hides the toolbar but still loads the URL.
        WebActivity hidden = open(new WebActivity.Builder().setTitle("长辈版").setUrl("https://portal.example/old").setHideTitle(true));
        assertEquals(View.GONE, hidden.findViewById(R.id.ll_toolbar).getVisibility());
        assertEquals("https://portal.example/old", shadowOf(page(hidden)).getLastLoadedUrl());

        WebActivity content = open(new WebActivity.Builder().setTitle("新闻").setContent("<p>正文</p>"));
        // setContent loads the HTML as data instead of a URL.
        assertEquals("<p>正文</p>", shadowOf(page(content)).getLastLoadData().data);

        WebActivity titled = open(new WebActivity.Builder().setUrl("https://portal.example/q").setAutoTitle(true));
        // With auto title, the toolbar takes whatever title the chrome client reports.
        shadowOf(page(titled)).getWebChromeClient().onReceivedTitle(page(titled), "信息登记");
        assertEquals("信息登记", text(titled, R.id.tv_title));
    }

    @Test
    public void backWalksHistoryThenClosesAndResultsReachThePage() throws Exception {
        WebActivity activity = open(new WebActivity.Builder().setTitle("公告").setUrl("https://portal.example/a"));
        android.webkit.WebView page = page(activity);
        // Two history entries let the first Back go back one page instead of finishing. The second
        // Back finishes the activity.
        shadowOf(page).pushEntryToHistory("https://portal.example/a");
        shadowOf(page).pushEntryToHistory("https://portal.example/b");
        activity.onBackPressed();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // tv_go is still shown after the activity finishes, and tapping it opens PersionActivity.
        assertTrue(activity.findViewById(R.id.tv_go).isShown());
        activity.findViewById(R.id.tv_go).performClick();
        assertEquals(PersionActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // scan starts ScanActivity for a result. The returned result string is handed to the page
        // as a getScanResult call with a JSON argument.
        fromPage(activity, android -> android.scan());
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "act-1"));
        settle();
        assertEquals("javascript:getScanResult({\"result\":\"act-1\"})", shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void linksErrorsAndLocationReachThePage() throws Exception {
        WebActivity activity = open(new WebActivity.Builder().setTitle("便民地图").setUrl("https://portal.example/map"));
        android.webkit.WebView page = page(activity);
        android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();

        // tel: links are intercepted and opened with ACTION_DIAL.
        assertTrue(client.shouldOverrideUrlLoading(page, "tel:051266660000"));
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL + " tel:051266660000", dial.getAction() + " " + dial.getDataString());

        // History is pushed so the WebView can go back when a Baidu Map link fails.
        shadowOf(page).pushEntryToHistory("https://portal.example/map");
        shadowOf(page).pushEntryToHistory("https://portal.example/route");
        // With no com.baidu.BaiduMap installed, the bdapp link is intercepted, a toast is shown,
        // the WebView goes back one page, and nothing is started.
        assertTrue(client.shouldOverrideUrlLoading(page, "bdapp://map/direction?destination=西塘村"));
        assertEquals("打开失败，请检查是否安装了百度地图", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertNull(nextStarted(activity));
        android.content.pm.PackageInfo baiduMap = new android.content.pm.PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        // Once that package is installed, the same link starts an intent carrying the link's URI.
        shadowOf(activity.getPackageManager()).installPackage(baiduMap);
        client.shouldOverrideUrlLoading(page, "bdapp://map/direction?destination=西塘村");
        assertEquals("bdapp://map/direction?destination=西塘村", nextStarted(activity).getDataString());

        // Error code -2 shows the retry view, and tapping it reloads the page once.
        client.onReceivedError(page, -2, "net::ERR_NAME_NOT_RESOLVED", "https://portal.example/map");
        View retry = activity.findViewById(R.id.tv_error);
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        assertEquals(1, shadowOf(page).getReloadInvocations());

        // A last known GPS fix is set. Idling 3 seconds lets the location lookup run, and the
        // result reaches the page through a loadUrl call to getLocationAndroid.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.37);
        fix.setLongitude(120.48);
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String loaded = shadowOf(page).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("JavaScript:getLocationAndroid({") && loaded.contains("\"longitude\":120.48"));
        AtomicReference<String> json = new AtomicReference<>();
        // The bridge's getLocation returns the same fix as JSON.
        fromPage(activity, android -> json.set(android.getLocation()));
        assertTrue(json.get(), json.get().contains("\"latitude\":31.37"));
        fromPage(activity, android -> android.scan()); // a scan's result goes to the page, not into the location
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result", "act-1"));
        settle();
        fromPage(activity, android -> json.set(android.getLocation()));
        // The location JSON is unchanged after the scan result arrives.
        assertTrue(json.get(), json.get().contains("\"latitude\":31.37"));
    }

    @Test
    public void specialPagesGetTheirButtonsAndCallThePage() throws Exception {
        // The information page gets a 全部已读 button when loading finishes, and updatedDate is called
        // on the page. Tapping the button calls readInformation.
        WebActivity activity = open(new WebActivity.Builder().setTitle("消息中心").setUrl("https://xsg-portal.example/xgapp/#/information"));
        android.webkit.WebView page = page(activity);
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        assertEquals("全部已读", text(activity, R.id.tv_right));
        assertEquals("javascript:updatedDate()", shadowOf(page).getLastEvaluatedJavascript());
        activity.findViewById(R.id.ll_right).performClick();
        settle();
        assertEquals("javascript:readInformation()", shadowOf(page).getLastEvaluatedJavascript());

        // The integral page gets a 兑换记录 button, which opens the for-record page from the
        // application context.
        activity = open(new WebActivity.Builder().setTitle("我的积分").setUrl("https://xsg-portal.example/xgapp/#/integral"));
        page = page(activity);
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        assertEquals("兑换记录", text(activity, R.id.tv_right));
        activity.findViewById(R.id.ll_right).performClick();
        settle();
        assertEquals("https://xsg-portal.example/xgapp/#/for-record", webInfo(startedFromApp(), "url"));

        activity = open(new WebActivity.Builder().setUrl("https://xsg-portal.example/xgapp/#/legislation").setAutoTitle(true));
        page = page(activity);
        // The title is set only around onPageFinished, so the page counts as 法律服务 at that moment.
        // That shows a search icon which opens legislation-common.
        PageWebView.title = "法律服务";
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        PageWebView.title = null;
        View search = activity.findViewById(R.id.iv_search);
        assertTrue(search.isShown());
        search.performClick();
        assertEquals("https://xsg-portal.example/xgapp/#/legislation-common", webInfo(startedFromApp(), "url"));

        activity = open(new WebActivity.Builder().setTitle("网格地图").setUrl("https://xsg-portal.example/xgapp/#/grid"));
        page = page(activity);
        // setChangeButton shows the right button. Each tap flips the mode: the first tap labels it
        // 列表模式 and calls setChange(2), the next calls setChange(1).
        fromPage(activity, android -> android.setChangeButton());
        View rightButton = activity.findViewById(R.id.ll_right);
        assertEquals(View.VISIBLE, rightButton.getVisibility());
        rightButton.performClick();
        settle();
        assertEquals("列表模式", text(activity, R.id.tv_right));
        assertEquals("javascript:setChange(2)", shadowOf(page).getLastEvaluatedJavascript());
        rightButton.performClick();
        settle();
        assertEquals("javascript:setChange(1)", shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void bridgeCallsDoWhatThePageAsks() throws Exception {
        WebActivity activity = open(new WebActivity.Builder().setTitle("体温上报").setUrl("https://xsg-portal.example/xgapp/#/temperature"));
        android.webkit.WebView page = page(activity);
        List<Object> posted = new ArrayList<>();
        Observer<Object> collect = posted::add;
        // Observers collect what the bridge posts on the getUnread and token keys. They are
        // removed before the assertions so later posts cannot add to the list.
        LiveEventBus.get("getUnread").observeForever(collect);
        LiveEventBus.get("token").observeForever(collect);
        fromPage(activity, android -> {
            android.addTitle();
            android.setSxMoreButton();
            android.Toast("已提交");
            android.getUnread();
            android.refreshInfo();
            android.requestLogin();
        });
        LiveEventBus.get("getUnread").removeObserver(collect);
        LiveEventBus.get("token").removeObserver(collect);
        // getUnread posts 0, and refreshInfo posts the string refreshInfo, in that order.
        // requestLogin starts LoginActivity.
        assertEquals(Arrays.asList(0, "refreshInfo"), posted);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // addTitle shows tv_add, which calls getAddTitle. setSxMoreButton shows iv_sx_more, which
        // calls onClickSxMore.
        View add = activity.findViewById(R.id.tv_add);
        View more = activity.findViewById(R.id.iv_sx_more);
        assertTrue(add.isShown() && more.isShown());
        add.performClick();
        assertEquals("javascript:getAddTitle()", shadowOf(page).getLastEvaluatedJavascript());
        settle();
        more.performClick();
        assertEquals("javascript:onClickSxMore()", shadowOf(page).getLastEvaluatedJavascript());

        fromPage(activity, android -> android.newWeb("{\"path\":\"/activity-detail?id=3\",\"title\":\"活动详情\"}"));
        Intent web = nextStarted(activity);
        // newWeb adds the given path to the xgapp base URL and keeps the given title.
        assertEquals("活动详情 https://xsg-portal.example/xgapp/#/activity-detail?id=3", webInfo(web, "title") + " " + webInfo(web, "url"));
        // goBack from the page finishes the activity.
        fromPage(activity, android -> android.goBack());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bridgeOpensModulesAndOtherAppsOnTheMainThread() throws Exception {
        // This account's stored info gives a dialog asking the user to complete their community
        // info, and the module does not open.
        signInWithInfo("13800000002");
        WebActivity activity = open(new WebActivity.Builder().setTitle("首页").setUrl("https://xsg-portal.example/xgapp/#/home"));
        fromPage(activity, android -> android.goModule("{\"title\":\"随手拍\",\"path\":\"/ssp\"}"));
        assertEquals("未获得您的社区信息，请到-我的模块补全信息！", latestDialogTitle());
        assertNull(nextStarted(activity));

        signInWithInfo("13800000001");
        fromPage(activity, android -> android.goModule("{\"title\":\"随手拍\",\"path\":\"/ssp\"}"));
        // With this account's info, the module path /ssp opens xgapp/#/ssp.
        assertEquals("https://xsg-portal.example/xgapp/#/ssp", webInfo(nextStarted(activity), "url"));
        fromPage(activity, android -> android.goModule("{\"title\":\"我的\"}"));
        // 我的 has no path and opens PersionActivity instead.
        assertEquals(PersionActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        fromPage(activity, android -> android.goModule("{\"title\":\"党群之家\",\"path\":\"/dqzj\"}"));
        // 党群之家 asks to install another app, and the positive button opens its download page.
        assertEquals("您还没有安装苏高新党建, 是否需要下载安装?", latestDialogTitle());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("http://party-app.example/web/turn.html", nextStarted(activity).getDataString());

        fromPage(activity, android -> android.goOtherParty("{\"title\":\"法律援助\",\"url\":\"/legal-aid\",\"checkInfo\":\"0\","
                + "\"type\":\"0\",\"appId\":\"\",\"appPath\":\"\",\"needLogin\":\"1\"}"));
        // goOtherParty both shows the toast 敬请期待 and opens the portal page app/#/legal-aid.
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        assertEquals("https://portal.example/app/#/legal-aid", webInfo(nextStarted(activity), "url"));

        fromPage(activity, android -> android.goThirdParty("{\"jumpUrl\":\"https://apps.example/szd\",\"imgUrl\":\"https://apps.example/szd.png\","
                + "\"appName\":\"苏周到\",\"packageName\":\"com.example.szd\"}"));
        // For an app that is not installed, goThirdParty shows the AdDialogJumpThird dialog naming
        // the app. An empty jumpUrl gives an error toast instead.
        DialogFragment third = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AdDialogJumpThird");
        assertEquals("您还未安装苏周到，是否需要下载安装？", ((TextView) third.requireView().findViewById(R.id.tv_text_third)).getText().toString());
        fromPage(activity, android -> android.goThirdParty("{\"jumpUrl\":\"\"}"));
        assertEquals("参数错误，请联系管理员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensTheSharePanelAndAddsSharePoints() throws Exception {
        signIn();
        start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Waits for the user JSON that MainActivity loads. Clearing started activities afterwards
        // means startedFromApp only sees what the share starts.
        waitUntil(() -> Global.getUserJsonStr() != null);
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        int before = points();
        WebActivity activity = open(new WebActivity.Builder().setTitle("活动详情").setUrl("https://xsg-portal.example/xgapp/#/activity?id=1"));
        fromPage(activity, android -> android.showShareButton("{\"title\":\"西塘村清洁家园\",\"text\":\"一起来参加志愿活动\","
                + "\"url\":\"/xgapp/#/activity?id=1\",\"imageUrl\":\"/img/act1.png\"}"));
        View share = activity.findViewById(R.id.iv_yx_fx);
        assertTrue(share.isShown());
        share.performClick();
        Intent sent = sharePanel();
        assertEquals("西塘村清洁家园", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("西塘村清洁家园\n一起来参加志愿活动\nhttps://xsg-portal.example/xgapp/#/activity?id=1", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("https://xsg-portal.example/img/act1.png", sent.getClipData().getItemAt(0).getUri().toString());
        // A share adds 3 points, read back through the points API.
        waitUntil(() -> points() == before + 3);

        fromPage(activity, android -> {
            // setShareParam sets the subject, and goShare opens the panel with the given text.
            android.setShareParam("活动回顾");
            android.goShare("{\"text\":\"精彩回顾\"}");
        });
        sent = sharePanel();
        assertEquals("活动回顾", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("精彩回顾"));
    }

    @Test
    public void pageGetsAPhotoFromGalleryOrCameraAndNothingOnCancel() throws Exception {
        WebActivity activity = open(new WebActivity.Builder().setTitle("随手拍").setUrl("https://xsg-portal.example/xgapp/#/ssp-add"));
        List<Uri[]> answers = new ArrayList<>();

        chooseFile(activity, answers, 0);
        // Row 0 of the picker opens the gallery with ACTION_GET_CONTENT, and the picked URI is
        // passed back to the page.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, answers.get(0)[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // as on a device, the public folders lie in the external storage (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The Downloads public folder is created in the shared external storage before the camera
        // row is tapped.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        chooseFile(activity, answers, 1);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is given a FileProvider URI under the app's own authority.
        assertEquals("com.velbelor.xushuguan.fileProvider", output.getAuthority());
        // the camera app writes the photo where the provider's "external" root points
        File taken = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        try (OutputStream photo = new FileOutputStream(taken)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, photo);
        }
        // The camera returns RESULT_OK with no data. The answer comes later, once the photo has
        // been compressed to a non-empty .jpg file.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        waitUntil(() -> answers.size() == 2);
        File compressed = new File(answers.get(1)[0].getPath());
        assertTrue(compressed.getName().endsWith(".jpg") && compressed.length() > 0);

        chooseFile(activity, answers, 2);
        // Row 2 (取消) answers the page with null.
        assertEquals(3, answers.size());
        assertNull(answers.get(2));
    }

    // ---- helpers ----

    /** The page's file input asks for a file; the picker's row (相册, 拍照, 取消) is tapped. */
    private static void chooseFile(WebActivity activity, List<Uri[]> answers, int row) throws Exception {
        android.webkit.WebView page = page(activity);
        // Fires the chrome client's file chooser with answers::add as the callback. The picker
        // dialog is found under the tag dialog, and its rows are tapped by child index.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, answers::add, null);
        settle();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        ((ViewGroup) picker.requireView()).getChildAt(row).performClick();
        settle();
    }

    /** What the share sheet was given. */
    private static Intent sharePanel() {
        Intent chooser = startedFromApp();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private int points() throws Exception {
        // The current points are read from the API's integer data field.
        return api("jrxsg/integral/self").getInt("data");
    }

    /** Signs in and keeps the user's info as the main screen does after getInfo. */
    private void signInWithInfo(String phone) throws Exception {
        signIn(phone, "abc12345");
        Global.setUserJsonStr(api("getInfo").toString());
    }

    private static String latestDialogTitle() {
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString();
    }

    /** Opens the page from a non-activity entry (as the home list and the bridge may). */
    private WebActivity open(WebActivity.Builder builder) throws Exception {
        // Opening from the application context means the intent must carry FLAG_ACTIVITY_NEW_TASK,
        // which the assertion checks.
        WebActivity.open(builder.setContext(RuntimeEnvironment.getApplication()));
        Intent intent = startedFromApp();
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return start(WebActivity.class, intent);
    }

    private static Intent startedFromApp() {
        // Pops the next activity started from the application context.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String webInfo(Intent intent, String key) {
        // Builder values travel in the webInfo bundle extra.
        return intent.getBundleExtra("webInfo").getString(key);
    }

    static android.webkit.WebView page(Activity activity) {
        // The WebView is the first child of the webview container.
        return (android.webkit.WebView) ((ViewGroup) activity.findViewById(R.id.webview)).getChildAt(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Calls the bridge as a page does: on the web view's own thread (like Android's JavaBridge thread, no looper). */
    private static void fromPage(Activity activity, Consumer<WebFragment.JavaScriptClass> call) throws Exception {
        // Takes the object registered under the name android, exactly as the page sees it.
        WebFragment.JavaScriptClass android = (WebFragment.JavaScriptClass) shadowOf(page(activity)).getJavascriptInterface("android");
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // Runs the call on a thread without a looper, so UI work that is not posted to the main
        // thread fails here.
        Thread bridge = new Thread(() -> {
            try {
                call.accept(android);
            } catch (Throwable t) {
                failure.set(t);
            }
        }, "JavaBridge");
        bridge.start();
        // Waits up to 10 seconds. Any failure on the bridge thread is rethrown with its cause, and
        // settle then runs the work the call posted.
        bridge.join(10000);
        if (failure.get() != null) throw new AssertionError("bridge call failed", failure.get());
        settle();
    }
}
