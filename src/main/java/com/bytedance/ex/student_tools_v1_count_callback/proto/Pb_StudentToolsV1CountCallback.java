/*
 * Holds the request and response objects for one call: the request pairs an int countType with a
 * String countKey, and the response carries an error code, two error texts and a long timestamp.
 * Gson reads and writes the fields under the snake_case keys given in SerializedName, while ts
 * keeps its own name. Each class compares and hashes by all of its fields, treating two null
 * Strings as equal, and clones by a shallow field copy. Every equals, hashCode and clone here
 * first hands control to a Robust patch when PatchProxy reports one for that call.
 */
package com.bytedance.ex.student_tools_v1_count_callback.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentToolsV1CountCallback {

  public static final class StudentToolsV1CountCallbackRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A pinned UID keeps Java serialization from deriving one from the class shape; changing it
     * makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 0;

    /** 1 计数类型 */
    @e(id = 1)
    @SerializedName("count_type")
    public int countType;

    /** 2 CountKey */
    @e(id = 2)
    @SerializedName("count_key")
    public String countKey;

    @Override
    public boolean equals(Object other) {
      if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8519, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8519, new Class[]{Object.class}, boolean.class);
      }
      if (other == this) {
        return true;
      }
      if (!(other instanceof StudentToolsV1CountCallbackRequest)) {
        return super.equals(other);
      }
      StudentToolsV1CountCallbackRequest that = (StudentToolsV1CountCallbackRequest) other;
      boolean equal = true;
      equal = equal && (this.countType == that.countType);
      // A null countKey matches only another null; otherwise String.equals decides, and it returns
      // false when the other key is null.
      if (this.countKey == null) {
        equal = (equal && (this.countKey == that.countKey));
      } else {
        equal = (equal && (this.countKey.equals(that.countKey)));
      }
      return equal;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8520, new Class[]{},
              int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8520, new Class[]{},
                int.class);
      }
      long result = 0;
      result = 31 * result + this.countType;
      // Worked example: countType 1 with countKey "a" (hash 97) gives 31*0+1 = 1, then 31*1+97 =
      // 128; a null key adds 0 instead.
      result = 31 * result + (this.countKey != null ? this.countKey.hashCode() : 0);
      return (int) result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8521, new Class[]{},
              Object.class)) {
        return PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8521, new Class[]{},
                Object.class);
      }
      // Object.clone copies each field into a new instance without throwing, because the class
      // implements Cloneable; the copy shares the same String objects.
      return super.clone();
    }
  }

  public static final class StudentToolsV1CountCallbackResponse implements Serializable, Cloneable {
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

    /** 3 英文错误信息 */
    @e(id = 3)
    @SerializedName("err_tips_en")
    public String errTipsEn;

    /** 4 时间戳 */
    @e(id = 4)
    public long ts;

    @Override
    public boolean equals(Object other) {
      if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8522, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8522, new Class[]{Object.class}, boolean.class);
      }
      if (other == this) {
        return true;
      }
      if (!(other instanceof StudentToolsV1CountCallbackResponse)) {
        // Other types and null fall to Object.equals, which is identity-based and therefore false
        // at this point.
        return super.equals(other);
      }
      StudentToolsV1CountCallbackResponse that = (StudentToolsV1CountCallbackResponse) other;
      boolean equal = true;
      equal = equal && (this.errNo == that.errNo);
      if (this.errTips == null) {
        equal = (equal && (this.errTips == that.errTips));
      } else {
        equal = (equal && (this.errTips.equals(that.errTips)));
      }
      // errTipsEn follows the same null rule as errTips, so null never equals a non-null text.
      if (this.errTipsEn == null) {
        equal = (equal && (this.errTipsEn == that.errTipsEn));
      } else {
        equal = (equal && (this.errTipsEn.equals(that.errTipsEn)));
      }
      equal = equal && (this.ts == that.ts);
      return equal;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8523, new Class[]{},
              int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8523, new Class[]{},
                int.class);
      }
      long result = 0;
      result = 31 * result + this.errNo;
      result = 31 * result + (this.errTips != null ? this.errTips.hashCode() : 0);
      result = 31 * result + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
      // ts is XORed with its own top 32 bits before truncation, as in Long.hashCode, so timestamps
      // that differ only in the high half still change the hash.
      result = 31 * result + (int) (this.ts ^ this.ts >>> 32);
      return (int) result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8524, new Class[]{},
              Object.class)) {
        return PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8524, new Class[]{},
                Object.class);
      }
      return super.clone();
    }
  }
}
