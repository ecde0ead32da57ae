/*
 * Defines an enum of hint kinds with their wire numbers, plus a request holding one hint kind as a
 * raw int and a response with an error code, error text and long timestamp. HintType converts both
 * ways: getValue gives a constant's number, and findByValue looks a number up and returns null
 * when nothing matches. The two message classes compare and hash by field value and clone by
 * shallow copy, with Gson using the SerializedName keys. Where a PatchProxy check opens a method,
 * a loaded Robust patch can replace its result.
 */
package com.bytedance.ex.student_tools_v1_hint_update.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentToolsV1HintUpdate {

  /**
   * Gson writes each constant as the string in its SerializedName, "0" or "1"; UNRECOGNIZED has
   * none, so Gson falls back to its constant name.
   */
  public enum HintType {
    /**
     * 0 默认
     */
    @SerializedName(value = "0") hint_type_undefined(0),
    /**
     * 1 儿童隐私保护
     */
    @SerializedName(value = "1") hint_type_child_privacy_protection(1),
    /**
     * Stands for a number with no known constant; it has no usable number, as getValue shows.
     */
    UNRECOGNIZED(-1),
    ;

    private final int value;

    HintType(int value) {
      this.value = value;
    }

    public final int getValue() {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8527, new Class[]{}, int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8527, new Class[]{}, int.class);
      }
      // Asking UNRECOGNIZED for its number throws rather than returning -1, so callers must check
      // for it first.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * Maps 0 and 1 to their constants and every other number, -1 included, to null, never to
     * UNRECOGNIZED, so the result needs a null check.
     */
    public static HintType findByValue(int value) {
      switch (value) {
        case 0:
          return hint_type_undefined;
        case 1:
          return hint_type_child_privacy_protection;
        default:
          return null;
      }
    }
    public static ChangeQuickRedirect changeQuickRedirect;
  }

  /**
   * hintType is stored as an int, not a HintType, so any number is accepted; HintType.getValue and
   * findByValue convert between the two.
   */
  public static final class StudentToolsV1HintUpdateRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    /** 1 提示类型 */
    @e(id = 1)
    @SerializedName("hint_type")
    public int hintType;

    @Override
    public boolean equals(Object other) {
      if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8528, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8528, new Class[]{Object.class}, boolean.class);
      }
      if (other == this) {
        return true;
      }
      if (!(other instanceof StudentToolsV1HintUpdateRequest)) {
        return super.equals(other);
      }
      StudentToolsV1HintUpdateRequest that = (StudentToolsV1HintUpdateRequest) other;
      boolean equal = true;
      equal = equal && (this.hintType == that.hintType);
      return equal;
    }

    @Override
    public int hashCode() {
      // A hintType of 1 hashes to 31*0+1 = 1, consistent with equals, which compares only
      // hintType.
      long result = 0;
      result = 31 * result + this.hintType;
      return (int) result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8529, new Class[]{},
              Object.class)) {
        return PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8529, new Class[]{},
                Object.class);
      }
      return super.clone();
    }
  }

  public static final class StudentToolsV1HintUpdateResponse implements Serializable, Cloneable {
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
      if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8530, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8530, new Class[]{Object.class}, boolean.class);
      }
      if (other == this) {
        return true;
      }
      if (!(other instanceof StudentToolsV1HintUpdateResponse)) {
        return super.equals(other);
      }
      StudentToolsV1HintUpdateResponse that = (StudentToolsV1HintUpdateResponse) other;
      boolean equal = true;
      equal = equal && (this.errNo == that.errNo);
      // A null errTips equals only null; otherwise String.equals decides, which is false against
      // null.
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
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8531, new Class[]{},
              int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8531, new Class[]{},
                int.class);
      }
      long result = 0;
      result = 31 * result + this.errNo;
      result = 31 * result + (this.errTips != null ? this.errTips.hashCode() : 0);
      // ts is folded as Long.hashCode does; errNo 0, errTips null and ts 3 give a running total of
      // 0, then 0, then 31*0+3 = 3.
      result = 31 * result + (int) (this.ts ^ this.ts >>> 32);
      return (int) result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8532, new Class[]{},
              Object.class)) {
        return PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8532, new Class[]{},
                Object.class);
      }
      // Shallow copy by Object.clone, allowed because the class implements Cloneable.
      return super.clone();
    }
  }
}
