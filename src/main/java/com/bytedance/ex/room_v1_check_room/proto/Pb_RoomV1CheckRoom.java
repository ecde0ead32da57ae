/*
 * Request and response classes for checking into a room. CheckRoomV1Request carries a room id,
 * user identity, role, display fields, a domain, an auth code and extra data. CheckRoomV1Response
 * wraps an error number and texts around a CheckRoomData. CheckRoomData bundles a timestamp, a
 * user token, message ids and four nested structures from Common and Pb_RoomV1SyncInfo. Each class
 * keys its fields for Gson and implements equals, hashCode and clone over the same fields in
 * declaration order. Each of those methods first defers to PatchProxy when it reports a
 * replacement. Response equality recurses into CheckRoomData, and from there into the equals of
 * the nested types defined elsewhere.
 */
package com.bytedance.ex.room_v1_check_room.proto;

import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tt.exkid.Common;

import java.io.Serializable;

public final class Pb_RoomV1CheckRoom {

    /**
     * Sent to check a user into a room; seven of its eight fields are Strings and userRole is an
     * int.
     */
    public static final class CheckRoomV1Request implements Serializable, Cloneable {
        /**
         * Static and shared by all instances; each PatchProxy check in this class passes it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("room_id")
        public String roomId;

        @e(id = 2)
        @SerializedName("user_id")
        public String userId;

        /**
         * A primitive, so it reads 0 when never set, and 0 and an unset role are
         * indistinguishable.
         */
        @e(id = 3)
        @SerializedName("user_role")
        public int userRole;

        @e(id = 4)
        @SerializedName("user_name")
        public String userName;

        @e(id = 5)
        @SerializedName("user_avatar")
        public String userAvatar;

        @e(id = 6)
        public String domain;

        @e(id = 7)
        @SerializedName("auth_code")
        public String authCode;

        @e(id = 8)
        @SerializedName("extra_data")
        public String extraData;

        public CheckRoomV1Request() {
        }

        /**
         * Equal only when all eight fields match, Strings null-safely and userRole by ==; the
         * first mismatch returns false.
         */
        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 7150, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 7150, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (other == this) {
                return true;
            }
            if (!(other instanceof CheckRoomV1Request)) {
                // Object.equals here means identity, which already failed above, so the result is
                // false.
                return super.equals(other);
            }
            CheckRoomV1Request another = (CheckRoomV1Request) other;

            if (this.roomId != null ? !this.roomId.equals(another.roomId) : another.roomId != null) {
                return false;
            }
            if (this.userId != null ? !this.userId.equals(another.userId) : another.userId != null) {
                return false;
            }
            if (this.userRole != another.userRole) {
                return false;
            }
            if (this.userName != null ? !this.userName.equals(another.userName) : another.userName != null) {
                return false;
            }
            if (this.userAvatar != null ? !this.userAvatar.equals(another.userAvatar) : another.userAvatar != null) {
                return false;
            }
            if (this.domain != null ? !this.domain.equals(another.domain) : another.domain != null) {
                return false;
            }
            if (this.authCode != null ? !this.authCode.equals(another.authCode) : another.authCode != null) {
                return false;
            }
            if (this.extraData != null ? !this.extraData.equals(another.extraData) : another.extraData != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7151, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7151, new Class[0], Integer.TYPE);
            }
            int result = 0;

            result = result * 31 + (this.roomId != null ? this.roomId.hashCode() : 0);
            result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);
            // userRole joins the hash as its raw int value, the third factor of the 31-based fold.
            result = result * 31 + (this.userRole);
            result = result * 31 + (this.userName != null ? this.userName.hashCode() : 0);
            result = result * 31 + (this.userAvatar != null ? this.userAvatar.hashCode() : 0);
            result = result * 31 + (this.domain != null ? this.domain.hashCode() : 0);
            result = result * 31 + (this.authCode != null ? this.authCode.hashCode() : 0);
            result = result * 31 + (this.extraData != null ? this.extraData.hashCode() : 0);
            // Eight fields folded in the same order equals checks them, so equal requests give
            // equal hashes; overflow wraps.
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7152, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7152, new Class[0], Object.class);
            }
            // All fields are Strings or an int, so this shallow Object.clone gives a copy whose
            // fields cannot be changed through the original.
            return super.clone();
        }

    }

    /**
     * Same envelope shape as other responses: error number, message, error tips and a payload.
     */
    public static final class CheckRoomV1Response implements Serializable, Cloneable {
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
         * A nested CheckRoomData; equals and hashCode of the response call into it, and it may be
         * null.
         */
        @e(id = 4)
        public CheckRoomData data;

        public CheckRoomV1Response() {
        }

        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 7153, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 7153, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (other == this) {
                return true;
            }
            if (!(other instanceof CheckRoomV1Response)) {
                return super.equals(other);
            }
            CheckRoomV1Response another = (CheckRoomV1Response) other;

            // errNo is tested first by ==, then the Strings, then the nested payload.
            if (this.errNo != another.errNo) {
                return false;
            }
            if (this.message != null ? !this.message.equals(another.message) : another.message != null) {
                return false;
            }
            if (this.errTips != null ? !this.errTips.equals(another.errTips) : another.errTips != null) {
                return false;
            }
            if (this.data != null ? !this.data.equals(another.data) : another.data != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7154, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7154, new Class[0], Integer.TYPE);
            }
            int result = 0;

            result = result * 31 + (this.errNo);
            result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
            result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            // For example errNo 1 with every other field null gives 1, 31, 961, 29791.
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7155, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7155, new Class[0], Object.class);
            }
            // Shallow, so the clone and the original share one CheckRoomData instance.
            return super.clone();
        }

    }

    /**
     * Payload of a successful check: the timestamp, token and message ids, plus room, channel,
     * status and config objects whose own equals and hashCode decide how this class compares.
     */
    public static final class CheckRoomData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        @e(id = 1)
        public long timestamp;

        @e(id = 2)
        @SerializedName("user_token")
        public String userToken;

        @e(id = 3)
        @SerializedName("msg_max_id")
        public String msgMaxId;

        @e(id = 4)
        @SerializedName("msg_channel_id")
        public String msgChannelId;

        /**
         * Compared with Common.RoomInfo's own equals, so equality here is only as deep as that
         * type defines.
         */
        @e(id = 5)
        public Common.RoomInfo room;

        @e(id = 6)
        public Common.ChannelInfo channel;

        @e(id = 7)
        public Common.RoomStatusInfo status;

        /**
         * Held as a Pb_RoomV1SyncInfo.SyncInfoData; equality and hashing delegate to that class.
         */
        @e(id = 8)
        public Pb_RoomV1SyncInfo.SyncInfoData config;

        public CheckRoomData() {
        }

        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 7147, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 7147, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (other == this) {
                return true;
            }
            if (!(other instanceof CheckRoomData)) {
                return super.equals(other);
            }
            CheckRoomData another = (CheckRoomData) other;

            // A primitive long compared by value before any object field.
            if (this.timestamp != another.timestamp) {
                return false;
            }
            if (this.userToken != null ? !this.userToken.equals(another.userToken) : another.userToken != null) {
                return false;
            }
            if (this.msgMaxId != null ? !this.msgMaxId.equals(another.msgMaxId) : another.msgMaxId != null) {
                return false;
            }
            if (this.msgChannelId != null ? !this.msgChannelId.equals(another.msgChannelId) : another.msgChannelId != null) {
                return false;
            }
            if (this.room != null ? !this.room.equals(another.room) : another.room != null) {
                return false;
            }
            if (this.channel != null ? !this.channel.equals(another.channel) : another.channel != null) {
                return false;
            }
            // status and config are checked last, so cheaper String mismatches above return
            // earlier.
            if (this.status != null ? !this.status.equals(another.status) : another.status != null) {
                return false;
            }
            if (this.config != null ? !this.config.equals(another.config) : another.config != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7148, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7148, new Class[0], Integer.TYPE);
            }
            int result = 0;

            // Folds the long into an int as Long.hashCode does: for timestamp 1L<<32, the shift
            // gives 1, the XOR gives 0x100000001, and the cast keeps 1.
            result = result * 31 + (int) (this.timestamp ^ (this.timestamp >>> 32));
            result = result * 31 + (this.userToken != null ? this.userToken.hashCode() : 0);
            result = result * 31 + (this.msgMaxId != null ? this.msgMaxId.hashCode() : 0);
            result = result * 31 + (this.msgChannelId != null ? this.msgChannelId.hashCode() : 0);
            // Nested objects contribute their own hashCode, or 0 when null.
            result = result * 31 + (this.room != null ? this.room.hashCode() : 0);
            result = result * 31 + (this.channel != null ? this.channel.hashCode() : 0);
            result = result * 31 + (this.status != null ? this.status.hashCode() : 0);
            result = result * 31 + (this.config != null ? this.config.hashCode() : 0);
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7149, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7149, new Class[0], Object.class);
            }
            // Object.clone copies references only, so room, channel, status and config stay shared
            // with the original.
            return super.clone();
        }
    }
}
