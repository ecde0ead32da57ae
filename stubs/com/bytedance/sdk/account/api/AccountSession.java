// Stand-in for the account SDK's session view: whether a user is signed in, and ending the session.
package com.bytedance.sdk.account.api;

public interface AccountSession {
    boolean isLogin();

    void invalidateSession(boolean clearCookie);
}
