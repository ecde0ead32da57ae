// Stand-in for the account SDK's account status answer: the error name and the raw answer.
package com.bytedance.sdk.account.api.response;

import com.bytedance.sdk.account.api.call.ApiResponse;
import org.json.JSONObject;

public class AccountStatusResult extends ApiResponse {
    public JSONObject rawData;

    public AccountStatusResult(boolean success, int api) {
        super(success, api);
    }
}
