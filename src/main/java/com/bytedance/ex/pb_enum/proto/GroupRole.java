/*
 * Converts group role codes 0 to 4 to constants and back. Gson matches the JSON strings "0" to "4"
 * from @SerializedName, findByValue switches on an int, and getValue returns the stored number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 群角色
 */
public enum GroupRole {
  @SerializedName("0")unknown_group_role(0),
  /**
   * 课程管理员
   */
  @SerializedName("1")admin_group(1),
  /**
   * 课程老师
   */
  @SerializedName("2")cc_group(2),
  /**
   * 三端老师
   */
  @SerializedName("3")ct_group(3),
  /**
   * 辅导老师
   */
  @SerializedName("4")it_group(4),
  UNRECOGNIZED(-1),
  ;

  /**
   * Set once per constant by the private constructor and never changed.
   */
  private final int value;

  private GroupRole(int value) {
    this.value = value;
  }

  /**
   * @return The numeric wire value of this enum constant.
   */
  public final int getValue() {
          if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6371, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6371, new Class[0], Integer.TYPE)).intValue();
          }

    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static GroupRole findByValue(int value) {
    switch (value) {
      case 0: return unknown_group_role;
      case 1: return admin_group;
      case 2: return cc_group;
      case 3: return ct_group;
      case 4: return it_group;
      // Example: findByValue(5) returns null, so adding a role code needs both a constant above
      // and a case here.
      default: return null;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
