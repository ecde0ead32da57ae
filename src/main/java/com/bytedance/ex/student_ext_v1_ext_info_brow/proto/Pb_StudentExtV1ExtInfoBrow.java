/*
 * Plain data classes for a request/response pair about course extension content. The request names
 * an item by level system, level number, unit number, type and a string id, and the response
 * returns an error code, error text and a CourseExtStruct payload. Both classes are Serializable
 * and Cloneable and compare and hash by value over all their fields. Each method first lets
 * PatchProxy answer through accessDispatch when it reports support.
 */
package com.bytedance.ex.student_ext_v1_ext_info_brow.proto;

import com.bytedance.ex.common.proto.CourseExtStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Outer class only groups the two nested message types.
 */
public final class Pb_StudentExtV1ExtInfoBrow {

    /**
     * Request whose five fields together identify one item; every field takes part in equals and
     * hashCode.
     */
    public static final class StudentV1ExtInfoBrowRequest implements Serializable, Cloneable {

        private static final long serialVersionUID = 0L;

        /**
         * 课程等级体系
         */
        @e(id = 1)
        @SerializedName("level_type")
        public int levelType;

        /**
         * level编号
         */
        @e(id = 2)
        @SerializedName("level_no")
        public int levelNo;

        /**
         * unit编号
         */
        @e(id = 3)
        @SerializedName("unit_no")
        public int unitNo;

        /**
         * 试题类型
         */
        @e(id = 4)
        public int type;

        /**
         * 试题id
         */
        @e(id = 5)
        @SerializedName("ext_id")
        public String extId;

        public static ChangeQuickRedirect changeQuickRedirect;

        @SuppressWarnings("DuplicateThrows")
        @Override
        public Object clone() throws CloneNotSupportedException {
            // Patched clone result replaces the plain copy whenever PatchProxy reports support.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7737, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7737, new Class[0], Object.class);
            }

            return super.clone();
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7736, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7736, new Class[0], Integer.TYPE)).intValue();
            }

            // Multiplies by 31 in the same field order equals uses, and a null extId contributes
            // 0. Example with levelType 1, levelNo 2, unitNo 3, type 4 and extId null: 1, 33,
            // 1026, 31810, then 31810*31 = 986110.
            int result = 0;
            result = 31 * result + this.levelType;
            result = 31 * result + this.levelNo;
            result = 31 * result + this.unitNo;
            result = 31 * result + this.type;
            result = 31 * result + (this.extId != null ? this.extId.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7735, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7735, new Class[]{Object.class}, Boolean.TYPE);
            }

            if (obj == this) {
                return true;
            } else if (!(obj instanceof StudentV1ExtInfoBrowRequest)) {
                // Null or any other type returns false, since Object.equals compares identity and
                // identity was already excluded.
                return super.equals(obj);
            } else {
                StudentV1ExtInfoBrowRequest p = (StudentV1ExtInfoBrowRequest) obj;
                if (this.levelType != p.levelType) {
                    return false;
                }

                if (this.levelNo != p.levelNo) {
                    return false;
                }

                if (this.unitNo != p.unitNo) {
                    return false;
                }

                if (this.type != p.type) {
                    return false;
                }

                // Null-safe: both null counts as equal, and only one null counts as unequal.
                if (this.extId != null ? !this.extId.equals(p.extId) : p.extId != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Response envelope whose data payload is a CourseExtStruct; its equality and hash depend on
     * that class's own equals and hashCode.
     */
    public static final class StudentV1ExtInfoBrowResponse implements Serializable, Cloneable {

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
         * 课程拓展数据
         */
        @e(id = 3)
        public CourseExtStruct data;

        public static ChangeQuickRedirect changeQuickRedirect;

        @SuppressWarnings("DuplicateThrows")
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7740, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7740, new Class[0], Object.class);
            }

            // Shallow copy: the clone shares the errTips string and the same data object with the
            // original.
            return super.clone();
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7739, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7739, new Class[0], Integer.TYPE)).intValue();
            }

            int result = 0;
            result = 31 * result + this.errNo;
            result = 31 * result + (this.errTips != null ? this.errTips.hashCode() : 0);
            // Nested payload hash feeds the result, so responses with different data usually hash
            // differently, while a null data contributes 0.
            result = 31 * result + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7738, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7738, new Class[]{Object.class}, Boolean.TYPE);
            }

            if (obj == this) {
                return true;
            } else if (!(obj instanceof StudentV1ExtInfoBrowResponse)) {
                return super.equals(obj);
            } else {
                StudentV1ExtInfoBrowResponse p = (StudentV1ExtInfoBrowResponse) obj;
                if (this.errNo != p.errNo) {
                    return false;
                }

                if (this.errTips != null ? !this.errTips.equals(p.errTips) : p.errTips != null) {
                    return false;
                }

                // Payload compared with CourseExtStruct.equals; both null counts as a match.
                if (this.data != null ? !this.data.equals(p.data) : p.data != null) {
                    return false;
                }

                return true;
            }
        }
    }
}
