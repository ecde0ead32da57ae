/*
 * Builds a TransportClient for a config, for either sync or async use.
 */
package com.bytedance.rpc.transport;

import com.bytedance.rpc.RpcConfig;

public interface TransportClientFactory {
    TransportClient createClient(RpcConfig config, boolean isAsyncClient);
}
