/*
 * Holds one picture-book page: its text, an audio id read from the JSON key audio_id, and a nested
 * ImageInfoStruct image. equals and hashCode treat null fields as matching nulls and hand the
 * image to its own equals and hashCode. Pages are therefore compared by image content only as far
 * as ImageInfoStruct defines it. clone copies references, including the image. Each method defers
 * to a loaded Robust patch when PatchProxy reports one.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class PicBookPageStruct implements Serializable, Cloneable {

  private static final long serialVersionUID = 0L;

  
  @e(
      id = 1
  )
  public String text;

  
  @e(
      id = 2
  )
  @SerializedName("audio_id")
  public String audioId;

  
  /**
   * Nested object; a cloned page refers to the same ImageInfoStruct instance, so changing the
   * image through one page changes it for both.
   */
  @e(
      id = 3
  )
  public ImageInfoStruct image;

  @Override
  public boolean equals(Object obj) {
    // A registered patch replaces equals and its Boolean result is returned directly.
    if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5405, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5405, new Class[]{Object.class}, Boolean.TYPE));
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PicBookPageStruct)) {
      // Object.equals falls back to identity, already false here, so non-pages and null are
      // unequal.
      return super.equals(obj);
    }
    PicBookPageStruct other = (PicBookPageStruct) obj;
    if (this.text != null ? !this.text.equals(other.text) : other.text != null) {
      return false;
    }
    
    if (this.audioId != null ? !this.audioId.equals(other.audioId) : other.audioId != null) {
      return false;
    }
    
    // Delegates to the image's own equals; two null images match, and one null does not.
    if (this.image != null ? !this.image.equals(other.image) : other.image != null) {
      return false;
    }
    
    return true;
  }

  @Override
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5406, new Class[0], Integer.TYPE)) {
      return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5406, new Class[0], Integer.TYPE));
    }
    int result = 0;
    result = result * 31 + (text != null ? text.hashCode() : 0);
    
    result = result * 31 + (audioId != null ? audioId.hashCode() : 0);
    
    // A null image adds 0, otherwise whatever its own hashCode returns.
    result = result * 31 + (image != null ? image.hashCode() : 0);
    
    return result;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5407, new Class[0], Object.class)) {
      return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5407, new Class[0], Object.class));
    }
    // Shallow copy: the text, audio id and image references are shared with the original.
    return super.clone();
  }


  public static ChangeQuickRedirect changeQuickRedirect;
}
