/*
 * Wraps two classroom entry actions in a stateless object. It fetches AI assist room info for a
 * class over the network and hands it to a callback. It also starts video playback through the
 * ClassRoomApi obtained from FakeFactory.
 */
package com.ss.android.ex.card.classcard

import android.content.Context
import com.bytedance.ex.student_module_v1_enter_ai_assist_room.proto.Pb_StudentEvalV2EvalVideoRoom
import com.dallaren.android.log.LogDelegator
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.ex.classroom.api.ClassRoomApi
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.network.error.BizException

/**
 * Description:用于处理陪伴和课堂room相关跳转
 */
object ClassRoomLauncher {

    fun fetchAIAssistRoomInfo(classId: Long, callBack: (Pb_StudentEvalV2EvalVideoRoom.AIAssistRoomInfo) -> Unit) {
        val request =
            Pb_StudentEvalV2EvalVideoRoom.StudentModuleV1EnterAIAssistRoomRequest()
        request.classId = classId
        // The callback runs only when the response data is non-null. On any error it is never
        // called, so callers get no failure signal.
        RequestDisposableFactory.createWithoutDisposable()
            .enterAiAssistRoom(request)
            .subscribe(
                { response ->
                    response.data?.apply { callBack.invoke(this) }
                },
                { e ->
                    // business errors are not logged
                    if (e !is BizException) {
                        LogDelegator.e(MapClassBtnGroup.TAG, "server error ${e.message}")
                    }
                })
    }

    /**
     * Passes the context and video id straight through to
     * ClassRoomApi.launchClassRoomVideoPlayback.
     */
    fun playVideo(context: Context,vid :String){
        FakeFactory.obtain(ClassRoomApi::class.java).launchClassRoomVideoPlayback(context,vid)
    }
}
