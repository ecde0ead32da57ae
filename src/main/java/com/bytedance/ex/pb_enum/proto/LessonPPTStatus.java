/*
 * Maps PPT release status codes 0 to 3 to constants. Gson uses the numeric @SerializedName
 * strings, findByValue decodes an int by switch, and getValue returns the code unless the constant
 * is UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * ppt状态
 */
public enum LessonPPTStatus {
  @SerializedName("0")ppt_unknown(0),
  /**
   * 正在发布中
   */
  @SerializedName("1")ppt_releasing(1),
  /**
   * 发布成功
   */
  @SerializedName("2")ppt_released(2),
  /**
   * 发布失败
   */
  @SerializedName("3")ppt_release_failed(3),
  UNRECOGNIZED(-1),
  ;

  /**
   * Fixed per constant at class load through the private constructor.
   */
  private final int value;

  private LessonPPTStatus(int value) {
    this.value = value;
  }

  /**
   * @return The numeric wire value of this enum constant.
   */
  public final int getValue() {
          // Redirect path first; when it is taken, the rest of getValue does not run.
          if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6395, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6395, new Class[0], Integer.TYPE)).intValue();
          }

    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static LessonPPTStatus findByValue(int value) {
    switch (value) {
      case 0: return ppt_unknown;
      case 1: return ppt_releasing;
      case 2: return ppt_released;
      case 3: return ppt_release_failed;
      // 4 and above, and negatives, return null.
      default: return null;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
