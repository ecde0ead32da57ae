/*
 * Describes one outgoing transport call: its request id, resolved URL, logging and tracking flags,
 * per-request connect, read and write timeouts, and an RpcContext.Config. The builder collects
 * host and path separately. build() first fills the path using the config's pathParams, then joins
 * host and path into the URL through RpcUtils. A builder always holds a config, because its
 * constructor makes a fresh one and setRpcConfig ignores null.
 */
package com.bytedance.rpc.transport;

import com.bytedance.rpc.RpcContext;
import com.bytedance.rpc.util.RpcUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TransportRequest {

    /**
     * 请求的id
     */
    public int mRequestId;
    /**
     * The final URL the builder produces from the host and the filled path. Host and path
     * themselves are not kept on the request.
     */
    public String mUrl;

    /**
     * 每次请求时都可以配置是否开启日志打印
     */
    public boolean mLogEnabled;

    /**
     * Copied from the builder's setTrack value; false unless it was set.
     */
    public boolean mTrack;

    /**
     * 每次请求时可以单独配置请求超时时间
     */
    public long mConnectTimeout;

    /**
     * 每次请求时可以单独配置读取超时时间
     */
    public long mReadTimeout;

    /**
     * 每次请求时可以单独配置写入超时时间
     */
    public long mWriteTimeout;

    /**
     * Shared by reference with the builder's config, not copied.
     */
    public RpcContext.Config mRpcConfig;

    /**
     * Package-private, so code outside this package gets requests only through newBuilder and
     * build().
     */
    TransportRequest(TransportRequestBuilder builder, String url) {
        mUrl = url;
        mRequestId = builder.mRequestId;
        mLogEnabled = builder.mLogEnabled;
        mTrack = builder.mTrack;
        mConnectTimeout = builder.mConnectTimeout;
        mReadTimeout = builder.mReadTimeout;
        mWriteTimeout = builder.mWriteTimeout;
        mRpcConfig = builder.mRpcConfig;
    }

    /**
     * The request id is fixed here because the builder has no setter for it.
     */
    public static TransportRequestBuilder newBuilder(int requestId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestId)}, null, changeQuickRedirect, true, 14061, new Class[]{int.class}, TransportRequestBuilder.class)) {
            return (TransportRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Integer(requestId)}, null, changeQuickRedirect, true, 14061, new Class[]{int.class}, TransportRequestBuilder.class);
        }
        return new TransportRequestBuilder(requestId);
    }

    public static class TransportRequestBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private TransportRequestBuilder(int requestId) {
            mRequestId = requestId;
            // Starts with a fresh config so that build() always has pathParams to read from a
            // non-null config.
            mRpcConfig = new RpcContext().createConfig();
        }

        public int mRequestId;
        /**
         * mHost and mPath are private to the builder; build() combines them and does not copy them
         * into the request.
         */
        private String mHost;
        private String mPath;
        public boolean mLogEnabled;
        public boolean mTrack;
        /**
         * The timeouts are 0 unless set. This class gives no unit or special meaning to any value.
         */
        public long mConnectTimeout;
        public long mReadTimeout;
        public long mWriteTimeout;
        public RpcContext.Config mRpcConfig;

        public TransportRequestBuilder setRpcConfig(RpcContext.Config rpcConfig) {

            // A null argument keeps the current config instead of clearing it. This setter has no
            // patch guard.
            if (rpcConfig != null) {
                mRpcConfig = rpcConfig;
            }
            return this;
        }

        public TransportRequestBuilder setLogEnabled(boolean logEnabled) {
            if (PatchProxy.isSupport(new Object[]{new Byte(logEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14063, new Class[]{boolean.class}, TransportRequestBuilder.class)) {
                return (TransportRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Byte(logEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14063, new Class[]{boolean.class}, TransportRequestBuilder.class);
            }
            mLogEnabled = logEnabled;
            return self();
        }

        public TransportRequestBuilder setTrack(boolean track) {
            if (PatchProxy.isSupport(new Object[]{new Byte(track ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14064, new Class[]{boolean.class}, TransportRequestBuilder.class)) {
                return (TransportRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Byte(track ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14064, new Class[]{boolean.class}, TransportRequestBuilder.class);
            }
            mTrack = track;
            return self();
        }

        public TransportRequestBuilder setHost(String host) {
            if (PatchProxy.isSupport(new Object[]{host}, this, changeQuickRedirect, false, 14065, new Class[]{String.class}, TransportRequestBuilder.class)) {
                return (TransportRequestBuilder) PatchProxy.accessDispatch(new Object[]{host}, this, changeQuickRedirect, false, 14065, new Class[]{String.class}, TransportRequestBuilder.class);
            }
            mHost = host;
            return self();
        }

        public TransportRequestBuilder setPath(String path) {
            if (PatchProxy.isSupport(new Object[]{path}, this, changeQuickRedirect, false, 14066, new Class[]{String.class}, TransportRequestBuilder.class)) {
                return (TransportRequestBuilder) PatchProxy.accessDispatch(new Object[]{path}, this, changeQuickRedirect, false, 14066, new Class[]{String.class}, TransportRequestBuilder.class);
            }
            mPath = path;
            return self();
        }

        public TransportRequestBuilder setConnectTimeout(long timeout) {
            if (PatchProxy.isSupport(new Object[]{new Long(timeout)}, this, changeQuickRedirect, false, 14068, new Class[]{long.class}, TransportRequestBuilder.class)) {
                return (TransportRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Long(timeout)}, this, changeQuickRedirect, false, 14068, new Class[]{long.class}, TransportRequestBuilder.class);
            }
            mConnectTimeout = timeout;
            return self();
        }

        public TransportRequestBuilder setReadTimeout(long timeout) {
            if (PatchProxy.isSupport(new Object[]{new Long(timeout)}, this, changeQuickRedirect, false, 14069, new Class[]{long.class}, TransportRequestBuilder.class)) {
                return (TransportRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Long(timeout)}, this, changeQuickRedirect, false, 14069, new Class[]{long.class}, TransportRequestBuilder.class);
            }
            mReadTimeout = timeout;
            return self();
        }

        public TransportRequestBuilder setWriteTimeout(long timeout) {
            if (PatchProxy.isSupport(new Object[]{new Long(timeout)}, this, changeQuickRedirect, false, 14070, new Class[]{long.class}, TransportRequestBuilder.class)) {
                return (TransportRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Long(timeout)}, this, changeQuickRedirect, false, 14070, new Class[]{long.class}, TransportRequestBuilder.class);
            }
            mWriteTimeout = timeout;
            return self();
        }

        public TransportRequest build() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14071, new Class[0], TransportRequest.class)) {
                return (TransportRequest) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14071, new Class[0], TransportRequest.class);
            }
            // Path parameters from the config are applied first, because resolveUrl below works on
            // the filled path.
            String path = RpcUtils.fillTemplate(mPath, mRpcConfig.pathParams, true);
            // The host and the filled path are joined into the single URL that is stored on the
            // request.
            String url = RpcUtils.resolveUrl(mHost, path);
            return new TransportRequest(this, url);
        }

        private TransportRequestBuilder self() {
            // Returns this so the setters can be chained.
            return this;
        }
    }

    /**
     * Patch redirect slot read by the guard in the static newBuilder; the builder's methods use
     * their own slot.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
