/*
 * Carries one request and response pair as plain mutable objects with public fields: the request
 * holds an int version, and the response holds an error code, error text and a long timestamp.
 * Gson maps fields to JSON keys through SerializedName, so errNo and errTips travel as err_no and
 * err_tips, while version and ts keep their Java names. equals, hashCode and clone give both
 * classes value semantics. Most of these methods first ask Robust's PatchProxy whether a loaded
 * patch takes over the call, and if so they return the patch's result instead of running the body.
 */
package com.bytedance.ex.student_tools_v1_boot_status_update.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentToolsV1BootStatusUpdate {

  public static final class StudentToolsV1BootStatusUpdateRequest implements Serializable, Cloneable {
    /**
     * Robust patch hook shared by all instances; while it stays null no patch is active and the
     * PatchProxy checks fall through to the code below them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    /** 1 版本 */
    @e(id = 1)
    public int version;

    @Override
    public boolean equals(Object other) {
      if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8514, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8514, new Class[]{Object.class}, boolean.class);
      }
      if (other == this) {
        return true;
      }
      if (!(other instanceof StudentToolsV1BootStatusUpdateRequest)) {
        // Any other type, null included, goes to Object.equals, which compares identity and so
        // yields false, since the identical case already returned above.
        return super.equals(other);
      }
      StudentToolsV1BootStatusUpdateRequest that = (StudentToolsV1BootStatusUpdateRequest) other;
      boolean equal = true;
      equal = equal && (this.version == that.version);
      return equal;
    }

    @Override
    public int hashCode() {
      long result = 0;
      // A version of 7 hashes to 31*0+7 = 7, matching equals, which also looks only at version.
      result = 31 * result + this.version;
      return (int) result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8515, new Class[]{},
              Object.class)) {
        return PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8515, new Class[]{},
                Object.class);
      }
      return super.clone();
    }
  }

  public static final class StudentToolsV1BootStatusUpdateResponse implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    /** 1 错误码 */
    @e(id = 1)
    @SerializedName("err_no")
    public int errNo;

    /** 2 错误信息 */
    @e(id = 2)
    @SerializedName("err_tips")
    public String errTips;

    /** 3 时间戳 */
    @e(id = 3)
    public long ts;

    @Override
    public boolean equals(Object other) {
      if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8516, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8516, new Class[]{Object.class}, boolean.class);
      }
      if (other == this) {
        return true;
      }
      if (!(other instanceof StudentToolsV1BootStatusUpdateResponse)) {
        return super.equals(other);
      }
      StudentToolsV1BootStatusUpdateResponse that = (StudentToolsV1BootStatusUpdateResponse) other;
      boolean equal = true;
      equal = equal && (this.errNo == that.errNo);
      if (this.errTips == null) {
        equal = (equal && (this.errTips == that.errTips));
      } else {
        equal = (equal && (this.errTips.equals(that.errTips)));
      }
      equal = equal && (this.ts == that.ts);
      return equal;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8517, new Class[]{},
              int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8517, new Class[]{},
                int.class);
      }
      long result = 0;
      result = 31 * result + this.errNo;
      result = 31 * result + (this.errTips != null ? this.errTips.hashCode() : 0);
      // XORs the high 32 bits of ts onto the low ones, as Long.hashCode does; ts = 2^32+5 gives 1
      // ^ (2^32+5) = 2^32+4, which truncates to 4. With errNo 2 and errTips null, the running
      // total goes 2, then 62, then 31*62+4 = 1926.
      result = 31 * result + (int) (this.ts ^ this.ts >>> 32);
      return (int) result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8518, new Class[]{},
              Object.class)) {
        return PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8518, new Class[]{},
                Object.class);
      }
      return super.clone();
    }
  }
}
