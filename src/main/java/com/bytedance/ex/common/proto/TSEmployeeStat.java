/*
 * Wraps a single counter, historyTicketTotal, as a serializable value nested inside
 * TSEmployeeInfo. Both equality and hash reduce to that one int.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TSEmployeeStat implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    @SerializedName("history_ticket_total")
    public int historyTicketTotal;

    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5635, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5635, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof TSEmployeeStat)) {
                // Null or any other type yields false, because Object.equals compares identity and
                // identity was handled above.
                return super.equals(obj);
            }
            if (this.historyTicketTotal != ((TSEmployeeStat) obj).historyTicketTotal) {
                return false;
            }
            return true;
        }
    }

    /**
     * Computes its result directly without consulting the PatchProxy hook, unlike equals and
     * clone. The hash is the counter itself, so a total of 12 hashes to 12.
     */
    @Override
    public int hashCode() {
        return 0 + this.historyTicketTotal;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5636, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5636, new Class[0], Object.class);
        }
        // The only field is an int, so the shallow copy is fully independent of the original.
        return super.clone();
    }
}
