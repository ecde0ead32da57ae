/*
 * Defines the data shapes for a homework-details call. The request carries a class id and an int
 * flag. The response wraps an error number, error text, a timestamp and a payload struct, and that
 * struct bundles lesson, homework and last-result records from the shared student types. Gson
 * reads and writes the JSON keys named by SerializedName, and fields without it use their own
 * names. Each class compares, hashes and copies by its fields, and every method except the
 * request's hashCode first asks PatchProxy whether a redirect replaces its body.
 */
package com.bytedance.ex.student_class_v1_homework_details.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Acts only as a namespace: it holds no fields, and none of its three nested classes refers to it.
 */
public final class Pb_StudentClassV1HomeworkDetails {
  /**
   * Payload carried in the response's data field; any of its three references may be null, and
   * equals and hashCode treat null as an ordinary value.
   */
  public static final class StudentClassV1HomeworkDetailsStruct implements Serializable, Cloneable {
    /**
     * Static, so one value is shared by every instance; it is passed to each PatchProxy check in
     * this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept fixed so Java serialization does not compute a class-dependent id that would change
     * whenever members change.
     */
    private static final long serialVersionUID = 0L;

    @e(
        id = 1
    )
    public Pb_StudentStudentCommon.LessonDetailsStruct lesson;

    @e(
        id = 2
    )
    public Pb_StudentStudentCommon.HomeworkDetailsStruct homework;

    /**
     * Sent and read as last_result in JSON, while lesson and homework keep their field names as
     * keys.
     */
    @e(
        id = 3
    )
    @SerializedName("last_result")
    public Pb_StudentStudentCommon.StudentHomeworkDetailsStruct lastResult;

    @Override
    public boolean equals(Object obj) {
      // When PatchProxy reports support for this call, the dispatched result is returned and the
      // comparison below never runs.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7374, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7374, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof StudentClassV1HomeworkDetailsStruct)) {
        // Object.equals is identity and obj == this has already failed, so a null or foreign obj
        // yields false here.
        return super.equals(obj);
      } else {
        StudentClassV1HomeworkDetailsStruct other = (StudentClassV1HomeworkDetailsStruct) obj;

        // A field pair matches when both are null or the non-null side's equals accepts the other;
        // the first mismatch returns false without checking later fields.
        if (lesson == null) {
          if (other.lesson != null) {
            return false;
          }
        } else if (!lesson.equals(other.lesson)) {
          return false;
        }

        if (homework == null) {
          if (other.homework != null) {
            return false;
          }
        } else if (!homework.equals(other.homework)) {
          return false;
        }

        if (lastResult == null) {
          if (other.lastResult != null) {
            return false;
          }
        } else if (!lastResult.equals(other.lastResult)) {
          return false;
        }

        return true;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7375, new Class[]{}, int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7375, new Class[]{}, int.class);
      }
      int result = 0;

      // Nulls count as 0 and every step multiplies by 31, so field order matters: lesson hash 1,
      // homework null and lastResult hash 2 give (1*31+0)*31+2 = 963.
      result = 31 * result + (lesson == null ? 0 : lesson.hashCode());

      result = 31 * result + (homework == null ? 0 : homework.hashCode());

      result = 31 * result + (lastResult == null ? 0 : lastResult.hashCode());

      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7376, new Class[]{}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7376, new Class[]{}, Object.class);
      }
      // Object.clone makes a shallow copy, so the clone shares the same lesson, homework and
      // lastResult objects with this one.
      return super.clone();
    }

  }

  /**
   * Envelope returned by the details call; errNo and ts are primitives, so they default to 0 when
   * absent, while errTips and data default to null.
   */
  public static final class StudentClassV1HomeworkDetailsResponse implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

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

    /**
     * Has no SerializedName, so Gson uses the key ts.
     */
    @e(
        id = 3
    )
    public long ts;

    @e(
        id = 4
    )
    public StudentClassV1HomeworkDetailsStruct data;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7371, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7371, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof StudentClassV1HomeworkDetailsResponse)) {
        return super.equals(obj);
      } else {
        StudentClassV1HomeworkDetailsResponse other = (StudentClassV1HomeworkDetailsResponse) obj;

        // Primitives are compared with != first, which is cheaper than the reference checks that
        // follow.
        if (errNo != other.errNo) {
          return false;
        }

        if (errTips == null) {
          if (other.errTips != null) {
            return false;
          }
        } else if (!errTips.equals(other.errTips)) {
          return false;
        }

        if (ts != other.ts) {
          return false;
        }

        if (data == null) {
          if (other.data != null) {
            return false;
          }
        } else if (!data.equals(other.data)) {
          return false;
        }

        return true;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7372, new Class[]{}, int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7372, new Class[]{}, int.class);
      }
      int result = 0;

      result = 31 * result + errNo;

      result = 31 * result + (errTips == null ? 0 : errTips.hashCode());

      // Folds the 64-bit ts into 32 bits by XOR of its halves: ts = 2^32 + 3 gives low half 3 XOR
      // high half 1 = 2.
      result = 31 * result + (int) (ts ^ (ts >>> 32));

      result = 31 * result + (data == null ? 0 : data.hashCode());

      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7373, new Class[]{}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7373, new Class[]{}, Object.class);
      }
      // Shallow copy: the data struct is shared, not duplicated.
      return super.clone();
    }

  }

  /**
   * Input to the details call, sent as class_id and need_last_result.
   */
  public static final class StudentClassV1HomeworkDetailsRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(
        id = 1
    )
    @SerializedName("class_id")
    public long classId;

    /**
     * An int rather than a boolean, so any value, not only 0 or 1, is sent and takes part in
     * equals and hashCode.
     */
    @e(
        id = 2
    )
    @SerializedName("need_last_result")
    public int needLastResult;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7369, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7369, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof StudentClassV1HomeworkDetailsRequest)) {
        return super.equals(obj);
      } else {
        StudentClassV1HomeworkDetailsRequest other = (StudentClassV1HomeworkDetailsRequest) obj;

        if (classId != other.classId) {
          return false;
        }

        if (needLastResult != other.needLastResult) {
          return false;
        }

        return true;
      }
    }

    @Override
    public int hashCode() {
      int result = 0;

      // With classId = 5 and needLastResult = 1 the result is 31*0+5 = 5, then 31*5+1 = 156.
      result = 31 * result + (int) (classId ^ (classId >>> 32));

      result = 31 * result + needLastResult;

      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7370, new Class[]{}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7370, new Class[]{}, Object.class);
      }
      // Both fields are primitives, so this shallow copy is already fully independent of the
      // original.
      return super.clone();
    }

  }
}
