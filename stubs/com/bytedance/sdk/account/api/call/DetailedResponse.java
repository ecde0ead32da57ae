// Stand-in for the account SDK's API answer that carries its error as a BaseError.
package com.bytedance.sdk.account.api.call;

import com.bytedance.sdk.error.model.BaseError;

public class DetailedResponse extends ApiResponse {
    public BaseError baseError;

    public DetailedResponse(boolean success, int api) {
        super(success, api);
    }
}
