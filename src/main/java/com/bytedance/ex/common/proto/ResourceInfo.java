/*
 * Describes a resource by type, key, name, tag id and tag name, plus a list of SubItemInfo
 * entries, and compares it by value. equals and hashCode take all six fields in ascending @e id
 * order, so the two stay consistent. clone makes a shallow copy. equals, hashCode and clone each
 * return a PatchProxy replacement's result instead when one is registered through
 * changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ResourceInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0;
    @e(id = 2)
    public String key;
    @e(id = 3)
    public String name;
    /**
     * List.equals compares elements pairwise and in order using SubItemInfo.equals, so the same
     * items in a different order are unequal, and null is unequal to an empty list.
     */
    @e(Dl = e.a_2.REPEATED, id = 4)
    @SerializedName("sub_items")
    public List<SubItemInfo> subItems;
    @e(id = 5)
    @SerializedName("tag_id")
    public int tagId;
    @e(id = 6)
    @SerializedName("tag_name")
    public String tagName;
    @e(id = 1)
    public int type;

    public ResourceInfo() {
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5500, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5500, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResourceInfo)) {
            return super.equals(obj);
        }
        ResourceInfo resourceInfo = (ResourceInfo) obj;
        // The int check runs first; the null-aware checks for strings and the list follow, and in
        // each of them null matches only null.
        if (this.type != resourceInfo.type) {
            return false;
        }
        if (this.key != null) {
            if (!this.key.equals(resourceInfo.key)) {
                return false;
            }
        } else if (resourceInfo.key != null) {
            return false;
        }
        if (this.name != null) {
            if (!this.name.equals(resourceInfo.name)) {
                return false;
            }
        } else if (resourceInfo.name != null) {
            return false;
        }
        if (this.subItems != null) {
            if (!this.subItems.equals(resourceInfo.subItems)) {
                return false;
            }
        } else if (resourceInfo.subItems != null) {
            return false;
        }
        if (this.tagId != resourceInfo.tagId) {
            return false;
        }
        if (this.tagName != null) {
            if (!this.tagName.equals(resourceInfo.tagName)) {
                return false;
            }
        } else if (resourceInfo.tagName != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5501, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5501, new Class[0], Integer.TYPE)).intValue();
        }
        // Each step multiplies the running sum by 31 and adds a field's hash, with null adding 0.
        // With type 2 and every other field null or 0, the result is 2*31^5 = 57258302.
        int result = (0 + this.type) * 31;
        result = (result + (this.key != null ? this.key.hashCode() : 0)) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (((result + (this.subItems != null ? this.subItems.hashCode() : 0)) * 31) + this.tagId) * 31;
        return result + (this.tagName != null ? this.tagName.hashCode() : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5502, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5502, new Class[0], Object.class);
        } else {
            // Shallow copy: the clone shares its subItems list with the original, so adding to or
            // removing from one list shows in both.
            return super.clone();
        }
    }
}
