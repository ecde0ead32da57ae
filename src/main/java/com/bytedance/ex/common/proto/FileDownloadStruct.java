/*
 * Value object for a downloadable file described by three strings, an id, a URL and a name, each
 * tagged with an e annotation id and no Gson key. equals compares them null-safely in id, URL,
 * name order, and hashCode folds the same three strings in that order with a 31 multiplier. clone
 * gives a shallow copy. Every method first lets PatchProxy supply a replacement result.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class FileDownloadStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public String id;
    @e(id = 3)
    public String name;
    @e(id = 2)
    public String url;

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5220, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5220, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            // Non-instances and null fall back to Object.equals, which yields false because the
            // same-reference case already returned.
            if (!(other instanceof FileDownloadStruct)) {
                return super.equals(other);
            }
            FileDownloadStruct another = (FileDownloadStruct) other;
            if (this.id != null) {
                if (!this.id.equals(another.id)) {
                    return false;
                }
            } else if (another.id != null) {
                return false;
            }
            if (this.url != null) {
                if (!this.url.equals(another.url)) {
                    return false;
                }
            } else if (another.url != null) {
                return false;
            }
            if (this.name != null) {
                if (!this.name.equals(another.name)) {
                    return false;
                }
            } else if (another.name != null) {
                return false;
            }
            // Reached only when each of the three strings is equal in both objects or null in
            // both.
            return true;
        }
    }

    public int hashCode() {
        int i = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5221, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5221, new Class[0], Integer.TYPE)).intValue();
        }
        // Null strings add 0. Example: id "a" (hash 97) with url and name null gives ((0 + 97) *
        // 31 + 0) * 31 = 93217, and the return adds 0.
        int hashCode = ((((0 * 31) + (this.id != null ? this.id.hashCode() : 0)) * 31) + (this.url != null ? this.url.hashCode() : 0)) * 31;
        if (this.name != null) {
            i = this.name.hashCode();
        }
        return hashCode + i;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5222, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5222, new Class[0], Object.class);
        }
        // The copy is shallow, but all three fields are immutable strings, so later changes to one
        // object cannot show through the other.
        return super.clone();
    }
}
