/*
 * Holds a singer album as a list of content ids, a list of SingerTagInfo tags and a cover
 * ImageInfoStruct. equals and hashCode rely on the List contract and on the element types' own
 * methods. clone copies shallowly, so the lists are shared. Each method first lets PatchProxy
 * answer through changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class SingerAlbum implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    /**
     * 内容id列表
     */
    @com.bytedance.rpc.annotation.e(id = 1, Dl = e.a_2.REPEATED)
    @SerializedName("singer_content_ids")
    public List<Long> singerContentIds;

    /**
     * 标签列表
     */
    @com.bytedance.rpc.annotation.e(id = 2, Dl = e.a_2.REPEATED)
    @SerializedName("tag_names")
    public List<SingerTagInfo> tagNames;

    /**
     * 封面信息
     */
    @com.bytedance.rpc.annotation.e(id = 3)
    @SerializedName("cover_img_info")
    public ImageInfoStruct coverImgInfo;

    /**
     * List.equals is order-sensitive, so the same ids in a different order make two albums
     * unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if(PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5533, new Class[]{Object.class}, Boolean.TYPE)){
            return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5533, new Class[]{Object.class}, Boolean.TYPE);
        }
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SingerAlbum)) {
            // Identity was already ruled out, so Object.equals yields false for null and for any
            // other type.
            return super.equals(obj);
        } else {
            SingerAlbum other = (SingerAlbum) obj;
            // A null list never equals an empty list: when this side is null, the test only asks
            // whether other's list is non-null.
            if (this.singerContentIds != null ? !this.singerContentIds.equals(other.singerContentIds) : other.singerContentIds
                    != null) {
                return false;
            } else {
                if (this.tagNames != null ? !this.tagNames.equals(other.tagNames) : other.tagNames != null) {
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
     * The result works out to idsHash * 961 + tagsHash * 31 + coverHash, with int overflow
     * wrapping.
     */
    public int hashCode() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5534, new Class[0], Integer.TYPE)){
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5534, new Class[0], Integer.TYPE);
        }
        int result = 0;
        // A null list adds 0, while an empty list adds 1, because the List contract gives an empty
        // list a hash of 1.
        result = ((this.singerContentIds != null ? this.singerContentIds.hashCode() : 0) + result) * 31;
        result = (result + (this.tagNames != null ? this.tagNames.hashCode() : 0)) * 31;
        // coverImgInfo is added last, with no further multiply.
        result += this.coverImgInfo != null ? this.coverImgInfo.hashCode() : 0;
        return result;
    }

    /**
     * The clone shares both List objects and the cover with the original, so adding an id through
     * one is visible through the other.
     */
    public Object clone() throws CloneNotSupportedException {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5535, new Class[0], Object.class)){
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5535, new Class[0], Object.class);
        }else
            return super.clone();
    }
}
