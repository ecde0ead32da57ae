/*
 * Holds a dimId string (Gson key dim_id) with a list of item strings. equals and hashCode cover
 * both fields, dimId first, and clone returns a shallow copy that shares the items list with the
 * original. Each method runs a PatchProxy replacement instead when one is registered through
 * changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class HomeworkTagStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @SerializedName("dim_id")
    @e(id = 1)
    public String dimId;

    /**
     * Compared with List.equals, so item order matters and null differs from an empty list.
     */
    @e(Dl = e.a_2.REPEATED, id = 2)
    public List<String> items;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5246, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5246, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof HomeworkTagStruct)) {
                return super.equals(obj);
            }
            HomeworkTagStruct homeworkTagStruct = (HomeworkTagStruct) obj;
            // A null dimId matches only a null dimId; otherwise String.equals decides.
            if (this.dimId != null ? !this.dimId.equals(homeworkTagStruct.dimId) : homeworkTagStruct.dimId != null) {
                return false;
            }
            return this.items != null ? this.items.equals(homeworkTagStruct.items) : homeworkTagStruct.items == null;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5247, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5247, new Class[0], Integer.TYPE)).intValue();
        }
        int i = 0;
        // Example: dimId null and items ["x"] gives 0*31 + 0 = 0, and the list hash is 31*1 + 120
        // = 151, so the result is 151.
        int hashCode = ((0 + ((this.dimId != null) ? this.dimId.hashCode() : 0)) * 31) + 0;
        if (this.items != null) {
            i = this.items.hashCode();
        }
        return hashCode + i;
    }

    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone and the original share one items list, so adding or removing an
        // item through either is seen by both.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5248, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5248, new Class[0], Object.class) : super.clone();
    }
}
