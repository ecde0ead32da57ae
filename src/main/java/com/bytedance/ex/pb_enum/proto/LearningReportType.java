/*
 * Maps report type codes 0, 1 and 2 to constants. Gson uses the numeric @SerializedName strings as
 * JSON names, findByValue decodes an int, and getValue returns it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum LearningReportType {
  /**
   * Code 0 belongs to class_report, so a zero int decodes to class_report rather than to an
   * unknown value.
   */
  @SerializedName("0")class_report(0),
  @SerializedName("1")test_report(1),
  @SerializedName("2")certificate_report(2),
  UNRECOGNIZED(-1),
  ;

  private final int value;

  private LearningReportType(int value) {
    this.value = value;
  }

  /**
   * @return The numeric wire value of this enum constant.
   */
  public final int getValue() {
          if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6389, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6389, new Class[0], Integer.TYPE)).intValue();
          }

    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static LearningReportType findByValue(int value) {
    switch (value) {
      case 0: return class_report;
      case 1: return test_report;
      case 2: return certificate_report;
      // Codes outside 0 to 2 return null.
      default: return null;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
