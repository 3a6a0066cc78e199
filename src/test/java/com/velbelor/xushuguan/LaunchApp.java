/*
 * Runs the app from its launcher activity through the activities it starts, under Robolectric,
 * with EasyHttp pointed at a local StubServer. The launcher's intent names the first class. Each
 * step builds that activity with the intent that led to it, drains the main looper with settle,
 * prints its visible texts through printTexts and takes the next started intent, for at most five
 * activities. The last activity's decor view is drawn into a PNG, and the server is stopped in
 * finally so a failing step still shuts it down.
 */
package com.velbelor.xushuguan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * The start: runs the launcher activity the manifest names under Robolectric against the stand-in server, follows
 * each activity started from it, prints each one's class and texts, and writes a screenshot of the last one to
 * target/screenshot.png. Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        try {
            // The base URL is set before any activity is built, so requests made during onCreate
            // already go to the local server.
            EasyHttp.getInstance().setBaseUrl(server.baseUrl());
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = null;
            for (int i = 0; i < 5 && cls != null; i++) {
                activity = Robolectric.buildActivity(cls, intent).setup().get();
                settle();
                System.out.println("== " + cls.getName());
                printTexts(activity.getWindow().getDecorView());
                // getNextStartedActivity takes the intent out of the shadow's queue, so each step
                // sees only what its own activity started.
                Intent next = shadowOf(activity).getNextStartedActivity();
                // An intent with no component, such as an implicit view action, cannot be turned
                // into a class, so the chain ends at the current activity.
                if (next == null || next.getComponent() == null) break;
                intent = next;
                cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            }
            View root = activity.getWindow().getDecorView();
            // createBitmap rejects a zero width or height, so a view that was never laid out still
            // gets a 1x1 bitmap instead of an exception.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void settle() throws InterruptedException {
        // Forty rounds of idle plus a 25 ms sleep give about one second of wall time, so
        // background threads can post results to the main looper and a later idle runs them.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so texts inside a hidden
        // container are never printed; blank texts are skipped too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) System.out.println("   " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
