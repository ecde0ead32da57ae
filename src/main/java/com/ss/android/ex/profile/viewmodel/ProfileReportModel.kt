/*
 * Fetches the student's evaluation history and hands it to caller-supplied callbacks rather than
 * writing it into ProfileReportState. loadEvalHistory builds a request with no fields set, sends
 * it through RequestDisposableFactory, and subscribes a listener that chooses between success and
 * fail based on whether the response carries data.
 */
package com.ss.android.ex.profile.viewmodel

import com.bytedance.ex.common.proto.EvalInfoStruct
import com.bytedance.ex.student_eval_v1_eval_history_list.proto.Pb_StudentEvalV1EvalHistoryList
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.profile.state.ProfileReportState
import com.ss.android.ex.ui.mvrx.core.MvRxViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * 报告历史数据
 */
class ProfileReportModel(initState: ProfileReportState) : MvRxViewModel<ProfileReportState>(initState) {

    /**
     * Each guarded method passes this field to PatchProxy.isSupport to ask whether a redirected
     * implementation should run instead of its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Results arrive only through the callbacks. Success receives the response data list as is,
     * and fail is called with no arguments.
     */
    fun loadEvalHistory(success: ((studentEvalInfos: List<EvalInfoStruct>) -> Unit),
                        fail: (() -> Unit)) {
        // When isSupport reports a redirect for this method's id, the request is never built and
        // the whole call goes to PatchProxy.accessDispatch with the same arguments and id.
        if (!PatchProxy.isSupport(arrayOf(success, fail), this, changeQuickRedirect, false, 32341, arrayOf(Function1::class.java, Function0::class.java), Void.TYPE)) {
            val request = Pb_StudentEvalV1EvalHistoryList.StudentV1EvalHistoryListRequest()
            RequestDisposableFactory.createWithoutDisposable()
                    .getEvalHistoryList(request)
                    .subscribe(object : (Pb_StudentEvalV1EvalHistoryList.StudentV1EvalHistoryListResponse) -> Unit {
                        // The listener object has its own redirect field, which its invoke checks
                        // under a separate id.
                        var changeQuickRedirect: ChangeQuickRedirect? = null

                        override fun invoke(response: Pb_StudentEvalV1EvalHistoryList.StudentV1EvalHistoryListResponse) {
                            if (PatchProxy.isSupport(arrayOf<Any?>(response), this, changeQuickRedirect, false, 32343, arrayOf<Class<*>>(Pb_StudentEvalV1EvalHistoryList.StudentV1EvalHistoryListResponse::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 32343, arrayOf<Class<*>>(Pb_StudentEvalV1EvalHistoryList.StudentV1EvalHistoryListResponse::class.java), Void.TYPE)
                                return
                            }
                            // Only a null data field counts as failure. An empty list still goes
                            // to success, so the caller must handle the empty case itself.
                            if (response.data != null) {
                                success.invoke(response.data)
                            } else {
                                fail.invoke()
                            }
                        }
                    })
        } else {
            // The redirected implementation receives the original callbacks, so it is responsible
            // for calling them.
            PatchProxy.accessDispatch(arrayOf(success, fail), this, changeQuickRedirect, false, 32341, arrayOf(Function1::class.java, Function0::class.java), Void.TYPE)
        }
    }

}
