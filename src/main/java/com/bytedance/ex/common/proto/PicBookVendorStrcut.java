/*
 * Holds a picture book vendor's id, name and logo image. equals compares all three with null-safe
 * checks, and hashCode folds them in the same order with the factor 31. clone copies shallowly,
 * and each method first defers to PatchProxy when changeQuickRedirect supplies a patch.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class PicBookVendorStrcut implements Serializable, Cloneable {
  public static ChangeQuickRedirect changeQuickRedirect;
  private static final long serialVersionUID = 0L;
  
  @e(id = 1)
  public int id;
  
  @e(id = 2)
  public String name;
  
  @e(id = 3)
  public ImageInfoStruct logo;
  
  public boolean equals(Object object) {

    if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5420, new Class[]{Object.class}, boolean.class)) {
      return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5420, new Class[]{Object.class}, boolean.class)).booleanValue();
    }   
    if (object == this)
      return true; 
    if (!(object instanceof PicBookVendorStrcut))
      return super.equals(object); 
    PicBookVendorStrcut that = (PicBookVendorStrcut)object;
    if (this.id != that.id)
      return false; 
    if (this.name != null ? 
      !this.name.equals(that.name) : 
      that.name != null)
      return false; 
    // Logo equality is decided by the logo's own equals when this side's logo is non-null.
    if (this.logo != null ? 
      !this.logo.equals(that.logo) : 
      that.logo != null)
      return false; 
    return true;
  }
  
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5421, new Class[0], int.class))
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5421, new Class[0], int.class)).intValue(); 
    int logoHash = 0;
    int nameHash;
    if (this.name != null) {
      nameHash = this.name.hashCode();
    } else {
      nameHash = 0;
    } 
    // A null name and a null logo each count as 0, so id 1 with both null gives (1 * 31 + 0) * 31
    // + 0 = 961.
    int result = (this.id + 0) * 31 + nameHash;
    if (this.logo != null)
      logoHash = this.logo.hashCode(); 
    return result * 31 + logoHash;
  }
  
  /**
   * The copy shares the same logo object as the original, because Object.clone copies references.
   */
  public Object clone() throws CloneNotSupportedException {
    return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5422, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5422, new Class[0], Object.class) : super.clone();
  }
}
