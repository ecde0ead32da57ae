/*
 * Defines the request and response messages for fetching a room's files: the request carries only
 * a room id, and the response carries an error number, two texts, a list of Common.RoomFile,
 * course info and a feedback video. Both are Serializable, Cloneable holders with public mutable
 * fields, which Gson maps to the snake_case keys given in @SerializedName. Every equals, hashCode
 * and clone first offers the call to PatchProxy with the class's static changeQuickRedirect, and
 * runs its local body only when no patch takes it.
 */
package com.bytedance.ex.room_v1_room_files.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tt.exkid.Common;

import java.io.Serializable;
import java.util.List;

public final class Pb_RoomV1RoomFiles {
  public static final class RoomFilesV1Request implements Serializable, Cloneable {
    /**
     * Patch hook read by each PatchProxy check in this class; the plain method bodies run whenever
     * no patch claims the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("room_id")
    public String roomId;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7216, new Class[]{Object.class}, Boolean.TYPE)) 
      {
        // When a patch handles the call, its boxed Boolean result is unboxed and returned, and the
        // comparison below is skipped.
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7216, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof RoomFilesV1Request)) {
        // Null and foreign types land here: Object.equals is an identity test, already ruled out
        // above, so this yields false.
        return super.equals(obj);
      } else {
        RoomFilesV1Request other = (RoomFilesV1Request) obj;
        // Null-safe comparison: two null room ids count as equal, while a null and a non-null id
        // do not.
        return this.roomId != null ? this.roomId.equals(other.roomId) : other.roomId == null;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7217, new Class[0], Integer.TYPE)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7217, new Class[0], Integer.TYPE)).intValue();
      }
      // Adding to 0 leaves just the room id's hash, or 0 for null, so the hash tracks the one
      // field equals compares.
      return 0 + (this.roomId != null ? this.roomId.hashCode() : 0);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7218, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7218, new Class[0], Object.class);
      }
      // Object.clone copies fields shallowly; here that is a single immutable String, and it
      // cannot throw because the class implements Cloneable.
      return super.clone();
    }
    /**
     * Pinned so Java serialization does not compute a version from the class layout; changing it
     * stops earlier serialized instances from loading.
     */
    private static final long serialVersionUID = 0L;
  }

  public static final class RoomFilesV1Response implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("err_no")
    public int errNo;

    @e(id = 2)
    public String message;

    @e(id = 3)
    @SerializedName("err_tips")
    public String errTips;

    /**
     * List.equals and List.hashCode work by position, so the same files in another order make two
     * responses unequal and usually hash differently.
     */
    @e(Dl = e.a_2.REPEATED, id = 4)
    public List<Common.RoomFile> files;

    @e(id = 5)
    @SerializedName("course_info")
    public Common.CourseInfo courseInfo;

    @e(id = 13)
    @SerializedName("feedback_video")
    public Common.AiFeedbackVideo feedbackVideo;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7219, new Class[]{Object.class}, Boolean.TYPE)) 
      {
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7219, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof RoomFilesV1Response)) {
        return super.equals(obj);
      } else {
        RoomFilesV1Response other = (RoomFilesV1Response) obj;
        if (this.errNo != other.errNo) {
          return false;
        }
        // Each reference field repeats the null-safe rule: both null matches, exactly one null
        // fails, otherwise the field's own equals decides.
        if (this.message != null ? !this.message.equals(other.message) : other.message != null) {
          return false;
        }
        if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
          return false;
        }
        if (this.files != null ? !this.files.equals(other.files) : other.files != null) {
          return false;
        }
        if (this.courseInfo != null ? !this.courseInfo.equals(other.courseInfo) : other.courseInfo != null) {
          return false;
        }
        return this.feedbackVideo != null ? this.feedbackVideo.equals(other.feedbackVideo) : other.feedbackVideo == null;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7220, new Class[0], Integer.TYPE)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7220, new Class[0], Integer.TYPE)).intValue();
      }
      // Worked case: errNo 1 with every other field null gives 31, then four more multiplications
      // by 31 give 31^5 = 28629151; larger values wrap silently in int arithmetic.
      int errNoHash = 0 + this.errNo * 31;
      int messageHash = this.message != null ? this.message.hashCode() : 0;
      int errTipsHash = this.errTips != null ? this.errTips.hashCode() : 0;
      int filesHash = this.files != null ? this.files.hashCode() : 0;
      // Starts at 0 and is filled only for a non-null feedbackVideo, the same null rule the other
      // fields apply inline.
      int feedbackVideoHash = 0;
      int courseInfoHash = this.courseInfo != null ? this.courseInfo.hashCode() : 0;
      if (null != this.feedbackVideo) {
        feedbackVideoHash = this.feedbackVideo.hashCode();
      }
      // Fields are mixed in with courseInfo before feedbackVideo, and the set matches exactly the
      // fields equals checks, so equal responses hash equal.
      return ((((((((errNoHash + messageHash) * 31) + errTipsHash) * 31) + filesHash) * 31) + courseInfoHash) * 31) + feedbackVideoHash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7221, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7221, new Class[0], Object.class);
      }
      // The files list, course info and feedback video are shared by reference with the copy, so
      // mutating one response's list also changes the other's.
      return super.clone();
    }
    private static final long serialVersionUID = 0L;
  }
}
