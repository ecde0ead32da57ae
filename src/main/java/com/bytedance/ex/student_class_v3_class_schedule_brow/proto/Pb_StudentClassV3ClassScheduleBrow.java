/*
 * Holds the data for a class-schedule call: an empty request, a response with a status code, error
 * text, a list of cells and a display index and text, and the cell type that each list entry uses.
 * Each class has public mutable fields, value equality over those fields, a matching hash and a
 * shallow clone. Every overridden method except the request's hashCode first asks PatchProxy
 * whether a replacement applies for the static changeQuickRedirect. If it does, the method returns
 * whatever accessDispatch produces instead of running its own body. Gson reads the SerializedName
 * keys, and fields without one are keyed by their Java name.
 */
package com.bytedance.ex.student_class_v3_class_schedule_brow.proto;

import com.bytedance.ex.common.proto.OtherClassStruct;
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV3ClassScheduleBrow {
  public static final class StudentV3ClassScheduleBrowResponse implements Serializable, Cloneable {
    /**
     * Shared by all instances of this class. Each PatchProxy call below passes it with a
     * per-method id, and the isSupport and accessDispatch calls inside one method must carry the
     * same id and the same signature arrays.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fixed at zero, so Java serialization does not reject streams written by builds of this class
     * that add or drop fields; such fields take their default values.
     */
    private static final long serialVersionUID = 0L;

    /**
     * 状态码
     */
    @e(id = 1)
    @SerializedName("err_no")
    public int errNo;

    /**
     * 错误信息
     */
    @e(id = 2)
    @SerializedName("err_tips")
    public String errTips;

    /**
     * Has no SerializedName, so Gson uses the key "data". It may be null, and equals and hashCode
     * treat a null list as different from an empty one.
     */
    @e(id = 3, Dl = e.a_2.REPEATED)
    public List<ClassV3Cell> data;

    @e(id = 4)
    @SerializedName("show_index")
    public int showIndex;

    @e(id = 5)
    @SerializedName("show_text")
    public String showText;

    @Override
    public boolean equals(Object that) {
      // When the hook applies, the patched result is unboxed and returned, and none of the field
      // comparisons below run.
      if (PatchProxy.isSupport(new Object[]{that}, this, changeQuickRedirect, false, 7587, new Class[]{Object.class}, boolean.class)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{that}, this, changeQuickRedirect, false, 7587, new Class[]{Object.class}, boolean.class)).booleanValue();
      }
      if (that == this) return true;
      // For any other type, including null, this falls to Object.equals, which is identity, so the
      // result is false.
      if (!(that instanceof StudentV3ClassScheduleBrowResponse)) return super.equals(that);
      StudentV3ClassScheduleBrowResponse that2 = ((StudentV3ClassScheduleBrowResponse) that);
      // Fields are compared in declaration order and the first difference returns false. A
      // reference field matches when both sides are null or equals holds.
      if (this.errNo != that2.errNo) return false;
      if (!(this.errTips == null ? that2.errTips == null : this.errTips.equals(that2.errTips))) return false;
      if (!(this.data == null ? that2.data == null : this.data.equals(that2.data))) return false;
      if (showIndex != that2.showIndex) return false;
      if (!(this.showText == null ? that2.showText == null : this.showText.equals(that2.showText))) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7588, new Class[0], int.class)) {
        return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7588, new Class[0], int.class)).intValue();
      }
      // Folds each field into a running value with multiplier 31, with nulls counting as 0, so
      // objects that are equal get the same code. For example, errNo 2 with every other field null
      // or 0 gives 2*31^4 = 1847042; larger values wrap silently on overflow.
      int code = 0;
      code = code * 31 + this.errNo;
      code = code * 31 + (this.errTips == null ? 0 : this.errTips.hashCode());
      code = code * 31 + (this.data == null ? 0 : this.data.hashCode());
      code = code * 31 + this.showIndex;
      code = code * 31 + (this.showText == null ? 0 : this.showText.hashCode());
      return code;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7589, new Class[0], Object.class)) {
        return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7589, new Class[0], Object.class));
      }
      // Object.clone copies only the fields, so the clone shares the same data list and strings;
      // editing the list through one object changes it for the other.
      return super.clone();
    }
  }

  /**
   * Carries no fields, so all instances are interchangeable: equals is true for any two of them
   * and hashCode is always 0.
   */
  public static final class StudentV3ClassScheduleBrowRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object that) {
      if (PatchProxy.isSupport(new Object[]{that}, this, changeQuickRedirect, false, 7585, new Class[]{Object.class}, boolean.class)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{that}, this, changeQuickRedirect, false, 7585, new Class[]{Object.class}, boolean.class)).booleanValue();
      }
      if (that == this) return true;
      if (!(that instanceof StudentV3ClassScheduleBrowRequest)) return super.equals(that);
      StudentV3ClassScheduleBrowRequest that2 = ((StudentV3ClassScheduleBrowRequest) that);
      return true;
    }

    @Override
    public int hashCode() {
      // Has no PatchProxy check, unlike the other methods; the constant 0 agrees with equals being
      // true for every pair of instances.
      int code = 0;
      return code;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7586, new Class[0], Object.class)) {
        return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7586, new Class[0], Object.class));
      }
      return super.clone();
    }
  }

  /**
   * One entry of the response list. cellType is stored as received, and each other field is an
   * independent nullable reference that this class never fills or checks against cellType.
   */
  public static final class ClassV3Cell implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("cell_type")
    public int cellType;

    /**
     * Has no SerializedName, so Gson uses the key "clazz"; reserve and guide are likewise keyed by
     * their field names.
     */
    @e(id = 2)
    public Pb_StudentStudentCommon.OldClassInfoStruct clazz;

    @e(id = 3)
    public OtherClassStruct reserve;

    @e(id = 4)
    public OtherClassStruct guide;

    @e(id = 5)
    @SerializedName("level_eval")
    public OtherClassStruct levelEval;

    @e(id = 6)
    @SerializedName("level_upgrade_eval")
    public OtherClassStruct levelUpgradeEval;

    @Override
    public boolean equals(Object that) {
      if (PatchProxy.isSupport(new Object[]{that}, this, changeQuickRedirect, false, 7582, new Class[]{Object.class}, boolean.class)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{that}, this, changeQuickRedirect, false, 7582, new Class[]{Object.class}, boolean.class)).booleanValue();
      }
      if (that == this) return true;
      if (!(that instanceof ClassV3Cell)) return super.equals(that);
      ClassV3Cell that2 = ((ClassV3Cell) that);
      // Uses the same order and null rule as the response: cellType first, then each nested struct
      // through its own equals.
      if (this.cellType != that2.cellType) return false;
      if (!(this.clazz == null ? that2.clazz == null : this.clazz.equals(that2.clazz))) return false;
      if (!(this.reserve == null ? that2.reserve == null : this.reserve.equals(that2.reserve))) return false;
      if (!(this.guide == null ? that2.guide == null : this.guide.equals(that2.guide))) return false;
      if (!(this.levelEval == null ? that2.levelEval == null : this.levelEval.equals(that2.levelEval))) return false;
      if (!(this.levelUpgradeEval == null ? that2.levelUpgradeEval == null : this.levelUpgradeEval.equals(that2.levelUpgradeEval))) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7583, new Class[0], int.class)) {
        return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7583, new Class[0], int.class)).intValue();
      }
      // Hashes the same six fields that equals compares, in the same order, so equal cells always
      // hash alike.
      int code = 0;
      code = code * 31 + this.cellType;
      code = code * 31 + (this.clazz == null ? 0 : this.clazz.hashCode());
      code = code * 31 + (this.reserve == null ? 0 : this.reserve.hashCode());
      code = code * 31 + (this.guide == null ? 0 : this.guide.hashCode());
      code = code * 31 + (this.levelEval == null ? 0 : this.levelEval.hashCode());
      code = code * 31 + (this.levelUpgradeEval == null ? 0 : this.levelUpgradeEval.hashCode());
      return code;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7584, new Class[0], Object.class)) {
        return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7584, new Class[0], Object.class));
      }
      // Shallow copy: the clone points at the same nested structs as the original.
      return super.clone();
    }
  }
}
