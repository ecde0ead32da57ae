/*
 * Maps interview room event codes 0 to 2 to constants. Gson uses the @SerializedName strings,
 * findByValue decodes an int, and getValue returns the code for every constant but UNRECOGNIZED,
 * which throws.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum InterviewRoomEvent {
  @SerializedName("0")InterviewRoomEventUndefined(0),
  /**
   * 考试开始
   */
  @SerializedName("1")InterviewRoomEventStart(1),
  /**
   * 考试结束
   */
  @SerializedName("2")InterviewRoomEventFinish(2),
  UNRECOGNIZED(-1),
  ;

  private final int value;

  private InterviewRoomEvent(int value) {
    this.value = value;
  }

  /**
   * @return The numeric wire value of this enum constant.
   */
  public final int getValue() {
          if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6377, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6377, new Class[0], Integer.TYPE)).intValue();
          }

    // Throwing here keeps -1 from being returned as if it were an event code.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static InterviewRoomEvent findByValue(int value) {
    switch (value) {
      case 0: return InterviewRoomEventUndefined;
      case 1: return InterviewRoomEventStart;
      case 2: return InterviewRoomEventFinish;
      // 3 and any negative value, -1 included, return null.
      default: return null;
    }
  }
  /**
   * Read by PatchProxy on each getValue call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
