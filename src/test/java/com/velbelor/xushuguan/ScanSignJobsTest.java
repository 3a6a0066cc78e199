/*
 * Signs in, opens MainActivity, and scans the same event three times from Home's scan tile. The
 * first confirm signs in, the second offers and performs the sign-out, and the third is refused.
 * scanFromHome closes any earlier dialog, builds ScanActivity from the intent Home started, and
 * feeds its ZXingView a dark frame and then a QR frame made by frame. It then hands the scan
 * result back to Home and returns the ScanSignDialogFragment Home shows under the tag
 * "scanSignDialogFragment". tap sends real touch events, so it does nothing on a disabled button.
 */
package com.velbelor.xushuguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.xushuguan.fragment.ScanSignDialogFragment;
import com.velbelor.xushuguan.ui.MainActivity;
import com.velbelor.xushuguan.ui.ScanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** The Home scan tile → ScanActivity → ScanSignDialogFragment signs in, then out; a refused sign shows the failure panel. */
public class ScanSignJobsTest extends AppHarness {
    /**
     * The text encoded into every scanned QR code.
     */
    private static final String EVENT = "act-20240701-01";
    /**
     * Both the frame's width and height and the QR matrix size. Each frame buffer holds 240 * 240
     * * 3 / 2 = 86400 bytes.
     */
    private static final int SIZE = 240;

    @Test
    public void scannedEventSignsInThenOutAndShowsARefusal() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Scanning waits until the user's data has been loaded after sign-in.
        waitUntil(() -> Global.getUserJsonStr() != null);

        ScanSignDialogFragment signIn = scanFromHome(main);
        waitUntil(() -> "西塘村志愿者清洁家园活动".equals(text(signIn, R.id.tv_title_scan)));
        assertEquals("13800000001 西塘村村民广场", text(signIn, R.id.tv_scan_phone) + " " + text(signIn, R.id.tv_scan_address));
        assertEquals("确认签到", text(signIn, R.id.btn_confirm));
        // The button reads 确认签到 before the first sign.
        confirm(signIn, R.id.clo_scan_success);

        ScanSignDialogFragment signOut = scanFromHome(main);
        // The same event scanned again now offers 签出, the sign-out.
        waitUntil(() -> "签出".equals(text(signOut, R.id.btn_confirm)));
        confirm(signOut, R.id.clo_scan_success);
        assertEquals("签出成功！", text(signOut, R.id.tv_sinn_success));

        ScanSignDialogFragment refused = scanFromHome(main);
        waitUntil(() -> "签出".equals(text(refused, R.id.btn_confirm)));
        // A third scan after signing out is refused, and the failure panel shows the reason.
        confirm(refused, R.id.clo_scan_failure);
        assertEquals("失败原因：您已签出", text(refused, R.id.tv_sign_failure_one));
        // a second tap on the button under the panel sends nothing; the panel closes itself after 3 s, and its countdown stops there
        TextView closing = refused.requireView().findViewById(R.id.tv_sign_failure_close);
        tap(refused.requireView().findViewById(R.id.btn_confirm));
        waitUntil(() -> !refused.isAdded());
        // Captures the countdown text once the dialog is gone. After 1.5 s it must be unchanged,
        // proving the countdown stopped when the panel closed.
        String last = closing.getText().toString();
        Thread.sleep(1500);
        settle();
        assertEquals(last, closing.getText().toString());
    }

    /** A finger's tap: unlike performClick, it does nothing on a disabled view. */
    private static void tap(View view) {
        // Both events share one timestamp and touch at (1, 1) inside the view, which together form
        // a click.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Taps the dialog's button and waits for the answer's panel. */
    private static void confirm(ScanSignDialogFragment dialog, int panel) throws Exception {
        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        // The answer is asynchronous, so this waits for the chosen panel to become visible.
        waitUntil(() -> dialog.requireView().findViewById(panel).getVisibility() == View.VISIBLE);
    }

    /** Closes the last dialog, taps the scan tile, shows the camera a dark frame and then the event's code, and hands the result back to Home. */
    private ScanSignDialogFragment scanFromHome(MainActivity main) throws Exception {
        Fragment last = main.getSupportFragmentManager().findFragmentByTag("scanSignDialogFragment");
        // The previous dialog is closed first, so the tag lookup at the end finds the new one.
        if (last != null) last.requireView().findViewById(R.id.iv_scan_close).performClick();
        settle();
        main.findViewById(R.id.iv_wdhd_new).performClick();
        // get, not peek, removes the intent, so the next scan sees only its own start.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        ZXingView camera = scanner.findViewById(R.id.zxingview);

        // An all-zero buffer has luminance 0 everywhere, which makes ZXingView show its too-dark
        // tip.
        camera.decodeFrame(new byte[SIZE * SIZE * 3 / 2], SIZE, SIZE);
        settle();
        assertTrue(camera.getScanBoxView().getTipText().contains("环境过暗，请打开闪光灯"));
        // The QR frame decodes, the scanner finishes, and the dark tip is gone.
        camera.decodeFrame(frame(EVENT), SIZE, SIZE);
        settle();
        assertTrue(scanner.isFinishing());
        assertTrue(!camera.getScanBoxView().getTipText().contains("环境过暗"));

        // Delivers ScanActivity's result code and intent to Home, as the system would on return.
        shadowOf(main).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        settle();
        return (ScanSignDialogFragment) main.getSupportFragmentManager().findFragmentByTag("scanSignDialogFragment");
    }

    /** A camera frame (NV21: luminance first) showing the QR code of the text. */
    private static byte[] frame(String text) throws Exception {
        // The text is encoded as a SIZE by SIZE QR matrix.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
        // Only the first SIZE * SIZE bytes (the luminance) are written. The chroma that follows
        // stays zero.
        byte[] yuv = new byte[SIZE * SIZE * 3 / 2];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // Dark modules become 0 and light ones 255, laid out row by row at index y * SIZE
                // + x.
                yuv[y * SIZE + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return yuv;
    }

    private static String text(ScanSignDialogFragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }
}
