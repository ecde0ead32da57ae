package com.bytedance.ex.student_student_common.proto;
import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * The outer class only groups the message types and holds no state of its own.
 */
public final class Pb_StudentStudentCommon {

  /**
   * A user's medal progress, held as public mutable fields. Because equals and hashCode read every
   * field, changing any of them changes the hash. An instance must not be changed while it sits in
   * a HashMap key or a HashSet.
   */
  public static final class UserMagicMedalInfo implements Serializable, Cloneable {

    /**
     * The UID is fixed at 0, so a stream written before a field was added or removed still reads
     * back. A field absent from the stream comes back as 0 or null.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Nothing here assigns this hook, so it stays null unless Robust patch loading sets it. While
     * it is null, every PatchProxy check in this class fails and each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //勋章id
    @e(
            id = 1
    )
    @SerializedName("medal_id")
    public long medalId;

    //勋章名称
    @e(
            id = 2
    )
    @SerializedName("medal_name")
    public String medalName;

    //勋章解锁后的图标
    @e(
            id = 3
    )
    @SerializedName("unlock_medal_icon")
    public ImageInfoStruct unlockMedalIcon;

    //连续上课月数
    @e(
            id = 4
    )
    @SerializedName("continue_month")
    public int continueMonth;

    //当前进度数
    @e(
            id = 5
    )
    @SerializedName("cur_process_count")
    public int curProcessCount;

    //目标进度
    @e(
            id = 6
    )
    @SerializedName("target_process_count")
    public int targetProcessCount;

    //当前进度百分比
    @e(
            id = 7
    )
    @SerializedName("cur_process_percent")
    public int curProcessPercent;

    @Override
    public boolean equals(Object obj) {
      // If a Robust patch has been loaded for this method, the dispatcher runs the patched body
      // and its result is returned instead. The argument array and parameter type list mirror this
      // method's signature.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8503, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8503, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      // A non-instance, including null, falls through to Object.equals, which compares identity.
      // Since the same-object case has already returned, this branch always yields false.
      if (!(obj instanceof Pb_StudentStudentCommon.UserMagicMedalInfo)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.UserMagicMedalInfo target = (Pb_StudentStudentCommon.UserMagicMedalInfo) obj;
      if (!(this.medalId == target.medalId)) {
        return false;
      }
      // Two null names count as equal, while a null on only one side does not. The icon comparison
      // below relies on ImageInfoStruct's own equals.
      if (!(this.medalName != null ? this.medalName.equals(target.medalName) : target.medalName == null)) {
        return false;
      }
      if (!(this.unlockMedalIcon != null ? this.unlockMedalIcon.equals(target.unlockMedalIcon) : target.unlockMedalIcon == null)) {
        return false;
      }
      if (!(this.continueMonth == target.continueMonth)) {
        return false;
      }
      if (!(this.curProcessCount == target.curProcessCount)) {
        return false;
      }
      if (!(this.targetProcessCount == target.targetProcessCount)) {
        return false;
      }
      if (!(this.curProcessPercent == target.curProcessPercent)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8504, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8504, new Class[0], Integer.TYPE);
      }
      // Every field that equals compares is mixed in here, in the same order, so equal objects
      // always hash alike. A field added to one of the two methods must be added to the other.
      int result = 0;
      // The 64-bit id is folded into 32 bits the same way Long.hashCode does it. For example,
      // medalId 0x100000001 gives high word 1 XOR low word 1, which is 0.
      result = result * 31 + (int) (this.medalId ^ (this.medalId >>> 32));
      // A null reference contributes 0, which matches equals treating two nulls as equal. The
      // multiply by 31 wraps silently on int overflow and never throws.
      result = result * 31 + (this.medalName != null ? this.medalName.hashCode() : 0);
      result = result * 31 + (this.unlockMedalIcon != null ? this.unlockMedalIcon.hashCode() : 0);
      result = result * 31 + this.continueMonth;
      result = result * 31 + this.curProcessCount;
      result = result * 31 + this.targetProcessCount;
      result = result * 31 + this.curProcessPercent;
      return result;
    }

    /**
     * A Robust patch may replace the copy logic. Otherwise Object.clone is used, which works only
     * because the class implements Cloneable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8505, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8505, new Class[0], Object.class);
      }
      // Object.clone makes a shallow copy, so the ImageInfoStruct references are shared with the
      // original. Editing the copy's icon in place also changes the original's icon. The String
      // fields are immutable, so sharing them has no such effect.
      return super.clone();
    }
  }

  /**
   * Activation info carries both the locked and the unlocked icon. Either may be null, and both
   * take part in equals and hashCode.
   */
  public static final class UserMagicMedalActiveInfo implements Serializable, Cloneable {

    private static final long serialVersionUID = 0L;

    public static ChangeQuickRedirect changeQuickRedirect;

    //勋章id
    @e(
            id = 1
    )
    @SerializedName("medal_id")
    public long medalId;

    //勋章名称
    @e(
            id = 2
    )
    @SerializedName("medal_name")
    public String medalName;

    //解锁勋章图标
    @e(
            id = 3
    )
    @SerializedName("unlock_medal_icon")
    public ImageInfoStruct unlockMedalIcon;

    //未激活勋章图标
    @e(
            id = 4
    )
    @SerializedName("lock_medal_icon")
    public ImageInfoStruct lockMedalIcon;

    //之前的完成进度
    @e(
            id = 5
    )
    @SerializedName("pre_process_percent")
    public int preProcessPercent;

    //当前的完成进度
    @e(
            id = 6
    )
    @SerializedName("cur_process_percent")
    public int curProcessPercent;

    //奖励进度数
    @e(
            id = 7
    )
    @SerializedName("reward_process_count")
    public int rewardProcessCount;

    //勋章分组
    @e(
            id = 8
    )
    @SerializedName("medal_group")
    public int medalGroup;

    //勋章等级
    @e(
            id = 9
    )
    @SerializedName("medal_level")
    public int medalLevel;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8500, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8500, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Pb_StudentStudentCommon.UserMagicMedalActiveInfo)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.UserMagicMedalActiveInfo target = (Pb_StudentStudentCommon.UserMagicMedalActiveInfo) obj;
      if (!(this.medalId == target.medalId)) {
        return false;
      }
      if (!(this.medalName != null ? this.medalName.equals(target.medalName) : target.medalName == null)) {
        return false;
      }
      if (!(this.unlockMedalIcon != null ? this.unlockMedalIcon.equals(target.unlockMedalIcon) : target.unlockMedalIcon == null)) {
        return false;
      }
      if (!(this.lockMedalIcon != null ? this.lockMedalIcon.equals(target.lockMedalIcon) : target.lockMedalIcon == null)) {
        return false;
      }
      // The previous and current percents are compared separately, so two objects with those
      // values swapped are unequal.
      if (!(this.preProcessPercent == target.preProcessPercent)) {
        return false;
      }
      if (!(this.curProcessPercent == target.curProcessPercent)) {
        return false;
      }
      if (!(this.rewardProcessCount == target.rewardProcessCount)) {
        return false;
      }
      if (!(this.medalGroup == target.medalGroup)) {
        return false;
      }
      if (!(this.medalLevel == target.medalLevel)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8501, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8501, new Class[0], Integer.TYPE);
      }
      int result = 0;
      result = result * 31 + (int) (this.medalId ^ (this.medalId >>> 32));
      result = result * 31 + (this.medalName != null ? this.medalName.hashCode() : 0);
      result = result * 31 + (this.unlockMedalIcon != null ? this.unlockMedalIcon.hashCode() : 0);
      result = result * 31 + (this.lockMedalIcon != null ? this.lockMedalIcon.hashCode() : 0);
      result = result * 31 + this.preProcessPercent;
      result = result * 31 + this.curProcessPercent;
      result = result * 31 + this.rewardProcessCount;
      result = result * 31 + this.medalGroup;
      result = result * 31 + this.medalLevel;
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8502, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8502, new Class[0], Object.class);
      }
      return super.clone();
    }
  }


  /**
   * The text, score and star fields have no SerializedName, so Gson reads and writes them under
   * their Java field names unless a naming policy is configured.
   */
  public static final class StudentActivityPicbookV1PageResult implements Serializable, Cloneable {

    private static final long serialVersionUID = 0L;

    public static ChangeQuickRedirect changeQuickRedirect;

    // 文本id
    @e(
      id = 1
    )
    @SerializedName("text_id")
    public String textId;

    // 文本
    @e(
      id = 2
    )
    public String text;

    // 分数
    @e(
      id = 3
    )
    public int score;

    // 星级
    @e(
      id = 4
    )
    public int star;

    // 语音的vid
    @e(
      id = 5
    )
    @SerializedName("audio_vid")
    public String audioVid;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8420, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8420, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Pb_StudentStudentCommon.StudentActivityPicbookV1PageResult)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.StudentActivityPicbookV1PageResult target = (Pb_StudentStudentCommon.StudentActivityPicbookV1PageResult) obj;
      if (!(this.textId != null ? this.textId.equals(target.textId) : target.textId == null)) {
        return false;
      }
      if (!(this.text != null ? this.text.equals(target.text) : target.text == null)) {
        return false;
      }
      if (!(this.score == target.score)) {
        return false;
      }
      if (!(this.star == target.star)) {
        return false;
      }
      if (!(this.audioVid != null ? this.audioVid.equals(target.audioVid) : target.audioVid == null)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8421, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8421, new Class[0], Integer.TYPE);
      }
      int result = 0;
      result = result * 31 + (this.textId != null ? this.textId.hashCode() : 0);
      result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
      result = result * 31 + this.score;
      result = result * 31 + this.star;
      result = result * 31 + (this.audioVid != null ? this.audioVid.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8422, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8422, new Class[0], Object.class);
      }
      return super.clone();
    }
  }



  // 勋章详情
  public static final class MagicMedalDetail implements Serializable, Cloneable {

    private static final long serialVersionUID = 0L;

    public static ChangeQuickRedirect changeQuickRedirect;

    // 勋章id
    @e(
      id = 1
    )
    @SerializedName("medal_id")
    public long medalId;

    // 勋章名称
    @e(
      id = 2
    )
    @SerializedName("medal_name")
    public String medalName;

    // 点亮勋章图标
    @e(
      id = 3
    )
    @SerializedName("unlock_medal_icon")
    public ImageInfoStruct unlockMedalIcon;

    // 未激活勋章图标
    @e(
      id = 4
    )
    @SerializedName("lock_medal_icon")
    public ImageInfoStruct lockMedalIcon;

    // 勋章介绍文描
    @e(
      id = 5
    )
    @SerializedName("medal_description")
    public String medalDescription;

    // 获得勋章的时间
    @e(
      id = 6
    )
    @SerializedName("medal_gain_time")
    public long medalGainTime;

    // 勋章等级
    @e(
      id = 7
    )
    @SerializedName("medal_level")
    public int medalLevel;

    // 勋章分组
    @e(
      id = 8
    )
    @SerializedName("medal_group")
    public int medalGroup;

    // 获取规则
    @e(
      id = 9
    )
    @SerializedName("gain_rule")
    public Pb_StudentStudentCommon.MagicMedalGainRule gainRule;

    // 用户勋章状态
    @e(
      id = 10
    )
    @SerializedName("user_medal_status")
    public int userMedalStatus;


    /**
     * All ten fields take part, in declaration order, and the nested gainRule is compared by
     * value.
     */
    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8386, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8386, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Pb_StudentStudentCommon.MagicMedalDetail)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.MagicMedalDetail target = (Pb_StudentStudentCommon.MagicMedalDetail) obj;
      if (!(this.medalId == target.medalId)) {
        return false;
      }
      if (!(this.medalName != null ? this.medalName.equals(target.medalName) : target.medalName == null)) {
        return false;
      }
      if (!(this.unlockMedalIcon != null ? this.unlockMedalIcon.equals(target.unlockMedalIcon) : target.unlockMedalIcon == null)) {
        return false;
      }
      if (!(this.lockMedalIcon != null ? this.lockMedalIcon.equals(target.lockMedalIcon) : target.lockMedalIcon == null)) {
        return false;
      }
      if (!(this.medalDescription != null ? this.medalDescription.equals(target.medalDescription) : target.medalDescription == null)) {
        return false;
      }
      if (!(this.medalGainTime == target.medalGainTime)) {
        return false;
      }
      if (!(this.medalLevel == target.medalLevel)) {
        return false;
      }
      if (!(this.medalGroup == target.medalGroup)) {
        return false;
      }
      // Comparison is delegated to MagicMedalGainRule.equals, so two details match only when their
      // rules agree on both counts and the description text.
      if (!(this.gainRule != null ? this.gainRule.equals(target.gainRule) : target.gainRule == null)) {
        return false;
      }
      if (!(this.userMedalStatus == target.userMedalStatus)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8387, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8387, new Class[0], Integer.TYPE);
      }
      int result = 0;
      result = result * 31 + (int) (this.medalId ^ (this.medalId >>> 32));
      result = result * 31 + (this.medalName != null ? this.medalName.hashCode() : 0);
      result = result * 31 + (this.unlockMedalIcon != null ? this.unlockMedalIcon.hashCode() : 0);
      result = result * 31 + (this.lockMedalIcon != null ? this.lockMedalIcon.hashCode() : 0);
      result = result * 31 + (this.medalDescription != null ? this.medalDescription.hashCode() : 0);
      // The gain time is folded from 64 bits to 32 bits the same way medalId is.
      result = result * 31 + (int) (this.medalGainTime ^ (this.medalGainTime >>> 32));
      result = result * 31 + this.medalLevel;
      result = result * 31 + this.medalGroup;
      // The nested rule's own hashCode is used here, so changing any field inside gainRule changes
      // this object's hash as well.
      result = result * 31 + (this.gainRule != null ? this.gainRule.hashCode() : 0);
      result = result * 31 + this.userMedalStatus;
      return result;
    }

    /**
     * The copy shares gainRule and both icon objects with the original, because only the outer
     * object is duplicated.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8388, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8388, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  // 勋章规则
  public static final class MagicMedalGainRule implements Serializable, Cloneable {

    private static final long serialVersionUID = 0L;

    public static ChangeQuickRedirect changeQuickRedirect;

    //上课课次数
    @e(
      id = 1
    )
    @SerializedName("class_consume_count")
    public int classConsumeCount;

    //连续上课月数
    @e(
      id = 2
    )
    @SerializedName("consecutive_month")
    public int consecutiveMonth;

    //规则描述
    @e(
      id = 3
    )
    @SerializedName("rule_description")
    public String ruleDescription;

    /**
     * The three fields are compared in the same order that hashCode mixes them in.
     */
    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8389, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8389, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Pb_StudentStudentCommon.MagicMedalGainRule)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.MagicMedalGainRule target = (Pb_StudentStudentCommon.MagicMedalGainRule) obj;
      if (!(this.classConsumeCount == target.classConsumeCount)) {
        return false;
      }
      if (!(this.consecutiveMonth == target.consecutiveMonth)) {
        return false;
      }
      if (!(this.ruleDescription != null ? this.ruleDescription.equals(target.ruleDescription) : target.ruleDescription == null)) {
        return false;
      }
      return true;
    }

    /**
     * The hash starts from 0 with no seed. With classConsumeCount 3, consecutiveMonth 2 and a null
     * description, the result is ((0*31+3)*31+2)*31+0 = 2945.
     */
    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8390, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8390, new Class[0], Integer.TYPE);
      }
      int result = 0;
      result = result * 31 + this.classConsumeCount;
      result = result * 31 + this.consecutiveMonth;
      result = result * 31 + (this.ruleDescription != null ? this.ruleDescription.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8391, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8391, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  // 课程勋章信息
  public static final class CourseMedalDetail implements Serializable, Cloneable {

    /**
     * The name and logo fields have no SerializedName, so Gson uses the Java field names for them.
     * levelType and courseType take the mapped snake_case keys instead.
     */
    private static final long serialVersionUID = 0L;

    public static ChangeQuickRedirect changeQuickRedirect;

    // 名称
    @e(
      id = 1
    )
    public String name;

    // 勋章的logo
    @e(
      id = 2
    )
    public ImageInfoStruct logo;

    // 关卡序号
    @e(
      id = 3
    )
    @SerializedName("level_no")
    public int levelNo;

    // 单元序号
    @e(
      id = 4
    )
    @SerializedName("unit_no")
    public int unitNo;

    @e(
      id = 5
    )
    @SerializedName("level_type")
    public int levelType;

    @e(
      id = 6
    )
    @SerializedName("course_type")
    public int courseType;

    // 勋章时间
    @e(
      id = 7
    )
    @SerializedName("medal_gain_time")
    public long medalGainTime;

    // 勋章状态
    @e(
      id = 8
    )
    @SerializedName("user_medal_status")
    public int userMedalStatus;

    /**
     * The comparison covers all eight fields, including medalGainTime, so the same medal gained at
     * a different time is a different value.
     */
    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8352, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8352, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Pb_StudentStudentCommon.CourseMedalDetail)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.CourseMedalDetail target = (Pb_StudentStudentCommon.CourseMedalDetail) obj;
      if (!(this.name != null ? this.name.equals(target.name) : target.name == null)) {
        return false;
      }
      if (!(this.logo != null ? this.logo.equals(target.logo) : target.logo == null)) {
        return false;
      }
      if (!(this.levelNo == target.levelNo)) {
        return false;
      }
      if (!(this.unitNo == target.unitNo)) {
        return false;
      }
      if (!(this.levelType == target.levelType)) {
        return false;
      }
      if (!(this.courseType == target.courseType)) {
        return false;
      }
      if (!(this.medalGainTime == target.medalGainTime)) {
        return false;
      }
      if (!(this.userMedalStatus == target.userMedalStatus)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8353, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8353, new Class[0], Integer.TYPE);
      }
      int result = 0;
      result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
      result = result * 31 + (this.logo != null ? this.logo.hashCode() : 0);
      result = result * 31 + this.levelNo;
      result = result * 31 + this.unitNo;
      result = result * 31 + this.levelType;
      result = result * 31 + this.courseType;
      result = result * 31 + (int) (this.medalGainTime ^ (this.medalGainTime >>> 32));
      result = result * 31 + this.userMedalStatus;
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8354, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8354, new Class[0], Object.class);
      }
      return super.clone();
    }
  }


}
