/*
 * Defines the request, response and payload objects for fetching a room's basic settings. The
 * request carries only a room id, and the response wraps an error number, message and tips around
 * a PureRoomInfoData of three int settings. The classes are mutable holders with public fields,
 * mapped by Gson under their SerializedName keys or their field names. Every equals, hashCode and
 * clone in the file checks PatchProxy for a replacement first, except PureRoomInfoData.hashCode,
 * which always computes its value directly.
 */
package com.bytedance.ex.room_v1_pure_room_info.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Groups the three static nested message types and adds nothing of its own.
 */
public final class Pb_RoomV1PureRoomInfo {

    /**
     * With only one field, two requests are equal exactly when their roomId values are equal or
     * both are null.
     */
    public static final class PureRoomInfoRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;
        // roomID
        @e(id = 1)
        @SerializedName("room_id")
        public String roomId;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7194, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7194, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PureRoomInfoRequest)) {
                return super.equals(obj);
            }
            // The cast is safe because the instanceof test above passed.
            PureRoomInfoRequest pureRoomInfoRequest = (PureRoomInfoRequest) obj;
            if (this.roomId != null) {
                if (!this.roomId.equals(pureRoomInfoRequest.roomId)) {
                    return false;
                }
            } else if (pureRoomInfoRequest.roomId != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7195, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7195, new Class[0], Integer.TYPE)).intValue();
            }
            // With a single field there is no 31 multiplier, so the hash is roomId's own hash, or
            // 0 when roomId is null.
            return 0 + (this.roomId != null ? this.roomId.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7196, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7196, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Has the same envelope shape as the playback response, but the payload type here is
     * PureRoomInfoData.
     */
    public static final class PureRoomInfoResponse implements Serializable, Cloneable {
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
         * Gson maps this under the key "data", because the field has no SerializedName.
         */
        @e(id = 4)
        public PureRoomInfoData data;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7197, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7197, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PureRoomInfoResponse)) {
                return super.equals(obj);
            }
            PureRoomInfoResponse pureRoomInfoResponse = (PureRoomInfoResponse) obj;
            // Checks errNo first, then message, errTips and data null-safely, and returns false at
            // the first mismatch.
            if (this.errNo != pureRoomInfoResponse.errNo) {
                return false;
            }
            if (this.message != null) {
                if (!this.message.equals(pureRoomInfoResponse.message)) {
                    return false;
                }
            } else if (pureRoomInfoResponse.message != null) {
                return false;
            }
            if (this.errTips != null) {
                if (!this.errTips.equals(pureRoomInfoResponse.errTips)) {
                    return false;
                }
            } else if (pureRoomInfoResponse.errTips != null) {
                return false;
            }
            if (this.data != null) {
                if (!this.data.equals(pureRoomInfoResponse.data)) {
                    return false;
                }
            } else if (pureRoomInfoResponse.data != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int i = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7198, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7198, new Class[0], Integer.TYPE)).intValue();
            }
            // For example, errNo 2 with message, errTips and data all null gives 62, then 1922,
            // then 59582, because each null adds 0.
            int i2 = (0 + this.errNo) * 31;
            int hashCode = (i2 + (this.message != null ? this.message.hashCode() : 0)) * 31;
            int hashCode2 = (hashCode + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            if (this.data != null) {
                i = this.data.hashCode();
            }
            return hashCode2 + i;
        }

        /**
         * The clone shares its PureRoomInfoData with the original. Changing a setting through one
         * is visible through the other.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7199, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7199, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * All three fields are ints that default to 0. An object that was never filled in therefore
     * equals another one that was never filled in.
     */
    public static final class PureRoomInfoData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;
        // 课堂模式
        @e(id = 1)
        @SerializedName("module_type")
        public int moduleType;
        // 课堂类型
        @e(id = 2)
        @SerializedName("course_type")
        public int courseType;
        // 结课是否忽略互动信息
        @e(id = 3)
        @SerializedName("ignore_interact_end")
        public int ignoreInteractEnd;

        /**
         * Plain int comparisons in declaration order. No null cases can arise, because every field
         * is primitive.
         */
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7192, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7192, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PureRoomInfoData)) {
                return super.equals(obj);
            }
            PureRoomInfoData pureRoomInfoData = (PureRoomInfoData) obj;
            if (this.moduleType != pureRoomInfoData.moduleType) {
                return false;
            }
            if (this.courseType != pureRoomInfoData.courseType) {
                return false;
            }
            if (this.ignoreInteractEnd != pureRoomInfoData.ignoreInteractEnd) {
                return false;
            }
            return true;
        }

        /**
         * Runs without a PatchProxy check, unlike this class's equals and clone. With moduleType
         * 1, courseType 2 and ignoreInteractEnd 3, it gives (1 * 31 + 2) * 31 + 3 = 1026.
         */
        public int hashCode() {
            return ((((0 + this.moduleType) * 31) + this.courseType) * 31) + this.ignoreInteractEnd;
        }

        /**
         * Every field is primitive, so the shallow copy is fully independent of the original.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7193, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7193, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
}
