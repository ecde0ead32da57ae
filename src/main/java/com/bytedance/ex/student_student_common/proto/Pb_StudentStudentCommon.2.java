package com.bytedance.ex.student_student_common.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentStudentCommon {

  /**
   * This is a mutable value type. equals and hashCode read every public field, so changing a field
   * while the object is a HashMap key or in a HashSet leaves it unfindable.
   */
  public static final class StudentPracticeConversationRepeatLessonSummary implements Serializable,
      Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * It is declared explicitly so the serialization stream id does not shift when fields change.
     */
    private static final long serialVersionUID = 0L;
    // 解锁状态
    @e(id = 1)
    @SerializedName("unlock_status")
    public int unlockStatus;
    @e(id = 2)
    @SerializedName("lesson_id")
    public long lessonId;
    // 课程序号
    @e(id = 3)
    @SerializedName("lesson_no")
    public long lessonNo;
    // 当前获得的星数
    @e(id = 4)
    public int star;
    // 课程是否完成
    @e(id = 5)
    public int finished;
    // 课程封面图片
    @e(id = 6)
    public ImageInfoStruct cover;
    // 课程标题
    @e(id = 7)
    public String title;
    // 课程是否支持
    @e(id = 8)
    @SerializedName("is_supported")
    public int isSupported;

    @Override
    public boolean equals(Object obj) {
      // When a patch is registered in changeQuickRedirect for this method, its result is returned
      // and the field comparison below is skipped. Both calls pass the same arguments, id and
      // signature, and they must be kept in step when edited.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8446, new Class[]{Object.class},
              boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8446,
                new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof StudentPracticeConversationRepeatLessonSummary)) {
        // obj == this is already ruled out and the superclass is Object, so this returns false for
        // any other type and for null.
        return super.equals(obj);
      }

      StudentPracticeConversationRepeatLessonSummary instance
          = (StudentPracticeConversationRepeatLessonSummary) obj;

      if (this.unlockStatus != instance.unlockStatus) {
        return false;
      }

      if (this.lessonId != instance.lessonId) {
        return false;
      }

      if (this.lessonNo != instance.lessonNo) {
        return false;
      }

      if (this.star != instance.star) {
        return false;
      }

      if (this.finished != instance.finished) {
        return false;
      }

      // Two null covers count as equal; a null and a non-null cover do not. The hash gives null 0
      // to match.
      if (this.cover != null ? !this.cover.equals(instance.cover) : instance.cover != null) {
        return false;
      }

      if (this.title != null ? !this.title.equals(instance.title) : instance.title != null) {
        return false;
      }

      if (this.isSupported != instance.isSupported) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8447, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8447,
                new Class[0], int.class);
      }
      // Fields are combined in the same order and set that equals checks, because equal objects
      // must give equal hashes. A field added to or removed from one method must change in the
      // other too. Overflow of the 31 multiplier wraps silently and is harmless.
      int hashCode = 0;

      hashCode = hashCode * 31 + unlockStatus;

      // This folds the 64-bit id into 32 bits by XOR of its high and low halves, the same as
      // Long.hashCode. >>> binds tighter than ^. Example: 4294967297 has high half 1 and low half
      // 1, so it folds to 0.
      hashCode = hashCode * 31 + (int) (lessonId ^ lessonId >>> 32);

      // lessonNo is a long here, so it is folded the same way. In the word-repeat summary it is an
      // int and is added directly.
      hashCode = hashCode * 31 + (int) (lessonNo ^ lessonNo >>> 32);

      hashCode = hashCode * 31 + star;

      hashCode = hashCode * 31 + finished;

      hashCode = hashCode * 31 + (cover != null ? cover.hashCode() : 0);

      hashCode = hashCode * 31 + (title != null ? title.hashCode() : 0);

      hashCode = hashCode * 31 + isSupported;

      return hashCode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8448, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8448,
                new Class[0], Object.class);
      }
      // Object.clone makes a shallow copy, so cover and title refer to the same objects as in the
      // original.
      return super.clone();
    }
  }

  /**
   * Equality covers both the list contents, compared element by element, and unlockRemind.
   */
  public static final class StudentPracticeConversationRepeatLessonList implements Serializable,
      Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    @e(
        id = 1,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("conversation_repeat_lesson_summary")
    public List<StudentPracticeConversationRepeatLessonSummary> conversationRepeatLessonSummary;
    @e(id = 2)
    public String unlockRemind;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8443, new Class[]{Object.class},
              boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8443,
                new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof StudentPracticeConversationRepeatLessonList)) {
        return super.equals(obj);
      }

      StudentPracticeConversationRepeatLessonList instance
          = (StudentPracticeConversationRepeatLessonList) obj;

      // List.equals compares elements in order, each through its own equals. A null list never
      // equals an empty one, and their hashes differ too: 0 for null, 1 for an empty list.
      if (this.conversationRepeatLessonSummary != null ? !this.conversationRepeatLessonSummary
          .equals(instance.conversationRepeatLessonSummary)
          : instance.conversationRepeatLessonSummary != null) {
        return false;
      }

      if (this.unlockRemind != null ? !this.unlockRemind.equals(instance.unlockRemind)
          : instance.unlockRemind != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8444, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8444,
                new Class[0], int.class);
      }
      int hashCode = 0;

      hashCode = hashCode * 31 + (conversationRepeatLessonSummary != null
          ? conversationRepeatLessonSummary.hashCode() : 0);

      hashCode = hashCode * 31 + (unlockRemind != null ? unlockRemind.hashCode() : 0);

      return hashCode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8445, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8445,
                new Class[0], Object.class);
      }
      // The copy is shallow, so the clone shares the same summary list: adding to it through
      // either object shows in both.
      return super.clone();
    }
  }

  /**
   * Here lessonNo is an int, unlike the long in the conversation summary. Because of the
   * instanceof check, objects of the two summary types never compare equal even with matching
   * values.
   */
  public static final class StudentPracticeWordRepeatLessonSummary implements Serializable,
      Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    // 解锁状态
    @e(id = 1)
    @SerializedName("unlock_status")
    public int unlockStatus;
    // 关卡序号
    @e(id = 2)
    @SerializedName("lesson_no")
    public int lessonNo;
    // 课程id
    @e(id = 3)
    @SerializedName("lesson_id")
    public long lessonId;
    // 关卡当前总星数
    @e(id = 4)
    public int star;
    // 是否完成学习
    @e(id = 5)
    public int finished;
    //是否支持
    @e(id = 6)
    @SerializedName("is_supported")
    public int isSupported;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8461, new Class[]{Object.class},
              boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8461,
                new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof StudentPracticeWordRepeatLessonSummary)) {
        return super.equals(obj);
      }

      StudentPracticeWordRepeatLessonSummary instance = (StudentPracticeWordRepeatLessonSummary) obj;

      if (this.unlockStatus != instance.unlockStatus) {
        return false;
      }

      if (this.lessonNo != instance.lessonNo) {
        return false;
      }

      if (this.lessonId != instance.lessonId) {
        return false;
      }

      if (this.star != instance.star) {
        return false;
      }

      if (this.finished != instance.finished) {
        return false;
      }

      if (this.isSupported != instance.isSupported)
        return false;

      return true;
    }

    @Override
    public int hashCode() {
      // This uses the same field order as equals. With every field 0 the hash is 0.
      int hashCode = 0;

      hashCode = hashCode * 31 + unlockStatus;

      hashCode = hashCode * 31 + lessonNo;

      // Same high/low fold as Long.hashCode. Ids that differ only by swapping their halves hash
      // alike.
      hashCode = hashCode * 31 + (int) (lessonId ^ lessonId >>> 32);

      hashCode = hashCode * 31 + star;

      hashCode = hashCode * 31 + finished;

      hashCode = hashCode * 31 + isSupported;

      return hashCode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8462, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8462,
                new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  public static final class StudentPracticeWordRepeatLessonList implements Serializable,
      Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    @e(
        id = 1,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("word_repeat_lesson_summary")
    public List<StudentPracticeWordRepeatLessonSummary> wordRepeatLessonSummary;
    @e(id = 2)
    public String unlockRemind;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8458, new Class[]{Object.class},
              boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8458,
                new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof StudentPracticeWordRepeatLessonList)) {
        return super.equals(obj);
      }

      StudentPracticeWordRepeatLessonList instance = (StudentPracticeWordRepeatLessonList) obj;

      if (this.wordRepeatLessonSummary != null ? !this.wordRepeatLessonSummary
          .equals(instance.wordRepeatLessonSummary) : instance.wordRepeatLessonSummary != null) {
        return false;
      }

      if (this.unlockRemind != null ? !this.unlockRemind.equals(instance.unlockRemind)
          : instance.unlockRemind != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8459, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8459,
                new Class[0], int.class);
      }
      int hashCode = 0;

      hashCode = hashCode * 31 + (wordRepeatLessonSummary != null ? wordRepeatLessonSummary
          .hashCode() : 0);

      hashCode = hashCode * 31 + (unlockRemind != null ? unlockRemind.hashCode() : 0);

      return hashCode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8460, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8460,
                new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * Only levelType, levelNo and unitNo take part in equality and hashing. For (1, 2, 3) the hash
   * is ((1 * 31) + 2) * 31 + 3 = 1026.
   */
  public static final class UnitInfo implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    // 级别类型
    @e(id = 1)
    @SerializedName("level_type")
    public int levelType;
    // 级别序号
    @e(id = 2)
    @SerializedName("level_no")
    public int levelNo;
    // 单元号
    @e(id = 3)
    @SerializedName("unit_no")
    public int unitNo;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy
          .isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8487, new Class[]{Object.class},
              boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8487,
            new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof UnitInfo)) {
        return super.equals(obj);
      }

      UnitInfo instance = (UnitInfo) obj;

      if (this.levelType != instance.levelType) {
        return false;
      }

      if (this.levelNo != instance.levelNo) {
        return false;
      }

      if (this.unitNo != instance.unitNo) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hashCode = 0;

      hashCode = hashCode * 31 + levelType;

      hashCode = hashCode * 31 + levelNo;

      hashCode = hashCode * 31 + unitNo;

      return hashCode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8488, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8488,
                new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * All seven fields take part in equality, including the upgrade image, which is compared
   * null-safely. Two infos with the same levels but different eval ids are unequal.
   */
  public static final class UpgradeEvalInfo implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    // 级别升级状态
    @e(id = 1)
    public int status;
    // 级别类型
    @e(id = 2)
    @SerializedName("level_type")
    public int levelType;
    // 级别序号
    @e(id = 3)
    @SerializedName("level_no")
    public int levelNo;
    // 下一级别类型
    @e(id = 4)
    @SerializedName("next_level_type")
    public int nextLevelType;
    // 下一级别序号
    @e(id = 5)
    @SerializedName("next_level_no")
    public int nextLevelNo;
    // 级别升级图片
    @e(id = 6)
    @SerializedName("upgrade_img")
    public ImageInfoStruct upgradeImg;
    // 评估ID
    @e(id = 7)
    @SerializedName("student_eval_id")
    public int studentEvalId;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy
          .isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8497, new Class[]{Object.class},
              boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8497,
            new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof UpgradeEvalInfo)) {
        return super.equals(obj);
      }

      UpgradeEvalInfo instance = (UpgradeEvalInfo) obj;

      if (this.status != instance.status) {
        return false;
      }

      if (this.levelType != instance.levelType) {
        return false;
      }

      if (this.levelNo != instance.levelNo) {
        return false;
      }

      if (this.nextLevelType != instance.nextLevelType) {
        return false;
      }

      if (this.nextLevelNo != instance.nextLevelNo) {
        return false;
      }

      if (this.upgradeImg != null ? !this.upgradeImg.equals(instance.upgradeImg)
          : instance.upgradeImg != null) {
        return false;
      }

      if (this.studentEvalId != instance.studentEvalId) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8498, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8498,
                new Class[0], int.class);
      }
      int hashCode = 0;

      hashCode = hashCode * 31 + status;

      hashCode = hashCode * 31 + levelType;

      hashCode = hashCode * 31 + levelNo;

      hashCode = hashCode * 31 + nextLevelType;

      hashCode = hashCode * 31 + nextLevelNo;

      hashCode = hashCode * 31 + (upgradeImg != null ? upgradeImg.hashCode() : 0);

      hashCode = hashCode * 31 + studentEvalId;

      return hashCode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8499, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8499,
                new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * lessonCoordList is compared element-wise through UnitLessonCoordStruct.equals, so the order of
   * coordinates matters for equality and for the hash.
   */
  public static final class UnitMapInfoStruct implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    @e(id = 1)
    @SerializedName("level_no")
    public int levelNo;
    @e(id = 2)
    @SerializedName("unit_no")
    public int unitNo;
    @e(id = 3)
    @SerializedName("image_url")
    public ImageInfoStruct imageUrl;
    @e(id = 4)
    @SerializedName("medal_image_url")
    public ImageInfoStruct medalImageUrl;
    @e(
        id = 5,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("lesson_coord_list")
    public List<UnitLessonCoordStruct> lessonCoordList;
    @e(id = 6)
    @SerializedName("level_type")
    public int levelType;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8492, new Class[]{Object.class},
              boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8492,
                new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof UnitMapInfoStruct)) {
        return super.equals(obj);
      }

      UnitMapInfoStruct instance = (UnitMapInfoStruct) obj;

      if (this.levelNo != instance.levelNo) {
        return false;
      }

      if (this.unitNo != instance.unitNo) {
        return false;
      }

      if (this.imageUrl != null ? !this.imageUrl.equals(instance.imageUrl)
          : instance.imageUrl != null) {
        return false;
      }

      if (this.medalImageUrl != null ? !this.medalImageUrl.equals(instance.medalImageUrl)
          : instance.medalImageUrl != null) {
        return false;
      }

      if (this.lessonCoordList != null ? !this.lessonCoordList.equals(instance.lessonCoordList)
          : instance.lessonCoordList != null) {
        return false;
      }

      if (this.levelType != instance.levelType) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8493, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8493,
                new Class[0], int.class);
      }
      int hashCode = 0;

      hashCode = hashCode * 31 + levelNo;

      hashCode = hashCode * 31 + unitNo;

      hashCode = hashCode * 31 + (imageUrl != null ? imageUrl.hashCode() : 0);

      hashCode = hashCode * 31 + (medalImageUrl != null ? medalImageUrl.hashCode() : 0);

      hashCode = hashCode * 31 + (lessonCoordList != null ? lessonCoordList.hashCode() : 0);

      hashCode = hashCode * 31 + levelType;

      return hashCode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8494, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8494,
                new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * x and y are floats, so equality and hashing go through Float.compare and floatToIntBits rather
   * than plain comparison.
   */
  public static final class UnitLessonCoordStruct implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    @e(id = 1)
    public float x;
    @e(id = 2)
    public float y;
    @e(id = 3)
    @SerializedName("lesson_no")
    public int lessonNo;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8489, new Class[]{Object.class},
              boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8489,
                new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof UnitLessonCoordStruct)) {
        return super.equals(obj);
      }

      UnitLessonCoordStruct instance = (UnitLessonCoordStruct) obj;

      // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f. With
      // ==, a copy holding a NaN coordinate would never equal its original.
      if (Float.compare(this.x, instance.x) != 0) {
        return false;
      }

      if (Float.compare(this.y, instance.y) != 0) {
        return false;
      }

      if (this.lessonNo != instance.lessonNo) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8490, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8490,
                new Class[0], int.class);
      }
      int hashCode = 0;

      // Zero contributes 0 without calling floatToIntBits, so 0.0f and -0.0f hash alike. equals
      // still tells them apart through Float.compare, which is allowed because unequal objects may
      // share a hash. NaN is non-zero, and floatToIntBits maps every NaN to one bit pattern, which
      // matches Float.compare treating NaN as equal to NaN.
      hashCode = hashCode * 31 + (x != 0 ? Float.floatToIntBits(x) : 0);

      // Same zero and NaN handling as x.
      hashCode = hashCode * 31 + (y != 0 ? Float.floatToIntBits(y) : 0);

      hashCode = hashCode * 31 + lessonNo;

      return hashCode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8491, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8491,
                new Class[0], Object.class);
      }
      return super.clone();
    }
  }
}
