/*
 * Holds one resource entry: id, name, level type and number, unit and lesson numbers, creator,
 * vid, status, type, two timestamps and a list of CloudScanImageStruct images. Each method first
 * lets PatchProxy return a result from a registered replacement. Otherwise equals compares all
 * thirteen fields, hashCode folds the same thirteen in the same order, and clone copies shallowly.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ResourceStruct
        implements Serializable, Cloneable
{
    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id = 1)
    public long id;
    @e(id = 2)
    public String name;
    @e(id = 3)
    @SerializedName("level_type")
    public int levelType;
    @e(id = 4)
    @SerializedName("level_no")
    public int levelNo;
    @e(id = 5)
    @SerializedName("unit_no")
    public int unitNo;
    @e(id = 6)
    @SerializedName("lesson_no")
    public int lessonNo;
    @e(id = 7)
    public String creator;
    @e(id = 8)
    public String vid;
    @e(id = 9)
    public int status;
    @e(id = 10)
    @SerializedName("create_time")
    public long createTime;
    /**
     * The one mutable reference field; its equality and hash rely on the equals and hashCode of
     * the CloudScanImageStruct elements, taken in list order.
     */
    @e(Dl = e.a_2.REPEATED, id = 11)
    public List<CloudScanImageStruct> images;
    @e(id = 12)
    public int type;
    @e(id = 13)
    @SerializedName("release_time")
    public long releaseTime;

    public boolean equals(final Object o) {
        if (PatchProxy.isSupport(new Object[] { o }, this, ResourceStruct.changeQuickRedirect, false, 5515, new Class[] { Object.class }, Boolean.TYPE)) {
            return (boolean)PatchProxy.accessDispatch(new Object[] { o }, this, ResourceStruct.changeQuickRedirect, false, 5515, new Class[] { Object.class }, Boolean.TYPE);
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResourceStruct)) {
            return super.equals(o);
        }
        final ResourceStruct resourceStruct = (ResourceStruct)o;
        // The nine primitive fields compare with ==, while name, creator, vid and images compare
        // null-safely, so null equals only null.
        return this.id == resourceStruct.id && ((this.name == null) ? (resourceStruct.name == null) : this.name.equals(resourceStruct.name)) && this.levelType == resourceStruct.levelType && this.levelNo == resourceStruct.levelNo && this.unitNo == resourceStruct.unitNo && this.lessonNo == resourceStruct.lessonNo && ((this.creator == null) ? (resourceStruct.creator == null) : this.creator.equals(resourceStruct.creator)) && ((this.vid == null) ? (resourceStruct.vid == null) : this.vid.equals(resourceStruct.vid)) && this.status == resourceStruct.status && this.createTime == resourceStruct.createTime && ((this.images == null) ? (resourceStruct.images == null) : this.images.equals(resourceStruct.images)) && this.type == resourceStruct.type && this.releaseTime == resourceStruct.releaseTime;
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, ResourceStruct.changeQuickRedirect, false, 5516, new Class[0], Integer.TYPE)) {
            return (int)PatchProxy.accessDispatch(new Object[0], this, ResourceStruct.changeQuickRedirect, false, 5516, new Class[0], Integer.TYPE);
        }
        // Int fields enter as their raw value and longs as (int)(x ^ x >>> 32), each step being h
        // * 31 + fieldHash; for id 5, a null name and levelType 1, the first three steps give 5,
        // 155 and 4806.
        return ((((((((((((0 * 31 + (int)(this.id ^ this.id >>> 32)) * 31 + ((this.name != null) ? this.name.hashCode() : 0)) * 31 + this.levelType) * 31 + this.levelNo) * 31 + this.unitNo) * 31 + this.lessonNo) * 31 + ((this.creator != null) ? this.creator.hashCode() : 0)) * 31 + ((this.vid != null) ? this.vid.hashCode() : 0)) * 31 + this.status) * 31 + (int)(this.createTime ^ this.createTime >>> 32)) * 31 + ((this.images != null) ? this.images.hashCode() : 0)) * 31 + this.type) * 31 + (int)(this.releaseTime >>> 32 ^ this.releaseTime);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, ResourceStruct.changeQuickRedirect, false, 5517, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, ResourceStruct.changeQuickRedirect, false, 5517, new Class[0], Object.class);
        }
        // The clone shares the images list with the original, so adding an image through one
        // object changes both.
        return super.clone();
    }
}
