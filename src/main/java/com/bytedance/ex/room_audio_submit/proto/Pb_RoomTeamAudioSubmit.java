/*
 * Describes a team speech check exchange as plain serializable message types. The request carries
 * an audio chunk string with its sequence number and end marker, channel count, sample rate,
 * several ids and a maximum duration. The response holds an error number, two tip strings, a
 * message and a nested payload of two booleans, reached through its data field. Each type compares
 * and hashes by value over all its fields. equals, clone and every hashCode except
 * TeamSpeakCheckResponseData's first ask PatchProxy, through the static changeQuickRedirect field,
 * and return its dispatched result when it accepts the call.
 */
package com.bytedance.ex.room_audio_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_RoomTeamAudioSubmit {

  /**
   * Audio chunk sent for a team speech check. sequence, channel and rate have no SerializedName
   * and travel under those field names. sequenceIsEnd is an int, so equals and hashCode compare
   * its raw number rather than a flag.
   */
  public static final class TeamSpeakCheckRequest implements Serializable, Cloneable {
    /**
     * Static hook consulted by this class's PatchProxy checks; because it is static, it applies to
     * all instances together.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    ///请求id
    @e(
        id = 1
    )
    @SerializedName("req_id")
    public String reqId;
    ///录音数据
    @e(
        id = 2
    )
    @SerializedName("audio_data_str")
    public String audioDataStr;
    ///录音数据的序号
    @e(
        id = 3
    )
    public int sequence;
    ///是否是最后一个序号录音
    @e(
        id = 4
    )
    @SerializedName("sequence_is_end")
    public int sequenceIsEnd;
    ///音频参数-通道数
    @e(
        id = 5
    )
    public int channel;
    ///音频参数-采样率
    @e(
        id = 6
    )
    public int rate;
    ///班级id
    @e(
        id = 7
    )
    @SerializedName("class_id")
    public String classId;
    ///房间id
    @e(
        id = 8
    )
    @SerializedName("room_id")
    public String roomId;
    ///组队id
    @e(
        id = 9
    )
    @SerializedName("team_id")
    public String teamId;
    ///互动id
    @e(
        id = 10
    )
    @SerializedName("interaction_id")
    public String interactionId;
    ///用户id
    @e(
        id = 11
    )
    @SerializedName("user_id")
    public String userId;
    ///最大录音时长（毫秒）
    @e(
        id = 12
    )
    @SerializedName("max_millisecond")
    public int maxMillisecond;

    public TeamSpeakCheckRequest() {
    }

    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7089, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7089, new Class[]{Object.class}, Boolean.TYPE);
      } else if (o == this) {
        return true;
      } else if (!(o instanceof TeamSpeakCheckRequest)) {
        // Identity was ruled out above, so Object.equals returns false here, including for null.
        return super.equals(o);
      } else {
        Pb_RoomTeamAudioSubmit.TeamSpeakCheckRequest other = (Pb_RoomTeamAudioSubmit.TeamSpeakCheckRequest)o;
        // Each String field is compared so that null matches only null, and each int is compared
        // directly. Comparison runs in declaration order and stops at the first difference.
        if (this.reqId != null ? !this.reqId.equals(other.reqId) : other.reqId != null) {
          return false;
        } else if (this.audioDataStr != null ? !this.audioDataStr.equals(other.audioDataStr) : other.audioDataStr != null) {
          return false;
        } else if (this.sequence != other.sequence) {
          return false;
        } else if (this.sequenceIsEnd != other.sequenceIsEnd) {
          return false;
        } else if (this.channel != other.channel) {
          return false;
        } else if (this.rate != other.rate) {
          return false;
        } else if (this.classId != null ? !this.classId.equals(other.classId) : other.classId != null) {
          return false;
        } else if (this.roomId != null ? !this.roomId.equals(other.roomId) : other.roomId != null) {
          return false;
        } else if (this.teamId != null ? !this.teamId.equals(other.teamId) : other.teamId != null) {
          return false;
        } else if (this.interactionId != null ? !this.interactionId.equals(other.interactionId) : other.interactionId != null) {
          return false;
        } else if (this.userId != null ? !this.userId.equals(other.userId) : other.userId != null) {
          return false;
        } else {
          return this.maxMillisecond == other.maxMillisecond;
        }
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7090, new Class[0], Integer.TYPE)) {
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7090, new Class[0], Integer.TYPE);
      } else {
        int audioDataStrHash = 0;
        int reqIdHash;
        if (this.reqId != null) {
          reqIdHash = this.reqId.hashCode();
        } else {
          reqIdHash = 0;
        }

        if (this.audioDataStr != null) {
          audioDataStrHash = this.audioDataStr.hashCode();
        }

        // Horner-style chain over all twelve fields in declaration order with multiplier 31, with
        // null strings counting as 0. For example, with reqId and audioDataStr null, sequence 1,
        // sequenceIsEnd and channel 0 and rate 2, the value after rate is ((1*31+0)*31+0)*31+2 =
        // 29793. Later steps keep multiplying and wrap on int overflow.
        int result = (((((((reqIdHash + 0) * 31 + audioDataStrHash) * 31 + this.sequence) * 31 + this.sequenceIsEnd) * 31 + this.channel) * 31 + this.rate) * 31 + (this.classId != null ? this.classId.hashCode() : 0)) * 31;
        // The pattern continues: add the next string's hash, or 0 when it is null, then multiply
        // by 31 to make room for the following field.
        result = (result + (this.roomId != null ? this.roomId.hashCode() : 0)) * 31;
        result = (result + (this.teamId != null ? this.teamId.hashCode() : 0)) * 31;
        result = (result + (this.interactionId != null ? this.interactionId.hashCode() : 0)) * 31;
        result = result + (this.userId != null ? this.userId.hashCode() : 0);
        // maxMillisecond is added last without a further multiply, matching its last place in
        // equals.
        return result * 31 + this.maxMillisecond;
      }
    }

    public Object clone() throws CloneNotSupportedException {
      // Object.clone copies fields shallowly, so the clone shares every String, including the
      // audio payload string.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7091, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7091, new Class[0], Object.class) : super.clone();
    }
  }

  /**
   * Result of a team speech check. message and data have no SerializedName and use those field
   * names as JSON keys.
   */
  public static final class TeamSpeakCheckResponse implements Serializable, Cloneable {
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
    @SerializedName("err_tips_en")
    public String errTipsEn;
    @e(
        id = 4
    )
    public String message;
    /**
     * Nested payload, possibly null. equals and hashCode delegate to TeamSpeakCheckResponseData,
     * treating null as equal only to null and as hash 0.
     */
    @e(
        id = 5
    )
    public Pb_RoomTeamAudioSubmit.TeamSpeakCheckResponseData data;

    public TeamSpeakCheckResponse() {
    }

    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7092, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7092, new Class[]{Object.class}, Boolean.TYPE);
      } else if (o == this) {
        return true;
      } else if (!(o instanceof TeamSpeakCheckResponse)) {
        return super.equals(o);
      } else {
        Pb_RoomTeamAudioSubmit.TeamSpeakCheckResponse other = (Pb_RoomTeamAudioSubmit.TeamSpeakCheckResponse)o;
        // errNo is compared first, then each string with null matching only null, then data by
        // value; the first mismatch returns false.
        if (this.errNo != other.errNo) {
          return false;
        } else if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
          return false;
        } else if (this.errTipsEn != null ? !this.errTipsEn.equals(other.errTipsEn) : other.errTipsEn != null) {
          return false;
        } else if (this.message != null ? !this.message.equals(other.message) : other.message != null) {
          return false;
        } else if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
          return false;
        }

        return true;
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7093, new Class[0], Integer.TYPE)) {
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7093, new Class[0], Integer.TYPE);
      } else {
        int dataHash = 0;
        int errTipsHash;
        if (this.errTips != null) {
          errTipsHash = this.errTips.hashCode();
        } else {
          errTipsHash = 0;
        }

        if (this.data != null) {
          dataHash = this.data.hashCode();
        }

        // Folds errNo, errTips, errTipsEn, message and data in that order with multiplier 31. For
        // example, errNo 1 with everything else null gives 1*31^4 = 923521.
        return ((((0 + this.errNo) * 31 + errTipsHash) * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0)) * 31 + (this.message != null ? this.message.hashCode() : 0)) * 31 + dataHash;
      }
    }

    public Object clone() throws CloneNotSupportedException {
      // Shallow copy: the clone and the original share one data object.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7094, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7094, new Class[0], Object.class) : super.clone();
    }
  }

  /**
   * Two flags returned inside TeamSpeakCheckResponse.data; both start false in a new instance.
   */
  public static final class TeamSpeakCheckResponseData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    @e(
        id = 1
    )
    @SerializedName("has_speech")
    public boolean hasSpeech;
    @e(
        id = 2
    )
    @SerializedName("is_end")
    public boolean isEnd;

    public TeamSpeakCheckResponseData() {
    }

    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7095, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7095, new Class[]{Object.class}, Boolean.TYPE);
      } else if (o == this) {
        return true;
      } else if (!(o instanceof TeamSpeakCheckResponseData)) {
        return super.equals(o);
      } else {
        Pb_RoomTeamAudioSubmit.TeamSpeakCheckResponseData other = (Pb_RoomTeamAudioSubmit.TeamSpeakCheckResponseData)o;
        // Equal exactly when both flags match, which agrees with the four distinct hash values
        // below.
        if (this.hasSpeech != other.hasSpeech) {
          return false;
        } else {
          return this.isEnd == other.isEnd;
        }
      }
    }

    public int hashCode() {
      // Computed directly with no PatchProxy check. true counts 1 and false 0: hasSpeech true with
      // isEnd false gives 31, both true gives 32, and hasSpeech false with isEnd true gives 1. The
      // four states therefore hash to the distinct values 0, 1, 31 and 32.
      return (0 + (this.hasSpeech ? 1 : 0)) * 31 + (this.isEnd ? 1 : 0);
    }

    public Object clone() throws CloneNotSupportedException {
      // Object.clone copies both booleans, so the clone holds its own copies of every instance
      // field.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7096, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7096, new Class[0], Object.class) : super.clone();
    }
  }
}
