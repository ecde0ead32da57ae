/*
 * Holds one picture-book category entry: an int id, a name and a value string. Gson uses each
 * field name as the JSON key. equals checks id first, then the two strings null-safely, and
 * hashCode mixes the same three fields in the same order. clone is a shallow copy. A loaded Robust
 * patch, if PatchProxy reports one, replaces any of these methods.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * 绘本类型结构体
 */
public final class PicBookCategorySysStruct implements Serializable, Cloneable {

  private static final long serialVersionUID = 0L;

  
  /**
   * id
   */
  @e(
      id = 1
  )
  public int id;

  
  /**
   * 名称
   */
  @e(
      id = 2
  )
  public String name;

  
  @e(
      id = 3
  )
  public String value;

  @Override
  public boolean equals(Object obj) {
    // If a patch is registered for equals, its Boolean result is returned and nothing below runs.
    if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5402, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5402, new Class[]{Object.class}, Boolean.TYPE));
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PicBookCategorySysStruct)) {
      // Other types and null compare unequal, because Object.equals is identity-based and identity
      // already failed.
      return super.equals(obj);
    }
    PicBookCategorySysStruct other = (PicBookCategorySysStruct) obj;
    // The cheap int id is compared before the strings, so differing ids exit without any string
    // comparison.
    if (this.id != other.id) {
      return false;
    }
    
    if (this.name != null ? !this.name.equals(other.name) : other.name != null) {
      return false;
    }
    
    if (this.value != null ? !this.value.equals(other.value) : other.value != null) {
      return false;
    }
    
    return true;
  }

  @Override
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5403, new Class[0], Integer.TYPE)) {
      return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5403, new Class[0], Integer.TYPE));
    }
    int result = 0;
    // With id = 2 and both strings null, the result is 2 * 31 * 31 = 1922.
    result = result * 31 + id;
    
    result = result * 31 + (name != null ? name.hashCode() : 0);
    
    result = result * 31 + (value != null ? value.hashCode() : 0);
    
    return result;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5404, new Class[0], Object.class)) {
      return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5404, new Class[0], Object.class));
    }
    // Object.clone copies the id and shares the two String references.
    return super.clone();
  }


  public static ChangeQuickRedirect changeQuickRedirect;
}
