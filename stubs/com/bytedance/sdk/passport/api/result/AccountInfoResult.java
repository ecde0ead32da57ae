// Stand-in for the account SDK's user-info answer: the raw answer and the user parsed from it.
package com.bytedance.sdk.passport.api.result;

import com.bytedance.sdk.account.api.call.ApiResponse;
import com.bytedance.sdk.account.model.LoginData;
import org.json.JSONObject;

public class AccountInfoResult extends ApiResponse {
    public JSONObject rawData;
    public LoginData userInfo;

    public AccountInfoResult(boolean success, int api) {
        super(success, api);
    }
}
