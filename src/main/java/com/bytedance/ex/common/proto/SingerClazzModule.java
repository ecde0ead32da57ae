/*
 * Holds one module of a singer class: a VideoInfoStruct, a name, an int type and an int op type.
 * equals and hashCode cover these four fields, with videoInfo delegating to VideoInfoStruct. clone
 * copies shallowly. Each method first lets PatchProxy answer through changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class SingerClazzModule implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    /**
     * 视频信息
     */
    @com.bytedance.rpc.annotation.e(id = 1)
    @SerializedName("video_info")
    public VideoInfoStruct videoInfo;

    /**
     * 名字
     */
    @com.bytedance.rpc.annotation.e(id = 2)
    public String name;

    /**
     * 类型
     */
    @com.bytedance.rpc.annotation.e(id = 3)
    public int type;

    /**
     * op类型
     */
    @com.bytedance.rpc.annotation.e(id = 4)
    @SerializedName("op_type")
    public int opType;

    /**
     * Checks videoInfo, name, type and opType in order; a null reference matches only null.
     */
    @Override
    public boolean equals(Object obj) {
        // The comparison below runs only when PatchProxy.isSupport returns false.
        if(PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5539, new Class[]{Object.class}, Boolean.TYPE)){
            return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5539, new Class[]{Object.class}, Boolean.TYPE);
        }
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SingerClazzModule)) {
            // Object.equals is identity, which has already failed, so the result is false.
            return super.equals(obj);
        } else {
            SingerClazzModule other = (SingerClazzModule) obj;
            if (this.videoInfo != null ? !this.videoInfo.equals(other.videoInfo) : other.videoInfo != null) {
                return false;
            } else {
                if (this.name != null ? !this.name.equals(other.name) : other.name != null) {
                    return false;
                } else if (this.type != other.type) {
                    return false;
                } else {
                    // The last field's comparison is returned directly, rather than through a
                    // separate false/true branch.
                    return this.opType == other.opType;
                }
            }
        }
    }

    /**
     * The result is a 31-based polynomial over videoInfo, name, type and opType.
     */
    public int hashCode() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5540, new Class[0], Integer.TYPE)){
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5540, new Class[0], Integer.TYPE);
        }
        // Worked example with both references null, type 1 and opType 2: 0 after videoInfo, 0
        // after name, 0 * 31 + 1 = 1 after type, then 1 * 31 + 2 = 33.
        int result = 0;
        result = ((this.videoInfo != null ? this.videoInfo.hashCode() : 0) + result) * 31;
        result = result + (this.name != null ? this.name.hashCode() : 0);

        result = result * 31 + this.type;
        result = result * 31 + this.opType;
        return result;
    }

    /**
     * The clone shares the VideoInfoStruct reference with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5541, new Class[0], Object.class)){
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5541, new Class[0], Object.class);
        }else
            return super.clone();
    }
}
