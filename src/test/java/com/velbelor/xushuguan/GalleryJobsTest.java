/*
 * Robolectric tests that drive the 印象浒关 gallery the way a signed-in user does: from Home's entry
 * through the intro into the gallery, then its tabs, feeds, likes, personal lists and search.
 * intro and gallery reach each screen by signing in, starting MainActivity, clicking the entry and
 * starting every next activity from the intent the previous one launched. Effects on the server
 * side, such as like totals, are checked by polling api on the test server, and UI checks wait
 * through waitUntil or settle, because answers arrive on other threads. started consumes the
 * application's queue of started activities, so its calls have to follow the order of the
 * launches.
 */
package com.velbelor.xushuguan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.atech.staggedrv.StaggerdRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.velbelor.commonlib.helper.SharePrefManager;
import com.velbelor.xushuguan.fragment.YxHomeFrament;
import com.velbelor.xushuguan.fragment.YxMineDzFragment;
import com.velbelor.xushuguan.fragment.YxMineFaFragment;
import com.velbelor.xushuguan.fragment.YxMineFrament;
import com.velbelor.xushuguan.fragment.YxMineScFragment;
import com.velbelor.xushuguan.fragment.YxZhFragment;
import com.velbelor.xushuguan.fragment.YxZrFragment;
import com.velbelor.xushuguan.ui.ContributeActivity;
import com.velbelor.xushuguan.ui.MainActivity;
import com.velbelor.xushuguan.ui.SplashYxxgActivity;
import com.velbelor.xushuguan.ui.YxMainActivity;
import com.velbelor.xushuguan.ui.YxSearchActivity;
import com.velbelor.xushuguan.web.WebActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;


/** The gallery (印象浒关), each part reached as a user reaches it: signed in, Home → the gallery entry. */
public class GalleryJobsTest extends AppHarness {

    @Test
    public void introShowsTheServerPagesBackClosesAndConfirmOpensTheGallery() throws Exception {
        // intro signs in and opens the intro from Home's entry.
        SplashYxxgActivity intro = intro(this);
        // The guide pages sit in the first child of banner_guide_content, and the server is
        // expected to supply three.
        ViewPager pages = (ViewPager) ((ViewGroup) intro.findViewById(R.id.banner_guide_content)).getChildAt(0);
        waitUntil(() -> pages.getAdapter().getCount() == 3);
        // The back control finishes the intro, and no YxMainActivity start may follow.
        intro.findViewById(R.id.cwc_yx_fh).performClick();
        settle();
        assertTrue(intro.isFinishing());
        assertNull(started(YxMainActivity.class));

        // A second intro, started directly, checks that the confirm control finishes it and opens
        // the gallery.
        SplashYxxgActivity again = start(SplashYxxgActivity.class, null);
        again.findViewById(R.id.llt_ok).performClick();
        settle();
        assertTrue(again.isFinishing());
        assertNotNull(started(YxMainActivity.class));
    }

    @Test
    public void galleryTabsSwitchAndThePublishChoicesOpenContribute() throws Exception {
        YxMainActivity main = gallery(this);
        YxHomeFrament home = fragment(main, YxHomeFrament.class);
        YxMineFrament mine = fragment(main, YxMineFrament.class);
        assertTrue(home.isVisible());
        assertFalse(mine.isVisible());
        // Tab two swaps the visible fragment from home to mine, and its title reads 我的.
        main.findViewById(R.id.two).performClick();
        settle();
        assertTrue(mine.isVisible());
        assertFalse(home.isVisible());
        assertEquals("我的", ((TextView) main.findViewById(R.id.two).findViewById(R.id.nav_item_tv_title)).getText());

        // The video choice is expected to pass openType "1" and the picture choice "0".
        String[] kinds = {"1", "0"};
        int[] choices = {R.id.open_video, R.id.open_pic};
        for (int i = 0; i < 2; i++) {
            main.findViewById(R.id.iv_open).performClick();
            // The popup is found as the latest one the application showed after the iv_open click.
            PopupWindow open = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            open.getContentView().findViewById(choices[i]).performClick();
            // A choice closes the popup before ContributeActivity is launched.
            assertFalse(open.isShowing());
            Intent contribute = started(ContributeActivity.class);
            assertEquals(kinds[i], contribute.getStringExtra("openType"));
        }
    }

    @Test
    public void homeFeedsPageRefreshLikeAndOpenTheDetailAndSearch() throws Exception {
        YxMainActivity main = gallery(this);
        StaggerdRecyclerView zh = grid(fragment(main, YxZhFragment.class));
        // The first page holds 10 cards; scrolling to the last one loads a second page, giving 12.
        waitUntil(() -> zh.rv.getAdapter().getItemCount() == 10);
        zh.rv.scrollToPosition(9);
        waitUntil(() -> zh.rv.getAdapter().getItemCount() == 12);
        // Scrolls back to the top, so the pull below starts from the first card.
        card(zh, 0);
        // The refresh reloads only the first page, so the count drops back to 10.
        pull(zh);
        waitUntil(() -> zh.rv.getAdapter().getItemCount() == 10);

        assertEquals("运河晨曦", text(card(zh, 0), R.id.tv_pbl_title));
        // The count on the card changes at once from 7 to 8, while the user's like total on the
        // server is polled until it goes from 2 to 3, and back again on the second click.
        card(zh, 0).findViewById(R.id.iv_pbl_like_or).performClick();
        assertEquals("8", text(card(zh, 0), R.id.tv_like_num));
        waitUntil(() -> api("effect/app/my?type=1").getInt("total") == 3); // the user's likes
        card(zh, 0).findViewById(R.id.iv_pbl_like_or).performClick();
        assertEquals("7", text(card(zh, 0), R.id.tv_like_num));
        waitUntil(() -> api("effect/app/my?type=1").getInt("total") == 2);

        // Tapping the image opens the detail page for guid yx01 in WebActivity.
        card(zh, 0).findViewById(R.id.img).performClick();
        assertDetail("yx01");

        YxHomeFrament home = fragment(main, YxHomeFrament.class);
        // tv_zr switches the home feed to YxZrFragment, whose first card differs from the one in
        // the first feed.
        home.getView().findViewById(R.id.tv_zr).performClick();
        settle();
        YxZrFragment zrFragment = fragment(main, YxZrFragment.class);
        assertTrue(zrFragment.isVisible());
        assertEquals("阳山秋色", text(card(grid(zrFragment), 0), R.id.tv_pbl_title));
        // The search icon launches YxSearchActivity.
        home.getView().findViewById(R.id.iv_pbl_search).performClick();
        settle();
        assertNotNull(started(YxSearchActivity.class));
    }

    @Test
    public void myGalleryShowsTheUserAndItsPublishedFavouriteAndLikedLists() throws Exception {
        // Signs in first, so that the api calls below carry the token.
        signIn();
        // Twelve liked items make a second page of likes, whose hearts must work too.
        for (String guid : new String[]{"yx01", "yx03", "yx04", "yx06", "yx07", "yx08", "yx09", "yx10", "yx11", "yx12"}) {
            // type "1" is the kind the like total counts, as effect/app/my?type=1 shows.
            api("thumb", new JSONObject().put("effectGuid", guid).put("type", "1"));
        }
        YxMainActivity main = gallery(this);
        main.findViewById(R.id.two).performClick();
        settle();
        View mine = fragment(main, YxMineFrament.class).getView();
        assertEquals("张晓明", text(mine, R.id.tv_mine_name));
        assertEquals("13800000001", text(mine, R.id.tv_mine_phone));
        // The avatar loads asynchronously, so the check waits until its pixels differ from the
        // ic_head placeholder.
        ImageView avatar = mine.findViewById(R.id.iv_mine_logo);
        Bitmap placeholder = BitmapFactory.decodeResource(main.getResources(), R.drawable.ic_head);
        waitUntil(() -> !((BitmapDrawable) avatar.getDrawable()).getBitmap().sameAs(placeholder));

        // Five published items; the pending badge iv_mine_fb_dsh may show only on the card titled
        // 我家的小院.
        StaggerdRecyclerView fa = grid(fragment(main, YxMineFaFragment.class));
        waitUntil(() -> fa.rv.getAdapter().getItemCount() == 5);
        for (int i = 0; i < 5; i++) {
            boolean pending = "我家的小院".equals(text(card(fa, i), R.id.tv_pbl_title));
            assertEquals(pending, card(fa, i).findViewById(R.id.iv_mine_fb_dsh).getVisibility() == View.VISIBLE);
        }
        StaggerdRecyclerView sc = grid(fragment(main, YxMineScFragment.class));
        waitUntil(() -> sc.rv.getAdapter().getItemCount() == 2);
        assertEquals("社区的笑脸", text(card(sc, 1), R.id.tv_pbl_title));
        // The favourite's image opens the detail page for guid yx07.
        card(sc, 1).findViewById(R.id.img).performClick();
        assertTrue(started(WebActivity.class).getBundleExtra("webInfo").getString("url").endsWith("impression-detail?guid=yx07"));

        ((TabLayout) mine.findViewById(R.id.tab_mine_layout)).getTabAt(2).select();
        // The third tab holds the liked list, which pages like the home feed: 10 cards, then 12.
        StaggerdRecyclerView dz = grid(fragment(main, YxMineDzFragment.class));
        waitUntil(() -> dz.rv.getAdapter().getItemCount() == 10);
        dz.rv.scrollToPosition(9);
        waitUntil(() -> dz.rv.getAdapter().getItemCount() == 12);
        assertEquals("文昌阁远眺", text(card(dz, 10), R.id.tv_pbl_title));
        // A heart on the second page must work as well: the card reads 8 and the user's like total
        // reaches 11.
        card(dz, 10).findViewById(R.id.iv_pbl_like_or).performClick();
        assertEquals("8", text(card(dz, 10), R.id.tv_like_num));
        waitUntil(() -> api("effect/app/my?type=1").getInt("total") == 11);
    }

    @Test
    public void myListsShowARecordWhoseFileHasNoHeight() throws Exception {
        signIn();
        // The record's only file gives filePath, materialType and temp2 and nothing else; the new
        // guid comes back under data.
        String guid = api("effect", new JSONObject().put("title", "无尺寸").put("files", new JSONArray().put(new JSONObject()
                .put("filePath", "/files/yx01.png").put("materialType", "0").put("temp2", "500")))).getString("data");
        // Liking (type 1) and favouriting (type 2) the record adds it to each list, so the counts
        // become 6 published, 3 favourites and 3 likes.
        api("thumb", new JSONObject().put("effectGuid", guid).put("type", "1"));
        api("thumb", new JSONObject().put("effectGuid", guid).put("type", "2"));
        YxMainActivity main = gallery(this);
        main.findViewById(R.id.two).performClick();
        waitUntil(() -> grid(fragment(main, YxMineFaFragment.class)).rv.getAdapter().getItemCount() == 6);
        waitUntil(() -> grid(fragment(main, YxMineScFragment.class)).rv.getAdapter().getItemCount() == 3);
        ((TabLayout) fragment(main, YxMineFrament.class).getView().findViewById(R.id.tab_mine_layout)).getTabAt(2).select();
        waitUntil(() -> grid(fragment(main, YxMineDzFragment.class)).rv.getAdapter().getItemCount() == 3);
    }

    @Test
    public void searchKeepsTheHistoryOpensAResultAndIgnoresAnEmptyBox() throws Exception {
        YxMainActivity main = gallery(this);
        fragment(main, YxHomeFrament.class).getView().findViewById(R.id.iv_pbl_search).performClick();
        // The search activity is started from the intent the icon launched.
        YxSearchActivity search = start(YxSearchActivity.class, started(YxSearchActivity.class));
        StaggerdRecyclerView results = search.findViewById(R.id.str);
        EditText box = search.findViewById(R.id.et_search);

        // A blank query must not bring up a new dialog, must leave the results hidden and must
        // save no history.
        box.setText("   ");
        // The latest dialog is recorded so that any new one would show up in the assertSame below.
        Dialog shown = ShadowDialog.getLatestDialog();
        search.findViewById(R.id.v_search).performClick();
        settle();
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, results.getVisibility());
        assertEquals("", SharePrefManager.getString("yxHistory"));

        // A real query shows 2 results and is saved in yxHistory as a JSON array.
        box.setText("浒关");
        search.findViewById(R.id.v_search).performClick();
        waitUntil(() -> results.getVisibility() == View.VISIBLE && results.rv.getAdapter().getItemCount() == 2);
        assertEquals("[\"浒关\"]", SharePrefManager.getString("yxHistory"));
        assertEquals("浒关夜景", text(card(results, 0), R.id.tv_pbl_title));
        // The first result opens the detail page for guid yx05.
        card(results, 0).findViewById(R.id.img).performClick();
        assertDetail("yx05");
        // Lets the remaining requests finish before teardown.
        settle();
    }

    // ---- helpers (also used by PublishJobsTest) ----

    /** Signed in, Home, then its 印象浒关 entry: the gallery intro as openByType starts it. */
    static SplashYxxgActivity intro(AppHarness test) throws Exception {
        test.signIn();
        // Home fills in from the server, so the check waits for the entry text to appear before
        // clicking it.
        MainActivity home = start(MainActivity.class, null);
        waitUntil(() -> findText(home.getWindow().getDecorView(), "印象浒关") != null);
        // Climbs to the nearest clickable ancestor, because the label itself may not accept
        // clicks.
        View entry = findText(home.getWindow().getDecorView(), "印象浒关");
        while (!entry.isClickable()) entry = (View) entry.getParent();
        entry.performClick();
        // started returns null when no intro was launched, and start then receives a null intent.
        return start(SplashYxxgActivity.class, started(SplashYxxgActivity.class));
    }

    /** The intro's confirm control: the gallery itself. */
    static YxMainActivity gallery(AppHarness test) throws Exception {
        SplashYxxgActivity intro = intro(test);
        // The confirm control launches the gallery, which is then started from that intent.
        intro.findViewById(R.id.llt_ok).performClick();
        return start(YxMainActivity.class, started(YxMainActivity.class));
    }

    /** The activity's fragment of the given class, at any depth. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // Breadth-first: the list grows with each fragment's children while it is being walked, so
        // nested fragments are reached, and the first match in that order is returned.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (cls.isInstance(all.get(i))) return cls.cast(all.get(i));
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    static StaggerdRecyclerView grid(Fragment f) {
        return f.getView().findViewById(R.id.str);
    }

    /** The card at a position, scrolled into view. */
    static View card(StaggerdRecyclerView grid, int position) {
        // Scrolls, then idles the looper so the holder is laid out before it is looked up.
        grid.rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return grid.rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next started activity of the given class (others started meanwhile are skipped), or null. */
    static Intent started(Class<?> cls) {
        Intent intent;
        // Each call consumes the intents it reads, skipped ones included, so a later call starts
        // after them.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) return intent;
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Drags the grid down from its top far enough to refresh. */
    static void pull(StaggerdRecyclerView grid) {
        // All four events share this one timestamp.
        long t = SystemClock.uptimeMillis();
        // Down at y 10, moves to 40 and then 400, and up at 400: a 390-pixel drag down at x 10.
        float[] ys = {10, 40, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 10, ys[i], 0));
        }
    }

    static void assertDetail(String guid) {
        Intent intent = started(WebActivity.class);
        // The detail url has to end with impression-detail followed by the given guid as its
        // query.
        assertEquals("https://app.example/xgapp/#/impression-detail?guid=" + guid, webUrl(intent));
    }
}
