/*
 * Holds two mutable public values as a pair. Equality compares both members with
 * ObjectUtils.equals, so two nulls match, and the hash XORs the members' hashes, counting null as
 * 0. Equal pairs therefore share a hash, but changing first or second after storing the pair as a
 * map key changes its hash.
 */
package com.bytedance.apm.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PairHolder<F, S> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public F first;
    public S second;

    public PairHolder(F a, S b) {
        this.first = a;
        this.second = b;
    }

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 1752, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 1752, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (!(o instanceof PairHolder)) {
            return false;
        } else {
            PairHolder p = (PairHolder) o;
            if (ObjectUtils.equals(p.first, this.first) && ObjectUtils.equals(p.second, this.second)) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1753, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1753, new Class[0], Integer.TYPE)).intValue();
        }
        int i = 0;
        int hashCode = this.first == null ? 0 : this.first.hashCode();
        if (this.second != null) {
            i = this.second.hashCode();
        }
        // XOR makes (a, b) and (b, a) hash the same, and a pair whose members hash the same, such
        // as ("x", "x"), hashes to 0.
        return hashCode ^ i;
    }

    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1754, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1754, new Class[0], String.class);
        }
        // Members print with their own toString, so a pair of "a" and null prints as Pair{a null}.
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
