/*
 * Defines the request and response for fetching a lesson's exercise details, plus the per-level
 * record that the response lists. The request holds only a lesson id. The response holds an error
 * code, tip text and a list of HomeworkDetailStruct, and each of these nests a list of
 * HomeworkStruct question data along with level, unit and lesson numbers, a title and a level
 * type. All three types compare and hash field by field and clone shallowly. Every such method
 * except the request's hashCode first lets PatchProxy, through the class's static
 * changeQuickRedirect, dispatch the call and return its result in place of the body.
 */
package com.bytedance.ex.student_class_v1_homework_detail.proto;

import com.bytedance.ex.common.proto.HomeworkStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Only a namespace for the three nested message types; nothing is stored at this level.
 */
public final class Pb_StudentClassV1HomeworkDetail {
  /**
   * Request body whose only content is the lesson id, so equality and hashing reduce to that one
   * int.
   */
  public static final class StudentV1HomeworkDetailRequest implements Serializable, Cloneable {
    /**
     * 课程ID
     */
    @e(
        id = 1
    )
    @SerializedName("lesson_id")
    public int lessonId;

    @Override
    public boolean equals(Object obj) {
      // If PatchProxy says this method is redirected, the dispatched result is returned and the
      // comparison below is skipped.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7364, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7364, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) return true;
      // Object.equals is identity, which the check above has already excluded, so objects of other
      // types compare false.
      if (!(obj instanceof StudentV1HomeworkDetailRequest)) return super
          .equals(obj);
      StudentV1HomeworkDetailRequest other = (StudentV1HomeworkDetailRequest) obj;
      if (this.lessonId != other.lessonId) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // This hash is simply the lesson id itself: with lessonId 42, the result is 0 * 31 + 42 =
      // 42.
      int hash = 0;
      hash = hash * 31 + this.lessonId;
      return hash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7365, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7365, new Class[0], Object.class);
      }

      // Object.clone gives a field copy; with only a primitive field, the clone is fully
      // independent.
      return super.clone();
    }

    /**
     * Fixed explicitly so the serialized form does not depend on a computed class id.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Static, so it is one value for all requests and is read by the PatchProxy checks above.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  }

  public static final class StudentV1HomeworkDetailResponse implements Serializable, Cloneable {
    /**
     * 错误码
     */
    @e(
        id = 1
    )
    @SerializedName("err_no")
    public int errNo;

    /**
     * 错误提示信息
     */
    @e(
        id = 2
    )
    @SerializedName("err_tips")
    public String errTips;

    /**
     * 课时包含的底层练习列表
     */
    @e(
        id = 3,
        Dl = e.a_2.REPEATED
    )
    public List<HomeworkDetailStruct> data;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7366, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7366, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) return true;
      if (!(obj instanceof StudentV1HomeworkDetailResponse)) return super
          .equals(obj);
      StudentV1HomeworkDetailResponse other = (StudentV1HomeworkDetailResponse) obj;
      // Fields are compared cheapest first; the list comparison runs only if the code and tips
      // already match.
      if (this.errNo != other.errNo) return false;
      if (this.errTips == null ? other.errTips != null : ! this.errTips.equals(other.errTips)) return false;
      // List.equals compares the HomeworkDetailStruct entries in order, using the struct's equals
      // defined further down.
      if (this.data == null ? other.data != null : ! this.data.equals(other.data)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7367, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7367, new Class[0], int.class);
      }
      int hash = 0;
      // For example errNo 1, null errTips and null data give 1, then 31, then 961.
      hash = hash * 31 + this.errNo;
      hash = hash * 31 + (this.errTips == null ? 0 : this.errTips.hashCode());
      hash = hash * 31 + (this.data == null ? 0 : this.data.hashCode());
      return hash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7368, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7368, new Class[0], Object.class);
      }

      // Shallow: the clone shares the original's data list and the struct objects inside it.
      return super.clone();
    }

    /**
     * Kept at zero like the other message types here.
     */
    private static final long serialVersionUID = 0L;

    public static ChangeQuickRedirect changeQuickRedirect;
  }

  /**
   * One entry in the response's data list, which describes a single level; its nested questionData
   * list holds HomeworkStruct items.
   */
  public static final class HomeworkDetailStruct implements Serializable, Cloneable {
    /**
     * 关卡号
     */
    @e(
        id = 1
    )
    @SerializedName("level_no")
    public int levelNo;

    /**
     * 单元号
     */
    @e(
        id = 2
    )
    @SerializedName("unit_no")
    public int unitNo;

    /**
     * 课程号
     */
    @e(
        id = 3
    )
    @SerializedName("lesson_no")
    public int lessonNo;

    /**
     * 课程名
     */
    @e(
        id = 4
    )
    @SerializedName("lesson_title")
    public String lessonTitle;

    /**
     * 底层练习数据
     */
    @e(
        id = 5,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("question_data")
    public List<HomeworkStruct> questionData;

    /**
     * 游戏类型
     */
    @e(
        id = 6
    )
    @SerializedName("level_type")
    public int levelType;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7361, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7361, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) return true;
      if (!(obj instanceof HomeworkDetailStruct)) return super
          .equals(obj);
      HomeworkDetailStruct other = (HomeworkDetailStruct) obj;
      if (this.levelNo != other.levelNo) return false;
      if (this.unitNo != other.unitNo) return false;
      if (this.lessonNo != other.lessonNo) return false;
      // A null title matches only another null title; otherwise String.equals decides.
      if (this.lessonTitle == null ? other.lessonTitle != null : ! this.lessonTitle.equals(other.lessonTitle)) return false;
      // The question lists are compared in order through List.equals, so each element's own equals
      // decides the match.
      if (this.questionData == null ? other.questionData != null : ! this.questionData.equals(other.questionData)) return false;
      if (this.levelType != other.levelType) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7362, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7362, new Class[0], int.class);
      }
      // For example levelNo 1, unitNo 2, lessonNo 3, null title, null questionData and levelType 4
      // give 1, 33, 1026, 31806, 985986, then 30565570.
      int hash = 0;
      hash = hash * 31 + this.levelNo;
      hash = hash * 31 + this.unitNo;
      hash = hash * 31 + this.lessonNo;
      hash = hash * 31 + (this.lessonTitle == null ? 0 : this.lessonTitle.hashCode());
      hash = hash * 31 + (this.questionData == null ? 0 : this.questionData.hashCode());
      hash = hash * 31 + this.levelType;
      return hash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7363, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7363, new Class[0], Object.class);
      }

      // Shallow copy: the questionData list is shared with the original, so adding to or removing
      // from it affects both.
      return super.clone();
    }

    /**
     * Fixed at zero, matching the request and response types.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Static and therefore shared by every struct instance, consulted before each guarded method
     * body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  }
}
