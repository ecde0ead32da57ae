/*
 * Supplies the transport client backed by TtNetTransport. Its constructor also registers an
 * RpcException converter, which marks an HttpResponseException as an HTTP error and carries over
 * its status code and message. TransportManager creates this class by name, so it keeps its public
 * no-argument constructor.
 */
package com.bytedance.rpc.transport;

import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;
import com.bytedance.rpc.RpcConfig;
import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.transport.ttnet.TtNetTransport;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TTNetTransportClientFactory implements TransportClientFactory {

    public TTNetTransportClientFactory() {
        // Runs once for each factory instance, not once for the class.
        RpcException.addConverter(new RpcException.Converter() {
            @Override
            public void convert(Throwable t, RpcException.Builder builder) {
                if (PatchProxy.isSupport(new Object[]{t, builder}, this, changeQuickRedirect, false, 14054, new Class[]{Throwable.class, RpcException.Builder.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{t, builder}, this, changeQuickRedirect, false, 14054, new Class[]{Throwable.class, RpcException.Builder.class}, void.class);
                    return;
                }
                // Other Throwable types leave the builder untouched. For example, an
                // HttpResponseException with status 404 sets httpError to true and the status to
                // 404, along with the exception's message.
                if (t instanceof HttpResponseException) {
                    HttpResponseException exception = (HttpResponseException) t;
                    builder.setHttpError(true).setStatus(exception.getStatusCode(), exception.getMessage());
                }
            }
        });
    }

    @Override
    public TransportClient createClient(RpcConfig config, boolean isAsyncClient) {
        if (PatchProxy.isSupport(new Object[]{config, new Byte(isAsyncClient ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14053, new Class[]{RpcConfig.class, boolean.class}, TransportClient.class)) {
            return (TransportClient) PatchProxy.accessDispatch(new Object[]{config, new Byte(isAsyncClient ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14053, new Class[]{RpcConfig.class, boolean.class}, TransportClient.class);
        }
        // isAsyncClient is not used here. Both kinds of request get a new TtNetTransport built
        // from config.
        return new TtNetTransport(config);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
