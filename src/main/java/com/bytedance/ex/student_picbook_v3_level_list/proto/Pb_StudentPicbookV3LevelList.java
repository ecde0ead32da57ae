/*
 * Holds the Gson-mapped classes for a level list call. A response carries an error number, error
 * tips, a timestamp and a data object, and that data object holds a list of level entries, each
 * with a type, a number and display text. The request class has no instance fields. equals and
 * hashCode follow this nesting, so two responses are equal only when their level lists match entry
 * by entry in the same order. Every equals, hashCode and clone except the request's hashCode first
 * asks Robust's PatchProxy whether a replacement is installed, and if one is, it returns that
 * result instead.
 */
package com.bytedance.ex.student_picbook_v3_level_list.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentPicbookV3LevelList {

  public static final class StudentPicbookV3LevelListResponse implements Serializable, Cloneable {
    /**
     * Static hook that every PatchProxy.isSupport call in this class is given.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept fixed so that instances serialized earlier can still be read, as long as this value
     * stays unchanged.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Gson reads and writes this field under the JSON key err_no.
     */
    @e(id = 1) @SerializedName("err_no") public int errNo;

    @e(id = 2) @SerializedName("err_tips") public String errTips;

    @e(id = 3) public long ts;

    /**
     * May be null when the payload has no data; equals and hashCode both handle null.
     */
    @e(id = 4) public StudentPicbookV3LevelListData data;

    @Override
    public boolean equals(Object obj) {
      // If a patch is installed for equals, its boxed Boolean is unwrapped and returned, and the
      // field checks below are skipped.
      if (PatchProxy.isSupport(new Object[] {obj}, this, changeQuickRedirect, false, 8142, new Class[] {Object.class}, boolean.class)) {
        return ((Boolean)PatchProxy.accessDispatch(new Object[] {obj}, this, changeQuickRedirect, false, 8142, new Class[] {Object.class}, boolean.class)).booleanValue();
      }
      if (obj == this) {
        return true;
      }
      // null and objects of other types end up here. super is Object, whose equals compares
      // identity, and since obj is not this the result is false.
      if (!(obj instanceof StudentPicbookV3LevelListResponse)) {
        return super.equals(obj);
      }
      StudentPicbookV3LevelListResponse other = (StudentPicbookV3LevelListResponse) obj;
      if (this.errNo != other.errNo) {
        return false;
      }
      // Null-safe comparison: two null tips match, but null against a non-null value does not.
      if (this.errTips != null ?
          !this.errTips.equals(other.errTips) : other.errTips != null) {
        return false;
      }
      if (this.ts != other.ts) {
        return false;
      }
      // Goes on to StudentPicbookV3LevelListData.equals, which compares the level lists.
      if (this.data != null ?
          !this.data.equals(other.data) : other.data != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8143, new Class[0], int.class)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8143, new Class[0], int.class)).intValue();
      }
      // Folds the same four fields that equals checks, multiplying by 31 at each step. For
      // example, errNo 1 with every other field null or zero goes 1, 31, 961, then 29791.
      int ret = 0;
      ret = ret * 31 + errNo;
      ret = ret * 31 + (errTips != null ? errTips.hashCode() : 0);
      // Reduces the 64-bit ts to 32 bits by XORing its high half into its low half, as
      // Long.hashCode does; ts 0x100000001 gives 0.
      ret = ret * 31 + (int) (ts ^ ts >>> 32);
      ret = ret * 31 + (data != null ? data.hashCode() : 0);
      return ret;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8144, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8144, new Class[0], Object.class);
      }
      // Object.clone makes a shallow copy, so the clone shares the same errTips string and data
      // object with the original.
      return super.clone();
    }

  }

  public static final class StudentPicbookV3LevelListRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[] {obj}, this, changeQuickRedirect, false, 8140, new Class[] {Object.class}, boolean.class)) {
        return ((Boolean)PatchProxy.accessDispatch(new Object[] {obj}, this, changeQuickRedirect, false, 8140, new Class[] {Object.class}, boolean.class)).booleanValue();
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentPicbookV3LevelListRequest)) {
        return super.equals(obj);
      }
      StudentPicbookV3LevelListRequest other = (StudentPicbookV3LevelListRequest) obj;
      // With no instance fields to compare, any two requests are equal.
      return true;
    }

    @Override
    public int hashCode() {
      // A constant 0 keeps hashCode consistent with equals, which treats every request as equal to
      // every other.
      int ret = 0;
      return ret;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8141, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8141, new Class[0], Object.class);
      }
      return super.clone();
    }

  }

  public static final class StudentPicbookV3LevelListData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    /**
     * Gson key level_list. Since List.equals and List.hashCode depend on position, the order of
     * entries matters.
     */
    @e(Dl = e.a_2.REPEATED, id = 1) @SerializedName("level_list") public List<StudentPicbookV3Level> levelList;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[] {obj}, this, changeQuickRedirect, false, 8137, new Class[] {Object.class}, boolean.class)) {
        return ((Boolean)PatchProxy.accessDispatch(new Object[] {obj}, this, changeQuickRedirect, false, 8137, new Class[] {Object.class}, boolean.class)).booleanValue();
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentPicbookV3LevelListData)) {
        return super.equals(obj);
      }
      StudentPicbookV3LevelListData other = (StudentPicbookV3LevelListData) obj;
      // List.equals compares element by element using StudentPicbookV3Level.equals, so the same
      // levels in a different order are not equal; two null lists are equal.
      if (this.levelList != null ?
          !this.levelList.equals(other.levelList) : other.levelList != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8138, new Class[0], int.class)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8138, new Class[0], int.class)).intValue();
      }
      int ret = 0;
      // List.hashCode builds its value from each entry's hashCode in order, so equal lists give
      // equal hashes.
      ret = ret * 31 + (levelList != null ? levelList.hashCode() : 0);
      return ret;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8139, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8139, new Class[0], Object.class);
      }
      // This is a shallow copy: the clone shares the same list, so adding to or removing from it
      // also changes the original.
      return super.clone();
    }

  }

  public static final class StudentPicbookV3Level implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    /**
     * Gson key level_type.
     */
    @e(id = 1) @SerializedName("level_type") public int levelType;

    @e(id = 2) @SerializedName("level_no") public int levelNo;

    /**
     * Gson key level_text; may be null.
     */
    @e(id = 3) @SerializedName("level_text") public String levelText;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[] {obj}, this, changeQuickRedirect, false, 8134, new Class[] {Object.class}, boolean.class)) {
        return ((Boolean)PatchProxy.accessDispatch(new Object[] {obj}, this, changeQuickRedirect, false, 8134, new Class[] {Object.class}, boolean.class)).booleanValue();
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentPicbookV3Level)) {
        return super.equals(obj);
      }
      StudentPicbookV3Level other = (StudentPicbookV3Level) obj;
      // The ints are compared first, then the text is compared null-safely.
      if (this.levelType != other.levelType) {
        return false;
      }
      if (this.levelNo != other.levelNo) {
        return false;
      }
      if (this.levelText != null ?
          !this.levelText.equals(other.levelText) : other.levelText != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8135, new Class[0], int.class)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8135, new Class[0], int.class)).intValue();
      }
      // For example, levelType 1, levelNo 2 and a null levelText give 1, then 33, then 1023.
      int ret = 0;
      ret = ret * 31 + levelType;
      ret = ret * 31 + levelNo;
      ret = ret * 31 + (levelText != null ? levelText.hashCode() : 0);
      return ret;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8136, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8136, new Class[0], Object.class);
      }
      return super.clone();
    }

  }
}
