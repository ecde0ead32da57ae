package com.bytedance.rpc.callback;

import com.bytedance.rpc.RpcError;

/**
 * 请求结果回调
 */
public interface RpcCallback<DATA> {

    /**
     * 请求成功回调
     */
    void onSuccess(DATA response);

    /**
     * 请求失败回调
     */
    void onError(RpcError error);
}
