/*
 * Holds extra attributes of a clue record in nineteen fields: nine ints, nine Strings and one
 * long. Each field except priority is mapped to its JSON key by Gson's SerializedName. equals,
 * hashCode and clone each ask PatchProxy through the static changeQuickRedirect whether a
 * replacement body applies, and return its dispatched result if so. Otherwise equals checks the
 * fields in ascending @e id order, freezeReason first and ccVideoCloseOrderState last. hashCode
 * folds them in that same order with a 31 multiplier, using 0 for a null string, so the two stay
 * consistent.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ClueExtraInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @e(id = 14)
    @SerializedName("assign_operator")
    public String assignOperator;

    /**
     * The only long field: equals compares it by value, and hashCode folds it by xoring its high
     * and low 32 bits.
     */
    @e(id = 19)
    @SerializedName("cc_video_close_order_state")
    public long ccVideoCloseOrderState;

    @e(id = 3)
    @SerializedName("freeze_operator")
    public String freezeOperator;

    @e(id = 1)
    @SerializedName("freeze_reason")
    public int freezeReason;

    @e(id = 5)
    @SerializedName("freeze_time")
    public int freezeTime;

    @e(id = 18)
    @SerializedName("is_test_clue")
    public int isTestClue;

    @e(id = 7)
    @SerializedName("last_channel")
    public int lastChannel;

    @e(id = 8)
    @SerializedName("last_channel_id")
    public String lastChannelId;

    @e(id = 9)
    @SerializedName("last_channel_title")
    public String lastChannelTitle;

    @e(id = 12)
    @SerializedName("last_to_group_ts")
    public int lastToGroupTs;

    @e(id = 4)
    @SerializedName("last_to_public_ts")
    public int lastToPublicTs;

    @e(id = 10)
    @SerializedName("last_top_channel_title")
    public String lastTopChannelTitle;

    @e(id = 2)
    @SerializedName("miss_call_cnt")
    public int missCallCnt;

    @e(id = 13)
    @SerializedName("ori_sales")
    public String oriSales;

    /**
     * Has no SerializedName, so Gson uses the field name priority as the JSON key.
     */
    @e(id = 6)
    public String priority;

    @e(id = 16)
    @SerializedName("reject_reason_note")
    public String rejectReasonNote;

    @e(id = 17)
    @SerializedName("tmk_intention_info")
    public String tmkIntentionInfo;

    @e(id = 15)
    @SerializedName("to_group_count")
    public int toGroupCount;

    @e(id = 11)
    @SerializedName("to_group_reason")
    public int toGroupReason;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5022, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5022, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof ClueExtraInfo)) {
                // Null or other types reach Object.equals, whose identity test already failed, so
                // false results.
                return super.equals(obj);
            }
            ClueExtraInfo clueExtraInfo = (ClueExtraInfo) obj;
            // Every field compared here also feeds hashCode; a field added to hashCode must also
            // be compared here, or equal objects could hash differently.
            if (this.freezeReason != clueExtraInfo.freezeReason) {
                return false;
            }
            if (this.missCallCnt != clueExtraInfo.missCallCnt) {
                return false;
            }
            // The null-safe pattern used for all nine String fields: null matches only null,
            // otherwise String.equals decides.
            if (this.freezeOperator != null ? !this.freezeOperator.equals(clueExtraInfo.freezeOperator) : clueExtraInfo.freezeOperator != null) {
                return false;
            }
            if (this.lastToPublicTs != clueExtraInfo.lastToPublicTs) {
                return false;
            }
            if (this.freezeTime != clueExtraInfo.freezeTime) {
                return false;
            }
            if (this.priority != null ? !this.priority.equals(clueExtraInfo.priority) : clueExtraInfo.priority != null) {
                return false;
            }
            if (this.lastChannel != clueExtraInfo.lastChannel) {
                return false;
            }
            if (this.lastChannelId != null ? !this.lastChannelId.equals(clueExtraInfo.lastChannelId) : clueExtraInfo.lastChannelId != null) {
                return false;
            }
            if (this.lastChannelTitle != null ? !this.lastChannelTitle.equals(clueExtraInfo.lastChannelTitle) : clueExtraInfo.lastChannelTitle != null) {
                return false;
            }
            if (this.lastTopChannelTitle != null ? !this.lastTopChannelTitle.equals(clueExtraInfo.lastTopChannelTitle) : clueExtraInfo.lastTopChannelTitle != null) {
                return false;
            }
            if (this.toGroupReason != clueExtraInfo.toGroupReason) {
                return false;
            }
            if (this.lastToGroupTs != clueExtraInfo.lastToGroupTs) {
                return false;
            }
            if (this.oriSales != null ? !this.oriSales.equals(clueExtraInfo.oriSales) : clueExtraInfo.oriSales != null) {
                return false;
            }
            if (this.assignOperator != null ? !this.assignOperator.equals(clueExtraInfo.assignOperator) : clueExtraInfo.assignOperator != null) {
                return false;
            }
            if (this.toGroupCount != clueExtraInfo.toGroupCount) {
                return false;
            }
            if (this.rejectReasonNote != null ? !this.rejectReasonNote.equals(clueExtraInfo.rejectReasonNote) : clueExtraInfo.rejectReasonNote != null) {
                return false;
            }
            if (this.tmkIntentionInfo != null ? !this.tmkIntentionInfo.equals(clueExtraInfo.tmkIntentionInfo) : clueExtraInfo.tmkIntentionInfo != null) {
                return false;
            }
            if (this.isTestClue != clueExtraInfo.isTestClue) {
                return false;
            }
            // The long is compared directly, not folded, so distinct values never compare equal
            // even when their hashes coincide.
            if (this.ccVideoCloseOrderState != clueExtraInfo.ccVideoCloseOrderState) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        int tmkIntentionInfoHash = 0;
        // When PatchProxy reports support, its dispatched Integer is returned and the local fold
        // is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5023, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5023, new Class[0], Integer.TYPE)).intValue();
        }
        // First stage of the fold: freezeReason, missCallCnt, freezeOperator (0 if null) and
        // lastToPublicTs are each added and then multiplied by 31; with all of them 0 or null,
        // this stays 0.
        int hashCode = (((((((0 + this.freezeReason) * 31) + this.missCallCnt) * 31) + (this.freezeOperator != null ? this.freezeOperator.hashCode() : 0)) * 31) + this.lastToPublicTs) * 31;
        // Adds freezeTime, then multiplies so the priority hash can be added next.
        int withFreezeTime = (hashCode + this.freezeTime) * 31;
        int priorityHash = 0;
        if (this.priority != null) {
            priorityHash = this.priority.hashCode();
        }
        // Continues with priority, lastChannel, lastChannelId and lastChannelTitle; null strings
        // add 0, and int overflow simply wraps.
        int withChannelTitle = (((((((withFreezeTime + priorityHash) * 31) + this.lastChannel) * 31) + (this.lastChannelId != null ? this.lastChannelId.hashCode() : 0)) * 31) + (this.lastChannelTitle != null ? this.lastChannelTitle.hashCode() : 0)) * 31;
        int lastTopChannelTitleHash = 0;
        if (this.lastTopChannelTitle != null) {
            lastTopChannelTitleHash = this.lastTopChannelTitle.hashCode();
        }
        // Adds lastTopChannelTitle, toGroupReason and lastToGroupTs, following the same id order
        // as equals.
        int withGroupTs = (((((withChannelTitle + lastTopChannelTitleHash) * 31) + this.toGroupReason) * 31) + this.lastToGroupTs) * 31;
        int oriSalesHash = 0;
        if (this.oriSales != null) {
            oriSalesHash = this.oriSales.hashCode();
        }
        int withOriSales = (withGroupTs + oriSalesHash) * 31;
        int assignOperatorHash = 0;
        if (this.assignOperator != null) {
            assignOperatorHash = this.assignOperator.hashCode();
        }
        // Adds the assignOperator hash and toGroupCount, each followed by a multiply.
        int withGroupCount = (((withOriSales + assignOperatorHash) * 31) + this.toGroupCount) * 31;
        int rejectReasonNoteHash = 0;
        if (this.rejectReasonNote != null) {
            rejectReasonNoteHash = this.rejectReasonNote.hashCode();
        }
        int withRejectReason = (withGroupCount + rejectReasonNoteHash) * 31;
        if (this.tmkIntentionInfo != null) {
            tmkIntentionInfoHash = this.tmkIntentionInfo.hashCode();
        }
        // After tmkIntentionInfo and isTestClue, the trailing * 31 leaves room for the long as the
        // final term.
        int withTestClue = ((((withRejectReason + tmkIntentionInfoHash) * 31) + this.isTestClue) * 31);
        // Folds ccVideoCloseOrderState by xoring its halves; a value of 5 with every other field 0
        // or null yields 5, and 2^32 yields 1.
        return withTestClue + ((int) (this.ccVideoCloseOrderState ^ (this.ccVideoCloseOrderState >>> 32)));
    }

    public Object clone() throws CloneNotSupportedException {
        // Shallow copy via Object.clone; both objects reference the same String objects, which are
        // immutable.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5024, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5024, new Class[0], Object.class) : super.clone();
    }
}
