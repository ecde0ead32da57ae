/*
 * Defines three Serializable, Cloneable value classes for refreshing a class's details: a request
 * carrying a class id, a detail struct (class URL, vendor, key, password, refresh duration, user
 * info, course type and a change-classroom flag), and a response that wraps that struct with an
 * error number and tip text. Gson maps each field to the JSON key in its @SerializedName, or to
 * the field name when none is given. Every equals and clone, and the struct's and response's
 * hashCode, first ask PatchProxy whether a Robust patch takes over, and otherwise run the built-in
 * field-by-field logic.
 */
package com.bytedance.ex.student_class_v1_refresh_class_detail.proto;

import com.bytedance.ex.common.proto.ClassroomUserInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Only a container for the nested types; it has no state or methods of its own.
 */
public final class Pb_StudentClassV1RefreshClassDetail {
   /**
    * Request body holding the id of the class whose details are refreshed; equality and hashing
    * depend only on classId.
    */
   public static final class StudentV1RefreshClassDetailRequest implements Serializable, Cloneable {
      // Robust hotfix hook; when a patch is installed, PatchProxy dispatches the method to it.
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * A fixed serialVersionUID stops Java serialization from computing one from the class shape,
       * so changing it makes older serialized instances fail to deserialize.
       */
      private static final long serialVersionUID = 0L;
      @e(
         id = 1
      )
      @SerializedName("class_id")
      public long classId;

      public boolean equals(Object o) {
         // When a patch is installed for this method, its result replaces the built-in comparison
         // below.
         if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7461, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7461, new Class[]{Object.class}, Boolean.TYPE);
         } else if(o == this) {
            return true;
         } else if(!(o instanceof Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailRequest)) {
            // Here o is not this, so Object.equals returns false; null or any other type never
            // equals a request.
            return super.equals(o);
         } else {
            Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailRequest request = (Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailRequest)o;
            return this.classId == request.classId;
         }
      }

      public int hashCode() {
         // Folds the long into an int by XORing its high and low halves, e.g. classId 5 hashes to
         // 5 and classId 1L<<32 hashes to 1.
         int hash = 0 + (int)(this.classId ^ this.classId >>> 32);
         return hash;
      }

      public Object clone() throws CloneNotSupportedException {
         // Object.clone makes a shallow copy, which for this class is fully independent because
         // its only field is a primitive.
         return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7462, new Class[0], Object.class)?PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7462, new Class[0], Object.class):super.clone();
      }
   }

   /**
    * Detail payload returned inside StudentV1RefreshClassDetailResponse.data; equals and hashCode
    * both use all eight fields.
    */
   public static final class RefreshClassDetailStruct implements Serializable, Cloneable {
      // Robust hotfix hook; when a patch is installed, PatchProxy dispatches the method to it.
      public static ChangeQuickRedirect changeQuickRedirect;
      private static final long serialVersionUID = 0L;
      @e(
         id = 6
      )
      @SerializedName("can_change_classroom")
      public int canChangeClassroom;
      @e(
         id = 4
      )
      @SerializedName("class_key")
      public String classKey;
      @e(
         id = 2
      )
      @SerializedName("class_url")
      public String classUrl;
      @e(
         id = 8
      )
      @SerializedName("course_type")
      public int courseType;
      @e(
         id = 5
      )
      public String password;
      @e(
         id = 1
      )
      @SerializedName("refresh_duration")
      public int refreshDuration;
      @e(
         id = 7
      )
      @SerializedName("user_info")
      public ClassroomUserInfoStruct userInfo;
      @e(
         id = 3
      )
      public String vendor;

      /**
       * Fields are compared in the same order hashCode folds them; a field added to one method
       * must be added to the other to keep equal objects hashing alike.
       */
      public boolean equals(Object o) {
         if(PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7458, new Class[]{Object.class}, Boolean.TYPE)) {
            return((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7458, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
         } else if(o == this) {
            return true;
         } else if(!(o instanceof Pb_StudentClassV1RefreshClassDetail.RefreshClassDetailStruct)) {
            return super.equals(o);
         } else {
            Pb_StudentClassV1RefreshClassDetail.RefreshClassDetailStruct struct = (Pb_StudentClassV1RefreshClassDetail.RefreshClassDetailStruct)o;
            if(this.refreshDuration != struct.refreshDuration) {
               return false;
            } else {
               // Each labeled block is a null-safe equality test: breaking out skips the return
               // false, which is reached only when exactly one side is null or the values differ.
               classUrlMatches: {
                  if(this.classUrl != null) {
                     if(this.classUrl.equals(struct.classUrl)) {
                        break classUrlMatches;
                     }
                  } else if(struct.classUrl == null) {
                     break classUrlMatches;
                  }

                  return false;
               }

               vendorMatches: {
                  if(this.vendor != null) {
                     if(this.vendor.equals(struct.vendor)) {
                        break vendorMatches;
                     }
                  } else if(struct.vendor == null) {
                     break vendorMatches;
                  }

                  return false;
               }

               classKeyMatches: {
                  if(this.classKey != null) {
                     if(this.classKey.equals(struct.classKey)) {
                        break classKeyMatches;
                     }
                  } else if(struct.classKey == null) {
                     break classKeyMatches;
                  }

                  return false;
               }

               passwordMatches: {
                  if(this.password != null) {
                     if(this.password.equals(struct.password)) {
                        break passwordMatches;
                     }
                  } else if(struct.password == null) {
                     break passwordMatches;
                  }

                  return false;
               }

               // The int fields canChangeClassroom and courseType are compared by value, with no
               // null case.
               if(this.canChangeClassroom != struct.canChangeClassroom) {
                  return false;
               } else {
                  userInfoMatches: {
                     if(this.userInfo != null) {
                        if(this.userInfo.equals(struct.userInfo)) {
                           break userInfoMatches;
                        }
                     } else if(struct.userInfo == null) {
                        break userInfoMatches;
                     }

                     return false;
                  }

                  if(this.courseType != struct.courseType) {
                     return false;
                  } else {
                     return true;
                  }
               }
            }
         }
      }

      public int hashCode() {
         if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7459, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7459, new Class[0], Integer.TYPE)).intValue();
         } else {
            // Standard 31-multiplier fold with null fields counting as 0, e.g. refreshDuration 2
            // with every other field null or 0 gives 2×31^7 = 55,043,922,242, which overflows int
            // and wraps silently.
            int result = 0 + this.refreshDuration;
            int part = result * 31;
            int classUrlHash;
            if(this.classUrl != null) {
               classUrlHash = this.classUrl.hashCode();
            } else {
               classUrlHash = 0;
            }

            result = (part + classUrlHash) * 31;
            if(this.vendor != null) {
               part = this.vendor.hashCode();
            } else {
               part = 0;
            }

            result = (result + part) * 31;
            if(this.classKey != null) {
               part = this.classKey.hashCode();
            } else {
               part = 0;
            }

            result = (result + part) * 31;
            if(this.password != null) {
               part = this.password.hashCode();
            } else {
               part = 0;
            }

            // Folds password and then canChangeClassroom in one step before multiplying again for
            // userInfo.
            result = ((result + part) * 31 + this.canChangeClassroom) * 31;
            if(this.userInfo != null) {
               part = this.userInfo.hashCode();
            } else {
               part = 0;
            }

            result = (result + part) * 31 + this.courseType;
            return result;
         }
      }

      public Object clone() throws CloneNotSupportedException {
         // The copy shares the same userInfo object and strings with the original, so changes made
         // through userInfo are visible in both.
         return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7460, new Class[0], Object.class)?PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7460, new Class[0], Object.class):super.clone();
      }
   }

   /**
    * Response envelope: errNo and errTips carry the call status, and data holds the detail struct,
    * which may be null.
    */
   public static final class StudentV1RefreshClassDetailResponse implements Serializable, Cloneable {
      // Robust hotfix hook; when a patch is installed, PatchProxy dispatches the method to it.
      public static ChangeQuickRedirect changeQuickRedirect;
      private static final long serialVersionUID = 0L;
      @e(
         id = 3
      )
      public Pb_StudentClassV1RefreshClassDetail.RefreshClassDetailStruct data;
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

      public boolean equals(Object o) {
         if(PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7463, new Class[]{Object.class}, Boolean.TYPE)) {
            return((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7463, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
         } else if(o == this) {
            return true;
         } else if(!(o instanceof Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailResponse)) {
            return super.equals(o);
         } else {
            Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailResponse response = (Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailResponse)o;
            // Compares errNo first, then errTips and data with the same null-safe pattern as the
            // struct.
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

               dataMatches: {
                  if(this.data != null) {
                     if(this.data.equals(response.data)) {
                        break dataMatches;
                     }
                  } else if(response.data == null) {
                     break dataMatches;
                  }

                  return false;
               }

               return true;
            }
         }
      }

      public int hashCode() {
         if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7464, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7464, new Class[0], Integer.TYPE)).intValue();
         } else {
            // For errNo 1 with errTips and data both null, the result is (1×31 + 0)×31 + 0 = 961.
            int result = 0 + this.errNo;
            int part = result * 31;
            int errTipsHash;
            if(this.errTips != null) {
               errTipsHash = this.errTips.hashCode();
            } else {
               errTipsHash = 0;
            }

            result = (part + errTipsHash) * 31;
            if(this.data != null) {
               part = this.data.hashCode();
            } else {
               part = 0;
            }

            result += part;
            return result;
         }
      }

      public Object clone() throws CloneNotSupportedException {
         // Shallow copy: the clone and the original point to the same data struct.
         return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7465, new Class[0], Object.class)?PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7465, new Class[0], Object.class):super.clone();
      }
   }
}
