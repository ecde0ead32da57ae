/*
 * Same shape as ResultCallback: a bare success, or failure with code and message.
 */
package com.bytedance.sdk.task.callback;

public interface ResultHandler {
     void onSuccess();
     void onError(int code, String errorMsg);
}
