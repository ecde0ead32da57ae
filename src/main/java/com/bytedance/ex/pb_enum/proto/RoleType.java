/*
 * Encodes roles in two ranges of codes, 0 to 4 and 100 to 102, and Gson writes the quoted code,
 * such as "101". getValue and findByValue convert between constants and codes, and no constant
 * covers the gap from 5 to 99.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum RoleType {
  @SerializedName("0")
  unknown_14(0),
  @SerializedName("1")
  admin(1),
  @SerializedName("2")
  cc(2),
  @SerializedName("3")
  ct(3),
  @SerializedName("4")
  ts(4),
  @SerializedName("100")
  cc_leader(100),
  @SerializedName("101")
  ct_leader(101),
  @SerializedName("102")
  ts_leader(102),
  UNRECOGNIZED(-1);

  public static ChangeQuickRedirect changeQuickRedirect;
  private final int value;

  /**
   * Returns the stored code, such as 100 for cc_leader, unless PatchProxy routes the call to a
   * patch; UNRECOGNIZED throws.
   */
  public final int getValue() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6596, new Class[0], int.class)) {
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6596, new Class[0], int.class)).intValue();
    } 
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    } 
    return this.value;
  }
  
  /**
   * Tests 0 to 4 one by one, then switches over 100 to 102; e.g. 101 passes all five inequality
   * tests and returns ct_leader, while 5 or 99 return null from the default branch.
   */
  public static RoleType findByValue(int value) {
    if (value != 0) {
      if (value != 1) {
        if (value != 2) {
          if (value != 3) {
            if (value != 4) {
              switch (value) {
                default:
                  return null;
                case 100:
                  return cc_leader;
                case 101:
                  return ct_leader;
                case 102:
                  return ts_leader;
              } 
            } 
            return ts;
          } 
          return ct;
        } 
        return cc;
      } 
      return admin;
    } 
    return unknown_14;
  }
  
  RoleType(int value) {
    this.value = value;
  }
}
