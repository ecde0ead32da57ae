/*
 * Holds one call-center call record: numeric ids, string keys and phone numbers, call type, result
 * and release codes, ring, answer and release timestamps and two durations. Gson key names come
 * from SerializedName, except id, which keeps its Java name. equals walks all 22 fields in
 * declaration order and hashCode mixes the same 22 in the same order, so equal records always hash
 * alike. equals, hashCode and clone each first hand the call to PatchProxy when
 * changeQuickRedirect supports it.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class CallCenterRecord implements Serializable, Cloneable {
    /**
     * Static and shared by every instance; each PatchProxy call below passes it along with a
     * constant unique to that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed value; serialized records stay readable only while this number and the field layout
     * stay compatible.
     */
    private static final long serialVersionUID = 0L;
    // id
    @e(id = 1)
    public int id;
    // 线索id
    @e(id = 2)
    @SerializedName("clue_id")
    public int clueId;
    // 坐席
    @e(id = 3)
    @SerializedName("employee_key")
    public String employeeKey;
    // 通讯id
    @e(id = 4)
    @SerializedName("call_id")
    public String callId;
    // 主通讯id
    @e(id = 5)
    @SerializedName("main_call_id")
    public String mainCallId;
    // 通讯类型
    @e(id = 6)
    @SerializedName("call_type")
    public int callType;
    // 接起时间
    @e(id = 7)
    @SerializedName("answer_time")
    public long answerTime;
    // 中断时间
    @e(id = 8)
    @SerializedName("release_time")
    public long releaseTime;
    // 振铃时间
    @e(id = 9)
    @SerializedName("ring_time")
    public long ringTime;
    // 响铃时长
    @e(id = 10)
    @SerializedName("bell_duration")
    public int bellDuration;
    // 接听时长
    @e(id = 11)
    @SerializedName("answer_duration")
    public int answerDuration;
    // 通话结果
    @e(id = 12)
    @SerializedName("call_result")
    public int callResult;
    // 录音
    @e(id = 13)
    @SerializedName("voice_record")
    public String voiceRecord;
    // 音频附加
    @e(id = 14)
    @SerializedName("voice_extra")
    public String voiceExtra;
    // 转接号码
    @e(id = 15)
    @SerializedName("transfer_no")
    public String transferNo;
    // 拨打记录创建时间
    @e(id = 16)
    @SerializedName("create_time")
    public long createTime;
    // 通讯表id
    @e(id = 17)
    @SerializedName("communicate_id")
    public int communicateId;
    // 展示号码
    @e(id = 18)
    @SerializedName("display_phone")
    public String displayPhone;
    // 用户号码
    @e(id = 19)
    @SerializedName("user_phone")
    public String userPhone;
    // 结束方
    @e(id = 20)
    @SerializedName("release_type")
    public int releaseType;
    // ticket_id 转换的string
    @e(id = 21)
    @SerializedName("ticket_id_str")
    public String ticketIdStr;
    // source_id 线索来源ID
    @e(id = 22)
    @SerializedName("source_id")
    public int sourceId;

    /**
     * Compares every field: ints and longs with ==, strings with equals, where a null string
     * matches only another null. Any mismatch returns false at once, so the order of checks
     * affects only how early it stops, not the result.
     */
    @Override
    public boolean equals(Object o) {
        // A supported patch replaces the comparison with its own dispatch result.
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4984, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4984, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof CallCenterRecord)) {
            // Reached for null or a non-CallCenterRecord; Object identity is false here because o
            // == this already failed.
            return super.equals(o);
        } else {
            CallCenterRecord record = (CallCenterRecord) o;
            // The two int ids come first as cheap checks before any string work.
            if (this.id != record.id) {
                return false;
            } else if (this.clueId != record.clueId) {
                return false;
            } else {
                // Null-safe pattern repeated for every string field below: call equals on this
                // side when non-null, otherwise require the other side to be null too.
                if (this.employeeKey != null) {
                    if (!this.employeeKey.equals(record.employeeKey)) {
                        return false;
                    }
                } else if (record.employeeKey != null) {
                    return false;
                }

                if (this.callId != null) {
                    if (!this.callId.equals(record.callId)) {
                        return false;
                    }
                } else if (record.callId != null) {
                    return false;
                }

                if (this.mainCallId != null) {
                    if (!this.mainCallId.equals(record.mainCallId)) {
                        return false;
                    }
                } else if (record.mainCallId != null) {
                    return false;
                }

                // Timestamps are longs and durations and codes are ints, all compared exactly with
                // no tolerance.
                if (this.callType != record.callType) {
                    return false;
                } else if (this.answerTime != record.answerTime) {
                    return false;
                } else if (this.releaseTime != record.releaseTime) {
                    return false;
                } else if (this.ringTime != record.ringTime) {
                    return false;
                } else if (this.bellDuration != record.bellDuration) {
                    return false;
                } else if (this.answerDuration != record.answerDuration) {
                    return false;
                } else if (this.callResult != record.callResult) {
                    return false;
                } else {
                    if (this.voiceRecord != null) {
                        if (!this.voiceRecord.equals(record.voiceRecord)) {
                            return false;
                        }
                    } else if (record.voiceRecord != null) {
                        return false;
                    }

                    if (this.voiceExtra != null) {
                        if (!this.voiceExtra.equals(record.voiceExtra)) {
                            return false;
                        }
                    } else if (record.voiceExtra != null) {
                        return false;
                    }

                    if (this.transferNo != null) {
                        if (!this.transferNo.equals(record.transferNo)) {
                            return false;
                        }
                    } else if (record.transferNo != null) {
                        return false;
                    }

                    if (this.createTime != record.createTime) {
                        return false;
                    } else if (this.communicateId != record.communicateId) {
                        return false;
                    } else {
                        if (this.displayPhone != null) {
                            if (!this.displayPhone.equals(record.displayPhone)) {
                                return false;
                            }
                        } else if (record.displayPhone != null) {
                            return false;
                        }

                        if (this.userPhone != null) {
                            if (!this.userPhone.equals(record.userPhone)) {
                                return false;
                            }
                        } else if (record.userPhone != null) {
                            return false;
                        }

                        if (this.releaseType != record.releaseType) {
                            return false;
                        } else {
                            if (this.ticketIdStr != null) {
                                if (!this.ticketIdStr.equals(record.ticketIdStr)) {
                                    return false;
                                }
                            } else if (record.ticketIdStr != null) {
                                return false;
                            }

                            // sourceId is the last field; reaching true means all 22 fields
                            // matched.
                            if (this.sourceId != record.sourceId) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the hash with the multiply-by-31 scheme over all 22 fields; strings use
     * String.hashCode and nulls add 0, so a record with every field zero or null hashes to 0.
     */
    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4985, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4985, new Class[0], Integer.TYPE);
        } else {
            int initial = 0;
            // Because the start value is 0, the first step leaves just id.
            int result = 31 * initial + this.id;
            result = 31 * result + this.clueId;
            result = 31 * result + (this.employeeKey != null ? this.employeeKey.hashCode() : 0);
            result = 31 * result + (this.callId != null ? this.callId.hashCode() : 0);
            result = 31 * result + (this.mainCallId != null ? this.mainCallId.hashCode() : 0);
            result = 31 * result + this.callType;
            // Longs fold high and low halves together like Long.hashCode: answerTime = 1L<<32
            // gives (int)(4294967296 ^ 1) = 1, while a non-negative value below 2^31 stays itself.
            result = 31 * result + (int) (this.answerTime ^ this.answerTime >>> 32);
            result = 31 * result + (int) (this.releaseTime ^ this.releaseTime >>> 32);
            result = 31 * result + (int) (this.ringTime ^ this.ringTime >>> 32);
            result = 31 * result + this.bellDuration;
            result = 31 * result + this.answerDuration;
            result = 31 * result + this.callResult;
            result = 31 * result + (this.voiceRecord != null ? this.voiceRecord.hashCode() : 0);
            result = 31 * result + (this.voiceExtra != null ? this.voiceExtra.hashCode() : 0);
            result = 31 * result + (this.transferNo != null ? this.transferNo.hashCode() : 0);
            result = 31 * result + (int) (this.createTime ^ this.createTime >>> 32);
            result = 31 * result + this.communicateId;
            result = 31 * result + (this.displayPhone != null ? this.displayPhone.hashCode() : 0);
            result = 31 * result + (this.userPhone != null ? this.userPhone.hashCode() : 0);
            result = 31 * result + this.releaseType;
            result = 31 * result + (this.ticketIdStr != null ? this.ticketIdStr.hashCode() : 0);
            result = 31 * result + this.sourceId;
            // Overflow in the repeated multiplications wraps silently, so negative results are
            // normal.
            return result;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields one by one; every field is a primitive or a String, and
        // Strings are immutable, so the copy and the original hold no shared mutable objects.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4986, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4986, new Class[0], Object.class) : super.clone();
    }

    public CallCenterRecord() {
    }
}
