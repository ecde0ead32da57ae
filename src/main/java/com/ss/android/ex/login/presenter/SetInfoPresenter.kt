/*
 * Drives SetInfoActivity: setPassword passes the password to accountApi and only logs the
 * callback's result, while setStudentInfo submits the birthday in a request tied to the activity's
 * autoDisposable and, unless told not to, reports back whether errNo was 0.
 */
package com.ss.android.ex.login.presenter

import com.bytedance.ex.student_user_v1_info_submit.proto.Pb_StudentUserV1InfoSubmit
import com.bytedance.sdk.a.a.a.d
import com.bytedance.sdk.a.a.f
import com.bytedance.sdk.a.f.b.f.a_2
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.login.view.SetInfoActivity
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.ui.BasePresenter

class SetInfoPresenter(val activity: SetInfoActivity) : BasePresenter<SetInfoActivity>(activity) {

    val TAG = "InfoPresenter"

    var accountApi: f = com.bytedance.sdk.a.c.d.bm(activity)

    fun setPassword(password: String) {
        accountApi.a(password, null, object : com.bytedance.sdk.a.f.b.a.f {
            override fun b(response: d<a_2>?) {
                // A null response or a false success flag both fall through to the error log; the
                // return skips that log on success.
                response?.success?.takeIf { it }?.let {
                    ExLog.d(TAG, "setPassword is success")
                    return
                }
                ExLog.d(TAG, "setPassword is error: " + response?.errorMsg)
            }
        })
    }

    fun setStudentInfo(birthday: Long, needCallBackResult: Boolean = true) {
        RequestDisposableFactory.createWithDisposable(activity.autoDisposable)
            .submitStudentInfo(Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitRequest().apply {
                this.birthday = birthday
                this.channelId = 5127
            }).subscribe({
                ExLog.d(TAG, "setStudentInfo is success")
                if (needCallBackResult) {
                    // A nonzero errNo still calls finishToHome, just with false.
                    activity.finishToHome(it.errNo == 0)
                }
            }, {
                // Failures are only logged; the activity is not called back.
                ExLog.d(TAG, "setStudentInfo is error: " + it.message)
            })
    }
}
