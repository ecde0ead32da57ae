/*
 * Holds one scannable video entry: title, video id, an ImageInfoStruct, an int type and a video
 * name. equals and hashCode cover those five fields, with image delegating to ImageInfoStruct's
 * own equals and hashCode, and clone copies shallowly. Each method first lets PatchProxy answer
 * through changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ScannableVideoStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    /**
     * 标题
     */
    @com.bytedance.rpc.annotation.e(id = 1)
    public String title;

    /**
     * 视频id
     */
    @com.bytedance.rpc.annotation.e(id = 2)
    @SerializedName("video_id")
    public String videoId;

    /**
     * 图片
     */
    @com.bytedance.rpc.annotation.e(id = 3)
    public ImageInfoStruct image;

    /**
     * 类型
     */
    @com.bytedance.rpc.annotation.e(id = 4)
    public int type;

    /**
     * 视频名字
     */
    @com.bytedance.rpc.annotation.e(id = 5)
    @SerializedName("video_name")
    public String videoName;

    /**
     * Compares title, videoId, image, type and videoName in order; null matches only null.
     */
    @Override
    public boolean equals(Object obj) {
        // The comparison below runs only when PatchProxy.isSupport returns false.
        if(PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5530, new Class[]{Object.class}, Boolean.TYPE)){
            return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5530, new Class[]{Object.class}, Boolean.TYPE);
        }
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ScannableVideoStruct)) {
            // Identity was already checked, so Object.equals returns false here, including for
            // null.
            return super.equals(obj);
        } else {
            ScannableVideoStruct other = (ScannableVideoStruct) obj;
            if (this.title != null ? !this.title.equals(other.title) : other.title != null) {
                return false;
            } else {
                if (this.videoId != null ? !this.videoId.equals(other.videoId) : other.videoId != null) {
                    return false;
                } else {
                    // Image equality depends entirely on ImageInfoStruct.equals.
                    if (this.image != null ? !this.image.equals(other.image) : other.image != null) {
                        return false;
                    } else if (this.type != other.type) {
                        return false;
                    } else {
                        if (this.videoName != null ? !this.videoName.equals(other.videoName) : other.videoName != null) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts from 0 and multiplies by 31 after each field, giving the same value as the usual
     * title-first polynomial.
     */
    public int hashCode() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5531, new Class[0], Integer.TYPE)){
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5531, new Class[0], Integer.TYPE);
        }
        // Worked example with every string null, image null and type 2: the result stays 0 through
        // title, videoId and image, becomes 0 * 31 + 2 = 2 after type, and 2 * 31 + 0 = 62 after
        // videoName.
        String text = this.title;
        int result = 0;
        result = ((text != null ? text.hashCode() : 0) + result) * 31;
        text = this.videoId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        // If image changes while this object is stored in a hash set, its hash changes too.
        result = (result + (this.image != null ? this.image.hashCode() : 0)) * 31 + this.type;
        text = this.videoName;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        return result;
    }

    /**
     * Object.clone copies the image reference, so the original and the clone share one
     * ImageInfoStruct.
     */
    public Object clone() throws CloneNotSupportedException {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5532, new Class[0], Object.class)){
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5532, new Class[0], Object.class);
        }else
            return super.clone();
    }
}
