/*
 * Defines the request, reply and payload for asking for a score given a book id, a page number and
 * a user audio id. The reply carries an error number, tips text and a nested struct whose only
 * field is an integer score. All three types compare every field in equals, fold the same fields
 * into hashCode, and clone shallowly through Object.clone. Equals and clone on every type, and
 * hashCode on the request and the reply, are routed through PatchProxy first, so an installed
 * patch can supply the result.
 */
package com.bytedance.ex.student_picbook_v1_picbook_audio_score_brow.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPicbookV1PicbookAudioScoreBrow {
  /**
   * Two requests are equal only when bookId, pageNo and userAudioId all match; userAudioId may be
   * null.
   */
  public static final class StudentV1PicBookAudioScoreBrowRequest implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    public StudentV1PicBookAudioScoreBrowRequest() {
    }

    public boolean equals(Object value) {
      // If PatchProxy has a patch for this method, its result is returned at once and the field
      // checks are skipped.
      if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 8007, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 8007, new Class[]{Object.class}, boolean.class);
      }
      if (value == this) {
        return true;
      }
      if (!(value instanceof StudentV1PicBookAudioScoreBrowRequest)) {
        // Object.equals compares identity, which was already ruled out above, so this returns
        // false for other types.
        return super.equals(value);
      }
      StudentV1PicBookAudioScoreBrowRequest dst = (StudentV1PicBookAudioScoreBrowRequest) value;
      // The two int fields are compared before the string, so a cheap mismatch returns early.
      if (bookId != dst.bookId) {
        return false;
      }
      if (pageNo != dst.pageNo) {
        return false;
      }
      // A null id equals only another null id.
      if (userAudioId == null) {
        if(dst.userAudioId!=null){
          return false;
        }
      } else if (!userAudioId.equals(dst.userAudioId)) {
        return false;
      }

      return true;
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8008, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8008, new Class[0], int.class);
      }
      final int prime = 31;
      int result = 0;
      // Example: bookId 3, pageNo 5 and a null userAudioId give 3, then 3*31+5 = 98, then 98*31 =
      // 3038; sums past the int range wrap.
      result = result * prime + bookId;
      result = result * prime + pageNo;
      result = result * prime + (userAudioId == null ? 0 : userAudioId.hashCode());
      return result;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8009, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8009, new Class[0], Object.class);
      }
      // The copy shares the userAudioId reference; String is immutable, so that sharing cannot
      // carry changes between copies.
      return super.clone();
    }

    /**
     * Static and shared by all instances; every PatchProxy call in this class passes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id=1)
    @SerializedName("book_id")
    public int bookId;

    @e(id=2)
    @SerializedName("page_no")
    public int pageNo;

    @e(id=3)
    @SerializedName("user_audio_id")
    public String userAudioId;

  }

  /**
   * Equality covers errNo, errTips and data, the last through the struct's own equals, which
   * checks only score.
   */
  public static final class StudentV1PicBookAudioScoreBrowResponse implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    public StudentV1PicBookAudioScoreBrowResponse() {
    }

    public boolean equals(Object value) {
      if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 8010, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 8010, new Class[]{Object.class}, boolean.class);
      }
      if (value == this) {
        return true;
      }
      if (!(value instanceof StudentV1PicBookAudioScoreBrowResponse)) {
        return super.equals(value);
      }
      StudentV1PicBookAudioScoreBrowResponse dst = (StudentV1PicBookAudioScoreBrowResponse) value;
      if (errNo != dst.errNo) {
        return false;
      }
      if (errTips == null) {
        if(dst.errTips!=null){
          return false;
        }
      } else if (!errTips.equals(dst.errTips)) {
        return false;
      }
      if (data == null) {
        if(dst.data!=null){
          return false;
        }
      } else if (!data.equals(dst.data)) {
        return false;
      }

      return true;
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8011, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8011, new Class[0], int.class);
      }
      final int prime = 31;
      int result = 0;
      // errNo 0 with null tips and null data hashes to 0, the same as a newly constructed
      // instance.
      result = result * prime + errNo;
      result = result * prime + (errTips == null ? 0 : errTips.hashCode());
      result = result * prime + (data == null ? 0 : data.hashCode());
      return result;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8012, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8012, new Class[0], Object.class);
      }
      // The clone shares the same score struct, so setting score through one copy changes it for
      // both.
      return super.clone();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id=1)
    @SerializedName("err_no")
    public int errNo;

    @e(id=2)
    @SerializedName("err_tips")
    public String errTips;

    /**
     * Lacks a SerializedName, so Gson's naming policy sets its JSON key.
     */
    @e(id=3)
    public StudentV1PicBookAudioScoreStruct data;

  }

  /**
   * Two structs are equal exactly when their scores match, and the hash is the score itself.
   */
  public static final class StudentV1PicBookAudioScoreStruct implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    public StudentV1PicBookAudioScoreStruct() {
    }

    public boolean equals(Object value) {
      if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 8013, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 8013, new Class[]{Object.class}, boolean.class);
      }
      if (value == this) {
        return true;
      }
      if (!(value instanceof StudentV1PicBookAudioScoreStruct)) {
        return super.equals(value);
      }
      StudentV1PicBookAudioScoreStruct dst = (StudentV1PicBookAudioScoreStruct) value;
      if (score != dst.score) {
        return false;
      }

      return true;
    }

    public int hashCode() {
      final int prime = 31;
      int result = 0;
      // result starts at 0, so a score of 85 hashes to 0*31+85 = 85, and a negative score gives a
      // negative hash.
      result = result * prime + score;
      return result;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8014, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8014, new Class[0], Object.class);
      }
      // Only the int score is copied; the copy has nothing else to share.
      return super.clone();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id=1)
    public int score;

  }

}
