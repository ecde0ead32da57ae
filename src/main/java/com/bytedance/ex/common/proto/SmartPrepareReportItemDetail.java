/*
 * Holds one entry of a report's detail list: a type string and an ordered list of point scores.
 * When the static patch hook reports support, equals, hashCode and clone return its result instead
 * of running their own body. Otherwise they compare, hash and shallow-copy these two fields.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class SmartPrepareReportItemDetail implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(Dl = e.a_2.REPEATED, id = 2)
    public List<SmartPreparePointScoreStruct> scores;
    @e(id = 1)
    public String type;

    public SmartPrepareReportItemDetail() {
    }

    public final boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5572, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5572, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SmartPrepareReportItemDetail)) {
                // Only arguments of other types reach this line. Object.equals is identity and obj
                // is already known not to be this, so the result is false.
                return super.equals(obj);
            }
            SmartPrepareReportItemDetail other = (SmartPrepareReportItemDetail) obj;
            if (this.type != null ? !this.type.equals(other.type) : other.type != null) {
                return false;
            }
            if (this.scores != null ? !this.scores.equals(other.scores) : other.scores != null) {
                return false;
            }
            return true;
        }
    }

    public final int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5573, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5573, new Class[0], Integer.TYPE)).intValue();
        }
        // Computed as 31 * hash(type) + hash(scores), with null counting as 0. For example, a null
        // type with an empty scores list gives 31 * 0 + 1 = 1, because an empty List hashes to 1.
        int hash = ((0 + (this.type != null ? this.type.hashCode() : 0)) * 31) + (this.scores != null ? this.scores.hashCode() : 0);
        return hash;
    }

    public final Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5574, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5574, new Class[0], Object.class);
        }
        // Shallow: the clone and the original share one scores list, so a change made through one
        // is seen through the other.
        return super.clone();
    }
}
