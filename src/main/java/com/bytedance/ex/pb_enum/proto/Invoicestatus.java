/*
 * Maps invoice status codes 0 to 4 to constants. Gson handles JSON through the @SerializedName
 * strings, findByValue turns an int into a constant, and getValue returns it as an int.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum Invoicestatus {
  /**
   * 未知
   */
  @SerializedName("0")invoice_status_unknown(0),
  /**
   * 不需要发票
   */
  @SerializedName("1")no_invoice(1),
  /**
   * 需要发票但是未寄出
   */
  @SerializedName("2")invoice_but_not_send(2),
  /**
   * 已寄出但未返回
   */
  @SerializedName("3")invoice_send_and_not_back(3),
  /**
   * 需要发票且已返回
   */
  @SerializedName("4")invoice_but_send_back(4),
  /**
   * Holds -1, but findByValue never yields it and getValue throws for it, so code comparing
   * statuses must handle it apart.
   */
  UNRECOGNIZED(-1),
  ;

  private final int value;

  private Invoicestatus(int value) {
    this.value = value;
  }

  /**
   * @return The numeric wire value of this enum constant.
   */
  public final int getValue() {
          // When a redirect is registered, its boxed Integer is unboxed and returned.
          if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6386, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6386, new Class[0], Integer.TYPE)).intValue();
          }

    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static Invoicestatus findByValue(int value) {
    switch (value) {
      case 0: return invoice_status_unknown;
      case 1: return no_invoice;
      case 2: return invoice_but_not_send;
      case 3: return invoice_send_and_not_back;
      case 4: return invoice_but_send_back;
      // Example: findByValue(4) gives invoice_but_send_back; findByValue(5) gives null.
      default: return null;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
