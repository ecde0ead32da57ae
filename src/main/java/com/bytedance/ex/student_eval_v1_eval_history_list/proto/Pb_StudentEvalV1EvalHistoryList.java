/*
 * Holds the request and response payloads for the eval history list call. The request carries one
 * string of eval types. The response carries an error code, error tips, a long ts value and a list
 * of EvalInfoStruct. Both are plain holders with public mutable fields, value-based equals and
 * hashCode, and a shallow clone. Before running its own body, every equals, hashCode and clone
 * here asks PatchProxy whether a patch is registered on the class's static changeQuickRedirect for
 * its method number, and returns the dispatched result instead if so. Gson reads the JSON keys
 * from SerializedName where a field has one; ts and data have none.
 */
package com.bytedance.ex.student_eval_v1_eval_history_list.proto;

import com.bytedance.ex.common.proto.EvalInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentEvalV1EvalHistoryList {
  public static final class StudentV1EvalHistoryListRequest implements Serializable, Cloneable {

    private static final long serialVersionUID = 0;
    /**
     * This field is static, so every instance shares it. Each guarded method passes it to
     * PatchProxy along with that method's own fixed number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName(value = "eval_type_list")
    public String evalTypeList;

    public boolean equals(Object obj) {
      // When a patch is registered for this equals, its result is returned and the comparison
      // below never runs.
      if (PatchProxy.isSupport(
          new Object[] {
            obj
          }, this, changeQuickRedirect, false, 7637, new Class[] {
              Object.class
          }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[] {
            obj
          }, this, changeQuickRedirect, false, 7637, new Class[] {
              Object.class
          }, Boolean.TYPE);
      }
      if (obj == this) return true;
      else if (!(obj instanceof StudentV1EvalHistoryListRequest)) return super.equals(obj);
      else {
        StudentV1EvalHistoryListRequest that = (StudentV1EvalHistoryListRequest) obj;
        // This comparison is null-safe: a null evalTypeList matches only another null.
        return (this.evalTypeList != null ? this.evalTypeList.equals(that.evalTypeList) : that.evalTypeList == null);
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(
          new Object[] {

          }, this, changeQuickRedirect, false, 7638,
          new Class[] {}, Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[] {

        }, this, changeQuickRedirect, false, 7638,
            new Class[] {}, Integer.TYPE);
      }
      int result = 0;

      // The hash is just the string's hash, or 0 when it is null, so requests equal under equals
      // get equal hashes.
      result = 0 + (this.evalTypeList != null ? this.evalTypeList.hashCode() : 0);
      return result;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[] {

      }, this, changeQuickRedirect, false, 7639,
          new Class[] {}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[] {

        }, this, changeQuickRedirect, false, 7639,
            new Class[] {}, Object.class);
      }
      // Object.clone copies fields shallowly, so the copy holds the same String reference. The
      // class is Cloneable, so Object.clone does not refuse.
      return super.clone();
    }
  }

  public static final class StudentV1EvalHistoryListResponse implements Serializable, Cloneable {

    private static final long serialVersionUID = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName(value = "err_no")
    public int errNo;

    @e(id = 2)
    @SerializedName(value = "err_tips")
    public String errTips;

    @e(id = 3)
    public long ts;

    @e(Dl = e.a_2.REPEATED, id = 4)
    public List<EvalInfoStruct> data;

    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(
          new Object[] {
            obj
          }, this, changeQuickRedirect, false, 7640, new Class[] {
              Object.class
          }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[] {
            obj
          }, this, changeQuickRedirect, false, 7640, new Class[] {
              Object.class
          }, Boolean.TYPE);
      }
      if (obj == this) return true;
      else if (!(obj instanceof StudentV1EvalHistoryListResponse)) return super.equals(obj);
      else {
        StudentV1EvalHistoryListResponse that = (StudentV1EvalHistoryListResponse) obj;
        // Fields are compared in declaration order, and the first mismatch returns false. errTips
        // and data match only when both are null or both are equal, so an empty list is not equal
        // to a null one.
        if ((this.errNo == that.errNo) == false) return false;
        if ((this.errTips != null ? this.errTips.equals(that.errTips) : that.errTips == null)
            == false) return false;
        if ((this.ts == that.ts) == false) return false;
        // List.equals compares element by element in order, so the same entries in a different
        // order make the responses unequal.
        if ((this.data != null ? this.data.equals(that.data) : that.data == null) == false)
          return false;
        return true;
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(
          new Object[] {

          }, this, changeQuickRedirect, false, 7641,
          new Class[] {}, Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[] {

        }, this, changeQuickRedirect, false, 7641,
            new Class[] {}, Integer.TYPE);
      }
      int result = 0;

      // This is a 31-multiplier fold over the four fields in declaration order. For example, errNo
      // 5 with errTips null, ts 0 and data null gives ((5·31+0)·31+0)·31+0 = 148955.
      result = result * 31 + this.errNo;
      result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
      // The long is folded into an int by XORing its high and low halves. For example, ts =
      // 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which truncates to 3.
      result = result * 31 + (int) (this.ts ^ (this.ts >>> 32));
      result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
      return result;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[] {

      }, this, changeQuickRedirect, false, 7642,
          new Class[] {}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[] {

        }, this, changeQuickRedirect, false, 7642,
            new Class[] {}, Object.class);
      }
      // The copy is shallow, so the clone shares the same data list and a change made through one
      // shows in the other.
      return super.clone();
    }
  }
}
