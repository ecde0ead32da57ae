/*
 * Holds a support flag, an ordered list of WordStruct items and a cover image under the keys
 * is_support, word_list and cover_pic. equals, hashCode and clone each try PatchProxy first via
 * the shared static changeQuickRedirect, then work over all three fields.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class WordRepeatData implements Serializable, Cloneable {
  private static final long serialVersionUID = 0L;

  public static ChangeQuickRedirect changeQuickRedirect;
  @e(id = 1)
  @SerializedName("is_support")
  public boolean isSupport;

  @e(id = 2, Dl = e.a_2.REPEATED)
  @SerializedName("word_list")
  public List<WordStruct> wordList;

  @e(id = 3)
  @SerializedName("cover_pic")
  public ImageInfoStruct coverPic;

  /**
   * The flag must match, and the list and image must be equal or both null. List equality is
   * element by element in order, and it relies on each WordStruct's own equals.
   */
  @Override
  public boolean equals(Object obj) {
    if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5817, new Class[]{Object.class}, Boolean.TYPE)) {
      return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5817, new Class[]{Object.class}, Boolean.TYPE);
    }
    if (obj == this) {
      return true;
    }
    // obj is not this here, so this falls to identity and returns false.
    if (!(obj instanceof WordRepeatData)) {
      return super.equals(obj);
    }
    WordRepeatData ot = (WordRepeatData) obj;
    if(isSupport != ot.isSupport) {
      return false;
    }
    if(wordList != null ? !wordList.equals(ot.wordList) : ot.wordList != null) {
      return false;
    }
    if(coverPic != null ? !coverPic.equals(ot.coverPic) : ot.coverPic != null) {
      return false;
    }

    return true;
  }

  /**
   * Example: isSupport false, an empty list and a null image give 0, then 0*31 + 1 = 1, since an
   * empty List hashes to 1, then 1*31 + 0 = 31. A null list would give 0 instead, so null and
   * empty lists hash differently.
   */
  @Override
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5818, new Class[0], Integer.TYPE)) {
      return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5818, new Class[0], Integer.TYPE);
    }
    int hash = 0;
    hash = hash * 31 + (isSupport ? 1 : 0);;
    hash = hash * 31 + (wordList != null ? wordList.hashCode() : 0);;
    hash = hash * 31 + (coverPic != null ? coverPic.hashCode() : 0);;
    return hash;
  }

  /**
   * Object.clone copies only the references, so the clone and the original share one word list and
   * one cover image.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5819, new Class[0], Object.class)) {
      return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5819, new Class[0], Object.class);
    }
    return super.clone();
  }
}
