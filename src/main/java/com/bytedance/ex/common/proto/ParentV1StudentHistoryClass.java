/*
 * A page of class records with paging markers: classes holds the entries, and nextPageNo and
 * hasMore are ints that Gson maps from next_page_no and has_more. PatchProxy may answer each of
 * equals, hashCode and clone first. Otherwise the three fields are compared or hashed in
 * declaration order, and clone is shallow.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ParentV1StudentHistoryClass implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    @e(Dl = e.a_2.REPEATED, id = 1)
    public List<ClassInfoStruct> classes;

    @e(id = 2)
    @SerializedName("next_page_no")
    public int nextPageNo;

    /**
     * This is an int, not a boolean, so equals and hashCode use its exact number.
     */
    @e(id = 3)
    @SerializedName("has_more")
    public int hasMore;

    private static final long serialVersionUID = 0L;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5381, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5381, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof ParentV1StudentHistoryClass)) {
                // Falls back to Object identity, which gives false here because obj == this has
                // already failed.
                return super.equals(obj);
            }
            ParentV1StudentHistoryClass parentV1StudentHistoryClass = (ParentV1StudentHistoryClass) obj;
            // List.equals compares in order, and a null classes list differs from an empty one.
            if (this.classes != null ? !this.classes.equals(parentV1StudentHistoryClass.classes) : parentV1StudentHistoryClass.classes != null) {
                return false;
            }
            if (this.nextPageNo != parentV1StudentHistoryClass.nextPageNo) {
                return false;
            }
            if (this.hasMore != parentV1StudentHistoryClass.hasMore) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5382, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5382, new Class[0], Integer.TYPE)).intValue();
        }
        // Example: with classes null, nextPageNo 2 and hasMore 1, the result is ((0 + 0) * 31 + 2)
        // * 31 + 1 = 63.
        return ((((0 + (this.classes != null ? this.classes.hashCode() : 0)) * 31) + this.nextPageNo) * 31) + this.hasMore;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5383, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5383, new Class[0], Object.class);
        }
        // Shallow copy: the clone holds the same classes list as the original.
        return super.clone();
    }
}
