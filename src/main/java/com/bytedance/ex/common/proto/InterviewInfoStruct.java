/*
 * Carries one interview entry as a plain value for Gson and Java serialization: three long time
 * values, int result, salary, audit and course codes, and the record and username strings. As in
 * the other structs here, equals, hashCode and clone each defer to a PatchProxy redirect when one
 * is installed through changeQuickRedirect. Otherwise, equals checks all ten fields in declaration
 * order, hashCode folds the same ten with a 31 multiplier, and clone returns a shallow copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class InterviewInfoStruct
        implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id = 1)
    public long time;
    private static final long serialVersionUID = 0L;
    /**
     * 结果
     */
    @e(id = 2)
    public int result;
    @e(id = 3)
    public int salary;
    @e(id = 4)
    public String record;
    @e(id = 5)
    @SerializedName("audit_first")
    public int auditFirst;
    @e(id = 6)
    @SerializedName("audit_second")
    public int auditSecond;
    @e(id = 7)
    @SerializedName("course_type")
    public int courseType;
    @e(id = 8)
    @SerializedName("record_time")
    public long recordTime;
    @e(id = 9)
    @SerializedName("interview_time")
    public long interviewTime;
    @e(id = 10)
    public String username;

    @Override
    public boolean equals(Object other) {
        // An active redirect supplies the whole answer; none of the field checks below run in that
        // case.
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5252, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5252, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) {
            return true;
        }
        // A null or foreign-typed argument reaches Object.equals, an identity test that is false
        // here because identity was handled just above.
        if (!(other instanceof InterviewInfoStruct)) {
            return super.equals(other);
        }
        InterviewInfoStruct otherValue = (InterviewInfoStruct) other;
        if (this.time != otherValue.time) {
            return false;
        }
        if (this.result != otherValue.result) {
            return false;
        }
        if (this.salary != otherValue.salary) {
            return false;
        }
        // The record string is the only reference compared before the remaining ints, so every
        // later check runs only when record matches, with null matching null.
        if (this.record != null ? this.record.equals(otherValue.record) : otherValue.record == null) {
            if (this.auditFirst != otherValue.auditFirst) {
                return false;
            }
            if (this.auditSecond != otherValue.auditSecond) {
                return false;
            }
            if (this.courseType != otherValue.courseType) {
                return false;
            }
            if (this.recordTime != otherValue.recordTime) {
                return false;
            }
            // The three time values compare with plain ==; username comes last and matches when
            // both are null or equal by value.
            return this.interviewTime == otherValue.interviewTime && (this.username != null ? this.username.equals(otherValue.username) : otherValue.username == null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5253, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5253, new Class[0], Integer.TYPE)).intValue();
        }
        // Each long is folded to an int with x ^ (x >>> 32), the same as Long.hashCode. For
        // example, a time of 2^32 + 5 has a high half of 1 and gives (2^32 + 5) ^ 1 = 2^32 + 4,
        // and the int cast keeps only 4. Sums beyond int range wrap under Java int arithmetic.
        return (((((((((((((((((((0 * 31) + ((int) (this.time ^ (this.time >>> 32)))) * 31) + this.result) * 31) + this.salary) * 31) + (this.record == null ? 0 : this.record.hashCode())) * 31) + this.auditFirst) * 31) + this.auditSecond) * 31) + this.courseType) * 31) + ((int) (this.recordTime ^ (this.recordTime >>> 32)))) * 31) + ((int) (this.interviewTime ^ (this.interviewTime >>> 32)))) * 31) + (this.username != null ? this.username.hashCode() : 0);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5254, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5254, new Class[0], Object.class);
        }
        // This is a shallow copy; record and username are shared with the original.
        return super.clone();
    }
}
