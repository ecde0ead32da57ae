/*
 * Reads classroom room status, user attributes and room config. JSON fields are parsed with 0 as
 * the fallback, reward star availability has different defaults for sync data and check-room data,
 * a random reward star effect is prefetched, and the RTC mode is mapped to a channel profile. Each
 * function first offers its call to PatchProxy with the shared changeQuickRedirect and runs its
 * own body only when isSupport does not match.
 */
package com.ss.android.ex.classroom.layout

import android.content.Context
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.animation.RewardAnimator
import com.ss.android.ex.classroom.util.firstNonNull
import com.ss.video.rtc.oner.OnerDefines
import com.tt.exkid.Common
import kotlin.random.Random
import org.json.JSONObject

/**
 * Shared by every function below as the redirect passed to PatchProxy.
 */
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

fun Common.RoomStatusInfo.extRewardStarCount(): Int {

        if (PatchProxy.isSupport(arrayOf(this), null, changeQuickRedirect, true, 25329, arrayOf(Common.RoomStatusInfo::class.java), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(this), null, changeQuickRedirect, true, 25329, arrayOf(Common.RoomStatusInfo::class.java), Int::class.javaPrimitiveType) as Int;
        } else {
            // rewardStar is JSON text: {"count":3} gives 3, {} gives 0, and anything thrown while
            // parsing, such as for non-JSON text, also gives 0.
            return try {
                JSONObject(rewardStar).optInt("count", 0)
            } catch (e: Throwable) {
                0
            }
        }
    }

fun Common.UserAttrsMsg.isAudioModeChange(): Boolean {

        if (PatchProxy.isSupport(arrayOf(this), null, changeQuickRedirect, true, 25330, arrayOf(Common.UserAttrsMsg::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(this), null, changeQuickRedirect, true, 25330, arrayOf(Common.UserAttrsMsg::class.java), Boolean::class.javaPrimitiveType) as Boolean;
        } else {
            // Only checks whether the key is present, so a value of "0" still counts as a change.
            return attrs.containsKey("attr_audio_mode")
        }
    }

fun Common.UserAttrsMsg.audioSwitchOn(): Boolean {

        if (PatchProxy.isSupport(arrayOf(this), null, changeQuickRedirect, true, 25331, arrayOf(Common.UserAttrsMsg::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(this), null, changeQuickRedirect, true, 25331, arrayOf(Common.UserAttrsMsg::class.java), Boolean::class.javaPrimitiveType) as Boolean;
        } else {
            // True for any value except "0", including a missing key, whose null is not equal to
            // "0".
            return attrs["attr_audio_mode"] != "0"
        }
    }

/**
 * 判断加星动态效果是否可用
 */
fun Pb_RoomV1SyncInfo.SyncInfoData.isRewardStarEnable(): Boolean {

        if (PatchProxy.isSupport(arrayOf(this), null, changeQuickRedirect, true, 25332, arrayOf(Pb_RoomV1SyncInfo.SyncInfoData::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(this), null, changeQuickRedirect, true, 25332, arrayOf(Pb_RoomV1SyncInfo.SyncInfoData::class.java), Boolean::class.javaPrimitiveType) as Boolean;
        } else {
            // Defaults to true; only a present config with rewardStarAccumulation can disable it,
            // when enableRewardStarAccumulation is 0.
            var result = true
            config?.rewardStarAccumulation?.let {
                result = it.enableRewardStarAccumulation != 0
            }
            return result
        }
    }

/**
 * 解析加星动态效果是否可用字段
 */
fun Pb_RoomV1CheckRoom.CheckRoomData.isRewardStarEnable(): Boolean {

        if (PatchProxy.isSupport(arrayOf(this), null, changeQuickRedirect, true, 25334, arrayOf(Pb_RoomV1CheckRoom.CheckRoomData::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(this), null, changeQuickRedirect, true, 25334, arrayOf(Pb_RoomV1CheckRoom.CheckRoomData::class.java), Boolean::class.javaPrimitiveType) as Boolean;
        } else {
            // Calls the isRewardStarEnable extension of config's own type; when config is null,
            // the null result goes to firstNonNull together with false.
            return config?.isRewardStarEnable().firstNonNull(false)
        }
    }


/**
 * 获取加星动态效果文件，并做预加载
 */
fun playRewardStarEffect(context: Context, data: Pb_RoomV1SyncInfo.SyncInfoData?) {

        if (PatchProxy.isSupport(arrayOf(context, data), null, changeQuickRedirect, true, 25335, arrayOf(Context::class.java, Pb_RoomV1SyncInfo.SyncInfoData::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context, data), null, changeQuickRedirect, true, 25335, arrayOf(Context::class.java, Pb_RoomV1SyncInfo.SyncInfoData::class.java), Void.TYPE);
        } else {
            // Because let is inline, the returns inside it leave playRewardStarEffect itself.
            // Missing config pieces, a flag of 0, or a null or empty URL list all skip
            // prefetching.
            data?.config?.rewardStarAccumulation?.let {
                if(it.enableRewardStarAccumulation == 0) return
                val effectZipUrls = it.dynamicEffectZipUris.orEmpty().takeIf { it.isNotEmpty() } ?: return
                // Picks one URL uniformly at random; with 3 URLs the index is 0, 1 or 2.
                val position = Random.nextInt(effectZipUrls.size)
                RewardAnimator.prefetch(context, effectZipUrls[position])
            }
        }
    }




fun Common.RoomStatusInfo.extRewardBoxProgress(): Int {

        if (PatchProxy.isSupport(arrayOf(this), null, changeQuickRedirect, true, 25336, arrayOf(Common.RoomStatusInfo::class.java), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(this), null, changeQuickRedirect, true, 25336, arrayOf(Common.RoomStatusInfo::class.java), Int::class.javaPrimitiveType) as Int;
        } else {
            // Parses rewardBoxProgress the same way extRewardStarCount parses rewardStar:
            // {"progress":40} gives 40, and a missing key or any thrown error gives 0.
            return try {
                JSONObject(rewardBoxProgress).optInt("progress", 0)
            } catch (e: Throwable) {
                0
            }
        }
    }

fun getChannelProfile(channelInfo: Common.ChannelInfo): OnerDefines.ChannelProfile {

        if (PatchProxy.isSupport(arrayOf(channelInfo), null, changeQuickRedirect, true, 25337, arrayOf(Common.ChannelInfo::class.java), OnerDefines.ChannelProfile::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(channelInfo), null, changeQuickRedirect, true, 25337, arrayOf(Common.ChannelInfo::class.java), OnerDefines.ChannelProfile::class.java) as OnerDefines.ChannelProfile;
        } else {
            // rtcMode 1 selects live broadcasting; 2 and every other value, e.g. 0, select
            // communication.
            return when (channelInfo.rtcMode) {
                2 -> OnerDefines.ChannelProfile.CHANNEL_PROFILE_COMMUNICATION
                1 -> OnerDefines.ChannelProfile.CHANNEL_PROFILE_LIVE_BROADCASTING
                else -> OnerDefines.ChannelProfile.CHANNEL_PROFILE_COMMUNICATION
            }
        }
    }
