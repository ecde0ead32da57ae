/*
 * Defines two serializable value classes: a request holding three string identifiers, and a
 * response holding an error number, error tips, a timestamp and a message. Both are mutable
 * holders whose public fields are set and read directly, and Gson's SerializedName maps the
 * snake_case JSON keys where present. Each equals, hashCode and clone first asks PatchProxy
 * whether a redirect is installed in the class's static changeQuickRedirect. If one is, that
 * method returns the dispatched result and skips its own body.
 */
package com.bytedance.ex.room_audio_finish.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_RoomAudioFinish {
  public static final class RoomAudioFinishResponse implements Serializable, Cloneable {
    /**
     * Static hook shared by all instances and read by every PatchProxy check below; the method
     * bodies run only when PatchProxy reports no redirect for it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("err_no")
    public int errNo;

    @e(id = 2)
    @SerializedName("err_tips")
    public String errTips;

    @e(id = 3)
    public long ts;

    @e(id = 4)
    public String message;

    /**
     * A fixed value stops Java serialization from deriving an identifier from the class's shape.
     */
    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object o) {
      // isSupport and accessDispatch get the same arguments, index and signature, so the
      // dispatched call is the one that was checked.
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7068, new Class[]{Object.class}, Boolean.TYPE)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7068, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (o == this) {
        return true;
      } else if (!(o instanceof RoomAudioFinishResponse)) {
        // Object.equals is an identity test, and identity was already ruled out, so null and
        // objects of other types give false.
        return super.equals(o);
      } else {
        RoomAudioFinishResponse target = (RoomAudioFinishResponse)o;

        if (this.errNo != target.errNo) {
          return false;
        }

        // Null-safe comparison: two nulls count as equal, and null against a non-null value counts
        // as unequal.
        if (this.errTips != null ? !this.errTips.equals(target.errTips) : target.errTips != null) {
          return false;
        }

        if (this.ts != target.ts) {
          return false;
        }

        if (this.message != null ? !this.message.equals(target.message) : target.message != null) {
          return false;
        }

        return true;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7069, new Class[0], Integer.TYPE)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7069, new Class[0], Integer.TYPE);
      }
      int result = 0;

      // Uses the usual multiply-by-31 chain in equals' field order; for example errNo=1, ts=0 and
      // both strings null gives 1, 31, 961, 29791.
      result = 31 * result + this.errNo;
      result = 31 * result + (this.errTips == null ? 0 : this.errTips.hashCode());
      // Folds the 64-bit timestamp into 32 bits by XORing its halves, the same as Long.hashCode;
      // ts = 1L<<32 yields 1.
      result = 31 * result + (int) (this.ts ^ (this.ts >>> 32));
      result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7070, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7070, new Class[0], Object.class);
      }
      // Object.clone makes a shallow copy because the class implements Cloneable, so the strings
      // are shared rather than copied.
      return super.clone();
    }
  }

  public static final class RoomAudioFinishRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("audio_id")
    public String audioId;

    @e(id = 2)
    @SerializedName("room_id")
    public String roomId;

    @e(id = 3)
    @SerializedName("user_id")
    public String userId;

    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7065, new Class[]{Object.class}, Boolean.TYPE)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7065, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (o == this) {
        return true;
      } else if (!(o instanceof RoomAudioFinishRequest)) {
        // Null and foreign types end here with false, as in the response.
        return super.equals(o);
      } else {
        RoomAudioFinishRequest target = (RoomAudioFinishRequest)o;
        // The three identifiers must all match, with null equal only to null.
        if (this.audioId != null ? !this.audioId.equals(target.audioId) : target.audioId != null) {
          return false;
        }
        if (this.roomId != null ? !this.roomId.equals(target.roomId) : target.roomId != null) {
          return false;
        }
        if (this.userId != null ? !this.userId.equals(target.userId) : target.userId != null) {
          return false;
        }
        return true;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7066, new Class[0], Integer.TYPE)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7066, new Class[0], Integer.TYPE);
      }
      int result = 0;
      // Each null field adds 0; audioId "a" (hash 97) with the other two null gives 97, 3007,
      // 93217.
      result = 31 * result + (this.audioId == null ? 0 : this.audioId.hashCode());
      result = 31 * result + (this.roomId == null ? 0 : this.roomId.hashCode());
      result = 31 * result + (this.userId == null ? 0 : this.userId.hashCode());
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7067, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7067, new Class[0], Object.class);
      }
      // Shallow copy of the three string references.
      return super.clone();
    }
  }
}
