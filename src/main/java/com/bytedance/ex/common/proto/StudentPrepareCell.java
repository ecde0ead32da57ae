/*
 * Pairs a cell type and name with a nested VideoInfoStruct, giving the three value equality, a
 * hash and a shallow copy, each routed through PatchProxy first when a replacement is registered.
 * Equality and hashing read the three fields in the same order, and for detail both defer to
 * VideoInfoStruct's own equals and hashCode.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class StudentPrepareCell implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 2)
    @SerializedName("cell_name")
    public String cellName;
    @e(id = 1)
    @SerializedName("cell_type")
    public int cellType;
    /**
     * This is a nested object, so equality and hashing here depend on VideoInfoStruct's
     * implementations, and clone shares this reference instead of copying it.
     */
    @e(id = 3)
    public VideoInfoStruct detail;
    private static final long serialVersionUID = 0;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5617, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5617, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof StudentPrepareCell)) {
            return super.equals(o);
        } else {
            StudentPrepareCell other = (StudentPrepareCell)o;
            // cellType is compared first, so a differing type returns false without calling String
            // or VideoInfoStruct equals.
            if (this.cellType != other.cellType) {
                return false;
            } else {
                if (this.cellName != null) {
                    if (!this.cellName.equals(other.cellName)) {
                        return false;
                    }
                } else if (other.cellName != null) {
                    return false;
                }

                // Same null-safe pattern as cellName: both null match, and only one null does not.
                if (this.detail != null) {
                    if (!this.detail.equals(other.detail)) {
                        return false;
                    }
                } else if (other.detail != null) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5618, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5618, new Class[0], Integer.TYPE);
        } else {
            // Example: cellType 2 with null cellName and detail steps 2, then 62, then 1922.
            int result = 0;
            result = 31 * result + this.cellType;
            result = 31 * result + (this.cellName != null ? this.cellName.hashCode() : 0);
            result = 31 * result + (this.detail != null ? this.detail.hashCode() : 0);
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone and the original refer to one and the same detail object.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5619, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5619, new Class[0], Object.class) : super.clone();
    }
}
