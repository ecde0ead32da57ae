/*
 * Runs the Frankie patch flow end to end against a local HttpServer. One context serves a config
 * listing one patch URL and its md5, and another serves the patch bytes. The patch is a single
 * text line that maps Greeter to GreeterPatch. sendRequest in the FrankieConfig rewrites the
 * config request onto the local server. The PatchCallback releases a latch when the expected patch
 * succeeds, after which greet is expected to dispatch to GreeterPatch.
 */
package com.bytedance.frankie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.RequestSender;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.Patch;
import com.meituan.robust.PatchProxy;
import com.sun.net.httpserver.HttpServer;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Frankie fetches the patch config, downloads the patch and applies it through the Robust runtime. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrankieHotPatchTest {
    /**
     * Shaped like a class prepared for hot fixes: a static redirect field, and a guard at the top
     * of greet that hands the call to that redirect when PatchProxy reports support.
     */
    public static class Greeter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public static String greet() {
            // The method number 1 passed here is what GreeterPatch matches with its ":1" key. The
            // null instance and the true flag mark a static call with no arguments and a String
            // result.
            if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 1, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 1, new Class[0], String.class);
            }
            return "hello";
        }
    }

    public static class GreeterPatch implements ChangeQuickRedirect {
        /**
         * Claims only the method keyed ":1", and answers every dispatched call with a fixed string
         * regardless of arguments.
         */
        public boolean isSupport(String methodKey, Object[] args) { return methodKey.equals(":1"); }
        public Object accessDispatch(String methodKey, Object[] args, Object current) { return "hello, patched"; }
    }

    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    @Test
    public void patchFromConfigIsDownloadedAndApplied() throws Exception {
        // The patch content is one line, Greeter's class name "=" GreeterPatch's class name,
        // ending in a newline.
        byte[] patch = (Greeter.class.getName() + "=" + GreeterPatch.class.getName() + "\n").getBytes(StandardCharsets.UTF_8);
        // The md5 as 32 lowercase hex digits. %032x keeps the leading zeros that BigInteger's
        // plain hex output would drop.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(patch)));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The config endpoint's JSON lists one patch, whose url points back at this server's
        // /p1.patch and whose md5 is the one computed above.
        server.createContext("/api/plugin/config/v3/", ex -> {
            byte[] body = ("{\"data\":{\"patch\":[{\"url\":\"" + base + "/p1.patch\",\"md5\":\"" + md5 + "\"}]}}").getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.createContext("/p1.patch", ex -> {
            ex.sendResponseHeaders(200, patch.length);
            ex.getResponseBody().write(patch);
            ex.close();
        });
        server.start();

        Application app = RuntimeEnvironment.getApplication();
        CountDownLatch applied = new CountDownLatch(1);
        // init receives the application, no custom process name, a version code and periodic
        // updates turned on. Of the callback's methods, only onResult does anything.
        FrankieManager.getInstance().init(new FrankieConfig() {
            public Application getApplication() { return app; }
            public String getCustomProcessName() { return null; }
            public String getUpdateVersionCode() { return "40601"; }
            public boolean isPeriodicUpdate() { return true; }
            public String sendRequest(int max, String url, byte[] data, NetworkUtils.CompressType c, String type) throws Exception {
                // Requests addressed to the configured config host are rewritten onto the local
                // server's base. They are then posted through RequestSender with the given content
                // type.
                String local = url.replace("https://patch-config.example", base);
                return RequestSender.getImpl().postBytesWithHeaders(local, data,
                        Collections.singletonMap("Content-Type", type), new RequestSender.RequestOptions());
            }
        }, new PatchCallback() {
            public void onError(int code, String message) { }
            public void onPatchApplied(String patchName) { }
            public void onPatchFailed(String patchName) { }
            // The latch opens only for a successful result whose patch carries the expected md5.
            public void onResult(boolean success, Patch p) { if (success && md5.equals(p.getMd5())) applied.countDown(); }
        });
        // Gives init a short head start before tryUpdate is called.
        Thread.sleep(300);
        FrankieManager.getInstance().tryUpdate();

        // Waits up to ten seconds. await returns false on a timeout, which fails the assertion.
        assertTrue(applied.await(10, TimeUnit.SECONDS));
        // With the redirect in place, greet's guard dispatches to GreeterPatch instead of
        // returning "hello".
        assertEquals("hello, patched", Greeter.greet());
    }
}
