/*
 * Pairs a cover image struct with a config string as a plain Gson-mapped data object. It has
 * null-safe value equality over both fields, a matching hash and a shallow clone. Each of those
 * three methods defers to a PatchProxy replacement when one is registered.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class AtomicResourceTemplateStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Serialized under the JSON key cover_img_info; it is compared and hashed through
     * ImageInfoStruct's own equals and hashCode.
     */
    @e(id = 1)
    @SerializedName("cover_img_info")
    public ImageInfoStruct coverImgInfo;
    @e(id = 2)
    public String config;
    private static final long serialVersionUID = 0;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4970, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4970, new Class[]{Object.class}, Boolean.TYPE));
        } else if (o == this) {
            return true;
        } else if (!(o instanceof AtomicResourceTemplateStruct)) {
            // Object.equals is identity, and identity was ruled out above, so a foreign type or
            // null yields false.
            return super.equals(o);
        } else {
            AtomicResourceTemplateStruct struct = (AtomicResourceTemplateStruct)o;
            return (this.coverImgInfo != null ? this.coverImgInfo.equals(struct.coverImgInfo) : struct.coverImgInfo == null)
                    && (this.config != null ? this.config.equals(struct.config) : struct.config == null);
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4971, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4971, new Class[0], Integer.TYPE));
        } else {
            // With both fields null the hash is 0. With only config set, it equals
            // config.hashCode(), because the first step leaves 0 and 0 * 31 adds nothing.
            int result = 0;
            result = result * 31 + (this.coverImgInfo != null ? this.coverImgInfo.hashCode() : 0);
            result = result * 31 + (this.config != null ? this.config.hashCode() : 0);
            return result;
        }
    }

    /**
     * The copy shares the same ImageInfoStruct instance as the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4972, new Class[0], Object.class) ? ((Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4972, new Class[0], Object.class)) : super.clone();
    }
}
