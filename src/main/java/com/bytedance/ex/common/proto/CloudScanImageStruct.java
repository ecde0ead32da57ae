/*
 * Describes one scanned image record: a long id and createTime, six int fields for status, level
 * type, level, unit, lesson and tag, and an imageUrl string, bound to JSON keys by Gson's
 * SerializedName where annotated. equals, hashCode and clone each defer to PatchProxy first when
 * it reports a replacement body. Otherwise equals and hashCode walk the fields in ascending @e id
 * order, numbers first and imageUrl last, so equal objects hash equal.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class CloudScanImageStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @e(id = 8)
    @SerializedName("create_time")
    public long createTime;

    /**
     * id and status carry no SerializedName, so Gson keys them by their field names.
     */
    @e(id = 1)
    public long id;

    @e(id = 9)
    @SerializedName("image_url")
    public String imageUrl;

    @e(id = 6)
    @SerializedName("lesson_no")
    public int lessonNo;

    @e(id = 4)
    @SerializedName("level_no")
    public int levelNo;

    @e(id = 3)
    @SerializedName("level_type")
    public int levelType;

    @e(id = 2)
    public int status;

    @e(id = 7)
    @SerializedName("tag_id")
    public int tagId;

    @e(id = 5)
    @SerializedName("unit_no")
    public int unitNo;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5019, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5019, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof CloudScanImageStruct)) {
                // Null or foreign types reach Object.equals, whose identity test already failed
                // above, so false is returned.
                return super.equals(obj);
            }
            CloudScanImageStruct cloudScanImageStruct = (CloudScanImageStruct) obj;
            if (this.id != cloudScanImageStruct.id) {
                return false;
            }
            if (this.status != cloudScanImageStruct.status) {
                return false;
            }
            if (this.levelType != cloudScanImageStruct.levelType) {
                return false;
            }
            if (this.levelNo != cloudScanImageStruct.levelNo) {
                return false;
            }
            if (this.unitNo != cloudScanImageStruct.unitNo) {
                return false;
            }
            if (this.lessonNo != cloudScanImageStruct.lessonNo) {
                return false;
            }
            if (this.tagId != cloudScanImageStruct.tagId) {
                return false;
            }
            // createTime is a long and is compared by value directly, like id.
            if (this.createTime != cloudScanImageStruct.createTime) {
                return false;
            }
            // A null imageUrl matches only a null imageUrl; otherwise String.equals decides.
            if (this.imageUrl == null) {
                if (cloudScanImageStruct.imageUrl != null) {
                    return false;
                }
                return true;
            } else if (!this.imageUrl.equals(cloudScanImageStruct.imageUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int imageUrlHash = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5020, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5020, new Class[0], Integer.TYPE)).intValue();
        }
        // Folds id to an int by xoring its halves, then adds each int field after multiplying by
        // 31; the trailing * 31 prepares for createTime. With every field 0, this is 0.
        int hashCode = (((((((0 + ((int) (this.id ^ (this.id >>> 32)))) * 31 + this.status) * 31 + this.levelType) * 31 + this.levelNo) * 31 + this.unitNo) * 31 + this.lessonNo) * 31 + this.tagId) * 31;
        // createTime is folded the same way; for example, createTime = 2^32 gives 0x100000001,
        // truncated to 1.
        int withCreateTime = hashCode + ((int) (this.createTime ^ (this.createTime >>> 32)));
        int shifted = withCreateTime * 31;
        if (this.imageUrl != null) {
            imageUrlHash = this.imageUrl.hashCode();
        }
        // The imageUrl hash, or 0 when it is null, is added last without a further multiply.
        return shifted + imageUrlHash;
    }

    public Object clone() throws CloneNotSupportedException {
        // Field-by-field copy via Object.clone; both objects reference the same imageUrl String,
        // which is immutable.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5021, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5021, new Class[0], Object.class) : super.clone();
    }
}
