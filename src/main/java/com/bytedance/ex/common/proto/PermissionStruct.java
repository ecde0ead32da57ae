/*
 * Describes one permission: a key, a display name, whether it is granted, and a URL for granting
 * it, with grantUrl read from the JSON key grant_url. equals and hashCode cover all four fields in
 * the same order, treating null strings as equal to each other. The boolean contributes 1 or 0 to
 * the hash. Each method, clone included, first defers to a loaded Robust patch if PatchProxy
 * reports one.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Instances are plain mutable data; callers set the public fields directly.
 */
public final class PermissionStruct implements Serializable, Cloneable {

  /**
   * Fixed serial version; a different value would make previously serialized streams fail to
   * deserialize.
   */
  private static final long serialVersionUID = 0L;

  
  /**
   * 权限键
   */
  @e(
      id = 1
  )
  public String key;

  
  /**
   * 权限名称
   */
  @e(
      id = 2
  )
  public String name;

  
  /**
   * 权限是否授予
   */
  @e(
      id = 3
  )
  public boolean enabled;

  
  /**
   * 权限授予链接
   */
  @e(
      id = 4
  )
  @SerializedName("grant_url")
  public String grantUrl;

  @Override
  public boolean equals(Object obj) {
    // A registered patch takes over equals completely; its Boolean result is returned as is.
    if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5396, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5396, new Class[]{Object.class}, Boolean.TYPE));
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PermissionStruct)) {
      // Falls back to identity comparison, which is already known to be false at this point.
      return super.equals(obj);
    }
    PermissionStruct other = (PermissionStruct) obj;
    if (this.key != null ? !this.key.equals(other.key) : other.key != null) {
      return false;
    }
    
    if (this.name != null ? !this.name.equals(other.name) : other.name != null) {
      return false;
    }
    
    // Primitive compare; a granted and an ungranted permission with the same key and name are
    // unequal.
    if (this.enabled != other.enabled) {
      return false;
    }
    
    if (this.grantUrl != null ? !this.grantUrl.equals(other.grantUrl) : other.grantUrl != null) {
      return false;
    }
    
    return true;
  }

  @Override
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5397, new Class[0], Integer.TYPE)) {
      return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5397, new Class[0], Integer.TYPE));
    }
    int result = 0;
    result = result * 31 + (key != null ? key.hashCode() : 0);
    
    result = result * 31 + (name != null ? name.hashCode() : 0);
    
    // enabled maps to 1 or 0. With key, name and grantUrl all null and enabled true, the result is
    // ((0 * 31 + 0) * 31 + 1) * 31 + 0 = 31.
    result = result * 31 + (enabled ? 1 : 0);
    
    result = result * 31 + (grantUrl != null ? grantUrl.hashCode() : 0);
    
    return result;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5398, new Class[0], Object.class)) {
      return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5398, new Class[0], Object.class));
    }
    // Field-by-field shallow copy through Object.clone; the strings are shared with the original.
    return super.clone();
  }


  public static ChangeQuickRedirect changeQuickRedirect;
}
