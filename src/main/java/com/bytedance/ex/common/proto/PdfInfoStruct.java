/*
 * Holds three nullable strings describing a PDF: a name, a PDF name and a link. Gson reads pdfName
 * under the key pdf_name and the others under their field names. equals, hashCode and clone each
 * defer to a Robust patch when one is loaded. Otherwise they compare and hash all three strings in
 * declaration order, or make a shallow copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * PDF信息
 */
public final class PdfInfoStruct implements Serializable, Cloneable {

  private static final long serialVersionUID = 0L;

  
  @e(
      id = 1
  )
  public String name;

  
  @e(
      id = 2
  )
  @SerializedName("pdf_name")
  public String pdfName;

  
  /**
   * 链接
   */
  @e(
      id = 3
  )
  public String url;

  @Override
  public boolean equals(Object obj) {
    // When a patch for this method is registered, its Boolean result is returned and the field
    // checks below do not run.
    if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5393, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5393, new Class[]{Object.class}, Boolean.TYPE));
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PdfInfoStruct)) {
      // Object.equals is identity-based, and identity was already ruled out, so other types, and
      // null, compare unequal.
      return super.equals(obj);
    }
    PdfInfoStruct other = (PdfInfoStruct) obj;
    // Null-safe check: both null counts as a match, and only one null is a mismatch.
    if (this.name != null ? !this.name.equals(other.name) : other.name != null) {
      return false;
    }
    
    if (this.pdfName != null ? !this.pdfName.equals(other.pdfName) : other.pdfName != null) {
      return false;
    }
    
    if (this.url != null ? !this.url.equals(other.url) : other.url != null) {
      return false;
    }
    
    return true;
  }

  @Override
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5394, new Class[0], Integer.TYPE)) {
      return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5394, new Class[0], Integer.TYPE));
    }
    int result = 0;
    // With all fields null the hash is 0. With only name = "a", the hash is 97 * 31 * 31 = 93217,
    // because the two later steps each multiply by 31.
    result = result * 31 + (name != null ? name.hashCode() : 0);
    
    result = result * 31 + (pdfName != null ? pdfName.hashCode() : 0);
    
    result = result * 31 + (url != null ? url.hashCode() : 0);
    
    return result;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5395, new Class[0], Object.class)) {
      return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5395, new Class[0], Object.class));
    }
    // Shallow copy: the clone refers to the same String objects.
    return super.clone();
  }


  public static ChangeQuickRedirect changeQuickRedirect;
}
