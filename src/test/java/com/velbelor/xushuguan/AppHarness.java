package com.velbelor.xushuguan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.velbelor.commonlib.helper.Global;
import com.velbelor.xushuguan.web.WebActivity;
import com.velbelor.xushuguan.util.LoginHelper;
import com.zhouyou.http.EasyHttp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

/** Base of the job tests: the app under Robolectric against a fresh stand-in server per test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    protected StubServer server;
    /** Activities start() built; destroyed after the test so their LiveEventBus observers go too. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        // FileProvider keeps each authority's roots in a static map, but every test has its own files directories
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        EasyHttp.getInstance().setBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        // runs what the test left posted, such as ButterKnife's re-enabling of clicks (a static flag the next test needs)
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed
            }
        }
        started.clear();
        server.stop();
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive from other threads), at most 10 s. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            Thread.sleep(20);
        }
    }

    /** Lets pending requests finish and their answers run on the main looper. */
    protected static void settle() throws Exception {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Signs in as the login screen does: token from the server's login, kept through Global and LoginHelper. */
    protected String signIn(String phone, String password) throws Exception {
        String token = api("login", new JSONObject().put("username", phone).put("password", password)).getString("token");
        Global.setToken(token);
        LoginHelper.saveToken(token);
        return token;
    }

    protected String signIn() throws Exception {
        return signIn("13800000001", "abc12345");
    }

    /** The server's answer to a GET (or a JSON POST when a body is given), with the stored token. */
    protected JSONObject api(String path, JSONObject... body) throws Exception {
        return new JSONObject(new String(call(server.baseUrl() + path, body), "UTF-8"));
    }

    protected static byte[] call(String url, JSONObject... body) throws Exception {
        Request.Builder request = new Request.Builder().url(url).header("Authorization", Global.getToken());
        if (body.length > 0) request.post(RequestBody.create(MediaType.parse("application/json"), body[0].toString()));
        return new OkHttpClient().newCall(request.build()).execute().body().bytes();
    }

    /** The shown text view under root with exactly that text, or null. */
    protected static TextView findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The url of the H5 page the intent opens in WebActivity. */
    protected static String webUrl(Intent intent) {
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getBundleExtra("webInfo").getString("url");
    }

    /** The next activity the given one started, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
        return setUp(cls, intent).get();
    }

    /** Builds and starts the activity (destroyed after the test), then lets its first requests finish. */
    protected static <T extends Activity> ActivityController<T> setUp(Class<T> cls, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        settle();
        return controller;
    }

}
