/*
 * Carries one employee task record as a mutable value object: ten public fields hold task and clue
 * ids, a type, sales and student details, two timestamps and a communication status, and Gson maps
 * all but phone to snake_case JSON keys. equals and hashCode cover exactly those ten fields, so
 * records with equal contents act as one key in hash-based collections. equals, hashCode and clone
 * first let PatchProxy hand the call to the shared static changeQuickRedirect, and they run their
 * own bodies only when it declines.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * 员工任务结构体
 */
public final class EmployeeTaskStruct implements Serializable, Cloneable {
    /**
     * Pinned to 0, so Java serialization does not derive the identifier from the class shape.
     */
    private static final long serialVersionUID = 0L;

    @e(
            id = 1
    )
    @SerializedName("task_id")
    public long taskId;// 任务ID
    @e(
            id = 2
    )
    @SerializedName("clue_id")
    public long clueId;// 线索ID
    @e(
            id = 3
    )
    @SerializedName("task_type")
    public int taskType;// 任务类型
    @e(
            id = 4
    )
    @SerializedName("sales_key")
    public String salesKey;
    @e(
            id = 5
    )
    @SerializedName("student_name")
    public String studentName;
    @e(
            id = 6
    )
    public String phone;// 手机号
    /**
     * Without SerializedName, Gson uses the field name phone as the JSON key.
     */
    @e(
            id = 7
    )
    @SerializedName("deadline_time_ts")
    public long deadlineTimeTs;// 任务结束时间戳
    @e(
            id = 8
    )
    @SerializedName("urgent_time_ts")
    public long urgentTimeTs;// 任务紧急时间戳
    @e(
            id = 9
    )
    @SerializedName("sales_name")
    public String salesName;// 销售姓名
    @e(
            id = 10
    )
    @SerializedName("comm_status")
    public int commStatus;// 沟通状态

    public EmployeeTaskStruct() {
    }
    /**
     * Static, so all instances share it; while it is unset, PatchProxy.isSupport declines and each
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5148, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5148, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof EmployeeTaskStruct)) {
            // Reached for null and for other types; Object.equals compares identity, and o == this
            // is already excluded, so this returns false.
            return super.equals(o);
        } else {
            EmployeeTaskStruct struct = (EmployeeTaskStruct)o;
            // Numbers compare by value and strings by equals, with two nulls counted as equal; the
            // first difference returns false.
            if (this.taskId != struct.taskId) {
                return false;
            } else if (this.clueId != struct.clueId) {
                return false;
            } else if (this.taskType != struct.taskType) {
                return false;
            } else {
                if (this.salesKey != null) {
                    if (!this.salesKey.equals(struct.salesKey)) {
                        return false;
                    }
                } else if (struct.salesKey != null) {
                    return false;
                }

                if (this.studentName != null) {
                    if (!this.studentName.equals(struct.studentName)) {
                        return false;
                    }
                } else if (struct.studentName != null) {
                    return false;
                }

                if (this.phone != null) {
                    if (!this.phone.equals(struct.phone)) {
                        return false;
                    }
                } else if (struct.phone != null) {
                    return false;
                }

                if (this.deadlineTimeTs != struct.deadlineTimeTs) {
                    return false;
                } else if (this.urgentTimeTs != struct.urgentTimeTs) {
                    return false;
                } else {
                    if (this.salesName != null) {
                        if (!this.salesName.equals(struct.salesName)) {
                            return false;
                        }
                    } else if (struct.salesName != null) {
                        return false;
                    }

                    return this.commStatus == struct.commStatus;
                }
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5149, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5149, new Class[0], Integer.TYPE);
        } else {
            // Each long is folded by XOR of its high and low halves, since >>> binds tighter than
            // ^: a taskId of 1L << 32 gives (1L << 32) ^ 1, which casts to the int 1, the same as
            // a taskId of 1.
            int result = 0 + (int)(this.taskId ^ this.taskId >>> 32);
            // Chaining by 31 over the same fields that equals checks keeps equal objects hashing
            // alike; overflow wraps, and a new instance hashes to 0.
            result = result * 31 + (int)(this.clueId ^ this.clueId >>> 32);
            result = result * 31 + this.taskType;
            result = result * 31 + (this.salesKey != null ? this.salesKey.hashCode() : 0);
            result = result * 31 + (this.studentName != null ? this.studentName.hashCode() : 0);
            result = result * 31 + (this.phone != null ? this.phone.hashCode() : 0);
            result = result * 31 + (int)(this.deadlineTimeTs ^ this.deadlineTimeTs >>> 32);
            result = result * 31 + (int)(this.urgentTimeTs ^ this.urgentTimeTs >>> 32);
            result = result * 31 + (this.salesName != null ? this.salesName.hashCode() : 0);
            result = result * 31 + this.commStatus;
            return result;
        }
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares the String references; because the
     * class is Cloneable, this path does not throw.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5150, new Class[0], Object.class) ? (Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5150, new Class[0], Object.class) : super.clone();
    }
}
