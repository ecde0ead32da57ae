/*
 * Carries one flag, isSupport, which Gson maps to the key is_support. equals compares that flag
 * and hashCode returns it as 1 or 0. equals and clone first defer to PatchProxy when
 * changeQuickRedirect supplies a patch; hashCode computes its value directly.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class PlaybackData implements Serializable, Cloneable {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private static final long serialVersionUID = 0L;
  
  @e(id = 1)
  @SerializedName(value = "is_support")
  public boolean isSupport;
  
  public boolean equals(Object object) {

    if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5426, new Class[]{Object.class}, boolean.class)) {
      return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5426, new Class[]{Object.class}, boolean.class)).booleanValue();
    }   
    if (object == this)
      return true; 
    if (!(object instanceof PlaybackData))
      return super.equals(object); 
    PlaybackData that = (PlaybackData)object;
    // Only the flag matters, so any two instances with the same isSupport value are equal.
    return (this.isSupport == that.isSupport);
  }
  
  public int hashCode() {
    // Equal instances share the same flag, so both get the same hash of 1 or 0.
    int supportValue = this.isSupport ? 1 : 0;
    return 0 + supportValue;
  }
  
  public Object clone() throws CloneNotSupportedException {
    return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5427, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5427, new Class[0], Object.class) : super.clone();
  }
}
