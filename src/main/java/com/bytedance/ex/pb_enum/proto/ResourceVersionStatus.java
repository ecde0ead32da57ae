/*
 * Encodes resource version states as the codes 0 and 1, used by Gson as quoted strings and by
 * getValue and findByValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ResourceVersionStatus {
  @SerializedName("0")
  resource_version_status_unknown(0),
  @SerializedName("1")
  resource_version_status_success(1),
  UNRECOGNIZED(-1);

  public static ChangeQuickRedirect changeQuickRedirect;
  private final int value;

  /**
   * Returns the stored code unless PatchProxy reports a patch for this method; UNRECOGNIZED has no
   * code and throws.
   */
  public final int getValue() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6593, new Class[0], int.class)) {
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6593, new Class[0], int.class)).intValue();
    } 
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    } 
    return this.value;
  }
  
  /**
   * Only 0 and 1 resolve; e.g. 1 gives resource_version_status_success and 2 gives null.
   */
  public static ResourceVersionStatus findByValue(int value) {
    if (value != 0) {
      if (value != 1)
        return null; 
      return resource_version_status_success;
    } 
    return resource_version_status_unknown;
  }
  
  ResourceVersionStatus(int value) {
    this.value = value;
  }
}
