/*
 * Describes one ticket: numeric and string ids, assignment and status codes, creator, assigner and
 * assignee, timestamps, a waiting mark with its note, a JSON payload string and replay-class
 * status fields. equals checks all sixteen fields, and hashCode mixes them with the 31-multiplier
 * chain in the same sequence, ascending by annotation id, which keeps the two consistent. Every
 * method first offers its call to the PatchProxy hook; when the hook handles it, the dispatched
 * value is returned and the local code is skipped.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TSTicketInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 3)
    @SerializedName("assign_type")
    public int assignType;
    /**
     * assignee, assigner, creator and id carry no SerializedName, so Gson uses these field names
     * as their JSON keys.
     */
    @e(id = 8)
    public String assignee;
    @e(id = 7)
    public String assigner;
    @e(id = 5)
    @SerializedName("create_time")
    public long createTime;
    @e(id = 9)
    public String creator;
    @e(id = 1)
    public long id;
    /**
     * Held as an opaque string. equals compares it character by character, so two JSON texts with
     * the same content but different spacing or key order count as unequal.
     */
    @e(id = 13)
    @SerializedName("info_variable_json")
    public String infoVariableJson;
    @e(id = 11)
    @SerializedName("marked_waiting")
    public boolean markedWaiting;
    @e(id = 14)
    @SerializedName("replay_class_status_code")
    public String replayClassStatusCode;
    @e(id = 15)
    @SerializedName("replay_class_status_str")
    public String replayClassStatusStr;
    @e(id = 16)
    @SerializedName("replay_class_url")
    public String replayClassUrl;
    @e(id = 2)
    @SerializedName("ticket_id_str")
    public String ticketIdStr;
    @e(id = 4)
    @SerializedName("ticket_status")
    public int ticketStatus;
    @e(id = 10)
    @SerializedName("ticket_type")
    public int ticketType;
    @e(id = 6)
    @SerializedName("update_time")
    public long updateTime;
    @e(id = 12)
    @SerializedName("waiting_note")
    public String waitingNote;

    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5637, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5637, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof TSTicketInfo)) {
                return super.equals(obj);
            }
            TSTicketInfo tSTicketInfo = (TSTicketInfo) obj;
            // Both id and ticketIdStr are compared, so tickets with equal ids but differing
            // ticketIdStr strings are still unequal.
            if (this.id != tSTicketInfo.id) {
                return false;
            }
            if (this.ticketIdStr != null ? !this.ticketIdStr.equals(tSTicketInfo.ticketIdStr) : tSTicketInfo.ticketIdStr != null) {
                return false;
            }
            if (this.assignType != tSTicketInfo.assignType) {
                return false;
            }
            if (this.ticketStatus != tSTicketInfo.ticketStatus) {
                return false;
            }
            if (this.createTime != tSTicketInfo.createTime) {
                return false;
            }
            if (this.updateTime != tSTicketInfo.updateTime) {
                return false;
            }
            if (this.assigner != null ? !this.assigner.equals(tSTicketInfo.assigner) : tSTicketInfo.assigner != null) {
                return false;
            }
            if (this.assignee != null ? !this.assignee.equals(tSTicketInfo.assignee) : tSTicketInfo.assignee != null) {
                return false;
            }
            if (this.creator != null ? !this.creator.equals(tSTicketInfo.creator) : tSTicketInfo.creator != null) {
                return false;
            }
            if (this.ticketType != tSTicketInfo.ticketType) {
                return false;
            }
            // markedWaiting and waitingNote are checked separately; the note is compared even when
            // the flag is false.
            if (this.markedWaiting != tSTicketInfo.markedWaiting) {
                return false;
            }
            if (this.waitingNote != null ? !this.waitingNote.equals(tSTicketInfo.waitingNote) : tSTicketInfo.waitingNote != null) {
                return false;
            }
            if (this.infoVariableJson != null ? !this.infoVariableJson.equals(tSTicketInfo.infoVariableJson) : tSTicketInfo.infoVariableJson != null) {
                return false;
            }
            if (this.replayClassStatusCode != null ? !this.replayClassStatusCode.equals(tSTicketInfo.replayClassStatusCode) : tSTicketInfo.replayClassStatusCode != null) {
                return false;
            }
            if (this.replayClassStatusStr != null ? !this.replayClassStatusStr.equals(tSTicketInfo.replayClassStatusStr) : tSTicketInfo.replayClassStatusStr != null) {
                return false;
            }
            if (this.replayClassUrl != null ? !this.replayClassUrl.equals(tSTicketInfo.replayClassUrl) : tSTicketInfo.replayClassUrl != null) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5638, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5638, new Class[0], Integer.TYPE)).intValue();
        }
        int i = 0;
        // Longs are folded as (int)(v ^ (v >>> 32)) before mixing. With id 3, ticketIdStr null,
        // assignType 1 and ticketStatus 2, this step gives ((3*31+0)*31+1)*31+2 = 89406.
        int hashCode = ((((((((int) (this.id ^ (this.id >>> 32))) + 0) * 31) + (this.ticketIdStr != null ? this.ticketIdStr.hashCode() : 0)) * 31) + this.assignType) * 31) + this.ticketStatus;
        int hashCode3 = ((((((hashCode * 31) + ((int) (this.createTime ^ (this.createTime >>> 32)))) * 31) + ((int) (this.updateTime ^ (this.updateTime >>> 32)))) * 31) + (this.assigner != null ? this.assigner.hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.assignee != null ? this.assignee.hashCode() : 0)) * 31;
        // The boolean contributes 1 or 0, so toggling markedWaiting changes this intermediate
        // value by exactly 1 before the later multiplications spread the difference.
        int hashCode5 = ((((hashCode4 + (this.creator != null ? this.creator.hashCode() : 0)) * 31) + this.ticketType) * 31) + (this.markedWaiting ? 1 : 0);
        int hashCode6 = (hashCode5 * 31) + (this.waitingNote != null ? this.waitingNote.hashCode() : 0);
        int hashCode7 = (hashCode6 * 31) + (this.infoVariableJson != null ? this.infoVariableJson.hashCode() : 0);
        int hashCode8 = (hashCode7 * 31) + (this.replayClassStatusCode != null ? this.replayClassStatusCode.hashCode() : 0);
        int hashCode9 = (hashCode8 * 31) + (this.replayClassStatusStr != null ? this.replayClassStatusStr.hashCode() : 0);
        // A null replayClassUrl contributes 0. Here the last field is added after the final
        // multiply, which closes the chain.
        if (this.replayClassUrl != null) {
            i = this.replayClassUrl.hashCode();
        }
        return (hashCode9 * 31) + i;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5639, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5639, new Class[0], Object.class);
        }
        // Every field is a primitive or a String, so the shallow copy shares only immutable string
        // instances with the original.
        return super.clone();
    }
}
