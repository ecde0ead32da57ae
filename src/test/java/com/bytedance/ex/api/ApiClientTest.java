/*
 * Runs the API client against a JDK HttpServer on the loopback address. The server records each
 * request's method, URI, content type and body, and answers with the status, body and optional
 * cookie that each test sets in the fields. startServer hands the server's port to the client
 * through a system property before any call. stopServer removes that property and resets the
 * default cookie handler. The tests cover a GET with a query string, JSON and form POSTs, a cookie
 * carried from one answer to the next call, and an HTTP error reaching the caller as an
 * RpcException.
 */
package com.bytedance.ex.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bytedance.ex.api.service.Pb_Service;
import com.bytedance.ex.channel_v1_get_msgs.proto.Pb_ChannelV1GetMsgs;
import com.bytedance.ex.channel_v1_send_msg.proto.Pb_ChannelV1SendMsg;
import com.bytedance.ex.recourse_commit.proto.Pb_RecourseCommit;
import com.bytedance.rpc.RpcException;
import com.ss.android.ex.network.config.OssCookieHandler;
import com.sun.net.httpserver.HttpServer;

import android.webkit.CookieManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The app's API client against a local server: request lines and bodies built from the protos, answers parsed back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiClientTest {
    private HttpServer server;
    /**
     * One entry per request, in arrival order: method, URI, Content-Type (the text "null" when
     * absent) and body, separated by spaces.
     */
    private final List<String> seen = new ArrayList<>();
    /**
     * These are volatile because the test thread sets them while the server's handler thread reads
     * them.
     */
    private volatile int status = 200;
    private volatile String answer = "{}";
    /**
     * Sent as a Set-Cookie header only while it is non-null.
     */
    private volatile String setCookie;
    /**
     * The Cookie header of each request, or the text "null" when the request carried none.
     */
    private final List<String> cookies = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below. A backlog of 0 takes
        // the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buf = new byte[4096];
                // Reads the whole request body. read returns -1 at the end of the stream, which
                // ends the loop.
                for (int r; (r = in.read(buf)) > 0; ) {
                    body.write(buf, 0, r);
                }
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + type + " " + body.toString("UTF-8"));
            // String.valueOf turns a missing header into the text "null", which the cookie test
            // compares against.
            cookies.add(String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")));
            if (setCookie != null) {
                exchange.getResponseHeaders().add("Set-Cookie", setCookie);
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            // The byte length is given up front, so the answer goes out with a fixed
            // Content-Length.
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The port is only known once the server exists, so the base URL is passed on through this
        // property before any call.
        System.setProperty("exkid.api.base_url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("exkid.api.base_url");
        // Clears the process-wide default cookie handler that the cookie test installs, so it does
        // not carry into later tests.
        CookieHandler.setDefault(null);
    }

    @Test
    public void getAndPostReachTheServerAndParseTheAnswer() {
        Pb_ChannelV1GetMsgs.ChannelV1GetMsgsRequest get = new Pb_ChannelV1GetMsgs.ChannelV1GetMsgsRequest();
        // The space in this id shows up as %20 in the query string asserted below.
        get.channelId = "c 1";
        get.lastMsgId = "m9";
        answer = "{\"err_no\":0,\"err_tips\":\"\",\"message\":\"two new\"}";
        Pb_ChannelV1GetMsgs.ChannelV1GetMsgsResponse got = ApiClient.getApiService().getChannelMsgs(get).blockingFirst();
        assertEquals("two new", got.message);
        // A GET carries no Content-Type and an empty body, so the record ends in "null" and a
        // space. Fields go into the query under snake_case names.
        assertEquals("GET /api/channel/channel/v1/get_msgs/?channel_id=c%201&last_msg_id=m9 null ", seen.get(0));

        Pb_ChannelV1SendMsg.ChannelV1SendMsgRequest send = new Pb_ChannelV1SendMsg.ChannelV1SendMsgRequest();
        send.sequenceId = "s1";
        answer = "{\"err_no\":7,\"err_tips\":\"busy\"}";
        Pb_ChannelV1SendMsg.ChannelV1SendMsgResponse sent = ApiClient.getApiService().sendChannelMsg(send).blockingFirst();
        assertEquals(7, sent.errNo);
        assertEquals("busy", sent.errTips);
        // The POST body is JSON holding only the field that was set, named sequence_id. The exact
        // match shows that unset fields are left out.
        assertEquals("POST /api/channel/channel/v1/send_msg/ application/json; charset=utf-8 {\"sequence_id\":\"s1\"}", seen.get(1));

        Pb_RecourseCommit.RecourseCommitRequest commit = new Pb_RecourseCommit.RecourseCommitRequest();
        commit.classId = "42";
        commit.version = 3;
        answer = "{\"err_no\":0}";
        // This call goes through Pb_Service instead of ApiClient and is expected to be sent as a
        // URL-encoded form.
        Pb_Service.getApi().recourseCommitRxJava(commit).blockingFirst();
        String form = seen.get(2);
        assertTrue(form, form.startsWith("POST /exkid/tool/recourse/commit/ application/x-www-form-urlencoded "));
        // Only the prefix and the presence of each pair are checked, so the order of the form
        // fields does not matter.
        assertTrue(form, form.contains("class_id=42") && form.contains("version=3"));
    }

    @Test
    public void theCookieOfAnAnswerGoesBackWithTheNextCall() {
        // Installs OssCookieHandler, backed by the WebView CookieManager, as the process default
        // cookie handler that the cookies are expected to pass through.
        CookieHandler.setDefault(new OssCookieHandler(CookieManager.getInstance()));
        setCookie = "sid=abc; Path=/";
        ApiClient.getApiService().getChannelMsgs(new Pb_ChannelV1GetMsgs.ChannelV1GetMsgsRequest()).blockingFirst();
        setCookie = null;
        ApiClient.getApiService().getChannelMsgs(new Pb_ChannelV1GetMsgs.ChannelV1GetMsgsRequest()).blockingFirst();
        // The first call had no cookie yet. The second call carries only the name=value pair,
        // without the Path attribute.
        assertEquals("null", cookies.get(0));
        assertEquals("sid=abc", cookies.get(1));
    }

    @Test
    public void anHttpErrorFailsTheObservable() {
        // The server answers 500 with a plain-text body.
        status = 500;
        answer = "down";
        try {
            ApiClient.getApiService().getChannelMsgs(new Pb_ChannelV1GetMsgs.ChannelV1GetMsgsRequest()).blockingFirst();
            fail("no error");
        } catch (RuntimeException e) {
            // blockingFirst rethrows the failure wrapped in a RuntimeException. Its cause is the
            // RpcException, which marks itself as an HTTP error and carries the status as its
            // code.
            RpcException cause = (RpcException) e.getCause();
            assertTrue(cause.isHttpError());
            assertEquals(500, cause.getCode());
        }
    }
}
