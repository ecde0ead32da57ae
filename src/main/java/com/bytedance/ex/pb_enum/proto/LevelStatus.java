/*
 * Maps level status codes 0 and 1 to enabled and disabled. Gson uses the @SerializedName strings
 * "0" and "1", findByValue decodes an int, and getValue returns it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 段位状态
 */
public enum LevelStatus {
  /**
   * 启用
   */
  @SerializedName("0")enabled(0),
  /**
   * 关闭
   */
  @SerializedName("1")disabled(1),
  UNRECOGNIZED(-1),
  ;

  private final int value;

  private LevelStatus(int value) {
    this.value = value;
  }

  /**
   * @return The numeric wire value of this enum constant.
   */
  public final int getValue() {
          if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6401, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6401, new Class[0], Integer.TYPE)).intValue();
          }

    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static LevelStatus findByValue(int value) {
    switch (value) {
      // Code 0 means enabled here, so a zero input decodes as enabled rather than as unknown.
      case 0: return enabled;
      case 1: return disabled;
      // Any value but 0 or 1 gives null.
      default: return null;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
