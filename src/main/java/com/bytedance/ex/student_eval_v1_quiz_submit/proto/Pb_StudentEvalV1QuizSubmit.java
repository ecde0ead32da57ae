/*
 * Holds the message types for a quiz-submit exchange: a request with two long identifiers, a page
 * number and a string payload, and a response with an error number, two tip strings, a long `ts`
 * and a nested EvalQuizSubmitData. EvalQuizSubmitData in turn holds a ResourceEvalResult and two
 * types from the shared common protocol, while EvalAnswerData holds a list of Answer, and each
 * Answer holds a list of QuizInfo. Every equals, hashCode and clone, except
 * ResourceEvalResult.hashCode, first asks PatchProxy whether the shared static changeQuickRedirect
 * redirects the call, and if so returns the dispatched result instead of running its own logic.
 * Otherwise equality compares fields one by one, treating a null field as equal only to null.
 * hashCode mixes the same fields in the same order with the multiplier 31.
 */
package com.bytedance.ex.student_eval_v1_quiz_submit.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Only nested static message types live here; the outer class has no fields or methods of its own.
 */
public final class Pb_StudentEvalV1QuizSubmit {
    /**
     * Carries one resource id with two integer counts; Gson reads and writes the fields under the
     * snake_case names resource_id, right_num and total_num.
     */
    public static final class ResourceEvalResult implements Serializable, Cloneable {

        @e(id = 1)
        @SerializedName("resource_id")
        public long resourceId;

        @e(id = 2)
        @SerializedName("right_num")
        public int rightNum;

        @e(id = 3)
        @SerializedName("total_num")
        public int totalNum;
        /**
         * Static, so every instance of this class shares one redirect value, and each PatchProxy
         * call below passes it; setting it once affects all instances at the same moment.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixing the UID at 0 keeps Java serialization from computing one from the class shape, so
         * adding a field does not by itself break reading bytes written earlier.
         */
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            // When PatchProxy reports support, the dispatched Boolean is unboxed and returned, and
            // none of the field comparisons below run.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7703, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7703, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (obj instanceof ResourceEvalResult) {
                    ResourceEvalResult resourceEvalResult = (ResourceEvalResult) obj;
                    // All three fields are primitives, so plain != is enough and there is no null
                    // case to handle.
                    if (this.resourceId != resourceEvalResult.resourceId || this.rightNum != resourceEvalResult.rightNum || this.totalNum != resourceEvalResult.totalNum) {
                        return false;
                    }
                    return true;
                }
                // super is Object, whose equals is identity; because obj == this already failed,
                // this returns false for null and for any other type.
                return super.equals(obj);
            }
        }

        public int hashCode() {
            // The long is folded as high 32 bits XOR low 32 bits, the same as Long.hashCode, then
            // mixed with 31. Example: resourceId 5, rightNum 3, totalNum 10 gives (5*31+3)*31+10 =
            // 4908. Unlike the other methods, this one runs with no PatchProxy check.
            return ((((((int) (this.resourceId ^ (this.resourceId >>> 32))) + 0) * 31) + this.rightNum) * 31) + this.totalNum;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7704, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7704, new Class[0], Object.class);
            }
            // Object.clone makes a field-by-field copy; since the class implements Cloneable, it
            // does not throw here.
            return super.clone();
        }
    }

    /**
     * Pairs an int action type with three nested objects; any of the three may be null and is
     * still compared and hashed.
     */
    public static final class EvalQuizSubmitData implements Serializable, Cloneable {

        @e(id = 1)
        @SerializedName("action_type")
        public int actionType;

        @e(id = 2)
        @SerializedName("next_eval_resource")
        public Pb_StudentStudentCommon.EvalResourceData nextEvalResource;

        @e(id = 3)
        @SerializedName("eval_result_data")
        public Pb_StudentStudentCommon.EvalResultData evalResultData;

        /**
         * Built from ResourceEvalResult above, so equality of this field reduces to comparing
         * resourceId, rightNum and totalNum.
         */
        @e(id = 4)
        @SerializedName("last_eval_result")
        public ResourceEvalResult lastEvalResult;
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7697, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7697, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (obj instanceof EvalQuizSubmitData) {
                    EvalQuizSubmitData evalQuizSubmitData = (EvalQuizSubmitData) obj;
                    if (this.actionType != evalQuizSubmitData.actionType) {
                        return false;
                    }
                    // If this side is null, the objects are equal only when the other side is null
                    // too; otherwise the nested type's own equals decides. The next two checks
                    // follow the same pattern.
                    if (this.nextEvalResource == null ? evalQuizSubmitData.nextEvalResource != null : !this.nextEvalResource.equals(evalQuizSubmitData.nextEvalResource)) {
                        return false;
                    }
                    if (this.evalResultData == null ? evalQuizSubmitData.evalResultData != null : !this.evalResultData.equals(evalQuizSubmitData.evalResultData)) {
                        return false;
                    }
                    if (this.lastEvalResult == null ? evalQuizSubmitData.lastEvalResult != null : !this.lastEvalResult.equals(evalQuizSubmitData.lastEvalResult)) {
                        return false;
                    }
                    return true;
                }
                return super.equals(obj);
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7698, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7698, new Class[0], Integer.TYPE)).intValue();
            }
            // The hash order is actionType, nextEvalResource, evalResultData, then lastEvalResult,
            // and a null reference adds 0. Example: actionType 2 with all three null gives
            // ((2*31)*31)*31 = 59582.
            int i = (this.actionType + 0) * 31;
            int i2 = 0;
            int hashCode = (i + (this.nextEvalResource != null ? this.nextEvalResource.hashCode() : 0)) * 31;
            int hashCode2 = (hashCode + (this.evalResultData != null ? this.evalResultData.hashCode() : 0)) * 31;
            if (this.lastEvalResult != null) {
                i2 = this.lastEvalResult.hashCode();
            }
            return hashCode2 + i2;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7699, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7699, new Class[0], Object.class);
            }
            // The copy is shallow: the clone and the original share the three nested objects, so
            // changing clone.lastEvalResult.rightNum also changes the original's value.
            return super.clone();
        }
    }

    /**
     * Gson maps errNo, errTips and errTipsEn to err_no, err_tips and err_tips_en; ts and data
     * carry no SerializedName annotation.
     */
    public static final class StudentEvalV1QuizSubmitResponse implements Serializable, Cloneable {

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        @e(id = 3)
        @SerializedName("err_tips_en")
        public String errTipsEn;

        @e(id = 4)
        public long ts;

        @e(id = 5)
        public EvalQuizSubmitData data;
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7708, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7708, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (obj instanceof StudentEvalV1QuizSubmitResponse) {
                    StudentEvalV1QuizSubmitResponse studentEvalV1QuizSubmitResponse = (StudentEvalV1QuizSubmitResponse) obj;
                    if (this.errNo != studentEvalV1QuizSubmitResponse.errNo) {
                        return false;
                    }
                    // errTips and errTipsEn use String.equals, so the comparison is exact and
                    // case-sensitive, and null matches only null.
                    if (this.errTips == null ? studentEvalV1QuizSubmitResponse.errTips != null : !this.errTips.equals(studentEvalV1QuizSubmitResponse.errTips)) {
                        return false;
                    }
                    if (this.errTipsEn == null ? studentEvalV1QuizSubmitResponse.errTipsEn != null : !this.errTipsEn.equals(studentEvalV1QuizSubmitResponse.errTipsEn)) {
                        return false;
                    }
                    if (this.ts != studentEvalV1QuizSubmitResponse.ts) {
                        return false;
                    }
                    // This delegates to EvalQuizSubmitData.equals, so two responses are equal only
                    // if their nested payloads match all the way down.
                    if (this.data == null ? studentEvalV1QuizSubmitResponse.data != null : !this.data.equals(studentEvalV1QuizSubmitResponse.data)) {
                        return false;
                    }
                    return true;
                }
                return super.equals(obj);
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7709, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7709, new Class[0], Integer.TYPE)).intValue();
            }
            // The hash order is errNo, errTips, errTipsEn, ts, data. Example: errNo 1, both
            // strings null, ts 0 and data null gives 31, 961, 961, then (961*31)*31 = 923521, plus
            // 0.
            int i = (this.errNo + 0) * 31;
            int i2 = 0;
            int hashCode = (i + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            int hashCode2 = hashCode + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
            // The long ts is folded the same way as the long fields in the other types before it
            // is mixed in.
            int i3 = ((hashCode2 * 31) + ((int) (this.ts ^ (this.ts >>> 32)))) * 31;
            if (this.data != null) {
                i2 = this.data.hashCode();
            }
            return i3 + i2;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7710, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7710, new Class[0], Object.class);
            }
            // Strings are immutable, so sharing them is harmless, but data is shared with the
            // original, not copied.
            return super.clone();
        }
    }

    /**
     * Holds one string and one int duration; Answer keeps a list of these in its result field.
     */
    public static final class QuizInfo implements Serializable, Cloneable {

        @e(id = 1)
        public String detail;

        @e(id = 2)
        public int duration;
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7700, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7700, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (obj instanceof QuizInfo) {
                    QuizInfo quizInfo = (QuizInfo) obj;
                    // The string is compared first and the int second; the order of checks does
                    // not change the result, only how soon a mismatch returns.
                    if (this.detail == null ? quizInfo.detail != null : !this.detail.equals(quizInfo.detail)) {
                        return false;
                    }
                    if (this.duration != quizInfo.duration) {
                        return false;
                    }
                    return true;
                }
                return super.equals(obj);
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7701, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7701, new Class[0], Integer.TYPE)).intValue();
            }
            // A null detail adds 0, so detail null with duration 30 hashes to 0*31 + 30 = 30.
            return ((0 + (this.detail != null ? this.detail.hashCode() : 0)) * 31) + this.duration;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7702, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7702, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * An answer record with ten fields. Two of them, result and subIds, are repeated fields held
     * as Lists, and Gson names four fields in snake_case.
     */
    public static final class Answer implements Serializable, Cloneable {

        @e(id = 1)
        public String id;

        @e(id = 2)
        @SerializedName("unique_id")
        public String uniqueId;

        @e(id = 3)
        public float score;

        @e(id = 4)
        public int value;

        /**
         * A list of QuizInfo. List equality is element by element and depends on order, so the
         * same items in a different order make two Answers unequal.
         */
        @e(Dl = e.a_2.REPEATED, id = 5)
        public List<QuizInfo> result;

        @e(Dl = e.a_2.REPEATED, id = 6)
        @SerializedName("sub_ids")
        public List<String> subIds;

        @e(id = 7)
        @SerializedName("question_type")
        public int questionType;

        @e(id = 8)
        public int difficulty;

        @e(id = 9)
        public String text;

        @e(id = 10)
        @SerializedName("audio_id")
        public String audioId;
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7691, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7691, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (obj instanceof Answer) {
                    Answer answer = (Answer) obj;
                    if (this.id == null ? answer.id != null : !this.id.equals(answer.id)) {
                        return false;
                    }
                    if (this.uniqueId == null ? answer.uniqueId != null : !this.uniqueId.equals(answer.uniqueId)) {
                        return false;
                    }
                    // Float.compare is used instead of ==, so NaN equals NaN, which keeps equals
                    // reflexive, while 0.0f and -0.0f count as different.
                    if (Float.compare(this.score, answer.score) != 0) {
                        return false;
                    }
                    if (this.value != answer.value) {
                        return false;
                    }
                    // A null list and an empty list are not equal here, because the null branch
                    // accepts only null.
                    if (this.result == null ? answer.result != null : !this.result.equals(answer.result)) {
                        return false;
                    }
                    if (this.subIds == null ? answer.subIds != null : !this.subIds.equals(answer.subIds)) {
                        return false;
                    }
                    if (this.questionType != answer.questionType) {
                        return false;
                    }
                    if (this.difficulty != answer.difficulty) {
                        return false;
                    }
                    if (this.text == null ? answer.text != null : !this.text.equals(answer.text)) {
                        return false;
                    }
                    if (this.audioId == null ? answer.audioId != null : !this.audioId.equals(answer.audioId)) {
                        return false;
                    }
                    return true;
                }
                return super.equals(obj);
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7692, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7692, new Class[0], Integer.TYPE)).intValue();
            }
            int i = 0;
            int i2 = (0 + (this.id != null ? this.id.hashCode() : 0)) * 31;
            int hashCode = i2 + (this.uniqueId != null ? this.uniqueId.hashCode() : 0);
            // A score of 0.0f or -0.0f adds 0, since -0.0f != 0.0f is false; any other value adds
            // its floatToIntBits. The two zeros are unequal under equals but share a hash, which
            // the hashCode contract allows.
            int i4 = (((hashCode * 31) + (this.score != 0.0f ? Float.floatToIntBits(this.score) : 0)) * 31) + this.value;
            // The lists hash through List.hashCode, which walks every element, so a long result
            // list makes this call proportionally slower.
            int hashCode2 = ((i4 * 31) + (this.result != null ? this.result.hashCode() : 0)) * 31;
            int hashCode3 = hashCode2 + (this.subIds != null ? this.subIds.hashCode() : 0);
            int i6 = ((((hashCode3 * 31) + this.questionType) * 31) + this.difficulty) * 31;
            int hashCode4 = (i6 + (this.text != null ? this.text.hashCode() : 0)) * 31;
            if (this.audioId != null) {
                i = this.audioId.hashCode();
            }
            // Example: audioId null adds 0, so the final value is hashCode4 unchanged.
            return hashCode4 + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7693, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7693, new Class[0], Object.class);
            }
            // Shallow copy: the clone shares the result and subIds lists, so adding an element
            // through one object shows up in the other.
            return super.clone();
        }
    }

    /**
     * Holds a duration plus a list of Answer. Comparing or hashing it walks every Answer and,
     * through them, every QuizInfo.
     */
    public static final class EvalAnswerData implements Serializable, Cloneable {

        @e(id = 1)
        public int duration;

        @e(Dl = e.a_2.REPEATED, id = 2)
        public List<Answer> answer;
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7694, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7694, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (obj instanceof EvalAnswerData) {
                    EvalAnswerData evalAnswerData = (EvalAnswerData) obj;
                    if (this.duration != evalAnswerData.duration) {
                        return false;
                    }
                    // A null answer list equals only null; an empty list equals only another empty
                    // list.
                    if (this.answer == null ? evalAnswerData.answer != null : !this.answer.equals(evalAnswerData.answer)) {
                        return false;
                    }
                    return true;
                }
                return super.equals(obj);
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7695, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7695, new Class[0], Integer.TYPE)).intValue();
            }
            // Example: duration 60 with a null list gives 60*31 = 1860; with an empty list,
            // List.hashCode returns 1, so the result is 1861.
            int i = (0 + this.duration) * 31;
            return i + (this.answer != null ? this.answer.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7696, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7696, new Class[0], Object.class);
            }
            // The clone shares the answer list with the original.
            return super.clone();
        }
    }

    /**
     * The request carries two long identifiers, a page number and a string payload. Gson names the
     * first three student_id, resource_id and page_no.
     */
    public static final class StudentEvalV1QuizSubmitRequest implements Serializable, Cloneable {

        @e(id = 1)
        @SerializedName("student_id")
        public long studentId;

        @e(id = 2)
        @SerializedName("resource_id")
        public long resourceId;

        @e(id = 3)
        @SerializedName("page_no")
        public int pageNo;

        @e(id = 4)
        public String data;
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7705, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7705, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (obj instanceof StudentEvalV1QuizSubmitRequest) {
                    StudentEvalV1QuizSubmitRequest studentEvalV1QuizSubmitRequest = (StudentEvalV1QuizSubmitRequest) obj;
                    // The primitive fields are checked before data, so a mismatch on them returns
                    // without any string comparison.
                    if (this.studentId != studentEvalV1QuizSubmitRequest.studentId) {
                        return false;
                    }
                    if (this.resourceId != studentEvalV1QuizSubmitRequest.resourceId) {
                        return false;
                    }
                    if (this.pageNo != studentEvalV1QuizSubmitRequest.pageNo) {
                        return false;
                    }
                    if (this.data == null ? studentEvalV1QuizSubmitRequest.data != null : !this.data.equals(studentEvalV1QuizSubmitRequest.data)) {
                        return false;
                    }
                    return true;
                }
                return super.equals(obj);
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7706, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7706, new Class[0], Integer.TYPE)).intValue();
            }
            // The fold of studentId is the same high-XOR-low fold used for the other long fields
            // in this file.
            int i = (0 + ((int) (this.studentId ^ (this.studentId >>> 32)))) * 31;
            // >>> binds tighter than ^, so resourceId >>> 32 ^ resourceId is the same fold as
            // above. Example: studentId 1, resourceId 2, pageNo 3 and data null gives
            // ((31+2)*31+3)*31 = 31806.
            int i2 = (((i + ((int) (this.resourceId >>> 32 ^ this.resourceId))) * 31) + this.pageNo) * 31;
            return i2 + (this.data != null ? this.data.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7707, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7707, new Class[0], Object.class);
            }
            // Every field is a primitive or an immutable String, so the shallow copy shares
            // nothing that can be changed.
            return super.clone();
        }
    }
}
