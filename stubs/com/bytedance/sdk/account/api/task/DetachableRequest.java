// Stand-in for the account SDK's request task interfaces: a request whose callback can be let go.
package com.bytedance.sdk.account.api.task;

public interface DetachableRequest {
    void detach();
}
