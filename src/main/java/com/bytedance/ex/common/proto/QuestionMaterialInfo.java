/*
 * Holds one material reference: a numeric resourceId and a name string. equals checks the id first
 * and compares the name only when the ids match, and hashCode folds the long id into an int before
 * adding the name's hash. Each method first lets PatchProxy take over when a patch is set in
 * changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class QuestionMaterialInfo implements Serializable, Cloneable {
    /**
     * Patch hook consulted by equals, hashCode and clone; while it is unset, they behave as
     * written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Must not change, or instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 0;
    /**
     * Gson uses the JSON key resource_id for this field; a missing key leaves the default value 0.
     */
    @e(id = 1)
    @SerializedName("resource_id")
    public long resourceId;
    @e(id = 2)
    public String name;
    public QuestionMaterialInfo() {
    }

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5475, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5475, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof QuestionMaterialInfo)) {
            return super.equals(other);
        } else {
            QuestionMaterialInfo info = (QuestionMaterialInfo)other;
            // Comparing the primitive first lets a differing id return false before any string
            // comparison.
            if (this.resourceId != info.resourceId) {
                return false;
            } else {
                if (this.name == null) {
                    if (info.name != null) {
                        return false;
                    }
                } else if (!this.name.equals(info.name)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5476, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5476, new Class[0], Integer.TYPE);
        } else {
            int start = 0;
            // XOR of the high and low 32 bits, as in Long.hashCode; e.g. resourceId 5 with name
            // null gives 31*5+0 = 155.
            int result = 31 * start + (int)(this.resourceId ^ this.resourceId >>> 32);
            result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Without a patch, Object.clone produces a new instance with the same id and the same name
        // reference.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5477, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5477, new Class[0], Object.class) : super.clone();
    }
}
