/*
 * Drives the gallery's publish screen through its real views and then checks what the API and the
 * My gallery tab show. contribute opens ContributeActivity from the gallery's popup, and pick
 * feeds it a picker result the way PictureSelector delivers one. picture and media build the
 * LocalMedia entries that pick hands over. After submitting, the tests read the newest row of
 * effect/app/my?type=0 to see what was stored. The last test calls
 * UploadVideoBy2MHttpUtils.splitFile directly and rejoins the pieces it reports, using the static
 * getName and getPieceCount after each split.
 */
package com.velbelor.xushuguan;

import static com.velbelor.xushuguan.GalleryJobsTest.card;
import static com.velbelor.xushuguan.GalleryJobsTest.fragment;
import static com.velbelor.xushuguan.GalleryJobsTest.grid;
import static com.velbelor.xushuguan.GalleryJobsTest.started;
import static com.velbelor.xushuguan.GalleryJobsTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.atech.staggedrv.StaggerdRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velbelor.xushuguan.fragment.YxMineFaFragment;
import com.velbelor.xushuguan.ui.ContributeActivity;
import com.velbelor.xushuguan.ui.YxMainActivity;
import com.velbelor.xushuguan.util.UploadVideoBy2MHttpUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import javax.imageio.ImageIO;

/** Publishing to the gallery: from the gallery's publish button, pictures or one video, then My gallery. */
public class PublishJobsTest extends AppHarness {

    /**
     * Each tap on tv_ok is refused until title, content and files are all present, and only then
     * does the post go up.
     */
    @Test
    public void picturesAreRequiredWithTitleAndContentUploadedOneByOneAndAwaitReview() throws Exception {
        YxMainActivity main = GalleryJobsTest.gallery(this);
        ContributeActivity publish = contribute(main, R.id.open_pic);
        // The loop pairs one refusal with one missing input. On pass i, tv_ok is refused with
        // refusals[i], then field i is filled, so the next pass meets the next missing input. Pass
        // 2 fills nothing and is refused for lack of files.
        String[] refusals = {"请输入标题", "请输入内容", "选择文件"};
        int[] fields = {R.id.et_wytg_title, R.id.et_wytg_count};
        String[] values = {"运河新貌", "清晨的运河"};
        for (int i = 0; i < 3; i++) {
            if (i > 0) Thread.sleep(1600); // the picker library's toasts come at most one per 1.5 s
            publish.findViewById(R.id.tv_ok).performClick();
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            settle();
            if (i < 2) ((EditText) publish.findViewById(fields[i])).setText(values[i]);
        }

        // Three pictures with distinct widths, so the widths left after a deletion show which one
        // was removed.
        pick(publish, picture(300, 400), picture(640, 480), picture(200, 200));
        RecyclerView grid = publish.findViewById(R.id.recycler);
        assertEquals(4, grid.getAdapter().getItemCount()); // three pictures and the add cell
        // Position 2 is the 200x200 picture, so the 300x400 and 640x480 pictures remain.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_del).performClick();
        settle();
        assertEquals(3, grid.getAdapter().getItemCount());

        publish.findViewById(R.id.tv_ok).performClick();
        // The submit is asynchronous, and the screen finishing is the sign that it completed.
        waitUntil(publish::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        // Row 0 is read as the post just made.
        JSONObject mine = api("effect/app/my?type=0").getJSONArray("rows").getJSONObject(0);
        assertEquals("运河新貌", mine.getString("title"));
        // State 0 goes with the badge iv_mine_fb_dsh, which is checked on the same post's card at
        // the end.
        assertEquals(0, mine.getInt("state"));
        JSONArray files = mine.getJSONArray("files");
        assertEquals(2, files.length());
        // The two temp2 values sum to 300 + 640 = 940 only if the deleted 200-wide picture never
        // went up. Summing avoids depending on the order of the files.
        assertEquals(300 + 640, files.getJSONObject(0).getInt("temp2") + files.getJSONObject(1).getInt("temp2"));

        // R.id.two switches Main to the tab holding YxMineFaFragment.
        main.findViewById(R.id.two).performClick();
        settle();
        StaggerdRecyclerView published = grid(fragment(main, YxMineFaFragment.class));
        // Reads a card only once the list has loaded its items.
        waitUntil(() -> published.rv.getAdapter().getItemCount() == 6);
        assertEquals("运河新貌", text(card(published, 0), R.id.tv_pbl_title));
        assertTrue(card(published, 0).findViewById(R.id.iv_mine_fb_dsh).isShown());
    }

    /**
     * A 4 MB video is split by the app, uploaded piece by piece, and must come back whole.
     */
    @Test
    public void aVideoOfExactlyFourMegabytesGoesUpInPiecesToTheEnd() throws Exception {
        YxMainActivity main = GalleryJobsTest.gallery(this);
        ContributeActivity publish = contribute(main, R.id.open_video);
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera").mkdirs();
        // 2 * 2097152 = 4194304 bytes, an exact multiple of 2097152, which is also the boundary
        // size probed by the splitFile test.
        byte[] bytes = new byte[2 * 2097152];
        // A fixed seed gives the same random content on every run, and random bytes make any
        // reordering or lost piece show up in the comparison below.
        new Random(7).nextBytes(bytes);
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "canal.mp4");
        Files.write(video.toPath(), bytes);
        // The file holds only random bytes, so the media's width and height come only from the
        // values passed here.
        pick(publish, media(video, "video/mp4", 1280, 720));
        ((EditText) publish.findViewById(R.id.et_wytg_title)).setText("运河视频");
        ((EditText) publish.findViewById(R.id.et_wytg_count)).setText("一段运河视频");
        publish.findViewById(R.id.tv_ok).performClick();
        waitUntil(publish::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        JSONObject mine = api("effect/app/my?type=0").getJSONArray("rows").getJSONObject(0);
        assertEquals("运河视频", mine.getString("title"));
        // Type 1 is what this video post is stored as.
        assertEquals(1, mine.getInt("type"));
        JSONObject file = mine.getJSONArray("files").getJSONObject(0);
        // The recorded size equals all 4194304 bytes.
        assertEquals(String.valueOf(bytes.length), file.getString("fileSize"));
        // Downloading the stored path must give back the exact bytes, so every piece arrived and
        // was joined in order.
        assertArrayEquals(bytes, call(file.getString("filePath")));
    }

    /**
     * For each size, the pieces splitFile writes rejoin into exactly the source bytes, with no
     * piece beyond the count it reports.
     */
    @Test
    public void splitFileWritesEveryPieceItReports() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // The sizes test: under one piece (100); exactly 2097152; just over 2097152 by 1024 and by
        // 1025; four pieces plus 500; and 5000000, which is 2 * 2097152 + 805696.
        long[] sizes = {100, 2097152, 2097152 + 1024, 2097152 + 1025, 4 * 2097152 + 500, 5000000};
        for (long size : sizes) {
            byte[] bytes = new byte[(int) size];
            // Seeding with the size gives each file different content.
            new Random(size).nextBytes(bytes);
            File source = new File(dir, "v" + size + ".mp4");
            Files.write(source.toPath(), bytes);
            // The directory gets a trailing "/" because the piece files are then read from dir as
            // getName() + "_" + n + ".tmp".
            assertTrue(UploadVideoBy2MHttpUtils.splitFile(source.getPath(), dir.getPath() + "/"));
            ByteArrayOutputStream joined = new ByteArrayOutputStream();
            // Piece numbers start at 1. getPieceCount and getName are read after splitFile
            // returns, since they report on that split.
            for (int n = 1; n <= UploadVideoBy2MHttpUtils.getPieceCount(); n++) {
                joined.write(Files.readAllBytes(new File(dir, UploadVideoBy2MHttpUtils.getName() + "_" + n + ".tmp").toPath()));
            }
            // Checks that no file exists for the number one past the reported count.
            assertFalse(new File(dir, UploadVideoBy2MHttpUtils.getName() + "_" + (UploadVideoBy2MHttpUtils.getPieceCount() + 1) + ".tmp").exists());
            // The size goes into the message so a failure names the file length that broke.
            assertArrayEquals("size " + size, bytes, joined.toByteArray());
        }
    }

    /** The publish button of the gallery, then the picture or video choice. */
    private static ContributeActivity contribute(YxMainActivity main, int choice) throws Exception {
        // iv_open shows a PopupWindow, and the latest one recorded is the publish choice.
        main.findViewById(R.id.iv_open).performClick();
        PopupWindow open = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        open.getContentView().findViewById(choice).performClick();
        // The chosen option starts ContributeActivity, and that started intent is used to bring
        // the screen up.
        return start(ContributeActivity.class, started(ContributeActivity.class));
    }

    /** Taps the grid's add cell, which opens PictureSelector, and hands back its result as the library does. */
    private static void pick(ContributeActivity publish, LocalMedia... media) throws Exception {
        RecyclerView grid = publish.findViewById(R.id.recycler);
        // The add cell is always the last adapter position, after any chosen media.
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.fiv).performClick();
        // The picker's intent is only peeked, and the same intent is used to deliver the result
        // back.
        Intent picker = shadowOf(publish).peekNextStartedActivityForResult().intent;
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));
        // Lets the activity apply the result before the grid is inspected.
        settle();
    }

    private static LocalMedia picture(int width, int height) throws Exception {
        // createTempFile gives each picture its own name, so three pictures in one pick do not
        // overwrite each other.
        File file = File.createTempFile("pic", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        // A real PNG of the requested size (all black in TYPE_INT_RGB), so decoding it sees those
        // dimensions.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return media(file, "image/png", width, height);
    }

    /**
     * Path and real path both point at the file, and the size is read from the file, so it must
     * already be written.
     */
    private static LocalMedia media(File file, String mimeType, int width, int height) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType(mimeType);
        media.setWidth(width);
        media.setHeight(height);
        media.setSize(file.length());
        return media;
    }

}
