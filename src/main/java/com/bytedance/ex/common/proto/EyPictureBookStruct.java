/*
 * Groups three images, a cover and a wide and a narrow flyleaf, each an ImageInfoStruct serialized
 * under its snake_case key. Equality and hashing cover all three in the order cover, wide, narrow,
 * delegating to ImageInfoStruct's own equals and hashCode. PatchProxy can take over each method
 * before its body runs.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class EyPictureBookStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * Declaration order differs from the order equals and hashCode use; only the latter shapes the
     * hash value.
     */
    @e(
            id = 3
    )
    @SerializedName("flyleaf_narrow_img_info")
    public ImageInfoStruct flyleafNarrowImgInfo;
    @e(
            id = 1
    )
    @SerializedName("cover_img_info")
    public ImageInfoStruct coverImgInfo;
    @e(
            id = 2
    )
    @SerializedName("flyleaf_wide_img_info")
    public ImageInfoStruct flyleafWideImgInfo;

    public EyPictureBookStruct() {
    }

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5208, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5208, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof EyPictureBookStruct)) {
            // Null or any other type ends up false, because identity was already tested.
            return super.equals(other);
        } else {
            EyPictureBookStruct that = (EyPictureBookStruct)other;
            // Each image is compared null-safely: both null is a match, exactly one null a
            // mismatch.
            if (this.coverImgInfo != null) {
                if (!this.coverImgInfo.equals(that.coverImgInfo)) {
                    return false;
                }
            } else if (that.coverImgInfo != null) {
                return false;
            }

            if (this.flyleafWideImgInfo != null) {
                if (!this.flyleafWideImgInfo.equals(that.flyleafWideImgInfo)) {
                    return false;
                }
            } else if (that.flyleafWideImgInfo != null) {
                return false;
            }

            if (this.flyleafNarrowImgInfo != null) {
                if (!this.flyleafNarrowImgInfo.equals(that.flyleafNarrowImgInfo)) {
                    return false;
                }
            } else if (that.flyleafNarrowImgInfo != null) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5209, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5209, new Class[0], Integer.TYPE);
        } else {
            int result = 0;
            // With only coverImgInfo set, hashing to h, the result goes h, then 31h, then 961h,
            // since the two nulls add 0.
            result = 31 * result + (this.coverImgInfo != null ? this.coverImgInfo.hashCode() : 0);
            result = 31 * result + (this.flyleafWideImgInfo != null ? this.flyleafWideImgInfo.hashCode() : 0);
            result = 31 * result + (this.flyleafNarrowImgInfo != null ? this.flyleafNarrowImgInfo.hashCode() : 0);
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5210, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5210, new Class[0], Object.class);
        } else {
            // Shallow copy: the three ImageInfoStruct objects are shared with the original.
            return super.clone();
        }
    }
}
