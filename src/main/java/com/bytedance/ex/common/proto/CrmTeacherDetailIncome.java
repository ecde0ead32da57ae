/*
 * Carries one record of thirty fields: ids, int amounts and type codes, long time values, display
 * strings, a tag list and invitee details. Gson maps each field to the snake_case key in its
 * SerializedName annotation, or to the Java field name where there is none. equals and hashCode
 * both cover all thirty fields in declaration order, which keeps them consistent, and any field
 * added to the class must be added to both. Each public method first offers the call to PatchProxy
 * through the static changeQuickRedirect and runs its own body only when no replacement is
 * reported; clone returns a shallow copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class CrmTeacherDetailIncome implements Serializable, Cloneable {
    /**
     * One static slot shared by all instances; assigning it changes the PatchProxy check in
     * equals, hashCode and clone for every object.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * There is no SerializedName here, so Gson reads and writes this field under the key id. The
     * same holds for amount, tags and operator, so renaming any of those Java fields changes its
     * JSON key.
     */
    @e(
        id = 1
    )
    public long id;
    @e(
        id = 2
    )
    @SerializedName("teacher_uid")
    public long teacherUid;
    @e(
        id = 3
    )
    @SerializedName("income_type")
    public int incomeType;
    @e(
        id = 4
    )
    @SerializedName("class_id")
    public String classId;
    /**
     * amount, amountBase and amountIncentive are three independent ints; nothing in this class
     * checks that any of them add up to another or stay non-negative.
     */
    @e(
        id = 5
    )
    public int amount;
    @e(
        id = 6
    )
    @SerializedName("amount_base")
    public int amountBase;
    @e(
        id = 7
    )
    @SerializedName("amount_incentive")
    public int amountIncentive;
    @e(
        id = 8
    )
    @SerializedName("course_type")
    public int courseType;
    @e(
        id = 9
    )
    @SerializedName("course_type_str")
    public String courseTypeStr;
    @e(
        id = 10
    )
    @SerializedName("op_type")
    public int opType;
    @e(
        id = 11
    )
    @SerializedName("class_time")
    public long classTime;
    @e(
        id = 12
    )
    @SerializedName("enrolment_time")
    public long enrolmentTime;
    @e(
        id = 13
    )
    @SerializedName("comment_time")
    public long commentTime;
    @e(
        id = 14
    )
    @SerializedName("class_status")
    public int classStatus;
    @e(
        id = 15
    )
    @SerializedName("class_status_str")
    public String classStatusStr;
    @e(
        id = 16
    )
    @SerializedName("description_private")
    public String descriptionPrivate;
    @e(
        id = 17
    )
    @SerializedName("description_public")
    public String descriptionPublic;
    @e(
        id = 18
    )
    @SerializedName("student_id")
    public long studentId;
    @e(
        id = 19
    )
    @SerializedName("student_name")
    public String studentName;
    @e(
        id = 20
    )
    @SerializedName("sub_type")
    public int subType;
    /**
     * Compared with List.equals, so order and duplicates matter: tags [1, 2] and [2, 1] are
     * unequal, and so are [1] and [1, 1]. The Integer elements compare by value, and a null list
     * equals only another null list.
     */
    @e(
        id = 21,
        Dl = e.a_2.REPEATED
    )
    public List<Integer> tags;
    /**
     * inviteeId is an int while inviteeTeacher below is a long. Each is compared at its own width,
     * and only the long is folded to 32 bits in hashCode.
     */
    @e(
        id = 22
    )
    @SerializedName("invitee_id")
    public int inviteeId;
    @e(
        id = 23
    )
    @SerializedName("invitee_name")
    public String inviteeName;
    @e(
        id = 24
    )
    @SerializedName("invitee_email")
    public String inviteeEmail;
    @e(
        id = 25
    )
    @SerializedName("invitee_count")
    public int inviteeCount;
    @e(
        id = 26
    )
    @SerializedName("invitee_teacher")
    public long inviteeTeacher;
    @e(
        id = 27
    )
    @SerializedName("contract_base")
    public int contractBase;
    @e(
        id = 28
    )
    @SerializedName("create_time")
    public long createTime;
    @e(
        id = 29
    )
    public String operator;
    @e(
        id = 30
    )
    @SerializedName("valid_time")
    public long validTime;
    /**
     * Fixed so that serialized streams stay readable after compatible field edits; changing it
     * makes earlier streams fail to deserialize.
     */
    private static final long serialVersionUID = 0L;

    public CrmTeacherDetailIncome() {
    }

    /**
     * Walks the fields in declaration order and returns false at the first difference; the nested
     * else blocks only encode that early exit.
     */
    public boolean equals(Object o) {
        // A registered replacement short-circuits the whole comparison and its boxed Boolean is
        // returned; both calls must pass the same index and signature arrays.
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5105, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5105, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof CrmTeacherDetailIncome)) {
            // null and other types fall through to Object.equals, which is identity. Since o ==
            // this already failed, the result is false.
            return super.equals(o);
        } else {
            CrmTeacherDetailIncome income = (CrmTeacherDetailIncome) o;
            // Long and int fields are compared with !=, which is exact for primitives with no
            // boxing.
            if (this.id != income.id) {
                return false;
            } else if (this.teacherUid != income.teacherUid) {
                return false;
            } else if (this.incomeType != income.incomeType) {
                return false;
            } else {
                // Null-safe string check used for every String field: both null counts as equal,
                // one null counts as a mismatch, and otherwise String.equals decides,
                // case-sensitively.
                if (this.classId == null) {
                    if (income.classId != null) {
                        return false;
                    }
                } else if (!this.classId.equals(income.classId)) {
                    return false;
                }

                if (this.amount != income.amount) {
                    return false;
                } else if (this.amountBase != income.amountBase) {
                    return false;
                } else if (this.amountIncentive != income.amountIncentive) {
                    return false;
                } else if (this.courseType != income.courseType) {
                    return false;
                } else {
                    if (this.courseTypeStr == null) {
                        if (income.courseTypeStr != null) {
                            return false;
                        }
                    } else if (!this.courseTypeStr.equals(income.courseTypeStr)) {
                        return false;
                    }

                    if (this.opType != income.opType) {
                        return false;
                    } else if (this.classTime != income.classTime) {
                        return false;
                    } else if (this.enrolmentTime != income.enrolmentTime) {
                        return false;
                    } else if (this.commentTime != income.commentTime) {
                        return false;
                    } else if (this.classStatus != income.classStatus) {
                        return false;
                    } else {
                        if (this.classStatusStr == null) {
                            if (income.classStatusStr != null) {
                                return false;
                            }
                        } else if (!this.classStatusStr.equals(income.classStatusStr)) {
                            return false;
                        }

                        if (this.descriptionPrivate == null) {
                            if (income.descriptionPrivate != null) {
                                return false;
                            }
                        } else if (!this.descriptionPrivate.equals(income.descriptionPrivate)) {
                            return false;
                        }

                        if (this.descriptionPublic == null) {
                            if (income.descriptionPublic != null) {
                                return false;
                            }
                        } else if (!this.descriptionPublic.equals(income.descriptionPublic)) {
                            return false;
                        }

                        if (this.studentId != income.studentId) {
                            return false;
                        } else {
                            if (this.studentName == null) {
                                if (income.studentName != null) {
                                    return false;
                                }
                            } else if (!this.studentName.equals(income.studentName)) {
                                return false;
                            }

                            if (this.subType != income.subType) {
                                return false;
                            } else {
                                // tags uses the same null-safe pattern, delegating to List.equals
                                // when this side is non-null.
                                if (this.tags == null) {
                                    if (income.tags != null) {
                                        return false;
                                    }
                                } else if (!this.tags.equals(income.tags)) {
                                    return false;
                                }

                                if (this.inviteeId != income.inviteeId) {
                                    return false;
                                } else {
                                    if (this.inviteeName == null) {
                                        if (income.inviteeName != null) {
                                            return false;
                                        }
                                    } else if (!this.inviteeName.equals(income.inviteeName)) {
                                        return false;
                                    }

                                    if (this.inviteeEmail == null) {
                                        if (income.inviteeEmail != null) {
                                            return false;
                                        }
                                    } else if (!this.inviteeEmail.equals(income.inviteeEmail)) {
                                        return false;
                                    }

                                    if (this.inviteeCount != income.inviteeCount) {
                                        return false;
                                    } else if (this.inviteeTeacher != income.inviteeTeacher) {
                                        return false;
                                    } else if (this.contractBase != income.contractBase) {
                                        return false;
                                    } else if (this.createTime != income.createTime) {
                                        return false;
                                    } else {
                                        if (this.operator == null) {
                                            if (income.operator != null) {
                                                return false;
                                            }
                                        } else if (!this.operator.equals(income.operator)) {
                                            return false;
                                        }

                                        if (this.validTime != income.validTime) {
                                            return false;
                                        } else {
                                            // Reached only when all thirty fields matched.
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Must use exactly the fields equals uses, and it does: the same thirty fields in the same
     * order. Dropping one from equals alone would break the rule that equal objects hash alike.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5106, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5106, new Class[0], Integer.TYPE);
        } else {
            // Starting from 0, each field updates result to result * 31 + h in declaration order,
            // where h is the int itself, 0 for a null reference, the object's hashCode otherwise,
            // or a 32-bit fold for longs. Overflow wraps as usual for int arithmetic.
            int result = 0;
            // Because >>> binds tighter than ^, this is id ^ (id >>> 32), the same value
            // Long.hashCode gives. The high half is XORed into the low half and the cast keeps the
            // low 32 bits. For example, id = 4294967297 (2^32 + 1) becomes 4294967297 ^ 1 =
            // 4294967296, which casts to 0; id = -1 also folds to 0.
            result = result * 31 + (int) (this.id ^ this.id >>> 32);
            result = result * 31 + (int) (this.teacherUid ^ this.teacherUid >>> 32);
            result = result * 31 + this.incomeType;
            result = result * 31 + (this.classId == null ? 0 : this.classId.hashCode());
            result = result * 31 + this.amount;
            result = result * 31 + this.amountBase;
            result = result * 31 + this.amountIncentive;
            result = result * 31 + this.courseType;
            result = result * 31 + (this.courseTypeStr == null ? 0 : this.courseTypeStr.hashCode());
            result = result * 31 + this.opType;
            result = result * 31 + (int) (this.classTime ^ this.classTime >>> 32);
            result = result * 31 + (int) (this.enrolmentTime ^ this.enrolmentTime >>> 32);
            result = result * 31 + (int) (this.commentTime ^ this.commentTime >>> 32);
            result = result * 31 + this.classStatus;
            result = result * 31 + (this.classStatusStr == null ? 0 : this.classStatusStr.hashCode());
            result = result * 31 + (this.descriptionPrivate == null ? 0 : this.descriptionPrivate.hashCode());
            result = result * 31 + (this.descriptionPublic == null ? 0 : this.descriptionPublic.hashCode());
            result = result * 31 + (int) (this.studentId ^ this.studentId >>> 32);
            result = result * 31 + (this.studentName == null ? 0 : this.studentName.hashCode());
            result = result * 31 + this.subType;
            // A null tags list contributes 0, exactly as an absent String does, so null and
            // non-null fields still hash differently only through their contents.
            result = result * 31 + (this.tags == null ? 0 : this.tags.hashCode());
            result = result * 31 + this.inviteeId;
            result = result * 31 + (this.inviteeName == null ? 0 : this.inviteeName.hashCode());
            result = result * 31 + (this.inviteeEmail == null ? 0 : this.inviteeEmail.hashCode());
            result = result * 31 + this.inviteeCount;
            result = result * 31 + (int) (this.inviteeTeacher ^ this.inviteeTeacher >>> 32);
            result = result * 31 + this.contractBase;
            result = result * 31 + (int) (this.createTime ^ this.createTime >>> 32);
            result = result * 31 + (this.operator == null ? 0 : this.operator.hashCode());
            result = result * 31 + (int) (this.validTime ^ this.validTime >>> 32);
            return result;
        }
    }

    /**
     * Without a patch, Object.clone copies each field, so the copy shares the same tags list;
     * changing that list through either object changes both.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5107, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5107, new Class[0], Object.class) : super.clone();
    }
}
