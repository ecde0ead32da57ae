/*
 * Pairs an image URL with a target URL, mapped to JSON keys through Gson, and treats two instances
 * with equal strings as equal. equals, hashCode and clone each check PatchProxy for a hot patch
 * before running their own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class DrainageInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * Serialized by Gson under the JSON key "drainage_image_url"; drainageUrl below uses
     * "drainage_url".
     */
    @e(id = 1)
    @SerializedName("drainage_image_url")
    public String drainageImageUrl;

    @e(id = 2)
    @SerializedName("drainage_url")
    public String drainageUrl;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5122, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5122, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DrainageInfo)) {
            return super.equals(obj);
        }
        DrainageInfo drainageInfo = (DrainageInfo) obj;
        // Each URL is compared with String.equals, so the match is exact and case-sensitive; null
        // matches only null.
        if (this.drainageImageUrl != null) {
            if (!this.drainageImageUrl.equals(drainageInfo.drainageImageUrl)) {
                return false;
            }
        } else if (drainageInfo.drainageImageUrl != null) {
            return false;
        }
        if (this.drainageUrl != null) {
            if (!this.drainageUrl.equals(drainageInfo.drainageUrl)) {
                return false;
            }
        } else if (drainageInfo.drainageUrl != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String drainageUrl;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5123, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5123, new Class[0], Integer.TYPE)).intValue();
        }
        int emptyHash = 0;
        // The image URL is weighted by 31 ahead of the target URL, so image "a" with a null target
        // gives 3007, a null image with target "a" gives 97, and both null gives 0.
        int hashCode = ((0 + (this.drainageImageUrl != null ? this.drainageImageUrl.hashCode() : 0)) * 31) + ((drainageUrl = this.drainageUrl) != null ? drainageUrl.hashCode() : emptyHash);
        return hashCode;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5124, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5124, new Class[0], Object.class);
        }
        // Object.clone gives a new instance holding the same two string references.
        return super.clone();
    }
}
