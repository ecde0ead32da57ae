/*
 * Defines three serializable value classes: a request carrying text, an integer stop-waiting time
 * and room and user identifiers, a response with error details, a timestamp and a message, and a
 * data holder with one audio identifier that the response embeds. All use public fields that are
 * filled and read directly, and Gson's SerializedName supplies the snake_case JSON keys where
 * present. Before running its own body, each equals, hashCode and clone asks PatchProxy whether
 * the class's static changeQuickRedirect carries a redirect for that method, and if so returns the
 * dispatched result. Because the response holds a data instance, its equality and hash rely on
 * that nested class's equals and hashCode.
 */
package com.bytedance.ex.room_audio_init.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_RoomAudioInit {
  /**
   * Holds only audioId, and is the type of the response's data field.
   */
  public static final class RoomAudioEvaluationInitData implements Serializable, Cloneable {
    /**
     * Static hook shared by all instances of this class; it is separate from the hooks of the
     * sibling classes.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("audio_id")
    public String audioId;

    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7071, new Class[]{Object.class}, Boolean.TYPE)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7071, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (o == this) {
        return true;
      } else if (!(o instanceof RoomAudioEvaluationInitData)) {
        // Object.equals is identity, already ruled out above, so null or another type yields
        // false.
        return super.equals(o);
      } else {
        RoomAudioEvaluationInitData target = (RoomAudioEvaluationInitData)o;
        // Null-safe: two null audioIds are equal.
        if (this.audioId != null ? !this.audioId.equals(target.audioId) : target.audioId != null) {
          return false;
        }
        return true;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7072, new Class[0], Integer.TYPE)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7072, new Class[0], Integer.TYPE);
      }
      int result = 0;
      // With one field the result is just audioId's hash or 0, for example "a" gives 97.
      result = 31 * result + (this.audioId == null ? 0 : this.audioId.hashCode());
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7073, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7073, new Class[0], Object.class);
      }
      // Shallow copy sharing the audioId string.
      return super.clone();
    }
  }

  public static final class RoomAudioInitRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Unlike its siblings this field has no SerializedName, so Gson derives its JSON key from the
     * field itself.
     */
    @e(id = 1)
    public String text;

    /**
     * Plain int, 0 when never set; equality compares it by value and hashCode adds it unchanged.
     */
    @e(id = 2)
    @SerializedName("stop_waiting_time")
    public int stopWaitingTime;

    @e(id = 3)
    @SerializedName("room_id")
    public String roomId;

    @e(id = 4)
    @SerializedName("user_id")
    public String userId;

    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7074, new Class[]{Object.class}, Boolean.TYPE)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7074, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (o == this) {
        return true;
      } else if (!(o instanceof RoomAudioInitRequest)) {
        return super.equals(o);
      } else {
        RoomAudioInitRequest target = (RoomAudioInitRequest) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.text != null ? !this.text.equals(target.text) : target.text != null) {
          return false;
        }
        if (this.stopWaitingTime != target.stopWaitingTime) {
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
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7075, new Class[0], Integer.TYPE)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7075, new Class[0], Integer.TYPE);
      }
      int result = 0;

      result = 31 * result + (this.text == null ? 0 : this.text.hashCode());
      // The int is added directly, and any overflow in the chain wraps silently, which hashing
      // tolerates; text null, stopWaitingTime 5 and both ids null give 0, 5, 155, 4805.
      result = 31 * result + this.stopWaitingTime;
      result = 31 * result + (this.roomId == null ? 0 : this.roomId.hashCode());
      result = 31 * result + (this.userId == null ? 0 : this.userId.hashCode());

      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7076, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7076, new Class[0], Object.class);
      }

      // Object.clone gives a field-by-field shallow copy, and Cloneable is implemented, so the
      // exception does not arise here.
      return super.clone();
    }
  }

  public static final class RoomAudioInitResponse implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("err_no")
    public int errNo;

    @e(id = 2)
    @SerializedName("err_tips")
    public String errTips;

    @e(id = 3)
    public long ts;

    /**
     * Nested object rather than a primitive, so it takes part in equality and hashing through its
     * own methods and may be null.
     */
    @e(id = 4)
    public RoomAudioEvaluationInitData data;

    @e(id = 5)
    public String message;

    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7077, new Class[]{Object.class}, Boolean.TYPE)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7077, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (o == this) {
        return true;
      } else if (!(o instanceof RoomAudioInitResponse)) {
        return super.equals(o);
      } else {
        RoomAudioInitResponse target = (RoomAudioInitResponse)o;
        if (this.errNo != target.errNo) {
          return false;
        }
        if (this.errTips != null ? !this.errTips.equals(target.errTips) : target.errTips != null) {
          return false;
        }
        if (this.ts != target.ts) {
          return false;
        }
        // Delegates to RoomAudioEvaluationInitData.equals, so two responses with distinct but
        // equal data objects still match.
        if (this.data != null ? !this.data.equals(target.data) : target.data != null) {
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
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7078, new Class[0], Integer.TYPE)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7078, new Class[0], Integer.TYPE);
      }
      int result = 0;
      result = 31 * result + this.errNo;
      result = 31 * result + (this.errTips == null ? 0 : this.errTips.hashCode());
      // XOR of the high and low halves of ts, like Long.hashCode; ts = (1L<<32) + 2 folds to 3.
      result = 31 * result + (int) (this.ts ^ (this.ts >>> 32));
      // A null data adds 0, otherwise the nested hash, so this stays consistent with the
      // delegating equals.
      result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
      result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7079, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7079, new Class[0], Object.class);
      }
      // The copy shares the same data instance, so changing data's audioId through the clone also
      // changes it for the original.
      return super.clone();
    }
  }
}
