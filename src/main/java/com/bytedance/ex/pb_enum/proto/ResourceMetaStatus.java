/*
 * Encodes resource metadata states as the codes 0 to 3. Gson shares them through the quoted code
 * string, and getValue and findByValue convert them in code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ResourceMetaStatus {
  @SerializedName("0")
  resource_meta_status_unknown(0),
  @SerializedName("1")
  resource_meta_status_created(1),
  @SerializedName("2")
  resource_meta_status_enabled(2),
  @SerializedName("3")
  resource_meta_status_deleted(3),
  UNRECOGNIZED(-1);

  public static ChangeQuickRedirect changeQuickRedirect;
  private final int value;

  /**
   * Returns the code fixed at construction, e.g. 2 for resource_meta_status_enabled, unless
   * PatchProxy supplies a patched result; UNRECOGNIZED throws IllegalArgumentException.
   */
  public final int getValue() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6587, new Class[0], int.class)) {
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6587, new Class[0], int.class)).intValue();
    } 
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    } 
    return this.value;
  }
  
  /**
   * Maps 0 to 3 back to constants; e.g. 3 gives resource_meta_status_deleted, and 4 or -1 give
   * null rather than UNRECOGNIZED.
   */
  public static ResourceMetaStatus findByValue(int value) {
    if (value != 0) {
      if (value != 1) {
        if (value != 2) {
          if (value != 3)
            return null; 
          return resource_meta_status_deleted;
        } 
        return resource_meta_status_enabled;
      } 
      return resource_meta_status_created;
    } 
    return resource_meta_status_unknown;
  }
  
  ResourceMetaStatus(int value) {
    this.value = value;
  }
}
