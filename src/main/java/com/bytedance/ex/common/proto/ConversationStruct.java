/*
 * Pairs a canvas string with a long resource id and gives the pair value semantics.
 * ConversationRepeatData relies on this when it compares and hashes its list of these entries by
 * content. equals, hashCode and clone each first check PatchProxy for a redirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ConversationStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public String canvas;
    @e(id = 2)
    @SerializedName("resource_id")
    public long resourceId;

    /**
     * canvas must match by content, with two nulls matching, and resourceId must match exactly.
     * Null or any other type yields false via Object.equals.
     */
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5045, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5045, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else {
            if (!(o instanceof ConversationStruct)) {
                return super.equals(o);
            }
            ConversationStruct other = (ConversationStruct) o;
            if (this.canvas != null ? !this.canvas.equals(other.canvas) : other.canvas != null) {
                return false;
            }
            if (this.resourceId != other.resourceId) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5046, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5046, new Class[0], Integer.TYPE)).intValue();
        }
        // resourceId is folded by xoring its upper half onto its lower half. With canvas null,
        // resourceId 1 hashes to 1, and so does 1L << 32, whose only set upper bit lands on bit 0.
        int result = ((this.canvas != null ? this.canvas.hashCode() : 0) + 0) * 31;
        return result + ((int) (this.resourceId ^ (this.resourceId >>> 32)));
    }

    /**
     * Object.clone copies the string reference and the long, which leaves no shared mutable state
     * between copy and original.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5047, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5047, new Class[0], Object.class);
        }
        return super.clone();
    }
}
