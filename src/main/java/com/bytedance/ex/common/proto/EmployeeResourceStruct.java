/*
 * Describes one resource record with a long id, two strings, two ints and three more longs, and
 * gives them value semantics. equals checks the eight fields in declaration order and returns
 * false at the first mismatch. hashCode folds the same fields in the same order with factor 31, so
 * two objects that equals accepts hash alike. Each method first offers the call to PatchProxy with
 * changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class EmployeeResourceStruct implements Serializable, Cloneable {
    /**
     * Fixed at 0, so Java serialization does not compute an id from the class shape.
     */
    private static final long serialVersionUID = 0L;
    @e(id = 1)
    public long id;
    @e(id = 2)
    @SerializedName("resource_info")
    public String resourceInfo;
    @e(id = 3)
    @SerializedName("code_type")
    public String codeType;
    @e(id = 4)
    public int status;
    @e(id = 5)
    @SerializedName("create_time")
    public long createTime;
    @e(id = 6)
    @SerializedName("modify_time")
    public long modifyTime;
    @e(id = 7)
    @SerializedName("bind_resource_id")
    public long bindResourceId;
    @e(id = 8)
    @SerializedName("bind_resource_type")
    public int bindResourceType;
    /**
     * Static and null by default; equals, hashCode and clone pass it to PatchProxy before running
     * their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5145, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5145, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof EmployeeResourceStruct)) {
            // Object.equals tests identity, already ruled out, so null or another type returns
            // false.
            return super.equals(other);
        } else {
            label167: {

                EmployeeResourceStruct otherStruct = (EmployeeResourceStruct)other;
                if (this.id != otherStruct.id) {
                    return false;
                }

                // Two nulls match, a null against a value fails, and otherwise String.equals
                // decides; codeType follows the same rule.
                if (this.resourceInfo != null) {
                    if (!this.resourceInfo.equals(otherStruct.resourceInfo)) {
                        return false;
                    }
                } else if (otherStruct.resourceInfo != null) {
                    return false;
                }

                if (this.codeType != null) {
                    if (!this.codeType.equals(otherStruct.codeType)) {
                        return false;
                    }
                } else if (otherStruct.codeType != null) {
                    return false;
                }

                if (this.status != otherStruct.status) {
                    return false;
                }

                if (this.createTime != otherStruct.createTime) {
                    return false;
                }

                if (this.modifyTime != otherStruct.modifyTime) {
                    return false;
                }

                if (this.bindResourceId != otherStruct.bindResourceId) {
                    return false;
                }

                // This is the last check: a match breaks out to return true, and a mismatch
                // returns false.
                if (this.bindResourceType == otherStruct.bindResourceType) {
                    break label167;
                }

                return false;

            }

            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5146, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5146, new Class[0], Integer.TYPE);
        } else {
            // Each long field is folded with (int)(v ^ v >>> 32). For example, id = 5 contributes
            // 5, while id = 2^32 + 1 contributes 0.
            long value = this.id;
            int result = 0 + (int)(value ^ value >>> 32);
            result = result * 31 + (this.resourceInfo != null ? this.resourceInfo.hashCode() : 0);
            result = result * 31 + (this.codeType != null ? this.codeType.hashCode() : 0);
            result = result * 31 + this.status;
            value = this.createTime;
            result = result * 31 + (int)(value ^ value >>> 32);
            value = this.modifyTime;
            result = result * 31 + (int)(value ^ value >>> 32);
            value = this.bindResourceId;
            // The operands are swapped compared with the other folds, but xor is commutative, so
            // the value is the same.
            result = result * 31 + (int)(value >>> 32 ^ value);
            result = result * 31 + this.bindResourceType;
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field as is; the two Strings are immutable, so sharing them
        // does no harm.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5147, new Class[0], Object.class) ? (Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5147, new Class[0], Object.class) : super.clone();
    }
}
