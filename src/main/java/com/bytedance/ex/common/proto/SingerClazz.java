/*
 * Holds a singer class: a long content id, an ordered list of SingerClazzModule and a cover image.
 * equals and hashCode cover these three fields in order, and clone copies shallowly. Each method
 * first lets PatchProxy answer through changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class SingerClazz implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    /**
     * 内容id
     */
    @com.bytedance.rpc.annotation.e(id = 1)
    @SerializedName("singer_content_id")
    public long singerContentId;

    @com.bytedance.rpc.annotation.e(id = 2, Dl = e.a_2.REPEATED)
    @SerializedName("module_list")
    public List<SingerClazzModule> moduleList;

    @com.bytedance.rpc.annotation.e(id = 3)
    @SerializedName("cover_img_info")
    public ImageInfoStruct coverImgInfo;

    /**
     * The id is compared first, then the module list element by element in order through each
     * SingerClazzModule.equals, then the cover.
     */
    @Override
    public boolean equals(Object obj) {
        if(PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5536, new Class[]{Object.class}, Boolean.TYPE)){
            return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5536, new Class[]{Object.class}, Boolean.TYPE);
        }
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SingerClazz)) {
            // Identity was already checked, so this gives false, including for null.
            return super.equals(obj);
        } else {
            SingerClazz other = (SingerClazz) obj;
            if (this.singerContentId != other.singerContentId) {
                return false;
            } else {
                // A null moduleList equals only another null, never an empty list.
                if (this.moduleList != null ? !this.moduleList.equals(other.moduleList) : other.moduleList != null) {
                    return false;
                } else {
                    if (this.coverImgInfo != null ? !this.coverImgInfo.equals(other.coverImgInfo) : other.coverImgInfo != null) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    /**
     * Computes fold(singerContentId) * 961 + listHash * 31 + coverHash, wrapping on overflow.
     */
    public int hashCode() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5537, new Class[0], Integer.TYPE)){
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5537, new Class[0], Integer.TYPE);
        }
        // The same fold as Long.hashCode: an id of 5 keeps the value 5, because its high half is
        // 0.
        int result = (int) (this.singerContentId ^ this.singerContentId >>> 32);
        result = (result * 31 + (this.moduleList != null ? this.moduleList.hashCode() : 0)) * 31;
        result += this.coverImgInfo != null ? this.coverImgInfo.hashCode() : 0;
        return result;
    }

    /**
     * The clone shares the module list and the cover with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5538, new Class[0], Object.class)){
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5538, new Class[0], Object.class);
        }else
            return super.clone();
    }
}
