/*
 * Defines the request and response for committing an evaluation. StudentV1EvalCommitRequest
 * carries an evaluation id, the list of chosen answer ids and a month count;
 * StudentV1EvalCommitResponse returns an error number, error tips and an EvalInfoStruct. Each
 * equals, hashCode and clone first returns the result of a PatchProxy replacement when one is
 * installed for it. Otherwise equals and hashCode cover every field in one shared order, and clone
 * copies shallowly. Gson maps fields by their @SerializedName keys and falls back to the field
 * name for result and data.
 */
package com.bytedance.ex.student_eval_v1_eval_commit.proto;

import com.bytedance.ex.common.proto.EvalInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentEvalV1EvalCommit {

    /**
     * <pre>
     *----接口定义----
     * </pre>
     */
    public static final class StudentV1EvalCommitRequest implements Serializable, Cloneable {

        /*===================================方法 begin======================================*/

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7631, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7631, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            // Only another StudentV1EvalCommitRequest is compared field by field; the class is
            // final, so the type test stays symmetric.
            if (obj instanceof StudentV1EvalCommitRequest) {
                StudentV1EvalCommitRequest student_eval_v1_eval_commitStudentV1EvalCommitRequest = (StudentV1EvalCommitRequest) obj;
                if (this.evalId != student_eval_v1_eval_commitStudentV1EvalCommitRequest.evalId) {
                    return false;
                }
                // result compares with List.equals, so the same answer ids in another order, such
                // as [1, 2] against [2, 1], make the requests unequal, and an empty list does not
                // equal null.
                if (this.result == null ? student_eval_v1_eval_commitStudentV1EvalCommitRequest.result != null : !this.result.equals(student_eval_v1_eval_commitStudentV1EvalCommitRequest.result)) {
                    return false;
                }
                if (this.ageMonthAmount != student_eval_v1_eval_commitStudentV1EvalCommitRequest.ageMonthAmount) {
                    return false;
                }
                return true;
            }
            // Reached only for null or another type; identity is already ruled out, so
            // Object.equals returns false.
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7632, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7632, new Class[0], Integer.TYPE);
            }
            // Folds evalId, result and ageMonthAmount with multiplier 31. For example, evalId 1,
            // result [3] (List.hashCode 31 + 3 = 34) and ageMonthAmount 6 give 1, then 31 + 34 =
            // 65, then 65 * 31 + 6 = 2021.
            int hash = 0;
            hash = hash * 31 + this.evalId;
            hash = hash * 31 + (this.result != null ? this.result.hashCode() : 0);
            hash = hash * 31 + this.ageMonthAmount;

            return hash;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7633, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7633, new Class[0], Object.class);
            }
            // Shallow copy: the clone and the original share one result list, so an answer id
            // added through either is seen by both.
            return super.clone();
        }

        /*===================================方法 end======================================*/


        /*===================================序列号 begin==================================*/

        private static final long serialVersionUID = 0L;

        /*===================================序列号 end====================================*/

        public static ChangeQuickRedirect changeQuickRedirect;

        /*===================================字段 begin====================================*/
        @e(id = 1)
        @SerializedName("eval_id")
        public int evalId;

        /**
         * <pre>
         * 选择的答案id
         * </pre>
         */
        @e(Dl = e.a_2.REPEATED, id = 2)

        public List<Integer> result;

        /**
         * <pre>
         * 用户选择的月龄数量
         * </pre>
         */
        @e(id = 3)
        @SerializedName("age_month_amount")
        public int ageMonthAmount;

        /*===================================字段 end======================================*/
    }

    /**
     * Result of the commit; errNo, errTips and data all take part in equals and hashCode.
     */
    public static final class StudentV1EvalCommitResponse implements Serializable, Cloneable {

        /*===================================方法 begin======================================*/

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7634, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7634, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            if (obj instanceof StudentV1EvalCommitResponse) {
                StudentV1EvalCommitResponse student_eval_v1_eval_commitStudentV1EvalCommitResponse = (StudentV1EvalCommitResponse) obj;
                if (this.errNo != student_eval_v1_eval_commitStudentV1EvalCommitResponse.errNo) {
                    return false;
                }
                if (this.errTips == null ? student_eval_v1_eval_commitStudentV1EvalCommitResponse.errTips != null : !this.errTips.equals(student_eval_v1_eval_commitStudentV1EvalCommitResponse.errTips)) {
                    return false;
                }
                // data compares through EvalInfoStruct.equals, so that type's rules decide whether
                // two responses match.
                if (this.data == null ? student_eval_v1_eval_commitStudentV1EvalCommitResponse.data != null : !this.data.equals(student_eval_v1_eval_commitStudentV1EvalCommitResponse.data)) {
                    return false;
                }
                return true;
            }
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7635, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7635, new Class[0], Integer.TYPE);
            }
            // Same fold pattern; errNo 3 with null errTips and null data goes 3, 93, 2883.
            int hash = 0;
            hash = hash * 31 + this.errNo;
            hash = hash * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            hash = hash * 31 + (this.data != null ? this.data.hashCode() : 0);

            return hash;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7636, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7636, new Class[0], Object.class);
            }
            // Shallow copy that shares the same errTips string and data object with the original.
            return super.clone();
        }

        /*===================================方法 end======================================*/


        /*===================================序列号 begin==================================*/

        private static final long serialVersionUID = 0L;

        /*===================================序列号 end====================================*/

        public static ChangeQuickRedirect changeQuickRedirect;

        /*===================================字段 begin====================================*/
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        /**
         * May be null; two nulls compare equal, and null hashes as 0.
         */
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        @e(id = 3)

        public EvalInfoStruct data;

        /*===================================字段 end======================================*/
    }
}
