package com.bytedance.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.bytedance.net.request.HttpRequestBuilder;
import com.bytedance.net.request.RequestInfo;
import com.bytedance.update.core.UpdateCallback;
import com.bytedance.update.core2.NetworkFetcher;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** N3: the update check fetches check_version and reports the newer version. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUpdaterTest {
    @Test
    public void checkFindsNewerVersion() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicReference<String> query = new AtomicReference<>();
        server.createContext("/check_version/v6/", ex -> {
            query.set(ex.getRequestURI().getQuery());
            byte[] body = "{\"data\":{\"update_version_code\":40700,\"download_url\":\"http://127.0.0.1/kid.apk\"}}".getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        AtomicReference<RequestInfo> found = new AtomicReference<>();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/check_version/v6/";
            new AppUpdater.Builder(RuntimeEnvironment.getApplication())
                    .setConfig(new HttpRequestBuilder().setUrl(url).setParams(Collections.singletonMap("version_code", "40601")))
                    .setResponseTaskClass(NetworkFetcher.class)
                    .setResponseParser(text -> {
                        try {
                            JSONObject data = new JSONObject(text).getJSONObject("data");
                            RequestInfo info = new RequestInfo();
                            info.code = data.getInt("update_version_code");
                            info.name = data.getString("download_url");
                            return info;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    })
                    .setUpdateFilter(info -> info.code > 40601)
                    .setCallback(new UpdateCallback() {
                        public void onError(RuntimeException e) { }
                        public void onNoUpdate() { }
                        public void onStart() { }
                        public void onUpdate(RequestInfo info, AppUpdater updater) { found.set(info); }
                        public void onConfirm(RequestInfo info, AppUpdater updater) { }
                        public void onCancel() { }
                    })
                    .build()
                    .update();
            for (int i = 0; i < 100 && found.get() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            server.stop(0);
        }
        assertEquals("version_code=40601", query.get());
        assertTrue(found.get() != null && found.get().code == 40700);
    }
}
