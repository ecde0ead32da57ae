/*
 * Defines the data holders for a task-box list call: an empty request type, a response with an
 * error number, error text and a TaskBoxListDataV2 payload, and that payload with one list of
 * StudentMotivationTask entries. Gson maps the fields to the snake_case keys named in
 * SerializedName. Each equals, clone and field-bearing hashCode first checks PatchProxy with a
 * method-specific constant and returns the dispatched value when a replacement is present.
 * Response equality and hashing descend into the payload and then into the task elements' own
 * equals and hashCode.
 */
package com.bytedance.ex.student_motivation_v2_task_box_list.proto;

import com.bytedance.ex.common.proto.StudentMotivationTask;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentMotivationV2TaskBoxList {
    /**
     * Payload of the response. taskList may be null, and a null list is not equal to an empty one.
     */
    public static final class TaskBoxListDataV2 implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(Dl = e.a_2.REPEATED, id = 1)
        @SerializedName("task_list")
        public List<StudentMotivationTask> taskList;

        public boolean equals(Object obj) {
            // The constant must match between isSupport and accessDispatch; each method in this
            // file has its own.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7975, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7975, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof TaskBoxListDataV2)) {
                    // Identity was already checked, so Object.equals returns false here for null
                    // or any other type.
                    return super.equals(obj);
                }
                TaskBoxListDataV2 taskBoxListDataV2 = (TaskBoxListDataV2) obj;
                // Null-safe list comparison: both null is equal, one null is unequal, and
                // otherwise the lists compare element by element in order.
                if (this.taskList == null ? taskBoxListDataV2.taskList != null : !this.taskList.equals(taskBoxListDataV2.taskList)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7976, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7976, new Class[0], Integer.TYPE)).intValue();
            }
            // With a single field the hash is the list's own hash, or 0 when null. Under the List
            // hashCode contract an empty list hashes to 1, so null and empty usually hash apart.
            return 0 + (this.taskList != null ? this.taskList.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7977, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7977, new Class[0], Object.class);
            }
            // Object.clone copies shallowly, so the clone shares the same taskList instance.
            return super.clone();
        }

        public TaskBoxListDataV2() {
        }
    }

    /**
     * Response wrapper: errNo and errTips carry the status, and data holds the task-box payload.
     */
    public static final class StudentV2TaskBoxListResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 3)
        public TaskBoxListDataV2 data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7972, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7972, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentV2TaskBoxListResponse)) {
                    return super.equals(obj);
                }
                StudentV2TaskBoxListResponse studentV2TaskBoxListResponse = (StudentV2TaskBoxListResponse) obj;
                // Fields compare in the order errNo, errTips, data; errTips and data use the
                // null-safe pattern, and data delegates to TaskBoxListDataV2.equals.
                if (this.errNo != studentV2TaskBoxListResponse.errNo) {
                    return false;
                }
                if (this.errTips == null ? studentV2TaskBoxListResponse.errTips != null : !this.errTips.equals(studentV2TaskBoxListResponse.errTips)) {
                    return false;
                }
                if (this.data == null ? studentV2TaskBoxListResponse.data != null : !this.data.equals(studentV2TaskBoxListResponse.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7973, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7973, new Class[0], Integer.TYPE)).intValue();
            }
            // Folds errNo, errTips and data with multiplier 31, nulls counting as 0. errNo 2, null
            // errTips and a payload with an empty list (hash 1) give (2*31+0)*31+1 = 1923.
            int i = (0 + this.errNo) * 31;
            int dataHash = 0;
            int hashCode = (i + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            if (this.data != null) {
                dataHash = this.data.hashCode();
            }
            return hashCode + dataHash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7974, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7974, new Class[0], Object.class);
            }
            // Shallow copy: the clone points at the same payload object and errTips string.
            return super.clone();
        }

        public StudentV2TaskBoxListResponse() {
        }
    }

    /**
     * Has no fields, so all instances are interchangeable for equality.
     */
    public static final class StudentV2TaskBoxListRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (!PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7970, new Class[]{Object.class}, Boolean.TYPE)) {
                // Returns true for this object and for any other StudentV2TaskBoxListRequest.
                // Otherwise it falls to Object.equals, which is false because identity was already
                // tested.
                return obj == this ? true : obj instanceof StudentV2TaskBoxListRequest ? true : super.equals(obj);
            }
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7970, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7971, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7971, new Class[0], Object.class);
            }
            return super.clone();
        }

        /**
         * Not routed through PatchProxy; the constant matches equals, which treats every instance
         * as equal.
         */
        public int hashCode() {
            return 0;
        }

        public StudentV2TaskBoxListRequest() {
        }
    }
}
