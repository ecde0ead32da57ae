/*
 * Models the video-room call: an empty request, a response with error number, error text and an
 * EvalVideoRoom payload, and that payload type with a url, room id, unique key, record flag and
 * auth code. Before running its own body, every method except the request's hashCode defers to a
 * patch that PatchProxy finds on the class's static changeQuickRedirect hook. Without one, clone
 * is a shallow Object copy, and equals and hashCode compare or fold the fields in declaration
 * order. Because the response's equals and hashCode call into EvalVideoRoom's, two responses match
 * only when their whole payloads match.
 */
package com.bytedance.ex.student_eval_v1_eval_video_room.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Holds no state; it scopes the request, the response and the payload type under one name.
 */
public final class Pb_StudentEvalV1EvalVideoRoom {
    public static final class StudentV1EvalVideoRoomRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7668, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7668, new Class[0], Object.class);
            }
            return super.clone();
        }

        /**
         * The request has no fields, so a constant hash agrees with equals, which treats any two
         * requests as equal.
         */
        public int hashCode() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7667, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7667, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            // Any non-request argument, null included, reaches Object.equals, which returns false
            // because identity was already checked.
            if (!(obj instanceof StudentV1EvalVideoRoomRequest)) {
                return super.equals(obj);
            }
            // Every request equals every other, since there is no field that could differ.
            return true;
        }
    }

    /**
     * Wraps the call's status and its room payload; data is null when the reply carries no room.
     */
    public static final class StudentV1EvalVideoRoomResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        /**
         * No SerializedName, so the JSON key is data; the response's equals and hashCode delegate
         * to EvalVideoRoom for this field.
         */
        @e(id = 3)
        public EvalVideoRoom data;

        /**
         * Object.clone is shallow, so the copied response refers to the same EvalVideoRoom object,
         * and changing the room through the copy also changes the original's.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7671, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7671, new Class[0], Object.class);
            }
            return super.clone();
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7670, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7670, new Class[0], Integer.TYPE)).intValue();
            }
            // errNo, then errTips, then data, each multiplied into the running value by 31; a null
            // reference contributes 0.
            int _hash = 0;
            _hash = (31 * _hash) + this.errNo;
            _hash = (31 * _hash) + (this.errTips != null ? this.errTips.hashCode() : 0);
            return (31 * _hash) + (this.data != null ? this.data.hashCode() : 0);
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7669, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7669, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV1EvalVideoRoomResponse)) {
                return super.equals(obj);
            }
            StudentV1EvalVideoRoomResponse that = (StudentV1EvalVideoRoomResponse) obj;
            if (this.errNo != that.errNo) {
                return false;
            }
            // The payload is compared only after errNo and errTips both match; two null payloads
            // count as equal.
            if (this.errTips == null ? that.errTips == null : this.errTips.equals(that.errTips)) {
                return this.data == null ? that.data == null : this.data.equals(that.data);
            }
            return false;
        }
    }

    /**
     * Payload describing one video room; all fields are public and mutable, so its hash changes
     * when any field changes after it is stored in a hash-based collection.
     */
    public static final class EvalVideoRoom implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * No SerializedName, so the JSON key is url; it may be null, and both equals and hashCode
         * handle that case.
         */
        @e(id = 1)
        public String url;
        @e(id = 2)
        @SerializedName("room_id")
        public String roomId;
        @e(id = 3)
        @SerializedName("uniq_key")
        public String uniqKey;
        /**
         * Sent as is_record; the hash counts true as 1 and false as 0.
         */
        @e(id = 4)
        @SerializedName("is_record")
        public boolean isRecord;
        @e(id = 5)
        @SerializedName("auth_code")
        public String authCode;

        /**
         * Object.clone is shallow; every field is a String or a boolean, so the copy holds no
         * mutable state shared with the original.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7666, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7666, new Class[0], Object.class);
            }
            return super.clone();
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7665, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7665, new Class[0], Integer.TYPE)).intValue();
            }
            // Starts at 0 so that a null authCode adds nothing to the final term.
            int authCodeHash = 0;
            // Same 31-multiplier chain as the other classes, written out inline: url's hash plus
            // 0, times 31, plus roomId's hash.
            int _hash = (31 * ((this.url != null ? this.url.hashCode() : 0) + 0)) + (this.roomId != null ? this.roomId.hashCode() : 0);
            // Continues the chain with uniqKey and the record flag; with url, roomId and uniqKey
            // all null and isRecord true, this gives 31*(31*0+0)+1 = 1.
            int _hash2 = (31 * ((31 * _hash) + (this.uniqKey != null ? this.uniqKey.hashCode() : 0))) + (this.isRecord ? 1 : 0);
            if (this.authCode != null) {
                authCodeHash = this.authCode.hashCode();
            }
            // With the example above and a null authCode, the result is 31*1+0 = 31.
            return (31 * _hash2) + authCodeHash;
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7664, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7664, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EvalVideoRoom)) {
                return super.equals(obj);
            }
            EvalVideoRoom that = (EvalVideoRoom) obj;
            // Fields are checked in the order they are declared; a null on one side and a value on
            // the other returns false at once.
            if (this.url == null ? that.url != null : !this.url.equals(that.url)) {
                return false;
            }
            if (this.roomId == null ? that.roomId != null : !this.roomId.equals(that.roomId)) {
                return false;
            }
            if (this.uniqKey == null ? that.uniqKey != null : !this.uniqKey.equals(that.uniqKey)) {
                return false;
            }
            // The primitive flag is compared directly, after the three strings.
            if (this.isRecord != that.isRecord) {
                return false;
            }
            // The last field decides the result: two null auth codes are equal, otherwise
            // String.equals is used.
            return this.authCode == null ? that.authCode == null : this.authCode.equals(that.authCode);
        }
    }
}
