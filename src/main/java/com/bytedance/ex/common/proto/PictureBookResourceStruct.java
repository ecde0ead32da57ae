/*
 * Describes a picture book resource: cover, subject, vocabulary, level type and number, category,
 * content URL, sort tag, recommend reason and page count, with Gson keys set by SerializedName
 * where given. equals checks the fields in declaration order and stops at the first difference.
 * hashCode combines the same fields with the factor 31, so equal objects hash alike, and clone
 * returns a shallow copy. All three first hand control to PatchProxy when changeQuickRedirect
 * supplies a patch.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class PictureBookResourceStruct implements Serializable, Cloneable {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Kept at zero so the serialized form stays stable; changing it prevents reading instances
   * written earlier.
   */
  private static final long serialVersionUID = 0L;
  
  /**
   * cover, subject and vocabulary have no SerializedName, so their JSON keys follow Gson's naming
   * policy applied to the field names.
   */
  @e(id = 1)
  public ImageInfoStruct cover;
  
  @e(id = 2)
  public PicBookSubjectStrcut subject;
  
  @e(id = 3)
  public int vocabulary;
  
  @e(id = 4)
  @SerializedName(value = "level_type")
  public int levelType;
  
  @e(id = 5)
  @SerializedName(value = "level_no")
  public int levelNo;
  
  @e(id = 6)
  @SerializedName(value = "category_info")
  public PicBookCategorySysStruct categoryInfo;
  
  @e(id = 7)
  @SerializedName(value = "content_url")
  public String contentUrl;
  
  @e(id = 8)
  @SerializedName(value = "sort_tag_id")
  public int sortTagId;
  
  @e(id = 9)
  @SerializedName("recommend_reason_id")
  public int recommendReasonId;
  
  @e(id = 10)
  @SerializedName("pages_count")
  public int pagesCount;
  
  public boolean equals(Object object) {

    if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5423, new Class[]{Object.class}, boolean.class)) {
      return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5423, new Class[]{Object.class}, boolean.class)).booleanValue();
    }   
    if (object == this)
      return true; 
    if (!(object instanceof PictureBookResourceStruct))
      return super.equals(object); 
    PictureBookResourceStruct that = (PictureBookResourceStruct)object;
    if (this.cover != null ? 
      !this.cover.equals(that.cover) : 
      that.cover != null)
      return false; 
    if (this.subject != null ? 
      !this.subject.equals(that.subject) : 
      that.subject != null)
      return false; 
    if (this.vocabulary != that.vocabulary)
      return false; 
    if (this.levelType != that.levelType)
      return false; 
    if (this.levelNo != that.levelNo)
      return false; 
    if (this.categoryInfo != null ? 
      !this.categoryInfo.equals(that.categoryInfo) : 
      that.categoryInfo != null)
      return false; 
    if (this.contentUrl != null ? 
      !this.contentUrl.equals(that.contentUrl) : 
      that.contentUrl != null)
      return false; 
    if (this.sortTagId != that.sortTagId)
      return false; 
    if (this.recommendReasonId != that.recommendReasonId)
      return false; 
    // pagesCount is compared last, and its result becomes the answer only once every earlier field
    // has matched.
    return (this.pagesCount == that.pagesCount);
  }
  
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5424, new Class[0], int.class))
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5424, new Class[0], int.class)).intValue(); 
    // The seed is the cover hash times 31, or 0 if cover is null. With a null cover and subject,
    // vocabulary 3 and both level fields 0, the next line gives ((3 * 31 + 0) * 31 + 0) * 31 =
    // 89373.
    int result = (((this.cover != null) ? this.cover.hashCode() : 0) + 0) * 31;
    result = ((((result + ((this.subject != null) ? this.subject.hashCode() : 0)) * 31 + this.vocabulary) * 31 + this.levelType) * 31 + this.levelNo) * 31;
    result = (result + ((this.categoryInfo != null) ? this.categoryInfo.hashCode() : 0)) * 31;
    return (((result + ((this.contentUrl != null) ? this.contentUrl.hashCode() : 0)) * 31 + this.sortTagId) * 31 + this.recommendReasonId) * 31 + this.pagesCount;
  }
  
  public Object clone() throws CloneNotSupportedException {
    return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5425, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5425, new Class[0], Object.class) : super.clone();
  }
}
