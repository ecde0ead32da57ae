/*
 * Holds the three message types of a room audio submission as plain serializable classes with
 * public mutable fields and no-argument constructors. The request carries an audio id, an audio
 * payload string, a sequence number, room and user ids and an auto-finish number. The response
 * carries an error number, tips, a timestamp, a message and a nested evaluation record in data,
 * and that record holds an audio id, sequence number, finished flag and score. Each type compares
 * and hashes by value over all its fields. Every equals, hashCode and clone first asks PatchProxy,
 * through the static changeQuickRedirect field, whether to redirect the call, and returns the
 * dispatched result if so; otherwise the local body runs.
 */
package com.bytedance.ex.room_audio_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_RoomAudioSubmit {

  /**
   * Evaluation record carried in RoomAudioSubmitResponse.data. Only audioId and seqNo have
   * SerializedName, so Gson reads and writes finished and score under their Java field names.
   */
  public static final class RoomAudioEvaluationSubmitData implements Serializable, Cloneable {
    /**
     * Static, so one value steers the PatchProxy checks of every instance at once; each method
     * passes it along with a different number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    @e(
        id = 1
    )
    @SerializedName("audio_id")
    public String audioId;
    @e(
        id = 2
    )
    @SerializedName("seq_no")
    public int seqNo;
    @e(
        id = 3
    )
    public boolean finished;
    @e(
        id = 4
    )
    public int score;

    public RoomAudioEvaluationSubmitData() {
    }

    public boolean equals(Object o) {
      // When PatchProxy.isSupport accepts this call, the dispatched Boolean replaces the whole
      // local comparison below.
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7080, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7080, new Class[]{Object.class}, Boolean.TYPE);
      } else if (o == this) {
        return true;
      } else if (!(o instanceof RoomAudioEvaluationSubmitData)) {
        // Identity was already ruled out above, so Object.equals returns false here, including for
        // null.
        return super.equals(o);
      } else {
        Pb_RoomAudioSubmit.RoomAudioEvaluationSubmitData other = (Pb_RoomAudioSubmit.RoomAudioEvaluationSubmitData)o;
        // Two null ids match, while a null and a non-null id never do; the remaining fields are
        // primitives compared directly.
        if (this.audioId != null ? !this.audioId.equals(other.audioId) : other.audioId != null) {
          return false;
        } else if (this.seqNo != other.seqNo) {
          return false;
        } else if (this.finished != other.finished) {
          return false;
        } else {
          return this.score == other.score;
        }
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7081, new Class[0], Integer.TYPE)) {
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7081, new Class[0], Integer.TYPE);
      } else {
        byte finishedHash = 0;
        int audioIdHash;
        if (this.audioId != null) {
          audioIdHash = this.audioId.hashCode();
        } else {
          audioIdHash = 0;
        }

        if (this.finished) {
          finishedHash = 1;
        }

        // Fields are folded in declaration order with multiplier 31, the same order equals checks
        // them. Example: audioId null, seqNo 2, finished true, score 5 gives ((0*31+2)*31+1)*31+5
        // = 1958. Overflow simply wraps in int arithmetic.
        return ((((audioIdHash + 0) * 31 + this.seqNo) * 31 + finishedHash) * 31) + this.score;
      }
    }

    public Object clone() throws CloneNotSupportedException {
      // Object.clone copies the fields shallowly, so the clone shares the same audioId string.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7082, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7082, new Class[0], Object.class) : super.clone();
    }
  }

  /**
   * Reply to a room audio submit. ts, data and message carry no SerializedName and use their field
   * names as JSON keys.
   */
  public static final class RoomAudioSubmitResponse implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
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
    @e(
        id = 3
    )
    public long ts;
    /**
     * May be null. equals treats two null payloads as equal and hashCode counts a null payload as
     * 0; otherwise both delegate to RoomAudioEvaluationSubmitData.
     */
    @e(
        id = 4
    )
    public Pb_RoomAudioSubmit.RoomAudioEvaluationSubmitData data;
    @e(
        id = 5
    )
    public String message;

    public RoomAudioSubmitResponse() {
    }

    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7086, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7086, new Class[]{Object.class}, Boolean.TYPE);
      } else if (o == this) {
        return true;
      } else if (!(o instanceof RoomAudioSubmitResponse)) {
        return super.equals(o);
      } else {
        Pb_RoomAudioSubmit.RoomAudioSubmitResponse other = (Pb_RoomAudioSubmit.RoomAudioSubmitResponse)o;
        // Fields are compared in declaration order and the first mismatch ends the check; data is
        // compared by value through its own equals.
        if (this.errNo != other.errNo) {
          return false;
        } else if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
          return false;
        } else if (this.ts != other.ts) {
          return false;
        } else if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
          return false;
        } else if (this.message != null ? !this.message.equals(other.message) : other.message != null) {
          return false;
        }

        return true;
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7087, new Class[0], Integer.TYPE)) {
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7087, new Class[0], Integer.TYPE);
      } else {
        int messageHash = 0;
        int errTipsHash;
        if (this.errTips != null) {
          errTipsHash = this.errTips.hashCode();
        } else {
          errTipsHash = 0;
        }


        int dataHash;
        if (this.data != null) {
          dataHash = this.data.hashCode();
        } else {
          dataHash = 0;
        }

        // The long ts is folded to an int by XORing its high and low 32 bits, as Long.hashCode
        // does. For example, ts = 4294967299 (high word 1, low word 3) contributes 1 ^ 3 = 2. The
        // trailing *31 leaves room for message, which is added afterwards.
        int result = ((((0 + this.errNo) * 31 + errTipsHash) * 31 + (int)(this.ts ^ this.ts >>> 32)) * 31 + dataHash) * 31;
        if (this.message != null) {
          messageHash = this.message.hashCode();
        }

        return result + messageHash;
      }
    }

    public Object clone() throws CloneNotSupportedException {
      // Shallow copy: the clone points at the same data object, so changing data fields through
      // either copy shows in both.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7088, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7088, new Class[0], Object.class) : super.clone();
    }
  }

  /**
   * Client submission of one audio chunk. needAutoFinished is an int, so equals and hashCode use
   * its raw value rather than a true/false flag.
   */
  public static final class RoomAudioSubmitRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    @e(
        id = 1
    )
    @SerializedName("audio_id")
    public String audioId;
    @e(
        id = 2
    )
    @SerializedName("audio_data")
    public String audioData;
    @e(
        id = 3
    )
    @SerializedName("seq_no")
    public int seqNo;
    @e(
        id = 4
    )
    @SerializedName("room_id")
    public String roomId;
    @e(
        id = 5
    )
    @SerializedName("user_id")
    public String userId;
    @e(
        id = 6
    )
    @SerializedName("need_auto_finished")
    public int needAutoFinished;

    public RoomAudioSubmitRequest() {
    }

    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7083, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7083, new Class[]{Object.class}, Boolean.TYPE);
      } else if (o == this) {
        return true;
      } else if (!(o instanceof RoomAudioSubmitRequest)) {
        return super.equals(o);
      } else {
        Pb_RoomAudioSubmit.RoomAudioSubmitRequest other = (Pb_RoomAudioSubmit.RoomAudioSubmitRequest)o;
        if (this.audioId != null ? !this.audioId.equals(other.audioId) : other.audioId != null) {
          return false;
        } else if (this.audioData != null ? !this.audioData.equals(other.audioData) : other.audioData != null) {
          return false;
        } else if (this.seqNo != other.seqNo) {
          return false;
        } else if (this.roomId != null ? !this.roomId.equals(other.roomId) : other.roomId != null) {
          return false;
        } else if (this.userId != null ? !this.userId.equals(other.userId) : other.userId != null) {
          return false;
        } else {
          return this.needAutoFinished == other.needAutoFinished;
        }
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7084, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7084, new Class[0], Integer.TYPE);
      } else {
        int audioDataHash = 0;
        int userIdHash = 0;
        int audioIdHash;
        if (this.audioId != null) {
          audioIdHash = this.audioId.hashCode();
        } else {
          audioIdHash = 0;
        }

        if (this.audioData != null) {
          audioDataHash = this.audioData.hashCode();
        }

        // Same 31-multiplier chain as the other types, split across statements so that each
        // nullable string counts as 0 when null before it is mixed in.
        int result = ((audioIdHash + 0) * 31 + audioDataHash) * 31 + this.seqNo;
        result = result * 31;
        int roomIdHash;
        if (this.roomId != null) {
          roomIdHash = this.roomId.hashCode();
        } else {
          roomIdHash = 0;
        }

        result = (result + roomIdHash) * 31;
        if (this.userId != null) {
          userIdHash = this.userId.hashCode();
        }

        // needAutoFinished is added last without a further multiply, so it shifts the result by
        // exactly its own value. For example, changing it from 0 to 1 raises the hash by 1.
        return (result + userIdHash) * 31 + this.needAutoFinished;
      }
    }

    public Object clone() throws CloneNotSupportedException {
      // Shallow copy; the String fields are shared with the original.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7085, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7085, new Class[0], Object.class) : super.clone();
    }
  }
}
