/*
 * Encodes sex as the codes 0 to 2, used by Gson as quoted strings and converted by getValue and
 * findByValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum SexType {
  @SerializedName("0")
  sex_type_unknown(0),
  @SerializedName("1")
  sex_type_male(1),
  @SerializedName("2")
  sex_type_female(2),
  UNRECOGNIZED(-1);

  public static ChangeQuickRedirect changeQuickRedirect;
  private final int value;

  /**
   * Returns the stored code unless PatchProxy reports a patch for this method; UNRECOGNIZED has no
   * code and throws.
   */
  public final int getValue() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6608, new Class[0], int.class)) {
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6608, new Class[0], int.class)).intValue();
    } 
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    } 
    return this.value;
  }
  
  /**
   * 1 gives sex_type_male and 2 gives sex_type_female; codes outside 0 to 2 give null, so callers
   * must check.
   */
  public static SexType findByValue(int value) {
    if (value != 0) {
      if (value != 1) {
        if (value != 2)
          return null; 
        return sex_type_female;
      } 
      return sex_type_male;
    } 
    return sex_type_unknown;
  }
  
  SexType(int value) {
    this.value = value;
  }
}
