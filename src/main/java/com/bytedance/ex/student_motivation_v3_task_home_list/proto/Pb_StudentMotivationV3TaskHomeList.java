/*
 * Defines the empty request and the reply for loading a task home list. The reply holds an error
 * number, error tips text and a TaskHomeListData payload taken from the shared student common
 * protocol. Equality compares every field, and hashing uses the same fields so that equal objects
 * hash alike; cloning is a shallow Object.clone copy. Each equals and clone, plus the reply's
 * hashCode, checks PatchProxy first and returns a patched result when one is installed.
 */
package com.bytedance.ex.student_motivation_v3_task_home_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentMotivationV3TaskHomeList {
  /**
   * With no fields, equals accepts any instance of this class and hashCode is the constant 0.
   */
  public static final class StudentV3TaskHomeListRequest implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    public StudentV3TaskHomeListRequest() {
    }

    public boolean equals(Object value) {
      // A patch found by PatchProxy takes over here and supplies the return value in place of the
      // body below.
      if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 8002, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 8002, new Class[]{Object.class}, boolean.class);
      }
      if (value == this) {
        return true;
      }
      if (!(value instanceof StudentV3TaskHomeListRequest)) {
        // Other types go to Object.equals, which tests identity; identity is already known false
        // at this point.
        return super.equals(value);
      }
      StudentV3TaskHomeListRequest dst = (StudentV3TaskHomeListRequest) value;

      return true;
    }

    public int hashCode() {
      int result = 0;

      return result;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8003, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8003, new Class[0], Object.class);
      }
      return super.clone();
    }

    /**
     * One static value for the whole class, handed to every PatchProxy call in it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

  }

  public static final class StudentV3TaskHomeListResponse implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    public StudentV3TaskHomeListResponse() {
    }

    public boolean equals(Object value) {
      if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 8004, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 8004, new Class[]{Object.class}, boolean.class);
      }
      if (value == this) {
        return true;
      }
      if (!(value instanceof StudentV3TaskHomeListResponse)) {
        return super.equals(value);
      }
      StudentV3TaskHomeListResponse dst = (StudentV3TaskHomeListResponse) value;
      // errNo is compared first, so a differing code returns false before any string or payload
      // comparison.
      if (errNo != dst.errNo) {
        return false;
      }
      if (errTips == null) {
        if(dst.errTips!=null){
          return false;
        }
      } else if (!errTips.equals(dst.errTips)) {
        return false;
      }
      // Delegates to TaskHomeListData.equals, so the depth of the comparison depends on that type.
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
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8005, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8005, new Class[0], int.class);
      }
      final int prime = 31;
      int result = 0;
      // Example: errNo 5 with null tips and null data gives 5, then 155, then 4805; overflow wraps
      // without error.
      result = result * prime + errNo;
      result = result * prime + (errTips == null ? 0 : errTips.hashCode());
      result = result * prime + (data == null ? 0 : data.hashCode());
      return result;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8006, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8006, new Class[0], Object.class);
      }
      // Shallow: the clone and the original hold the same tips string and the same data object.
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
     * No SerializedName here, so the JSON key for this field follows Gson's naming policy.
     */
    @e(id=3)
    public com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.TaskHomeListData data;

  }

}
