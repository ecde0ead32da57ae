/*
 * Defines the empty request and the reply for loading a task class list. The reply carries an
 * error number, error tips text and a TaskClassListData payload from the shared student common
 * protocol. Both types give value equality with a matching hash, and shallow cloning through
 * Object.clone. The equals and clone of both types, and the reply's hashCode, first ask PatchProxy
 * whether a patch replaces them, and return the patched result if one does.
 */
package com.bytedance.ex.student_motivation_v3_task_class_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentMotivationV3TaskClassList {
  /**
   * Has no fields, so every instance equals every other and hashes to 0, which keeps equals and
   * hashCode consistent.
   */
  public static final class StudentV3TaskClassListRequest implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    public StudentV3TaskClassListRequest() {
    }

    public boolean equals(Object value) {
      // When PatchProxy reports a patch for this method, the patched result is returned and the
      // checks below never run.
      if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 7997, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 7997, new Class[]{Object.class}, boolean.class);
      }
      if (value == this) {
        return true;
      }
      if (!(value instanceof StudentV3TaskClassListRequest)) {
        // A value of another type falls to Object.equals, which compares identity; identity was
        // already tested above, so this yields false.
        return super.equals(value);
      }
      StudentV3TaskClassListRequest dst = (StudentV3TaskClassListRequest) value;

      return true;
    }

    public int hashCode() {
      int result = 0;

      return result;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7998, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7998, new Class[0], Object.class);
      }
      return super.clone();
    }

    /**
     * Static, so one value serves all instances; each PatchProxy call in this class passes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

  }

  public static final class StudentV3TaskClassListResponse implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    public StudentV3TaskClassListResponse() {
    }

    public boolean equals(Object value) {
      if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 7999, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 7999, new Class[]{Object.class}, boolean.class);
      }
      if (value == this) {
        return true;
      }
      if (!(value instanceof StudentV3TaskClassListResponse)) {
        return super.equals(value);
      }
      StudentV3TaskClassListResponse dst = (StudentV3TaskClassListResponse) value;
      if (errNo != dst.errNo) {
        return false;
      }
      // Null tips match only null tips; otherwise String.equals decides.
      if (errTips == null) {
        if(dst.errTips!=null){
          return false;
        }
      } else if (!errTips.equals(dst.errTips)) {
        return false;
      }
      // Delegates to TaskClassListData.equals, so how deep the comparison goes depends on that
      // type.
      if (data == null) {
        if(dst.data!=null){
          return false;
        }
      } else if (!data.equals(dst.data)) {
        return false;
      }

      return true;
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8000, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8000, new Class[0], int.class);
      }
      final int prime = 31;
      int result = 0;
      // Fields fold in declaration order with multiplier 31, and null counts as 0. For example,
      // errNo 2 with null tips and null data gives 2, then 62, then 1922; large sums wrap silently
      // in int.
      result = result * prime + errNo;
      result = result * prime + (errTips == null ? 0 : errTips.hashCode());
      result = result * prime + (data == null ? 0 : data.hashCode());
      return result;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8001, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8001, new Class[0], Object.class);
      }
      // The copy shares the same data object, so a change made to the payload through one is seen
      // through the other.
      return super.clone();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id=1)
    @SerializedName("err_no")
    public int errNo;

    @e(id=2)
    @SerializedName("err_tips")
    public String errTips;

    /**
     * Has no SerializedName, unlike err_no and err_tips, so Gson's naming policy picks its JSON
     * key.
     */
    @e(id=3)
    public com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.TaskClassListData data;

  }

}
