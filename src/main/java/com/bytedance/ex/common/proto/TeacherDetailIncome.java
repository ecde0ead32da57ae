/*
 * Carries one income entry for a teacher as a mutable value object with public fields: amounts,
 * class and course identifiers, timestamps, invitee details and a list of integer tags. Gson maps
 * most fields to snake_case keys through SerializedName, while amount, description and tags keep
 * their Java names. Each field carries an @e id from 1 to 22, and tags is marked REPEATED. equals
 * and hashCode cover the same 22 fields in the same order. clone returns a shallow copy. Every
 * method defers to the Robust patch hook in changeQuickRedirect before running its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class TeacherDetailIncome implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 0, so the serialization UID does not follow field changes.
     */
    private static final long serialVersionUID = 0;

    @e(id = 1)
    @SerializedName("teacher_uid")
    public long teacherUid;

    @e(id = 2)
    @SerializedName("income_type")
    public int incomeType;

    @e(id = 3)
    @SerializedName("class_id")
    public long classId;

    /**
     * Stored next to the numeric classId and compared separately in equals, so two records with
     * the same classId but different classIdStr are unequal.
     */
    @e(id = 4)
    @SerializedName("class_id_str")
    public String classIdStr;

    @e(id = 5)
    public int amount;

    @e(id = 6)
    @SerializedName("course_type")
    public int courseType;

    @e(id = 7)
    @SerializedName("op_type")
    public int opType;

    @e(id = 8)
    @SerializedName("class_time")
    public long classTime;

    @e(id = 9)
    @SerializedName("enrolment_time")
    public long enrolmentTime;

    @e(id = 10)
    @SerializedName("comment_time")
    public long commentTime;

    @e(id = 11)
    @SerializedName("class_status")
    public int classStatus;

    @e(id = 12)
    public String description;

    @e(id = 13)
    @SerializedName("student_name")
    public String studentName;

    @e(id = 14)
    @SerializedName("sub_type")
    public int subType;

    /**
     * The only collection field. It may be null, and equals and hashCode treat null and an empty
     * list as different: null hashes to 0 and an empty list to 1.
     */
    @e(Dl = e.a_2.REPEATED, id = 15)
    public List<Integer> tags;

    @e(id = 16)
    @SerializedName("invitee_id")
    public String inviteeId;

    @e(id = 17)
    @SerializedName("invitee_name")
    public String inviteeName;

    @e(id = 18)
    @SerializedName("invitee_email")
    public String inviteeEmail;

    /**
     * Held as text, so equality is textual: "01" and "1" are different values here.
     */
    @e(id = 19)
    @SerializedName("invitee_count")
    public String inviteeCount;

    @e(id = 20)
    @SerializedName("amount_base")
    public int amountBase;

    @e(id = 21)
    @SerializedName("amount_incentive")
    public int amountIncentive;

    @e(id = 22)
    @SerializedName("contract_base")
    public int contractBase;

    public boolean equals(Object obj) {
        // Robust patch hook: when a patch supports this method, its Boolean result is unboxed and
        // returned, and the field checks are skipped.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5698, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5698, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            // Null or another type goes to Object.equals, which compares identity; identity was
            // already ruled out above, so this returns false.
            if (!(obj instanceof TeacherDetailIncome)) {
                return super.equals(obj);
            }
            TeacherDetailIncome teacherDetailIncome = (TeacherDetailIncome) obj;
            if (this.teacherUid != teacherDetailIncome.teacherUid) {
                return false;
            }
            if (this.incomeType != teacherDetailIncome.incomeType) {
                return false;
            }
            if (this.classId != teacherDetailIncome.classId) {
                return false;
            }
            if (this.classIdStr == null ? teacherDetailIncome.classIdStr != null : !this.classIdStr.equals(teacherDetailIncome.classIdStr)) {
                return false;
            }
            if (this.amount != teacherDetailIncome.amount) {
                return false;
            }
            if (this.courseType != teacherDetailIncome.courseType) {
                return false;
            }
            if (this.opType != teacherDetailIncome.opType) {
                return false;
            }
            if (this.classTime != teacherDetailIncome.classTime) {
                return false;
            }
            if (this.enrolmentTime != teacherDetailIncome.enrolmentTime) {
                return false;
            }
            if (this.commentTime != teacherDetailIncome.commentTime) {
                return false;
            }
            if (this.classStatus != teacherDetailIncome.classStatus) {
                return false;
            }
            if (this.description == null ? teacherDetailIncome.description != null : !this.description.equals(teacherDetailIncome.description)) {
                return false;
            }
            if (this.studentName == null ? teacherDetailIncome.studentName != null : !this.studentName.equals(teacherDetailIncome.studentName)) {
                return false;
            }
            if (this.subType != teacherDetailIncome.subType) {
                return false;
            }
            // List.equals compares elements pairwise in order, so the same tags in a different
            // order make the records unequal; Integer elements compare by value, not by reference.
            if (this.tags == null ? teacherDetailIncome.tags != null : !this.tags.equals(teacherDetailIncome.tags)) {
                return false;
            }
            if (this.inviteeId == null ? teacherDetailIncome.inviteeId != null : !this.inviteeId.equals(teacherDetailIncome.inviteeId)) {
                return false;
            }
            if (this.inviteeName == null ? teacherDetailIncome.inviteeName != null : !this.inviteeName.equals(teacherDetailIncome.inviteeName)) {
                return false;
            }
            if (this.inviteeEmail == null ? teacherDetailIncome.inviteeEmail != null : !this.inviteeEmail.equals(teacherDetailIncome.inviteeEmail)) {
                return false;
            }
            if (this.inviteeCount == null ? teacherDetailIncome.inviteeCount != null : !this.inviteeCount.equals(teacherDetailIncome.inviteeCount)) {
                return false;
            }
            if (this.amountBase != teacherDetailIncome.amountBase) {
                return false;
            }
            if (this.amountIncentive != teacherDetailIncome.amountIncentive) {
                return false;
            }
            // contractBase is the final check; any field added later must join this chain and the
            // hash below in the same position.
            if (this.contractBase == teacherDetailIncome.contractBase) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        int inviteeNameHash;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5699, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5699, new Class[0], Integer.TYPE)).intValue();
        }
        // The fold starts at 0 with multiplier 31; longs are folded as high XOR low 32 bits, e.g.
        // classId 0x0000000200000003 gives 3 ^ 2 = 1.
        int uidHash = ((((int) (this.teacherUid ^ (this.teacherUid >>> 32))) + 0) * 31) + this.incomeType;
        int classIdHash = ((uidHash * 31) + ((int) (this.classId ^ (this.classId >>> 32)))) * 31;
        int inviteeCountHash = 0;
        int hashCode = (((((((classIdHash + (this.classIdStr != null ? this.classIdStr.hashCode() : 0)) * 31) + this.amount) * 31) + this.courseType) * 31) + this.opType) * 31;
        int classTimeHash = (hashCode + ((int) (this.classTime ^ (this.classTime >>> 32)))) * 31;
        int hashCode2 = (((classTimeHash + ((int) (this.enrolmentTime ^ (this.enrolmentTime >>> 32)))) * 31) + ((int) (this.commentTime ^ (this.commentTime >>> 32)))) * 31;
        int hashCode3 = ((hashCode2 + this.classStatus) * 31) + (this.description != null ? this.description.hashCode() : 0);
        int hashCode4 = (((hashCode3 * 31) + (this.studentName != null ? this.studentName.hashCode() : 0)) * 31) + this.subType;
        // List.hashCode combines element hashes in order, which matches the order-sensitive
        // equals; an empty list adds 1 and a null list adds 0.
        int hashCode5 = (hashCode4 * 31) + (this.tags != null ? this.tags.hashCode() : 0);
        int hashCode6 = (hashCode5 * 31) + (this.inviteeId != null ? this.inviteeId.hashCode() : 0);
        // Same null-to-0 rule as the inline ternaries, written out as an if/else.
        if (this.inviteeName != null) {
            inviteeNameHash = this.inviteeName.hashCode();
        } else {
            inviteeNameHash = 0;
        }
        int hashCode7 = (hashCode6 * 31) + inviteeNameHash;
        int hashCode8 = (hashCode7 * 31) + (this.inviteeEmail != null ? this.inviteeEmail.hashCode() : 0);
        if (this.inviteeCount != null) {
            inviteeCountHash = this.inviteeCount.hashCode();
        }
        // The int amount fields are folded last, in the same order as equals; int overflow wraps
        // and does not affect correctness.
        return (((((((hashCode8 * 31) + inviteeCountHash) * 31) + this.amountBase) * 31) + this.amountIncentive) * 31) + this.contractBase;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5700, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5700, new Class[0], Object.class);
        }
        // Shallow copy: the clone refers to the same tags List object, so a change to the list
        // through either object shows in both; a caller that needs independent copies must give
        // the clone its own list.
        return super.clone();
    }
}
