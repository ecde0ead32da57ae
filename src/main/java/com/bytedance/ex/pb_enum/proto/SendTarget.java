/*
 * Encodes send targets as the codes 0 to 6, which Gson writes as quoted code strings. getValue
 * sends a constant as its code, and findByValue reads a code back into a constant.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum SendTarget {
  @SerializedName("0")
  send_target_unknow(0),
  @SerializedName("1")
  send_target_user(1),
  @SerializedName("2")
  send_target_cc(2),
  @SerializedName("3")
  send_target_ct(3),
  @SerializedName("4")
  send_target_ts(4),
  @SerializedName("5")
  send_target_tr(5),
  @SerializedName("6")
  send_target_ft(6),
  /**
   * Sentinel outside the mapping: getValue throws for it and findByValue never returns it.
   */
  UNRECOGNIZED(-1);

  public static ChangeQuickRedirect changeQuickRedirect;
  private final int value;

  /**
   * Returns the stored code unless PatchProxy routes the call to a patch; UNRECOGNIZED throws
   * IllegalArgumentException.
   */
  public final int getValue() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6605, new Class[0], int.class)) {
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6605, new Class[0], int.class)).intValue();
    } 
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    } 
    return this.value;
  }
  
  /**
   * Seven nested inequality tests, one per code; e.g. 5 fails the first five tests and returns
   * send_target_tr, while 7 fails all seven and returns null.
   */
  public static SendTarget findByValue(int value) {
    if (value != 0) {
      if (value != 1) {
        if (value != 2) {
          if (value != 3) {
            if (value != 4) {
              if (value != 5) {
                if (value != 6)
                  return null; 
                return send_target_ft;
              } 
              return send_target_tr;
            } 
            return send_target_ts;
          } 
          return send_target_ct;
        } 
        return send_target_cc;
      } 
      return send_target_user;
    } 
    return send_target_unknow;
  }
  
  SendTarget(int value) {
    this.value = value;
  }
}
