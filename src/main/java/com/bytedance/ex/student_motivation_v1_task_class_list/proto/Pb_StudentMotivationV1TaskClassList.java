/*
 * Holds the plain data types for the request and response of a call that lists a student's
 * per-class motivation tasks. A response carries an error code, its readable text and a data
 * object, whose list holds one entry per class, each with a title, course type, start time and
 * that class's own task list. Fields are public and set directly, and SerializedName fixes the
 * JSON keys Gson reads and writes. All equals, hashCode and clone methods except the request's
 * hashCode first ask PatchProxy whether a patch is registered on the class's hook, and return the
 * dispatched result instead of running their own body when it is.
 */
package com.bytedance.ex.student_motivation_v1_task_class_list.proto;

import com.bytedance.ex.common.proto.StudentMotivationTask;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentMotivationV1TaskClassList {

    /**
     * <pre>
     * 学情激励任务V1版本，查询课次任务列表
     * </pre>
     */
    public static final class StudentV1TaskClassListRequest implements Serializable, Cloneable {
        /**
         * Patch hook shared by all instances of this class and handed to every PatchProxy call
         * below.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @Override
        public boolean equals(Object o) {
            // When PatchProxy reports a patch for this method, its dispatched Boolean is returned
            // and the checks below are skipped.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7889, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7889, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentV1TaskClassListRequest)) {
                // Object.equals is identity, which already failed above, so null or any other type
                // gives false.
                return super.equals(o);
            }
            StudentV1TaskClassListRequest studentV1TaskClassListRequest = (StudentV1TaskClassListRequest) o;
            // The request has no fields, so any two instances are equal; this is what lets
            // hashCode below return a constant.
            return true;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7890, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7890, new Class[0], Object.class);
            }
            // Object.clone makes the new instance; with no fields there is nothing more to copy.
            return super.clone();
        }

        @Override
        public int hashCode() {
            // Constant because every pair of instances is equal, and equal objects must share a
            // hash; unlike the other methods it has no patch check.
            return 0;
        }

        public StudentV1TaskClassListRequest() {
        }
    }

    /**
     * <pre>
     * 学生学情激励单个课程任务
     * </pre>
     */
    public static final class SingleClassTaskListV1 implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * <pre>
         * 课程标题
         * </pre>
         */
        @e(id = 1)

        @SerializedName("class_title")
        public String classTitle;
        /**
         * <pre>
         * 课程类型
         * </pre>
         */
        @e(id = 2)

        @SerializedName("course_type")
        public int courseType;
        /**
         * <pre>
         * 课程开始时间
         * </pre>
         */
        @e(id = 3)

        @SerializedName("class_begin_time")
        public long classBeginTime;
        /**
         * <pre>
         * 任务列表
         * </pre>
         */
        @e(id = 4, Dl = e.a_2.REPEATED)

        @SerializedName("task_list")
        public List<StudentMotivationTask> taskList;

        /**
         * Compares title, course type, start time and task list in that order and stops at the
         * first difference.
         */
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7886, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7886, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof SingleClassTaskListV1)) {
                    // Object.equals is identity, already ruled out above, so a foreign type or
                    // null yields false.
                    return super.equals(obj);
                }
                SingleClassTaskListV1 singleClassTaskListV1 = (SingleClassTaskListV1) obj;
                // A null title equals only another null title; otherwise String.equals decides.
                if (this.classTitle != null ? !this.classTitle.equals(singleClassTaskListV1.classTitle) : singleClassTaskListV1.classTitle != null) {
                    return false;
                }
                if (this.courseType != singleClassTaskListV1.courseType) {
                    return false;
                }
                if (this.classBeginTime != singleClassTaskListV1.classBeginTime) {
                    return false;
                }
                // List.equals matches elements pairwise in order, so the result depends on
                // StudentMotivationTask.equals and on the tasks' order, and a null list equals
                // only null.
                if (this.taskList != null ? !this.taskList.equals(singleClassTaskListV1.taskList) : singleClassTaskListV1.taskList != null) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7887, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7887, new Class[0], Integer.TYPE)).intValue();
            }
            int tasksHash = 0;
            // Folds title, course type and start time with the multiplier 31; the long is cut to
            // an int by XOR of its high and low halves, so 2^32+5 gives 5^1 = 4. Example: null
            // title, course type 2 and time 0 give ((0*31+2)*31+0)*31 = 1922.
            int hashCode = (((((((this.classTitle != null ? this.classTitle.hashCode() : 0) + 0) * 31) + this.courseType) * 31) + ((int) (this.classBeginTime ^ (this.classBeginTime >>> 32)))) * 31) + 0;
            if (this.taskList != null) {
                tasksHash = this.taskList.hashCode();
            }
            // Adds the list hash last, using every field equals compares, so equal objects hash
            // alike.
            return hashCode + tasksHash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7888, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7888, new Class[0], Object.class);
            }
            // Object.clone is shallow: the copy shares the same taskList object, so changing the
            // list through one changes the other.
            return super.clone();
        }

        public SingleClassTaskListV1() {
        }
    }

    /**
     * <pre>
     * 学情激励任务列表
     * </pre>
     */
    public static final class TaskClassListDataV1 implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * <pre>
         * 课次任务列表
         * </pre>
         */
        @e(id = 1, Dl = e.a_2.REPEATED)

        @SerializedName("single_class_task_list")
        public List<SingleClassTaskListV1> singleClassTaskList;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7894, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7894, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof TaskClassListDataV1)) {
                    return super.equals(obj);
                }
                TaskClassListDataV1 taskClassListDataV1 = (TaskClassListDataV1) obj;
                // A null list equals only null; an empty list equals only another empty list, so
                // null and empty are not interchangeable.
                if (this.singleClassTaskList != null ? !this.singleClassTaskList.equals(taskClassListDataV1.singleClassTaskList) : taskClassListDataV1.singleClassTaskList != null) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7895, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7895, new Class[0], Integer.TYPE)).intValue();
            }
            // Under the List contract an empty list hashes to 1 while null gives 0 here, so null
            // and empty also differ in hash.
            return 0 + (this.singleClassTaskList != null ? this.singleClassTaskList.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7896, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7896, new Class[0], Object.class);
            }
            // Shallow copy: the clone and the original share one singleClassTaskList and the
            // entries in it.
            return super.clone();
        }

        public TaskClassListDataV1() {
        }
    }

    /**
     * <pre>
     * 响应
     * </pre>
     */
    public static final class StudentV1TaskClassListResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * <pre>
         * 机器可读的错误码
         * </pre>
         */
        @e(id = 1)

        @SerializedName("err_no")
        public int errNo;
        /**
         * <pre>
         * 人类可读的错误提示
         * </pre>
         */
        @e(id = 2)

        @SerializedName("err_tips")
        public String errTips;
        /**
         * <pre>
         * 课次任务信息
         * </pre>
         */
        @e(id = 3)
        public TaskClassListDataV1 data;

        /**
         * Checks errNo, then errTips, then data; data goes through TaskClassListDataV1.equals and
         * from there down to each class entry and its tasks.
         */
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7891, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7891, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentV1TaskClassListResponse)) {
                    // Object.equals is identity, already ruled out, so null or another type gives
                    // false.
                    return super.equals(obj);
                }
                StudentV1TaskClassListResponse studentV1TaskClassListResponse = (StudentV1TaskClassListResponse) obj;
                if (this.errNo != studentV1TaskClassListResponse.errNo) {
                    return false;
                }
                if (this.errTips != null ? !this.errTips.equals(studentV1TaskClassListResponse.errTips) : studentV1TaskClassListResponse.errTips != null) {
                    return false;
                }
                // A null data equals only null, so a response with no payload never equals one
                // that has an empty list.
                if (this.data != null ? !this.data.equals(studentV1TaskClassListResponse.data) : studentV1TaskClassListResponse.data != null) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7892, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7892, new Class[0], Integer.TYPE)).intValue();
            }
            // Works out to (errNo*31 + errTipsHash)*31 + dataHash; errNo 1 with both references
            // null gives 961.
            int errNoHash = (0 + this.errNo) * 31;
            int dataHash = 0;
            int hashCode = (errNoHash + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            if (this.data != null) {
                dataHash = this.data.hashCode();
            }
            return hashCode + dataHash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7893, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7893, new Class[0], Object.class);
            }
            // Shallow copy: the clone points at the same data object as the original.
            return super.clone();
        }

        public StudentV1TaskClassListResponse() {
        }
    }
}
