/*
 * Defines the request, response and payload objects for fetching a room's playback information. A
 * PlaybackInfoV1Request carries a room id and an auth code. A PlaybackInfoV1Response wraps an
 * error number, message and tips around a PlaybackInfoData, which holds room info, two message
 * URIs, a list of VideoInfoData and a sync config. Every class is a mutable holder with public
 * fields; Gson reads and writes them under the SerializedName keys, or under the field name where
 * none is given. Every equals, hashCode and clone first asks PatchProxy whether a replacement is
 * registered, and returns that replacement's result when there is one.
 */
package com.bytedance.ex.room_v1_playback_info.proto;

import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tt.exkid.Common;

import java.io.Serializable;
import java.util.List;

/**
 * Holds no state or behaviour of its own. The nested types are static, so callers create them
 * without an outer instance.
 */
public final class Pb_RoomV1PlaybackInfo {

    /**
     * Equality and hashing cover both fields, so two requests for the same room with different
     * auth codes are distinct keys in a hash map.
     */
    public static final class PlaybackInfoV1Request implements Serializable, Cloneable {
        /**
         * Static and public so it can be set from outside, and shared by all instances of this
         * class; every PatchProxy check in the class passes it in.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * An explicit id keeps the serialized form stable when members are added; changing it
         * makes objects serialized earlier unreadable.
         */
        private static final long serialVersionUID = 0L;
        // roomID
        @e(id = 1)
        @SerializedName("room_id")
        public String roomId;
        // 授权码
        @e(id = 3)
        @SerializedName("auth_code")
        public String authCode;

        /**
         * Compares roomId and then authCode, null-safely, so a null field matches only a null
         * field. A null argument or one of another type reaches Object.equals, which returns false
         * here because the identity case has already been handled.
         */
        public boolean equals(Object obj) {
            // When a replacement is registered, its Boolean result is unboxed and returned, and
            // none of the field checks below run.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7183, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7183, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PlaybackInfoV1Request)) {
                return super.equals(obj);
            }
            PlaybackInfoV1Request playbackInfoV1Request = (PlaybackInfoV1Request) obj;
            if (this.roomId != null) {
                if (!this.roomId.equals(playbackInfoV1Request.roomId)) {
                    return false;
                }
            } else if (playbackInfoV1Request.roomId != null) {
                return false;
            }
            if (this.authCode != null) {
                if (!this.authCode.equals(playbackInfoV1Request.authCode)) {
                    return false;
                }
            } else if (playbackInfoV1Request.authCode != null) {
                return false;
            }
            return true;
        }

        /**
         * Computes 31 * h(roomId) + h(authCode), using 0 for a null field. For example, roomId "a"
         * (hash 97) with a null authCode gives 97 * 31 = 3007. The formula must keep using the
         * same fields as equals.
         */
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7184, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7184, new Class[0], Integer.TYPE)).intValue();
            }
            int i = 0;
            int hashCode = ((this.roomId != null ? this.roomId.hashCode() : 0) + 0) * 31;
            if (this.authCode != null) {
                i = this.authCode.hashCode();
            }
            return hashCode + i;
        }

        /**
         * Object.clone makes a shallow copy. It does not throw, because the class implements
         * Cloneable, and the copy shares the same String references.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7185, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7185, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * errNo, message and errTips describe the outcome of the call, and data carries the payload.
     * All four fields take part in equality.
     */
    public static final class PlaybackInfoV1Response implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        public String message;
        @e(id = 3)
        @SerializedName("err_tips")
        public String errTips;
        /**
         * Without a SerializedName this maps to the key "data". Equality on this field goes
         * through PlaybackInfoData.equals, so the comparison is deep.
         */
        @e(id = 4)
        public PlaybackInfoData data;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7186, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7186, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PlaybackInfoV1Response)) {
                return super.equals(obj);
            }
            PlaybackInfoV1Response playbackInfoV1Response = (PlaybackInfoV1Response) obj;
            // The primitive errNo is checked first, which is the cheapest test, before any of the
            // object fields.
            if (this.errNo != playbackInfoV1Response.errNo) {
                return false;
            }
            if (this.message != null) {
                if (!this.message.equals(playbackInfoV1Response.message)) {
                    return false;
                }
            } else if (playbackInfoV1Response.message != null) {
                return false;
            }
            if (this.errTips != null) {
                if (!this.errTips.equals(playbackInfoV1Response.errTips)) {
                    return false;
                }
            } else if (playbackInfoV1Response.errTips != null) {
                return false;
            }
            if (this.data != null) {
                if (!this.data.equals(playbackInfoV1Response.data)) {
                    return false;
                }
            } else if (playbackInfoV1Response.data != null) {
                return false;
            }
            return true;
        }

        /**
         * Chains the fields as ((errNo * 31 + h(message)) * 31 + h(errTips)) * 31 + h(data), with
         * 0 for null. With errNo 1 and everything else null, this yields 31, then 961, then 29791.
         */
        public int hashCode() {
            int i = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7187, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7187, new Class[0], Integer.TYPE)).intValue();
            }
            int i2 = (0 + this.errNo) * 31;
            int hashCode = (i2 + (this.message != null ? this.message.hashCode() : 0)) * 31;
            int hashCode2 = (hashCode + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            if (this.data != null) {
                i = this.data.hashCode();
            }
            return hashCode2 + i;
        }

        /**
         * The copy is shallow, so it shares the same PlaybackInfoData instance; changing data
         * through either object shows through the other.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7188, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7188, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Payload of the playback response. Its hash and equality include the whole video list and the
     * config, so computing them costs time in proportion to the list length.
     */
    public static final class PlaybackInfoData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;
        @e(id = 1)
        public Common.RoomInfo room;
        @e(id = 2)
        @SerializedName("msg_uri")
        public String msgUri;
        @e(id = 3)
        @SerializedName("msg_i18n_uri")
        public String msgI18NUri;
        /**
         * The list follows the normal List contract. An empty list and a null list are different
         * values for equals and hashCode.
         */
        @e(Dl = e.a_2.REPEATED, id = 4)
        public List<VideoInfoData> videos;
        /**
         * The type comes from the sync-info message classes, so its equals and hashCode decide how
         * this field compares.
         */
        @e(id = 5)
        public Pb_RoomV1SyncInfo.SyncInfoData config;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7180, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7180, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PlaybackInfoData)) {
                return super.equals(obj);
            }
            PlaybackInfoData playbackInfoData = (PlaybackInfoData) obj;
            if (this.room != null) {
                if (!this.room.equals(playbackInfoData.room)) {
                    return false;
                }
            } else if (playbackInfoData.room != null) {
                return false;
            }
            if (this.msgUri != null) {
                if (!this.msgUri.equals(playbackInfoData.msgUri)) {
                    return false;
                }
            } else if (playbackInfoData.msgUri != null) {
                return false;
            }
            if (this.msgI18NUri != null) {
                if (!this.msgI18NUri.equals(playbackInfoData.msgI18NUri)) {
                    return false;
                }
            } else if (playbackInfoData.msgI18NUri != null) {
                return false;
            }
            // List.equals compares the elements in order using VideoInfoData.equals. The same
            // videos in a different order are therefore not equal.
            if (this.videos != null) {
                if (!this.videos.equals(playbackInfoData.videos)) {
                    return false;
                }
            } else if (playbackInfoData.videos != null) {
                return false;
            }
            if (this.config != null) {
                if (!this.config.equals(playbackInfoData.config)) {
                    return false;
                }
            } else if (playbackInfoData.config != null) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same 31-multiplier chain over room, msgUri, msgI18NUri, videos and config. The
         * videos term is List.hashCode, so it depends on every element's hashCode.
         */
        public int hashCode() {
            int i = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7181, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7181, new Class[0], Integer.TYPE)).intValue();
            }
            int hashCode = ((this.room != null ? this.room.hashCode() : 0) + 0) * 31;
            int hashCode2 = (hashCode + (this.msgUri != null ? this.msgUri.hashCode() : 0)) * 31;
            int hashCode3 = (hashCode2 + (this.msgI18NUri != null ? this.msgI18NUri.hashCode() : 0)) * 31;
            int hashCode4 = (hashCode3 + (this.videos != null ? this.videos.hashCode() : 0)) * 31;
            if (this.config != null) {
                i = this.config.hashCode();
            }
            return hashCode4 + i;
        }

        /**
         * The copy is shallow. The room, the videos list and the config stay shared, so adding to
         * the clone's list also changes the original.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7182, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7182, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Holds only Strings and primitives, so a clone cannot affect the original through these
     * fields. Every field, including both offsets, takes part in equality.
     */
    public static final class VideoInfoData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;
        @e(id = 1)
        public String vid;
        @e(id = 2)
        @SerializedName("user_id")
        public String userId;
        /**
         * A long, so hashCode folds it into an int, as shown below.
         */
        @e(id = 3)
        @SerializedName("start_time")
        public long startTime;
        @e(id = 4)
        @SerializedName("duration_ms")
        public int durationMs;
        @e(id = 5)
        @SerializedName("user_type")
        public int userType;
        @e(id = 6)
        @SerializedName("edit_vid")
        public String editVid;
        @e(id = 7)
        @SerializedName("header_offset")
        public int headerOffset;
        @e(id = 8)
        @SerializedName("tailer_offset")
        public int tailerOffset;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7189, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7189, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof VideoInfoData)) {
                return super.equals(obj);
            }
            VideoInfoData videoInfoData = (VideoInfoData) obj;
            if (this.vid != null) {
                if (!this.vid.equals(videoInfoData.vid)) {
                    return false;
                }
            } else if (videoInfoData.vid != null) {
                return false;
            }
            if (this.userId != null) {
                if (!this.userId.equals(videoInfoData.userId)) {
                    return false;
                }
            } else if (videoInfoData.userId != null) {
                return false;
            }
            // The primitive fields are compared with != directly. Their checks sit between the
            // String checks, in declaration order.
            if (this.startTime != videoInfoData.startTime) {
                return false;
            }
            if (this.durationMs != videoInfoData.durationMs) {
                return false;
            }
            if (this.userType != videoInfoData.userType) {
                return false;
            }
            if (this.editVid != null) {
                if (!this.editVid.equals(videoInfoData.editVid)) {
                    return false;
                }
            } else if (videoInfoData.editVid != null) {
                return false;
            }
            if (this.headerOffset != videoInfoData.headerOffset) {
                return false;
            }
            if (this.tailerOffset != videoInfoData.tailerOffset) {
                return false;
            }
            return true;
        }

        /**
         * Follows the field order of equals: vid, userId, startTime, durationMs, userType,
         * editVid, headerOffset, tailerOffset. Each step multiplies the running total by 31, and
         * int overflow simply wraps.
         */
        public int hashCode() {
            int i = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7190, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7190, new Class[0], Integer.TYPE)).intValue();
            }
            int hashCode = ((this.vid != null ? this.vid.hashCode() : 0) + 0) * 31;
            int hashCode2 = this.userId != null ? this.userId.hashCode() : 0;
            // The startTime term is the same fold as Long.hashCode, its high 32 bits XOR its low
            // 32 bits. For example, startTime 4294967301 (high word 1, low word 5) contributes 1 ^
            // 5 = 4.
            int i2 = (((((((hashCode + hashCode2) * 31) + ((int) ((this.startTime >>> 32) ^ this.startTime))) * 31) + this.durationMs) * 31) + this.userType) * 31;
            if (this.editVid != null) {
                i = this.editVid.hashCode();
            }
            return ((((i2 + i) * 31) + this.headerOffset) * 31) + this.tailerOffset;
        }

        /**
         * Because the class holds only immutable Strings and primitives, this shallow copy acts as
         * an independent value.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7191, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7191, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
}
