/*
 * Decides whether a throwable is a network failure by testing its own type, not its cause chain,
 * against socket, host lookup, protocol, SSL and Apache connect-timeout exception classes. The
 * single static method first offers the call to the PatchProxy hook through changeQuickRedirect,
 * and the type checks run only when that hook does not take the call.
 */
package com.bytedance.article.common.monitor.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;

public class NetworkExceptionUtils {
    /**
     * Static patch hook that every PatchProxy check in this class reads.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isNetworkException(Throwable ex) {
        // When PatchProxy reports a patch for index 2226, the boxed result of accessDispatch
        // replaces the whole body below.
        if (PatchProxy.isSupport(new Object[]{ex}, null, changeQuickRedirect, true, 2226, new Class[]{Throwable.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{ex}, null, changeQuickRedirect, true, 2226, new Class[]{Throwable.class}, Boolean.TYPE)).booleanValue();
        } else if (ex == null) {
            // A null throwable never counts as a network failure.
            return false;
        } else {
            try {
                if (ex instanceof ConnectTimeoutException) {
                    return true;
                }
                if (ex instanceof SocketTimeoutException) {
                    return true;
                }
                if (ex instanceof BindException) {
                    return true;
                }
                if (ex instanceof ConnectException) {
                    return true;
                }
                if (ex instanceof NoRouteToHostException) {
                    return true;
                }
                if (ex instanceof PortUnreachableException) {
                    return true;
                }
                // This also matches any SocketException subtype not listed above, so unlisted
                // socket errors count as network failures.
                if (ex instanceof SocketException) {
                    return true;
                }
                if (ex instanceof UnknownHostException) {
                    return true;
                }
                if (ex instanceof NoRouteToHostException) {
                    return true;
                }
                if (ex instanceof ProtocolException) {
                    return true;
                }
                // This matches every SSLException subtype, handshake failures included.
                if (ex instanceof SSLException) {
                    return true;
                }
                if (ex instanceof ConnectTimeoutException) {
                    return true;
                }
                return ex instanceof SSLHandshakeException;
            } catch (Throwable th) {
                th.printStackTrace();
            }
            return false;
        }
    }
}
