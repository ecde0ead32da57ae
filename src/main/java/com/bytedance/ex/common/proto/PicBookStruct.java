/*
 * Holds one picture book's data as public fields: ids, names, cover, level and unit numbers,
 * reading figures, vendor, subject, pages, a student's progress, colour and flags. Gson reads and
 * writes these fields under the snake_case keys set by SerializedName, and the other fields follow
 * Gson's naming policy. equals, hashCode and clone each first ask PatchProxy whether
 * changeQuickRedirect carries a replacement, and return its result if so. Otherwise equals
 * compares every field in declaration order, hashCode folds the same fields with the factor 31,
 * and clone makes a shallow copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class PicBookStruct implements Serializable, Cloneable {
  /**
   * Patch redirect that PatchProxy consults at the start of equals, hashCode and clone; it is
   * static, so one value covers all instances.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Fixed at zero so Java serialization does not derive a UID from the class shape; changing it
   * stops previously serialized instances from being read back.
   */
  private static final long serialVersionUID = 0L;
  
  @e(id = 1)
  @SerializedName(value = "book_id")
  public int bookId;
  
  @e(id = 2)
  @SerializedName(value = "en_name")
  public String enName;
  
  @e(id = 3)
  @SerializedName(value = "cn_name")
  public String cnName;
  
  @e(id = 4)
  public ImageInfoStruct cover;
  
  @e(id = 5)
  @SerializedName(value = "student_count")
  public int studentCount;
  
  @e(id = 6)
  @SerializedName(value = "level_type")
  public int levelType;
  
  @e(id = 7)
  @SerializedName(value = "level_no")
  public int levelNo;
  
  @e(id = 8)
  @SerializedName(value = "unit_no")
  public int unitNo;
  
  @e(id = 9)
  public int vocabulary;
  
  @e(id = 10)
  @SerializedName(value = "read_seconds")
  public int readSeconds;
  
  @e(id = 11)
  public int type;
  
  @e(id = 12)
  public int status;
  
  @e(id = 13)
  public PicBookVendorStrcut vendor;
  
  @e(id = 14)
  public PicBookSubjectStrcut subject;
  
  @e(id = 15)
  public String lexile;
  
  @e(id = 16)
  public boolean recordable;
  
  /**
   * Compared and hashed through List.equals and List.hashCode, so element order matters and a null
   * list differs from an empty one in both methods.
   */
  @e(Dl = e.a_2.REPEATED, id = 17)
  @SerializedName(value = "page_list")
  public List<PicBookPageStruct> pageList;
  
  @e(id = 18)
  @SerializedName(value = "student_progress")
  public PicBookProgress studentProgress;
  
  @e(id = 19)
  @SerializedName("bg_color")
  public String bgColor;
  
  @e(id = 20)
  public boolean unlocked;
  
  @e(id = 21)
  @SerializedName("audio_sex")
  public int audioSex;
  
  public boolean equals(Object object) {

    if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5414, new Class[]{Object.class}, boolean.class)) {
      return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5414, new Class[]{Object.class}, boolean.class)).booleanValue();
    }   
    if (object == this)
      return true; 
    // A null argument or one of another type falls to Object.equals, which tests identity and so
    // returns false here, since identity was already tested above.
    if (!(object instanceof PicBookStruct))
      return super.equals(object); 
    PicBookStruct that = (PicBookStruct)object;
    if (this.bookId != that.bookId)
      return false; 
    // Each reference field uses the same null-safe pattern: two nulls match, one null differs,
    // otherwise the field's own equals decides, and the first mismatch returns false.
    String str = this.enName;
    if (str != null ? 
      !str.equals(that.enName) : 
      that.enName != null)
      return false; 
    str = this.cnName;
    if (str != null ? 
      !str.equals(that.cnName) : 
      that.cnName != null)
      return false; 
    if (this.cover != null ? 
      !this.cover.equals(that.cover) : 
      that.cover != null)
      return false; 
    if (this.studentCount != that.studentCount)
      return false; 
    if (this.levelType != that.levelType)
      return false; 
    if (this.levelNo != that.levelNo)
      return false; 
    if (this.unitNo != that.unitNo)
      return false; 
    if (this.vocabulary != that.vocabulary)
      return false; 
    if (this.readSeconds != that.readSeconds)
      return false; 
    if (this.type != that.type)
      return false; 
    if (this.status != that.status)
      return false; 
    if (this.vendor != null ? 
      !this.vendor.equals(that.vendor) : 
      that.vendor != null)
      return false; 
    if (this.subject != null ? 
      !this.subject.equals(that.subject) : 
      that.subject != null)
      return false; 
    str = this.lexile;
    if (str != null ? 
      !str.equals(that.lexile) : 
      that.lexile != null)
      return false; 
    if (this.recordable != that.recordable)
      return false; 
    if (this.pageList != null ? 
      !this.pageList.equals(that.pageList) : 
      that.pageList != null)
      return false; 
    if (this.studentProgress != null ? 
      !this.studentProgress.equals(that.studentProgress) : 
      that.studentProgress != null)
      return false; 
    str = this.bgColor;
    if (str != null ? 
      !str.equals(that.bgColor) : 
      that.bgColor != null)
      return false; 
    if (this.unlocked != that.unlocked)
      return false; 
    return (this.audioSex == that.audioSex);
  }
  
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5415, new Class[0], int.class))
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5415, new Class[0], int.class)).intValue(); 
    // Each field is added and the running sum multiplied by 31, in the order equals checks them,
    // so equal objects hash alike; a field added to equals must be folded in here too. Overflow
    // simply wraps. With bookId = 1 this first step gives 31.
    int result = (this.bookId + 0) * 31;
    String str = this.enName;
    result = (result + ((str != null) ? str.hashCode() : 0)) * 31;
    str = this.cnName;
    result = (result + ((str != null) ? str.hashCode() : 0)) * 31;
    result = (((((((((result + ((this.cover != null) ? this.cover.hashCode() : 0)) * 31 + this.studentCount) * 31 + this.levelType) * 31 + this.levelNo) * 31 + this.unitNo) * 31 + this.vocabulary) * 31 + this.readSeconds) * 31 + this.type) * 31 + this.status) * 31;
    result = (result + ((this.vendor != null) ? this.vendor.hashCode() : 0)) * 31;
    result = (result + ((this.subject != null) ? this.subject.hashCode() : 0)) * 31;
    str = this.lexile;
    // recordable counts as 1 or 0, the same encoding used for unlocked further down.
    result = ((result + ((str != null) ? str.hashCode() : 0)) * 31 + (this.recordable ? 1 : 0)) * 31;
    result = (result + ((this.pageList != null) ? this.pageList.hashCode() : 0)) * 31;
    result = (result + ((this.studentProgress != null) ? this.studentProgress.hashCode() : 0)) * 31;
    str = this.bgColor;
    return ((result + ((str != null) ? str.hashCode() : 0)) * 31 + (this.unlocked ? 1 : 0)) * 31 + this.audioSex;
  }
  
  /**
   * Object.clone copies field by field, so cover, vendor, subject, studentProgress and the
   * pageList are shared with the original. Since the class implements Cloneable, super.clone does
   * not throw here.
   */
  public Object clone() throws CloneNotSupportedException {
    return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5416, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5416, new Class[0], Object.class) : super.clone();
  }
}
