/*
 * Holds the request and response for fetching one word-repeat practice lesson by its lesson id;
 * the response carries a status code, tip text, a timestamp and a shared common detail object.
 * Both classes are plain public-field holders that Gson maps by their SerializedName keys and that
 * Java serialization and cloning can copy. Their guarded equals, hashCode and clone first ask
 * Robust's PatchProxy whether a redirect is registered in the static changeQuickRedirect, and if
 * so return the redirected result instead of running the local body.
 */
package com.bytedance.ex.student_practice_v2_word_repeat_lesson_detail.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV2WordRepeatLessonDetail {

  public static final class StudentPracticeV2WordRepeatLessonDetailRequest implements Serializable, Cloneable {
    /**
     * The Robust redirect that PatchProxy.isSupport consults in each guarded method of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A fixed UID stops Java serialization from deriving one from the class shape, so adding a
     * field does not by itself change the stream's identity.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Gson reads and writes this field under the JSON key lesson_id.
     */
    @SerializedName("lesson_id")
    @e(id = 1)
    public long lessonId;

    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8299, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8299, new Class[]{Object.class}, Boolean.TYPE);
      } else if (obj == this) {
        return true;
      } else {
        if (!(obj instanceof StudentPracticeV2WordRepeatLessonDetailRequest)) {
          // Reached only when obj is not this, so Object's identity check returns false here, also
          // for null.
          return super.equals(obj);
        } else {
          StudentPracticeV2WordRepeatLessonDetailRequest other = (StudentPracticeV2WordRepeatLessonDetailRequest)obj;
          // Equality rests on lessonId alone, which matches what hashCode uses.
          return this.lessonId == other.lessonId;
        }
      }
    }

    public int hashCode() {
      // Folds the 64-bit id into an int as Long.hashCode does; for lessonId 1L<<32 the high word 1
      // is XORed into a zero low word, giving 1.
      return 0 + (int)(this.lessonId ^ this.lessonId >>> 32);
    }

    public Object clone() throws CloneNotSupportedException {
      // Object.clone makes a shallow field copy and does not throw, because the class implements
      // Cloneable.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8300, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8300, new Class[0], Object.class) : super.clone();
    }
  }

  public static final class StudentPracticeV2WordRepeatLessonDetailResponse implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    @SerializedName("err_no")
    @e(id = 1)
    public int errNo;
    @SerializedName("err_tips")
    @e(id = 2)
    public String errTips;
    /**
     * With no SerializedName, Gson uses the field names ts and data as the JSON keys.
     */
    @e(id = 3)
    public long ts;
    @e(id = 4)
    public Pb_StudentStudentCommon.StudentPracticeWordRepeatLessonDetail data;

    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8301, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8301, new Class[]{Object.class}, Boolean.TYPE);
      } else if (obj == this) {
        return true;
      } else {
        if (!(obj instanceof StudentPracticeV2WordRepeatLessonDetailResponse)) {
          return super.equals(obj);
        } else {
          StudentPracticeV2WordRepeatLessonDetailResponse other = (StudentPracticeV2WordRepeatLessonDetailResponse)obj;
          if (this.errNo != other.errNo) {
            return false;
          } else {
            if (this.errTips == null) {
              if (other.errTips != null) {
                return false;
              }
            } else if (!this.errTips.equals(other.errTips)) {
              return false;
            }

            if (this.ts != other.ts) {
              return false;
            } else {
              // A null data equals only a null data; otherwise the nested object's own equals
              // decides.
              if (this.data == null) {
                if (other.data != null) {
                  return false;
                }
              } else if (!this.data.equals(other.data)) {
                return false;
              }

              return true;
            }
          }
        }
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8302, new Class[0], Integer.TYPE)) {
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8302, new Class[0], Integer.TYPE);
      } else {
        // Mixes errNo, errTips, ts and data in that order with multiplier 31, with null counting
        // as 0; errNo 1 with the rest zero or null steps through 1, 31, 961 and ends at 29791.
        int result1 = 0;
        result1 = result1 * 31 + this.errNo;
        result1 = result1 * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        result1 = result1 * 31 + (int)(this.ts ^ this.ts >>> 32);
        result1 = result1 * 31 + (this.data != null ? this.data.hashCode() : 0);
        return result1;
      }
    }

    public Object clone() throws CloneNotSupportedException {
      // The copy shares the original's errTips and data references.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8303, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8303, new Class[0], Object.class) : super.clone();
    }
  }
}
