/*
 * Defines the data shapes for a homework-page submit call. The request carries a class id, an
 * interaction id, a string payload and a lesson id. The response holds an error number, error
 * text, a timestamp and a data object that carries only an interaction id. Gson maps the
 * SerializedName keys, and other fields keep their own names. Every equals, hashCode and clone
 * here first asks PatchProxy whether a redirect replaces its body, then compares, hashes or copies
 * field by field.
 */
package com.bytedance.ex.student_class_v1_homework_page_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Acts only as a namespace; its three nested classes hold all the fields.
 */
public final class Pb_StudentClassV1HomeworkSubmit {
  /**
   * Response payload holding one string, sent as interaction_id; null is allowed and compares
   * equal only to another null.
   */
  public static final class StudentClassV1HomeworkPageSubmitData implements Serializable, Cloneable {
    /**
     * Static and shared across instances; it is passed to each PatchProxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(
        id = 1
    )
    @SerializedName("interaction_id")
    public String interactionId;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7377, new Class[]{Object.class}, boolean.class)) {
        // If PatchProxy reports support, its dispatched result replaces the field comparison
        // below.
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7377, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof StudentClassV1HomeworkPageSubmitData)) {
        // Falls back to Object identity, which is already known to fail, so null or another type
        // gives false.
        return super.equals(obj);
      } else {
        StudentClassV1HomeworkPageSubmitData other = (StudentClassV1HomeworkPageSubmitData) obj;

        if (interactionId == null) {
          if (other.interactionId != null) {
            return false;
          }
        } else if (!interactionId.equals(other.interactionId)) {
          return false;
        }

        return true;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7378, new Class[]{}, int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7378, new Class[]{}, int.class);
      }
      int result = 0;

      // With one field the result is simply the String hash of interactionId, or 0 when it is
      // null.
      result = 31 * result + (interactionId == null ? 0 : interactionId.hashCode());

      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7379, new Class[]{}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7379, new Class[]{}, Object.class);
      }
      // The copy shares the interactionId String, which cannot change because String is immutable.
      return super.clone();
    }

  }

  /**
   * Envelope for the submit call, shaped like the details response except that data is the
   * single-field submit payload.
   */
  public static final class StudentClassV1HomeworkPageSubmitResponse implements Serializable, Cloneable {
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

    @e(
        id = 3
    )
    public long ts;

    /**
     * Left null when absent; equals and hashCode then count it as null or 0.
     */
    @e(
        id = 4
    )
    public StudentClassV1HomeworkPageSubmitData data;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7383, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7383, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof StudentClassV1HomeworkPageSubmitResponse)) {
        return super.equals(obj);
      } else {
        StudentClassV1HomeworkPageSubmitResponse other = (StudentClassV1HomeworkPageSubmitResponse) obj;

        // The int errNo is compared first, so differing error numbers return false before any
        // string comparison.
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

        // Delegates to the payload's own equals, which in turn compares interactionId.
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
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7384, new Class[]{}, int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7384, new Class[]{}, int.class);
      }
      int result = 0;

      // errNo = 1 with every other field null or 0 gives ((1*31+0)*31+0)*31+0 = 29791.
      result = 31 * result + errNo;

      result = 31 * result + (errTips == null ? 0 : errTips.hashCode());

      // Uses the same 64-bit fold as Long.hashCode, so two timestamps differing only in high bits
      // can still collide.
      result = 31 * result + (int) (ts ^ (ts >>> 32));

      result = 31 * result + (data == null ? 0 : data.hashCode());

      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7385, new Class[]{}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7385, new Class[]{}, Object.class);
      }
      // Shallow copy: the clone and the original point to the same data object, so changing its
      // interactionId shows in both.
      return super.clone();
    }

  }

  /**
   * Input for the submit call; interactionId and data are nullable strings, and classId and
   * lessonId are primitives that default to 0.
   */
  public static final class StudentClassV1HomeworkPageSubmitRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(
        id = 1
    )
    @SerializedName("class_id")
    public long classId;

    @e(
        id = 2
    )
    @SerializedName("interaction_id")
    public String interactionId;

    /**
     * A raw String payload with no SerializedName, so its JSON key is data; it is compared by
     * content, not parsed.
     */
    @e(
        id = 3
    )
    public String data;

    /**
     * Sent as lesson_id; it is checked last in equals and mixed in last in hashCode.
     */
    @e(
        id = 4
    )
    @SerializedName("lesson_id")
    public long lessonId;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7380, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7380, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof StudentClassV1HomeworkPageSubmitRequest)) {
        return super.equals(obj);
      } else {
        StudentClassV1HomeworkPageSubmitRequest other = (StudentClassV1HomeworkPageSubmitRequest) obj;

        // Checks follow declaration order, and each mismatch returns false at once, so later
        // fields are skipped.
        if (classId != other.classId) {
          return false;
        }

        if (interactionId == null) {
          if (other.interactionId != null) {
            return false;
          }
        } else if (!interactionId.equals(other.interactionId)) {
          return false;
        }

        if (data == null) {
          if (other.data != null) {
            return false;
          }
        } else if (!data.equals(other.data)) {
          return false;
        }

        if (lessonId != other.lessonId) {
          return false;
        }

        return true;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7381, new Class[]{}, int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7381, new Class[]{}, int.class);
      }
      int result = 0;

      // With classId = 1, both strings null and lessonId = 2 the steps give 1, 31, 961, then
      // 31*961+2 = 29793.
      result = 31 * result + (int) (classId ^ (classId >>> 32));

      result = 31 * result + (interactionId == null ? 0 : interactionId.hashCode());

      result = 31 * result + (data == null ? 0 : data.hashCode());

      result = 31 * result + (int) (lessonId ^ (lessonId >>> 32));

      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7382, new Class[]{}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7382, new Class[]{}, Object.class);
      }
      // All four fields are primitives or immutable Strings, so this shallow copy shares nothing
      // that can change.
      return super.clone();
    }

  }
}
