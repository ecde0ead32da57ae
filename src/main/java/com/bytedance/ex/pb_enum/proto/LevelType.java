/*
 * Maps level type codes 0 to 2 to constants. JSON goes through Gson's numeric @SerializedName
 * strings, findByValue switches an int to a constant, and getValue returns the code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 层级类型
 */
public enum LevelType {
  @SerializedName("0")unknown_level_type(0),
  /**
   * 幼儿园
   */
  @SerializedName("1")kindergarten(1),
  /**
   * 普通
   */
  @SerializedName("2")normal(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * Holds 1 for kindergarten and 2 for normal.
   */
  private final int value;

  private LevelType(int value) {
    this.value = value;
  }

  /**
   * @return The numeric wire value of this enum constant.
   */
  public final int getValue() {
          if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6404, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6404, new Class[0], Integer.TYPE)).intValue();
          }

    // The -1 held by UNRECOGNIZED never leaves getValue; the call throws instead.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static LevelType findByValue(int value) {
    switch (value) {
      case 0: return unknown_level_type;
      case 1: return kindergarten;
      case 2: return normal;
      // findByValue(3) returns null.
      default: return null;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
