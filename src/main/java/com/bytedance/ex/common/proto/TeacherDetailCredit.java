/*
 * Holds one credit-score record for a teacher as a mutable value object with public fields, and
 * each field carries an @e annotation with a distinct id from 1 to 13. Gson maps most fields to
 * snake_case JSON keys through SerializedName. equals and hashCode walk the same thirteen fields
 * in the same order, so records with identical field values compare equal and hash alike. clone
 * returns a field-by-field copy. Each of the three methods first offers the call to the Robust
 * patch hook held in changeQuickRedirect, and runs its own body only when that hook does not take
 * the call.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TeacherDetailCredit implements Serializable, Cloneable {
    /**
     * Static hook shared by all instances and passed to every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pinned to 0 so Java serialization does not derive a UID from the class shape; adding or
     * reordering fields leaves the UID unchanged, so stream compatibility after field changes has
     * to be judged by hand.
     */
    private static final long serialVersionUID = 0;

    @e(id = 1)
    @SerializedName("teacher_uid")
    public long teacherUid;

    @e(id = 2)
    @SerializedName("valid_time")
    public long validTime;

    @e(id = 3)
    @SerializedName("class_id")
    public long classId;

    /**
     * No SerializedName here, so Gson reads and writes this field under its Java name, score;
     * operator and status behave the same way.
     */
    @e(id = 4)
    public int score;

    @e(id = 5)
    @SerializedName("total_score")
    public int totalScore;

    @e(id = 6)
    @SerializedName("reason_str")
    public String reasonStr;

    @e(id = 7)
    @SerializedName("description_public")
    public String descriptionPublic;

    @e(id = 8)
    @SerializedName("description_private")
    public String descriptionPrivate;

    @e(id = 9)
    public String operator;

    @e(id = 10)
    public int status;

    @e(id = 11)
    @SerializedName("trans_id")
    public String transId;

    @e(id = 12)
    @SerializedName("op_type")
    public int opType;

    @e(id = 13)
    @SerializedName("last_total_score")
    public int lastTotalScore;

    public boolean equals(Object obj) {
        // Robust patch hook: when it reports support for this method, the dispatched result is
        // returned and none of the comparisons below run.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5695, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5695, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            // A null or foreign-type argument falls through to Object.equals, an identity test
            // that has already failed above, so the result is false.
            if (!(obj instanceof TeacherDetailCredit)) {
                return super.equals(obj);
            }
            TeacherDetailCredit teacherDetailCredit = (TeacherDetailCredit) obj;
            if (this.teacherUid != teacherDetailCredit.teacherUid) {
                return false;
            }
            if (this.validTime != teacherDetailCredit.validTime) {
                return false;
            }
            if (this.classId != teacherDetailCredit.classId) {
                return false;
            }
            if (this.score != teacherDetailCredit.score) {
                return false;
            }
            if (this.totalScore != teacherDetailCredit.totalScore) {
                return false;
            }
            // Null-safe string test used for every String field: two nulls match, one null against
            // a value does not, and otherwise String.equals decides.
            if (this.reasonStr == null ? teacherDetailCredit.reasonStr != null : !this.reasonStr.equals(teacherDetailCredit.reasonStr)) {
                return false;
            }
            if (this.descriptionPublic == null ? teacherDetailCredit.descriptionPublic != null : !this.descriptionPublic.equals(teacherDetailCredit.descriptionPublic)) {
                return false;
            }
            if (this.descriptionPrivate == null ? teacherDetailCredit.descriptionPrivate != null : !this.descriptionPrivate.equals(teacherDetailCredit.descriptionPrivate)) {
                return false;
            }
            if (this.operator == null ? teacherDetailCredit.operator != null : !this.operator.equals(teacherDetailCredit.operator)) {
                return false;
            }
            if (this.status != teacherDetailCredit.status) {
                return false;
            }
            if (this.transId == null ? teacherDetailCredit.transId != null : !this.transId.equals(teacherDetailCredit.transId)) {
                return false;
            }
            if (this.opType != teacherDetailCredit.opType) {
                return false;
            }
            // The last field decides the result directly; a new field must be added to both this
            // chain and hashCode, or equal objects could hash differently.
            if (this.lastTotalScore == teacherDetailCredit.lastTotalScore) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5696, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5696, new Class[0], Integer.TYPE)).intValue();
        }
        // Standard 31-multiplier fold starting from 0. Each long is reduced to an int by XORing
        // its high and low halves, e.g. teacherUid 0x0000000100000005 gives 5 ^ 1 = 4. Int
        // overflow wraps silently, which is harmless for a hash.
        int prefix = (((((((((((int) (this.teacherUid ^ (this.teacherUid >>> 32))) + 0) * 31) + ((int) (this.validTime ^ (this.validTime >>> 32)))) * 31) + ((int) (this.classId ^ (this.classId >>> 32)))) * 31) + this.score) * 31) + this.totalScore) * 31;
        int transIdHash = 0;
        // Null strings contribute 0, matching the way equals lets two nulls compare equal.
        int hashCode = (prefix + (this.reasonStr != null ? this.reasonStr.hashCode() : 0)) * 31;
        int hashCode2 = (hashCode + (this.descriptionPublic != null ? this.descriptionPublic.hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.descriptionPrivate != null ? this.descriptionPrivate.hashCode() : 0)) * 31;
        int hashCode4 = (((hashCode3 + (this.operator != null ? this.operator.hashCode() : 0)) * 31) + this.status) * 31;
        if (this.transId != null) {
            transIdHash = this.transId.hashCode();
        }
        // The field order here matches the order in equals, which keeps the hash consistent with
        // it.
        return (((hashCode4 + transIdHash) * 31) + this.opType) * 31 + this.lastTotalScore;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5697, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5697, new Class[0], Object.class);
        }
        // Object.clone copies every field and does not throw here because the class implements
        // Cloneable; the String fields end up shared with the original, which is harmless since
        // String is immutable.
        return super.clone();
    }
}
