/*
 * Exercises EasyHttpClient end to end against a local MockWebServer under Robolectric: each test
 * queues canned responses, sends a request through the client with one of the three callback
 * kinds, and then checks both the callback's outcome and the request the server recorded.
 * Callbacks write into a shared Result holder, and await keeps draining the main looper until
 * onFinish has set its flag, because the client's callbacks are expected on the main thread and
 * Robolectric runs that looper only when told to. Each test starts a fresh server and calls
 * EasyHttpClient.init before any request, and the cache test also reopens the client's on-disk
 * cache with a plain OkHttpClient to inspect what was stored.
 */
package com.yang.easyhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.yang.easyhttp.callback.EasyCallback;
import com.yang.easyhttp.callback.EasyCustomCallback;
import com.yang.easyhttp.callback.EasyJsonCallback;
import com.yang.easyhttp.callback.EasyStringCallback;
import com.yang.easyhttp.download.EasyDownloadManager;
import com.yang.easyhttp.download.EasyTaskEntity;
import com.yang.easyhttp.download.EasyTaskEntityDao;
import com.yang.easyhttp.request.EasyRequestParams;
import com.yang.easyhttp.utils.EasyNetworkUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class EasyHttpClientTest {

    /**
     * JSON object used as the canned body; its name and age values are what the JSON and Bean
     * assertions check.
     */
    private static final String BODY = "{\"name\":\"yang\",\"age\":3}";

    private MockWebServer server;
    private Application app;

    /**
     * Target type for the custom callback; the assertions on age 3 and name yang need its field
     * names to match the JSON keys.
     */
    public static class Bean {
        String name;
        int age;
    }

    /**
     * Mutable record of one request's outcome: started and finished are set by onStart and
     * onFinish, the other fields by success or failure.
     */
    static final class Result {
        boolean started;
        boolean finished;
        /**
         * Overwritten by whichever of success or failure ran last; assertSuccess and the failure
         * test require it to be true, meaning the result was delivered on the main looper.
         */
        boolean onMain;
        Object value;
        Throwable error;
        String msg;

        void success(Object content) {
            value = content;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        void failure(Throwable e, String m) {
            error = e;
            msg = m;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.start();
        // The client must be initialised with the application before any request or download call
        // in these tests.
        EasyHttpClient.init(app);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void getWithEachCallback() throws Exception {
        EasyRequestParams params = new EasyRequestParams();
        params.put("a", "1");
        server.enqueue(new MockResponse().setBody(BODY));
        Result r = new Result();
        // Params on a GET go into the query string, which is why the recorded path is /s?a=1.
        EasyHttpClient.get(url("/s"), params, stringCallback(r));
        await(r);
        assertSuccess(r);
        assertEquals(BODY, r.value);
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/s?a=1", request.getPath());

        server.enqueue(new MockResponse().setBody(BODY));
        r = new Result();
        EasyHttpClient.get(url("/j"), jsonCallback(r));
        await(r);
        assertSuccess(r);
        assertEquals("yang", ((JSONObject) r.value).getString("name"));

        server.enqueue(new MockResponse().setBody(BODY));
        r = new Result();
        // Uses the overload that takes a cache mode; the cache test shows that mode 0 stores
        // nothing.
        EasyHttpClient.get(url("/c"), 0, customCallback(r));
        await(r);
        assertSuccess(r);
        assertEquals(3, ((Bean) r.value).age);
    }

    @Test
    public void postPutDeleteUploadWithEachCallback() throws Exception {
        EasyRequestParams params = new EasyRequestParams();
        params.put("name", "yang");
        params.put("age", "3");
        Result[] results = {new Result(), new Result(), new Result()};
        EasyCallback<?>[] callbacks = {stringCallback(results[0]), jsonCallback(results[1]), customCallback(results[2])};
        // callbacks[i] and results[i] are paired by index, and each response is queued and each
        // request taken inside the loop so the server's FIFO stays aligned with the call being
        // checked.
        for (int i = 0; i < callbacks.length; i++) {
            server.enqueue(new MockResponse().setBody(BODY));
            EasyHttpClient.post(url("/p"), params, callbacks[i]);
            await(results[i]);
            assertSuccess(results[i]);
            RecordedRequest request = server.takeRequest();
            assertEquals("POST", request.getMethod());
            // The form body keeps the insertion order of the params, so name comes before age.
            assertEquals("name=yang&age=3", request.getBody().readUtf8());
        }
        assertEquals(BODY, results[0].value);
        assertEquals(3, ((JSONObject) results[1].value).getInt("age"));
        assertEquals("yang", ((Bean) results[2].value).name);

        server.enqueue(new MockResponse().setBody("ok"));
        Result r = new Result();
        EasyHttpClient.put(url("/u"), params, stringCallback(r));
        await(r);
        assertSuccess(r);
        assertEquals("PUT", server.takeRequest().getMethod());

        server.enqueue(new MockResponse().setBody("ok"));
        r = new Result();
        EasyHttpClient.delete(url("/d"), params, stringCallback(r));
        await(r);
        assertSuccess(r);
        assertEquals("DELETE", server.takeRequest().getMethod());

        File file = new File(app.getCacheDir(), "up.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("file-content".getBytes("UTF-8"));
        }
        server.enqueue(new MockResponse().setBody("ok"));
        r = new Result();
        EasyHttpClient.uploadFile(url("/f"), file.getPath(), stringCallback(r));
        await(r);
        assertSuccess(r);
        RecordedRequest upload = server.takeRequest();
        assertEquals("POST", upload.getMethod());
        // The multipart upload is read as one string, and only the file name and the file's bytes
        // are looked for, not the exact part layout.
        String body = upload.getBody().readUtf8();
        assertTrue(body.contains("filename=\"up.txt\""));
        assertTrue(body.contains("file-content"));
    }

    @Test
    public void failingRequestReachesFailure() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("boom"));
        Result r = new Result();
        EasyHttpClient.get(url("/fail"), stringCallback(r));
        await(r);
        assertTrue(r.started);
        assertNull(r.value);
        assertNotNull(r.error);
        // A non-2xx status counts as a failure even though a body came back, and the message is
        // expected to begin with the status, 500 here.
        assertTrue(r.msg.startsWith("500"));
        assertTrue(r.onMain);

        server.enqueue(new MockResponse().setBody("[1,2]"));
        r = new Result();
        // A JSON array is valid JSON but not an object, so the JSON callback must report failure
        // instead of success.
        EasyHttpClient.get(url("/notobject"), jsonCallback(r));
        await(r);
        assertNull(r.value);
        assertNotNull(r.error);
    }

    @Test
    public void cancelledRequestNeverSucceeds() throws Exception {
        // The two-second header delay keeps the call in flight long enough for cancel to act
        // before any response arrives.
        server.enqueue(new MockResponse().setBody("late").setHeadersDelay(2, TimeUnit.SECONDS));
        String url = url("/slow");
        Result r = new Result();
        EasyHttpClient.get(url, stringCallback(r));
        // The call is cancelled by the URL's hashCode, so this expects the client to tag each
        // request with that value.
        EasyHttpClient.cancel(url.hashCode());
        await(r);
        // A cancelled call still reaches onFinish, which is what lets await return, but reaches
        // neither onSuccess nor onFailure.
        assertTrue(r.finished);
        assertNull(r.value);
        assertNull(r.error);
    }

    @Test
    public void cacheModeSetsCacheControl() throws Exception {
        // Precondition: the request counts expected below assume the client sees the network as
        // online.
        assertTrue(EasyNetworkUtils.isNetWorkOnLine());
        // Every response says no-store and echoes the request path, so any caching seen must come
        // from the client overriding that header, and a cached reply still matches its own path.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setHeader("Cache-Control", "no-store").setBody(request.getPath());
            }
        });
        // Modes and expected headers are paired by index: -1 and 0 expect nothing cached, while 1,
        // 2 and 3 expect max-age of 30, 3600 and 21600 seconds.
        int[] modes = {-1, 0, 1, 2, 3};
        String[] expected = {"no-store", "no-store", "public, max-age=30", "public, max-age=3600", "public, max-age=21600"};
        for (int mode : modes) {
            int before = server.getRequestCount();
            for (int i = 0; i < 2; i++) {
                Result r = new Result();
                EasyHttpClient.get(url("/cache" + mode), mode, stringCallback(r));
                await(r);
                assertSuccess(r);
                assertEquals("/cache" + mode, r.value);
            }
            // Two calls per mode: for mode 2 the second is answered from cache, so the server
            // count rises by 1; for mode 0 both reach the server, so it rises by 2.
            assertEquals("mode " + mode, mode > 0 ? 1 : 2, server.getRequestCount() - before);
        }
        // A separate client opened on the same directory reads the entries EasyHttpClient wrote,
        // so this relies on the client caching under easy_http_cache in the app's cache dir.
        OkHttpClient reader = new OkHttpClient.Builder()
                .cache(new okhttp3.Cache(new File(app.getCacheDir(), "easy_http_cache"), 1024 * 1024))
                .build();
        for (int i = 0; i < modes.length; i++) {
            try (Response cached = reader.newCall(new Request.Builder().url(url("/cache" + modes[i]))
                    .cacheControl(CacheControl.FORCE_CACHE).build()).execute()) {
                if (modes[i] > 0) {
                    assertEquals(200, cached.code());
                    assertEquals(expected[i], cached.header("Cache-Control"));
                } else {
                    // With FORCE_CACHE, OkHttp answers 504 when no entry is stored, which is how
                    // the non-positive modes are shown to have cached nothing.
                    assertEquals(504, cached.code());
                }
            }
        }
    }

    @Test
    public void downloadEnvironmentStoresTasks() {
        EasyHttpClient.initDownloadEnvironment(2);
        EasyTaskEntityDao dao = EasyDownloadManager.getInstance().getDaoSession().getEasyTaskEntityDao();
        dao.insert(new EasyTaskEntity("t1", "http://x/a.apk", "/sdcard", "a.apk", 100, 40, 1));
        // Clearing the session's held entities makes load read the row back from storage rather
        // than return the object just inserted.
        EasyDownloadManager.getInstance().getDaoSession().clear();
        EasyTaskEntity loaded = dao.load("t1");
        assertEquals("a.apk", loaded.getFileName());
        assertEquals(40, loaded.getCompletedSize());
        assertEquals(1, dao.count());
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    private static void assertSuccess(Result r) {
        assertTrue(r.started);
        assertTrue(r.finished);
        // Uses the error's text as the assertion message, so an unexpected failure shows its
        // cause.
        assertNull(String.valueOf(r.error), r.error);
        assertTrue(r.onMain);
    }

    /**
     * Polls for up to 5000 ms, running the main looper's queued tasks every 20 ms, since callbacks
     * posted to the main thread run under Robolectric only when the looper is idled.
     */
    private static void await(Result r) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!r.finished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more drain after the loop runs anything posted between the last check and the
        // deadline; a missing onFinish then fails with "no answer".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no answer", r.finished);
    }

    /**
     * Each factory routes the four callback methods into r, so the tests read the outcome the same
     * way whatever callback type is used.
     */
    private static EasyStringCallback stringCallback(final Result r) {
        return new EasyStringCallback() {
            @Override
            public void onStart() {
                r.started = true;
            }

            @Override
            public void onFinish() {
                r.finished = true;
            }

            @Override
            public void onSuccess(String content) {
                r.success(content);
            }

            @Override
            public void onFailure(Throwable error, String msg) {
                r.failure(error, msg);
            }
        };
    }

    private static EasyJsonCallback jsonCallback(final Result r) {
        return new EasyJsonCallback() {
            @Override
            public void onStart() {
                r.started = true;
            }

            @Override
            public void onFinish() {
                r.finished = true;
            }

            @Override
            public void onSuccess(JSONObject content) {
                r.success(content);
            }

            @Override
            public void onFailure(Throwable error, String msg) {
                r.failure(error, msg);
            }
        };
    }

    private static EasyCustomCallback<Bean> customCallback(final Result r) {
        return new EasyCustomCallback<Bean>() {
            @Override
            public void onStart() {
                r.started = true;
            }

            @Override
            public void onFinish() {
                r.finished = true;
            }

            @Override
            public void onSuccess(Bean content) {
                r.success(content);
            }

            @Override
            public void onFailure(Throwable error, String msg) {
                r.failure(error, msg);
            }
        };
    }
}
