/*
 * Carries two nullable display texts, one for full-screen mode and one for non-full-screen mode,
 * mapped by Gson to full_screen and un_full_screen. equals matches both strings null-safely.
 * hashCode mixes them in the same order, so swapping the two texts changes the hash. A loaded
 * Robust patch, when present, replaces any of the three methods.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * 手机屏幕模式
 */
public final class PhoneScreen implements Serializable, Cloneable {

  private static final long serialVersionUID = 0L;

  
  /**
   * 全屏模式文言
   */
  @e(
      id = 1
  )
  @SerializedName("full_screen")
  public String fullScreen;

  
  /**
   * 非全屏模式文言
   */
  @e(
      id = 2
  )
  @SerializedName("un_full_screen")
  public String unFullScreen;

  @Override
  public boolean equals(Object obj) {
    // A registered patch for equals returns its own Boolean and skips the comparison below.
    if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5399, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5399, new Class[]{Object.class}, Boolean.TYPE));
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PhoneScreen)) {
      // Identity comparison through Object.equals, already known false here, so other types and
      // null give false.
      return super.equals(obj);
    }
    PhoneScreen other = (PhoneScreen) obj;
    // Null-safe: two nulls match, and one null against a value does not.
    if (this.fullScreen != null ? !this.fullScreen.equals(other.fullScreen) : other.fullScreen != null) {
      return false;
    }
    
    if (this.unFullScreen != null ? !this.unFullScreen.equals(other.unFullScreen) : other.unFullScreen != null) {
      return false;
    }
    
    return true;
  }

  @Override
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5400, new Class[0], Integer.TYPE)) {
      return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5400, new Class[0], Integer.TYPE));
    }
    int result = 0;
    // Order matters. fullScreen = "a" with unFullScreen null hashes to 97 * 31 = 3007, while the
    // swap gives 97.
    result = result * 31 + (fullScreen != null ? fullScreen.hashCode() : 0);
    
    result = result * 31 + (unFullScreen != null ? unFullScreen.hashCode() : 0);
    
    return result;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5401, new Class[0], Object.class)) {
      return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5401, new Class[0], Object.class));
    }
    // Shallow copy; both texts are shared with the original.
    return super.clone();
  }


  public static ChangeQuickRedirect changeQuickRedirect;
}
