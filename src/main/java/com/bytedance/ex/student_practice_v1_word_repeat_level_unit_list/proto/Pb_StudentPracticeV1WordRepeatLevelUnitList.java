/*
 * Holds the request and response for fetching the word-repeat level and unit list. The request has
 * no fields; the response carries an error number, error tips, a timestamp and a data wrapper
 * whose list holds one entry per level, each with a level type, a level number and a list of unit
 * numbers. Every method except the request's hashCode first lets PatchProxy return a patched
 * result through the class's static changeQuickRedirect. Equality and hashing recurse from the
 * response into the wrapper, then its list, then each level entry, so the whole tree is compared
 * by value.
 */
package com.bytedance.ex.student_practice_v1_word_repeat_level_unit_list.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentPracticeV1WordRepeatLevelUnitList {
  /**
   * Wraps the level entries so the response's data field holds one object rather than a bare list.
   */
  public static final class StudentPracticeV1WordRepeatLevelUnitList implements Serializable, Cloneable {

    // fields
    @e(
      Dl = e.a_2.REPEATED,  
      id = 1  
    )
    @SerializedName("level_unit")
    public List<StudentPracticeV1WordRepeatLevelUnit> levelUnit;

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @Override    
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8230, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8230, new Class[]{Object.class}, boolean.class);
      }        if (obj == this) {
        return true;
      }
  
      if (!(obj instanceof StudentPracticeV1WordRepeatLevelUnitList)) {
        return super.equals(obj);
      }
  
      StudentPracticeV1WordRepeatLevelUnitList o = (StudentPracticeV1WordRepeatLevelUnitList) obj;
  
      // List.equals compares elements pairwise in order, so the same levels in a different order
      // make two wrappers unequal; a null list and an empty list are also unequal.
      if (this.levelUnit != null ? !this.levelUnit.equals(o.levelUnit) : o.levelUnit != null) {
          return false;
      }
  
      return true;
    }
    @Override    
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8231, new Class[]{}, int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8231, new Class[]{}, int.class);
      }        int result = 0;
  
      // A null list adds 0 while an empty list adds 1, the List.hashCode of no elements, which
      // keeps the two apart just as equals does.
      result = 31 * result + (this.levelUnit != null ? this.levelUnit.hashCode() : 0);
  
      return result;
    }
    /**
     * Shallow copy: the clone shares the same List instance, so adding or removing levels through
     * either object shows in both.
     */
    @Override    
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8232, new Class[]{}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8232, new Class[]{}, Object.class);
      }        return super.clone();
    }    
  }

  /**
   * One level entry. Its fields are declared in annotation id order 2, 3, 1, while equals and
   * hashCode take them in id order, starting with levelType.
   */
  public static final class StudentPracticeV1WordRepeatLevelUnit implements Serializable, Cloneable {

    // fields
    @e(
      id = 2  
    )
    @SerializedName("level_no")
    public int levelNo;
    /**
     * Holds boxed Integers, so equality uses Integer.equals for each element and is sensitive to
     * order.
     */
    @e(
      Dl = e.a_2.REPEATED,  
      id = 3  
    )
    @SerializedName("unit_no")
    public List<Integer> unitNo;
    @e(
      id = 1  
    )
    @SerializedName("level_type")
    public int levelType;

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @Override    
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8227, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8227, new Class[]{Object.class}, boolean.class);
      }        if (obj == this) {
        return true;
      }
  
      if (!(obj instanceof StudentPracticeV1WordRepeatLevelUnit)) {
        return super.equals(obj);
      }
  
      StudentPracticeV1WordRepeatLevelUnit o = (StudentPracticeV1WordRepeatLevelUnit) obj;
  
      if (this.levelType != o.levelType) {
          return false;
      }
      if (this.levelNo != o.levelNo) {
          return false;
      }
      // A null unit list equals only another null, and an empty list differs from null.
      if (this.unitNo != null ? !this.unitNo.equals(o.unitNo) : o.unitNo != null) {
          return false;
      }
  
      return true;
    }
    @Override    
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8228, new Class[]{}, int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8228, new Class[]{}, int.class);
      }        int result = 0;
  
      // For example levelType 1, levelNo 2 and unitNo [3] give 1, then 31*1+2=33, then
      // 31*33+34=1057, where 34 is the List hash 31*1+3.
      result = 31 * result + this.levelType;
      result = 31 * result + this.levelNo;
      result = 31 * result + (this.unitNo != null ? this.unitNo.hashCode() : 0);
  
      return result;
    }
    /**
     * The clone shares the unitNo list with the original, so changing either list changes both.
     */
    @Override    
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8229, new Class[]{}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8229, new Class[]{}, Object.class);
      }        return super.clone();
    }    
  }

  /**
   * Carries no fields, so every two instances are equal under equals and share one hash.
   */
  public static final class StudentPracticeV1WordRepeatLevelUnitListRequest implements Serializable, Cloneable {

    // fields
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @Override    
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8233, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8233, new Class[]{Object.class}, boolean.class);
      }        if (obj == this) {
        return true;
      }
  
      if (!(obj instanceof StudentPracticeV1WordRepeatLevelUnitListRequest)) {
        return super.equals(obj);
      }
  
      StudentPracticeV1WordRepeatLevelUnitListRequest o = (StudentPracticeV1WordRepeatLevelUnitListRequest) obj;
  
  
      // Nothing is left to compare once the type matches, so any two requests are equal.
      return true;
    }
    @Override    
    public int hashCode() {
      // Always 0, because there are no fields to mix in, which keeps the hash consistent with
      // equals above.
      int result = 0;
  
  
      return result;
    }
    @Override    
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8234, new Class[]{}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8234, new Class[]{}, Object.class);
      }        return super.clone();
    }    
  }

  public static final class StudentPracticeV1WordRepeatLevelUnitListResponse implements Serializable, Cloneable {

    // fields
    @e(
      id = 1  
    )
    @SerializedName("err_no")
    public int errNo;
    @e(
      id = 2  
    )
    @SerializedName("err_tips")
    public String errTips;
    @e(
      id = 3  
    )
    public long ts;
    /**
     * With no SerializedName, Gson uses the key data; a null wrapper equals only another null and
     * adds 0 to the hash.
     */
    @e(
      id = 4  
    )
    public StudentPracticeV1WordRepeatLevelUnitList data;

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @Override    
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8235, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8235, new Class[]{Object.class}, boolean.class);
      }        if (obj == this) {
        return true;
      }
  
      if (!(obj instanceof StudentPracticeV1WordRepeatLevelUnitListResponse)) {
        return super.equals(obj);
      }
  
      StudentPracticeV1WordRepeatLevelUnitListResponse o = (StudentPracticeV1WordRepeatLevelUnitListResponse) obj;
  
      if (this.errNo != o.errNo) {
          return false;
      }
      if (this.errTips != null ? !this.errTips.equals(o.errTips) : o.errTips != null) {
          return false;
      }
      if (this.ts != o.ts) {
          return false;
      }
      // Delegates to the wrapper's equals, which in turn compares the level entries one by one.
      if (this.data != null ? !this.data.equals(o.data) : o.data != null) {
          return false;
      }
  
      return true;
    }
    @Override    
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8236, new Class[]{}, int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8236, new Class[]{}, int.class);
      }        int result = 0;
  
      result = 31 * result + this.errNo;
      result = 31 * result + (this.errTips != null ? this.errTips.hashCode() : 0);
      result = 31 * result + (int)( this.ts ^ ( this.ts >>> 32 ) );
      // The data term comes last, so its hash, and through it the hash of every level entry, feeds
      // into the result.
      result = 31 * result + (this.data != null ? this.data.hashCode() : 0);
  
      return result;
    }
    /**
     * Shallow copy: the clone and the original share one data wrapper, and through it the same
     * level list.
     */
    @Override    
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8237, new Class[]{}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8237, new Class[]{}, Object.class);
      }        return super.clone();
    }    
  }
}
