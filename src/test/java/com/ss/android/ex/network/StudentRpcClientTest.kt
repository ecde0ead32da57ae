package com.ss.android.ex.network

import android.app.Application
import android.os.Looper
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoRequest
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardRequest
import com.bytedance.news.common.service.manager.ServiceManager
import com.ss.android.ex.account.IUserLoginTimeOutHandler
import com.ss.android.ex.network.error.BizException
import com.ss.android.exo.kid.backend.BackendRule
import com.ss.android.exo.kid.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The screens' client (RequestDisposableFactory → StudentRpcClient → ApiObservable) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudentRpcClientTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private val client get() = RequestDisposableFactory.createWithoutDisposable()

    @Test
    fun answersReachTheMainThreadAndAnErrNoReachesTheErrorHandler() {
        var points: Int? = null
        var onMain = false
        client.getAssetInfo(StudentMotivationV2AssetInfoRequest()).subscribe({
            onMain = Looper.myLooper() == Looper.getMainLooper()
            points = it.data.points
        }, { throw AssertionError(it) })
        backend.idleUntil { points != null }
        assertTrue(onMain)

        // the backend refuses the reward of a task that is not finished (err_no 10002)
        var error: Throwable? = null
        client.getTaskReward(StudentV2TaskGetRewardRequest().apply { studentTaskId = "t2" })
                .subscribe({ throw AssertionError("rewarded") }, { error = it })
        backend.idleUntil { error != null }
        assertEquals(10002, (error as BizException).errorNo)
        assertEquals("task not finished", (error as BizException).errorMsg)
    }

    @Test
    fun anExpiredSessionReachesTheLoginTimeOutHandler() {
        val codes = mutableListOf<Int>()
        ServiceManager.registerInstance(IUserLoginTimeOutHandler::class.java, object : IUserLoginTimeOutHandler {
            override fun onUserLoginTimeOut(errorCode: Int) {
                codes += errorCode
            }
        })
        server.on("/api/student/motivation/v2/asset_info/") { throw BackendServer.Failure(100001, "session expired") }
        var error: Throwable? = null
        client.getAssetInfo(StudentMotivationV2AssetInfoRequest()).subscribe({ throw AssertionError("answered") }, { error = it })
        backend.idleUntil { error != null }
        assertEquals(100001, (error as BizException).errorNo)
        assertEquals(listOf(100001), codes)
    }
}
