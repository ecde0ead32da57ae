/*
 * Holds the request and reply bodies for fetching chat messages as public fields, which Gson maps
 * to snake_case JSON keys through @SerializedName. A caller fills a ChatV1GetMsgRequest with
 * common params, room and class IDs, a last message ID and a message type. The reply arrives as a
 * ChatV1GetMsgResponse with an error code and tips, a message list and the last_msg_id of the
 * request it answers. Both types define value equality and hashing over all of their data fields,
 * plus shallow cloning. Every equals, hashCode and clone first asks PatchProxy whether a patch is
 * installed for it, and if so returns the patched result instead of running its own body.
 */
package com.bytedance.ex.chat_v1_get_message.proto;

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tt.exkid.Common;

import java.io.Serializable;

/**
 * 客户端通过这个接口获取消息
 */

public final class Pb_ChatV1GetMessage {

    /**
     * Reply to a get-message call; equals and hashCode cover its six data fields and leave out the
     * static patch field.
     */
    public static final class ChatV1GetMsgResponse implements Serializable, Cloneable {
        /**
         * Static patch redirect that is handed to every PatchProxy check in this class, so one
         * value serves all instances.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at 0 so Java serialization does not compute an ID from the class shape; changing
         * it would make previously serialized instances unreadable.
         */
        private static final long serialVersionUID = 0L;
        /**
         * <pre>
         * 错误码
         * </pre>
         */
        @e(
                id = 1
        )
        @SerializedName("err_no")
        public int errNo;
        /**
         * <pre>
         * 错误信息
         * </pre>
         */
        @e(
                id = 2
        )
        @SerializedName("err_tips")
        public String errTips;
        /**
         * <pre>
         * 英文错误信息
         * </pre>
         */
        @e(
                id = 3
        )
        @SerializedName("err_tips_en")
        public String errTipsEn;
        @e(
                id = 4
        )
        public String message;
        /**
         * <pre>
         * 列表
         * </pre>
         */
        @e(
                id = 5
        )
        @SerializedName("msg_list")
        public Pb_ChatApiCommon.ChatMessageList msgList;
        /**
         * <pre>
         * 请求的last_msg_id
         * </pre>
         */
        @e(
                id = 6
        )
        @SerializedName("req_last_msg_id")
        public String reqLastMsgId;

        /**
         * Compares errNo, errTips, errTipsEn, message, msgList and reqLastMsgId in that order and
         * returns false at the first mismatch; a field added to the class must be added here and
         * in hashCode to keep the two consistent.
         */
        public boolean equals(Object o) {
            // When a patch is installed for this method, its result replaces the whole comparison
            // below.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4918, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4918, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else if (!(o instanceof ChatV1GetMsgResponse)) {
                // Other types, and null, fall through to Object.equals, which is identity and so
                // yields false because the o == this test has already failed.
                return super.equals(o);
            } else {
                ChatV1GetMsgResponse response = (ChatV1GetMsgResponse)o;
                if (!(this.errNo == response.errNo)) {
                    return false;
                } else if (this.errTips != null) {
                    if (!this.errTips.equals(response.errTips)) {
                        return false;
                    }
                } else if (response.errTips != null) {
                    return false;
                }

                if (this.errTipsEn != null) {
                    if (!this.errTipsEn.equals(response.errTipsEn)) {
                        return false;
                    }
                } else if (response.errTipsEn != null) {
                    return false;
                }

                if (this.message != null) {
                    if (!this.message.equals(response.message)) {
                        return false;
                    }
                } else if (response.message != null) {
                    return false;
                }

                // Delegates to ChatMessageList.equals, so list equality means whatever that class
                // defines.
                if (this.msgList != null) {
                    if (!this.msgList.equals(response.msgList)) {
                        return false;
                    }
                } else if (response.msgList != null) {
                    return false;
                }

                if (this.reqLastMsgId != null) {
                    if (!this.reqLastMsgId.equals(response.reqLastMsgId)) {
                        return false;
                    }
                } else if (response.reqLastMsgId != null) {
                    return false;
                }

                return true;
            }
        }

        /**
         * Folds errNo and the five reference fields into a base-31 polynomial, using 0 for each
         * null field; int overflow wraps silently. Example: with errNo 1 and every other field
         * null, the running value goes 31, 961, 29791, 923521, 28629151, and that last value
         * (31^5) is returned.
         */
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4919, new Class[0], Integer.TYPE)) {
                return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4919, new Class[0], Integer.TYPE);
            } else {
                // Used as the hash of a null reqLastMsgId, the same 0 that the other null fields
                // get.
                int absent = 0;
                int result = (0 + this.errNo) * 31;
                int fieldHash = this.errTips != null ? this.errTips.hashCode() : 0;
                result = (result + fieldHash) * 31;
                fieldHash = this.errTipsEn != null ? this.errTipsEn.hashCode() : 0;
                result = (result + fieldHash) * 31;
                fieldHash = this.message != null ? this.message.hashCode() : 0;
                result = (result + fieldHash) * 31;
                fieldHash = this.msgList != null ? this.msgList.hashCode() : 0;
                result = (result + fieldHash) * 31;
                fieldHash = this.reqLastMsgId != null ? this.reqLastMsgId.hashCode() : absent;
                // The last field is added without a trailing multiply by 31.
                return result + fieldHash;
            }
        }

        /**
         * Object.clone makes a shallow copy, so the clone shares msgList and the strings with this
         * instance; implementing Cloneable is what stops it from throwing
         * CloneNotSupportedException.
         */
        public Object clone() throws CloneNotSupportedException {
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4920, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4920, new Class[0], Object.class) : super.clone();
        }
    }

    /**
     * Input of the get-message call; equals and hashCode look at its five data fields and nothing
     * else.
     */
    public static final class ChatV1GetMsgRequest implements Serializable, Cloneable {
        /**
         * Static patch redirect consulted by this class's PatchProxy checks.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Pinned so that the serialized form keeps a stable ID.
         */
        private static final long serialVersionUID = 0L;
        /**
         * <pre>
         * 公共参数
         * </pre>
         */
        @e(
                id = 1
        )
        @SerializedName("common_params")
        public Common.CommonParams commonParams;
        /**
         * <pre>
         * 房间ID
         * </pre>
         */
        @e(
                id = 2
        )
        @SerializedName("room_id")
        public String roomId;
        /**
         * <pre>
         * 班级ID
         * </pre>
         */
        @e(
                id = 3
        )
        @SerializedName("class_id")
        public String classId;
        /**
         * <pre>
         * 该请求响应的上一条消息的msg_id
         * </pre>
         */
        @e(
                id = 4
        )
        @SerializedName("last_msg_id")
        public String lastMsgId;
        /**
         * <pre>
         * 拉取的消息类型
         * </pre>
         */
        @e(
                id = 5
        )
        @SerializedName("msg_type")
        public int msgType;

        /**
         * Compares commonParams, roomId, classId and lastMsgId with the same null-aware pattern,
         * then decides on msgType, so once the references match, that int settles the result.
         */
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4915, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4915, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else if (!(o instanceof ChatV1GetMsgRequest)) {
                return super.equals(o);
            } else {
                ChatV1GetMsgRequest request = (ChatV1GetMsgRequest)o;
                // Defers to Common.CommonParams.equals, so that class's idea of equality carries
                // into this one.
                if (this.commonParams != null) {
                    if (!this.commonParams.equals(request.commonParams)) {
                        return false;
                    }
                } else if (request.commonParams != null) {
                    return false;
                }

                if (this.roomId != null) {
                    if (!this.roomId.equals(request.roomId)) {
                        return false;
                    }
                } else if (request.roomId != null) {
                    return false;
                }

                if (this.classId != null) {
                    if (!this.classId.equals(request.classId)) {
                        return false;
                    }
                } else if (request.classId != null) {
                    return false;
                }

                if (this.lastMsgId != null) {
                    if (!this.lastMsgId.equals(request.lastMsgId)) {
                        return false;
                    }
                } else if (request.lastMsgId != null) {
                    return false;
                }

                if (this.msgType == request.msgType) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        /**
         * Same base-31 fold, but msgType comes last and is added without a multiply. Example: with
         * every reference null and msgType 2, each step stays 0, then 0*31+2 gives 2.
         */
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4916, new Class[0], Integer.TYPE)) {
                return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4916, new Class[0], Integer.TYPE);
            } else {
                int absent = 0;
                int fieldHash = this.commonParams != null ? this.commonParams.hashCode() : 0;
                int result = (0 + fieldHash) * 31;
                fieldHash = this.roomId != null ? this.roomId.hashCode() : 0;
                result = (result + fieldHash) * 31;
                fieldHash = this.classId != null ? this.classId.hashCode() : 0;
                result = (result + fieldHash) * 31;
                fieldHash = this.lastMsgId != null ? this.lastMsgId.hashCode() : absent;
                return (result + fieldHash) * 31 + this.msgType;
            }
        }

        /**
         * Shallow copy: commonParams is shared between the clone and this request, not duplicated.
         */
        public Object clone() throws CloneNotSupportedException {
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4917, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4917, new Class[0], Object.class) : super.clone();
        }
    }
}
