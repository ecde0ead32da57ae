/*
 * Calls onLoad with the application on the TK classroom API and then on the classroom API, each
 * obtained from a_2.c.
 */
package com.ss.android.ex.kid.init

import com.bytedance.news.common.service.manager.lookup.a_2
import com.ss.android.ex.classroom.api.ClassRoomApi
import com.ss.android.ex.kid.application.AppEnvironment
import com.ss.android.ex.tkclassroom.api.TKClassRoomApi

class ClassRoomInit : InitTask {
    /**
     * A null result from a_2.c skips that onLoad without error.
     */
    override fun init(initParam: AppEnvironment) {
        //Init TK ClassRoom
        a_2.c(TKClassRoomApi::class)?.onLoad(initParam.application)
        //Init ClassRoom
        a_2.c(ClassRoomApi::class)?.onLoad(initParam.application)
    }
}
