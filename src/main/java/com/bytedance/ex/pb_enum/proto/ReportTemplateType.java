/*
 * Encodes report template kinds as the codes 0 to 3. Gson uses the quoted code, and getValue and
 * findByValue do the code-based lookup.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/** 模板类型 */
public enum ReportTemplateType {
  @SerializedName("0")
  report_template_type_default(0),
  @SerializedName("1")
  assessment_report(1),
  @SerializedName("2")
  assisted_project_presentation(2),
  @SerializedName("3")
  na_train_assessment_report(3),
  UNRECOGNIZED(-1);

  public static ChangeQuickRedirect changeQuickRedirect;
  private final int value;

  /**
   * Yields the stored code unless PatchProxy hands the call to a patch; UNRECOGNIZED has no code
   * and throws IllegalArgumentException.
   */
  public final int getValue() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6581, new Class[0], int.class)) {
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6581, new Class[0], int.class)).intValue();
    } 
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    } 
    return this.value;
  }
  
  /**
   * Nested inequality tests peel off 0, 1, 2 and 3 in turn; e.g. 2 fails the first two tests and
   * returns assisted_project_presentation, while 4 falls through to null.
   */
  public static ReportTemplateType findByValue(int value) {
    if (value != 0) {
      if (value != 1) {
        if (value != 2) {
          if (value != 3)
            return null; 
          return na_train_assessment_report;
        } 
        return assisted_project_presentation;
      } 
      return assessment_report;
    } 
    return report_template_type_default;
  }
  
  ReportTemplateType(int value) {
    this.value = value;
  }
}
