/*
 * Models a chat message fetch: two enums of numeric codes, a request naming a room, a class, a
 * last message id and two int options, and a response with error fields, a message list and a
 * string id. Each enum maps a number to a constant through findByValue and back through getValue,
 * with UNRECOGNIZED as a sentinel that has no number of its own. Request and response compare,
 * hash and clone by value, deferring to Common.CommonParams and Pb_ChatApiCommon.ChatMessageList
 * for their nested fields. Every instance method first checks PatchProxy and, when a redirect is
 * installed, returns the dispatched result instead of running its body.
 */
package com.bytedance.ex.chat_v2_get_message.proto;

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tt.exkid.Common;

import java.io.Serializable;

public final class Pb_ChatV2GetMessage {

    /**
     * Gson reads and writes these constants as the strings "0", "1" and "16" given in
     * SerializedName, not as their Java names.
     */
    public enum FetchMode {
        @SerializedName("0")
        unknow_msg(0),
        @SerializedName("1")
        normal_msg(1),
        @SerializedName("16")
        system_msg(16),
        /**
         * Has no SerializedName, so Gson writes it under its constant name, and findByValue never
         * returns it.
         */
        UNRECOGNIZED(-1),
        ;

        public static ChangeQuickRedirect changeQuickRedirect;
        private final int value;

        public final int getValue() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4946, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4946, new Class[0], Integer.TYPE)).intValue();
            }
            // Throws instead of returning -1, so callers must not ask an UNRECOGNIZED constant for
            // its number.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        /**
         * Checks 0, then 1, then 16, e.g. 16 falls past the first two tests and yields system_msg,
         * while 5 or -1 yield null, so callers must handle a null result.
         */
        public static FetchMode findByValue(int value) {
            if (value == 0) {
                return unknow_msg;
            }
            if (value != 1) {
                return value != 16 ? null : system_msg;
            }
            return normal_msg;
        }

        private FetchMode(int value) {
            this.value = value;
        }
    }

    /**
     * Same layout as FetchMode, with the codes 0, 1 and 2 mapped through SerializedName.
     */
    public enum ChatMsgType {
        @SerializedName("0")
        unknow_type(0),
        @SerializedName("1")
        normal_type(1),
        @SerializedName("2")
        system_type(2),
        UNRECOGNIZED(-1),
        ;

        public static ChangeQuickRedirect changeQuickRedirect;
        private final int value;

        public final int getValue() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4937, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4937, new Class[0], Integer.TYPE)).intValue();
            }
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        /**
         * E.g. 2 yields system_type, 1 yields normal_type, and any other number but 0, including
         * -1, yields null rather than UNRECOGNIZED.
         */
        public static ChatMsgType findByValue(int value) {
            if (value == 0) {
                return unknow_type;
            }
            if (value != 1) {
                return value != 2 ? null : system_type;
            }
            return normal_type;
        }

        private ChatMsgType(int value) {
            this.value = value;
        }
    }

    public final static class ChatV2GetMsgRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @e(id = 1)
        @SerializedName("common_params")
        public Common.CommonParams commonParams;
        @e(id = 2)
        @SerializedName("room_id")
        public String roomId;
        @e(id = 3)
        @SerializedName("class_id")
        public String classId;
        @e(id = 4)
        @SerializedName("last_msg_id")
        public String lastMsgId;
        /**
         * Kept as a raw int, so any number passes; only 0, 1 and 16 have FetchMode constants,
         * which findByValue returns for them.
         */
        @e(id = 5)
        public int mode;
        @e(id = 6)
        public int reverse;
        private static final long serialVersionUID = 0L;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4938, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4938, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof ChatV2GetMsgRequest)) {
                return super.equals(o);
            }
            ChatV2GetMsgRequest other = (ChatV2GetMsgRequest) o;
            // Each reference field is compared null-safely, and the nested comparison rests on
            // Common.CommonParams.equals.
            if (this.commonParams != null ? !this.commonParams.equals(other.commonParams) : other.commonParams != null) {
                return false;
            }
            if (this.roomId != null ? !this.roomId.equals(other.roomId) : other.roomId != null) {
                return false;
            }
            if (this.classId != null ? !this.classId.equals(other.classId) : other.classId != null) {
                return false;
            }
            if (this.lastMsgId != null ? !this.lastMsgId.equals(other.lastMsgId) : other.lastMsgId != null) {
                return false;
            }
            // The two int options are compared directly after the four reference fields; field
            // order only affects which mismatch stops the check first.
            if (this.mode != other.mode) {
                return false;
            }
            if (this.reverse != other.reverse) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4939, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4939, new Class[0], Integer.TYPE)).intValue();
            }
            // Folds six fields in declaration order; with every reference null, mode 16 and
            // reverse 0 it goes 0, 0, 0, 0, 16, then 16*31+0 = 496.
            int result = 0;
            result = result * 31 + (this.commonParams != null ? this.commonParams.hashCode() : 0);
            result = result * 31 + (this.roomId != null ? this.roomId.hashCode() : 0);
            result = result * 31 + (this.classId != null ? this.classId.hashCode() : 0);
            result = result * 31 + (this.lastMsgId != null ? this.lastMsgId.hashCode() : 0);
            result = result * 31 + this.mode;
            result = result * 31 + this.reverse;
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4940, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4940, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Error fields and message list side by side; msgList may be null and is compared and hashed
     * null-safely.
     */
    public final static class ChatV2GetMsgResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        @SerializedName("err_tips_en")
        public String errTipsEn;
        @e(id = 4)
        public String message;
        @e(id = 5)
        @SerializedName("msg_list")
        public Pb_ChatApiCommon.ChatMessageList msgList;
        @e(id = 6)
        @SerializedName("req_last_msg_id")
        public String reqLastMsgId;
        private static final long serialVersionUID = 0L;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4941, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4941, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof ChatV2GetMsgResponse)) {
                return super.equals(o);
            }
            ChatV2GetMsgResponse other = (ChatV2GetMsgResponse) o;
            if (this.errNo != other.errNo) {
                return false;
            }
            if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
                return false;
            }
            if (this.errTipsEn != null ? !this.errTipsEn.equals(other.errTipsEn) : other.errTipsEn != null) {
                return false;
            }
            if (this.message != null ? !this.message.equals(other.message) : other.message != null) {
                return false;
            }
            // Two responses with distinct list objects count as equal only as far as
            // ChatMessageList.equals says so.
            if (this.msgList != null ? !this.msgList.equals(other.msgList) : other.msgList != null) {
                return false;
            }
            if (this.reqLastMsgId != null ? !this.reqLastMsgId.equals(other.reqLastMsgId) : other.reqLastMsgId != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4942, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4942, new Class[0], Integer.TYPE)).intValue();
            }
            // With errNo 1 and every other field null the result climbs to 31^5 = 28629151; larger
            // values simply wrap in int arithmetic.
            int result = 0;
            result = result * 31 + this.errNo;
            result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            result = result * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
            result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
            result = result * 31 + (this.msgList != null ? this.msgList.hashCode() : 0);
            result = result * 31 + (this.reqLastMsgId != null ? this.reqLastMsgId.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4943, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4943, new Class[0], Object.class);
            }
            // Object.clone copies fields one by one, so the clone shares the same msgList object
            // with the original.
            return super.clone();
        }
    }
}
