/*
 * Holds the request and response for claiming the reward of one student motivation task: the
 * request carries only the student task ID string, and the response carries an error code and its
 * readable text. Both are plain field holders whose equals, hashCode and clone first defer to
 * PatchProxy when a patch is registered on the class's hook; otherwise equals compares every
 * field, with a null field equal only to null, and hashCode uses exactly those fields.
 */
package com.bytedance.ex.student_motivation_v1_task_get_reward.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentMotivationV1TaskGetReward {

    /**
     * <pre>
     * 学情激励任务领取奖励请求
     * </pre>
     */
    public static final class StudentV1TaskGetRewardRequest implements Serializable, Cloneable {
        /**
         * Patch hook shared by all instances of this class and passed to every PatchProxy call
         * below.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * <pre>
         * 学生任务ID
         * </pre>
         */
        @e(id = 1)

        @SerializedName("student_task_id")
        public String studentTaskId;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7897, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7897, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentV1TaskGetRewardRequest)) {
                    // Object.equals is identity, which already failed, so null or another type
                    // yields false.
                    return super.equals(obj);
                }
                StudentV1TaskGetRewardRequest studentV1TaskGetRewardRequest = (StudentV1TaskGetRewardRequest) obj;
                // A null ID equals only a null ID; otherwise String.equals compares the
                // characters.
                if (this.studentTaskId != null ? !this.studentTaskId.equals(studentV1TaskGetRewardRequest.studentTaskId) : studentV1TaskGetRewardRequest.studentTaskId != null) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7898, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7898, new Class[0], Integer.TYPE)).intValue();
            }
            // Just the ID's String hash, or 0 when null, which matches equals.
            return 0 + (this.studentTaskId != null ? this.studentTaskId.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7899, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7899, new Class[0], Object.class);
            }
            // Object.clone copies the reference, so both objects point at one ID string.
            return super.clone();
        }

        public StudentV1TaskGetRewardRequest() {
        }
    }

    /**
     * <pre>
     * 学情激励任务领取奖励响应
     * </pre>
     */
    public static final class StudentV1TaskGetRewardResponse implements Serializable, Cloneable {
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

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7900, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7900, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentV1TaskGetRewardResponse)) {
                    // Object.equals is identity, already ruled out, so null or another type gives
                    // false.
                    return super.equals(obj);
                }
                StudentV1TaskGetRewardResponse studentV1TaskGetRewardResponse = (StudentV1TaskGetRewardResponse) obj;
                // The numeric code is checked before the text, so two responses with different
                // codes never reach the string comparison.
                if (this.errNo != studentV1TaskGetRewardResponse.errNo) {
                    return false;
                }
                if (this.errTips != null ? !this.errTips.equals(studentV1TaskGetRewardResponse.errTips) : studentV1TaskGetRewardResponse.errTips != null) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7901, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7901, new Class[0], Integer.TYPE)).intValue();
            }
            // Gives errNo*31 plus the errTips hash; errNo 1 with null errTips gives 31, and errNo
            // 0 with null errTips gives 0.
            int errNoHash = ((0 + this.errNo) * 31) + 0;
            return errNoHash + (this.errTips != null ? this.errTips.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7902, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7902, new Class[0], Object.class);
            }
            // Object.clone copies errNo by value and the errTips reference as is.
            return super.clone();
        }

        public StudentV1TaskGetRewardResponse() {
        }
    }
}
