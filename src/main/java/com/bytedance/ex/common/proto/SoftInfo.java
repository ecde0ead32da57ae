/*
 * Carries a class id, an integer cause and a free-text remark, with class_id as the one renamed
 * JSON key. equals checks the id, then the cause, then the remark, and hashCode mixes the same
 * three fields in that order. Each of equals, hashCode and clone first offers the call to the
 * static patch hook and returns its result when the hook reports support.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class SoftInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @SerializedName("class_id")
    @e(id = 1)
    public long classId;
    @e(id = 2)
    public int cause;
    @e(id = 3)
    public String remark;

    public SoftInfo() {
    }

    public final boolean equals(Object obj) {
        // The argument and its parameter type are passed along so a replacement equals receives
        // the same input.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5575, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5575, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SoftInfo)) {
                // Here obj is neither this nor a SoftInfo, so Object's identity check yields
                // false.
                return super.equals(obj);
            }
            SoftInfo other = (SoftInfo) obj;
            if (this.classId != other.classId) {
                return false;
            }
            if (this.cause != other.cause) {
                return false;
            }
            // A null remark equals only a null remark; otherwise String.equals compares the
            // characters case-sensitively.
            if (this.remark != null ? !this.remark.equals(other.remark) : other.remark != null) {
                return false;
            }
            return true;
        }
    }

    public final int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5576, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5576, new Class[0], Integer.TYPE)).intValue();
        }
        // Example: classId 1, cause 2 and a null remark give (1 * 31 + 2) * 31 + 0 = 1023.
        int hash = (((((0 + ((int) (this.classId ^ (this.classId >>> 32)))) * 31) + this.cause) * 31) + (this.remark != null ? this.remark.hashCode() : 0));
        return hash;
    }

    public final Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5577, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5577, new Class[0], Object.class);
        }
        // Copies all three fields. The remark String is shared, but Strings are immutable, so
        // sharing it is harmless.
        return super.clone();
    }
}
