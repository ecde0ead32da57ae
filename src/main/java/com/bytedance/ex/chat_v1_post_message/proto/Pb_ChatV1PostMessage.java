/*
 * Holds the request and reply bodies for posting a chat message as public fields, mapped to
 * snake_case JSON keys through @SerializedName. A caller fills a ChatV1PostMsgRequest with common
 * params, room and class IDs, the content, a message type and a room type. The reply is a
 * ChatV1PostMsgResponse carrying an error code, error tips and the chat message the server
 * returns. Both types define value equality and hashing over all of their data fields, plus
 * shallow cloning, and every equals, hashCode and clone defers to PatchProxy when a patch is
 * installed for that method.
 */
package com.bytedance.ex.chat_v1_post_message.proto;

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tt.exkid.Common;

import java.io.Serializable;

/**
 * 客户端通过这个接口发消息
 */

public final class Pb_ChatV1PostMessage {

    /**
     * Reply to a post-message call; unlike the get-message reply, it holds a single ChatMessage
     * instead of a list and has no request message ID.
     */
    public static final class ChatV1PostMsgResponse implements Serializable, Cloneable {
        /**
         * Static patch redirect passed to every PatchProxy check in this class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at 0 so Java serialization uses a stable ID instead of one derived from the class
         * shape.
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
         * 服务器返回给客户端的消息
         * </pre>
         */
        @e(
                id = 5
        )
        @SerializedName("chat_message")
        public Pb_ChatApiCommon.ChatMessage chatMessage;

        /**
         * Checks errNo, errTips, errTipsEn, message and chatMessage in that order and stops at the
         * first mismatch; keep this list in step with hashCode.
         */
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4924, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4924, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else if (!(o instanceof ChatV1PostMsgResponse)) {
                // Any other type, and null, reaches Object.equals, which is identity and returns
                // false here.
                return super.equals(o);
            } else {
                ChatV1PostMsgResponse response = (ChatV1PostMsgResponse) o;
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

                // Equality of the returned message depends on Pb_ChatApiCommon.ChatMessage.equals.
                if (this.chatMessage != null) {
                    if (!this.chatMessage.equals(response.chatMessage)) {
                        return false;
                    }
                } else if (response.chatMessage != null) {
                    return false;
                }

                return true;
            }
        }

        /**
         * Base-31 fold of errNo and four reference fields, with 0 for nulls and silent int
         * wraparound. Example: errNo 1 with all references null gives 31, 961, 29791, 923521, and
         * 923521 (31^4) is returned.
         */
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4925, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4925, new Class[0], Integer.TYPE);
            } else {
                int absent = 0;
                int result = (0 + this.errNo) * 31;
                int fieldHash = this.errTips != null ? this.errTips.hashCode() : 0;
                result = (result + fieldHash) * 31;
                fieldHash = this.errTipsEn != null ? this.errTipsEn.hashCode() : 0;
                result = (result + fieldHash) * 31;
                fieldHash = this.message != null ? this.message.hashCode() : 0;
                result = (result + fieldHash) * 31;
                // A null chatMessage hashes to 0 like the other nulls, and this last term is added
                // without a further multiply.
                fieldHash = this.chatMessage != null ? this.chatMessage.hashCode() : absent;
                return result + fieldHash;
            }
        }

        /**
         * Shallow copy from Object.clone: the clone and this reply share the same chatMessage
         * object.
         */
        public Object clone() throws CloneNotSupportedException {
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4926, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4926, new Class[0], Object.class) : super.clone();
        }
    }

    public static final class ChatV1PostMsgRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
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
         * 房间id
         * </pre>
         */
        @e(
                id = 2
        )
        @SerializedName("room_id")
        public String roomId;
        /**
         * <pre>
         * 消息体本身
         * </pre>
         */
        @e(
                id = 3
        )
        public String content;
        /**
         * <pre>
         * 消息类型
         * </pre>
         */
        @e(
                id = 4
        )
        @SerializedName("msg_type")
        public int msgType;
        /**
         * <pre>
         * 班级ID
         * </pre>
         */
        @e(
                id = 5
        )
        @SerializedName("class_id")
        public String classId;
        /**
         * <pre>
         * 房间类型
         * </pre>
         */
        @e(
                id = 6
        )
        @SerializedName("room_type")
        public int roomType;

        /**
         * Compares fields in declaration order: commonParams, roomId, content, msgType, classId,
         * roomType; the first difference returns false.
         */
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4921, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4921, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else if (!(o instanceof ChatV1PostMsgRequest)) {
                // Non-matching types and null go to Object.equals, which is identity and so false
                // at this point.
                return super.equals(o);
            } else {
                ChatV1PostMsgRequest request = (ChatV1PostMsgRequest) o;
                // Null-aware comparison: null matches only null, otherwise the field's own equals
                // decides.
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

                if (this.content != null) {
                    if (!this.content.equals(request.content)) {
                        return false;
                    }
                } else if (request.content != null) {
                    return false;
                }

                // msgType is checked in the middle, before classId, because comparisons follow
                // declaration order.
                if (!(this.msgType == request.msgType)) {
                    return false;
                } else if (this.classId != null) {
                    if (!this.classId.equals(request.classId)) {
                        return false;
                    }
                } else if (request.classId != null) {
                    return false;
                }

                // roomType is the final test, so it alone decides once everything before it
                // matches.
                if (this.roomType == request.roomType) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        /**
         * Base-31 fold in declaration order, with 0 for null references and int wraparound.
         * Example: all references null, msgType 1 and roomType 3 give 0, 0, then ((0)*31+1)*31 =
         * 31, then (31+0)*31+3 = 964.
         */
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4922, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4922, new Class[0], Integer.TYPE);
            } else {
                int absent = 0;
                int fieldHash = this.commonParams != null ? this.commonParams.hashCode() : 0;
                int result = (0 + fieldHash) * 31;
                fieldHash = this.roomId != null ? this.roomId.hashCode() : 0;
                result = (result + fieldHash) * 31;
                fieldHash = this.content != null ? this.content.hashCode() : 0;
                // msgType is folded in between content and classId, and the outer *31 makes room
                // for classId.
                result = ((result + fieldHash) * 31 + this.msgType) * 31;
                fieldHash = this.classId != null ? this.classId.hashCode() : absent;
                return (result + fieldHash) * 31 + this.roomType;
            }
        }

        /**
         * Object.clone copies shallowly, so commonParams and the strings are shared with the
         * clone; Cloneable keeps it from throwing.
         */
        public Object clone() throws CloneNotSupportedException {
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4923, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4923, new Class[0], Object.class) : super.clone();
        }
    }
}
