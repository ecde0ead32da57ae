/*
 * Defines three serializable value classes: a field-less request, a record of four numbers (stars,
 * medals, points and a student id), and a response holding an int error number, an error tip
 * string and one such record. Gson uses the SerializedName keys for the fields that carry one.
 * Each class gives field-by-field equality with a hashCode built from the same fields, and a
 * shallow clone. Most of these methods first ask PatchProxy whether changeQuickRedirect holds a
 * replacement, and return its result if so.
 */
package com.bytedance.ex.student_user_v1_asset_info.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentUserV1AssetInfo {
    /**
     * Carries no fields, so every instance equals every other one and all hash to 0, which keeps
     * equals and hashCode consistent.
     */
    public static final class StudentUserV1AssetInfoRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @Override
        public boolean equals(Object o) {
            // If a patch in changeQuickRedirect takes this method, its Boolean result is unboxed
            // and returned and the body below never runs.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8609, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8609, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentUserV1AssetInfoRequest)) {
                    // Object.equals compares identity, and o == this has already failed, so this
                    // returns false; a null argument also ends here with false.
                    return super.equals(o);
                }
                StudentUserV1AssetInfoRequest other = (StudentUserV1AssetInfoRequest) o;
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8610, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8610, new Class[0], Object.class);
            }
            // Object.clone makes a shallow field copy; with no fields the copy differs only in
            // identity, and since Cloneable is implemented the declared exception is not thrown
            // here.
            return super.clone();
        }

        /**
         * Not routed through PatchProxy, unlike equals and clone, so a patch cannot alter it.
         */
        public int hashCode() {
            return 0;
        }
    }

    public static final class StudentUserV1AssetInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        public int stars;
        @e(id = 2)
        public int medals;
        @e(id = 3)
        public int points;
        /**
         * Only this field has a SerializedName, so Gson reads and writes it under the key
         * student_id.
         */
        @SerializedName("student_id")
        @e(id = 4)
        public long studentId;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8607, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8607, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentUserV1AssetInfo)) {
                    return super.equals(o);
                }
                StudentUserV1AssetInfo other = (StudentUserV1AssetInfo) o;
                // Fields are compared in declaration order and the first mismatch returns false;
                // every field read here also feeds hashCode, so equal records hash alike.
                if (this.stars != other.stars) {
                    return false;
                }
                if (this.medals != other.medals) {
                    return false;
                }
                if (this.points != other.points) {
                    return false;
                }
                if (this.studentId != other.studentId) {
                    return false;
                }
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8608, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8608, new Class[0], Object.class);
            }
            return super.clone();
        }

        public int hashCode() {
            // Not routed through PatchProxy; this is a 31-multiplier fold in field order, so stars
            // 1, medals 2, points 3 give ((1*31)+2)*31+3 = 1026, and int overflow simply wraps.
            int i = ((((this.stars + 0) * 31) + this.medals) * 31) + this.points;
            // The long is folded to an int by XOR of its high and low 32-bit halves; with
            // studentId 4 the result is 1026*31+4 = 31810.
            return (i * 31) + ((int) (this.studentId ^ (this.studentId >>> 32)));
        }
    }

    public static final class StudentUserV1AssetInfoResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @SerializedName("err_tips")
        @e(id = 2)
        public String errTips;
        @e(id = 3)
        public StudentUserV1AssetInfo data;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8611, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8611, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentUserV1AssetInfoResponse)) {
                    return super.equals(o);
                }
                StudentUserV1AssetInfoResponse other = (StudentUserV1AssetInfoResponse) o;
                if (this.errNo != other.errNo) {
                    return false;
                }
                // Null-safe comparison: two null tips match, while null against any string, even
                // an empty one, does not.
                if (this.errTips == null ? other.errTips != null : !this.errTips.equals(other.errTips)) {
                    return false;
                }
                // Delegates to StudentUserV1AssetInfo.equals, so two responses match only if their
                // records match on all four fields.
                if (this.data == null ? other.data != null : !this.data.equals(other.data)) {
                    return false;
                }
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8613, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8613, new Class[0], Object.class);
            }
            // Shallow: the clone shares the same data record with the original, so setting a field
            // on that record shows through both responses.
            return super.clone();
        }

        public int hashCode() {
            // Unlike the record's hashCode, this one can be replaced by a patch, and any patch has
            // to agree with equals for hashed collections to work.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8612, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8612, new Class[0], Integer.TYPE)).intValue();
            }
            // The + 0 terms are a zero seed; a null errTips or data adds 0, so errNo 0 with both
            // fields null hashes to 0.
            int i = ((this.errNo + 0) * 31) + 0;
            int hashCode = this.errTips != null ? this.errTips.hashCode() : 0;
            int i2 = (i + hashCode) * 31;
            return i2 + (this.data != null ? this.data.hashCode() : 0);
        }
    }
}
