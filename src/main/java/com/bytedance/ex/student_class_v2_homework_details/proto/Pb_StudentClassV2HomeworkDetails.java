/*
 * Holds the data for fetching homework details of one class. The request carries a class id and an
 * int needLastResult, and the response envelope carries an error code, error text, ts and a
 * payload. The payload bundles lesson and homework details from the shared common types, an
 * ordered list of adaption entries (each a page number and a branch index), and a last result.
 * Every type has public mutable fields, value-based equals and hashCode over the same fields, and
 * a shallow clone. Every equals and clone, and some hashCode methods, hand off to a registered
 * Robust patch through PatchProxy when one is present.
 */
package com.bytedance.ex.student_class_v2_homework_details.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV2HomeworkDetails {

    /**
     * Two requests are equal exactly when classId and needLastResult both match, and no range is
     * enforced on either.
     */
    public static final class StudentClassV2HomeworkDetailsRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @SerializedName("class_id")
        @e(id = 1)
        public long classId;
        /**
         * needLastResult is sent as a raw int, so any value is carried as is and equality compares
         * the number itself.
         */
        @SerializedName("need_last_result")
        @e(id = 2)
        public int needLastResult;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7555, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7555, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            // For any other type, including null, Object.equals decides, and it returns false
            // because identity was already checked.
            if (!(obj instanceof StudentClassV2HomeworkDetailsRequest)) {
                return super.equals(obj);
            }
            StudentClassV2HomeworkDetailsRequest that = (StudentClassV2HomeworkDetailsRequest) obj;
            if (classId != that.classId) {
                return false;
            }
            if (needLastResult != that.needLastResult) {
                return false;
            }
            return true;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7556, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7556, new Class[0], Object.class);
            }
            return super.clone();
        }

        @Override
        public int hashCode() {
            int result = 0;
            // There is no PatchProxy check here, unlike in equals. For classId 0x100000002 the
            // fold gives 3, and with needLastResult 1 the result is 31*3+1 = 94.
            result = 31 * result + (int) (classId ^ classId >>> 32);
            result = 31 * result + needLastResult;
            return result;
        }
    }


    /**
     * Response envelope: errNo and errTips report the outcome, and data holds the payload, which
     * may be null.
     */
    public static final class StudentClassV2HomeworkDetailsResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @SerializedName("err_no")
        @e(id = 1)
        public int errNo;
        @SerializedName("err_tips")
        @e(id = 2)
        public String errTips;
        @e(id = 3)
        public long ts;
        @e(id = 4)
        public StudentClassV2HomeworkDetailsStruct data;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7557, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7557, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentClassV2HomeworkDetailsResponse)) {
                return super.equals(obj);
            }
            StudentClassV2HomeworkDetailsResponse that = (StudentClassV2HomeworkDetailsResponse) obj;
            // Checks errNo, errTips, ts, then data, and the same four fields feed hashCode, so
            // both methods must change together.
            if (errNo != that.errNo) {
                return false;
            }
            if (errTips != null ? !errTips.equals(that.errTips) : that.errTips != null) {
                return false;
            }
            if (ts != that.ts) {
                return false;
            }
            // The nested payload is compared by value through its own equals, which reaches into
            // the lesson, the homework, the list and the last result.
            if (data != null ? !data.equals(that.data) : that.data != null) {
                return false;
            }
            return true;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7559, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7559, new Class[0], Object.class);
            }
            // This is a shallow copy, so the clone shares the same data object as the original.
            return super.clone();
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7558, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7558, new Class[0], Integer.TYPE);
            }
            int result = 0;
            result = 31 * result + errNo;
            result = 31 * result + (errTips != null ? errTips.hashCode() : 0);
            // The long is folded into an int by xoring its high half into its low half, so a ts of
            // 0 adds nothing beyond the multiply by 31.
            result = 31 * result + (int) (ts ^ ts >>> 32);
            result = 31 * result + (data != null ? data.hashCode() : 0);
            return result;
        }
    }


    /**
     * Payload combining lesson details, homework details, the ordered adaption entries and the
     * last result, any of which may be null.
     */
    public static final class StudentClassV2HomeworkDetailsStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        public Pb_StudentStudentCommon.LessonDetailsStruct lesson;
        @e(id = 2)
        public Pb_StudentStudentCommon.HomeworkDetailsStruct homework;
        @e(id = 3, Dl = e.a_2.REPEATED)
        @SerializedName("adaption_info")
        public List<StudentClassV2HomeworkAdaptionInfo> adaptionInfo;
        @SerializedName("last_result")
        @e(id = 4)
        public Pb_StudentStudentCommon.StudentHomeworkDetailsStruct lastResult;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7560, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7560, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentClassV2HomeworkDetailsStruct)) {
                return super.equals(obj);
            }
            StudentClassV2HomeworkDetailsStruct that = (StudentClassV2HomeworkDetailsStruct) obj;
            if (lesson != null ? !lesson.equals(that.lesson) : that.lesson != null) {
                return false;
            }
            if (homework != null ? !homework.equals(that.homework) : that.homework != null) {
                return false;
            }
            // List.equals is order-sensitive, so the same entries in a different order make the
            // payloads unequal. A null list also differs from an empty one.
            if (adaptionInfo != null ? !adaptionInfo.equals(that.adaptionInfo) : that.adaptionInfo != null) {
                return false;
            }
            if (lastResult != null ? !lastResult.equals(that.lastResult) : that.lastResult != null) {
                return false;
            }
            return true;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7562, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7562, new Class[0], Object.class);
            }
            // The copy is shallow, so the clone shares the adaption list and every nested details
            // object.
            return super.clone();
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7561, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7561, new Class[0], Integer.TYPE);
            }
            int result = 0;
            result = 31 * result + (lesson != null ? lesson.hashCode() : 0);
            result = 31 * result + (homework != null ? homework.hashCode() : 0);
            // A null list adds 0 while an empty List hashes to 1, which keeps hashCode in step
            // with equals treating them as different.
            result = 31 * result + (adaptionInfo != null ? adaptionInfo.hashCode() : 0);
            result = 31 * result + (lastResult != null ? lastResult.hashCode() : 0);
            return result;
        }
    }


    /**
     * One entry pairs a page number with a branch index, both longs with no range check, and
     * equality requires both to match.
     */
    public static final class StudentClassV2HomeworkAdaptionInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @SerializedName("page_num")
        @e(id = 1)
        public long pageNum;
        @SerializedName("branch_idx")
        @e(id = 2)
        public long branchIdx;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7553, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7553, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentClassV2HomeworkAdaptionInfo)) {
                return super.equals(obj);
            }
            StudentClassV2HomeworkAdaptionInfo that = (StudentClassV2HomeworkAdaptionInfo) obj;
            if (pageNum != that.pageNum) {
                return false;
            }
            if (branchIdx != that.branchIdx) {
                return false;
            }
            return true;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7554, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7554, new Class[0], Object.class);
            }
            // Both fields are primitives, so this shallow copy is fully independent of the
            // original.
            return super.clone();
        }

        @Override
        public int hashCode() {
            // There is no patch check here. For pageNum 2 and branchIdx 3 the fold leaves each
            // value unchanged, giving 31*2+3 = 65.
            int result = 0;
            result = 31 * result + (int) (pageNum ^ pageNum >>> 32);
            result = 31 * result + (int) (branchIdx ^ branchIdx >>> 32);
            return result;
        }
    }
}
