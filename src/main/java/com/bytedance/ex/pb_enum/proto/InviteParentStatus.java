/*
 * Maps invite progress codes to constants, with codes 0, 5, 10, 15, 16 and 20 and gaps between
 * them. Gson reads and writes them as the @SerializedName strings, findByValue decodes an int, and
 * getValue encodes back.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum InviteParentStatus {
  /**
   * 初始化状态
   */
  @SerializedName("0")invite_init(0),
  /**
   * 注册状态
   */
  @SerializedName("5")invite_register(5),
  /**
   * 试听状态
   */
  @SerializedName("10")invite_trial(10),
  /**
   * 购买状态
   */
  @SerializedName("15")invite_paid(15),
  /**
   * 1专业完课
   */
  @SerializedName("16")finish_1_major(16),
  /**
   * 13专业完课
   */
  @SerializedName("20")finish_13_major(20),
  UNRECOGNIZED(-1),
  ;

  /**
   * Not an ordinal: finish_13_major holds 20 though it is the sixth constant.
   */
  private final int value;

  private InviteParentStatus(int value) {
    this.value = value;
  }

  /**
   * @return The numeric wire value of this enum constant.
   */
  public final int getValue() {
          if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6383, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6383, new Class[0], Integer.TYPE)).intValue();
          }

    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * The case order differs from the declaration order, which does not change the result because
   * each case matches one value.
   */
  public static InviteParentStatus findByValue(int value) {
    switch (value) {
      case 0: return invite_init;
      case 5: return invite_register;
      case 10: return invite_trial;
      case 20: return finish_13_major;
      case 15: return invite_paid;
      case 16: return finish_1_major;
      // Values in the gaps, such as 12 or 17, return null.
      default: return null;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
