/*
 * Carries the outcome of one RPC as the caller sees it: timing marks, HTTP status, content
 * metadata, the decoded data or an error, and headers. Values are gathered in RpcResultBuilder
 * through chained setters and copied into an RpcResult by build(). setData is the only setter with
 * logic. It routes a Throwable into the error field, and for an RpcException flagged as an HTTP
 * error it also overwrites the status code and message with values from that exception. Because of
 * this, the order of setStatusCode, setStatusMessage and setData calls decides which status ends
 * up in the result.
 */
package com.bytedance.rpc.transport;

import com.bytedance.rpc.RpcException;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Map;

/**
 * 经过rpc返回的结果
 */
public class RpcResult {

    public int mRequestId;
    /**
     * The four timing values are stored exactly as given. Nothing here fixes their unit or checks
     * that they are in order.
     */
    public long mQueueTime;
    public long mConnectTime;
    public long mRequestTime;
    public long mResponseTime;

    /**
     * Set directly, or taken from an HTTP-error RpcException that was passed to setData, whichever
     * was set last.
     */
    public int mStatusCode;
    public String mStatusMessage;

    public String mContentType;
    public long mContentLength;
    /**
     * mData and mError are filled by the same setter. One call sets only one of them, but two
     * calls, for example data and then an exception, leave both set.
     */
    public Object mData;
    /**
     * Non-null once setData has received a Throwable. A Throwable that is not an RpcException is
     * wrapped into one first.
     */
    public RpcException mError;

    public Map<String, String> mHeaders;

    /**
     * Fields are package-private and stay 0 or null until a setter runs. build() can be called at
     * any point.
     */
    public static class RpcResultBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        int mRequestId;
        long mQueueTime;
        long mConnectTime;
        long mRequestTime;
        long mResponseTime;
        int mStatusCode;
        String mStatusMessage;
        String mContentType;
        long mContentLength;
        Object mData;
        RpcException mError;
        Map<String, String> mHeaders;

        public RpcResultBuilder setRequestId(int mRequestId) {
            if (PatchProxy.isSupport(new Object[]{new Integer(mRequestId)}, this, changeQuickRedirect, false, 14081, new Class[]{int.class}, RpcResultBuilder.class)) {
                return (RpcResultBuilder) PatchProxy.accessDispatch(new Object[]{new Integer(mRequestId)}, this, changeQuickRedirect, false, 14081, new Class[]{int.class}, RpcResultBuilder.class);
            }
            // The parameter shadows the field, which is why the explicit this is needed.
            this.mRequestId = mRequestId;
            return self();
        }

        public RpcResultBuilder setQueueTime(long time) {
            if (PatchProxy.isSupport(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 14082, new Class[]{long.class}, RpcResultBuilder.class)) {
                return (RpcResultBuilder) PatchProxy.accessDispatch(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 14082, new Class[]{long.class}, RpcResultBuilder.class);
            }
            mQueueTime = time;
            return self();
        }

        public RpcResultBuilder setConnectTime(long time) {
            if (PatchProxy.isSupport(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 14083, new Class[]{long.class}, RpcResultBuilder.class)) {
                return (RpcResultBuilder) PatchProxy.accessDispatch(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 14083, new Class[]{long.class}, RpcResultBuilder.class);
            }
            mConnectTime = time;
            return self();
        }

        public RpcResultBuilder setRequestTime(long time) {
            if (PatchProxy.isSupport(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 14084, new Class[]{long.class}, RpcResultBuilder.class)) {
                return (RpcResultBuilder) PatchProxy.accessDispatch(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 14084, new Class[]{long.class}, RpcResultBuilder.class);
            }
            mRequestTime = time;
            return self();
        }

        public RpcResultBuilder setResponseTime(long time) {
            if (PatchProxy.isSupport(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 14085, new Class[]{long.class}, RpcResultBuilder.class)) {
                return (RpcResultBuilder) PatchProxy.accessDispatch(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 14085, new Class[]{long.class}, RpcResultBuilder.class);
            }
            mResponseTime = time;
            return self();
        }

        public RpcResultBuilder setStatusCode(int statusCode) {
            if (PatchProxy.isSupport(new Object[]{new Integer(statusCode)}, this, changeQuickRedirect, false, 14086, new Class[]{int.class}, RpcResultBuilder.class)) {
                return (RpcResultBuilder) PatchProxy.accessDispatch(new Object[]{new Integer(statusCode)}, this, changeQuickRedirect, false, 14086, new Class[]{int.class}, RpcResultBuilder.class);
            }
            this.mStatusCode = statusCode;
            return self();
        }

        public RpcResultBuilder setStatusMessage(String statusMessage) {
            if (PatchProxy.isSupport(new Object[]{statusMessage}, this, changeQuickRedirect, false, 14087, new Class[]{String.class}, RpcResultBuilder.class)) {
                return (RpcResultBuilder) PatchProxy.accessDispatch(new Object[]{statusMessage}, this, changeQuickRedirect, false, 14087, new Class[]{String.class}, RpcResultBuilder.class);
            }
            this.mStatusMessage = statusMessage;
            return self();
        }

        public RpcResultBuilder setContentType(String contentType) {
            if (PatchProxy.isSupport(new Object[]{contentType}, this, changeQuickRedirect, false, 14088, new Class[]{String.class}, RpcResultBuilder.class)) {
                return (RpcResultBuilder) PatchProxy.accessDispatch(new Object[]{contentType}, this, changeQuickRedirect, false, 14088, new Class[]{String.class}, RpcResultBuilder.class);
            }
            this.mContentType = contentType;
            return self();
        }

        public RpcResultBuilder setContentLength(long contentLength) {
            if (PatchProxy.isSupport(new Object[]{new Long(contentLength)}, this, changeQuickRedirect, false, 14089, new Class[]{long.class}, RpcResultBuilder.class)) {
                return (RpcResultBuilder) PatchProxy.accessDispatch(new Object[]{new Long(contentLength)}, this, changeQuickRedirect, false, 14089, new Class[]{long.class}, RpcResultBuilder.class);
            }
            this.mContentLength = contentLength;
            return self();
        }

        public RpcResultBuilder setData(Object data) {
            if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 14090, new Class[]{Object.class}, RpcResultBuilder.class)) {
                return (RpcResultBuilder) PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 14090, new Class[]{Object.class}, RpcResultBuilder.class);
            }
            // A Throwable is never stored as data; it becomes the error instead.
            if (data instanceof Throwable) {
                // handle error
                if (data instanceof RpcException) {
                    // An RpcException is kept as it is, without wrapping.
                    this.mError = (RpcException) data;
                    // Only HTTP errors carry a status. For example, an HTTP-error exception whose
                    // getCode() is 503 replaces any earlier status code with 503, and a later
                    // setStatusCode call would replace it again.
                    if (mError.isHttpError()) {
                        mStatusCode = mError.getCode();
                        mStatusMessage = mError.getMessage();
                    }
                } else {
                    // Any other Throwable is converted through RpcException.from(...).build().
                    // Unlike the branch above, this branch does not copy status fields into the
                    // builder.
                    mError = RpcException.from(((Throwable) data)).build();
                }
            } else {
                // Any non-Throwable value replaces mData, and that includes null. Passing null
                // therefore clears data set earlier.
                mData = data;
            }

            return self();
        }

        public RpcResultBuilder setHeaders(Map<String, String> headers) {
            if (PatchProxy.isSupport(new Object[]{headers}, this, changeQuickRedirect, false, 14091, new Class[]{Map.class}, RpcResultBuilder.class)) {
                return (RpcResultBuilder) PatchProxy.accessDispatch(new Object[]{headers}, this, changeQuickRedirect, false, 14091, new Class[]{Map.class}, RpcResultBuilder.class);
            }
            this.mHeaders = headers;
            return self();
        }

        public RpcResult build() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14092, new Class[0], RpcResult.class)) {
                return (RpcResult) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14092, new Class[0], RpcResult.class);
            }
            // Each call yields a new RpcResult built from the builder's current values.
            return new RpcResult(this);
        }

        private RpcResultBuilder self() {
            return this;
        }
    }

    /**
     * Copies field by field; the headers map, the data object and the error are shared by
     * reference.
     */
    private RpcResult(RpcResultBuilder resultBuilder) {
        this.mRequestId = resultBuilder.mRequestId;
        this.mQueueTime = resultBuilder.mQueueTime;
        this.mConnectTime = resultBuilder.mConnectTime;
        this.mRequestTime = resultBuilder.mRequestTime;
        this.mResponseTime = resultBuilder.mResponseTime;
        this.mStatusCode = resultBuilder.mStatusCode;
        this.mStatusMessage = resultBuilder.mStatusMessage;
        this.mContentType = resultBuilder.mContentType;
        this.mContentLength = resultBuilder.mContentLength;
        this.mData = resultBuilder.mData;
        this.mError = resultBuilder.mError;
        this.mHeaders = resultBuilder.mHeaders;
    }
}
