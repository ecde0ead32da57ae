/*
 * Holds one video's id, cover image, duration, status, name, type and play count, with snake_case
 * Gson keys for the multi-word fields. equals checks all seven fields, and hashCode mixes the same
 * seven in the same order, which keeps the two consistent. clone returns a shallow copy. Before
 * running its own body, each method asks PatchProxy whether a patch takes the call.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class VideoInfoStruct implements Serializable, Cloneable {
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
    public ImageInfoStruct coverPic;

    /**
     * 视频时长
     */
    @e(id = 3)
    public int duration;

    /**
     * 状态
     */
    @e(id = 4)
    public int status;

    /**
     * 视频名
     */
    @e(id = 5)
    @SerializedName("video_name")
    public String videoName;

    /**
     * 视频类型
     */
    @e(id = 6)
    @SerializedName("video_type")
    public int videoType;

    /**
     * 播放量
     */
    @e(id = 7)
    @SerializedName("play_times")
    public long playTimes;


    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5788,
                new Class[]{Object.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5788,
                    new Class[]{Object.class}, boolean.class);
        }

        if (obj == this) {
            return true;
        }
        // Null or a different type falls to Object.equals, which is an identity test and returns
        // false here.
        if (!(obj instanceof VideoInfoStruct)) {
            return super.equals(obj);
        }
        VideoInfoStruct o = (VideoInfoStruct) obj;
        if (this.videoId != null ? !this.videoId.equals(o.videoId) : o.videoId != null) {
            return false;
        }
        // The cover is compared through ImageInfoStruct.equals, so the result depends on how that
        // class defines equality.
        if (this.coverPic != null ? !this.coverPic.equals(o.coverPic) : o.coverPic != null) {
            return false;
        }
        if (this.duration != o.duration) {
            return false;
        }
        if (this.status != o.status) {
            return false;
        }
        if (this.videoName != null ? !this.videoName.equals(o.videoName) : o.videoName != null) {
            return false;
        }
        if (this.videoType != o.videoType) {
            return false;
        }
        // playTimes is compared as a full long, with no narrowing, so counts above the int range
        // still compare exactly.
        if (this.playTimes != o.playTimes) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5789,
                new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5789,
                    new Class[0], int.class);
        }
        int result = 0;
        result = result * 31 + (this.videoId != null ? this.videoId.hashCode() : 0);
        result = result * 31 + (this.coverPic != null ? this.coverPic.hashCode() : 0);
        result = result * 31 + this.duration;
        result = result * 31 + this.status;
        result = result * 31 + (this.videoName != null ? this.videoName.hashCode() : 0);
        result = result * 31 + this.videoType;
        // Folds the long into an int by XOR-ing its high and low 32 bits. For example, 4294967297
        // has high part 1 and low part 1, so it adds 1 ^ 1 = 0, the same contribution as a play
        // count of 0.
        result = result * 31 + (int) (this.playTimes ^ (this.playTimes >>> 32));
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5790,
                new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5790,
                    new Class[0], Object.class);
        }

        // The copy keeps the same coverPic object, so changing that image through either copy
        // affects both.
        return super.clone();
    }
}
