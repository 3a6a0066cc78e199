/*
 * Robolectric tests for the village channel activity XCZXActivity, its four tile-switched
 * fragments, and the separate search activity XCZXSearchActivity. channel signs in and starts the
 * activity from an explicit intent. find looks up an added fragment by its exact class, and grid
 * and count read the RecyclerView inside a StaggerdRecyclerView. tap clicks and then idles the
 * main looper, so taps made one after another are each handled. The tests check fragment
 * visibility, item counts reached through waitUntil, stored preferences, the video view's state
 * and the intents started for details.
 */
package com.velbelor.xushuguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.atech.staggedrv.StaggerdRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.velbelor.commonlib.helper.SharePrefManager;
import com.velbelor.xushuguan.fragment.HDJYFragment;
import com.velbelor.xushuguan.fragment.HDYGFragment;
import com.velbelor.xushuguan.fragment.HLXTFragment;
import com.velbelor.xushuguan.fragment.LxxtNewFragment;
import com.velbelor.xushuguan.fragment.MsgContentFragment;
import com.velbelor.xushuguan.fragment.QCXTFragment;
import com.velbelor.xushuguan.fragment.XhxtNewFragment;
import com.velbelor.xushuguan.ui.XCZXActivity;
import com.velbelor.xushuguan.ui.XCZXSearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

/** The 西塘 village channel, started from its intent as nothing in the app starts it, and its search. */
public class VillageJobsTest extends AppHarness {

    /**
     * Signs in first, then starts the channel from an explicit intent built on the application
     * context.
     */
    private XCZXActivity channel() throws Exception {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        return start(XCZXActivity.class, new Intent(app, XCZXActivity.class));
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        // Matches the exact class with getClass(), so a subclass does not count. If nothing
        // matches, it throws an AssertionError naming the class rather than returning null.
        for (Fragment f : fm.getFragments()) if (f.getClass() == cls) return cls.cast(f);
        throw new AssertionError(cls.getSimpleName() + " not added");
    }

    /** A click, then the looper runs (ButterKnife ignores a second click in the same frame). */
    private static void tap(View view) {
        // performClick returns false when the view has no click listener, so this assertion also
        // checks that the view is wired.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView grid(Fragment f) {
        // StaggerdRecyclerView exposes its inner list through its rv field. The fragment's view
        // must hold one under the id str.
        return ((StaggerdRecyclerView) f.getView().findViewById(R.id.str)).rv;
    }

    private static int count(RecyclerView rv) {
        // Reports zero until an adapter is set, so waitUntil can poll safely before the data
        // arrives.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void channelSwitchesTilesSavesTheFixSearchesAndGoesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted, GPS is enabled and a fix is simulated before the channel
        // starts, so the channel's location lookup sees this fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(120.4987);
        fix.setLatitude(31.3712);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);

        XCZXActivity activity = channel();
        // The coordinates are stored as strings that read exactly as set, for example 120.4987.
        assertEquals("120.4987", SharePrefManager.getString("longitude"));
        assertEquals("31.3712", SharePrefManager.getString("latitude"));

        // tiles[i] pairs with pages[i]. All four fragments stay added, and tapping tile i leaves
        // only page i not hidden.
        int[] tiles = {R.id.csl_qc_xt, R.id.csl_lx_xt, R.id.csl_hl_xt, R.id.csl_xh_xt};
        Class<?>[] pages = {QCXTFragment.class, LxxtNewFragment.class, HLXTFragment.class, XhxtNewFragment.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(activity.findViewById(tiles[i]));
            for (int j = 0; j < pages.length; j++) {
                Fragment page = find(activity.getSupportFragmentManager(), pages[j].asSubclass(Fragment.class));
                // The message names the page, so a failure shows which fragment had the wrong
                // visibility.
                assertEquals(pages[j].getSimpleName(), i == j, !page.isHidden());
            }
        }

        // The search icon starts XCZXSearchActivity, and the back icon finishes the channel.
        tap(activity.findViewById(R.id.iv_pbl_search));
        assertEquals(XCZXSearchActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        tap(activity.findViewById(R.id.iv_pbl_fh));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void xinhuoShowsTheFirstVideoAndTapsPlayAndPause() throws Exception {
        XCZXActivity activity = channel();
        View page = find(activity.getSupportFragmentManager(), XhxtNewFragment.class).getView();
        VideoView video = page.findViewById(R.id.vv_xh_xt_play);
        ShadowVideoView player = shadowOf(video);
        waitUntil(() -> player.getVideoPath() != null);
        // The player is given the first video's path, built from the test server's base URL plus
        // files/xh01.mp4. A cover image is also loaded into iv_xh_xt_new.
        assertEquals(server.baseUrl() + "files/xh01.mp4", player.getVideoPath());
        waitUntil(() -> ((ImageView) page.findViewById(R.id.iv_xh_xt_new)).getDrawable() != null);

        // Tapping play hides the cover, shows the video and starts playback.
        tap(page.findViewById(R.id.iv_video_play));
        assertEquals(View.GONE, page.findViewById(R.id.iv_xh_xt_new).getVisibility());
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        video.seekTo(4000); // the video has played on
        // Tapping the playing video pauses it and shows the second play icon.
        tap(video);
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_video_play_two).getVisibility());
        tap(video);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // After the second tap the position is still 4000, so playback resumed from where it
        // paused instead of restarting at 0.
        assertEquals(4000, video.getCurrentPosition());
        assertEquals(View.GONE, page.findViewById(R.id.iv_video_play_two).getVisibility());
    }

    @Test
    public void huoliListsBothSubTypesPagesRefreshesAndOpensADetail() throws Exception {
        XCZXActivity activity = channel();
        tap(activity.findViewById(R.id.csl_hl_xt));
        HLXTFragment huoli = find(activity.getSupportFragmentManager(), HLXTFragment.class);
        // HDYGFragment is a child of HLXTFragment, so it is found in the child fragment manager.
        // Its first page holds 10 posts.
        HDYGFragment notices = find(huoli.getChildFragmentManager(), HDYGFragment.class);
        RecyclerView rv = grid(notices);
        waitUntil(() -> count(rv) == 10);
        // Lets the rows lay out so findViewByPosition returns views.
        settle();
        View first = rv.getLayoutManager().findViewByPosition(0);
        // The first row shows its start time in tv_distance.
        assertEquals("2024-07-02 14:00", ((TextView) first.findViewById(R.id.tv_distance)).getText().toString());
        // The close badge is visible on the first row only. The second row's badge is gone.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_hd_yg_close).getVisibility());
        assertEquals(View.GONE, rv.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_hd_yg_close).getVisibility());

        // load more asks for page 2: 13 posts, not page 1 twice
        rv.scrollToPosition(9);
        // 13 posts means 10 from page 1 plus 3 from page 2.
        waitUntil(() -> count(rv) == 13);
        // Scrolls back to the top so that the pull starts a refresh, which reloads page 1 and
        // replaces the 13 posts with 10.
        rv.scrollToPosition(0);
        settle();
        pull(notices.getView().findViewById(R.id.str));
        waitUntil(() -> count(rv) == 10);

        // Tapping a post image opens its impression-detail web page, with guid hy01 for the first
        // post.
        tap(rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.img));
        assertEquals("https://app.example/h5/#/impression-detail?guid=hy01", webUrl(nextStarted(activity)));

        // tv_hdjy switches the child fragments: the photos fragment is shown and lists 3 items.
        tap(huoli.getView().findViewById(R.id.tv_hdjy));
        HDJYFragment photos = find(huoli.getChildFragmentManager(), HDJYFragment.class);
        assertFalse(photos.isHidden());
        waitUntil(() -> count(grid(photos)) == 3);
    }

    private static void pull(View view) {
        // Sends one downward drag at x=100, from y=10 to y=400 over 150 ms, which the test relies
        // on to trigger a refresh. Every event shares downTime t, so they form a single gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 150, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void lexiangShowsEveryFileOfThePostsInTheBanner() throws Exception {
        XCZXActivity activity = channel();
        tap(activity.findViewById(R.id.csl_lx_xt));
        View banner = find(activity.getSupportFragmentManager(), LxxtNewFragment.class).getView().findViewById(R.id.banner_guide_content);
        // The banner's first child is its ViewPager. Four pages means one page per file across all
        // the posts.
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        waitUntil(() -> pager.getAdapter().getCount() == 4);
    }

    @Test
    public void qingchunHasATabPerSubTypeEachListingItsPosts() throws Exception {
        XCZXActivity activity = channel();
        tap(activity.findViewById(R.id.csl_qc_xt));
        QCXTFragment qingchun = find(activity.getSupportFragmentManager(), QCXTFragment.class);
        TabLayout tabs = qingchun.getView().findViewById(R.id.tab_layout);
        // One tab per sub-type, two in this data. Each tab's label sits in a custom view under
        // tab_text.
        waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("青春风采", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_text)).getText());
        assertEquals("志愿活动", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_text)).getText());
        tabs.getTabAt(1).select();
        settle();
        MsgContentFragment second = null;
        // The child fragment for a tab is matched by its name argument, not by position. Every
        // child fragment must carry arguments for this lookup.
        for (Fragment f : qingchun.getChildFragmentManager().getFragments()) {
            if ("志愿活动".equals(f.getArguments().getString("name"))) second = (MsgContentFragment) f;
        }
        assertNotNull(second);
        RecyclerView rv = grid(second);
        waitUntil(() -> count(rv) == 2);
        settle();
        // The title is shown as the raw string, including its <p> tags.
        assertEquals("<p>青年志愿者清洁河道</p>", ((TextView) rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_pbl_title)).getText().toString());
    }

    @Test
    public void searchFindsATermKeepsItInHistoryAndOpensAResult() throws Exception {
        signIn();
        XCZXSearchActivity search = start(XCZXSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), XCZXSearchActivity.class));
        EditText box = search.findViewById(R.id.et_search);
        View results = search.findViewById(R.id.str);

        tap(search.findViewById(R.id.v_search)); // empty box: nothing is searched
        settle();
        assertEquals(View.GONE, results.getVisibility());
        // An empty search stores nothing in the yxHistory preference.
        assertEquals("", SharePrefManager.getString("yxHistory"));

        box.setText("西塘");
        // The keyboard's search action also runs a search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = ((StaggerdRecyclerView) results).rv;
        waitUntil(() -> count(rv) == 1);
        settle();
        assertEquals(View.VISIBLE, results.getVisibility());
        // History is stored as a JSON array string.
        assertEquals("[\"西塘\"]", SharePrefManager.getString("yxHistory"));
        tap(rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.img));
        // The one result opens its impression-detail page, with guid yx04.
        assertEquals("https://news.example/mobile/#/impression-detail?guid=yx04", webUrl(nextStarted(search)));
    }
}
