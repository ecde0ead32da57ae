package com.ss.android.ex.classroom.chat.room.contract

import com.ss.android.ex.classroom.rtc.RoomEventListener
import com.ss.android.ex.classroom.signal.MessageHandler

/**
 * description :信令内容抽象
 */
interface RoomEventHandler : RoomEventListener, MessageHandler {

    /**
     * Abstract with no body, so each concrete implementer must define it, alongside any members
     * inherited from both parent interfaces.
     */
    fun destroy()
}
