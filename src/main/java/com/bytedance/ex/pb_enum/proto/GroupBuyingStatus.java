/*
 * Maps group-buying status codes 0 to 5 to constants. findByValue decodes an int through a switch
 * and getValue encodes it back, while Gson uses the numeric strings in @SerializedName as the JSON
 * form, so "3" parses to group_buying_success.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GroupBuyingStatus {
  @SerializedName("0")group_buying_status_unknown(0),
  /**
   * 初始（待开团）
   */
  @SerializedName("1")group_buying_status_init(1),
  /**
   * 待成团
   */
  @SerializedName("2")group_buying_open(2),
  /**
   * 已成团
   */
  @SerializedName("3")group_buying_success(3),
  /**
   * 超时未成团
   */
  @SerializedName("4")group_buying_timeout(4),
  /**
   * 已取消
   */
  @SerializedName("5")group_buying_cancel(5),
  UNRECOGNIZED(-1),
  ;

  private final int value;

  private GroupBuyingStatus(int value) {
    this.value = value;
  }

  /**
   * @return The numeric wire value of this enum constant.
   */
  public final int getValue() {
          // If Robust's PatchProxy reports a redirect in changeQuickRedirect, that result is
          // returned and the UNRECOGNIZED check below is skipped; both calls pass the same
          // arguments and edits should keep them in step.
          if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6365, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6365, new Class[0], Integer.TYPE)).intValue();
          }

    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static GroupBuyingStatus findByValue(int value) {
    switch (value) {
      case 0: return group_buying_status_unknown;
      case 1: return group_buying_status_init;
      case 2: return group_buying_open;
      case 3: return group_buying_success;
      case 4: return group_buying_timeout;
      case 5: return group_buying_cancel;
      // Example: findByValue(6) or findByValue(-1) returns null rather than UNRECOGNIZED.
      default: return null;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
