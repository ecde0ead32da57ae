/*
 * Maps goods status codes 0 to 2 to enum constants and back. Gson reads and writes each constant
 * as its numeric string through @SerializedName, findByValue turns an int into a constant, and
 * getValue returns the int.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * v2商品状态
 */
public enum GoodsV2Status {
  /**
   * 未知商品状态
   */
  @SerializedName("0")goods_v2_status_unknown(0),
  /**
   * 有效
   */
  @SerializedName("1")goods_v2_status_enable(1),
  /**
   * 无效
   */
  @SerializedName("2")goods_v2_status_disable(2),
  UNRECOGNIZED(-1),
  ;

  private final int value;

  private GoodsV2Status(int value) {
    this.value = value;
  }

  /**
   * @return The numeric wire value of this enum constant.
   */
  public final int getValue() {
          if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6362, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6362, new Class[0], Integer.TYPE)).intValue();
          }

    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static GoodsV2Status findByValue(int value) {
    switch (value) {
      case 0: return goods_v2_status_unknown;
      case 1: return goods_v2_status_enable;
      case 2: return goods_v2_status_disable;
      // Any other int, -1 included, gives null, so callers must check the result before use.
      default: return null;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
