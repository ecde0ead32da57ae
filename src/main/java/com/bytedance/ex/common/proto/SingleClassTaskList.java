/*
 * Holds a title, an int type, a long begin time and a list of StudentMotivationTask entries. It
 * has value-style equals and hashCode over those four fields and a shallow clone. Each method
 * defers to Robust's PatchProxy first when a patch handles the call.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class SingleClassTaskList implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    @e(id = 1)
    @SerializedName("class_title")
    public String classTitle;
    @e(id = 2)
    @SerializedName("course_type")
    public int courseType;
    @e(id = 3)
    @SerializedName("class_begin_time")
    public long classBeginTime;
    /**
     * List equality and hashing depend on StudentMotivationTask's own equals and hashCode, element
     * by element and in order.
     */
    @e(Dl = e.a_2.REPEATED, id = 4)
    @SerializedName("task_list")
    public List<StudentMotivationTask> taskList;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Checks the fields in declaration order and stops at the first mismatch. classTitle and
     * taskList are compared null-safely, and the two primitives are compared with !=.
     */
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5551, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5551, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else {
            if (other instanceof SingleClassTaskList) {
                SingleClassTaskList list = (SingleClassTaskList)other;
                if (this.classTitle != null) {
                    if (!this.classTitle.equals(list.classTitle)) {
                        return false;
                    }
                } else if (list.classTitle != null) {
                    return false;
                }

                if (this.courseType != list.courseType) {
                    return false;
                }

                if (this.classBeginTime != list.classBeginTime) {
                    return false;
                }

                if (this.taskList != null) {
                    if (!this.taskList.equals(list.taskList)) {
                        return false;
                    }
                } else if (list.taskList != null) {
                    return false;
                }

                return true;
            } else {
                // Null or another type reaches Object.equals, which returns false here since
                // identity was tested first.
                return super.equals(other);
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5552, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5552, new Class[0], Integer.TYPE);
        } else {
            byte seed = 0;
            int result = seed + (this.classTitle != null ? this.classTitle.hashCode() : 0);
            result = result * 31 + this.courseType;
            // The shift binds tighter than the XOR, so this computes v ^ (v >>> 32) and keeps the
            // low 32 bits. For example, 4294967301 (that is, 2^32 + 5) gives 4294967301 ^ 1 =
            // 4294967300, which truncates to 4.
            result = result * 31 + (int)(this.classBeginTime ^ this.classBeginTime >>> 32);
            result = result * 31 + (this.taskList != null ? this.taskList.hashCode() : 0);
            return result;
        }
    }

    /**
     * The copy shares taskList with the original, because Object.clone copies references only.
     * Adding a task through one object shows up in the other.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5553, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5553, new Class[0], Object.class) : super.clone();
    }
}
