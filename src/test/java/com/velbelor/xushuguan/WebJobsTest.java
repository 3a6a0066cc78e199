package com.velbelor.xushuguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbelor.xushuguan.ui.LoginActivity;
import com.velbelor.xushuguan.ui.PersionActivity;
import com.velbelor.xushuguan.ui.ScanActivity;
import com.velbelor.xushuguan.web.WebActivity;
import com.velbelor.xushuguan.web.WebFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** J21 H5 page host, J22 page handling and the JavaScript bridge. */
@Config(shadows = WebJobsTest.PageWebView.class)
public class WebJobsTest extends AppHarness {

    /** A page's own title (Robolectric's web view answers its URL). */
    @Implements(android.webkit.WebView.class)
    public static class PageWebView extends ShadowWebView {
        static String title;

        @Implementation
        protected String getTitle() {
            return title != null ? title : super.getTitle();
        }
    }

    interface BridgeCall {
        void call(WebFragment.JavaScriptClass android);
    }

    @Test
    public void openShowsThePageAsTheBuilderSays() throws Exception {
        WebActivity shown = open(new WebActivity.Builder().setTitle("资讯").setUrl("https://portal.example/xgapp/#/news"));
        assertEquals("https://portal.example/xgapp/#/news", shadowOf(page(shown)).getLastLoadedUrl());
        assertEquals("资讯", title(shown));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.ll_toolbar).getVisibility());

        WebActivity hidden = open(new WebActivity.Builder().setTitle("长辈版").setUrl("https://portal.example/old").setHideTitle(true));
        assertEquals(View.GONE, hidden.findViewById(R.id.ll_toolbar).getVisibility());
        assertEquals("https://portal.example/old", shadowOf(page(hidden)).getLastLoadedUrl());

        WebActivity content = open(new WebActivity.Builder().setTitle("新闻").setContent("<p>正文</p>"));
        assertEquals("<p>正文</p>", shadowOf(page(content)).getLastLoadData().data);

        WebActivity fromPage = open(new WebActivity.Builder().setUrl("https://portal.example/q").setAutoTitle(true));
        shadowOf(page(fromPage)).getWebChromeClient().onReceivedTitle(page(fromPage), "信息登记");
        assertEquals("信息登记", title(fromPage));
    }

    @Test
    public void backWalksHistoryThenClosesAndResultsReachThePage() throws Exception {
        WebActivity activity = open(new WebActivity.Builder().setTitle("公告").setUrl("https://portal.example/a"));
        android.webkit.WebView page = page(activity);
        shadowOf(page).pushEntryToHistory("https://portal.example/a");
        shadowOf(page).pushEntryToHistory("https://portal.example/b");
        activity.onBackPressed();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertTrue(!activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        activity.findViewById(R.id.tv_go).performClick();
        assertEquals(PersionActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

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

        assertTrue(client.shouldOverrideUrlLoading(page, "tel:051266660000"));
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:051266660000", dial.getDataString());

        shadowOf(page).pushEntryToHistory("https://portal.example/map");
        shadowOf(page).pushEntryToHistory("https://portal.example/route");
        assertTrue(client.shouldOverrideUrlLoading(page, "bdapp://map/direction?destination=西塘村"));
        assertEquals("打开失败，请检查是否安装了百度地图", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertNull(nextStarted(activity));
        android.content.pm.PackageInfo baiduMap = new android.content.pm.PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(activity.getPackageManager()).installPackage(baiduMap);
        client.shouldOverrideUrlLoading(page, "bdapp://map/direction?destination=西塘村");
        assertEquals("bdapp://map/direction?destination=西塘村", nextStarted(activity).getDataString());

        client.onReceivedError(page, -2, "net::ERR_NAME_NOT_RESOLVED", "https://portal.example/map");
        View retry = activity.findViewById(R.id.tv_error);
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        assertEquals(1, shadowOf(page).getReloadInvocations());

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
        fromPage(activity, android -> json.set(android.getLocation()));
        assertTrue(json.get(), json.get().contains("\"latitude\":31.37"));
    }

    @Test
    public void specialPagesGetTheirButtonsAndCallThePage() throws Exception {
        WebActivity activity = open(new WebActivity.Builder().setTitle("消息中心").setUrl("https://xsg-portal.example/xgapp/#/information"));
        android.webkit.WebView page = page(activity);
        TextView right = activity.findViewById(R.id.tv_right);
        View rightButton = activity.findViewById(R.id.ll_right);
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        assertEquals("全部已读", right.getText().toString());
        assertEquals("javascript:updatedDate()", shadowOf(page).getLastEvaluatedJavascript());
        rightButton.performClick();
        settle();
        assertEquals("javascript:readInformation()", shadowOf(page).getLastEvaluatedJavascript());

        activity = open(new WebActivity.Builder().setTitle("我的积分").setUrl("https://xsg-portal.example/xgapp/#/integral"));
        page = page(activity);
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        assertEquals("兑换记录", ((TextView) activity.findViewById(R.id.tv_right)).getText().toString());
        activity.findViewById(R.id.ll_right).performClick();
        settle();
        assertEquals("https://xsg-portal.example/xgapp/#/for-record", webInfo(startedFromApp(), "url"));

        activity = open(new WebActivity.Builder().setUrl("https://xsg-portal.example/xgapp/#/legislation").setAutoTitle(true));
        page = page(activity);
        PageWebView.title = "法律服务";
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        PageWebView.title = null;
        View search = activity.findViewById(R.id.iv_search);
        assertEquals(View.VISIBLE, search.getVisibility());
        search.performClick();
        assertEquals("https://xsg-portal.example/xgapp/#/legislation-common", webInfo(startedFromApp(), "url"));

        activity = open(new WebActivity.Builder().setTitle("网格地图").setUrl("https://xsg-portal.example/xgapp/#/grid"));
        page = page(activity);
        fromPage(activity, android -> android.setChangeButton());
        rightButton = activity.findViewById(R.id.ll_right);
        assertEquals(View.VISIBLE, rightButton.getVisibility());
        rightButton.performClick();
        settle();
        assertEquals("列表模式", ((TextView) activity.findViewById(R.id.tv_right)).getText().toString());
        assertEquals("javascript:setChange(2)", shadowOf(page).getLastEvaluatedJavascript());
        rightButton.performClick();
        settle();
        assertEquals("javascript:setChange(1)", shadowOf(page).getLastEvaluatedJavascript());
    }

    // ---- helpers ----

    /** Opens the page from a non-activity entry (as the home list and the bridge may). */
    private WebActivity open(WebActivity.Builder builder) throws Exception {
        WebActivity.open(builder.setContext(RuntimeEnvironment.getApplication()));
        Intent intent = startedFromApp();
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return start(WebActivity.class, intent);
    }

    private static Intent startedFromApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String webInfo(Intent intent, String key) {
        return intent.getBundleExtra("webInfo").getString(key);
    }

    static android.webkit.WebView page(Activity activity) {
        return (android.webkit.WebView) ((ViewGroup) activity.findViewById(R.id.webview)).getChildAt(0);
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Calls the bridge as a page does: on the web view's own thread (a looper thread, like Android's JavaBridge). */
    static void fromPage(Activity activity, BridgeCall call) throws Exception {
        WebFragment.JavaScriptClass android = (WebFragment.JavaScriptClass) shadowOf(page(activity)).getJavascriptInterface("android");
        assertNotNull(android);
        HandlerThread bridge = new HandlerThread("JavaBridge");
        bridge.start();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        new Handler(bridge.getLooper()).post(() -> {
            try {
                call.call(android);
            } catch (Throwable t) {
                failure.set(t);
            }
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        bridge.quitSafely();
        if (failure.get() != null) throw new AssertionError("bridge call failed", failure.get());
        settle();
    }
}
