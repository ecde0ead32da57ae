/*
 * Pairs a name string with an int code as a comparable, cloneable value; equals and hashCode are
 * both built from those two fields, and each method is first offered to PatchProxy's shared
 * redirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ErrorParamStruct implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    @e(
            id = 1
    )
    public String name;
    @e(
            id = 2
    )
    public int code;

    public ErrorParamStruct() {
    }
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5157, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5157, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof ErrorParamStruct)) {
            // Handles null and other types; Object.equals returns false here because identity was
            // tested first.
            return super.equals(o);
        } else {
            ErrorParamStruct struct = (ErrorParamStruct)o;
            // Two null names count as equal; a null on only one side returns false before the code
            // is checked.
            if (this.name != null) {
                if (!this.name.equals(struct.name)) {
                    return false;
                }
            } else if (struct.name != null) {
                return false;
            }

            return this.code == struct.code;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5158, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5158, new Class[0], Integer.TYPE);
        } else {
            // A null name adds 0, so name null with code 5 gives 5, while name "a" with code 0
            // gives 97 * 31 = 3007.
            int result = 0 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 31 + this.code;
            return result;
        }
    }

    /**
     * Shallow Object.clone: the only reference, name, is an immutable String that both copies
     * share.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5159, new Class[0], Object.class) ? (Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5159, new Class[0], Object.class) : super.clone();
    }
}
