/*
 * Holds four serializable, cloneable data types for a class-template exchange: a request carrying
 * a room id, a response carrying an error number, message, error tips and a payload, the payload
 * with a message URI and a teacher video, and the video's id, user, start time and duration. The
 * response nests the payload and the payload nests the video, so equality and hashing pass down
 * that chain through each nested type's own equals and hashCode. Every method first asks
 * PatchProxy.isSupport and, when it returns true, returns PatchProxy.accessDispatch's result
 * instead of running its own body.
 */
package com.bytedance.ex.room_v1_class_template.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Serves only as a namespace: it declares no fields or methods of its own and groups the nested
 * message types.
 */
public final class Pb_RoomV1ClassTemplate {

  public static final class ClassTemplateV1Request implements Serializable,
      Cloneable {

    /**
     * Static, so one value is shared by every instance of this class and passed to each PatchProxy
     * check below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Declared explicitly, so Java serialization matches streams by this fixed value rather than
     * one computed from the class shape; changing fields does not change it.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Read and written under the JSON key room_id; as the only field it alone decides equality and
     * hash.
     */
    @e(
        id = 1
    )
    @SerializedName("room_id")
    public String roomId;

    public ClassTemplateV1Request() {
    }

    /**
     * Equal when both roomIds are null or String.equals holds; any other argument, null included,
     * goes to Object.equals, which returns false here because the identity case was already
     * caught.
     */
    public boolean equals(Object o) {
      // Each method passes PatchProxy its arguments, this instance, the shared redirect, its own
      // constant and its signature types; the constants differ from method to method in this
      // class.
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7159, new Class[]{Object.class}, Boolean.TYPE)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7159, new Class[]{Object.class}, Boolean.TYPE);
      } else if (o == this) {
        return true;
      } else if (!(o instanceof Pb_RoomV1ClassTemplate.ClassTemplateV1Request)) {
        return super.equals(o);
      } else {
        Pb_RoomV1ClassTemplate.ClassTemplateV1Request request = (Pb_RoomV1ClassTemplate.ClassTemplateV1Request) o;
        if (this.roomId == null) {
          if (request.roomId != null) {
            return false;
          }
        } else if (!this.roomId.equals(request.roomId)) {
          return false;
        }

        return true;
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7160, new Class[0], Integer.TYPE)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7160, new Class[0], Integer.TYPE);
      } else {
        byte seed = 0;
        // With one field there is no 31 multiplier and the seed is 0, so the hash is just roomId's
        // hash, or 0 when null; a request with roomId "r" hashes to 114, the same as the string
        // "r".
        int result = this.roomId != null ? this.roomId.hashCode() : 0;
        result = seed + result;
        return result;
      }
    }

    /**
     * Object.clone makes a shallow copy; here that only shares the same String reference.
     */
    public Object clone() throws CloneNotSupportedException {
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7161, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7161, new Class[0], Object.class) : super.clone();
    }
  }

  public static final class ClassTemplateV1Response implements Serializable,
      Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * Read and written under the JSON key err_no; a primitive int, so an absent value stays 0.
     */
    @e(
        id = 1
    )
    @SerializedName("err_no")
    public int errNo;

    @e(
        id = 2
    )
    public String message;

    @e(
        id = 3
    )
    @SerializedName("err_tips")
    public String errTips;

    /**
     * Nested payload; equality and hash of the response depend on ClassTemplateData's own equals
     * and hashCode.
     */
    @e(
        id = 4
    )
    public Pb_RoomV1ClassTemplate.ClassTemplateData data;

    public ClassTemplateV1Response() {
    }

    /**
     * Checks errNo first, so a cheap int mismatch returns false before any string or payload
     * comparison; null fields are equal only to null.
     */
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7162, new Class[]{Object.class}, Boolean.TYPE)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7162, new Class[]{Object.class}, Boolean.TYPE);
      } else if (o == this) {
        return true;
      } else if (!(o instanceof Pb_RoomV1ClassTemplate.ClassTemplateV1Response)) {
        return super.equals(o);
      } else {
        Pb_RoomV1ClassTemplate.ClassTemplateV1Response response = (Pb_RoomV1ClassTemplate.ClassTemplateV1Response) o;
        if (this.errNo != response.errNo) {
          return false;
        } else {
          if (this.message == null) {
            if (response.message != null) {
              return false;
            }
          } else if (!this.message.equals(response.message)) {
            return false;
          }

          if (this.errTips == null) {
            if (response.errTips != null) {
              return false;
            }
          } else if (!this.errTips.equals(response.errTips)) {
            return false;
          }

          if (this.data == null) {
            if (response.data != null) {
              return false;
            }
          } else if (!this.data.equals(response.data)) {
            return false;
          }

          return true;
        }
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7163, new Class[0], Integer.TYPE)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7163, new Class[0], Integer.TYPE);
      } else {
        byte seed = 0;
        // Standard 31-based fold in field order, wrapping on int overflow; errNo 1 with all other
        // fields null gives 1, then 31, 961, 29791.
        int result = seed + this.errNo;
        result = 31 * result + (this.message != null ? this.message.hashCode() : 0);
        result = 31 * result + (this.errTips != null ? this.errTips.hashCode() : 0);
        result = 31 * result + (this.data != null ? this.data.hashCode() : 0);
        return result;
      }
    }

    /**
     * Shallow copy: the clone shares the same data object, so changing data's fields through
     * either response shows in both.
     */
    public Object clone() throws CloneNotSupportedException {
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7164, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7164, new Class[0], Object.class) : super.clone();
    }
  }

  public static final class ClassTemplateData implements Serializable,
      Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(
        id = 1
    )
    @SerializedName("msg_uri")
    public String msgUri;

    /**
     * Read and written under the JSON key teacher_video; compared and hashed through VideoInfo's
     * equals and hashCode.
     */
    @e(
        id = 2
    )
    @SerializedName("teacher_video")
    public Pb_RoomV1ClassTemplate.VideoInfo teacherVideo;

    public ClassTemplateData() {
    }

    /**
     * Compares msgUri and then teacherVideo with the same null-equals-null rule; a mismatch in
     * msgUri skips the video comparison.
     */
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7156, new Class[]{Object.class}, Boolean.TYPE)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7156, new Class[]{Object.class}, Boolean.TYPE);
      } else if (o == this) {
        return true;
      } else if (!(o instanceof Pb_RoomV1ClassTemplate.ClassTemplateData)) {
        return super.equals(o);
      } else {
        Pb_RoomV1ClassTemplate.ClassTemplateData data = (Pb_RoomV1ClassTemplate.ClassTemplateData) o;
        if (this.msgUri == null) {
          if (data.msgUri != null) {
            return false;
          }
        } else if (!this.msgUri.equals(data.msgUri)) {
          return false;
        }

        if (this.teacherVideo == null) {
          if (data.teacherVideo != null) {
            return false;
          }
        } else if (!this.teacherVideo.equals(data.teacherVideo)) {
          return false;
        }

        return true;
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7157, new Class[0], Integer.TYPE)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7157, new Class[0], Integer.TYPE);
      } else {
        byte seed = 0;
        // Computes 31 * (0 + h(msgUri)) + h(teacherVideo), the usual two-field form with the
        // multiply written before the second add; both null gives 0, and msgUri "a" with no video
        // gives 97 * 31 = 3007.
        int result = this.msgUri != null ? this.msgUri.hashCode() : 0;
        result = 31 * (seed + result);
        result += this.teacherVideo != null ? this.teacherVideo.hashCode() : 0;
        return result;
      }
    }

    /**
     * Shallow copy: teacherVideo is the same object in the clone and the original.
     */
    public Object clone() throws CloneNotSupportedException {
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7158, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7158, new Class[0], Object.class) : super.clone();
    }
  }

  public static final class VideoInfo implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(
        id = 1
    )
    public String vid;

    @e(
        id = 2
    )
    @SerializedName("user_id")
    public String userId;

    /**
     * Read and written under the JSON key start_time; a long, unlike durationMs, so the hash must
     * fold it to an int.
     */
    @e(
        id = 3
    )
    @SerializedName("start_time")
    public long startTime;

    @e(
        id = 4
    )
    @SerializedName("duration_ms")
    public int durationMs;

    public VideoInfo() {
    }

    /**
     * Strings are compared first with null equal to null, then startTime and durationMs by value;
     * all four must match.
     */
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7165, new Class[]{Object.class}, Boolean.TYPE)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7165, new Class[]{Object.class}, Boolean.TYPE);
      } else if (o == this) {
        return true;
      } else if (!(o instanceof Pb_RoomV1ClassTemplate.VideoInfo)) {
        return super.equals(o);
      } else {
        Pb_RoomV1ClassTemplate.VideoInfo info = (Pb_RoomV1ClassTemplate.VideoInfo) o;
        if (this.vid == null) {
          if (info.vid != null) {
            return false;
          }
        } else if (!this.vid.equals(info.vid)) {
          return false;
        }

        if (this.userId == null) {
          if (info.userId != null) {
            return false;
          }
        } else if (!this.userId.equals(info.userId)) {
          return false;
        }

        if (this.startTime != info.startTime) {
          return false;
        } else {
          return this.durationMs == info.durationMs;
        }
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7166, new Class[0], Integer.TYPE)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7166, new Class[0], Integer.TYPE);
      } else {
        byte seed = 0;
        int result = this.vid != null ? this.vid.hashCode() : 0;
        result = 31 * (seed + result);
        result += this.userId != null ? this.userId.hashCode() : 0;
        // Folds the long by XOR of its high and low 32 bits, as Long.hashCode does; startTime 1L
        // << 32 gives (int) 0x100000001, which is 1, so it mixes in like a small value.
        result = 31 * result + (int) (this.startTime ^ this.startTime >>> 32);
        result = 31 * result + this.durationMs;
        return result;
      }
    }

    /**
     * Shallow copy; all fields are Strings or primitives, so nothing mutable is shared.
     */
    public Object clone() throws CloneNotSupportedException {
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7167, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7167, new Class[0], Object.class) : super.clone();
    }
  }
}
