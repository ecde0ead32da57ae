/*
 * Links promotion action codes 0, 1 and 2 to constants, for JSON through Gson's @SerializedName
 * strings and for ints through findByValue and getValue, which undo each other for every constant
 * except UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GroupPromotionActionType {
  @SerializedName("0")unknown_group_promotion_action(0),
  /**
   * 邀请家长
   */
  @SerializedName("1")group_promotion_invite(1),
  /**
   * 被邀请家长
   */
  @SerializedName("2")group_promotion_invited(2),
  UNRECOGNIZED(-1),
  ;

  private final int value;

  private GroupPromotionActionType(int value) {
    this.value = value;
  }

  /**
   * @return The numeric wire value of this enum constant.
   */
  public final int getValue() {
          if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6368, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6368, new Class[0], Integer.TYPE)).intValue();
          }

    // The -1 stored for UNRECOGNIZED is never returned; getValue throws instead.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static GroupPromotionActionType findByValue(int value) {
    switch (value) {
      case 0: return unknown_group_promotion_action;
      case 1: return group_promotion_invite;
      case 2: return group_promotion_invited;
      // Codes outside 0 to 2 map to null.
      default: return null;
    }
  }
  /**
   * Static field that getValue passes to PatchProxy on every call; Robust looks here for a
   * replacement of getValue.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
