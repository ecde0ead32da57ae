/*
 * Holds the data carriers for fetching a question list: a request with a user role and language,
 * and a response with an error number, two tip texts and a list of question entries. Each field
 * has a Gson @SerializedName for its JSON key where one is given, plus an @e annotation with a
 * numbered id. Every class is Serializable and Cloneable. All three share one pattern: value-based
 * equals and hashCode over every declared field, and a shallow clone. Each of these methods first
 * asks PatchProxy about the class's static changeQuickRedirect and, if isSupport agrees, returns
 * the dispatched result instead of running its own body.
 */
package com.bytedance.ex.recourse_question_list.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_RecourseQuestionList {

    /**
     * One question entry in the response list. Two entries are equal when key, info and workflow
     * id all match, and a null string matches only another null.
     */
    public static final class RecourseQuestionListStruct implements Serializable, Cloneable {
        /**
         * Fixed at 0 rather than computed, so adding or removing a field does not change the id
         * that Java deserialization checks.
         */
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("question_key")
        public String questionKey;
        @e(id = 2)
        @SerializedName("question_info")
        public String questionInfo;
        @e(id = 3)
        @SerializedName("workflow_id")
        public int workflowId;

        /**
         * Leaves both strings null and workflowId at 0 until callers assign the public fields.
         */
        public RecourseQuestionListStruct() {

        }


        /**
         * Shared by every instance and passed to PatchProxy by each method below; when isSupport
         * returns false, the method runs its own body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            // If isSupport accepts the call, the Boolean from accessDispatch is unboxed and
            // returned. Both calls receive identical arguments.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7038, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7038, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            // Null or another type falls to Object.equals, which tests identity; identity was
            // already handled above, so this yields false.
            if (!(obj instanceof RecourseQuestionListStruct)) {
                return super.equals(obj);
            }
            RecourseQuestionListStruct structVar = (RecourseQuestionListStruct) obj;
            // Null-safe comparison: a null key equals only a null key, and otherwise String.equals
            // decides. The info and workflowId checks run only after the key matches.
            if (this.questionKey != null ? this.questionKey.equals(structVar.questionKey) : structVar.questionKey == null) {
                if (this.questionInfo != null ? this.questionInfo.equals(structVar.questionInfo) : structVar.questionInfo == null) {
                    return this.workflowId == structVar.workflowId;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7039, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7039, new Class[0], Integer.TYPE)).intValue();
            }
            int i = 0;
            // Folds the fields in the same order equals checks them, multiplying by 31 per step
            // and counting nulls as 0. For example, key and info null with workflowId 5 gives
            // (0*31+0)*31+5 = 5. Overflow wraps silently, which is harmless for a hash.
            int hashCode = (((this.questionKey != null ? this.questionKey.hashCode() : 0) + 0)) * 31;
            if (this.questionInfo != null) {
                i = this.questionInfo.hashCode();
            }
            return ((hashCode + i) * 31) + this.workflowId;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7040, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7040, new Class[0], Object.class);
            }
            // Object.clone copies each field into a new instance. The strings are immutable and
            // the int is a value, so the copy shares no mutable state.
            return super.clone();
        }
    }

    /**
     * Reply carrying an error number, two tip texts and the question list. Equality compares the
     * list with List.equals, which is element-wise and so relies on
     * RecourseQuestionListStruct.equals.
     */
    public static final class RecourseQuestionListResponse implements Serializable, Cloneable {
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        @SerializedName("err_tips_en")
        public String errTipsEn;
        @e(Dl = e.a_2.REPEATED, id = 4)
        public List<RecourseQuestionListStruct> data;

        public RecourseQuestionListResponse() {

        }


        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7035, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7035, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RecourseQuestionListResponse)) {
                return super.equals(obj);
            }
            RecourseQuestionListResponse responseVar = (RecourseQuestionListResponse) obj;
            if (this.errNo != responseVar.errNo) {
                return false;
            }
            if (this.errTips != null ? !this.errTips.equals(responseVar.errTips) : responseVar.errTips != null) {
                return false;
            }
            if (this.errTipsEn != null ? !this.errTipsEn.equals(responseVar.errTipsEn) : responseVar.errTipsEn != null) {
                return false;
            }
            if (this.data != null ? !this.data.equals(responseVar.data) : responseVar.data != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7036, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7036, new Class[0], Integer.TYPE)).intValue();
            }
            // Example: errNo 1 with all references null gives 1*31 = 31, then 31*31 = 961, then
            // 961*31 = 29791, and adding 0 for the list leaves 29791. The list hash depends on
            // element hashes, so editing an entry after storing this object in a hash set moves
            // its bucket.
            int hashCode = (((this.errNo + 0)) * 31);
            int i = 0;
            int hashCode2 = (((hashCode + (this.errTips != null ? this.errTips.hashCode() : 0))) * 31);
            int hashCode3 = ((hashCode2 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0)) * 31);
            if (this.data != null) {
                i = this.data.hashCode();
            }
            return hashCode3 + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7037, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7037, new Class[0], Object.class);
            }
            // Shallow copy: the clone shares the same data list, so adding or editing entries
            // through either object is visible in both.
            return super.clone();
        }
    }

    /**
     * Question-list query made of a user role and a language. Both fields take part in equals and
     * hashCode.
     */
    public static final class RecourseQuestionListRequest implements Serializable, Cloneable {
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("user_role")
        public int userRole;
        @e(id = 2)
        public String lang;

        public RecourseQuestionListRequest() {

        }


        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7032, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7032, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RecourseQuestionListRequest)) {
                return super.equals(obj);
            }
            RecourseQuestionListRequest requestVar = (RecourseQuestionListRequest) obj;
            if (this.userRole != requestVar.userRole) {
                return false;
            }
            if (this.lang != null ? !this.lang.equals(requestVar.lang) : requestVar.lang != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7033, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7033, new Class[0], Integer.TYPE)).intValue();
            }
            // Example: userRole 2 with lang null gives 2*31 + 0 = 62. The hash uses exactly the
            // two fields that equals compares.
            return ((((this.userRole + 0)) * 31) + (this.lang != null ? this.lang.hashCode() : 0));
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7034, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7034, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
}
