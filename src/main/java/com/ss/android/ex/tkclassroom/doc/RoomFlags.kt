/*
 * Holds two global flags, loading and paused, that start false and can only be changed inside this
 * object.
 */
package com.ss.android.ex.tkclassroom.doc

object RoomFlags {
    var loading = false
        private set

    var paused = false
        private set
}
