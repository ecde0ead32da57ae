/*
 * Holds one entry of EvalQuestion.options: an int score and two description strings, keyed for
 * Gson by SerializedName, with score using its field name. It provides field-wise equality, a
 * matching hash and shallow cloning, each routed through PatchProxy first.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class EvalQOption implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @e(id = 1)
    public int score;

    @e(id = 2)
    @SerializedName("cn_desc")
    public String cnDesc;

    @e(id = 3)
    @SerializedName("en_desc")
    public String enDesc;

    /**
     * Checks score by == first, then cnDesc and enDesc null-safely; EvalQuestion's list comparison
     * calls this method on each pair of options.
     */
    @Override
    public boolean equals(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5172, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5172, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (object == this) {
            return true;
        } else {
            if (!(object instanceof EvalQOption)) {
                return super.equals(object);
            }
            EvalQOption thisObj = (EvalQOption) object;
            if (this.score != thisObj.score) {
                return false;
            }
            if (this.cnDesc != null) {
                if (!this.cnDesc.equals(thisObj.cnDesc)) {
                    return false;
                }
            } else if (thisObj.cnDesc != null) {
                return false;
            }
            if (this.enDesc != null) {
                if (!this.enDesc.equals(thisObj.enDesc)) {
                    return false;
                }
            } else if (thisObj.enDesc != null) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5173, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5173, new Class[0], Integer.TYPE)).intValue();
        }
        // Example: a score of 3 with both descriptions null gives ((0*31+3)*31+0)*31+0 = 2883.
        return (((((0 * 31) + this.score) * 31) + (this.cnDesc != null ? this.cnDesc.hashCode() : 0)) * 31) + (this.enDesc != null ? this.enDesc.hashCode() : 0);
    }

    /**
     * Every field is a primitive or a String, so the shallow copy shares nothing that can change
     * with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5174, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5174, new Class[0], Object.class);
        }
        return super.clone();
    }
}
