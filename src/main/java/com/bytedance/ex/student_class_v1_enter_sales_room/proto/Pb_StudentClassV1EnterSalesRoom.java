/*
 * Defines the messages for entering a sales room: a request that carries one class id, a response
 * that wraps an error number, error tips and a SalesRoomData payload, and that payload. The outer
 * class only groups these three nested types. Each equals, hashCode and clone, except the
 * request's hashCode, first asks PatchProxy whether a replacement is installed; if one is, it
 * returns that result instead of running its own body. Values compare field by field, and nested
 * objects compare through their own equals and hashCode.
 */
package com.bytedance.ex.student_class_v1_enter_sales_room.proto;

import com.bytedance.ex.common.proto.ClassroomUserInfoStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentClassV1EnterSalesRoom {

    /**
     * Payload of StudentClassV1EnterSalesRoomResponse; Gson reads and writes each annotated field
     * under its snake_case key.
     */
    public static final class SalesRoomData implements Serializable, Cloneable {
        /**
         * PatchProxy.isSupport checks this at the start of each method below. It is static, so one
         * value covers every instance of this class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at 0, so Java serialization does not derive a UID from the class shape and adding
         * or removing fields leaves it unchanged.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Compared with == in equals and folded from 64 to 32 bits in hashCode.
         */
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("class_id")
        public long classId;
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("class_id_str")
        public String classIdStr;
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("student_class_url")
        public String studentClassUrl;
        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("class_key")
        public String classKey;
        /**
         * Compared through ClassroomUserInfoStruct's own equals and hashCode, and shared by
         * reference between a clone and its source.
         */
        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("user_info")
        public ClassroomUserInfoStruct userInfo;
        @com.bytedance.rpc.annotation.e(id = 7)
        @com.google.gson.annotations.SerializedName("interact_type")
        public int interactType;

        public boolean equals(Object o) {
            // When a patch handles this method, its boxed Boolean is unboxed and returned, and the
            // comparison below is skipped.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7336, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7336, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            // Null or any other type falls to Object.equals, which is identity; since o == this
            // already failed, the result is false.
            if (!(o instanceof SalesRoomData)) {
                return super.equals(o);
            }
            SalesRoomData other = (SalesRoomData) o;
            // Each reference field is null-safe: two nulls match, while one null against a value
            // does not. The primitives classId and interactType compare by value, and && stops at
            // the first mismatch.
            return (this.classId == other.classId) && (this.classIdStr == null ? other.classIdStr == null : this.classIdStr.equals(other.classIdStr)) && (this.studentClassUrl == null ? other.studentClassUrl == null : this.studentClassUrl.equals(other.studentClassUrl)) && (this.classKey == null ? other.classKey == null : this.classKey.equals(other.classKey)) && (this.userInfo == null ? other.userInfo == null : this.userInfo.equals(other.userInfo)) && (this.interactType == other.interactType);
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7337, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7337, new Class[0], Integer.TYPE)).intValue();
            }
            // Accumulates in a long and keeps only the low 32 bits at the end, so string and
            // nested hashes can be combined without int overflow until the cast.
            long _hash = 0;
            // + binds tighter than ^ and >>> tighter than ^, so with _hash at 0 this is classId ^
            // (classId >>> 32). For example, classId 2^32+2 gives (2^32+2) ^ 1 = 2^32+3.
            _hash = _hash * 31 + this.classId ^ this.classId >>> 32;
            _hash = _hash * 31 + (this.classIdStr != null ? this.classIdStr.hashCode() : 0);
            _hash = _hash * 31 + (this.studentClassUrl != null ? this.studentClassUrl.hashCode() : 0);
            _hash = _hash * 31 + (this.classKey != null ? this.classKey.hashCode() : 0);
            _hash = _hash * 31 + (this.userInfo != null ? this.userInfo.hashCode() : 0);
            _hash = _hash * 31 + this.interactType;
            // Uses the same six fields that equals compares, so equal objects produce equal
            // hashes.
            return (int) _hash;
        }

        /**
         * Object.clone makes a shallow copy: strings and userInfo are shared, not duplicated.
         * Implementing Cloneable keeps it from throwing.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7338, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7338, new Class[0], Object.class);
            }
            return super.clone();
        }

        public SalesRoomData() {}
    }

    /**
     * Top-level reply. Its error fields sit beside the payload, and data may be null.
     */
    public static final class StudentClassV1EnterSalesRoomResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("err_no")
        public int errNo;
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("err_tips")
        public String errTips;
        /**
         * Has no SerializedName, so Gson uses the field name "data" as the JSON key.
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        public SalesRoomData data;

        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7341, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7341, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentClassV1EnterSalesRoomResponse)) {
                return super.equals(o);
            }
            StudentClassV1EnterSalesRoomResponse other = (StudentClassV1EnterSalesRoomResponse) o;
            // Equal only when errNo, errTips and data all match; data is compared through
            // SalesRoomData.equals.
            return (this.errNo == other.errNo) && (this.errTips == null ? other.errTips == null : this.errTips.equals(other.errTips)) && (this.data == null ? other.data == null : this.data.equals(other.data));
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7342, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7342, new Class[0], Integer.TYPE)).intValue();
            }
            // An int accumulator that wraps silently on overflow, which still gives a stable hash
            // for equal objects.
            int _hash = 0;
            _hash = _hash * 31 + this.errNo;
            _hash = _hash * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            _hash = _hash * 31 + (this.data != null ? this.data.hashCode() : 0);
            return _hash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7343, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7343, new Class[0], Object.class);
            }
            return super.clone();
        }

        public StudentClassV1EnterSalesRoomResponse() {}
    }

    /**
     * Request that carries only the class id.
     */
    public static final class StudentClassV1EnterSalesRoomRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("class_id")
        public long classId;

        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7339, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7339, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentClassV1EnterSalesRoomRequest)) {
                return super.equals(o);
            }
            StudentClassV1EnterSalesRoomRequest other = (StudentClassV1EnterSalesRoomRequest) o;
            return (this.classId == other.classId);
        }

        @Override
        public int hashCode() {
            // Has no patch check. It uses the same fold as SalesRoomData, so classId 5 hashes to 5
            // ^ 0 = 5.
            long _hash = 0;
            _hash = _hash * 31 + this.classId ^ this.classId >>> 32;
            return (int) _hash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7340, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7340, new Class[0], Object.class);
            }
            // A shallow copy; with only a primitive field, the clone is fully independent.
            return super.clone();
        }

        public StudentClassV1EnterSalesRoomRequest() {}
    }

    public Pb_StudentClassV1EnterSalesRoom() {}
}
