/*
 * Holds a long confirmation time and a version string, and compares, hashes and clones them by
 * value. Gson reads confirmTime under a snake_case key, and TradeConfirmInfoStruct compares and
 * hashes its entries through these methods. Each method defers to a PatchProxy replacement first
 * when one is installed.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TradeConfirmDetailStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    @SerializedName(value = "confirm_time")
    public long confirmTime;

    @e(id = 2)
    public String version;

    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5754, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5754, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) return true;

        // Non-instances and null reach Object.equals, which returns false after the identity test
        // above.
        if (!(obj instanceof TradeConfirmDetailStruct)) return super.equals(obj);

        TradeConfirmDetailStruct that = (TradeConfirmDetailStruct) obj;
        // Exact comparison of the full 64-bit value.
        if (this.confirmTime != that.confirmTime) return false;
        if (this.version != null ? !this.version.equals(that.version)
            : that.version != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5755, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5755, new Class[0], Integer.TYPE)).intValue();
        }
        int result = 0;

        // Folds the high 32 bits into the low 32 bits before the int cast, the same way
        // Long.hashCode does. Example: 4294967297 (2^32 + 1) XOR 1 gives 2^32, which casts to 0,
        // so it hashes the same as 0.
        result = result * 31 + (int) (confirmTime ^ (confirmTime >>> 32));
        result = result * 31 + (version != null ? version.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws java.lang.CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5756, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5756, new Class[0], Object.class);
        }
        // Copies confirmTime and shares the version reference.
        return super.clone();
    }
}
