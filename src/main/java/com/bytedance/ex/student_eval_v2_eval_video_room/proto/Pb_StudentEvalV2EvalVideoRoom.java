/*
 * Plain data classes for one request/response exchange about an evaluation video room. The request
 * carries a lesson id and an int flag, and the response carries an error code, error text and an
 * EvalVideoRoomV2 payload. All three classes are Serializable and Cloneable. They compare and hash
 * by value over every field, and the response defers to the payload's own equals and hashCode.
 * Most methods first give PatchProxy the chance to answer through accessDispatch before running
 * their own body.
 */
package com.bytedance.ex.student_eval_v2_eval_video_room.proto;

import com.bytedance.ex.common.proto.ClassroomUserInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Outer class only groups the nested message types; it declares no fields or methods of its own.
 */
public final class Pb_StudentEvalV2EvalVideoRoom {

    /**
     * Room payload returned inside StudentV2EvalVideoRoomResponse.data. Equality and hashing cover
     * all seven fields, and userInfo is judged by ClassroomUserInfoStruct's own equals and
     * hashCode.
     */
    public static final class EvalVideoRoomV2 implements Serializable, Cloneable {

        /**
         * Fixed at 0 so Java serialization compatibility rests on this constant rather than a
         * computed one; changing it stops previously serialized instances from loading.
         */
        private static final long serialVersionUID = 0L;

        /**
         * 视频流链接
         */
        @e(id = 1)
        public String url;

        /**
         * 视频流房间号
         */
        @e(id = 2)
        @SerializedName("room_id")
        public String roomId;

        /**
         * 唯一标识
         */
        @e(id = 3)
        @SerializedName("uniq_key")
        public String uniqKey;

        /**
         * 是否录制
         */
        @e(id = 4)
        @SerializedName("is_record")
        public boolean isRecord;

        /**
         * 鉴权token
         */
        @e(id = 5)
        @SerializedName("auth_code")
        public String authCode;

        /**
         * 伪直播评课状态
         */
        @e(id = 6)
        @SerializedName("fake_live_eval_status")
        public int fakeLiveEvalStatus;

        /**
         * 用户信息
         */
        @e(id = 12)
        @SerializedName("user_info")
        public ClassroomUserInfoStruct userInfo;

        /**
         * Static, so one value is shared by every instance of this class and read by each method's
         * PatchProxy check below.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        @SuppressWarnings("DuplicateThrows")
        @Override
        public Object clone() throws CloneNotSupportedException {
            // If PatchProxy reports support for this call, the accessDispatch result is returned
            // and the plain clone below is skipped.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7729, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7729, new Class[0], Object.class);
            }

            // Object.clone copies fields shallowly, so the copy shares the same String and
            // userInfo objects with the original; it does not throw here because the class
            // implements Cloneable.
            return super.clone();
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7728, new Class[0], int.class)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7728, new Class[0], int.class)).intValue();
            }

            // Folds fields in the same order equals checks them, multiplying by 31 each step; a
            // null contributes 0 and isRecord contributes 1 or 0. Example with only isRecord true
            // and fakeLiveEvalStatus 2: 0, 0, 0, then 1, then 31, then 31*31+2 = 963, then 963*31
            // = 29853.
            int result = 0;
            result = 31 * result + (this.url != null ? this.url.hashCode() : 0);
            result = 31 * result + (this.roomId != null ? this.roomId.hashCode() : 0);
            result = 31 * result + (this.uniqKey != null ? this.uniqKey.hashCode() : 0);
            result = 31 * result + (this.isRecord ? 1 : 0);
            result = 31 * result + (this.authCode != null ? this.authCode.hashCode() : 0);
            result = 31 * result + this.fakeLiveEvalStatus;
            result = 31 * result + (this.userInfo != null ? this.userInfo.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7727, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7727, new Class[]{Object.class}, Boolean.TYPE);
            }

            // Identity shortcut; also makes an instance equal to itself even if a field's equals
            // misbehaves.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof EvalVideoRoomV2)) {
                // Object.equals is identity, and identity was already ruled out above, so null or
                // any other type yields false.
                return super.equals(obj);
            } else {
                EvalVideoRoomV2 p = (EvalVideoRoomV2) obj;
                // Null-safe comparison: two nulls count as equal, null against a value counts as
                // unequal. The same pattern is used for every reference field below.
                if (this.url != null ? !this.url.equals(p.url) : p.url != null) {
                    return false;
                }

                if (this.roomId != null ? !this.roomId.equals(p.roomId) : p.roomId != null) {
                    return false;
                }

                if (this.uniqKey != null ? !this.uniqKey.equals(p.uniqKey) : p.uniqKey != null) {
                    return false;
                }

                if (this.isRecord != p.isRecord) {
                    return false;
                }

                if (this.authCode != null ? !this.authCode.equals(p.authCode) : p.authCode != null) {
                    return false;
                }

                if (this.fakeLiveEvalStatus != p.fakeLiveEvalStatus) {
                    return false;
                }

                // Delegates to ClassroomUserInfoStruct.equals, so nested user data must match as
                // that class defines it.
                if (this.userInfo != null ? !this.userInfo.equals(p.userInfo) : p.userInfo != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Request message with a long lesson id and an int flag; both take part in equality and
     * hashing.
     */
    public static final class StudentV2EvalVideoRoomRequest implements Serializable, Cloneable {

        private static final long serialVersionUID = 0L;

        /**
         * 课节id
         */
        @e(id = 1)
        @SerializedName("class_id")
        public long classId;

        /**
         * 是否需要伪直播
         */
        @e(id = 2)
        @SerializedName("need_fake_live")
        public int needFakeLive;

        public static ChangeQuickRedirect changeQuickRedirect;

        @SuppressWarnings("DuplicateThrows")
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7731, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7731, new Class[0], Object.class);
            }

            return super.clone();
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Folds the 64-bit id into an int by xoring its high and low halves, as Long.hashCode
            // does. Example: classId 2^32 + 3 gives 0x1_00000003 ^ 1 = 0x1_00000002, whose int
            // cast is 2; adding needFakeLive 1 then gives 31*2+1 = 63.
            result = 31 * result + (int) (this.classId ^ this.classId >>> 32);
            result = 31 * result + this.needFakeLive;
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7730, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7730, new Class[]{Object.class}, Boolean.TYPE);
            }

            if (obj == this) {
                return true;
            } else if (!(obj instanceof StudentV2EvalVideoRoomRequest)) {
                // Non-instances, null included, fall through to identity comparison and return
                // false.
                return super.equals(obj);
            } else {
                StudentV2EvalVideoRoomRequest p = (StudentV2EvalVideoRoomRequest) obj;
                if (this.classId != p.classId) {
                    return false;
                }

                if (this.needFakeLive != p.needFakeLive) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Response envelope: errNo and errTips describe the outcome, and data holds the room payload.
     */
    public static final class StudentV2EvalVideoRoomResponse implements Serializable, Cloneable {

        private static final long serialVersionUID = 0L;

        /**
         * 错误码
         */
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        /**
         * 错误提示
         */
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        /**
         * 评课视频房间数据
         */
        @e(id = 3)
        public EvalVideoRoomV2 data;

        public static ChangeQuickRedirect changeQuickRedirect;

        @SuppressWarnings("DuplicateThrows")
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7734, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7734, new Class[0], Object.class);
            }

            return super.clone();
        }

        @Override
        public int hashCode() {
            // Patched result, when PatchProxy reports support, replaces the hash computed below.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7733, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7733, new Class[0], Integer.TYPE)).intValue();
            }

            int result = 0;
            result = 31 * result + this.errNo;
            result = 31 * result + (this.errTips != null ? this.errTips.hashCode() : 0);
            // Uses EvalVideoRoomV2.hashCode, so a change to any room field changes the response
            // hash.
            result = 31 * result + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7732, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7732, new Class[]{Object.class}, Boolean.TYPE);
            }

            if (obj == this) {
                return true;
            } else if (!(obj instanceof StudentV2EvalVideoRoomResponse)) {
                // Null or a different type returns false through Object's identity check.
                return super.equals(obj);
            } else {
                StudentV2EvalVideoRoomResponse p = (StudentV2EvalVideoRoomResponse) obj;
                if (this.errNo != p.errNo) {
                    return false;
                }

                if (this.errTips != null ? !this.errTips.equals(p.errTips) : p.errTips != null) {
                    return false;
                }

                // Nested room compared with EvalVideoRoomV2.equals, field by field, including its
                // userInfo.
                if (this.data != null ? !this.data.equals(p.data) : p.data != null) {
                    return false;
                }

                return true;
            }
        }
    }
}
