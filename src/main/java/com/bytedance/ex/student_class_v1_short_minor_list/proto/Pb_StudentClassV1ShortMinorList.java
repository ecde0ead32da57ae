/*
 * Defines the request, list struct and response for a call that takes a course id and returns a
 * list of class detail entries. The response wraps the struct together with an error number, tip
 * text and a ts value. All three classes are Serializable and Cloneable, and all their equals,
 * clone and hashCode methods except the request's hashCode first let a Robust patch through
 * PatchProxy take over. Gson field names come from @SerializedName, or from the field name itself
 * when it is absent.
 */
package com.bytedance.ex.student_class_v1_short_minor_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV1ShortMinorList {
   /**
    * Wraps the list of class detail entries; its identity depends only on that list.
    */
   public static final class StudentClassV1ShortMinorListStruct implements Serializable, Cloneable {
      // Robust hotfix hook; when a patch is installed, PatchProxy dispatches the method to it.
      public static ChangeQuickRedirect changeQuickRedirect;
      private static final long serialVersionUID = 0L;
      /**
       * Element order matters: List equality and hashing compare entries position by position.
       */
      @e(
         Dl = e.a_2.REPEATED,
         id = 1
      )
      @SerializedName("list_data")
      public List<Pb_StudentStudentCommon.ClassDetailsStruct> listData;

      public boolean equals(Object o) {
         if(PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7471, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7471, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
         } else if(o == this) {
            return true;
         } else if(!(o instanceof Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListStruct)) {
            return super.equals(o);
         } else {
            Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListStruct struct = (Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListStruct)o;
            // Null-safe list comparison: two null lists are equal, but a null list never equals an
            // empty one.
            return this.listData != null?this.listData.equals(struct.listData):struct.listData == null;
         }
      }

      public int hashCode() {
         if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7472, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7472, new Class[0], Integer.TYPE)).intValue();
         } else {
            // A null list hashes to 0, while an empty list hashes to 1 under the List contract,
            // which keeps hashing consistent with the null-versus-empty distinction in equals.
            int result = 0;
            int listDataHash;
            if(this.listData != null) {
               listDataHash = this.listData.hashCode();
            } else {
               listDataHash = 0;
            }

            result += listDataHash;
            return result;
         }
      }

      public Object clone() throws CloneNotSupportedException {
         // The shallow copy shares the same list object, so adding or removing entries through
         // either instance changes both.
         return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7473, new Class[0], Object.class)?PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7473, new Class[0], Object.class):super.clone();
      }
   }

   /**
    * Response envelope whose equals and hashCode use errNo, errTips, ts and data, in that order.
    */
   public static final class StudentClassV1ShortMinorListResponse implements Serializable, Cloneable {
      // Robust hotfix hook; when a patch is installed, PatchProxy dispatches the method to it.
      public static ChangeQuickRedirect changeQuickRedirect;
      private static final long serialVersionUID = 0L;
      @e(
         id = 4
      )
      public Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListStruct data;
      @e(
         id = 1
      )
      @SerializedName("err_no")
      public int errNo;
      @e(
         id = 2
      )
      @SerializedName("err_tips")
      public String errTips;
      @e(
         id = 3
      )
      public long ts;

      public boolean equals(Object o) {
         if(PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7468, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7468, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
         } else if(o == this) {
            return true;
         } else if(!(o instanceof Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListResponse)) {
            return super.equals(o);
         } else {
            Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListResponse response = (Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListResponse)o;
            if(this.errNo != response.errNo) {
               return false;
            } else {
               errTipsMatches: {
                  if(this.errTips != null) {
                     if(this.errTips.equals(response.errTips)) {
                        break errTipsMatches;
                     }
                  } else if(response.errTips == null) {
                     break errTipsMatches;
                  }

                  return false;
               }

               // After errNo and errTips, ts is compared as a long value before the final
               // null-safe check on data.
               if(this.ts != response.ts) {
                  return false;
               } else {
                  // Last field, so it returns directly instead of breaking out of a labeled block.
                  if(this.data != null) {
                     if(this.data.equals(response.data)) {
                        return true;
                     }
                  } else if(response.data == null) {
                     return true;
                  }

                  return false;
               }
            }
         }
      }

      public int hashCode() {
         if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7469, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7469, new Class[0], Integer.TYPE)).intValue();
         } else {
            int result = 0 + this.errNo;
            int part = result * 31;
            int fieldHash;
            if(this.errTips != null) {
               fieldHash = this.errTips.hashCode();
            } else {
               fieldHash = 0;
            }

            part = (part + fieldHash) * 31;
            // The long ts is folded to an int by XOR of its halves; for errNo 0, errTips null, ts
            // 7 and data null the result is (0 + 7)×31 + 0 = 217.
            fieldHash = (int)(this.ts ^ this.ts >>> 32);
            result = this.data != null?this.data.hashCode():0;
            return (part + fieldHash) * 31 + result;
         }
      }

      public Object clone() throws CloneNotSupportedException {
         return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7470, new Class[0], Object.class)?PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7470, new Class[0], Object.class):super.clone();
      }
   }

   /**
    * Request body carrying the course id whose list is fetched.
    */
   public static final class StudentClassV1ShortMinorListRequest implements Serializable, Cloneable {
      // Robust hotfix hook; when a patch is installed, PatchProxy dispatches the method to it.
      public static ChangeQuickRedirect changeQuickRedirect;
      private static final long serialVersionUID = 0L;
      @e(
         id = 1
      )
      @SerializedName("course_id")
      public long courseId;

      public boolean equals(Object o) {
         if(PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7466, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7466, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
         } else if(o == this) {
            return true;
         } else if(!(o instanceof Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListRequest)) {
            return super.equals(o);
         } else {
            Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListRequest request = (Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListRequest)o;
            return this.courseId == request.courseId;
         }
      }

      public int hashCode() {
         // Same high/low XOR fold as the other long ids, e.g. courseId 1L<<32 gives 1.
         int hash = 0 + (int)(this.courseId ^ this.courseId >>> 32);
         return hash;
      }

      public Object clone() throws CloneNotSupportedException {
         // Shallow copy; with only a primitive field, the clone is independent of the original.
         return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7467, new Class[0], Object.class)?PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7467, new Class[0], Object.class):super.clone();
      }
   }
}
