/*
 * Describes one tag (its category, category name and weight, display type, id, name and status) as
 * a serializable value that Gson maps to JSON. equals and hashCode both cover all seven fields in
 * ascending annotation-id order, so the 31-multiplier chain in hashCode follows the same sequence
 * as the comparisons. Each method first defers to the PatchProxy hook when it reports a patch for
 * that call.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TagInfoDetailStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * category, id, name and status have no SerializedName, so Gson reads and writes them under
     * these field names.
     */
    @e(id = 1)
    public int category;
    @e(id = 7)
    @SerializedName("category_name")
    public String categoryName;
    @e(id = 4)
    @SerializedName("category_weight")
    public int categoryWeight;
    @e(id = 6)
    public int id;
    @e(id = 3)
    public String name;
    @e(id = 5)
    @SerializedName("show_type")
    public int showType;
    @e(id = 2)
    public int status;

    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5640, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5640, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof TagInfoDetailStruct)) {
                // Null and other types fall through to Object.equals, which compares identity and
                // was already ruled out, so they compare unequal.
                return super.equals(obj);
            }
            TagInfoDetailStruct tagInfoDetailStruct = (TagInfoDetailStruct) obj;
            // The int fields compare by value, while name and categoryName compare null-safely,
            // with two nulls counting as equal.
            if (this.category != tagInfoDetailStruct.category) {
                return false;
            }
            if (this.status != tagInfoDetailStruct.status) {
                return false;
            }
            if (this.name != null ? !this.name.equals(tagInfoDetailStruct.name) : tagInfoDetailStruct.name != null) {
                return false;
            }
            if (this.categoryWeight != tagInfoDetailStruct.categoryWeight) {
                return false;
            }
            if (this.showType != tagInfoDetailStruct.showType) {
                return false;
            }
            if (this.id != tagInfoDetailStruct.id) {
                return false;
            }
            if (this.categoryName != null ? !this.categoryName.equals(tagInfoDetailStruct.categoryName) : tagInfoDetailStruct.categoryName != null) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5641, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5641, new Class[0], Integer.TYPE)).intValue();
        }
        // Seeds the hash with category, then status; category 2 and status 1 give (2+0)*31+1 = 63.
        int i = ((this.category + 0) * 31) + this.status;
        int i2 = 0;
        // Each further field multiplies the running value by 31 before adding. The trailing *31
        // leaves the slot that categoryName fills below. Overflow wraps silently in int
        // arithmetic.
        int hashCode = (((((((((i * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31) + this.categoryWeight) * 31) + this.showType) * 31) + this.id) * 31);
        if (this.categoryName != null) {
            i2 = this.categoryName.hashCode();
        }
        return hashCode + i2;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5642, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5642, new Class[0], Object.class);
        }
        // Every field is an int or a String, so the shallow Object.clone copy shares nothing
        // mutable with the original.
        return super.clone();
    }
}
