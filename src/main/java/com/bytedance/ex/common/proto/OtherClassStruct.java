/*
 * Holds an optional image and video, a name, description text, and current and next level types
 * and numbers, and gives them value equality, a matching hash and a shallow copy. equals and
 * hashCode visit the eight fields in the same order, ascending by annotation id, so equal
 * instances always hash alike. Each method first defers to PatchProxy when a replacement is
 * registered through the shared static changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class OtherClassStruct
  implements Serializable, Cloneable
{
  public static ChangeQuickRedirect changeQuickRedirect;
  private static final long serialVersionUID = 0L;
  @com.bytedance.rpc.annotation.e(id=1)
  public ImageInfoStruct image;
  @com.bytedance.rpc.annotation.e(id=6)
  @SerializedName("level_no")
  public int levelNo;
  @com.bytedance.rpc.annotation.e(id=5)
  @SerializedName("level_type")
  public int levelType;
  @com.bytedance.rpc.annotation.e(id=3)
  public String name;
  @com.bytedance.rpc.annotation.e(id=8)
  @SerializedName("next_level_no")
  public int nextLevelNo;
  @com.bytedance.rpc.annotation.e(id=7)
  @SerializedName("next_level_type")
  public int nextLevelType;
  @com.bytedance.rpc.annotation.e(id=4)
  @SerializedName("desc_text")
  public String descText;
  @com.bytedance.rpc.annotation.e(id=2)
  public VideoInfoStruct video;
  
  public final boolean equals(Object object)
  {
    if (PatchProxy.isSupport(new Object[] { object }, this, changeQuickRedirect, false, 5362, new Class[] { Object.class }, Boolean.TYPE)) {
      return (Boolean)PatchProxy.accessDispatch(new Object[] { object }, this, changeQuickRedirect, false, 5362, new Class[] { Object.class }, Boolean.TYPE);
    }
    if (object == this) {
      return true;
    }
    if (!(object instanceof OtherClassStruct)) {
      return super.equals(object);
    }
    OtherClassStruct other = (OtherClassStruct)object;
    // One Object local is reused for all four reference fields. The String casts below only fix
    // the static type, since the run-time class picks which equals runs either way.
    Object field = this.image;
    if (field != null)
    {
      if (!field.equals(other.image)) {
        return false;
      }
    }
    else if (other.image != null) {
      return false;
    }
    field = this.video;
    if (field != null)
    {
      if (!field.equals(other.video)) {
        return false;
      }
    }
    else if (other.video != null) {
      return false;
    }
    field = this.name;
    if (field != null)
    {
      if (!((String)field).equals(other.name)) {
        return false;
      }
    }
    else if (other.name != null) {
      return false;
    }
    field = this.descText;
    if (field != null)
    {
      if (!((String)field).equals(other.descText)) {
        return false;
      }
    }
    else if (other.descText != null) {
      return false;
    }
    // The four level ints are compared only after every reference field matched, and the last
    // comparison returns its result directly.
    if (this.levelType != other.levelType) {
      return false;
    }
    if (this.levelNo != other.levelNo) {
      return false;
    }
    if (this.nextLevelType != other.nextLevelType) {
      return false;
    }
    return this.nextLevelNo == other.nextLevelNo;
  }
  
  public final int hashCode()
  {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5363, new Class[0], Integer.TYPE)) {
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5363, new Class[0], Integer.TYPE)).intValue();
    }
    // Same 31-multiplier chain as equals' field order, with null references adding 0. With every
    // reference null and only levelType set to 1, the last four steps give 1, 31, 961 and 29791.
    int hash = (this.image != null ? this.image.hashCode() : 0) + 0;
    hash = hash * 31 + (this.video != null ? this.video.hashCode() : 0);
    hash = hash * 31 + (this.name != null ? this.name.hashCode() : 0);
    hash = hash * 31 + (this.descText != null ? this.descText.hashCode() : 0);
    hash = hash * 31 + this.levelType;
    hash = hash * 31 + this.levelNo;
    hash = hash * 31 + this.nextLevelType;
    return hash * 31 + this.nextLevelNo;
  }
  
  public Object clone()
    throws CloneNotSupportedException
  {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5364, new Class[0], Object.class)) {
      return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5364, new Class[0], Object.class);
    }
    // Shallow copy: the image and video objects are shared with the original, not duplicated.
    return super.clone();
  }
}
