/*
 * Holds replay details as Gson-mapped fields: a replay URL plus teacher and student video ids,
 * start times and durations. equals compares all seven fields and returns false at the first
 * mismatch. hashCode folds the same fields with the factor 31, reducing each long to an int by
 * xoring its high and low halves. clone copies shallowly, and each method first defers to
 * PatchProxy when changeQuickRedirect supplies a patch.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class PlaybackReadyExtra implements Serializable, Cloneable {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private static final long serialVersionUID = 0L;
  
  @e(id = 1)
  @SerializedName(value = "replay_url")
  public String replayUrl;
  
  @e(id = 2)
  @SerializedName(value = "replay_teacher_vid")
  public String replayTeacherVid;
  
  @e(id = 3)
  @SerializedName(value = "replay_teacher_video_duration")
  public long replayTeacherVideoDuration;
  
  @e(id = 4)
  @SerializedName(value = "replay_teacher_video_start_time")
  public long replayTeacherVideoStartTime;
  
  @e(id = 5)
  @SerializedName(value = "replay_student_vid")
  public String replayStudentVid;
  
  /**
   * The student pair lists start time before duration, the reverse of the teacher pair. equals and
   * hashCode follow this declaration order.
   */
  @e(id = 6)
  @SerializedName(value = "replay_student_video_start_time")
  public long replayStudentVideoStartTime;
  
  @e(id = 7)
  @SerializedName(value = "replay_student_video_duration")
  public long replayStudentVideoDuration;
  
  public boolean equals(Object object) {

    if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5428, new Class[]{Object.class}, boolean.class)) {
      return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5428, new Class[]{Object.class}, boolean.class)).booleanValue();
    }   
    if (object == this)
      return true; 
    if (!(object instanceof PlaybackReadyExtra))
      return super.equals(object); 
    PlaybackReadyExtra that = (PlaybackReadyExtra)object;
    // Strings are compared null-safe and longs directly with !=, in declaration order.
    String str = this.replayUrl;
    if (str != null ? 
      !str.equals(that.replayUrl) : 
      that.replayUrl != null)
      return false; 
    str = this.replayTeacherVid;
    if (str != null ? 
      !str.equals(that.replayTeacherVid) : 
      that.replayTeacherVid != null)
      return false; 
    if (this.replayTeacherVideoDuration != that.replayTeacherVideoDuration)
      return false; 
    if (this.replayTeacherVideoStartTime != that.replayTeacherVideoStartTime)
      return false; 
    str = this.replayStudentVid;
    if (str != null ? 
      !str.equals(that.replayStudentVid) : 
      that.replayStudentVid != null)
      return false; 
    if (this.replayStudentVideoStartTime != that.replayStudentVideoStartTime)
      return false; 
    return (this.replayStudentVideoDuration == that.replayStudentVideoDuration);
  }
  
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5429, new Class[0], int.class))
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5429, new Class[0], int.class)).intValue(); 
    String str = this.replayUrl;
    int result = (((str != null) ? str.hashCode() : 0) + 0) * 31;
    str = this.replayTeacherVid;
    result = (result + ((str != null) ? str.hashCode() : 0)) * 31;
    str = this.replayStudentVid;
    // Each long is folded as (int)(v ^ (v >>> 32)), the value Long.hashCode gives. For example, v
    // = 5 hashes to 5, and v = 1L << 32 hashes to 1 because the high half 1 is xored into the low
    // half 0. The student vid hash is added after both teacher longs, matching the order in
    // equals.
    result = (((result + (int)(this.replayTeacherVideoDuration ^ this.replayTeacherVideoDuration >>> 32)) * 31 + (int)(this.replayTeacherVideoStartTime ^ this.replayTeacherVideoStartTime >>> 32)) * 31 + ((str != null) ? str.hashCode() : 0)) * 31;
    return (result + (int)(this.replayStudentVideoStartTime ^ this.replayStudentVideoStartTime >>> 32)) * 31 + (int)(this.replayStudentVideoDuration ^ this.replayStudentVideoDuration >>> 32);
  }
  
  /**
   * Object.clone copies field by field; the fields are strings and primitive longs, so the copy
   * holds the same values with nothing nested to share.
   */
  public Object clone() throws CloneNotSupportedException {
    return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5430, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5430, new Class[0], Object.class) : super.clone();
  }
}
