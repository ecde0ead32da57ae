/*
 * Defines a request and response pair of plain value types. The request holds three ints read from
 * the JSON keys level_type, level_no and unit_no. The response holds an error number, error tips
 * text, a long ts and a nested lesson-list payload from the shared student common types. Both
 * types implement Serializable and Cloneable and compare and hash by field value. Before equals,
 * clone and the response's hashCode run, each asks the Robust PatchProxy whether a patch is
 * present, and returns the dispatched result when one is.
 */
package com.bytedance.ex.student_practice_v2_conversation_repeat_lesson_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV2ConversationRepeatLessonList {
    public static final class StudentPracticeV2ConversationRepeatLessonListRequest implements Serializable, Cloneable {
        /**
         * One static slot passed to every PatchProxy call in this type, so a single assignment
         * affects all instances.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        @e(id = 2)
        @SerializedName("level_no")
        public int levelNo;

        @e(id = 1)
        @SerializedName("level_type")
        public int levelType;

        @e(id = 3)
        @SerializedName("unit_no")
        public int unitNo;
        /**
         * Fixed at zero. Changing it makes Java serialization reject streams written with the old
         * value.
         */
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            // When PatchProxy reports a patch, its dispatched Boolean is unboxed and returned, and
            // none of the field checks below run.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8269, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8269, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPracticeV2ConversationRepeatLessonListRequest)) {
                    // Reached when obj is null or of another type. Because obj == this was already
                    // ruled out, Object.equals returns false here.
                    return super.equals(obj);
                }
                StudentPracticeV2ConversationRepeatLessonListRequest studentPracticeV2ConversationRepeatLessonListRequest = (StudentPracticeV2ConversationRepeatLessonListRequest) obj;
                if (this.levelType != studentPracticeV2ConversationRepeatLessonListRequest.levelType) {
                    return false;
                }
                if (this.levelNo != studentPracticeV2ConversationRepeatLessonListRequest.levelNo) {
                    return false;
                }
                return this.unitNo == studentPracticeV2ConversationRepeatLessonListRequest.unitNo;
            }
        }

        /**
         * No PatchProxy check here, so the hash is always computed from the fields as
         * (levelType*31 + levelNo)*31 + unitNo. For example, 1, 2, 3 gives (31+2)*31+3 = 1026. Int
         * overflow wraps silently.
         */
        public int hashCode() {
            return ((((0 + this.levelType) * 31) + this.levelNo) * 31) + this.unitNo;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8270, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8270, new Class[0], Object.class);
            }
            // Object.clone copies the three ints by value into a new instance.
            return super.clone();
        }
    }

    public static final class StudentPracticeV2ConversationRepeatLessonListResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Has no SerializedName, so Gson uses the field name data as the JSON key. Equality and
         * hashing delegate to this object's own equals and hashCode.
         */
        @e(id = 4)
        public Pb_StudentStudentCommon.StudentPracticeConversationRepeatLessonList data;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        @e(id = 3)
        public long ts;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8271, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8271, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPracticeV2ConversationRepeatLessonListResponse)) {
                    return super.equals(obj);
                }
                StudentPracticeV2ConversationRepeatLessonListResponse studentPracticeV2ConversationRepeatLessonListResponse = (StudentPracticeV2ConversationRepeatLessonListResponse) obj;
                if (this.errNo != studentPracticeV2ConversationRepeatLessonListResponse.errNo) {
                    return false;
                }
                // Null-safe compare: two null tips count as equal, but null against non-null does
                // not.
                if (this.errTips == null ? studentPracticeV2ConversationRepeatLessonListResponse.errTips != null : !this.errTips.equals(studentPracticeV2ConversationRepeatLessonListResponse.errTips)) {
                    return false;
                }
                if (this.ts != studentPracticeV2ConversationRepeatLessonListResponse.ts) {
                    return false;
                }
                if (this.data == null ? studentPracticeV2ConversationRepeatLessonListResponse.data != null : !this.data.equals(studentPracticeV2ConversationRepeatLessonListResponse.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            int i = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8272, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8272, new Class[0], Integer.TYPE)).intValue();
            }
            int i2 = (0 + this.errNo) * 31;
            int hashCode = (i2 + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            // Folds the 64-bit ts into an int by XORing its high and low halves, as Long.hashCode
            // does. For example, ts = 2^32 + 5 gives 1 ^ (2^32 + 5), which casts to 4.
            int i3 = (hashCode + ((int) (this.ts ^ (this.ts >>> 32)))) * 31;
            if (this.data != null) {
                i = this.data.hashCode();
            }
            return i3 + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8273, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8273, new Class[0], Object.class);
            }
            // Shallow copy: the clone shares the original's errTips and data objects, so mutating
            // the clone's data changes the original's.
            return super.clone();
        }
    }
}
