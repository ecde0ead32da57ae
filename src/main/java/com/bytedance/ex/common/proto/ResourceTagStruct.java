/*
 * Pairs a long tag id with a tag name, compared and hashed on both fields unless PatchProxy
 * returns a result from a registered replacement. ResourceTagConfigStruct depends on these methods
 * when it compares and hashes its tag lists.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ResourceTagStruct
        implements Serializable, Cloneable
{
    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id = 1)
    @SerializedName("tag_id")
    public long tagId;
    @e(id = 2)
    @SerializedName("tag_name")
    public String tagName;

    public boolean equals(final Object o) {
        if (PatchProxy.isSupport(new Object[] { o }, this, ResourceTagStruct.changeQuickRedirect, false, 5521, new Class[] { Object.class }, Boolean.TYPE)) {
            return (boolean)PatchProxy.accessDispatch(new Object[] { o }, this, ResourceTagStruct.changeQuickRedirect, false, 5521, new Class[] { Object.class }, Boolean.TYPE);
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResourceTagStruct)) {
            return super.equals(o);
        }
        final ResourceTagStruct resourceTagStruct = (ResourceTagStruct)o;
        // The id must match exactly, and the names must be both null or equal, so tag 3 with no
        // name differs from tag 3 named "x".
        return this.tagId == resourceTagStruct.tagId && ((this.tagName == null) ? (resourceTagStruct.tagName == null) : this.tagName.equals(resourceTagStruct.tagName));
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, ResourceTagStruct.changeQuickRedirect, false, 5522, new Class[0], Integer.TYPE)) {
            return (int)PatchProxy.accessDispatch(new Object[0], this, ResourceTagStruct.changeQuickRedirect, false, 5522, new Class[0], Integer.TYPE);
        }
        // tagId contributes its high 32 bits XOR its low 32 bits, then one multiply by 31 adds the
        // name hash; tagId 7 with a null name gives 7 * 31 = 217.
        return (0 * 31 + (int)(this.tagId ^ this.tagId >>> 32)) * 31 + ((this.tagName != null) ? this.tagName.hashCode() : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, ResourceTagStruct.changeQuickRedirect, false, 5523, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, ResourceTagStruct.changeQuickRedirect, false, 5523, new Class[0], Object.class);
        }
        // The fields are a primitive and an immutable String, so the shallow copy cannot be
        // changed through the original.
        return super.clone();
    }
}
