/*
 * Robolectric tests of MainActivity and its tabs, run against the server that AppHarness provides.
 * Most tests sign in, start MainActivity from the intent the launcher sends, then drive the UI
 * with clicks and LiveEventBus posts. Each result is checked in four places: the root fragment
 * left unhidden in R.id.content, the intents started, the latest dialog, and server state read
 * back through api, such as points and the last used entry. The tap, next and shown helpers hide
 * the view climbing, the permission intent and the fragment search that these checks need.
 */
package com.velbelor.xushuguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.xushuguan.fragment.HomeNewFragment;
import com.velbelor.xushuguan.fragment.PersonFragment;
import com.velbelor.xushuguan.fragment.ServiceFragment;
import com.velbelor.xushuguan.ui.AgeAppActivity;
import com.velbelor.xushuguan.ui.LoginActivity;
import com.velbelor.xushuguan.ui.LoginQuicklyActivity;
import com.velbelor.xushuguan.ui.MainActivity;
import com.velbelor.xushuguan.ui.PersionActivity;
import com.velbelor.xushuguan.ui.SearchActivity;
import com.velbelor.xushuguan.ui.SplashYxxgActivity;
import com.velbelor.xushuguan.ui.WebAndroidActivityJopn;
import com.velbelor.xushuguan.util.LoginHelper;
import com.youth.banner.Banner;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/** The main screen, the update, the Home tab, the entry router and the Service tab. */
public class MainJobsTest extends AppHarness {

    @After
    public void plainImageClient() {
        // One test gives OkHttpUtils a client that rewrites every host; resetting it after each
        // test keeps that rewrite out of later tests.
        OkHttpUtils.initClient(null);
    }

    /** The app's start: the launcher routes a signed-in user to the main screen. */
    private MainActivity launch() throws Exception {
        // MainActivity is built from the intent the launcher really started, not a hand-made one,
        // so any extras the launcher adds reach it.
        WebAndroidActivityJopn launcher = Robolectric.buildActivity(WebAndroidActivityJopn.class).setup().get();
        MainActivity main = start(MainActivity.class, nextStarted(launcher));
        // The wait also ends when the screen finishes, so refusedTokenSendsToQuickLogin can use
        // the same launch even though no user info ever arrives.
        waitUntil(() -> Global.getUserJsonStr() != null || main.isFinishing());
        return main;
    }

    private int points() throws Exception {
        // Reads the points from the server rather than the UI, so checks see what the app has
        // reported back.
        return api("jrxsg/integral/self").getInt("data");
    }

    private String lastUsed() throws Exception {
        // Takes index 0 of the server's list as the entry launched most recently.
        return api("app/menu/my-last").getJSONArray("data").getJSONObject(0).getString("menuName");
    }

    /** Taps the clickable view that shows the text somewhere under root. */
    private static void tap(View root, String text) throws Exception {
        View view = findText(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    private static void click(View view) throws Exception {
        view.performClick();
        // Each click is followed by settle so the work the click posts has run before the test
        // asserts.
        settle();
    }

    /** The next screen the activity opened (the start's permission request aside), or null. */
    private static Intent next(Activity activity) {
        Intent intent = nextStarted(activity);
        // Only one permission request is skipped, and only when it is the first intent queued; any
        // later intent is returned as is.
        return intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) ? nextStarted(activity) : intent;
    }

    private static String opened(Intent intent) {
        // A null intent gives null, so assertNull checks that nothing opened and a class-name
        // assertEquals fails on it.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The root fragment shown in the main screen's content. */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The main screen keeps every tab's root fragment in R.id.content and hides all but
            // the current one, so the unhidden one is the tab on show; null is returned if none is
            // unhidden.
            if (f.getId() == R.id.content && !f.isHidden()) {
                assertNull("two roots shown", shown);
                shown = f;
            }
        }
        return shown;
    }

    private static MaterialDialog dialog(String title) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is checked, and it must be a MaterialDialog that is still
        // showing with exactly this title.
        assertTrue(d instanceof MaterialDialog && d.isShowing());
        assertEquals(title, ((MaterialDialog) d).getTitleView().getText().toString());
        return (MaterialDialog) d;
    }

    @Test
    public void mainScreenLoadsTheUserAndSwitchesTabs() throws Exception {
        String token = signIn();
        MainActivity main = launch();
        assertTrue(Global.getUserJsonStr().contains("阳山社区"));
        // The signed-in token must also be in the WebView cookies for the app's host, so web pages
        // opened later are signed in as well.
        assertTrue(CookieManager.getInstance().getCookie("https://app.example").contains("token=" + token));
        waitUntil(() -> points() == 125); // 120 + the day's start points
        TextView badge = main.findViewById(R.id.tv_badge);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        // The badge and the message tab's title below both carry the same count of 3.
        assertEquals("3", badge.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog() instanceof MaterialDialog); // the server has this version: no update

        assertTrue(shown(main) instanceof HomeNewFragment);
        click(main.findViewById(R.id.navigation_service));
        assertTrue(shown(main) instanceof ServiceFragment);
        click(main.findViewById(R.id.navigation_message));
        assertEquals("消息中心(3)", ((TextView) shown(main).getView().findViewById(R.id.tv_title)).getText().toString());
        click(main.findViewById(R.id.navigation_mine));
        assertTrue(shown(main) instanceof PersonFragment);
        click(main.findViewById(R.id.navigation_home));
        assertTrue(shown(main) instanceof HomeNewFragment);
        click(main.findViewById(R.id.navigation_ssp));
        // The ssp item opens a web page instead of switching tabs, so the home tab stays shown
        // afterwards.
        assertEquals("https://app.example/xgapp/#", webUrl(next(main)));
        assertTrue(shown(main) instanceof HomeNewFragment);
    }

    @Test
    public void refusedTokenSendsToQuickLogin() throws Exception {
        // The stale token is put in both Global and LoginHelper, and both must be cleared to an
        // empty string once the server refuses it.
        Global.setToken("stale");
        LoginHelper.saveToken("stale");
        MainActivity main = launch();
        assertTrue(main.isFinishing());
        assertEquals(LoginQuicklyActivity.class.getName(), opened(next(main)));
        assertEquals("", Global.getToken());
        assertEquals("", LoginHelper.getToken());
    }

    @Test
    public void observedEventsActAsWritten() throws Exception {
        signIn();
        MainActivity main = launch();
        waitUntil(() -> points() == 125);
        LiveEventBus.get("goQuanBuFuWu").post(0);
        settle();
        assertTrue(shown(main) instanceof ServiceFragment);
        LiveEventBus.get("guidanceOpenPerson").post(0);
        settle();
        assertTrue(shown(main) instanceof PersonFragment);
        // Posting this code to the integral key raises the server's count from 125 to 127.
        LiveEventBus.get("integral").post(1010104);
        waitUntil(() -> points() == 127);
        String old = Global.getToken();
        LiveEventBus.get("token").post("reset");
        waitUntil(() -> !old.equals(Global.getToken()));
        // The points request succeeds with the new token and still reads 127, so the reset
        // replaced the token without losing the user's points.
        assertEquals(127, points()); // the new token is the one the server knows
        // User info is cleared first, so the wait shows that refreshInfo fetched it again.
        Global.setUserJsonStr(null);
        LiveEventBus.get("token").post("refreshInfo");
        waitUntil(() -> Global.getUserJsonStr() != null);
        LiveEventBus.get("token").post("loginAgain");
        settle();
        Intent login = next(main);
        assertEquals(LoginActivity.class.getName(), opened(login));
        // Masking checks that the clear-task bit is set, whatever other flags the intent also
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(main.isFinishing());
    }

    @Test
    public void recreatedScreenFindsItsFragmentsAgain() throws Exception {
        signIn();
        // The screen is built directly here, without the launcher, so the recreate starts from a
        // plain MainActivity.
        ActivityController<MainActivity> controller = setUp(MainActivity.class, null);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // its delayed return to 首页
        settle();
        MainActivity main = controller.get();
        int roots = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.content) roots++;
        // Five roots after a recreate show that the new instance reused the restored fragments
        // instead of adding a second set.
        assertEquals(5, roots);
        click(main.findViewById(R.id.navigation_message));
        // The message tab's WebView is the first child of the webview container, and its last load
        // must be the information page.
        View web = ((ViewGroup) shown(main).getView().findViewById(R.id.webview)).getChildAt(0);
        assertEquals("https://app.example/xgapp/#/information", shadowOf((android.webkit.WebView) web).getLastLoadedUrl());
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        // The server reports a newer version and the app has no leave to install packages, so the
        // flow must go through the settings page.
        server.setAppVersion(2, 0);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        signIn();
        MainActivity main = launch();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog offer = dialog("发现新版本");
        // A normal update can be dismissed: the dialog is cancelable and its negative button is
        // shown.
        assertTrue(shadowOf(offer).isCancelable());
        assertEquals(View.VISIBLE, offer.getActionButton(DialogAction.NEGATIVE).getVisibility());
        offer.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("应用后台升级中...", ShadowToast.getTextOfLatestToast());
        waitUntil(main::isFinishing);
        // The download must leave a non-empty apk in the external cache before the install intents
        // are checked.
        assertTrue(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "xushuguan.apk").length() > 0);
        // no leave to install apps yet: the settings page first, then the installer
        Intent settings = next(main);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // Sending RESULT_OK back to the finishing screen stands for the user granting leave in
        // settings; the installer intent follows it.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = next(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk is handed over as a content URI from the app's file provider, not as a file
        // path.
        assertEquals("content://com.velbelor.xushuguan.fileProvider/external_cache/xushuguan.apk", install.getData().toString());
    }

    @Test
    public void forcedUpdateCannotBeRefused() throws Exception {
        // With this server setting the offer is forced, and install leave is already granted, so
        // the installer follows the download directly with no settings page.
        server.setAppVersion(3, 1);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        signIn();
        MainActivity main = launch();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog offer = dialog("发现新版本");
        assertFalse(shadowOf(offer).isCancelable());
        // The negative button is hidden, not merely disabled, so the forced offer shows only the
        // positive one.
        assertFalse(offer.getActionButton(DialogAction.NEGATIVE).getVisibility() == View.VISIBLE);
        offer.getActionButton(DialogAction.POSITIVE).performClick();
        MaterialDialog progress = dialog("升级中...");
        assertFalse(shadowOf(progress).isCancelable());
        waitUntil(main::isFinishing);
        // The progress dialog is closed before the installer intent is checked.
        assertFalse(progress.isShowing());
        assertEquals(Intent.ACTION_VIEW, next(main).getAction());
    }

    @Test
    public void homeTabShowsTheServerContentAndOpensItsPages() throws Exception {
        signIn();
        MainActivity main = launch();
        View home = shown(main).getView();
        // The counts of 3 banners, 3 notices and 10 news rows all come from the server's data.
        assertEquals(3, ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount());
        assertNotNull(findText(home.findViewById(R.id.rv_top), "社保查询"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_jfsc_new).getVisibility()); // the points mall is on
        assertEquals(View.VISIBLE, home.findViewById(R.id.cl_gh).getVisibility());
        ViewGroup notices = home.findViewById(R.id.tv_banner);
        assertEquals(3, notices.getChildCount());
        RecyclerView news = home.findViewById(R.id.rv_bottom0);
        BaseQuickAdapter<?, ?> newsRows = (BaseQuickAdapter<?, ?>) news.getAdapter();
        assertEquals(10, newsRows.getData().size());

        // a notice without a page opens nothing, one with temp1 "1" opens temp2, news its detail; each adds points
        click(notices.getChildAt(0));
        assertNull(next(main));
        click(notices.getChildAt(1));
        assertEquals("https://portal.example/app/#/announcement-detail?guid=a02", webUrl(next(main)));
        click(news.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("https://portal.example/xgapp/#/journalism-detail?type=1&guid=n01", webUrl(next(main)));
        // Only the two opened pages are checked; the points go from the start's 125 to 129.
        waitUntil(() -> points() == 129);

        // pull to refresh loads notices and news again, in place of the old rows
        Object firstNews = newsRows.getData().get(0);
        View firstNotice = notices.getChildAt(0);
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        // autoRefresh runs through an animation, so the looper is advanced by a second of virtual
        // time before the waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Checking object identity, with the row count still 10, shows the old rows were replaced
        // rather than added to.
        waitUntil(() -> newsRows.getData().get(0) != firstNews && notices.getChildAt(0) != firstNotice);
        assertEquals(10, newsRows.getData().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A further second lets the refresh finish, after which the layout must no longer be
        // refreshing.
        assertFalse(refresh.isRefreshing());

        click(home.findViewById(R.id.iv_wdsq_new)); // the questionnaire's address comes from the server
        // The lambda can only assign into a final holder; it keeps the intent, since next takes it
        // from the queue.
        Intent[] questionnaire = new Intent[1];
        // The questionnaire's address is fetched before anything opens, so the test polls next
        // until an intent appears.
        waitUntil(() -> (questionnaire[0] = next(main)) != null);
        assertEquals("https://portal.example/app/#/nucleic-acid?userId=1", webUrl(questionnaire[0]));
        click(home.findViewById(R.id.cl_gh));
        assertEquals(AgeAppActivity.class.getName(), opened(next(main)));
        // of the two search bars only the one shown answers: the inline one at the top, the fixed one once scrolled
        click(home.findViewById(R.id.ll_search_fixed));
        assertNull(next(main));
        click(home.findViewById(R.id.cardView_search));
        assertEquals(SearchActivity.class.getName(), opened(next(main)));
        // Scrolling 1000 pixels moves past the inline search bar so the fixed one becomes the bar
        // that answers.
        home.findViewById(R.id.scrollView).scrollTo(0, 1000);
        click(home.findViewById(R.id.ll_search_fixed));
        assertEquals(SearchActivity.class.getName(), opened(next(main)));
    }

    @Test
    public void homePopupNoticeOpensItsPage() throws Exception {
        // the popup image is on the portal host: route that host to the stand-in server
        HttpUrl local = HttpUrl.get(server.baseUrl());
        // The rewrite keeps each request's path and query and swaps only the scheme, host and port
        // for the local server's.
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host(local.host()).port(local.port()).build()).build())).build());
        signIn();
        MainActivity main = launch();
        // The popup is a DialogFragment found by its tag, so the wait lasts until it has been
        // added.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("AdDialogHome") != null);
        DialogFragment popup = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AdDialogHome");
        ImageView image = popup.getDialog().findViewById(R.id.iv_home_dialog);
        assertNotNull(image.getDrawable());
        click(image);
        assertEquals("https://portal.example/app/#/announcement?type=11&typename=公告", webUrl(next(main)));
        // Opening the popup's page must also remove the popup itself.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AdDialogHome"));
    }

    @Test
    public void entryRouterOpensEachKindOfEntry() throws Exception {
        signIn();
        MainActivity main = launch();
        View home = shown(main).getView();
        tap(home, "社保查询");
        assertEquals("https://portal.example/app/#/social-security", webUrl(next(main)));
        tap(home, "预约挂号"); // the hospital notice comes first
        assertNull(next(main));
        // The notice is a separate dialog, so its confirm button is found under that dialog's own
        // decor view.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("https://portal.example/app/#/hospital-register", webUrl(next(main)));
        tap(home, "敬请期待");
        assertNull(next(main));
        tap(home, "个人中心");
        assertEquals(PersionActivity.class.getName(), opened(next(main)));
        tap(home, "印象浒关");
        assertEquals(SplashYxxgActivity.class.getName(), opened(next(main)));
        // Opening 印象浒关 must also be recorded on the server as the last used entry.
        waitUntil(() -> lastUsed().equals("印象浒关"));
        tap(home, "社区超市"); // a WeChat mini program, and WeChat is not installed
        dialog("温馨提示");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // A package with this name and one signature is enough for the app's install check to pass
        // on the second tap.
        weChat.signatures = new Signature[] {new Signature("00")};
        shadowOf(main.getPackageManager()).installPackage(weChat);
        tap(home, "社区超市"); // its query comes from its URL, then the launch is recorded
        waitUntil(() -> lastUsed().equals("社区超市"));
        Global.setUserJsonStr(null); // as before the user's info has come: the entry opens all the same
        tap(home, "印象浒关");
        assertEquals(SplashYxxgActivity.class.getName(), opened(next(main)));
        // 全部服务 switches the main screen to the service tab in place instead of opening a new
        // screen.
        tap(home, "全部服务");
        assertTrue(shown(main) instanceof ServiceFragment);
    }

    @Test
    public void entryNeedingACommunityAsksForThePersonalDataFirst() throws Exception {
        // This account has a department and no community, so entries that need a community stop at
        // a dialog.
        signIn("13800000002", "abc12345"); // a department, no community
        MainActivity main = launch();
        tap(shown(main).getView(), "网格服务");
        assertNull(next(main));
        // The dialog's positive button sends the user to the personal data page to add the missing
        // community.
        click(dialog("未获得您的社区信息，请到-我的模块补全信息！").getActionButton(DialogAction.POSITIVE));
        assertEquals("https://portal.example/app/#/personal-data", webUrl(next(main)));
    }

    @Test
    @Config(qualifiers = "land") // the list is shorter than two sections, so a middle section can come to the top
    public void serviceTabShowsRecentAndKeepsTabsAndSectionsInStep() throws Exception {
        signIn();
        MainActivity main = launch();
        click(main.findViewById(R.id.navigation_service));
        View service = shown(main).getView();
        // The recent list must hold both 社保查询 and 印象浒关 from the server's recent entries.
        assertNotNull(findText(service.findViewById(R.id.rv_zj_sy), "社保查询"));
        assertNotNull(findText(service.findViewById(R.id.rv_zj_sy), "印象浒关"));
        TabLayout tabs = service.findViewById(R.id.tab_layout);
        RecyclerView sections = service.findViewById(R.id.rv_menu_list);
        assertEquals(3, tabs.getTabCount());
        assertEquals("睦邻家园", tabs.getTabAt(1).getText().toString());
        // The three tabs and the three sections must match one to one.
        assertEquals(3, sections.getAdapter().getItemCount());

        tabs.getTabAt(1).select();
        settle();
        LinearLayoutManager layout = (LinearLayoutManager) sections.getLayoutManager();
        assertEquals(1, layout.findFirstVisibleItemPosition());
        // A top of 0 means that selecting tab 1 scrolled section 1 exactly to the top.
        assertEquals(0, layout.findViewByPosition(1).getTop());
        sections.scrollBy(0, -50);
        settle();
        // Scrolling up 50 pixels brings section 0 back to the top, and the tabs must follow the
        // scroll by selecting tab 0.
        assertTrue(tabs.getTabAt(0).view.isSelected());
        assertFalse(tabs.getTabAt(1).view.isSelected());
        tap(sections, "社保查询");
        assertEquals("https://portal.example/app/#/social-security", webUrl(next(main)));
        tabs.getTabAt(1).select(); // still the selected tab: tapping it brings its section back to the top
        settle();
        assertEquals(0, layout.findViewByPosition(1).getTop());

        Global.setUserJsonStr(null); // as before the user's info has come: the entry opens all the same
        tap(service.findViewById(R.id.rv_zj_sy), "印象浒关");
        assertEquals(SplashYxxgActivity.class.getName(), opened(next(main)));
    }
}
