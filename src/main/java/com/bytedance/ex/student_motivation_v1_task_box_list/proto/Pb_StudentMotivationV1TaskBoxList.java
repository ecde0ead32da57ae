/*
 * Plain data holders for fetching a task box list: an empty request, a response with error fields
 * and a data object, and the data object wrapping a list of StudentMotivationTask entries. The
 * response's equals and hashCode recurse into the data object and from there into the list and
 * each task's own equals and hashCode. Gson maps err_no, err_tips and task_list onto the camelCase
 * fields. Most methods first ask PatchProxy whether a redirect applies and return its result if
 * so; the request's hashCode is computed directly.
 */
package com.bytedance.ex.student_motivation_v1_task_box_list.proto;

import com.bytedance.ex.common.proto.StudentMotivationTask;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentMotivationV1TaskBoxList {
    
    /**
     * Has no fields, so every instance carries the same content.
     */
    public static final class StudentV1TaskBoxListRequest implements Serializable, Cloneable {
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7878, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7878, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentV1TaskBoxListRequest)) {
                return super.equals(o);
            }
            StudentV1TaskBoxListRequest obj = (StudentV1TaskBoxListRequest) o;
            // With no fields to compare, any two instances of this type are equal.
            return true;
        }
        
        @Override
        public int hashCode() {
            // Always 0, which matches equals treating all instances as equal.
            int result = 0;
            return result;
        }
        
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7879, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7879, new Class[0], Object.class);
            }
            // Object.clone cannot throw here since the class implements Cloneable; with no fields,
            // the copy equals the source.
            return super.clone();
        }
    }
    
    /**
     * Response envelope: errNo and errTips carry the outcome and data the task list wrapper, which
     * may be null.
     */
    public static final class StudentV1TaskBoxListResponse implements Serializable, Cloneable {
        @e(id = 1)
        @SerializedName("err_no")
        
        public int errNo;
        
        @e(id = 2)
        @SerializedName("err_tips")
        
        public String errTips;
        
        @e(id = 3)
        
        public TaskBoxListData data;
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7880, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7880, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) {
                return true;
            }
            // Any other type, null included, falls to Object.equals, which is identity and so
            // false after the o == this check.
            if (!(o instanceof StudentV1TaskBoxListResponse)) {
                return super.equals(o);
            }
            StudentV1TaskBoxListResponse obj = (StudentV1TaskBoxListResponse) o;
            if (this.errNo != obj.errNo) {
                return false;
            }
            if (this.errTips != null ? !this.errTips.equals(obj.errTips) : obj.errTips != null) {
                return false;
            }
            // data is compared null-safely, and its equals in turn compares task lists element by
            // element in order.
            if (this.data != null ? !this.data.equals(obj.data) : obj.data != null) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7881, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7881, new Class[0], Integer.TYPE);
            }
            // e.g. errNo 1, errTips null, data null gives ((0*31+1)*31+0)*31+0 = 961.
            int result = 0;
            result = result * 31 + this.errNo;
            result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }
        
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7882, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7882, new Class[0], Object.class);
            }
            // Shallow copy: data is shared with the original.
            return super.clone();
        }
    }
    
    /**
     * Wraps the task list; the list is null when absent, and its order matters to equals and
     * hashCode.
     */
    public static final class TaskBoxListData implements Serializable, Cloneable {
        @e(Dl = e.a_2.REPEATED, id = 1)
        @SerializedName("task_list")
        
        public List<StudentMotivationTask> taskList;
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7883, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7883, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof TaskBoxListData)) {
                return super.equals(o);
            }
            TaskBoxListData obj = (TaskBoxListData) o;
            // Two null lists are equal; a null and an empty list are not.
            if (this.taskList != null ? !this.taskList.equals(obj.taskList) : obj.taskList != null) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7884, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7884, new Class[0], Integer.TYPE);
            }
            int result = 0;
            // List.hashCode folds in each task's hash in order, consistent with the
            // order-sensitive equals.
            result = result * 31 + (this.taskList != null ? this.taskList.hashCode() : 0);
            return result;
        }
        
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7885, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7885, new Class[0], Object.class);
            }
            // Shallow: the clone shares the same taskList object.
            return super.clone();
        }
    }
}
