/*
 * Holds the request and response for listing word-repeat practice lessons, picked by level type,
 * level number and unit number; the response returns a status code, tip text, a timestamp and a
 * common lesson-list object. Gson maps the fields by their SerializedName keys, or by field name
 * where none is given. equals and hashCode cover every field, so two objects that are equal always
 * hash alike. The guarded methods first let Robust's PatchProxy dispatch to a registered redirect
 * in changeQuickRedirect before running their own body.
 */
package com.bytedance.ex.student_practice_v2_word_repeat_lesson_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV2WordRepeatLessonList {

  public static final class StudentPracticeV2WordRepeatLessonListRequest implements Serializable, Cloneable {
    /**
     * PatchProxy.isSupport checks this Robust redirect at the start of equals and clone.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Declaring the UID keeps Java serialization from computing one from the fields.
     */
    private static final long serialVersionUID = 0L;
    /**
     * The three ints default to 0 when Gson finds no matching key in the JSON.
     */
    @SerializedName("level_type")
    @e(id = 1)
    public int levelType;
    @SerializedName("level_no")
    @e(id = 2)
    public int levelNo;
    @SerializedName("unit_no")
    @e(id = 3)
    public int unitNo;

    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8304, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8304, new Class[]{Object.class}, Boolean.TYPE);
      } else if (obj == this) {
        return true;
      } else {
        if (!(obj instanceof StudentPracticeV2WordRepeatLessonListRequest)) {
          // Since obj is not this, Object's identity check can only return false, also for null.
          return super.equals(obj);
        } else {
          StudentPracticeV2WordRepeatLessonListRequest other = (StudentPracticeV2WordRepeatLessonListRequest)obj;
          // Fields are compared in order and the first mismatch ends the check, so all three must
          // match.
          if (this.levelType != other.levelType) {
            return false;
          } else if (this.levelNo != other.levelNo) {
            return false;
          } else {
            return this.unitNo == other.unitNo;
          }
        }
      }
    }

    public int hashCode() {
      // Hashes levelType, levelNo and unitNo in that order with multiplier 31; for 1, 2 and 3 the
      // steps give 1, 33 and then 1026, so swapping two values usually changes the hash.
      int result1 = 0;
      result1 = result1 * 31 + this.levelType;
      result1 = result1 * 31 + this.levelNo;
      result1 = result1 * 31 + this.unitNo;
      return result1;
    }

    public Object clone() throws CloneNotSupportedException {
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8305, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8305, new Class[0], Object.class) : super.clone();
    }
  }

  public static final class StudentPracticeV2WordRepeatLessonListResponse implements Serializable, Cloneable {
    /**
     * Redirect slot that Robust's PatchProxy looks up in this class's guarded methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    /**
     * 返回错误码
     */
    @SerializedName("err_no")
    @e(id = 1)
    public int errNo;
    /**
     * 返回提示
     */
    @SerializedName("err_tips")
    @e(id = 2)
    public String errTips;
    /**
     * No SerializedName here, so Gson uses ts and data as the JSON keys.
     */
    @e(id = 3)
    public long ts;
    @e(id = 4)
    public Pb_StudentStudentCommon.StudentPracticeWordRepeatLessonList data;

    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8306, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8306, new Class[]{Object.class}, Boolean.TYPE);
      } else if (obj == this) {
        return true;
      } else {
        if (!(obj instanceof StudentPracticeV2WordRepeatLessonListResponse)) {
          return super.equals(obj);
        } else {
          StudentPracticeV2WordRepeatLessonListResponse other = (StudentPracticeV2WordRepeatLessonListResponse)obj;
          // Compares errNo, errTips, ts and data in turn, and returns false at the first field
          // that differs.
          if (this.errNo != other.errNo) {
            return false;
          } else {
            // Two null tips count as equal; a null and a non-null tip never do.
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
              // A null list equals only a null list; otherwise the nested object's equals decides.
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
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8307, new Class[0], Integer.TYPE)) {
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8307, new Class[0], Integer.TYPE);
      } else {
        // Uses the same four fields as equals with multiplier 31 and null as 0; errNo 2 with the
        // rest zero or null gives 2, 62, 1922 and then 59582.
        int result1 = 0;
        result1 = result1 * 31 + this.errNo;
        result1 = result1 * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        result1 = result1 * 31 + (int)(this.ts ^ this.ts >>> 32);
        result1 = result1 * 31 + (this.data != null ? this.data.hashCode() : 0);
        return result1;
      }
    }

    public Object clone() throws CloneNotSupportedException {
      // Object.clone copies fields shallowly, so the clone points to the same data and errTips
      // objects.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8308, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8308, new Class[0], Object.class) : super.clone();
    }
  }
}
