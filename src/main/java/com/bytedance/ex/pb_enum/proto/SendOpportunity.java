/*
 * Encodes send occasions as the codes 0 to 2, used by Gson as quoted strings and converted by
 * getValue and findByValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum SendOpportunity {
  @SerializedName("0")
  send_opportunity_unknow(0),
  @SerializedName("1")
  crontab(1),
  @SerializedName("2")
  trigger(2),
  UNRECOGNIZED(-1);

  public static ChangeQuickRedirect changeQuickRedirect;
  private final int value;

  /**
   * Returns the stored code, e.g. 2 for trigger, unless PatchProxy supplies a patched result;
   * UNRECOGNIZED throws.
   */
  public final int getValue() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6602, new Class[0], int.class)) {
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6602, new Class[0], int.class)).intValue();
    } 
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    } 
    return this.value;
  }
  
  /**
   * 0, 1 and 2 resolve to constants; 3 or -1 return null, never UNRECOGNIZED.
   */
  public static SendOpportunity findByValue(int value) {
    if (value != 0) {
      if (value != 1) {
        if (value != 2)
          return null; 
        return trigger;
      } 
      return crontab;
    } 
    return send_opportunity_unknow;
  }
  
  SendOpportunity(int value) {
    this.value = value;
  }
}
