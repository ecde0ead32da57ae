/*
 * Outcome callback: success carries no data, failure carries a status and message.
 */
package com.bytedance.sdk.task.callback;

public interface ResultCallback {
    void onSuccess();
    void onError(int status,String errorMsg);
}
