/*
 * Holds a list of long ids, a list of SingerTagInfo entries and one cover image structure. It
 * gives them field-wise equals and hashCode and a shallow clone. Each method checks Robust's
 * PatchProxy first and returns the patched result when a patch handles the call.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class SingerPlan implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    /**
     * Elements are boxed Long values, so List.equals compares them numerically with Long.equals
     * rather than by reference.
     */
    @e(Dl = e.a_2.REPEATED, id = 1)
    @SerializedName("singer_clazz_ids")
    public List<Long> singerClazzIds;
    /**
     * Elements are SingerTagInfo objects. List equality and list hashing therefore defer to that
     * class's field-wise equals and hashCode.
     */
    @e(Dl = e.a_2.REPEATED, id = 2)
    @SerializedName("tag_names")
    public List<SingerTagInfo> tagNames;
    @e(id = 3)
    @SerializedName("cover_img_info")
    public ImageInfoStruct coverImgInfo;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Compares the three fields in declaration order, null-safely. Two null lists match, but a
     * null list never equals an empty one.
     */
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5545, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5545, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else {
            if (other instanceof SingerPlan) {
                SingerPlan plan = (SingerPlan)other;
                if (this.singerClazzIds != null) {
                    if (!this.singerClazzIds.equals(plan.singerClazzIds)) {
                        return false;
                    }
                } else if (plan.singerClazzIds != null) {
                    return false;
                }

                if (this.tagNames != null) {
                    if (!this.tagNames.equals(plan.tagNames)) {
                        return false;
                    }
                } else if (plan.tagNames != null) {
                    return false;
                }

                if (this.coverImgInfo != null) {
                    if (!this.coverImgInfo.equals(plan.coverImgInfo)) {
                        return false;
                    }
                } else if (plan.coverImgInfo != null) {
                    return false;
                }

                return true;
            } else {
                // For null or a non-SingerPlan argument, Object.equals applies, and it returns
                // false because identity was already checked.
                return super.equals(other);
            }
        }
    }

    /**
     * Uses the same fields as equals, with null counted as 0. For example, if every field is null
     * the result is 0. If only singerClazzIds is set, and it is an empty list (hash 1), the result
     * is 1*31*31 = 961.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5546, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5546, new Class[0], Integer.TYPE);
        } else {
            byte seed = 0;
            int result = seed + (this.singerClazzIds != null ? this.singerClazzIds.hashCode() : 0);
            result = result * 31 + (this.tagNames != null ? this.tagNames.hashCode() : 0);
            result = result * 31 + (this.coverImgInfo != null ? this.coverImgInfo.hashCode() : 0);
            return result;
        }
    }

    /**
     * The copy shares both lists and the image structure with the original, because Object.clone
     * copies references only.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5547, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5547, new Class[0], Object.class) : super.clone();
    }
}
