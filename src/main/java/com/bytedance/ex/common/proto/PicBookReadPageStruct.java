/*
 * Records one page of a user's picture-book reading: the recording id, read from user_audio_id,
 * and the score and star count for that page. PicBookProgress keeps these in its page list, so its
 * equals and hashCode depend on these methods. equals checks the id null-safely, then both ints,
 * and hashCode mixes the same three fields in the same order. A loaded Robust patch, when present,
 * replaces any of the three methods.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * 绘本阅读进度详情分页
 */
public final class PicBookReadPageStruct implements Serializable, Cloneable {

  /**
   * A changed value would make previously serialized pages unreadable.
   */
  private static final long serialVersionUID = 0L;

  
  /**
   * 用户朗读录音id
   */
  @e(
      id = 1
  )
  @SerializedName("user_audio_id")
  public String userAudioId;

  
  /**
   * 分数
   */
  @e(
      id = 2
  )
  public int score;

  
  /**
   * 星星数
   */
  @e(
      id = 3
  )
  public int star;

  @Override
  public boolean equals(Object obj) {
    // A registered patch returns its own Boolean and the comparison below does not run.
    if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5411, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5411, new Class[]{Object.class}, Boolean.TYPE));
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PicBookReadPageStruct)) {
      // Object.equals falls back to identity, already false, so other types and null compare
      // unequal.
      return super.equals(obj);
    }
    PicBookReadPageStruct other = (PicBookReadPageStruct) obj;
    // Null-safe: two null recording ids match, and one null against a value does not.
    if (this.userAudioId != null ? !this.userAudioId.equals(other.userAudioId) : other.userAudioId != null) {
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
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5412, new Class[0], Integer.TYPE)) {
      return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5412, new Class[0], Integer.TYPE));
    }
    int result = 0;
    // With userAudioId null, score 3 and star 2, the result is (0 * 31 + 3) * 31 + 2 = 95.
    result = result * 31 + (userAudioId != null ? userAudioId.hashCode() : 0);
    
    result = result * 31 + score;
    
    result = result * 31 + star;
    
    return result;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5413, new Class[0], Object.class)) {
      return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5413, new Class[0], Object.class));
    }
    // Shallow copy; the recording id String is shared, and the two ints are copied by value.
    return super.clone();
  }


  public static ChangeQuickRedirect changeQuickRedirect;
}
