/*
 * Holds one call record as plain public fields, using SerializedName where the JSON name differs
 * from the field name, and gives it value semantics. equals and hashCode both cover all seventeen
 * data fields in the same order, and clone makes a field-by-field copy. Each of the three methods
 * first asks PatchProxy.isSupport whether a redirect is registered through changeQuickRedirect.
 * Only when it returns false does the method run its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class CommunicateRecordStruct implements Serializable, Cloneable {
    /**
     * Static, so it is shared by every instance and passed to every PatchProxy check. Whatever it
     * is set to affects equals, hashCode and clone of all records at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept fixed because Java serialization rejects a stream whose serialVersionUID differs from
     * the class's. Changing it makes previously serialized records unreadable.
     */
    private static final long serialVersionUID = 0;
    @e(id = 9)
    @SerializedName("call_id")
    public String callId;

    @e(id = 4)
    @SerializedName("call_phone")
    public String callPhone;
    @e(id = 8)
    @SerializedName("create_time")
    public long createTime;
    @e(id = 1)
    public int id;
    @e(id = 3)
    public String operator;
    @e(id = 5)
    @SerializedName("call_result")
    public int callResult;
    @e(id = 2)
    @SerializedName("clue_id")
    public int clueId;
    @e(id = 6)
    @SerializedName("communicate_note")
    public String communicateNote;
    @e(id = 7)
    @SerializedName("communicate_status")
    public int communicateStatus;
    @e(id = 10)
    @SerializedName("voice_record")
    public String voiceRecord;
    @e(id = 11)
    @SerializedName("voice_duration")
    public int voiceDuration;
    @e(id = 12)
    @SerializedName("release_type")
    public int releaseType;
    @e(id = 13)
    @SerializedName("bell_duration")
    public int bellDuration;
    @e(id = 14)
    @SerializedName("source_id")
    public int sourceId;
    @e(id = 15)
    @SerializedName("last_wx_time")
    public long lastWxTime;
    @e(id = 16)
    @SerializedName("answer_duration")
    public int answerDuration;
    @e(id = 17)
    @SerializedName("intention_result")
    public int intentionResult;

    /**
     * Records are equal only when all seventeen fields match, with strings compared by content and
     * two nulls counting as equal. Checks stop at the first mismatch. A field added to this method
     * must also be added to hashCode, or equal records could hash differently.
     */
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5036, new Class[]{Object.class}, Boolean.TYPE)) {
            // When a redirect is reported, the dispatched Boolean is returned as is and none of
            // the field checks below run.
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5036, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else {
            if (!(o instanceof CommunicateRecordStruct)) {
                // Null and every other type reach Object.equals, which compares identity. Since o
                // == this was already ruled out, this yields false.
                return super.equals(o);
            }
            CommunicateRecordStruct other = (CommunicateRecordStruct) o;
            if (this.id != other.id) {
                return false;
            }
            if (this.clueId != other.clueId) {
                return false;
            }
            if (this.operator != null ? !this.operator.equals(other.operator) : other.operator != null) {
                return false;
            }
            if (this.callPhone != null ? !this.callPhone.equals(other.callPhone) : other.callPhone != null) {
                return false;
            }
            if (this.callResult != other.callResult) {
                return false;
            }
            if (this.communicateNote != null ? !this.communicateNote.equals(other.communicateNote) : other.communicateNote != null) {
                return false;
            }
            if (this.communicateStatus != other.communicateStatus) {
                return false;
            }
            if (this.createTime != other.createTime) {
                return false;
            }
            if (this.callId != null ? !this.callId.equals(other.callId) : other.callId != null) {
                return false;
            }
            if (this.voiceRecord != null ? !this.voiceRecord.equals(other.voiceRecord) : other.voiceRecord != null) {
                return false;
            }
            if (this.voiceDuration != other.voiceDuration) {
                return false;
            }
            if (this.releaseType != other.releaseType) {
                return false;
            }
            if (this.bellDuration != other.bellDuration) {
                return false;
            }
            if (this.sourceId != other.sourceId) {
                return false;
            }
            if (this.lastWxTime != other.lastWxTime) {
                return false;
            }
            if (this.answerDuration != other.answerDuration) {
                return false;
            }
            return this.intentionResult == other.intentionResult;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5037, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5037, new Class[0], Integer.TYPE)).intValue();
        }
        // Uses the usual 31-multiplier mix, folding the fields in the order of their annotation
        // ids, 1 to 17. A null string contributes 0, and int overflow simply wraps around.
        int result = ((this.id + 0) * 31) + this.clueId;
        int voiceRecordHash = 0;
        int result2 = (result * 31) + (this.operator != null ? this.operator.hashCode() : 0);
        int result3 = (((result2 * 31) + (this.callPhone != null ? this.callPhone.hashCode() : 0)) * 31) + this.callResult;
        int result4 = (((result3 * 31) + (this.communicateNote != null ? this.communicateNote.hashCode() : 0)) * 31) + this.communicateStatus;
        // A long is folded into an int by xoring its high 32 bits onto its low ones, so upper bits
        // still count. For example, createTime 1L gives 1, while (1L << 32) + 1 gives 1 ^ 1 = 0.
        int result5 = (result4 * 31) + ((int) (this.createTime ^ (this.createTime >>> 32)));
        int result6 = (result5 * 31) + (this.callId != null ? this.callId.hashCode() : 0);
        if (this.voiceRecord != null) {
            voiceRecordHash = this.voiceRecord.hashCode();
        }
        int result7 = ((((((((((result6 * 31) + voiceRecordHash) * 31) + this.voiceDuration) * 31) + this.releaseType) * 31) + this.bellDuration) * 31) + this.sourceId) * 31;
        // lastWxTime is folded like createTime; writing the xor operands in the other order gives
        // the same value.
        return ((((result7 + ((int) ((this.lastWxTime >>> 32) ^ this.lastWxTime))) * 31) + this.answerDuration) * 31) + this.intentionResult;
    }

    /**
     * Object.clone makes a shallow copy, and since the class implements Cloneable that path does
     * not throw. Every field is a primitive or an immutable String, so the copy shares nothing
     * mutable with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5038, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5038, new Class[0], Object.class);
        }
        return super.clone();
    }
}
