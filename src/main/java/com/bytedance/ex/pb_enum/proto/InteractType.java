/*
 * Maps interaction type codes to constants. The codes are not contiguous, running 0 to 2 and then
 * 10 to 16, so 3 to 9 have no constant. Gson reads and writes the numeric strings from
 * @SerializedName, findByValue decodes ints with a switch, and getValue encodes back, throwing for
 * UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum InteractType {
  @SerializedName("0")interact_type_undefined(0),
  /**
   * 大直播1v1
   */
  @SerializedName("1")interact_type_live_1v1(1),
  /**
   * 大直播1v多
   */
  @SerializedName("2")interact_type_live_1vN(2),
  /**
   * 大直播1v多，人数不限
   */
  @SerializedName("10")interact_type_live_no_limit(10),
  /**
   * 录播1v1
   */
  @SerializedName("11")interact_type_record_1v1(11),
  /**
   * 录播1v多
   */
  @SerializedName("12")interact_type_record_1vN(12),
  /**
   * fake直播1v1
   */
  @SerializedName("13")interact_type_fake_live_1v1(13),
  /**
   * fake直播1v多
   */
  @SerializedName("14")interact_type_fake_live_1vN(14),
  /**
   * 群课直播
   */
  @SerializedName("15")interact_type_live_group_1vN(15),
  /**
   * 营销转售1v1
   */
  @SerializedName("16")interact_type_sales_live_1v1(16),
  UNRECOGNIZED(-1),
  ;

  /**
   * Holds the code given in the constant list, e.g. 10 for interact_type_live_no_limit.
   */
  private final int value;

  private InteractType(int value) {
    this.value = value;
  }

  /**
   * @return The numeric wire value of this enum constant.
   */
  public final int getValue() {
          // A registered Robust redirect answers first, ahead of the UNRECOGNIZED check.
          if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6374, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6374, new Class[0], Integer.TYPE)).intValue();
          }

    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static InteractType findByValue(int value) {
    switch (value) {
      case 0: return interact_type_undefined;
      case 1: return interact_type_live_1v1;
      case 2: return interact_type_live_1vN;
      case 10: return interact_type_live_no_limit;
      case 11: return interact_type_record_1v1;
      case 12: return interact_type_record_1vN;
      case 13: return interact_type_fake_live_1v1;
      case 14: return interact_type_fake_live_1vN;
      case 15: return interact_type_live_group_1vN;
      case 16: return interact_type_sales_live_1v1;
      // Example: findByValue(5) falls here and returns null, as does any value above 16 or below
      // 0.
      default: return null;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
