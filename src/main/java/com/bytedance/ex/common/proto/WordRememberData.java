/*
 * Bundles a support flag, a list of WordStruct entries and a cover ImageInfoStruct, with equality,
 * hashing and cloning over all three. Each method first asks PatchProxy through the static
 * changeQuickRedirect and returns its dispatched result when the check passes.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class WordRememberData implements Serializable, Cloneable {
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
   * wordList uses List.equals, which needs the same size and pairwise-equal elements in the same
   * order, so the same words in a new order are not equal. A null list equals only null, not an
   * empty list.
   */
  @Override
  public boolean equals(Object obj) {
    if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5814, new Class[]{Object.class}, Boolean.TYPE)) {
      return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5814, new Class[]{Object.class}, Boolean.TYPE);
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof WordRememberData)) {
      return super.equals(obj);
    }
    WordRememberData ot = (WordRememberData) obj;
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
   * isSupport adds 1 or 0 rather than Boolean.hashCode, and the list hash depends on element
   * order. Example: true with both other fields null gives 1, then 1*31 = 31, then 31*31 = 961.
   */
  @Override
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5815, new Class[0], Integer.TYPE)) {
      return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5815, new Class[0], Integer.TYPE);
    }
    int hash = 0;
    hash = hash * 31 + (isSupport ? 1 : 0);;
    hash = hash * 31 + (wordList != null ? wordList.hashCode() : 0);;
    hash = hash * 31 + (coverPic != null ? coverPic.hashCode() : 0);;
    return hash;
  }

  /**
   * Shallow: the clone shares the same List and ImageInfoStruct, so adding a word through one
   * object shows in the other.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5816, new Class[0], Object.class)) {
      return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5816, new Class[0], Object.class);
    }
    return super.clone();
  }
}
