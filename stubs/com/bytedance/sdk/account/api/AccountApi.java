// Stand-in for the account SDK's account API that the token manager calls: logout.
package com.bytedance.sdk.account.api;

import com.bytedance.sdk.account.api.call.ResponseCallback;
import java.util.Map;

public interface AccountApi {
    void logout(String scene, Map<String, String> extra, ResponseCallback callback);
}
