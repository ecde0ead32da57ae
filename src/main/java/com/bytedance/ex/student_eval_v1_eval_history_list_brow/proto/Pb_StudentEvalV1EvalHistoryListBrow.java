/*
 * Holds the request and response payloads for the browse form of the eval history list. The
 * request carries a single int eval type. The response carries an error code, error tips and a
 * list of EvalInfoStruct, with no ts field. Both have public mutable fields, field-by-field equals
 * and hashCode, and a shallow clone. Each equals and clone, and the response's hashCode, first
 * asks PatchProxy whether a patch is registered on the class's static changeQuickRedirect and
 * returns the dispatched result if so. The request's hashCode runs its body directly.
 */
package com.bytedance.ex.student_eval_v1_eval_history_list_brow.proto;

import com.bytedance.ex.common.proto.EvalInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentEvalV1EvalHistoryListBrow {
  public static final class StudentV1EvalHistoryListBrowRequest implements Serializable, Cloneable {

    private static final long serialVersionUID = 0;
    /**
     * This field is static and shared across all instances. Each guarded method passes it to
     * PatchProxy with its own fixed number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName(value = "eval_type")
    public int evalType;

    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(
          new Object[] {
            obj
          }, this, changeQuickRedirect, false, 7643, new Class[] {
              Object.class
          }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[] {
            obj
          }, this, changeQuickRedirect, false, 7643, new Class[] {
              Object.class
          }, Boolean.TYPE);
      }
      if (obj == this) return true;
      else if (!(obj instanceof StudentV1EvalHistoryListBrowRequest)) return super.equals(obj);
      else {
        StudentV1EvalHistoryListBrowRequest that = (StudentV1EvalHistoryListBrowRequest) obj;
        if ((this.evalType == that.evalType) == false) return false;
        return true;
      }
    }

    public int hashCode() {
      int result = 0;

      // With one int field the hash is 0·31 + evalType. So evalType 3 hashes to 3, and equal
      // requests always hash alike.
      result = result * 31 + this.evalType;
      return result;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[] {

      }, this, changeQuickRedirect, false, 7644,
          new Class[] {}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[] {

        }, this, changeQuickRedirect, false, 7644,
            new Class[] {}, Object.class);
      }
      // Object.clone copies the single int field, so the clone shares nothing mutable with the
      // original.
      return super.clone();
    }
  }

  public static final class StudentV1EvalHistoryListBrowResponse implements Serializable,
      Cloneable {

    private static final long serialVersionUID = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName(value = "err_no")
    public int errNo;

    @e(id = 2)
    @SerializedName(value = "err_tips")
    public String errTips;

    /**
     * Unlike errNo and errTips, data has no SerializedName key.
     */
    @e(Dl = e.a_2.REPEATED, id = 3)
    public List<EvalInfoStruct> data;

    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(
          new Object[] {
            obj
          }, this, changeQuickRedirect, false, 7645, new Class[] {
              Object.class
          }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[] {
            obj
          }, this, changeQuickRedirect, false, 7645, new Class[] {
              Object.class
          }, Boolean.TYPE);
      }
      if (obj == this) return true;
      else if (!(obj instanceof StudentV1EvalHistoryListBrowResponse)) return super.equals(obj);
      else {
        StudentV1EvalHistoryListBrowResponse that = (StudentV1EvalHistoryListBrowResponse) obj;
        // The first mismatch returns false. errTips and data match only when both are null or both
        // are equal, and data uses List.equals, which is sensitive to element order.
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

          }, this, changeQuickRedirect, false, 7646,
          new Class[] {}, Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[] {

        }, this, changeQuickRedirect, false, 7646,
            new Class[] {}, Integer.TYPE);
      }
      int result = 0;

      // A null field still takes its step and adds 0 rather than being skipped. For example, errNo
      // 1 with errTips null and data null gives (1·31+0)·31+0 = 961.
      result = result * 31 + this.errNo;
      result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
      result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
      return result;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[] {

      }, this, changeQuickRedirect, false, 7647,
          new Class[] {}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[] {

        }, this, changeQuickRedirect, false, 7647,
            new Class[] {}, Object.class);
      }
      // The copy is shallow, so the clone shares the same data list with the original.
      return super.clone();
    }
  }
}
