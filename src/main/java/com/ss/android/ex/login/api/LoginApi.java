/*
 * Service contract, looked up through IService, that opens the login, registration, auth-code
 * login and password-reset flows from a Context and reports whether the user is logged in.
 */
package com.ss.android.ex.login.api;

import android.content.Context;

import com.bytedance.news.common.service.manager.IService;

public interface LoginApi extends IService {
    void launchAuthCodeLogin(Context context);

    void launchForgetPassword(Context context);

    void launchLogin(Context context);

    void launchRegister(Context context);

    boolean isLogin();
}
