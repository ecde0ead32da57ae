/*
 * Encodes reserve types as the codes 0 to 3. Gson uses the quoted code string, and getValue and
 * findByValue convert between constants and codes.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ReserveType {
  @SerializedName("0")
  reserve_type_undefined(0),
  @SerializedName("1")
  reserve_type_parent(1),
  @SerializedName("2")
  reserve_type_ct(2),
  @SerializedName("3")
  reserve_type_cc(3),
  /**
   * No serialized name; getValue throws for it and findByValue never returns it.
   */
  UNRECOGNIZED(-1);

  public static ChangeQuickRedirect changeQuickRedirect;
  private final int value;

  public final int getValue() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6584, new Class[0], int.class)) {
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6584, new Class[0], int.class)).intValue();
    } 
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    } 
    return this.value;
  }
  
  /**
   * Each nested test rejects one code, so 3 returns reserve_type_cc and any code outside 0 to 3
   * returns null, which callers must check for.
   */
  public static ReserveType findByValue(int value) {
    if (value != 0) {
      if (value != 1) {
        if (value != 2) {
          if (value != 3)
            return null; 
          return reserve_type_cc;
        } 
        return reserve_type_ct;
      } 
      return reserve_type_parent;
    } 
    return reserve_type_undefined;
  }
  
  ReserveType(int value) {
    this.value = value;
  }
}
