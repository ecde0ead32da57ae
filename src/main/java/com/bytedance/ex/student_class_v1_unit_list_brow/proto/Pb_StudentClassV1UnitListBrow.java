/*
 * Describes the request and response of a unit list browse call. The request selects a level by
 * number and type. The response returns an error code and tip, a list of LevelUnitStruct entries,
 * and the current level number, unit number and level type. Both types keep value-based equals and
 * hashCode over the same fields, plus a shallow clone. Every method except the request's hashCode
 * first asks Robust's PatchProxy whether a patch is installed through changeQuickRedirect, and if
 * one is, it returns that result instead.
 */
package com.bytedance.ex.student_class_v1_unit_list_brow.proto;

import com.bytedance.ex.common.proto.LevelUnitStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV1UnitListBrow {

    /**
     * Both int fields default to 0 when unset, so an unfilled request equals any other unfilled
     * one.
     */
    public static final class StudentV1UnitListBrowRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * 期数
         */
        @e(id = 1)
        @SerializedName("level_no")
        public int levelNo;

        /**
         * 期数类型
         */
        @e(id = 2)
        @SerializedName("level_type")
        public int levelType;


        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7522, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7522, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentV1UnitListBrowRequest)) {
                    // Covers null and foreign types. Identity was already checked, so
                    // Object.equals gives false here.
                    return super.equals(o);
                }
                StudentV1UnitListBrowRequest other = (StudentV1UnitListBrowRequest) o;
                if (this.levelNo != other.levelNo) {
                    return false;
                }
                if (this.levelType != other.levelType) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Computes 31 * levelNo + levelType with no patch check. For example, levelNo 3 with
            // levelType 1 gives 94.
            return ((0 + this.levelNo) * 31) + this.levelType;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7523, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7523, new Class[0], Object.class);
            } else {
                // The fields are ints, so the clone is fully independent of the original.
                return (StudentV1UnitListBrowRequest) super.clone();
            }
        }
    }


    /**
     * Six fields, and all six take part in equals and hashCode.
     */
    public static final class StudentV1UnitListBrowResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * 错误码
         */
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        /**
         * 错误提示语
         */
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        /**
         * 数据
         */
        @e(id = 3, Dl = e.a_2.REPEATED)
        public List<LevelUnitStruct> data;
        /**
         * 当前期数
         */
        @e(id = 4)
        @SerializedName("current_level_no")
        public int currentLevelNo;

        /**
         * 当前单元
         */
        @e(id = 5)
        @SerializedName("current_unit_no")
        public int currentUnitNo;

        @e(id = 6)
        @SerializedName("current_level_type")
        public int currentLevelType;


        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7524, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7524, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentV1UnitListBrowResponse)) {
                    return super.equals(o);
                }
                StudentV1UnitListBrowResponse other = (StudentV1UnitListBrowResponse) o;
                if (this.errNo != other.errNo) {
                    return false;
                }
                if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
                    return false;
                }
                // List.equals is order-sensitive, so the same units in another order make the
                // responses unequal.
                if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
                    return false;
                }
                // The three current-position ints are compared last, after the reference fields.
                if (this.currentLevelNo != other.currentLevelNo) {
                    return false;
                }
                if (this.currentUnitNo != other.currentUnitNo) {
                    return false;
                }
                if (this.currentLevelType != other.currentLevelType) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7525, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7525, new Class[0], Integer.TYPE)).intValue();
            }
            // Folds each field in with multiplier 31, and int overflow wraps silently. For
            // example, errNo 1 with everything else null or 0 gives 31, then 961, then 961 * 31 *
            // 31 * 31 = 28629151.
            int i = ((this.errNo + 0) * 31) + 0;
            int hashCode = (i + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            return ((((((hashCode + (this.data != null ? this.data.hashCode() : 0)) * 31) + this.currentLevelNo) * 31) + this.currentUnitNo) * 31) + this.currentLevelType;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7526, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7526, new Class[0], Object.class);
            } else {
                // Shallow copy: the clone shares the data list and errTips with the original.
                return (StudentV1UnitListBrowResponse) super.clone();
            }
        }
    }


}
