/*
 * Robolectric tests for the bottom tabs, the person page, the search screen, the elderly-mode
 * screen and four activities that are reached only through an explicit intent. Most tests begin
 * with startMain, which signs in, lets the launcher choose the next screen, starts MainActivity
 * and waits until the start-up work has stored loginTime. The tab and shown helpers then pick out
 * the fragment that is on screen. clickText and confirm act on views and on MaterialDialog
 * buttons, while texts and rows read list contents. Results are checked through started intents,
 * toasts, stored tokens and view state once settle or waitUntil has let queued work finish.
 */
package com.velbelor.xushuguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.helper.SharePrefManager;
import com.velbelor.xushuguan.fragment.HomeNewFragment;
import com.velbelor.xushuguan.fragment.PersonFragment;
import com.velbelor.xushuguan.ui.AgeAppActivity;
import com.velbelor.xushuguan.ui.ChangeActivity;
import com.velbelor.xushuguan.ui.DqzjActivity;
import com.velbelor.xushuguan.ui.HsjcActivity;
import com.velbelor.xushuguan.ui.LoginQuicklyActivity;
import com.velbelor.xushuguan.ui.MainActivity;
import com.velbelor.xushuguan.ui.MainNewActivity;
import com.velbelor.xushuguan.ui.PersionActivity;
import com.velbelor.xushuguan.ui.SearchActivity;
import com.velbelor.xushuguan.ui.WebAndroidActivityJopn;
import com.velbelor.xushuguan.util.LoginHelper;
import com.velbelor.xushuguan.web.WebFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Messages, Me, Search, elderly mode and the pages nothing starts. */
public class TabsJobsTest extends AppHarness {

    /** The app's start: the launcher routes a signed-in user to MainActivity. */
    private MainActivity startMain() throws Exception {
        // The default account. Tests that call this overload assert its profile, such as the name
        // 张晓明 and 125 points on the Me tab.
        return startMain("13800000001", "abc12345");
    }

    /**
     * Signs in with the given credentials and returns MainActivity once its start-up has settled.
     * If the launcher routes anywhere other than MainActivity, the assertion below fails before
     * any tab is checked.
     */
    private MainActivity startMain(String phone, String password) throws Exception {
        signIn(phone, password);
        WebAndroidActivityJopn launcher = Robolectric.buildActivity(WebAndroidActivityJopn.class).setup().get();
        Intent next = nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The intent the launcher produced is started as it is, so any extras the launcher set
        // stay on it. The loop that follows pops every intent MainActivity starts while it
        // launches, so later nextStarted calls only see what the test itself triggers.
        MainActivity main = start(MainActivity.class, next);
        while (nextStarted(main) != null) ; // the permission request
        waitUntil(() -> !SharePrefManager.getString("loginTime").isEmpty()); // the start's daily points are in
        return main;
    }

    /**
     * Selects the bottom-navigation item whose title equals title, using contentEquals because
     * MenuItem titles are CharSequences. A title that matches no item selects nothing, and settle
     * then lets the fragment switch run.
     */
    private static void tab(MainActivity main, String title) throws Exception {
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            MenuItem item = nav.getMenu().getItem(i);
            // The loop has no break, so if two items share a title, the last one is selected.
            if (title.contentEquals(item.getTitle())) nav.setSelectedItemId(item.getItemId());
        }
        settle();
    }

    /**
     * Returns the first added fragment of the class that is currently visible, or null. Added
     * instances of the same class that are not visible are skipped.
     */
    private static Fragment shown(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isVisible()) return f;
        }
        return null;
    }

    /** Taps the row, cell or tag that shows the given text. */
    private static void clickText(View root, String text) {
        // findText may return a plain TextView that takes no clicks, so the loop climbs through
        // the parents until it reaches a clickable ancestor. If no view shows the text, v is null
        // and the loop throws, which fails the test.
        View v = findText(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Presses the positive button of the most recent dialog. That dialog must be a MaterialDialog,
     * or the cast throws.
     */
    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void messagesTabTitleFollowsUnreadCount() throws Exception {
        MainActivity main = startMain();
        // 消息 is the title of the Messages tab.
        tab(main, "消息");
        View messages = shown(main, WebFragment.class).getView();
        TextView title = messages.findViewById(R.id.tv_title);
        // The page title gets the unread count in parentheses. For this account the count is 3.
        waitUntil(() -> "消息中心(3)".contentEquals(title.getText()));
        // The WebView is the first child of the webview container, not the container itself.
        WebView page = (WebView) ((ViewGroup) messages.findViewById(R.id.webview)).getChildAt(0);
        assertEquals("https://app.example/xgapp/#/information", shadowOf(page).getLastLoadedUrl());
        // The tab badge on the activity shows the same unread count, 3.
        TextView badge = main.findViewById(R.id.tv_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void meTabShowsUserAndMenuClearsCacheAndLogsOut() throws Exception {
        // A 4096-byte file is written into the cache directory before start-up, so the cache size
        // on the Me page starts at a known value: 4096 / 1024 = 4KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        Files.write(cached.toPath(), new byte[4096]);
        MainActivity main = startMain();
        tab(main, "我的");
        View me = shown(main, PersonFragment.class).getView();
        // Waits for both the menu rows and the points text, because they fill in separately.
        waitUntil(() -> findText(me, "意见反馈") != null && "125积分".contentEquals(((TextView) me.findViewById(R.id.tv_jf)).getText()));
        assertEquals("张晓明", ((TextView) me.findViewById(R.id.tv_name)).getText().toString());
        ImageView head = me.findViewById(R.id.v_head);
        // The avatar only counts as loaded once its drawable no longer comes from the ic_head
        // placeholder resource.
        waitUntil(() -> head.getDrawable() != null && shadowOf(head.getDrawable()).getCreatedFromResId() != R.drawable.ic_head);
        // This account's menu has no 我的收藏 row.
        assertNull(findText(me, "我的收藏"));
        clickText(me, "我的活动");
        assertEquals("https://app-portal.example/xgapp/#/activity-my", webUrl(nextStarted(main)));
        // This user may not exchange points. The tap shows the toast 暂无权限 and starts nothing. The
        // admin in the next test gets the exchange page instead.
        clickText(me, "积分兑换");
        waitUntil(() -> "暂无权限".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(main));

        TextView size = me.findViewById(R.id.tv_clean);
        // 4096 bytes are shown as 4KB. After clearing, the text reads 0M, which uses a different
        // unit.
        assertEquals("4KB", size.getText().toString());
        me.findViewById(R.id.clo_clean_apk).performClick();
        confirm();
        assertEquals("0M", size.getText().toString());
        assertFalse(cached.exists());
        // Lets the clearing dialog finish before the logout row is tapped, so confirm acts on the
        // logout dialog.
        settle();
        me.findViewById(R.id.cl_login_out).performClick();
        confirm();
        // Logging out empties both token stores and drops the stored user JSON.
        assertEquals("", LoginHelper.getToken());
        assertEquals("", Global.getToken());
        assertNull(Global.getUserJsonStr());
        Intent next = nextStarted(main);
        assertEquals(LoginQuicklyActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK on the login intent removes the back stack, so Back cannot
        // return to the signed-in screens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
    }

    @Test
    public void personPageFromHomeGridLetsAdminExchangePoints() throws Exception {
        // An admin account with a different profile: 王建国, 565 points, and points exchange allowed.
        MainActivity main = startMain("13800000003", "admin123");
        View home = shown(main, HomeNewFragment.class).getView();
        waitUntil(() -> findText(home, "个人中心") != null);
        clickText(home, "个人中心");
        // The 个人中心 cell on the home grid opens PersionActivity, which hosts the person fragment
        // under R.id.person_fragment.
        PersionActivity page = start(PersionActivity.class, nextStarted(main));
        View me = page.findViewById(R.id.person_fragment);
        waitUntil(() -> findText(me, "积分兑换") != null && "565积分".contentEquals(((TextView) me.findViewById(R.id.tv_jf)).getText()));
        assertEquals("王建国", ((TextView) me.findViewById(R.id.tv_name)).getText().toString());
        clickText(me, "积分兑换");
        // The exchange page starts after an asynchronous check. peekNextStartedActivity waits
        // without popping the intent, so nextStarted can still take it below.
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("https://app-portal.example/xgapp/#/integral-exchange", webUrl(nextStarted(page)));
        // On this standalone page the back control is shown, and tapping it finishes the page.
        assertTrue(me.findViewById(R.id.ll_back).isShown());
        me.findViewById(R.id.ll_back).performClick();
        assertTrue(page.isFinishing());
    }

    /** The texts of a list's rows (their tv_title) or of a tag layout's tags, in order. */
    private static List<String> texts(ViewGroup list, int id) {
        // Only visible children are read, so a list with hidden rows yields fewer texts than
        // getChildCount. Every visible child must hold a TextView with the given id.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) out.add(((TextView) child.findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Types the term into the box, taps the search button, then settles so the search request and
     * list updates can run.
     */
    private static void search(SearchActivity page, String term) throws Exception {
        ((EditText) page.findViewById(R.id.et_search)).setText(term);
        page.findViewById(R.id.v_search).performClick();
        settle();
    }

    @Test
    public void searchFromHomeListsHighlightedResultsAndKeepsHistory() throws Exception {
        MainActivity main = startMain();
        shown(main, HomeNewFragment.class).getView().findViewById(R.id.cardView_search).performClick();
        SearchActivity page = start(SearchActivity.class, nextStarted(main));
        ViewGroup services = page.findViewById(R.id.rv_service);
        ViewGroup news = page.findViewById(R.id.rv_news);
        ViewGroup history = page.findViewById(R.id.tfl_history);
        // The toast count is recorded so the next search can prove that a blank term shows no
        // toast.
        int toasts = ShadowToast.shownToastCount();
        // A term of only spaces searches nothing: no toast, the service section stays gone and
        // history stays empty.
        search(page, "  ");
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(View.GONE, page.findViewById(R.id.cl_service).getVisibility());
        assertEquals(0, history.getChildCount());

        search(page, "服务");
        // The term 服务 matches three service rows and three news rows in this data.
        waitUntil(() -> services.getChildCount() == 3 && news.getChildCount() == 3);
        assertEquals(Arrays.asList("网格服务", "志愿服务", "全部服务"), texts(services, R.id.tv_title));
        Spanned title = (Spanned) ((TextView) services.getChildAt(0).findViewById(R.id.tv_title)).getText();
        ForegroundColorSpan[] marks = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        // The highlighted text runs from the first colour span's start to the last span's end. In
        // 网格服务 that covers offsets 2 to 4, which gives 服务.
        assertEquals("服务", title.subSequence(title.getSpanStart(marks[0]), title.getSpanEnd(marks[marks.length - 1])).toString());
        assertTrue(texts(news, R.id.tv_title).contains("经开区企业服务中心正式启用"));
        news.getChildAt(0).performClick();
        // News rows open a journalism-detail web page keyed by guid.
        assertTrue(webUrl(nextStarted(page)).startsWith("https://portal.example/app/#/journalism-detail?guid="));

        page.findViewById(R.id.v_delete).performClick();
        settle();
        // A hot tag runs a search for its own text. 美邻里 finds one service and no news.
        clickText(page.findViewById(R.id.tfl_hot), "美邻里");
        waitUntil(() -> services.getChildCount() == 1);
        assertEquals(View.GONE, page.findViewById(R.id.cl_news).getVisibility());
        // History is listed newest first, so 美邻里 comes before 服务.
        assertEquals(Arrays.asList("美邻里", "服务"), texts(history, R.id.tv_history));
        page.findViewById(R.id.v_delete).performClick();
        settle();
        // Tapping a history entry puts it back in the box and searches it. The history order is
        // unchanged afterwards, so searching a stored term again neither moves nor duplicates it.
        clickText(history, "服务");
        waitUntil(() -> services.getChildCount() == 3);
        assertEquals("服务", ((EditText) page.findViewById(R.id.et_search)).getText().toString());
        assertEquals(Arrays.asList("美邻里", "服务"), texts(history, R.id.tv_history));
    }

    @Test
    public void searchHistoryKeepsTenNewestAndClearsOnlyAfterConfirming() throws Exception {
        signIn();
        SearchActivity page = start(SearchActivity.class, new Intent());
        // Eleven searches, 词1 to 词11. The activity is then restarted so the history list is built
        // from what was stored.
        for (int i = 1; i <= 11; i++) search(page, "词" + i);
        page.finish();
        page = start(SearchActivity.class, new Intent());
        ViewGroup history = page.findViewById(R.id.tfl_history);
        // Only the ten newest terms are kept, so 词1 is dropped. In the collapsed state, children 0
        // to 4 show 词11 to 词7, children 5 to 9 are hidden, and child 10 is a visible control with
        // empty text.
        assertEquals(Arrays.asList("词11", "词10", "词9", "词8", "词7", ""), texts(history, R.id.tv_history));
        // Tapping that control at child 10 expands the list: all 11 children become visible, and
        // 词2 sits at index 9.
        history.getChildAt(10).performClick();
        assertEquals(11, texts(history, R.id.tv_history).size());
        assertEquals("词2", texts(history, R.id.tv_history).get(9));

        page.findViewById(R.id.v_delete_history).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Cancelling the clear dialog keeps all 11 children.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(11, history.getChildCount());
        settle();
        page.findViewById(R.id.v_delete_history).performClick();
        confirm();
        assertEquals(0, history.getChildCount());
        // Once the history is empty, its delete control is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.v_delete_history).getVisibility());
    }

    private static int rows(Activity page, int id) {
        // Counts the adapter's items, not the laid-out children, so rows scrolled off screen are
        // included.
        return ((RecyclerView) page.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void elderlyModeFromHomeShowsMenuNoticesAndPagedNews() throws Exception {
        MainActivity main = startMain();
        // cl_gh on the home screen opens elderly mode. The same id on AgeAppActivity closes it
        // again.
        shown(main, HomeNewFragment.class).getView().findViewById(R.id.cl_gh).performClick();
        AgeAppActivity page = start(AgeAppActivity.class, nextStarted(main));
        View root = page.findViewById(R.id.cl_root);
        // The first load gives 5 news rows and 3 announcements, along with the menu entries such
        // as 法律服务.
        waitUntil(() -> findText(root, "法律服务") != null && rows(page, R.id.rv_bottom0) == 5 && rows(page, R.id.rv_age_announ) == 3);
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // Each load-more appends one page: 5 → 10 → 14. The last page holds only 4 rows, fewer
        // than a full page of 5.
        for (int shown : new int[]{10, 14}) {
            refresh.autoLoadMore();
            waitUntil(() -> rows(page, R.id.rv_bottom0) == shown);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the footer's closing animation
        }
        // autoLoadMore returns false once the layout has been told that no more data exists.
        assertFalse(refresh.autoLoadMore()); // no more pages
        refresh.autoRefresh(); // a refresh starts again at page 1, so the next load-more brings page 2
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> rows(page, R.id.rv_bottom0) == 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoLoadMore();
        waitUntil(() -> rows(page, R.id.rv_bottom0) == 10);

        clickText(root, "养老服务");
        // Menu entries open fixed portal pages.
        assertEquals("https://portal.example/xgapp/#/home-aged-aid", webUrl(nextStarted(page)));
        settle();
        clickText(root, "浒墅关图书馆延长开放时间");
        // A news row opens a journalism detail with type=1, and an announcement opens
        // announcement-detail by its guid (a02 here).
        assertTrue(webUrl(nextStarted(page)).startsWith("https://portal.example/app/#/journalism-detail?type=1&guid="));
        settle();
        clickText(root, "浒墅关经开区停水通知");
        assertEquals("https://portal.example/app/#/announcement-detail?guid=a02", webUrl(nextStarted(page)));
        settle();
        page.findViewById(R.id.cl_gh).performClick();
        assertTrue(page.isFinishing());
    }

    private static <T extends Activity> T open(Class<T> cls) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // The explicit intent is resolved against the manifest first, so a missing entry fails
        // with the activity's name rather than a start error.
        assertNotNull(cls.getSimpleName() + " in the manifest", RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return start(cls, intent);
    }

    @Test
    public void pagesNothingStartsOpenFromAnIntentAndCloseFromTheirBackControl() throws Exception {
        DqzjActivity dqzj = open(DqzjActivity.class);
        // The title is searched across the whole window.
        assertNotNull(findText(dqzj.getWindow().getDecorView(), "党群之家"));
        dqzj.findViewById(R.id.iv_back).performClick();
        assertTrue(dqzj.isFinishing());

        HsjcActivity hsjc = open(HsjcActivity.class);
        assertEquals("全民核酸检测登记", ((TextView) hsjc.findViewById(R.id.tv_title)).getText().toString());
        Toolbar toolbar = hsjc.findViewById(R.id.toolbar);
        // The toolbar's up arrow is an ImageButton child with no id, so it is found by type. Every
        // ImageButton child gets clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick(); // the up arrow
        }
        assertTrue(hsjc.isFinishing());

        ChangeActivity change = open(ChangeActivity.class);
        assertTrue(change.findViewById(R.id.scrollView).isShown());
        change.findViewById(R.id.iv_back).performClick();
        assertTrue(change.isFinishing());

        MainNewActivity mainNew = open(MainNewActivity.class);
        // The bottom navigation here has five items, and Back finishes this activity.
        assertEquals(5, ((BottomNavigationView) mainNew.findViewById(R.id.nav_view)).getMenu().size());
        mainNew.onBackPressed();
        assertTrue(mainNew.isFinishing());
    }
}
