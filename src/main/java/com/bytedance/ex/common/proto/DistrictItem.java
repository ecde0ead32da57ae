/*
 * Models a tree node with an id, a name and a nested list of child nodes of the same type. equals
 * and hashCode reach into the children through List.equals and List.hashCode, which call back into
 * DistrictItem for each child. Comparing or hashing a node therefore walks its whole subtree. Each
 * method first checks PatchProxy for a hot patch.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class DistrictItem implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public String id;

    @e(id = 2)
    public String name;

    /**
     * Child nodes; null and an empty list are distinct states for both equals and hashCode.
     */
    @e(Dl = e.a_2.REPEATED, id = 3)
    public List<DistrictItem> children;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5119, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5119, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DistrictItem)) {
            return super.equals(obj);
        }
        DistrictItem districtItem = (DistrictItem) obj;
        if (this.id != null) {
            if (!this.id.equals(districtItem.id)) {
                return false;
            }
        } else if (districtItem.id != null) {
            return false;
        }
        if (this.name != null) {
            if (!this.name.equals(districtItem.name)) {
                return false;
            }
        } else if (districtItem.name != null) {
            return false;
        }
        if (this.children != null) {
            // List.equals compares element by element in order and recurses into each child's
            // equals, so the same children in another order are not equal.
            if (!this.children.equals(districtItem.children)) {
                return false;
            }
        } else if (districtItem.children != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<DistrictItem> children;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5120, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5120, new Class[0], Integer.TYPE)).intValue();
        }
        int emptyHash = 0;
        String value = this.id;
        // id, name and children are folded with weight 31 in that order. A null children list adds
        // 0, while an empty list adds 1 under the List hash contract, so the two hash differently.
        int hashCode = ((((0 + (value != null ? value.hashCode() : 0)) * 31) + ((value = this.name) != null ? value.hashCode() : 0)) * 31) + ((children = this.children) != null ? children.hashCode() : emptyHash);
        return hashCode;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5121, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5121, new Class[0], Object.class);
        }
        // The copy shares the same children list object, so changing the list through one node
        // shows in the other.
        return super.clone();
    }
}
