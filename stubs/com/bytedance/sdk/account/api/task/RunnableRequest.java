// Stand-in for the account SDK's request task interfaces: a request a task starter runs.
package com.bytedance.sdk.account.api.task;

public interface RunnableRequest {
    void runTask();
}
