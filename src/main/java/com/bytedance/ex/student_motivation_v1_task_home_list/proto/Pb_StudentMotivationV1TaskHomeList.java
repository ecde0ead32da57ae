/*
 * Holds the data classes for a student task home list call: an empty request, a response carrying
 * an error number, error tips and a TaskHomeListDataV1 payload, and that payload with a task list,
 * a top box task, an award flag and a count. Each class is a holder of public fields that Gson
 * reads and writes under the SerializedName keys. Each equals, hashCode and clone first asks
 * PatchProxy whether a patch replaces it, and runs its own body only when none does. Within a
 * class, equals and hashCode use the same fields.
 */
package com.bytedance.ex.student_motivation_v1_task_home_list.proto;

import com.bytedance.ex.common.proto.StudentMotivationTask;
import com.bytedance.ex.common.proto.TopBoxTask;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentMotivationV1TaskHomeList {
    /**
     * Has no fields, so every instance equals every other: equals returns true for any
     * StudentV1TaskHomeListRequest, and hashCode is the constant 0 to match.
     */
    public static final class StudentV1TaskHomeListRequest implements Serializable, Cloneable {
        /**
         * Shared by all instances of the class. Every isSupport and accessDispatch call here
         * receives it together with a per-method constant, and both calls within one method pass
         * the same constant.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            // When PatchProxy reports a patch for this method, the patched result is unboxed and
            // returned, and none of the comparison below runs.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7903, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7903, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentV1TaskHomeListRequest)) {
                    // Object.equals is identity, and the identity case was handled above, so this
                    // yields false for null and for any other type.
                    return super.equals(obj);
                }
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7904, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7904, new Class[0], Object.class);
            }
            // Object.clone makes a field-by-field copy, and this class implements Cloneable, so no
            // CloneNotSupportedException is thrown here.
            return super.clone();
        }

        public int hashCode() {
            return 0;
        }
    }

    /**
     * Gson fills errNo and errTips from err_no and err_tips. The data field has no SerializedName,
     * so its JSON key comes from Gson's field naming policy.
     */
    public static final class StudentV1TaskHomeListResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 3)
        public TaskHomeListDataV1 data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7905, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7905, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentV1TaskHomeListResponse)) {
                    return super.equals(obj);
                }
                StudentV1TaskHomeListResponse studentV1TaskHomeListResponse = (StudentV1TaskHomeListResponse) obj;
                // Checks errNo, then errTips and data, and returns false at the first mismatch. A
                // null reference equals only another null.
                if (this.errNo != studentV1TaskHomeListResponse.errNo) {
                    return false;
                }
                if (this.errTips == null) {
                    if (studentV1TaskHomeListResponse.errTips != null) {
                        return false;
                    }
                } else if (!this.errTips.equals(studentV1TaskHomeListResponse.errTips)) {
                    return false;
                }
                if (this.data == null) {
                    if (studentV1TaskHomeListResponse.data != null) {
                        return false;
                    }
                } else if (!this.data.equals(studentV1TaskHomeListResponse.data)) {
                    return false;
                }
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7907, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7907, new Class[0], Object.class);
            }
            // The copy shares the same errTips and data objects with the original, so a change
            // made inside data through one is seen through the other.
            return super.clone();
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7906, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7906, new Class[0], Integer.TYPE)).intValue();
            }
            // Mixes errNo, errTips and data in that order with multiplier 31, counting null as 0.
            // For example, errNo 1 with both references null gives (1*31+0)*31+0 = 961.
            int i = (this.errNo + 0) * 31;
            int i2 = 0;
            int hashCode = (i + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            if (this.data != null) {
                i2 = this.data.hashCode();
            }
            return hashCode + i2;
        }
    }

    /**
     * Payload of the response, compared and hashed in the order taskList, hasAward, topBoxTask,
     * taskBoxFinishNotAwardCount. taskList is the repeated entry.
     */
    public static final class TaskHomeListDataV1 implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 4)
        @SerializedName("task_box_finish_not_award_count")
        public long taskBoxFinishNotAwardCount;
        @e(Dl = e.a_2.REPEATED, id = 1)
        @SerializedName("task_list")
        public List<StudentMotivationTask> taskList;
        @e(id = 3)
        @SerializedName("top_box_task")
        public TopBoxTask topBoxTask;
        @e(id = 2)
        @SerializedName("has_award")
        public boolean hasAward;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7908, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7908, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof TaskHomeListDataV1)) {
                    return super.equals(obj);
                }
                TaskHomeListDataV1 taskHomeListDataV1 = (TaskHomeListDataV1) obj;
                // List equality compares element by element in order, through each element's
                // equals, so the same tasks in a different order are unequal. A null list equals
                // only a null list, not an empty one.
                if (this.taskList == null) {
                    if (taskHomeListDataV1.taskList != null) {
                        return false;
                    }
                } else if (!this.taskList.equals(taskHomeListDataV1.taskList)) {
                    return false;
                }
                if (this.hasAward != taskHomeListDataV1.hasAward) {
                    return false;
                }
                if (this.topBoxTask == null) {
                    if (taskHomeListDataV1.topBoxTask != null) {
                        return false;
                    }
                } else if (!this.topBoxTask.equals(taskHomeListDataV1.topBoxTask)) {
                    return false;
                }
                if (this.taskBoxFinishNotAwardCount != taskHomeListDataV1.taskBoxFinishNotAwardCount) {
                    return false;
                }
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7910, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7910, new Class[0], Object.class);
            }
            return super.clone();
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7909, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7909, new Class[0], Integer.TYPE)).intValue();
            }
            int i = 0;
            // A boolean contributes 1 or 0. For example, a null taskList, hasAward true, a null
            // topBoxTask and a count of 5 give ((0*31)+1)*31 = 31, then (31+0)*31 = 961, then 961
            // + 5 = 966.
            int hashCode = ((((this.taskList != null ? this.taskList.hashCode() : 0) + 0) * 31) + (this.hasAward ? 1 : 0)) * 31;
            if (this.topBoxTask != null) {
                i = this.topBoxTask.hashCode();
            }
            hashCode = (hashCode + i) * 31;
            // The long is folded into an int by XOR-ing its high and low halves, as Long.hashCode
            // does. A count of 2^32 therefore hashes like a count of 1, but equals still separates
            // them.
            return hashCode + ((int) (this.taskBoxFinishNotAwardCount ^ (this.taskBoxFinishNotAwardCount >>> 32)));
        }
    }
}
