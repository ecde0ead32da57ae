/*
 * Handles an expired login by logging the user out. Once logout succeeds, it sends the user to the
 * auth-code login page and closes the existing screens.
 */
package com.ss.android.ex.login

import com.bytedance.router.h
import com.ss.android.ex.account.ExAccountManagerImpl
import com.ss.android.ex.account.IUserLoginTimeOutHandler
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.activity.ActivityTracker

class UserLoginTimeOutHandlerImpl : IUserLoginTimeOutHandler {
    override fun onUserLoginTimeOut(errorCode: Int) {
        // The listener is registered earlier in the same chain than logout(2), so it is in place
        // when logout reports.
        ExAccountManagerImpl.instance()
            .registerLogOutListener(object : ExAccountManagerImpl.LogOutListener {
                override fun success() {
                    val currentActivity = ActivityTracker.getForegroundActivityOrNull()
                    if (currentActivity != null) {
                        // The page is opened from the foreground activity before the stack is
                        // finished. If no activity is in front, no page opens, but the stack is
                        // still cleared.
                        h.q(currentActivity, "//login_auth_code").M("type_login", 2).open()
                    }

                    val activityStack = ActivityTracker.getActivityStack()
                    activityStack.forEach {
                        it.finish()
                    }
                }

                override fun onLogoutError(msg: String) {
                    ExLog.e("UserLoginTimeOutHandlerImpl", "logout failed: $msg")
                }
            })
            .logout(2)
    }

    companion object
}
