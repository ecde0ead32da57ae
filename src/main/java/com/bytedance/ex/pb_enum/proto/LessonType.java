/*
 * Maps lesson type codes to constants in two ranges, 0 to 4 and 100 to 113, leaving 5 to 99
 * without a constant. Gson reads and writes each constant as its @SerializedName string,
 * findByValue decodes an int through a switch with one case per constant, and getValue returns the
 * code, throwing for UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 课节类型：考试或者学习
 */
public enum LessonType {
  /**
   * 学习课节
   */
  @SerializedName("0")learn(0),
  /**
   * 考试课节
   */
  @SerializedName("1")evaluate(1),
  /**
   * 旧版考试课节：课堂练习、单元测试
   */
  @SerializedName("2")evaluate2(2),
  /**
   * 核心课
   */
  @SerializedName("3")ex_group_core(3),
  /**
   * 评估
   */
  @SerializedName("4")ex_group_evaluation(4),
  /**
   * 云课专业
   */
  @SerializedName("100")ey_major(100),
  /**
   * 云课复习
   */
  @SerializedName("101")ey_review(101),
  /**
   * 云课拓展
   */
  @SerializedName("102")ey_extension(102),
  /**
   * 云课直播
   */
  @SerializedName("103")ey_live(103),
  /**
   * 大成绩专业
   */
  @SerializedName("104")er_major(104),
  /**
   * 大成绩惊喜课
   */
  @SerializedName("105")er_surprise(105),
  /**
   * 大成绩单元测
   */
  @SerializedName("106")er_unit_test(106),
  /**
   * 大成绩半年测
   */
  @SerializedName("107")er_half_year_test(107),
  /**
   * 大成绩年度测
   */
  @SerializedName("108")er_year_test(108),
  /**
   * 云课 - 趣味周末
   */
  @SerializedName("109")lesson_type_ey_fun_weekend(109),
  /**
   * 云课 - 趣味周末(测试版)
   */
  @SerializedName("110")lesson_type_ey_fun_weekend_v2(110),
  /**
   * 大成绩/单元测/练习册
   */
  @SerializedName("111")lesson_type_er_light(111),
  /**
   * EF 专业
   */
  @SerializedName("112")lesson_type_ef_major(112),
  /**
   * EF 直播
   */
  @SerializedName("113")lesson_type_ef_live(113),
  UNRECOGNIZED(-1),
  ;

  /**
   * The code from the constant list, e.g. 109 for lesson_type_ey_fun_weekend.
   */
  private final int value;

  private LessonType(int value) {
    this.value = value;
  }

  /**
   * @return The numeric wire value of this enum constant.
   */
  public final int getValue() {
          // A registered Robust redirect returns first, before the UNRECOGNIZED check.
          if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6398, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6398, new Class[0], Integer.TYPE)).intValue();
          }

    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static LessonType findByValue(int value) {
    switch (value) {
      // Code 0 is learn, so a zero input decodes to a real lesson type rather than to an unknown
      // one.
      case 0: return learn;
      case 1: return evaluate;
      case 2: return evaluate2;
      case 3: return ex_group_core;
      case 4: return ex_group_evaluation;
      case 100: return ey_major;
      case 101: return ey_review;
      case 102: return ey_extension;
      case 103: return ey_live;
      case 104: return er_major;
      case 105: return er_surprise;
      case 106: return er_unit_test;
      case 107: return er_half_year_test;
      case 108: return er_year_test;
      case 109: return lesson_type_ey_fun_weekend;
      case 110: return lesson_type_ey_fun_weekend_v2;
      case 111: return lesson_type_er_light;
      case 112: return lesson_type_ef_major;
      case 113: return lesson_type_ef_live;
      // Example: findByValue(50) falls between the two ranges and returns null, as does 114 or -1.
      default: return null;
    }
  }
  /**
   * Static slot passed to PatchProxy in getValue.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
