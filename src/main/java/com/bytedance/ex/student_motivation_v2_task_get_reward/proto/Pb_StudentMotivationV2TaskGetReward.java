/*
 * Defines the value types for claiming a task reward. The request holds one studentTaskId string,
 * and the response holds an error number, error text and a TaskGetRewardData payload, which in
 * turn wraps a single Pb_StudentStudentCommon.UserMagicMedalActiveInfo. Because the response nests
 * the payload and the payload nests the common active-info type, the response's equals and
 * hashCode cascade down through both levels. Each type is Serializable and Cloneable. Before
 * running its own body, each equals, hashCode and clone asks PatchProxy whether a replacement is
 * registered on that class's static changeQuickRedirect and returns the replacement's result if
 * so.
 */
package com.bytedance.ex.student_motivation_v2_task_get_reward.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentMotivationV2TaskGetReward {

    /**
     * Equality and hash rest solely on studentTaskId, so two requests with the same id string
     * behave as the same map key.
     */
    public static final class StudentV2TaskGetRewardRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("student_task_id")
        public String studentTaskId;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7983, new Class[]{Object.class}, Boolean.TYPE)) {
                // A registered patch's Boolean result replaces the comparison below.
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7983, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentV2TaskGetRewardRequest)) {
                    // Here super is Object, so for a non-matching type or null this falls back to
                    // identity, which is already known to be false.
                    return super.equals(obj);
                }
                StudentV2TaskGetRewardRequest studentV2TaskGetRewardRequest = (StudentV2TaskGetRewardRequest) obj;
                // The string comparison is null-safe: two null ids are equal, while a null and a
                // non-null id are not.
                if (this.studentTaskId != null) {
                    return this.studentTaskId.equals(studentV2TaskGetRewardRequest.studentTaskId);
                }
                return studentV2TaskGetRewardRequest.studentTaskId == null;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7984, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7984, new Class[0], Integer.TYPE)).intValue();
            }
            // The hash is just the id's String hash, or 0 when the id is null, which agrees with
            // equals treating two nulls as equal.
            return 0 + (this.studentTaskId != null ? this.studentTaskId.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7985, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7985, new Class[0], Object.class);
            }
            // This is a shallow copy; strings are immutable, so sharing studentTaskId between
            // copies has no visible effect.
            return super.clone();
        }
    }

    public static final class StudentV2TaskGetRewardResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 3)
        public TaskGetRewardData data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7986, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7986, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentV2TaskGetRewardResponse)) {
                    return super.equals(obj);
                }
                StudentV2TaskGetRewardResponse studentV2TaskGetRewardResponse = (StudentV2TaskGetRewardResponse) obj;
                // errNo is checked first because an int compare needs no null handling; errTips
                // and then data follow.
                if (this.errNo != studentV2TaskGetRewardResponse.errNo) {
                    return false;
                }
                if (this.errTips != null ? !this.errTips.equals(studentV2TaskGetRewardResponse.errTips) : studentV2TaskGetRewardResponse.errTips != null) {
                    return false;
                }
                // Delegates to TaskGetRewardData.equals, which in turn compares activeInfo, so the
                // whole nested chain must match.
                if (this.data != null) {
                    return this.data.equals(studentV2TaskGetRewardResponse.data);
                }
                return studentV2TaskGetRewardResponse.data == null;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7987, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7987, new Class[0], Integer.TYPE)).intValue();
            }
            // The hash folds fields in the same order equals checks them. For example, errNo 1
            // with errTips and data both null gives ((1*31)+0)*31+0 = 961. A non-null data
            // contributes its hash, which is activeInfo's hash.
            int i = (0 + this.errNo) * 31;
            int i2 = 0;
            int hashCode = (i + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            if (this.data != null) {
                i2 = this.data.hashCode();
            }
            return hashCode + i2;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7988, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7988, new Class[0], Object.class);
            }
            // The copy shares the same data object with the original, and through it the same
            // activeInfo.
            return super.clone();
        }
    }

    /**
     * This is a one-field wrapper: equality and hash pass straight through to activeInfo, and two
     * null activeInfo values count as equal.
     */
    public static final class TaskGetRewardData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("active_info")
        public Pb_StudentStudentCommon.UserMagicMedalActiveInfo activeInfo;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7989, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7989, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof TaskGetRewardData)) {
                    return super.equals(obj);
                }
                TaskGetRewardData taskGetRewardData = (TaskGetRewardData) obj;
                if (this.activeInfo != null) {
                    return this.activeInfo.equals(taskGetRewardData.activeInfo);
                }
                return taskGetRewardData.activeInfo == null;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7990, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7990, new Class[0], Integer.TYPE)).intValue();
            }
            // Returns 0 for a null activeInfo, and otherwise exactly activeInfo's own hash, so a
            // TaskGetRewardData and its activeInfo hash alike.
            return 0 + (this.activeInfo != null ? this.activeInfo.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7991, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7991, new Class[0], Object.class);
            }
            // This is a shallow clone, so activeInfo is shared with the original, not copied.
            return super.clone();
        }
    }
}
