// Stand-in for the account SDK's status callback: a successful answer goes to onSuccess, any other to onError with its code.
package com.bytedance.sdk.account.api.callback;

import com.bytedance.sdk.account.api.call.ApiResponse;
import com.bytedance.sdk.account.api.call.ResponseCallback;

public abstract class StatusCallback extends ResponseCallback<ApiResponse> {
    public abstract void onSuccess(ApiResponse response);

    public abstract void onError(ApiResponse response, int error);

    @Override
    public void onResponse(ApiResponse response) {
        if (response.success) {
            onSuccess(response);
        } else {
            onError(response, response.error);
        }
    }
}
