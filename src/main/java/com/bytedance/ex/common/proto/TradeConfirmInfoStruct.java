/*
 * Holds one TradeConfirmDetailStruct as the last agreement plus a list of further
 * TradeConfirmDetailStruct entries. Equality and hashing go through TradeConfirmDetailStruct's own
 * equals and hashCode, so two infos match when their details match field by field. Each method
 * first lets a PatchProxy replacement answer, and clone is shallow.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TradeConfirmInfoStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    @SerializedName(value = "last_agreement")
    public TradeConfirmDetailStruct lastAgreement;

    /**
     * A null list and an empty list are different for equals and give different hashes: null adds
     * 0, while an empty list adds 1.
     */
    @e(id = 2, Dl = e.a_2.REPEATED)
    @SerializedName(value = "list_data")
    public java.util.List<TradeConfirmDetailStruct> listData;

    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5757, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5757, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) return true;

        // null and other types go to Object.equals, which is false since identity already failed.
        if (!(obj instanceof TradeConfirmInfoStruct)) return super.equals(obj);

        TradeConfirmInfoStruct that = (TradeConfirmInfoStruct) obj;
        if (this.lastAgreement != null ? !this.lastAgreement.equals(that.lastAgreement)
            : that.lastAgreement != null) return false;
        // List.equals needs the same size and equal entries in the same order.
        if (this.listData != null ? !this.listData.equals(that.listData)
            : that.listData != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5758, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5758, new Class[0], Integer.TYPE)).intValue();
        }
        int result = 0;

        // Example: a null lastAgreement and an empty listData give 0, then 0*31 + 1 = 1.
        result = result * 31 + (lastAgreement != null ? lastAgreement.hashCode() : 0);
        result = result * 31 + (listData != null ? listData.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws java.lang.CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5759, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5759, new Class[0], Object.class);
        }
        // The clone shares lastAgreement and listData with the original, so changes to either show
        // up in both.
        return super.clone();
    }
}
