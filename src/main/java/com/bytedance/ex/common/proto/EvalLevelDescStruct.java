/*
 * Holds two description strings plus an int level number and type, keyed for Gson by
 * SerializedName. equals and hashCode cover all four fields in the same order, and each method
 * consults PatchProxy before running its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class EvalLevelDescStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @e(id = 1)
    @SerializedName("cn_desc")
    public String cnDesc;

    @e(id = 2)
    @SerializedName("en_desc")
    public String enDesc;

    @e(id = 3)
    @SerializedName("level_no")
    public int levelNo;

    @e(id = 4)
    @SerializedName("level_type")
    public int levelType;

    /**
     * The strings are compared null-safely and the two ints by ==. A non-EvalLevelDescStruct
     * argument, including null, falls through to Object.equals and gives false, because identity
     * was already checked.
     */
    @Override
    public boolean equals(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5169, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5169, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (object == this) {
            return true;
        } else {
            if (!(object instanceof EvalLevelDescStruct)) {
                return super.equals(object);
            }
            EvalLevelDescStruct thisObj = (EvalLevelDescStruct) object;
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
            if (this.levelNo != thisObj.levelNo) {
                return false;
            }
            if (this.levelType != thisObj.levelType) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5170, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5170, new Class[0], Integer.TYPE)).intValue();
        }
        // Worked case: with both descriptions null, levelNo 2 and levelType 1, the result is
        // (((0*31+0)*31+0)*31+2)*31+1 = 63.
        return (((((((0 * 31) + (this.cnDesc != null ? this.cnDesc.hashCode() : 0)) * 31) + (this.enDesc != null ? this.enDesc.hashCode() : 0)) * 31) + this.levelNo) * 31) + this.levelType;
    }

    /**
     * Object.clone copies the four fields; the two String references end up shared, and Strings
     * cannot be changed in place.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5171, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5171, new Class[0], Object.class);
        }
        return super.clone();
    }
}
