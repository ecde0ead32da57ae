/*
 * Tracks reading progress for a picture book: whether it is finished, a list of per-page
 * PicBookReadPageStruct entries, an overall score and a star count. equals and hashCode cover the
 * flag, the list, the score and the stars in that order. The list is compared and hashed by
 * java.util.List rules, which go element by element, so page order matters. clone copies field
 * values only, so the clone and the original share one list. A loaded Robust patch, if any,
 * replaces each method.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * 绘本阅读进度
 */
public final class PicBookProgress implements Serializable, Cloneable {

  /**
   * Changing this value stops earlier serialized progress objects from deserializing.
   */
  private static final long serialVersionUID = 0L;

  
  /**
   * 是否已经全部阅读
   */
  @e(
      id = 1
  )
  @SerializedName("is_finished")
  public boolean isFinished;

  
  /**
   * 已读页列表
   */
  @e(
      Dl = e.a_2.REPEATED,
      id = 2
  )
  @SerializedName("read_page_list")
  public List<PicBookReadPageStruct> readPageList;

  
  /**
   * 分数
   */
  @e(
      id = 3
  )
  public int score;

  
  /**
   * 星星数
   */
  @e(
      id = 4
  )
  public int star;

  @Override
  public boolean equals(Object obj) {
    // If a patch is registered for equals, its Boolean result is returned and the checks below are
    // skipped.
    if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5408, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5408, new Class[]{Object.class}, Boolean.TYPE));
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PicBookProgress)) {
      // Identity comparison through Object.equals, already known false here, so other types and
      // null compare unequal.
      return super.equals(obj);
    }
    PicBookProgress other = (PicBookProgress) obj;
    if (this.isFinished != other.isFinished) {
      return false;
    }
    
    // List.equals needs the same size and pairwise equal elements in the same order. A null list
    // differs from an empty one, and reordered pages compare unequal.
    if (this.readPageList != null ? !this.readPageList.equals(other.readPageList) : other.readPageList != null) {
      return false;
    }
    
    if (this.score != other.score) {
      return false;
    }
    
    if (this.star != other.star) {
      return false;
    }
    
    return true;
  }

  @Override
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5409, new Class[0], Integer.TYPE)) {
      return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5409, new Class[0], Integer.TYPE));
    }
    int result = 0;
    result = result * 31 + (isFinished ? 1 : 0);
    
    // List.hashCode combines the element hashes in order. A null list contributes 0, while an
    // empty list contributes 1, so the two cases hash differently.
    result = result * 31 + (readPageList != null ? readPageList.hashCode() : 0);
    
    result = result * 31 + score;
    
    result = result * 31 + star;
    
    return result;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5410, new Class[0], Object.class)) {
      return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5410, new Class[0], Object.class));
    }
    // The clone shares readPageList with the original, so adding a page to one list shows up in
    // both.
    return super.clone();
  }


  public static ChangeQuickRedirect changeQuickRedirect;
}
