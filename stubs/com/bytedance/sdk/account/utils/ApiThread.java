// Stand-in for the account SDK's API thread: a named thread that a request runs on.
package com.bytedance.sdk.account.utils;

public class ApiThread extends Thread {
    public ApiThread() {
        super("account-api");
    }
}
