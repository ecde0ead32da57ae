/*
 * Abstract sender of HTTP POST requests with one process-wide implementation, which starts as
 * DefaultImpl when the class loads and can be replaced through setImpl. postBytes optionally gzips
 * the body, builds Content-Encoding and Content-Type headers, and hands everything to the
 * subclass's postBytesWithHeaders.
 */
package com.bytedance.common.utility;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public abstract class RequestSender {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static RequestSender impl = null;

    public static class RequestOptions {
        public boolean enableRetry;
    }

    static {
        impl = new DefaultImpl();
    }

    /**
     * A null argument is ignored, so impl is never null once the class is initialised.
     */
    public static void setImpl(RequestSender requestSender) {
        if (requestSender != null) {
            if (requestSender != impl) {
                impl = requestSender;
            }
        }
    }

    public static RequestSender getImpl() {
        return impl;
    }

    public static byte[] gzip(byte[] bytes) throws Exception {
        if (PatchProxy.isSupport(new Object[]{bytes}, null, changeQuickRedirect, true, 2992, new Class[]{byte[].class}, byte[].class)) {
            return (byte[]) PatchProxy.accessDispatch(new Object[]{bytes}, null, changeQuickRedirect, true, 2992, new Class[]{byte[].class}, byte[].class);
        }
        // 8192 is only the starting buffer size; the stream grows as needed.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(8192);
        GZIPOutputStream gzipOut = new GZIPOutputStream(byteOut);
        try {
            gzipOut.write(bytes);
            // Closing finishes the gzip stream and writes its trailer, so it must happen before
            // toByteArray; the catch also closes it before rethrowing.
            gzipOut.close();
        } catch (Throwable th) {
            gzipOut.close();
            throw th;
        }
        return byteOut.toByteArray();
    }

    public abstract String post(String url, Map<String, String> map, RequestOptions options) throws Exception;

    public String postBytes(String url, byte[] bytes, boolean gzip, String contentType, boolean enableRetry) throws RequestException {
        if (PatchProxy.isSupport(new Object[]{url, bytes, new Byte(gzip ? (byte) 1 : 0), contentType, new Byte(enableRetry ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2995, new Class[]{String.class, byte[].class, Boolean.TYPE, String.class, Boolean.TYPE}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{url, bytes, new Byte(gzip ? (byte) 1 : (byte) 0), contentType, new Byte(enableRetry ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2995, new Class[]{String.class, byte[].class, Boolean.TYPE, String.class, Boolean.TYPE}, String.class);
        }
        Map<String, String> headers = new HashMap();
        if (gzip) {
            try {
                bytes = gzip(bytes);
                headers.put("Content-Encoding", "gzip");
            } catch (Exception e) {
                // A compression failure surfaces as a RequestException with code 0 and the cause's
                // message, which keeps to the method's declared exception.
                throw new RequestException(0, e.getMessage());
            }
        }
        // A null or empty content type adds no Content-Type header.
        if (!StringUtils.isEmpty(contentType)) {
            headers.put("Content-Type", contentType);
        }
        RequestOptions options = new RequestOptions();
        // Only the retry flag travels in the options; the headers are passed separately.
        options.enableRetry = enableRetry;
        return postBytesWithHeaders(url, bytes, headers, options);
    }

    public abstract String postBytesWithHeaders(String url, byte[] bytes, Map<String, String> headers, RequestOptions options) throws RequestException;
}
