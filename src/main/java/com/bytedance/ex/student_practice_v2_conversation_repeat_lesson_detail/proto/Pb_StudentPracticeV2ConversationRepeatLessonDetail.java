/*
 * Defines the request and response types for fetching the detail of a conversation-repeat lesson:
 * the request carries only a lesson id, and the response wraps an error code, tip text, a
 * timestamp and a detail object whose type comes from the shared Pb_StudentStudentCommon holder.
 * Both are serializable, cloneable value types whose equals compares every field, and the response
 * defers to the nested detail's own equals and hashCode. All methods except the request's hashCode
 * first ask PatchProxy for a replacement and return its dispatched result when one is reported.
 */
package com.bytedance.ex.student_practice_v2_conversation_repeat_lesson_detail.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV2ConversationRepeatLessonDetail {
    /**
     * Lookup request; equality and hash depend on lessonId alone.
     */
    public static final class StudentPracticeV2ConversationRepeatLessonDetailRequest implements Serializable,
            Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        /**
         * Long id, mapped to the JSON key lesson_id.
         */
        @e(id = 1)
        @SerializedName("lesson_id")
        public long lessonId;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8264, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8264, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentPracticeV2ConversationRepeatLessonDetailRequest)) {
                    // For a non-instance this is Object.equals, i.e. identity, which is already
                    // known to be false here.
                    return super.equals(o);
                }
                StudentPracticeV2ConversationRepeatLessonDetailRequest studentPracticeV2ConversationRepeatLessonDetailRequest =
                        (StudentPracticeV2ConversationRepeatLessonDetailRequest) o;
                if (this.lessonId != studentPracticeV2ConversationRepeatLessonDetailRequest.lessonId) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            // Same XOR folding as Long.hashCode: lessonId 5 hashes to 5, while -1 gives
            // 0xFFFFFFFF00000000 after the XOR, whose low 32 bits are 0.
            return 0 + ((int) (this.lessonId ^ (this.lessonId >>> 32)));
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8265, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8265, new Class[0], Object.class);
            }
            // Shallow copy; the only field is a primitive, so nothing is shared.
            return super.clone();
        }
    }

    /**
     * Reply carrying the lesson detail; errNo, errTips, ts and data all take part in equality and
     * hashing.
     */
    public static final class StudentPracticeV2ConversationRepeatLessonDetailResponse implements Serializable,
            Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        @e(id = 3)
        public long ts;

        /**
         * Defined in the common proto holder; this class relies on that type's equals and hashCode
         * being consistent with each other.
         */
        @e(id = 4)
        public Pb_StudentStudentCommon.StudentPracticeConversationRepeatLessonDetail data;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8266, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8266, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentPracticeV2ConversationRepeatLessonDetailResponse)) {
                    return super.equals(o);
                }
                StudentPracticeV2ConversationRepeatLessonDetailResponse studentPracticeV2ConversationRepeatLessonDetailResponse =
                        (StudentPracticeV2ConversationRepeatLessonDetailResponse) o;
                if (this.errNo != studentPracticeV2ConversationRepeatLessonDetailResponse.errNo) {
                    return false;
                }
                if (this.errTips != null) {
                    if (!this.errTips.equals(studentPracticeV2ConversationRepeatLessonDetailResponse.errTips)) {
                        return false;
                    }
                } else if (studentPracticeV2ConversationRepeatLessonDetailResponse.errTips != null) {
                    return false;
                }
                if (this.ts != studentPracticeV2ConversationRepeatLessonDetailResponse.ts) {
                    return false;
                }
                // Null-safe delegation: two null details are equal, and otherwise the nested
                // type's equals decides.
                if (this.data != null) {
                    if (!this.data.equals(studentPracticeV2ConversationRepeatLessonDetailResponse.data)) {
                        return false;
                    }
                } else if (studentPracticeV2ConversationRepeatLessonDetailResponse.data != null) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8267, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8267, new Class[0], Integer.TYPE)).intValue();
            }
            // Uses the same 31-multiplier chain as the other responses, with ts folded to an int
            // and a null errTips or data contributing 0.
            return ((((((this.errNo + 0) * 31) + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31) + ((int) (this.ts ^ (this.ts >>> 32)))) * 31) + (this.data != null ? this.data.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8268, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8268, new Class[0], Object.class);
            }
            // Shallow copy: the clone and the original share one detail object, so deep changes
            // show through both.
            return super.clone();
        }
    }
}
