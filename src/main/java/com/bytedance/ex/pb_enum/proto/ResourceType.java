/*
 * Splits resources into two kinds with the codes 0 and 1, used by Gson and by the code conversions
 * in getValue and findByValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ResourceType {
  @SerializedName("0")
  func_res(0),
  @SerializedName("1")
  menu_res(1),
  UNRECOGNIZED(-1);

  public static ChangeQuickRedirect changeQuickRedirect;
  private final int value;

  /**
   * Returns 0 or 1 unless PatchProxy dispatches to a patch; UNRECOGNIZED throws
   * IllegalArgumentException.
   */
  public final int getValue() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6590, new Class[0], int.class)) {
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6590, new Class[0], int.class)).intValue();
    } 
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    } 
    return this.value;
  }
  
  /**
   * 0 gives func_res and 1 gives menu_res; anything else, -1 included, gives null.
   */
  public static ResourceType findByValue(int value) {
    if (value != 0) {
      if (value != 1)
        return null; 
      return menu_res;
    } 
    return func_res;
  }
  
  ResourceType(int value) {
    this.value = value;
  }
}
