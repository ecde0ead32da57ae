/*
 * Holds a video id and a cover as two Strings, with Gson keys video_id and cover_pic. Here the
 * cover is plain text rather than the ImageInfoStruct that VideoInfoStruct uses. equals and
 * hashCode use both fields null-safely and in the same order, and clone returns a shallow copy.
 * Each method first lets a PatchProxy patch answer.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class VideoInfoStructInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * 视频 id
     */
    @e(id = 1)
    @SerializedName("video_id")
    public String videoId;

    /**
     * 封面图
     */
    @e(id = 2)
    @SerializedName("cover_pic")
    public String coverPic;


    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5791,
                new Class[]{Object.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5791,
                    new Class[]{Object.class}, boolean.class);
        }

        if (obj == this) {
            return true;
        }
        // Null or a different type falls to Object.equals, which is an identity test and returns
        // false here.
        if (!(obj instanceof VideoInfoStructInfo)) {
            return super.equals(obj);
        }
        VideoInfoStructInfo o = (VideoInfoStructInfo) obj;
        // Both fields use the same rule: null matches only null; otherwise String.equals decides.
        if (this.videoId != null ? !this.videoId.equals(o.videoId) : o.videoId != null) {
            return false;
        }
        if (this.coverPic != null ? !this.coverPic.equals(o.coverPic) : o.coverPic != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5792,
                new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5792,
                    new Class[0], int.class);
        }
        int result = 0;
        // When both fields are null, each step adds 0 and the hash is 0. With videoId "a" and a
        // null cover, it is 97 * 31 = 3007.
        result = result * 31 + (this.videoId != null ? this.videoId.hashCode() : 0);
        result = result * 31 + (this.coverPic != null ? this.coverPic.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5793,
                new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5793,
                    new Class[0], Object.class);
        }

        // Both fields are immutable Strings, so sharing them between the original and the copy is
        // harmless.
        return super.clone();
    }
}
