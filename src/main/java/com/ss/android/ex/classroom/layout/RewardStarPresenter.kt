/*
 * Tracks which users are shown on a platform and where, and pushes teacher and local-user
 * positions to a PlatformPositionView. Positions arrive as a JSON list inside heartbeat room
 * status or as single live messages. Both go through applyPlatform, which stores raw coordinates
 * keyed by user and role and then updates the view. The teacher is drawn only while enabled, and
 * setEnabled(true) replays the stored teacher position.
 */
package com.ss.android.ex.classroom.layout

import com.google.gson.reflect.TypeToken
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.format.GsonHolder
import com.tt.exkid.Common

/**
 * teacherUid and localUid are invoked on each use, so the current ids are compared rather than
 * ones fixed at construction.
 */
class RewardStarPresenter(
        @JvmField val view: PlatformPositionView,
        @JvmField val teacherUid: () -> String,
        @JvmField val localUid: () -> String
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var enabled: Boolean = false
    /**
     * Raw coordinates keyed by buildKey, kept for every role received, not only for the teacher
     * and the local user.
     */
    private val positions = linkedMapOf<String, Pair<Long, Long>>()

    fun setEnabled(enabled: Boolean) {

        if (PatchProxy.isSupport(arrayOf<Any>(if (enabled) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 25339, arrayOf(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(if (enabled) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 25339, arrayOf(Boolean::class.java), Void.TYPE);
        } else {
            this.enabled = enabled
            if (this.enabled) {
                val key = buildKey(teacherUid.invoke(), 1)
                // With no stored teacher position the view is left as it is. Stored values are
                // divided by 10000, e.g. (5000, 2500) becomes (0.5, 0.25).
                val (posX, posY) = positions[key] ?: return
                val x = posX.toFloat() / 10000f
                val y = posY.toFloat() / 10000f
                view.updateTeacherPosition(this.enabled, x, y)
            } else {
                view.updateTeacherPosition(false, 0f, 0f)
            }
        }
    }

    fun onHeartBeat(heartBeatInfo: Common.RoomStatusInfo) {

        if (PatchProxy.isSupport(arrayOf(heartBeatInfo), this, changeQuickRedirect, false, 25340, arrayOf(Common.RoomStatusInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(heartBeatInfo), this, changeQuickRedirect, false, 25340, arrayOf(Common.RoomStatusInfo::class.java), Void.TYPE);
        } else {
            // showPlatformList is JSON text. A null string, a parse failure or a null result each
            // end the call without touching the view.
            val data = heartBeatInfo.showPlatformList ?: return
            val typeToken = object : TypeToken<List<Common.ShowPlatformMsg?>>() {}
            val list = try {
                GsonHolder.gson.fromJson(data, typeToken.type) as List<Common.ShowPlatformMsg>?
            } catch (e: Exception) {
                return
            } ?: return
            // Entries are applied with fromHeartBeat true, so unchanged positions are skipped.
            list.forEach { applyPlatform(it, true) }
        }
    }

    fun onShowPlatform(message: Common.Message, msg: Common.ShowPlatformMsg) {

        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 25341, arrayOf(Common.Message::class.java, Common.ShowPlatformMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 25341, arrayOf(Common.Message::class.java, Common.ShowPlatformMsg::class.java), Void.TYPE);
        } else {
            applyPlatform(msg, false)
        }
    }

    /**
     * Only hides both positions. enabled and the stored positions are kept, so a later
     * setEnabled(true) can show the teacher again, and a heartbeat that repeats stored positions
     * does not redraw them.
     */
    fun reset() {

        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 25342, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 25342, arrayOf<Class<*>>(), Void.TYPE);
        } else {
            view.updateTeacherPosition(false, 0f, 0f)
            view.updateLocalPosition(false, 0f, 0f)
        }
    }

    private fun applyPlatform(msg: Common.ShowPlatformMsg, fromHeartBeat: Boolean) {

        if (PatchProxy.isSupport(arrayOf<Any>(msg, if (fromHeartBeat) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 25343, arrayOf(Common.ShowPlatformMsg::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(msg, if (fromHeartBeat) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 25343, arrayOf(Common.ShowPlatformMsg::class.java, Boolean::class.javaPrimitiveType), Void.TYPE);
        } else {
            // action 1 turns a platform on; any other value counts as off, with coordinates 0.
            val isOn = msg.action == 1
            val x = if (isOn) msg.pos.x / 10000f else .0f
            val y = if (isOn) msg.pos.y / 10000f else .0f

            val userId = msg.userId
            val role = msg.userRole
            val key = buildKey(userId, role)
            var pos: Pair<Long, Long>
            if (isOn) {
                pos = Pair(msg.pos.x, msg.pos.y)
                // A heartbeat that repeats the stored position returns here, but a live message
                // always reaches the view.
                if (fromHeartBeat && positions[key] == pos) return
                positions[key] = pos
            } else {
                // An off message for a user with no stored entry returns early, so it cannot hide
                // a platform that was never shown.
                positions[key] ?: return
                positions.remove(key)
            }

            // Role 1 updates the teacher view only if the id equals teacherUid, and role 2 updates
            // the local view only if it equals localUid; other roles only change positions.
            when (role) {
                1 -> if (msg.userId == teacherUid.invoke()) {
                    // While disabled the teacher is hidden, but its position is still stored for
                    // setEnabled.
                    val on = isOn && enabled
                    view.updateTeacherPosition(on, x, y)
                }
                2 -> {
                    if (msg.userId == localUid.invoke()) {
                        view.updateLocalPosition(isOn, x, y)
                    }
                }
            }
        }
    }

    /**
     * Joins id and role with an underscore, e.g. ("42", 2) gives "42_2".
     */
    private fun buildKey(userId: String, role: Int): String {

        if (PatchProxy.isSupport(arrayOf(userId, role), this, changeQuickRedirect, false, 25344, arrayOf(String::class.java, Integer.TYPE), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(userId, role), this, changeQuickRedirect, false, 25344, arrayOf(String::class.java, Integer.TYPE), String::class.java) as String;
        } else {
            return "${userId}_$role"
        }
    }
}
