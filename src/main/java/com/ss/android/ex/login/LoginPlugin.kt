/*
 * Implements LoginApi by opening router pages. Register, auth-code login and forgot-password share
 * the "//login_auth_code" page and differ only in the "type_login" extra (1, 2 and 4), while
 * password login opens its own page with no extras.
 */
package com.ss.android.ex.login

import android.content.Context
import com.bytedance.router.h
import com.ss.android.ex.account.ExAccountManager
import com.ss.android.ex.login.api.LoginApi

class LoginPlugin : LoginApi {

    override fun launchAuthCodeLogin(context: Context) {
        h.q(context, "//login_auth_code").M("type_login", 2).open()
    }

    override fun launchLogin(context: Context) {
        h.q(context, "//login_with_password").open()
    }

    override fun launchRegister(context: Context) {
        h.q(context, "//login_auth_code").M("type_login", 1).open()
    }

    override fun launchForgetPassword(context: Context) {
        h.q(context, "//login_auth_code").M("type_login", 4).open()
    }

    override fun isLogin(): Boolean {
        return ExAccountManager.isLogin()
    }
}
