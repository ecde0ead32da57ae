/*
 * Defines the request and response pair for fetching lesson-ware detail. The request carries one
 * lesson id. The response carries an error code, an error tip and a list of LessonPPT entries.
 * Both are plain mutable holders whose fields Gson maps to the snake_case keys named in
 * SerializedName. Their equals and clone, and the response's hashCode, first ask the Robust
 * PatchProxy whether a hot patch held in changeQuickRedirect takes over the call, and run the
 * field logic below only when it does not.
 */
package com.bytedance.ex.student_class_v1_lesson_ware_detail.proto;

import com.bytedance.ex.common.proto.LessonPPT;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV1LessonWareDetail {

    /**
     * Fields are public and set directly; lessonId starts at 0, so a request built without setting
     * it carries 0.
     */
    public static final class StudentV1LessonWareDetailRequest implements Serializable, Cloneable {
        /**
         * Shared by all instances; the PatchProxy checks below pass it along with this class's
         * method ids to decide whether a patch replaces the method.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @SerializedName("lesson_id")
        @e(id = 1)
        public int lessonId = 0;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7404, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7404, new Class[]{Object.class}, Boolean.TYPE);
            } else if (obj == this) {
                return true;
            } else if (!(obj instanceof StudentV1LessonWareDetailRequest)) {
                // Any other type, including null, reaches Object.equals, an identity test that
                // yields false here because obj == this was already handled.
                return super.equals(obj);
            } else {
                StudentV1LessonWareDetailRequest that = (StudentV1LessonWareDetailRequest)obj;
                // Equal exactly when lessonId matches, the same single field hashCode uses.
                return this.lessonId != that.lessonId ? false : true;
            }
        }

        @Override
        public int hashCode() {
            // Example: lessonId 7 gives 0 * 31 + 7 = 7.
            int result = 0;
            result = result * 31 + this.lessonId;
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Unpatched, Object.clone makes a shallow field copy; with only an int field the copy
            // is fully independent.
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7405, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7405, new Class[0], Object.class) : super.clone();
        }

    }

    public static final class StudentV1LessonWareDetailResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @SerializedName("err_no")
        @e(id = 1)
        public int errNo = 0;
        @SerializedName("err_tips")
        @e(id = 2)
        public String errTips;
        /**
         * Has no SerializedName, so Gson uses the field name data as the JSON key; it stays null
         * unless set, and equals treats null and an empty list as different.
         */
        @e(Dl = e.a_2.REPEATED, id = 3)
        public List<LessonPPT> data;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7406, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7406, new Class[]{Object.class}, Boolean.TYPE);
            } else if (obj == this) {
                return true;
            } else if (!(obj instanceof StudentV1LessonWareDetailResponse)) {
                return super.equals(obj);
            } else {
                StudentV1LessonWareDetailResponse that = (StudentV1LessonWareDetailResponse)obj;
                if (this.errNo != that.errNo) {
                    return false;
                } else if (this.errTips != null ? !this.errTips.equals(that.errTips) : that.errTips != null) {
                    return false;
                } else if (this.data != null ? !this.data.equals(that.data) : that.data != null) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7407, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7407, new Class[0], Integer.TYPE);
            }
            // Same 31-multiplier fold as the request, with null fields adding 0, so an all-default
            // response hashes to 0.
            int result = 0;
            result = result * 31 + this.errNo;
            result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // The copy shares the data list with the original, so adding to one list is seen
            // through the other.
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7408, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7408, new Class[0], Object.class) : super.clone();
        }

    }


}
