/*
 * Holds the payloads for the eval questions browse call. The request has no fields at all. The
 * response carries an error code, error tips and a single EvalQuestionsStruct. Both types have
 * field-based equals and hashCode and a shallow clone. Each equals and clone, and the response's
 * hashCode, first asks PatchProxy whether a patch is registered on the class's static
 * changeQuickRedirect and returns the dispatched result if so. The request's hashCode returns 0
 * directly.
 */
package com.bytedance.ex.student_eval_v1_eval_questions_brow.proto;

import com.bytedance.ex.common.proto.EvalQuestionsStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentEvalV1EvalQuestionsBrow {
  /**
   * The request has no fields, so any two instances compare equal and each one hashes to 0. This
   * keeps equals and hashCode consistent.
   */
  public static final class StudentV1EvalQuestionsRequest implements Serializable, Cloneable {

    private static final long serialVersionUID = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(
          new Object[] {
            obj
          }, this, changeQuickRedirect, false, 7648, new Class[] {
              Object.class
          }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[] {
            obj
          }, this, changeQuickRedirect, false, 7648, new Class[] {
              Object.class
          }, Boolean.TYPE);
      }
      // Any object not of this type, null included, falls through to Object.equals. Since obj ==
      // this has already failed, the result is false.
      if (obj == this) return true;
      else if (!(obj instanceof StudentV1EvalQuestionsRequest)) return super.equals(obj);
      else {
        StudentV1EvalQuestionsRequest that = (StudentV1EvalQuestionsRequest) obj;
        // There are no fields to compare, so any two requests are equal.
        return true;
      }
    }

    public int hashCode() {
      int result = 0;

      return result;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[] {

      }, this, changeQuickRedirect, false, 7649,
          new Class[] {}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[] {

        }, this, changeQuickRedirect, false, 7649,
            new Class[] {}, Object.class);
      }
      // Cloning a fieldless object yields a new instance with nothing shared.
      return super.clone();
    }
  }

  public static final class StudentV1EvalQuestionsResponse implements Serializable, Cloneable {

    private static final long serialVersionUID = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName(value = "err_no")
    public int errNo;

    @e(id = 2)
    @SerializedName(value = "err_tips")
    public String errTips;

    /**
     * Unlike the history responses, data here is a single struct rather than a list, and it has no
     * SerializedName key.
     */
    @e(id = 3)
    public EvalQuestionsStruct data;

    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(
          new Object[] {
            obj
          }, this, changeQuickRedirect, false, 7650, new Class[] {
              Object.class
          }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[] {
            obj
          }, this, changeQuickRedirect, false, 7650, new Class[] {
              Object.class
          }, Boolean.TYPE);
      }
      if (obj == this) return true;
      else if (!(obj instanceof StudentV1EvalQuestionsResponse)) return super.equals(obj);
      else {
        StudentV1EvalQuestionsResponse that = (StudentV1EvalQuestionsResponse) obj;
        // Fields are checked in order and the first mismatch returns false. When data is non-null
        // the comparison is delegated to its own equals, and a null data matches only null.
        if ((this.errNo == that.errNo) == false) return false;
        if ((this.errTips != null ? this.errTips.equals(that.errTips) : that.errTips == null)
            == false) return false;
        if ((this.data != null ? this.data.equals(that.data) : that.data == null) == false)
          return false;
        return true;
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(
          new Object[] {

          }, this, changeQuickRedirect, false, 7651,
          new Class[] {}, Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[] {

        }, this, changeQuickRedirect, false, 7651,
            new Class[] {}, Integer.TYPE);
      }
      int result = 0;

      // For example, errNo 2 with errTips null and data null gives (2·31+0)·31+0 = 1922. A
      // non-null data adds its own hashCode at the last step.
      result = result * 31 + this.errNo;
      result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
      result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
      return result;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[] {

      }, this, changeQuickRedirect, false, 7652,
          new Class[] {}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[] {

        }, this, changeQuickRedirect, false, 7652,
            new Class[] {}, Object.class);
      }
      // The copy is shallow, so the clone points at the same data object and a change made through
      // one is seen through the other.
      return super.clone();
    }
  }
}
