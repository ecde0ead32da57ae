/*
 * Holds a title and a content string and treats two instances with equal strings as equal. Each of
 * equals, hashCode and clone first asks PatchProxy whether a hot patch replaces it. If one does,
 * the method returns the patched result instead of running its own body. clone gives a shallow
 * copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class DescriptionStruct implements Serializable, Cloneable {
    /**
     * Static redirect shared by every instance; each method passes it to PatchProxy to decide
     * whether a patched body runs instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fixed so Java serialization uses this value instead of computing one from the class shape.
     */
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public String title;

    @e(id = 2)
    public String content;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5114, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5114, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DescriptionStruct)) {
            // Reached for null or for another type; since obj is not this, Object.equals returns
            // false.
            return super.equals(obj);
        }
        DescriptionStruct descriptionStruct = (DescriptionStruct) obj;
        // Two null fields count as equal, and a null field never equals a non-null one.
        if (this.title != null) {
            if (!this.title.equals(descriptionStruct.title)) {
                return false;
            }
        } else if (descriptionStruct.title != null) {
            return false;
        }
        if (this.content != null) {
            if (!this.content.equals(descriptionStruct.content)) {
                return false;
            }
        } else if (descriptionStruct.content != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String content;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5115, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5115, new Class[0], Integer.TYPE)).intValue();
        }
        int emptyHash = 0;
        // Title is weighted by 31 before content is added, so order matters: title "a" with null
        // content gives 97 * 31 = 3007, null title with content "a" gives 97, and both null gives
        // 0.
        int hashCode = ((0 + (this.title != null ? this.title.hashCode() : 0)) * 31) + ((content = this.content) != null ? content.hashCode() : emptyHash);
        return hashCode;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5116, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5116, new Class[0], Object.class);
        }
        // Object.clone copies the two string references into a new instance.
        return super.clone();
    }
}
