/*
 * Holds the request and response for submitting word-repeat lesson progress: the request carries a
 * lesson id, a resource id and a user audio id, and the response carries an error number, error
 * tips and a timestamp. Each field carries a numbered field annotation and, where given, a Gson
 * JSON key. Every equals, hashCode and clone first asks PatchProxy, through the class's static
 * changeQuickRedirect, whether a patched body should run, and if so returns that result instead.
 * equals and hashCode read the same fields, so equal objects always produce equal hashes.
 */
package com.bytedance.ex.student_practice_v1_word_repeat_lesson_progress_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV1WordRepeatLessonProgressSubmit {
  public static final class StudentPracticeV1WordRepeatLessonProgressSubmitRequest implements Serializable, Cloneable {

    // fields
    @e(
      id = 1  
    )
    @SerializedName("lesson_id")
    public long lessonId;
    @e(
      id = 2  
    )
    @SerializedName("resource_id")
    public long resourceId;
    @e(
      id = 3  
    )
    @SerializedName("user_audio_id")
    public String userAudioId;

    /**
     * Static hook passed to PatchProxy by every method of this class; when no patch is dispatched
     * through it, each method runs its own body below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * Compares lessonId, resourceId and userAudioId by value; any mismatch returns false at once.
     */
    @Override    
    public boolean equals(Object obj) {
      // The patch check runs before any field is read; the constant and the argument and return
      // type arrays identify this method to the patch.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8221, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8221, new Class[]{Object.class}, boolean.class);
      }        if (obj == this) {
        return true;
      }
  
      if (!(obj instanceof StudentPracticeV1WordRepeatLessonProgressSubmitRequest)) {
        // Any other type, including null, falls back to Object identity, which yields false here
        // because obj == this was already ruled out.
        return super.equals(obj);
      }
  
      StudentPracticeV1WordRepeatLessonProgressSubmitRequest o = (StudentPracticeV1WordRepeatLessonProgressSubmitRequest) obj;
  
      if (this.lessonId != o.lessonId) {
          return false;
      }
      if (this.resourceId != o.resourceId) {
          return false;
      }
      // Null-safe comparison: two null audio ids count as equal, while a null and a non-null do
      // not.
      if (this.userAudioId != null ? !this.userAudioId.equals(o.userAudioId) : o.userAudioId != null) {
          return false;
      }
  
      return true;
    }
    @Override    
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8222, new Class[]{}, int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8222, new Class[]{}, int.class);
      }        int result = 0;
  
      // Folds each 64-bit id into 32 bits by XORing its high half into its low half; for example
      // lessonId 5, resourceId 7 and a null userAudioId give 5, then 31*5+7=162, then
      // 31*162+0=5022.
      result = 31 * result + (int)( lessonId ^ ( lessonId >>> 32 ) );
      result = 31 * result + (int)( resourceId ^ ( resourceId >>> 32 ) );
      result = 31 * result + (this.userAudioId != null ? this.userAudioId.hashCode() : 0);
  
      return result;
    }
    /**
     * Object.clone makes a shallow copy, so the clone shares the userAudioId String with the
     * original.
     */
    @Override    
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8223, new Class[]{}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8223, new Class[]{}, Object.class);
      }        return super.clone();
    }    
  }

  public static final class StudentPracticeV1WordRepeatLessonProgressSubmitResponse implements Serializable, Cloneable {

    // fields
    @e(
      id = 1  
    )
    @SerializedName("err_no")
    public int errNo;
    @e(
      id = 2  
    )
    @SerializedName("err_tips")
    public String errTips;
    /**
     * With no SerializedName, Gson uses the field name ts as the JSON key.
     */
    @e(
      id = 3  
    )
    public long ts;

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @Override    
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8224, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8224, new Class[]{Object.class}, boolean.class);
      }        if (obj == this) {
        return true;
      }
  
      if (!(obj instanceof StudentPracticeV1WordRepeatLessonProgressSubmitResponse)) {
        return super.equals(obj);
      }
  
      StudentPracticeV1WordRepeatLessonProgressSubmitResponse o = (StudentPracticeV1WordRepeatLessonProgressSubmitResponse) obj;
  
      // errNo and ts are compared as primitives, and errTips null-safely, so two responses with
      // equal values are equal whatever their identity.
      if (this.errNo != o.errNo) {
          return false;
      }
      if (this.errTips != null ? !this.errTips.equals(o.errTips) : o.errTips != null) {
          return false;
      }
      if (this.ts != o.ts) {
          return false;
      }
  
      return true;
    }
    @Override    
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8225, new Class[]{}, int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8225, new Class[]{}, int.class);
      }        int result = 0;
  
      // errNo enters the hash unchanged, and ts is folded from 64 to 32 bits in the same way as
      // the request's ids.
      result = 31 * result + this.errNo;
      result = 31 * result + (this.errTips != null ? this.errTips.hashCode() : 0);
      result = 31 * result + (int)( this.ts ^ ( this.ts >>> 32 ) );
  
      return result;
    }
    @Override    
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8226, new Class[]{}, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8226, new Class[]{}, Object.class);
      }        return super.clone();
    }    
  }
}
