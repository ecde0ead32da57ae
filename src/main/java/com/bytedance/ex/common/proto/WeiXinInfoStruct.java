/*
 * Carries two strings under the JSON keys wx_avatar_url and wx_nickname, with equals, hashCode and
 * clone built on both. Each method first returns PatchProxy's dispatched result if its support
 * check passes.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class WeiXinInfoStruct implements Serializable, Cloneable {
  private static final long serialVersionUID = 0L;

  public static ChangeQuickRedirect changeQuickRedirect;
  @e(id = 1)
  @SerializedName("wx_avatar_url")
  public String wxAvatarUrl;

  @e(id = 2)
  @SerializedName("wx_nickname")
  public String wxNickname;

  /**
   * The strings compare by content, and a null field matches only a null field in the other
   * object. Any other type falls through to identity, which is false at that point.
   */
  @Override
  public boolean equals(Object obj) {
    if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5806, new Class[]{Object.class}, Boolean.TYPE)) {
      return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5806, new Class[]{Object.class}, Boolean.TYPE);
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof WeiXinInfoStruct)) {
      return super.equals(obj);
    }
    WeiXinInfoStruct ot = (WeiXinInfoStruct) obj;
    if(wxAvatarUrl != null ? !wxAvatarUrl.equals(ot.wxAvatarUrl) : ot.wxAvatarUrl != null) {
      return false;
    }
    if(wxNickname != null ? !wxNickname.equals(ot.wxNickname) : ot.wxNickname != null) {
      return false;
    }

    return true;
  }

  /**
   * Example: with the avatar null and the nickname "a", the fold gives 0*31 + 0 = 0, then 0*31 +
   * 97 = 97, because "a".hashCode() is 97.
   */
  @Override
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5807, new Class[0], Integer.TYPE)) {
      return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5807, new Class[0], Integer.TYPE);
    }
    int hash = 0;
    hash = hash * 31 + (wxAvatarUrl != null ? wxAvatarUrl.hashCode() : 0);;
    hash = hash * 31 + (wxNickname != null ? wxNickname.hashCode() : 0);;
    return hash;
  }

  /**
   * The copy shares both String references, and because String is immutable, neither copy can
   * change the other's text.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5808, new Class[0], Object.class)) {
      return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5808, new Class[0], Object.class);
    }
    return super.clone();
  }
}
