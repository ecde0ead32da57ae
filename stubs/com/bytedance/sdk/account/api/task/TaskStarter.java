// Stand-in for the account SDK's request task interfaces: starts a request off the calling thread.
package com.bytedance.sdk.account.api.task;

public interface TaskStarter {
    TaskHandle startTask(RunnableRequest runner);
}
