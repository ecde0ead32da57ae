/*
 * Defines the carriers for a paged public-lesson listing. The request sends a course type, paging
 * numbers, level fields and int flags, and the response returns an error pair plus a struct
 * holding the class list, a next page number and a has_more value. All fields are public and
 * mutable; Gson takes JSON keys from @SerializedName or, where that is absent, from the field
 * name. Every equals and clone, and two of the three hashCode methods, first hand the call to a
 * patch when the shared static changeQuickRedirect carries one. Equality is checked field by
 * field, and hashCode combines the same fields with the multiplier 31.
 */
package com.bytedance.ex.student_class_v1_public_lesson_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV1PublicLessonList {

    /**
     * Holds eight int fields. Each one takes part in both equals and hashCode, so two requests
     * differing in any of them count as different.
     */
    public static final class StudentV1PublicLessonListRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        
        @e(id = 1)
        @SerializedName("course_type")
        public int courseType;
        
        @e(id = 2)
        @SerializedName("page_no")
        public int pageNo;
        
        @e(id = 3)
        @SerializedName("page_count")
        public int pageCount;
        @e(id = 4)
        @SerializedName("level_no")
        public int levelNo;
        @e(id = 5)
        @SerializedName("level_type")
        public int levelType;

        @e(id = 6)
        @SerializedName("need_upcoming")
        public int needUpcoming;

        /**
         * 是否展示历史课
         */
        @e(id = 7)
        @SerializedName("need_history")
        public int needHistory;

        @e(id = 8)
        public int reversed;

        @Override
        public boolean equals(Object o) {
            // If a patch is installed for equals, its Boolean result is returned and the
            // comparisons below are skipped.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7450, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7450, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            boolean sameType = o instanceof StudentV1PublicLessonListRequest;
            if (!sameType) {
                // Different types reach Object.equals, which returns false here because the
                // identity case was handled above.
                return super.equals(o);
            }
            StudentV1PublicLessonListRequest other = (StudentV1PublicLessonListRequest) o;
            if (this.courseType != other.courseType) {
                return false;
            }
            if (this.pageNo != other.pageNo) {
                return false;
            }
            if (this.pageCount != other.pageCount) {
                return false;
            }
            if (this.levelNo != other.levelNo) {
                return false;
            }
            if (this.levelType != other.levelType) {
                return false;
            }
            if (this.needUpcoming != other.needUpcoming) {
                return false;
            }
            if (this.needHistory != other.needHistory) {
                return false;
            }
            return this.reversed == other.reversed;
        }

        @Override
        public int hashCode() {
            // Each step computes h = 31 * h + field, and int overflow wraps silently. For example,
            // courseType 1 with all else 0 gives 31^7 = 27512614111, which wraps to 1742810335.
            int i = 31 * (0 + this.courseType) + this.pageNo;
            i = 31 * i + this.pageCount;
            i = 31 * i + this.levelNo;
            i = 31 * i + this.levelType;
            i = 31 * i + this.needUpcoming;
            i = 31 * i + this.needHistory;
            return 31 * i + this.reversed;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7451, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7451, new Class[0], Object.class);
            }
            // The copy is independent, since every field is a primitive.
            return super.clone();
        }
    }

    

    /**
     * Envelope for the listing: errNo and errTips report the outcome, and data carries the page.
     */
    public static final class StudentV1PublicLessonListResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        
        @e(id = 3)
        public StudentV1PublicLessonListStruct data;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7452, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7452, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            boolean sameType = o instanceof StudentV1PublicLessonListResponse;
            if (!sameType) {
                return super.equals(o);
            }
            StudentV1PublicLessonListResponse other = (StudentV1PublicLessonListResponse) o;
            if (this.errNo != other.errNo) {
                return false;
            }
            // Two null tips count as equal; a null and a non-null do not.
            if (this.errTips == null) {
                if (other.errTips != null) {
                    return false;
                }
            } else if (!this.errTips.equals(other.errTips)) {
                return false;
            }
            if (this.data == null) {
                if (other.data != null) {
                    return false;
                }
            } else if (!this.data.equals(other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7453, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7453, new Class[0], Integer.TYPE)).intValue();
            }
            // Computed as 31 * (31 * errNo + hash(errTips)) + hash(data), with null as 0. For
            // example, errNo 2 with null tips and data gives 31 * 62 = 1922.
            return (31 * (((31 * (0 + this.errNo)) + (this.errTips == null ? 0 : this.errTips.hashCode()))) + (this.data == null ? 0 : this.data.hashCode()));
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7454, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7454, new Class[0], Object.class);
            }
            // The copy is shallow: errTips and data are shared with the original.
            return super.clone();
        }
    }

    

    /**
     * One page of results: the class list plus nextPageNo and hasMore, both carried as ints.
     */
    public static final class StudentV1PublicLessonListStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        
        @e(Dl = e.a_2.REPEATED, id = 1)
        public List<Pb_StudentStudentCommon.OldClassInfoStruct> classes;
        
        @e(id = 2)
        @SerializedName("next_page_no")
        public int nextPageNo;
        
        @e(id = 3)
        @SerializedName("has_more")
        public int hasMore;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7455, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7455, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            boolean sameType = o instanceof StudentV1PublicLessonListStruct;
            if (!sameType) {
                return super.equals(o);
            }
            StudentV1PublicLessonListStruct other = (StudentV1PublicLessonListStruct) o;
            // A null list differs from an empty one, and element order matters under List.equals.
            if (this.classes == null) {
                if (other.classes != null) {
                    return false;
                }
            } else if (!this.classes.equals(other.classes)) {
                return false;
            }
            if (this.nextPageNo != other.nextPageNo) {
                return false;
            }
            return this.hasMore == other.hasMore;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7456, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7456, new Class[0], Integer.TYPE)).intValue();
            }
            // Computed as 31 * (31 * hash(classes) + nextPageNo) + hasMore. For example, a null
            // list, nextPageNo 2 and hasMore 1 give 31 * 2 + 1 = 63.
            return (31 * ((31 * (0 + (this.classes == null ? 0 : this.classes.hashCode()))) + this.nextPageNo)) + this.hasMore;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7457, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7457, new Class[0], Object.class);
            }
            // The shallow copy shares the classes list, so adding to it through the clone also
            // changes the original.
            return super.clone();
        }
    }
}
