/*
 * Pairs a character string with a long highlight time, which Gson maps to the key highlight_time.
 * equals and hashCode both use exactly these two fields, with a null-safe check on chars, and
 * clone returns a shallow copy. Each method first returns PatchProxy's result when PatchProxy
 * reports a replacement.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class WordsSplitWithTimeStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public String chars;

    /**
     * Compared with == in equals and folded by Long.hashCode, which XORs its upper and lower 32
     * bits.
     */
    @e(id = 2)
    @SerializedName("highlight_time")
    public long highlightTime;

    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5823, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5823, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        // Null or a different type falls to Object.equals' identity test, which is false here
        // because obj == this was already handled.
        if (!(obj instanceof WordsSplitWithTimeStruct)) {
            return super.equals(obj);
        }
        WordsSplitWithTimeStruct wordsSplitWithTimeStruct = (WordsSplitWithTimeStruct) obj;
        // A null chars matches only a null chars; otherwise String.equals decides.
        if (this.chars != null ? !this.chars.equals(wordsSplitWithTimeStruct.chars) : wordsSplitWithTimeStruct.chars != null) {
            return false;
        }
        return this.highlightTime == wordsSplitWithTimeStruct.highlightTime;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5824, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5824, new Class[0], Integer.TYPE)).intValue();
        }
        // Worked values: chars null with highlightTime 5 gives 0*31 + 5 = 5; chars "a" (hash 97)
        // with highlightTime 0 gives 97*31 + 0 = 3007.
        return ((0 + (this.chars != null ? this.chars.hashCode() : 0)) * 31) + Long.valueOf(this.highlightTime).hashCode();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5825, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5825, new Class[0], Object.class);
        }
        // Shallow copy; because both fields are a String and a long, the copy has no shared
        // mutable state.
        return super.clone();
    }
}
