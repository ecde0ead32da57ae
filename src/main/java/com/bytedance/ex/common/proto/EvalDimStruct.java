/*
 * Groups two name strings with a list of EvalItemStruct entries, which Gson maps to cn_name,
 * en_name and item_list. equals and hashCode cover these three fields and take on the list's
 * ordered, element-by-element rules. Like clone, each of them is first offered to PatchProxy's
 * shared redirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class EvalDimStruct implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    @e(
            id = 1
    )
    @SerializedName("cn_name")
    public String cnName;
    @e(
            id = 2
    )
    @SerializedName("en_name")
    public String enName;
    /**
     * A list field whose entries are EvalItemStruct values, so element equality comes from that
     * class.
     */
    @e(
            id = 3,
            Dl = e.a_2.REPEATED
    )
    @SerializedName("item_list")
    public List<EvalItemStruct> itemList;

    public EvalDimStruct() {
    }
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5160, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5160, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof EvalDimStruct)) {
            return super.equals(o);
        } else {
            EvalDimStruct struct = (EvalDimStruct)o;
            if (this.cnName != null) {
                if (!this.cnName.equals(struct.cnName)) {
                    return false;
                }
            } else if (struct.cnName != null) {
                return false;
            }

            if (this.enName != null) {
                if (!this.enName.equals(struct.enName)) {
                    return false;
                }
            } else if (struct.enName != null) {
                return false;
            }

            // List.equals needs the same size and pairwise equal elements in the same order, so a
            // reordered list is not equal, and a null list differs from an empty one.
            if (this.itemList != null) {
                if (!this.itemList.equals(struct.itemList)) {
                    return false;
                }
            } else if (struct.itemList != null) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5161, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5161, new Class[0], Integer.TYPE);
        } else {
            int result = 0 + (this.cnName != null ? this.cnName.hashCode() : 0);
            result = result * 31 + (this.enName != null ? this.enName.hashCode() : 0);
            // An empty list hashes to 1 and a null one to 0, so with both names null the struct
            // hashes to 1 with an empty list and to 0 with a null list.
            result = result * 31 + (this.itemList != null ? this.itemList.hashCode() : 0);
            return result;
        }
    }

    /**
     * Shallow Object.clone: the clone shares the same List object, so items added or removed
     * through either one are seen by both.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5162, new Class[0], Object.class) ? (Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5162, new Class[0], Object.class) : super.clone();
    }
}
