/*
 * Entry point of the classroom module behind TKClassRoomApi: onLoad registers two network
 * interceptors, and each launch method hands its arguments unchanged to ClassRoomLauncher. Each
 * method runs its own patch check before the launcher runs a second check under a different id.
 * The class holds no fields beyond the shared patch hook, so one instance can serve any number of
 * calls.
 */
package com.ss.android.ex.tkclassroom

import android.content.Context
import com.bytedance.ex.student_class_v1_enter_classroom.proto.Pb_StudentClassV1EnterClassroom.StudentClassRoomDetailStruct
import com.bytedance.rpc.transport.ttnet.TtNetTransport
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.center.net.NetConfig
import com.ss.android.ex.classroom.ClassRoomInfo
import com.ss.android.ex.tkclassroom.api.TKClassRoomApi
import com.ss.android.ex.tkclassroom.net.ChatHistoryNetConfig

class TKClassRoomPlugin : TKClassRoomApi {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    /**
     * Registers ChatHistoryNetConfig and then NetConfig on the TtNet transport; this body does not
     * use the context argument.
     */
    override fun onLoad(context: Context?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(context), this, changeQuickRedirect, false, 33480, arrayOf(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(context), this, changeQuickRedirect, false, 33480, arrayOf(Context::class.java), Void.TYPE)
        } else {
            TtNetTransport.addInterceptor(ChatHistoryNetConfig)
            TtNetTransport.addInterceptor(NetConfig)
        }
    }


    /**
     * Passes the serial straight to ClassRoomLauncher.launchMock, which opens the classroom route
     * with a config built from it.
     */
    override fun launchClassRoomMock(context: Context, serial: String) {
        if (PatchProxy.isSupport(
                arrayOf(context, serial),
                this,
                changeQuickRedirect,
                false,
                33481,
                arrayOf<Class<*>>(Context::class.java, String::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(context, serial),
                this,
                changeQuickRedirect,
                false,
                33481,
                arrayOf<Class<*>>(Context::class.java, String::class.java),
                Void.TYPE
            )
        } else ClassRoomLauncher.launchMock(context, serial)
    }

    /**
     * Passes through to ClassRoomLauncher.launchClassRoom, which builds the room model from
     * classRoomDetailStruct and opens the route.
     */
    override fun launchClassRoom(
        context: Context,
        classinfo: ClassRoomInfo,
        classRoomDetailStruct: StudentClassRoomDetailStruct
    ) {
        // This check uses id 33482, separate from the launcher's 33576, so a patch can replace
        // either the plugin entry or the launcher logic.
        if (PatchProxy.isSupport(
                arrayOf(context, classinfo, classRoomDetailStruct),
                this,
                changeQuickRedirect,
                false,
                33482,
                arrayOf<Class<*>>(
                    Context::class.java,
                    ClassRoomInfo::class.java,
                    StudentClassRoomDetailStruct::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(context, classinfo, classRoomDetailStruct),
                this,
                changeQuickRedirect,
                false,
                33482,
                arrayOf<Class<*>>(
                    Context::class.java,
                    ClassRoomInfo::class.java,
                    StudentClassRoomDetailStruct::class.java
                ),
                Void.TYPE
            )
        } else ClassRoomLauncher.launchClassRoom(context, classinfo, classRoomDetailStruct)
    }

    /**
     * Passes through to ClassRoomLauncher.launchPlayback, which plays the replay video or shows a
     * dialog when the info has none.
     */
    override fun launchClassPlayback(context: Context, info: ClassRoomInfo) {
        if (PatchProxy.isSupport(
                arrayOf(context, info),
                this,
                changeQuickRedirect,
                false,
                33483,
                arrayOf<Class<*>>(Context::class.java, ClassRoomInfo::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(context, info),
                this,
                changeQuickRedirect,
                false,
                33483,
                arrayOf<Class<*>>(Context::class.java, ClassRoomInfo::class.java),
                Void.TYPE
            )
        } else ClassRoomLauncher.launchPlayback(context, info)
    }
}
