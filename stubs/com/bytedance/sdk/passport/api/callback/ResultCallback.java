// Stand-in for the account SDK's user-info callback: receives the AccountInfoResult.
package com.bytedance.sdk.passport.api.callback;

import com.bytedance.sdk.account.api.call.ResponseCallback;
import com.bytedance.sdk.passport.api.result.AccountInfoResult;

public abstract class ResultCallback extends ResponseCallback<AccountInfoResult> {
}
