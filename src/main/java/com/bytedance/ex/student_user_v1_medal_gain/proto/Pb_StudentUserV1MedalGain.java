/*
 * Holds the two messages for a medal-gain call: a request naming a level number, unit number and
 * level type, and a response carrying an error number, error text and one StudentMedalStruct. Both
 * are public-field holders that Gson maps by their SerializedName keys and that also carry @e ids.
 * Their equals and hashCode read the same fields, so messages that compare equal also hash alike,
 * and clone makes a shallow copy. Except for the request's hashCode, each method first asks the
 * Robust PatchProxy whether a patch handles it, and runs its own body only when none does.
 */
package com.bytedance.ex.student_user_v1_medal_gain.proto;

import com.bytedance.ex.common.proto.StudentMedalStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentUserV1MedalGain {
    public static final class StudentV1MedalGainRequest implements Serializable, Cloneable {
        /**
         * Shared by every instance and passed to each PatchProxy call below; nothing in this class
         * assigns it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at 0 so Java serialization does not derive the UID from the class shape.
         */
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("level_no")
        public int levelNo;
        @e(id = 2)
        @SerializedName("unit_no")
        public int unitNo;
        @e(id = 3)
        @SerializedName("level_type")
        public int levelType;

        public boolean equals(Object other_) {
            // If PatchProxy.isSupport accepts method id 8651 for this hook, the patched result
            // from accessDispatch is returned and the field checks below never run.
            if (PatchProxy.isSupport(new Object[]{other_}, this, changeQuickRedirect, false, 8651, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{other_}, this, changeQuickRedirect, false, 8651, new Class[]{Object.class}, Boolean.TYPE);
            } else if (other_ == this) {
                return true;
            } else if (!(other_ instanceof StudentV1MedalGainRequest)) {
                // The superclass is Object, whose equals is identity, and identity already failed
                // above, so any other type, and null too, ends here as false.
                return super.equals(other_);
            } else {
                StudentV1MedalGainRequest other = (StudentV1MedalGainRequest) other_;
                // All three ints must match, which are the same fields hashCode folds in.
                if (this.levelNo != other.levelNo) {
                    return false;
                } else if (this.unitNo != other.unitNo) {
                    return false;
                } else if (this.levelType != other.levelType) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            int result = 0;
            // Folds the fields in declaration order with multiplier 31, for example levelNo 2,
            // unitNo 3, levelType 1 gives ((2*31)+3)*31+1 = 2016; swapping levelNo and unitNo
            // changes the result, and overflow simply wraps.
            return (((((result * 31) + this.levelNo) * 31) + this.unitNo) * 31) + this.levelType;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8652, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8652, new Class[0], Object.class);
            }
            // Object.clone copies field by field and does not throw here because the class
            // implements Cloneable.
            return super.clone();
        }
    }

    public static final class StudentV1MedalGainResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public StudentMedalStruct data;

        public boolean equals(Object other_) {
            if (PatchProxy.isSupport(new Object[]{other_}, this, changeQuickRedirect, false, 8653, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{other_}, this, changeQuickRedirect, false, 8653, new Class[]{Object.class}, Boolean.TYPE);
            } else if (other_ == this) {
                return true;
            } else {
                if (!(other_ instanceof StudentV1MedalGainResponse)) {
                    return super.equals(other_);
                }
                StudentV1MedalGainResponse other = (StudentV1MedalGainResponse) other_;
                if (this.errNo != other.errNo) {
                    return false;
                }
                // Null-safe text check: two null tips are equal, null against non-null is not.
                if (this.errTips == null ? other.errTips != null : !this.errTips.equals(other.errTips)) {
                    return false;
                }
                // Delegates to StudentMedalStruct.equals when data is set, with the same null rule
                // as the text.
                if (this.data == null ? other.data != null : !this.data.equals(other.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8654, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8654, new Class[0], Integer.TYPE)).intValue();
            }
            int result = 0;
            int i = 0;
            // A null errTips or data counts as 0, so errNo 0 with both fields null hashes to 0.
            int result2 = (((result * 31) + this.errNo) * 31) + (this.errTips == null ? 0 : this.errTips.hashCode());
            if (this.data != null) {
                i = this.data.hashCode();
            }
            return (result2 * 31) + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8655, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8655, new Class[0], Object.class);
            }
            // Shallow copy: the clone shares the same errTips string and data object as the
            // original.
            return super.clone();
        }
    }
}
