/*
 * Defines the data carriers for one exchange: a request naming a class id and a show_student
 * value, and a response envelope with an error number, error tips, a ts stamp and a nested details
 * struct. That struct in turn nests a lesson summary holding a hierarchy list. Each carrier is a
 * mutable holder of public fields, and Gson maps the snake_case names in @SerializedName to JSON
 * keys; fields without that annotation use their Java names. Every equals and clone, and three of
 * the four hashCode methods, first ask PatchProxy whether the shared static changeQuickRedirect
 * carries a replacement and, if so, return its result instead of running the body. Equality is
 * checked field by field, and hashCode folds the same fields with the multiplier 31, so equal
 * objects hash alike.
 */
package com.bytedance.ex.student_class_v1_prepare_details.proto;

import com.bytedance.ex.common.proto.LessonHierarchyStruct;
import com.bytedance.ex.common.proto.PdfInfoStruct;
import com.bytedance.ex.common.proto.VideoInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Pure container with no members of its own beyond the four nested static classes.
 */
public final class Pb_StudentClassV1PrepareDetails {

    /**
     * Holds the class id as a 64-bit value and show_student as an int. Both fields take part in
     * equals and hashCode.
     */
    public static final class StudentV1PrepareDetailsRequest implements Serializable, Cloneable {
        /**
         * Static, so one slot is shared by every instance of this class. When it carries a patch
         * for a method, the PatchProxy checks below route that method's call to the patch.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Pinned to 0, so Java serialization does not derive a UID from the class shape. Changing
         * it makes instances serialized with the old value unreadable.
         */
        private static final long serialVersionUID = 0;
        
        @e(id = 1)
        @SerializedName("class_id")
        public long classId;

        @e(id = 2)
        @SerializedName("show_student")
        public int showStudent;

        @Override
        public boolean equals(Object o) {
            // If a patch is installed for equals, its Boolean result is unboxed and returned, and
            // the field comparison below is skipped.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7442, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7442, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            // A different type falls through to Object.equals. After the identity check above,
            // that can only return false.
            boolean sameType = o instanceof StudentV1PrepareDetailsRequest;
            if (!sameType) {
                return super.equals(o);
            }
            StudentV1PrepareDetailsRequest other = (StudentV1PrepareDetailsRequest) o;
            if (this.classId != other.classId) {
                return false;
            }
            return this.showStudent == other.showStudent;
        }

        @Override
        public int hashCode() {
            // Folds the long classId into an int by XORing its upper 32 bits onto the lower ones,
            // then applies 31 * h + showStudent. For example, classId 5 and showStudent 2 give 31
            // * 5 + 2 = 157.
            return ((31 * (0 + ((int) (this.classId ^ (this.classId >>> 32))))) + this.showStudent);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7443, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7443, new Class[0], Object.class);
            }
            // Object.clone makes a field-by-field copy. With only primitive fields here, the copy
            // shares nothing with the original.
            return super.clone();
        }
    }

    

    public static final class StudentV1PrepareDetailsResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        
        @e(id = 3)
        public long ts;
        
        @e(id = 4)
        public StudentV1PrepareDetailsStruct data;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7444, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7444, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            boolean sameType = o instanceof StudentV1PrepareDetailsResponse;
            if (!sameType) {
                return super.equals(o);
            }
            StudentV1PrepareDetailsResponse other = (StudentV1PrepareDetailsResponse) o;
            if (this.errNo != other.errNo) {
                return false;
            }
            // Null-safe string comparison: two null tips count as equal, but a null and a non-null
            // do not.
            if (this.errTips == null) {
                if (other.errTips != null) {
                    return false;
                }
            } else if (!this.errTips.equals(other.errTips)) {
                return false;
            }
            if (this.ts != other.ts) {
                return false;
            }
            // Delegates to StudentV1PrepareDetailsStruct.equals, so equality reaches down through
            // the nested details.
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
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7445, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7445, new Class[0], Integer.TYPE)).intValue();
            }
            // Fields are folded in the same order as equals (errNo, errTips, ts, data), each as h
            // = 31 * h + fieldHash, with null counting as 0. For example, errNo 1 with every other
            // field null or zero gives 31 * 31 * 31 = 29791.
            int i = ((31 * (((31 * (0 + this.errNo)) + (this.errTips == null ? 0 : this.errTips.hashCode()))) + ((int) (this.ts ^ (this.ts >>> 32)))) * 31) + (this.data == null ? 0 : this.data.hashCode());
            return i;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7446, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7446, new Class[0], Object.class);
            }
            // The copy is shallow: errTips and data refer to the same objects as the original, so
            // changing clone.data also changes what the original sees.
            return super.clone();
        }
    }

    

    /**
     * Details payload: an int prepare type, a smart lesson id, the list of prepare videos, a
     * lesson summary and a pdf record.
     */
    public static final class StudentV1PrepareDetailsStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        
        @e(id = 1)
        @SerializedName("prepare_type")
        public int prepareType;
        
        @e(id = 2)
        @SerializedName("smart_lesson_id")
        public String smartLessonId;
        
        /**
         * List equality is positional, so the same videos in another order make two structs
         * unequal.
         */
        @e(Dl = e.a_2.REPEATED, id = 3)
        @SerializedName("prepare_videos")
        public List<VideoInfoStruct> prepareVideos;
        
        @e(id = 4)
        public LessonInfoSummary lesson;
        @e(id = 5)
        public PdfInfoStruct pdf;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7447, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7447, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            boolean sameType = o instanceof StudentV1PrepareDetailsStruct;
            if (!sameType) {
                return super.equals(o);
            }
            StudentV1PrepareDetailsStruct other = (StudentV1PrepareDetailsStruct) o;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (this.prepareType != other.prepareType) {
                return false;
            }
            if (this.smartLessonId == null) {
                if (other.smartLessonId != null) {
                    return false;
                }
            } else if (!this.smartLessonId.equals(other.smartLessonId)) {
                return false;
            }
            // A null list equals only another null list; an empty list is a different value.
            if (this.prepareVideos == null) {
                if (other.prepareVideos != null) {
                    return false;
                }
            } else if (!this.prepareVideos.equals(other.prepareVideos)) {
                return false;
            }
            if (this.lesson == null) {
                if (other.lesson != null) {
                    return false;
                }
            } else if (!this.lesson.equals(other.lesson)) {
                return false;
            }
            if (this.pdf == null) {
                if (other.pdf != null) {
                    return false;
                }
            } else if (!this.pdf.equals(other.pdf)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7448, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7448, new Class[0], Integer.TYPE)).intValue();
            }
            // Starts with 31 * prepareType + hash(smartLessonId), then folds the list, lesson and
            // pdf hashes the same way. For example, prepareType 1 with every reference null gives
            // 31, 961, 29791 and finally 923521.
            int i = 31 * (0 + this.prepareType) + (this.smartLessonId == null ? 0 : this.smartLessonId.hashCode());
            i = 31 * i + (this.prepareVideos == null ? 0 : this.prepareVideos.hashCode());
            i = 31 * i + (this.lesson == null ? 0 : this.lesson.hashCode());
            i = 31 * i + (this.pdf == null ? 0 : this.pdf.hashCode());
            return i;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7449, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7449, new Class[0], Object.class);
            }
            // The shallow copy shares the video list, the lesson and the pdf with the original.
            return super.clone();
        }
    }

    

    /**
     * Wraps only the hierarchy list, so its equality and hash are those of the list, with null
     * handled apart.
     */
    public static final class LessonInfoSummary implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        
        @e(Dl = e.a_2.REPEATED, id = 1)
        @SerializedName("hierarchy_info")
        public List<LessonHierarchyStruct> hierarchyInfo;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7439, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7439, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            boolean sameType = o instanceof LessonInfoSummary;
            if (!sameType) {
                return super.equals(o);
            }
            LessonInfoSummary other = (LessonInfoSummary) o;
            if (this.hierarchyInfo == null) {
                if (other.hierarchyInfo != null) {
                    return false;
                }
            } else if (!this.hierarchyInfo.equals(other.hierarchyInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7440, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7440, new Class[0], Integer.TYPE)).intValue();
            }
            // Null yields 0, while an empty list yields 1 under the List.hashCode contract. This
            // matches equals treating null and empty as different.
            return (0 + (this.hierarchyInfo == null ? 0 : this.hierarchyInfo.hashCode()));
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7441, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7441, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    
}
