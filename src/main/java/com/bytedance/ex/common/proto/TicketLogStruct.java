/*
 * Holds one log entry as fourteen fields: ten ints for identifiers, status, types and times, and
 * four strings for names, info and creator. Gson maps the multi-word fields to snake_case JSON
 * keys. equals and hashCode walk the fields in the same declared order, so equal objects hash
 * alike. Each of the three methods first lets a PatchProxy replacement answer when one is
 * installed, and clone is shallow.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TicketLogStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public int id;

    @e(id = 2)
    @SerializedName(value = "ticket_id")
    public int ticketId;

    @e(id = 3)
    @SerializedName(value = "node_id")
    public int nodeId;

    @e(id = 4)
    @SerializedName(value = "node_name")
    public String nodeName;

    @e(id = 5)
    public int status;

    @e(id = 6)
    @SerializedName(value = "processor_type")
    public int processorType;

    @e(id = 7)
    @SerializedName(value = "processor_name")
    public String processorName;

    @e(id = 8)
    public String info;

    @e(id = 9)
    @SerializedName(value = "log_type")
    public int logType;

    @e(id = 10)
    public String creator;

    /**
     * Held as a 32-bit int, unlike the long confirmTime in TradeConfirmDetailStruct, so it is
     * hashed directly with no folding.
     */
    @e(id = 11)
    @SerializedName(value = "create_time")
    public int createTime;

    @e(id = 12)
    @SerializedName(value = "modify_time")
    public int modifyTime;

    @e(id = 14)
    @SerializedName(value = "finish_time")
    public int finishTime;

    @e(id = 15)
    @SerializedName(value = "finish_type")
    public int finishType;

    @Override
    public boolean equals(Object obj) {
        // A true isSupport answer returns the dispatched result and skips every field check below.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5745, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5745, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) return true;

        // For any other type or null, Object.equals tests identity, which already failed, so the
        // answer is false.
        if (!(obj instanceof TicketLogStruct)) return super.equals(obj);

        TicketLogStruct that = (TicketLogStruct) obj;
        // Cheap int comparisons come before the string comparisons, so a mismatch in id or
        // ticketId returns without touching any string.
        if (this.id != that.id) return false;
        if (this.ticketId != that.ticketId) return false;
        if (this.nodeId != that.nodeId) return false;
        // Null-safe: two null names match, while one null and one set do not.
        if (this.nodeName != null ? !this.nodeName.equals(that.nodeName)
            : that.nodeName != null) return false;
        if (this.status != that.status) return false;
        if (this.processorType != that.processorType) return false;
        if (this.processorName != null ? !this.processorName.equals(that.processorName)
            : that.processorName != null) return false;
        if (this.info != null ? !this.info.equals(that.info)
            : that.info != null) return false;
        if (this.logType != that.logType) return false;
        if (this.creator != null ? !this.creator.equals(that.creator)
            : that.creator != null) return false;
        if (this.createTime != that.createTime) return false;
        if (this.modifyTime != that.modifyTime) return false;
        if (this.finishTime != that.finishTime) return false;
        if (this.finishType != that.finishType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5746, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5746, new Class[0], Integer.TYPE)).intValue();
        }
        // Starting from zero, a struct whose fields are all zero or null hashes to 0.
        int result = 0;

        // Each later step multiplies by 31, so setting only finishType to 1 gives 1, but setting
        // only id to 1 multiplies it by 31 thirteen more times, wrapping within int.
        result = result * 31 + this.id;
        result = result * 31 + this.ticketId;
        result = result * 31 + this.nodeId;
        result = result * 31 + (nodeName != null ? nodeName.hashCode() : 0);
        result = result * 31 + this.status;
        result = result * 31 + this.processorType;
        result = result * 31 + (processorName != null ? processorName.hashCode() : 0);
        result = result * 31 + (info != null ? info.hashCode() : 0);
        result = result * 31 + this.logType;
        result = result * 31 + (creator != null ? creator.hashCode() : 0);
        result = result * 31 + this.createTime;
        result = result * 31 + this.modifyTime;
        result = result * 31 + this.finishTime;
        result = result * 31 + this.finishType;
        return result;
    }

    @Override
    public Object clone() throws java.lang.CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5747, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5747, new Class[0], Object.class);
        }
        // The copy shares all four String references; every int is duplicated.
        return super.clone();
    }
}
