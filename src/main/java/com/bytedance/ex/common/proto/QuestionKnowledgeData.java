/*
 * Holds one knowledge entry: a numeric id plus an ordered list of QuestionMaterialInfo items.
 * equals checks the primitive id first and compares the list only when the ids match, and hashCode
 * folds the id into an int before mixing in the list. Like the other types here, each method first
 * lets PatchProxy take over when a patch is set in changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class QuestionKnowledgeData implements Serializable, Cloneable {
    /**
     * Patch hook for equals, hashCode and clone; with no patch set, the code below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept constant so that earlier serialized instances still deserialize.
     */
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public long id;
    @e(id = 2, Dl = e.a_2.REPEATED)
    public List<QuestionMaterialInfo> content;
    public QuestionKnowledgeData() {
    }

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5469, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5469, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof QuestionKnowledgeData)) {
            return super.equals(other);
        } else {
            QuestionKnowledgeData data = (QuestionKnowledgeData)other;
            // A primitive comparison, checked first, so objects with different ids return false
            // without comparing their lists.
            if (this.id != data.id) {
                return false;
            } else {
                if (this.content == null) {
                    if (data.content != null) {
                        return false;
                    }
                } else if (!this.content.equals(data.content)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5470, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5470, new Class[0], Integer.TYPE);
        } else {
            int start = 0;
            // Folds the long by XOR of its high and low halves, as Long.hashCode does; e.g. id
            // 1L<<32 folds to 1, the same as id 1, and with a null list both give 31.
            int result = 31 * start + (int)(this.id ^ this.id >>> 32);
            result = 31 * result + (this.content == null ? 0 : this.content.hashCode());
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Without a patch, the copy keeps the id and shares the same content list object.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5471, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5471, new Class[0], Object.class) : super.clone();
    }
}
