// Stand-in for the account SDK's request task interfaces: the handle of a started request task.
package com.bytedance.sdk.account.api.task;

public interface TaskHandle {
}
