/*
 * Holds what a transport client returns for one request: a status code, a status message, headers
 * and a TransportBody. A Response is made only through newBuilder(statusCode). The builder's
 * setters fill its fields, and build() copies those four fields into a new Response. Content type
 * and length are read from the body when asked for, and defaults are returned when no body is set.
 */
package com.bytedance.rpc.transport;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.IOException;
import java.util.Map;

public class Response {
    public int mStatusCode;
    public String mStatusMessage;
    public Map<String, String> mHeaders;
    public TransportBody mBody;

    /**
     * Copies references only, so the headers map and the body object are shared with whatever the
     * builder was given.
     */
    private Response(ResponseBuilder builder) {
        mStatusCode = builder.mStatusCode;
        mStatusMessage = builder.mStatusMessage;
        mHeaders = builder.mHeaders;
        mBody = builder.mBody;
    }

    public String getContentType() {
        // If a patch redirect is set in changeQuickRedirect, PatchProxy runs it in place of this
        // method and the code below is skipped. The same guard opens most methods in these files.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14072, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14072, new Class[0], String.class);
        }
        // Returns an empty string rather than null when there is no body. When there is a body,
        // its own content type is returned unchanged, even if that is null.
        return mBody == null ? "" : mBody.getContentType();
    }

    public long getContentLength() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14073, new Class[0], long.class)) {
            return (Long) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14073, new Class[0], long.class);
        }
        // Stays 0 when the body is absent or getLength throws, so a caller cannot tell an empty
        // body from a failed length read.
        long len = 0;
        try {
            if (mBody != null) {
                len = mBody.getLength();
            }
        } catch (IOException e) {
            // The IOException is printed and swallowed, and the method still returns the current
            // len.
            e.printStackTrace();
        }
        return len;
    }

    public boolean isSuccessful() {
        // Checks the 2xx range: 200 and 299 count as success, while 199 and 300 do not. This
        // method has no patch guard.
        return mStatusCode >= 200 && mStatusCode < 300;
    }


    /**
     * The status code is fixed here because the builder has no setter for it.
     */
    public static ResponseBuilder newBuilder(int statusCode) {
        if (PatchProxy.isSupport(new Object[]{new Integer(statusCode)}, null, changeQuickRedirect, true, 14075, new Class[]{int.class}, ResponseBuilder.class)) {
            return (ResponseBuilder) PatchProxy.accessDispatch(new Object[]{new Integer(statusCode)}, null, changeQuickRedirect, true, 14075, new Class[]{int.class}, ResponseBuilder.class);
        }
        return new ResponseBuilder(statusCode);
    }

    public static class ResponseBuilder {
        /**
         * Patch redirect slot for the builder's own methods, kept apart from the outer class's
         * slot.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        private ResponseBuilder(int statusCode) {
            mStatusCode = statusCode;
        }

        public int mStatusCode;
        public String mStatusMessage;
        public Map<String, String> mHeaders;
        public TransportBody mBody;

        public ResponseBuilder setStatusMessage(String statusMessage) {
            if (PatchProxy.isSupport(new Object[]{statusMessage}, this, changeQuickRedirect, false, 14077, new Class[]{String.class}, ResponseBuilder.class)) {
                return (ResponseBuilder) PatchProxy.accessDispatch(new Object[]{statusMessage}, this, changeQuickRedirect, false, 14077, new Class[]{String.class}, ResponseBuilder.class);
            }
            mStatusMessage = statusMessage;
            return self();
        }

        public ResponseBuilder setHeaders(Map<String, String> headers) {
            if (PatchProxy.isSupport(new Object[]{headers}, this, changeQuickRedirect, false, 14078, new Class[]{Map.class}, ResponseBuilder.class)) {
                return (ResponseBuilder) PatchProxy.accessDispatch(new Object[]{headers}, this, changeQuickRedirect, false, 14078, new Class[]{Map.class}, ResponseBuilder.class);
            }
            mHeaders = headers;
            return self();
        }

        public ResponseBuilder setBody(TransportBody body) {
            if (PatchProxy.isSupport(new Object[]{body}, this, changeQuickRedirect, false, 14079, new Class[]{TransportBody.class}, ResponseBuilder.class)) {
                return (ResponseBuilder) PatchProxy.accessDispatch(new Object[]{body}, this, changeQuickRedirect, false, 14079, new Class[]{TransportBody.class}, ResponseBuilder.class);
            }
            mBody = body;
            return self();
        }

        public Response build() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14080, new Class[0], Response.class)) {
                return (Response) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14080, new Class[0], Response.class);
            }
            // Fields that were never set stay null. For example, newBuilder(404).build() gives
            // code 404 with a null message, null headers and a null body.
            return new Response(this);
        }

        private ResponseBuilder self() {
            // Returns this so the setters can be chained.
            return this;
        }
    }

    /**
     * Patch redirect slot read by the guards in Response's methods. While it is null, each method
     * runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
