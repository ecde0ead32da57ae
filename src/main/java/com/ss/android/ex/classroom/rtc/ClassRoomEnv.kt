package com.ss.android.ex.classroom.rtc

/**
 * Whether the class room talks to a signalling server on this machine (plain ws on port 8082),
 * set by the system property classroom.localServer=true.
 */
object ClassRoomEnv {
    @JvmStatic
    fun isLocalServer(): Boolean = System.getProperty("classroom.localServer") == "true"
}
