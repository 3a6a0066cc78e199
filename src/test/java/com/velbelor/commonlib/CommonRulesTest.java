/*
 * Robolectric tests that call commonlib helpers directly: input checks that toast when they
 * refuse, token storage through Global, SharePrefManager and LoginHelper, base64 captcha decoding,
 * and reporting and clearing the cache size. Each input case goes through expect, which pairs the
 * check's boolean with the toast it shows. The tests share the Robolectric application context,
 * and the cache test clears the cache before measuring.
 */
package com.velbelor.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.EditText;

import com.luck.picture.lib.tools.SPUtils;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.helper.SharePrefManager;
import com.velbelor.commonlib.util.ImageUtil;
import com.velbelor.commonlib.util.InputCheckUtil;
import com.velbelor.commonlib.util.SystemUtil;
import com.velbelor.xushuguan.util.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/** The rules in commonlib the sign-in, session and Me-tab jobs rest on, called directly. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommonRulesTest {
    /**
     * One day in milliseconds, used to back-date the saved token time.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * An EditText on the application context, pre-filled with the text to check.
     */
    private EditText field(String text) {
        EditText et = new EditText(context);
        et.setText(text);
        return et;
    }

    /** The check refuses and toasts the given text, or (toast null) passes without a toast. */
    private static void expect(String toast, Checked check) {
        // Reset first, so that the count and the latest toast come from this check alone.
        ShadowToast.reset();
        boolean ok = check.run();
        if (toast == null) {
            assertTrue(ok);
            // A check that passes must show no toast at all.
            assertEquals(0, ShadowToast.shownToastCount());
        } else {
            assertFalse(ok);
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
    }

    private interface Checked {
        boolean run();
    }

    @Test
    public void phoneAndCodeChecksToastWhatIsWrong() {
        // The expected cases: a blank field is refused as empty, 10 digits or an 11-digit number
        // starting with 12 are refused as malformed, and spaces around a valid number still pass.
        expect("请输入手机号", () -> InputCheckUtil.checkPhone(context, field("  ")));
        expect("请输入正确的手机号", () -> InputCheckUtil.checkPhone(context, field("1380000000")));
        expect("请输入正确的手机号", () -> InputCheckUtil.checkPhone(context, field("12800000001")));
        expect(null, () -> InputCheckUtil.checkPhone(context, field(" 13800000001 ")));
        expect("请输入图形验证码", () -> InputCheckUtil.checkImgVerifyCode(context, field(" ")));
        expect(null, () -> InputCheckUtil.checkImgVerifyCode(context, field("a1b2")));
        expect("请输入验证码", () -> InputCheckUtil.checkVerifyCode(context, field("")));
        expect(null, () -> InputCheckUtil.checkVerifyCode(context, field("123456")));
    }

    @Test
    public void passwordCheckToastsEmptyBadAndMismatched() {
        expect("请输入密码", () -> InputCheckUtil.checkPassword(context, field(""), field("")));
        // Five characters and a space inside are both expected to be refused; a trailing space in
        // the confirmation field is expected to pass.
        expect("密码格式不正确", () -> InputCheckUtil.checkPassword(context, field("abc12"), field("abc12")));
        expect("密码格式不正确", () -> InputCheckUtil.checkPassword(context, field("abc 12345"), field("abc 12345")));
        expect("两次输入的密码不一致", () -> InputCheckUtil.checkPassword(context, field("abc12345"), field("abc12346")));
        expect(null, () -> InputCheckUtil.checkPassword(context, field("admin123"), field("admin123 ")));
    }

    @Test
    public void tokenSetThroughGlobalIsTheOneSharePrefManagerSendsUntilCleared() {
        Global.setToken("tok-1");
        Global.setUserJsonStr("{\"code\":200}");
        // A token set through Global must come back from SharePrefManager as well, so both read
        // the same stored value.
        assertEquals("tok-1", SharePrefManager.getToken());
        assertEquals("tok-1", Global.getToken());

        Global.clearAllData();
        // After clearAllData the token reads as an empty string, while the user JSON reads as
        // null.
        assertEquals("", SharePrefManager.getToken());
        assertEquals("", Global.getToken());
        assertNull(Global.getUserJsonStr());
    }

    @Test
    public void loginHelperKeepsATokenFourteenDays() {
        LoginHelper.saveToken("tok-2");
        assertEquals("tok-2", LoginHelper.getToken());

        // The saved time is back-dated: at 13 days the token still comes back, at 15 days the
        // result is empty, which places the expiry between the two.
        SPUtils.getInstance().put("SP_TOKEN_TIME", System.currentTimeMillis() - 13 * DAY);
        assertEquals("tok-2", LoginHelper.getToken());
        SPUtils.getInstance().put("SP_TOKEN_TIME", System.currentTimeMillis() - 15 * DAY);
        assertEquals("", LoginHelper.getToken());

        // Saving an empty token also reads back as empty.
        LoginHelper.saveToken("");
        assertEquals("", LoginHelper.getToken());
    }

    @Test
    public void captchaImageDecodesWithAndWithoutDataPrefix() {
        // A 7x3 PNG encoded without line breaks; the bare string and the data: URL form must both
        // decode to that size.
        Bitmap bitmap = Bitmap.createBitmap(7, 3, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        String base64 = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);

        for (String img : new String[]{base64, "data:image/png;base64," + base64}) {
            Bitmap decoded = ImageUtil.base64ToBitmaptest(img);
            assertEquals(7, decoded.getWidth());
            assertEquals(3, decoded.getHeight());
        }
    }

    @Test
    public void cacheSizeShowsFilesAndClearingEmptiesIt() throws Exception {
        // Clearing first keeps files from earlier tests out of the count, and an empty cache is
        // expected to read 0K.
        SystemUtil.clearAllCache(context);
        assertEquals("0K", SystemUtil.getTotalCacheSize(context));

        File dir = new File(context.getCacheDir(), "img");
        assertTrue(dir.mkdirs());
        write(new File(dir, "a.bin"), 1024);
        // One file sits in a subdirectory of the internal cache and one in the external cache:
        // 1024 + 512 = 1536 bytes is expected to read 1.5KB, so both directories are summed.
        write(new File(context.getExternalCacheDir(), "b.bin"), 512);
        assertEquals("1.5KB", SystemUtil.getTotalCacheSize(context));
        // 3 * 1048576 + 1536 = 3147264 bytes in all is expected to read 3MB, so the extra 1.5KB
        // does not show at that unit.
        write(new File(dir, "c.bin"), 3 * 1024 * 1024);
        assertEquals("3MB", SystemUtil.getTotalCacheSize(context));

        SystemUtil.clearAllCache(context);
        assertEquals("0K", SystemUtil.getTotalCacheSize(context));
        // Clearing removes the subdirectory but keeps the cache root itself.
        assertFalse(dir.exists());
        assertTrue(context.getCacheDir().exists());
    }

    /**
     * Writes a zero-filled file of exactly the given size in bytes.
     */
    private static void write(File file, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
