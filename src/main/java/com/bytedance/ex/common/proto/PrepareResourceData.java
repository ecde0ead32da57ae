/*
 * Holds a flag and two ints under snake_case JSON keys set by Gson's SerializedName, with equality
 * and hashing over all three fields. equals and clone consult PatchProxy for a redirect first,
 * while hashCode always computes its value locally.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class PrepareResourceData implements Serializable, Cloneable {
    @e(id = 1)
    @SerializedName("is_support")
    public boolean isSupport;
    @e(id = 2)
    @SerializedName("prepare_type")
    public int prepareType;
    @e(id = 3)
    @SerializedName("prepare_video_count")
    public int prepareVideoCount;
    private static final long serialVersionUID = 0L;

    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object object) {
        if (!PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5440, new Class[]{Object.class}, Boolean.TYPE)) {
            if (object == this) {
                return true;
            }
            // Null or another type falls to Object.equals, which returns false because identity
            // was checked just above.
            if (object instanceof PrepareResourceData) {
                object = (PrepareResourceData)object;
                if (this.isSupport != ((PrepareResourceData)object).isSupport) {
                    return false;
                }
                if (this.prepareType != ((PrepareResourceData)object).prepareType) {
                    return false;
                }
                if (this.prepareVideoCount != ((PrepareResourceData)object).prepareVideoCount) return false;
                return true;
            }
            return super.equals(object);
        }
        object = PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5440, new Class[]{Object.class}, Boolean.TYPE);
        return (Boolean)object;
    }

    public int hashCode() {
        // No PatchProxy check is made, so a redirect never replaces this value; isSupport true,
        // prepareType 2 and prepareVideoCount 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return ((0 + (this.isSupport ? 1 : 0)) * 31 + this.prepareType) * 31 + this.prepareVideoCount;
    }

    public Object clone() throws CloneNotSupportedException {
        if (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5441, new Class[0], Object.class)) {
            // With only primitive fields, the shallow copy from Object.clone is fully independent
            // of its source.
            return super.clone();
        }
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5441, new Class[0], Object.class);
    }
}
