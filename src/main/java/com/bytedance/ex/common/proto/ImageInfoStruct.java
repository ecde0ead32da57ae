/*
 * Holds one image's height, width, uri, url, id, raw url and name as a plain value that Gson and
 * Java serialization can carry, with snake_case JSON keys where the field names differ. The
 * equals, hashCode and clone methods each first ask PatchProxy whether a replacement body is
 * registered through changeQuickRedirect, and if so they return its result. Otherwise, equals
 * compares all seven fields, hashCode folds the same seven in the same order, and clone makes a
 * shallow copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * The class is final, so a subclass with extra fields can never pass the instanceof test in equals
 * and break its symmetry.
 */
public final class ImageInfoStruct
        implements Serializable, Cloneable {

    /**
     * Shared by every instance; each method below hands it to PatchProxy to decide whether its own
     * body runs at all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 高度
     */
    @e(id = 1)
    public int height;
    /**
     * Fixed at zero, so Java deserialization accepts only streams written with the same value; it
     * does not change when fields are added or removed.
     */
    private static final long serialVersionUID = 0L;
    /**
     * 宽度
     */
    @e(id = 2)
    public int width;
    @e(id = 3)
    public String uri;
    @e(id = 4)
    public String url;
    /**
     * 图片id
     */
    @e(id = 5)
    @SerializedName("image_id")
    public String imageId;
    @e(id = 6)
    @SerializedName("raw_url")
    public String rawUrl;
    /**
     * 图片名称
     */
    @e(id = 7)
    public String name;

    @Override
    public boolean equals(Object other) {
        // When a redirect is active, the dispatched result replaces the comparison below entirely,
        // so edits to the body have no effect until it is removed.
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5249, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5249, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) {
            return true;
        }
        // Anything that is not an ImageInfoStruct, null included, falls to Object.equals, which is
        // identity and so yields false, since the same-reference case already returned.
        if (!(other instanceof ImageInfoStruct)) {
            return super.equals(other);
        }
        ImageInfoStruct otherValue = (ImageInfoStruct) other;
        if (this.height != otherValue.height) {
            return false;
        }
        if (this.width != otherValue.width) {
            return false;
        }
        // Two strings match when both are null or they are equal by value; the nesting stops at
        // the first mismatch in the order uri, url, imageId, rawUrl, name.
        if (this.uri != null ? this.uri.equals(otherValue.uri) : otherValue.uri == null) {
            if (this.url != null ? this.url.equals(otherValue.url) : otherValue.url == null) {
                if (this.imageId != null ? this.imageId.equals(otherValue.imageId) : otherValue.imageId == null) {
                    if (this.rawUrl != null ? this.rawUrl.equals(otherValue.rawUrl) : otherValue.rawUrl == null) {
                        return this.name != null ? this.name.equals(otherValue.name) : otherValue.name == null;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5250, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5250, new Class[0], Integer.TYPE)).intValue();
        }
        // Uses the same seven fields as equals, so equal objects hash equally, and a field added
        // to one method must be added to both. For example, height 2 and width 3 with all strings
        // null give 0*31+2 = 2, then 2*31+3 = 65, then five more *31 steps adding 0, so 65*31^5 =
        // 1860894815.
        return (((((((((((((0 * 31) + this.height) * 31) + this.width) * 31) + (this.uri == null ? 0 : this.uri.hashCode())) * 31) + (this.url == null ? 0 : this.url.hashCode())) * 31) + (this.imageId == null ? 0 : this.imageId.hashCode())) * 31) + (this.rawUrl == null ? 0 : this.rawUrl.hashCode())) * 31) + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5251, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5251, new Class[0], Object.class);
        }
        // Object.clone copies each field as-is, so the copy shares the same String instances;
        // because the class implements Cloneable, the call does not throw.
        return super.clone();
    }
}
