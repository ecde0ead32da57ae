/*
 * Encodes schedule recommendation kinds as the codes 0 to 3. Gson serializes them as the quoted
 * code, and getValue and findByValue convert them.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ScheduleRecommendType {
  @SerializedName("0")
  recommend_unknown(0),
  @SerializedName("1")
  recommend_all_same_teacher(1),
  @SerializedName("2")
  recommend_diferrent_teacher(2),
  @SerializedName("3")
  recommend_all_diferrent_teacher(3),
  /**
   * Has no code of its own; getValue throws for it and findByValue never yields it.
   */
  UNRECOGNIZED(-1);

  public static ChangeQuickRedirect changeQuickRedirect;
  private final int value;

  /**
   * Returns the constructor's code unless PatchProxy dispatches to a patch; UNRECOGNIZED throws
   * IllegalArgumentException.
   */
  public final int getValue() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6599, new Class[0], int.class)) {
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6599, new Class[0], int.class)).intValue();
    } 
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    } 
    return this.value;
  }
  
  /**
   * 3 returns recommend_all_diferrent_teacher, and any code outside 0 to 3 returns null.
   */
  public static ScheduleRecommendType findByValue(int value) {
    if (value != 0) {
      if (value != 1) {
        if (value != 2) {
          if (value != 3)
            return null; 
          return recommend_all_diferrent_teacher;
        } 
        return recommend_diferrent_teacher;
      } 
      return recommend_all_same_teacher;
    } 
    return recommend_unknown;
  }
  
  ScheduleRecommendType(int value) {
    this.value = value;
  }
}
