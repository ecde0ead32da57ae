/*
 * Maps learner status codes 0 to 3 to constants. Gson reads and writes the @SerializedName strings
 * "0" to "3", findByValue switches an int to its constant, and getValue returns the code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum LearningResultUserStatus {
  @SerializedName("0")learning_result_user_status_unknown(0),
  /**
   * 试听不付钱
   */
  @SerializedName("1")learning_result_user_status_unpaid_major(1),
  /**
   * 在读
   */
  @SerializedName("2")learning_result_user_status_paid_major(2),
  /**
   * 毕业
   */
  @SerializedName("3")learning_result_user_status_had_finished_major(3),
  /**
   * Not reachable through findByValue; getValue throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  private final int value;

  private LearningResultUserStatus(int value) {
    this.value = value;
  }

  /**
   * @return The numeric wire value of this enum constant.
   */
  public final int getValue() {
          if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6392, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6392, new Class[0], Integer.TYPE)).intValue();
          }

    // Example: learning_result_user_status_paid_major.getValue() returns 2, while
    // UNRECOGNIZED.getValue() throws IllegalArgumentException.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static LearningResultUserStatus findByValue(int value) {
    switch (value) {
      case 0: return learning_result_user_status_unknown;
      case 1: return learning_result_user_status_unpaid_major;
      case 2: return learning_result_user_status_paid_major;
      case 3: return learning_result_user_status_had_finished_major;
      // Any int other than 0, 1, 2 or 3 yields null.
      default: return null;
    }
  }
  /**
   * Passed to PatchProxy by getValue on each call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
