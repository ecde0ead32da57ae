/*
 * Defines a request that holds a class id and a lesson id, and a response that holds an error
 * number and a tip text, each field mapped to a snake_case JSON key through Gson's SerializedName.
 * Both types are mutable holders with field-by-field equality, matching hash codes and a shallow
 * clone. Before their own logic runs, equals, clone and the response's hashCode ask PatchProxy
 * whether a replacement is registered through the type's static changeQuickRedirect, and if one
 * is, they return its result instead.
 */
package com.bytedance.ex.student_class_v1_class_cancel.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentClassV1ClassCancel {

  public static final class StudentV1ClassCancelRequest implements Serializable, Cloneable {

    private static final long serialVersionUID = 0L;
    /**
     * Static, so one value serves every instance of this type, and each PatchProxy check in the
     * type passes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id = 1)
    @SerializedName("class_id")
    public long classId;

    @e(id = 2)
    @SerializedName("lesson_id")
    public int lessonId;

    public StudentV1ClassCancelRequest() {
    }

    /**
     * A null or a non-request argument falls through to Object.equals, which returns false here
     * because the identity check above has already failed.
     */
    public boolean equals(Object object) {
      if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7306, new Class[]{Object.class}, Boolean.TYPE)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7306, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      }
      if (object == this) {
        return true;
      }
      if (!(object instanceof StudentV1ClassCancelRequest)) {
        return super.equals(object);
      }
      StudentV1ClassCancelRequest studentV1ClassCancelRequest = (StudentV1ClassCancelRequest) object;
      if (this.classId != studentV1ClassCancelRequest.classId) {
        return false;
      }
      return this.lessonId == studentV1ClassCancelRequest.lessonId;
    }

    public int hashCode() {
      // Folds the long into an int by XOR-ing its high and low halves before the usual 31
      // multiplier. For example, classId 5 and lessonId 2 give 5 * 31 + 2 = 157, and classId 1L <<
      // 32 folds to 1.
      return ((0 + ((int) (this.classId ^ (this.classId >>> 32)))) * 31) + this.lessonId;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7307, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7307, new Class[0], Object.class);
      }
      // Object.clone makes a shallow copy and does not throw, because the type implements
      // Cloneable; both fields are primitives, so the copy shares nothing with the original.
      return super.clone();
    }
  }

  public static final class StudentV1ClassCancelResponse implements Serializable, Cloneable {

    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id = 1)
    @SerializedName("err_no")
    public int errNo;

    @e(id = 2)
    @SerializedName("err_tips")
    public String errTips;

    public StudentV1ClassCancelResponse() {
    }

    public boolean equals(Object object) {
      if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7308, new Class[]{Object.class}, Boolean.TYPE)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7308, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      }
      if (object == this) {
        return true;
      }
      if (!(object instanceof StudentV1ClassCancelResponse)) {
        return super.equals(object);
      }
      StudentV1ClassCancelResponse studentV1ClassCancelResponse = (StudentV1ClassCancelResponse) object;
      if (this.errNo != studentV1ClassCancelResponse.errNo) {
        return false;
      }
      // The comparison is null-safe: two null tips are equal, but a null tip never equals an empty
      // one.
      if (this.errTips != null) {
        if (!this.errTips.equals(studentV1ClassCancelResponse.errTips)) {
          return false;
        }
      } else if (studentV1ClassCancelResponse.errTips != null) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      int rawValue = 0;
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7309, new Class[0], Integer.TYPE)) {
        return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7309, new Class[0], Integer.TYPE)).intValue();
      }
      // A null errTips adds 0, so errNo 3 with no tip hashes to 3 * 31 = 93.
      int rawValue2 = (0 + this.errNo) * 31;
      if (this.errTips != null) {
        rawValue = this.errTips.hashCode();
      }
      return rawValue2 + rawValue;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7310, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7310, new Class[0], Object.class);
      }
      // The copy shares the same errTips String, which cannot change because Java strings are
      // immutable.
      return super.clone();
    }
  }
}
