/*
 * Helpers for a live classroom: they look up room members and the local user through the
 * TKRoomManager singleton, classify integer publish states, convert between JSON and maps,
 * describe the device and its language, and post chat messages to the whole room. The helpers keep
 * no state of their own and read only that singleton, AppContext and system settings.
 * getDeviceInfo builds on getDeviceType, which uses the same screen-size test as isTablet.
 * sendChatMessage combines the clock, the student info and the room manager.
 */
package com.ss.android.ex.tkclassroom.doc

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import com.ss.android.ex.apputil.ExApkConfig
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.velmeren.room.RoomUser
import com.velmeren.room.TKRoomManager
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

object ClassroomUtils {
    /**
     * The result is nullable, so callers must handle a peer id that is not in the room.
     */
    fun getUser(peerId: String): RoomUser? {
        val roomUserManager = TKRoomManager.getInstance()
        return roomUserManager.getUser(peerId)

    }

    fun isStateMinusOne(state: Int): Boolean {
        return state == -1
    }

    fun isStateNone(state: Int): Boolean {
        return state == 0
    }

    fun isStateOne(state: Int): Boolean {
        return state == 1
    }

    fun isStateTwo(state: Int): Boolean {
        return state == 2
    }

    /**
     * True only for states 0 and 1, so -1 and 2 give false.
     */
    fun isAudioOrVideoState(state: Int): Boolean {
        return isStateNone(state) || isStateOne(state)
    }

    fun isSelfPeer(peerId: String): Boolean {
        // If the room has no local user yet, no peer id can match, so the answer is false.
        val self = mySelf ?: return false
        return peerId == self.peerId
    }

    val mySelf: RoomUser?
        get() {
            val roomUserManager = TKRoomManager.getInstance()
            return roomUserManager.mySelf
        }

    fun hasAudioPublish(state: Int): Boolean {
        return state == RoomUser.PUBLISH_STATE_BOTH ||
                state == RoomUser.PUBLISH_STATE_AUDIOONLY ||
                state == RoomUser.PUBLISH_STATE_NONE
    }

    fun hasVideoPublish(state: Int): Boolean {
        return state == RoomUser.PUBLISH_STATE_BOTH ||
                state == RoomUser.PUBLISH_STATE_VIDEOONLY ||
                state == RoomUser.PUBLISH_STATE_NONE
    }

    fun isMuteAll(state: Int): Boolean {
        return state == RoomUser.PUBLISH_STATE_MUTE_ALL
    }

    fun isPublishBoth(state: Int): Boolean {
        return state == RoomUser.PUBLISH_STATE_BOTH
    }

    /**
     * Numbers count as true only when their long value is nonzero, so 0.5 truncates to 0 and gives
     * false while 3 gives true; strings and other types give false.
     */
    fun toBoolean(value: Any): Boolean {
        val t = value as? Boolean
        return when {
            t != null -> t
            value is Number -> value.toLong() != 0L
            else -> false
        }
    }

    fun parseJsonToMap(mapJson: String): HashMap<String, Any>? {
        val map = HashMap<String, Any>()
        if (TextUtils.isEmpty(mapJson)) {
            return null
        }
        val jsonObject: JSONObject
        try {
            jsonObject = JSONObject(mapJson)
            val keys = jsonObject.keys()

            var key: String
            var value: Any

            while (keys.hasNext()) {
                key = keys.next().toString()
                value = jsonObject.get(key)
                map[key] = value

            }
        } catch (e: JSONException) {
            // The exception is only printed, and the empty map is still returned, so callers get
            // null only for empty input and an empty map for text that is not a JSON object.
            e.printStackTrace()
        }

        return map
    }

    fun getDeviceInfo(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("devicetype", getDeviceType())
            put("os_version", Build.VERSION.RELEASE)
            put("app_version", ExApkConfig.VERSION_NAME)
        }
    }

    /**
     * The TV mode is checked first, so a television with a large screen still reports AndroidTV;
     * otherwise the screen size decides between pad and phone.
     */
    private fun getDeviceType(): String {
        return if ((AppContext.getContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
                .currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        ) {
            "AndroidTV"
        } else {
            if (isTablet(AppContext.getContext())) {
                "AndroidPad"
            } else {
                "AndroidPhone"
            }
        }
    }

    fun isTablet(context: Context): Boolean {
        // Infix and binds tighter than >=, so the size bits are masked before the comparison;
        // XLARGE (4) passes the LARGE (3) threshold, while NORMAL (2) does not.
        return context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    // 嵌套的 JSONObject 也递归转换为 Map
    @Throws(JSONException::class)
    fun toMap(`object`: JSONObject): Map<String, Any> {
        val map = HashMap<String, Any>()
        val keys = `object`.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            var value = `object`.get(key)
            // Only nested objects are converted; JSONArray values, including arrays that hold
            // objects, are stored unchanged.
            if (value is JSONObject) {
                value = toMap(value)
            }
            map[key] = value
        }
        return map
    }

    fun mapToJson(map: Map<String, Any?>): JSONObject {
        return JSONObject(map)
    }

    fun isVideoFile(url: String?): Boolean {
        // The suffix is matched without a dot and ignoring case, so "CLIP.MP4" matches but
        // "a.mp4?x=1" does not.
        return url != null && url.isNotEmpty() &&
                (url.lowercase().endsWith("mp4") || url.lowercase().endsWith("webm"))
    }
    fun isLargeScreen(context: Context): Boolean {
        return context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    fun getLanguageCode(): String {
        // From Android N the first entry of the user's locale list is used; older versions fall
        // back to the default locale.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) LocaleList.getDefault()[0] else Locale.getDefault()
        // A locale with a Hant script prints as, for example, zh_TW_#Hant, hence the suffix test;
        // zh_TW gives "tw", zh_CN or a Hans script gives "ch", and anything else, such as zh_HK
        // without a script, gives "en".
        if (locale == Locale.TRADITIONAL_CHINESE || locale.toString().endsWith("#Hant")) {
            return "tw"
        }
        return if (locale == Locale.SIMPLIFIED_CHINESE || locale.toString().endsWith("#Hans")) "ch" else "en"
    }

    fun sendChatMessage(msg: String) {
        val c = Calendar.getInstance()
        c.time = Date(System.currentTimeMillis())
        // Minutes are padded but hours are not, so 09:05 becomes "9:05" and 14:30 stays "14:30".
        val clsSimpleDateFormat = "${c[Calendar.HOUR_OF_DAY]}:${c[Calendar.MINUTE].toString().padStart(2, '0')}"
        val studentInfo = FakeFactory
            .obtain<HomePageApi>(HomePageApi::class.java)
            .getStudentInfo()
        val userAvatar = studentInfo?.avatar?.url ?: ""
        val sendMap: MutableMap<String, Any> = HashMap()
        sendMap["type"] = 0
        sendMap["time"] = clsSimpleDateFormat
        sendMap["user_avatar"] = "${userAvatar}~100x100.jpg"
        sendMap["user_role"] = "0"
        sendMap["msg_role"] = 2
        TKRoomManager.getInstance().sendMessage(msg, "__all", sendMap)
    }
}
