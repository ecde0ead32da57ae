/*
 * Translates interview type codes 0, 1 and 2 into constants and back. JSON goes through Gson's
 * numeric @SerializedName strings, ints go through findByValue, and getValue returns the code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 面试类型
 */
public enum InterviewType {
  @SerializedName("0")InterviewTypeUndefined(0),
  /**
   * 旧版本面试
   */
  @SerializedName("1")InterviewTypeOld(1),
  /**
   * 新版本面试
   */
  @SerializedName("2")InterviewTypeNew(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * Code given in the constant list; InterviewTypeNew holds 2.
   */
  private final int value;

  private InterviewType(int value) {
    this.value = value;
  }

  /**
   * @return The numeric wire value of this enum constant.
   */
  public final int getValue() {
          if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6380, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6380, new Class[0], Integer.TYPE)).intValue();
          }

    // Checked after the PatchProxy branch, so only the normal path throws for UNRECOGNIZED.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static InterviewType findByValue(int value) {
    switch (value) {
      case 0: return InterviewTypeUndefined;
      case 1: return InterviewTypeOld;
      case 2: return InterviewTypeNew;
      // findByValue(-1) returns null, not UNRECOGNIZED.
      default: return null;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
