/*
 * Defines the messages for the major learn center call. The request holds four int selectors:
 * level number, unit number, level type and an AI-assist value. The response holds an error code,
 * a tip and one MajorLearnCenterStruct. That struct bundles a class list with unit map, upgrade
 * evaluation and next-unit records from Pb_StudentStudentCommon. Equality and hashing follow the
 * same nesting, since the response delegates to the struct and the struct to the common types.
 * Every equals and clone, and the response and struct hashCode, first let a Robust hot patch held
 * in changeQuickRedirect take over before running the local code.
 */
package com.bytedance.ex.student_class_v1_major_learn_center_brow.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV1MajorLearnCenterBrow {

    /**
     * All four selectors start at 0 and keep that value unless set; hasAiAssist is an int, not a
     * boolean, so it can hold any number.
     */
    public static final class StudentV1MajorLearnCenterBrowRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @SerializedName("level_no")
        @e(id = 1)
        public int levelNo = 0;
        @SerializedName("unit_no")
        @e(id = 2)
        public int unitNo = 0;
        @SerializedName("level_type")
        @e(id = 3)
        public int levelType = 0;
        @SerializedName("has_ai_assist")
        @e(id = 4)
        public int hasAiAssist = 0;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7412, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7412, new Class[]{Object.class}, Boolean.TYPE);
            } else if (obj == this) {
                return true;
            } else if (!(obj instanceof StudentV1MajorLearnCenterBrowRequest)) {
                // Other types fall to Object.equals, an identity test that is false here because
                // obj == this was already handled.
                return super.equals(obj);
            } else {
                StudentV1MajorLearnCenterBrowRequest that = (StudentV1MajorLearnCenterBrowRequest)obj;
                // Compares the four ints in declaration order and stops at the first mismatch; it
                // returns true only when all four match, the same fields hashCode folds in.
                return this.levelNo != that.levelNo ? false : (this.unitNo != that.unitNo ? false : (this.levelType != that.levelType ? false : this.hasAiAssist == that.hasAiAssist));
            }
        }

        @Override
        public int hashCode() {
            // Example: levelNo 2, unitNo 3, levelType 1 and hasAiAssist 0 give
            // ((2*31+3)*31+1)*31+0 = 62496; large values overflow and wrap, which still keeps
            // equal objects at equal hashes.
            int result = 0;
            result = result * 31 + this.levelNo;
            result = result * 31 + this.unitNo;
            result = result * 31 + this.levelType;
            result = result * 31 + this.hasAiAssist;
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Shallow copy, but with only int fields the clone is fully independent.
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7413, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7413, new Class[0], Object.class) : super.clone();
        }

    }

    public static final class StudentV1MajorLearnCenterBrowResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @SerializedName("err_no")
        @e(id = 1)
        public int errNo = 0;
        @SerializedName("err_tips")
        @e(id = 2)
        public String errTips;
        /**
         * No SerializedName, so the JSON key is the field name data; it stays null unless set, and
         * equals and hashCode handle that case.
         */
        @e(id = 3)
        public MajorLearnCenterStruct data;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7414, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7414, new Class[]{Object.class}, Boolean.TYPE);
            } else if (obj == this) {
                return true;
            } else if (!(obj instanceof StudentV1MajorLearnCenterBrowResponse)) {
                return super.equals(obj);
            } else {
                StudentV1MajorLearnCenterBrowResponse that = (StudentV1MajorLearnCenterBrowResponse)obj;
                if (this.errNo != that.errNo) {
                    return false;
                } else if (this.errTips != null ? !this.errTips.equals(that.errTips) : that.errTips != null) {
                    return false;
                } else if (this.data != null ? !this.data.equals(that.data) : that.data != null) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7415, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7415, new Class[0], Integer.TYPE);
            }
            // Null fields add 0; for example, errNo 0 with null tips and data hashes to 0.
            int result = 0;
            result = result * 31 + this.errNo;
            result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Shallow copy: the clone and the original share the same MajorLearnCenterStruct, so
            // changing its fields through one shows in the other.
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7416, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7416, new Class[0], Object.class) : super.clone();
        }

    }

    /**
     * All four parts start null and nothing in this class fills them, so readers must check each
     * one before use.
     */
    public static final class MajorLearnCenterStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * No SerializedName, so Gson reads and writes this list under the key classes.
         */
        @e(Dl = e.a_2.REPEATED, id = 1)
        public List<Pb_StudentStudentCommon.OldClassInfoStruct> classes;
        @SerializedName("unit_map_info")
        @e(id = 2)
        public Pb_StudentStudentCommon.UnitMapInfoStruct unitMapInfo;
        @SerializedName("upgrade_eval_info")
        @e(id = 3)
        public Pb_StudentStudentCommon.UpgradeEvalInfo upgradeEvalInfo;
        @SerializedName("next_unit")
        @e(id = 4)
        public Pb_StudentStudentCommon.UnitInfo nextUnit;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7409, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7409, new Class[]{Object.class}, Boolean.TYPE);
            } else if (obj == this) {
                return true;
            } else if (!(obj instanceof MajorLearnCenterStruct)) {
                return super.equals(obj);
            } else {
                MajorLearnCenterStruct that = (MajorLearnCenterStruct)obj;
                // List.equals is order-sensitive and calls OldClassInfoStruct.equals on each pair
                // of elements.
                if (this.classes != null ? !this.classes.equals(that.classes) : that.classes != null) {
                    return false;
                } else if (this.unitMapInfo != null ? !this.unitMapInfo.equals(that.unitMapInfo) : that.unitMapInfo != null) {
                    return false;
                } else if (this.upgradeEvalInfo != null ? !this.upgradeEvalInfo.equals(that.upgradeEvalInfo) : that.upgradeEvalInfo != null) {
                    return false;
                } else if (this.nextUnit != null ? !this.nextUnit.equals(that.nextUnit) : that.nextUnit != null) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7410, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7410, new Class[0], Integer.TYPE);
            }
            // Folds the four parts in field order, the same set equals compares, which must stay
            // in step with it; null parts add 0, so a fresh struct hashes to 0.
            int result = 0;
            result = result * 31 + (this.classes != null ? this.classes.hashCode() : 0);
            result = result * 31 + (this.unitMapInfo != null ? this.unitMapInfo.hashCode() : 0);
            result = result * 31 + (this.upgradeEvalInfo != null ? this.upgradeEvalInfo.hashCode() : 0);
            result = result * 31 + (this.nextUnit != null ? this.nextUnit.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Shallow copy: the clone holds the same classes list and the same nested record
            // references as the original.
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7411, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7411, new Class[0], Object.class) : super.clone();
        }

    }


}
