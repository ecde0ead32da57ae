/*
 * Holds one history record of a resource as a value object: strings, long and int fields, a
 * ResourceContentInfo, two ContentTosInfo objects and a list of ApplyInfo, with Gson key names on
 * the multi-word fields. equals and hashCode read the same seventeen fields in the same order,
 * starting with resourceId and ending with mongoId, and clone returns a shallow copy. Each of the
 * three methods first asks PatchProxy whether a replacement is registered through
 * changeQuickRedirect and, if so, returns that result instead of running its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class HistoryResourceInfoStruct implements Serializable, Cloneable {
    /**
     * Passed to every PatchProxy call below to look up a replacement; this class never assigns it
     * itself.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 0 so Java serialization does not derive an id from the class shape; changing it
     * makes streams written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 0;

    @e(id = 7)
    public String creator;

    @e(id = 3)
    public String description;

    /**
     * Same ContentTosInfo type as zipTosInfo, but equals and hashCode treat the two as separate
     * slots, so swapping their values makes two records unequal.
     */
    @e(id = 12)
    @SerializedName("content_tos_info")
    public ContentTosInfo contentTosInfo;

    @SerializedName("zip_tos_url")
    @e(id = 15)
    public String zipTosUrl;

    /**
     * Like the other long fields, this enters hashCode folded to an int as its high 32 bits XOR
     * its low 32 bits.
     */
    @SerializedName("create_time")
    @e(id = 6)
    public long createTime;

    @e(id = 5)
    public int type;

    @e(id = 2)
    public String name;

    @SerializedName("resource_id")
    @e(id = 1)
    public long resourceId;

    @e(id = 9)
    public String operator;

    @SerializedName("file_length")
    @e(id = 10)
    public long fileLength;

    @SerializedName("modify_time")
    @e(id = 8)
    public long modifyTime;

    @SerializedName("content_tos_url")
    @e(id = 14)
    public String contentTosUrl;

    @SerializedName("content_info")
    @e(id = 11)
    public ResourceContentInfo contentInfo;

    @SerializedName("zip_tos_info")
    @e(id = 13)
    public ContentTosInfo zipTosInfo;

    @SerializedName("mongo_id")
    @e(id = 17)
    public String mongoId;

    @e(id = 4)
    public int status;

    /**
     * A null list and an empty list are not equal here, because equals takes the null branch only
     * when both sides are null; List.equals also makes element order significant.
     */
    @SerializedName("apply_info_list")
    @e(id = 16, Dl = e.a_2.REPEATED)
    public List<ApplyInfo> applyInfoList;

    /**
     * The first differing field returns false, so later fields are not read once a mismatch is
     * found.
     */
    public boolean equals(Object obj) {
        // When PatchProxy reports a replacement for this method, its Boolean result is unboxed and
        // returned and nothing below runs.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5232, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5232, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof HistoryResourceInfoStruct)) {
                // Identity was already handled above, so Object's equals is false here: null or
                // any other type yields false.
                return super.equals(obj);
            }
            HistoryResourceInfoStruct historyResourceInfoStruct = (HistoryResourceInfoStruct) obj;
            if (this.resourceId != historyResourceInfoStruct.resourceId) {
                return false;
            }
            // Null-aware pattern used for every reference field: a null field matches only a null
            // field, otherwise the field's own equals decides.
            if (this.name != null ? !this.name.equals(historyResourceInfoStruct.name) : historyResourceInfoStruct.name != null) {
                return false;
            }
            if (this.description != null ? !this.description.equals(historyResourceInfoStruct.description) : historyResourceInfoStruct.description != null) {
                return false;
            }
            if (this.status != historyResourceInfoStruct.status) {
                return false;
            }
            if (this.type != historyResourceInfoStruct.type) {
                return false;
            }
            if (this.createTime != historyResourceInfoStruct.createTime) {
                return false;
            }
            if (this.creator != null ? !this.creator.equals(historyResourceInfoStruct.creator) : historyResourceInfoStruct.creator != null) {
                return false;
            }
            if (this.modifyTime != historyResourceInfoStruct.modifyTime) {
                return false;
            }
            if (this.operator != null ? !this.operator.equals(historyResourceInfoStruct.operator) : historyResourceInfoStruct.operator != null) {
                return false;
            }
            if (this.fileLength != historyResourceInfoStruct.fileLength) {
                return false;
            }
            // Nested objects are compared through their own equals, so how deep the comparison
            // goes depends on ContentInfo's and ContentTosInfo's implementations.
            if (this.contentInfo != null ? !this.contentInfo.equals(historyResourceInfoStruct.contentInfo) : historyResourceInfoStruct.contentInfo != null) {
                return false;
            }
            if (this.contentTosInfo != null ? !this.contentTosInfo.equals(historyResourceInfoStruct.contentTosInfo) : historyResourceInfoStruct.contentTosInfo != null) {
                return false;
            }
            if (this.zipTosInfo != null ? !this.zipTosInfo.equals(historyResourceInfoStruct.zipTosInfo) : historyResourceInfoStruct.zipTosInfo != null) {
                return false;
            }
            if (this.contentTosUrl != null ? !this.contentTosUrl.equals(historyResourceInfoStruct.contentTosUrl) : historyResourceInfoStruct.contentTosUrl != null) {
                return false;
            }
            if (this.zipTosUrl != null ? !this.zipTosUrl.equals(historyResourceInfoStruct.zipTosUrl) : historyResourceInfoStruct.zipTosUrl != null) {
                return false;
            }
            if (this.applyInfoList != null ? !this.applyInfoList.equals(historyResourceInfoStruct.applyInfoList) : historyResourceInfoStruct.applyInfoList != null) {
                return false;
            }
            return this.mongoId != null ? this.mongoId.equals(historyResourceInfoStruct.mongoId) : historyResourceInfoStruct.mongoId == null;
        }
    }

    /**
     * Runs the usual multiply-by-31 chain over the same fields as equals, with a null reference
     * contributing 0; int overflow wraps silently and is part of the result.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5233, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5233, new Class[0], Integer.TYPE)).intValue();
        }
        int i = 0;
        // Longs fold as (int)(x ^ (x >>> 32)): resourceId 4294967296 (1L << 32) folds to 1, the
        // same as resourceId 1, so those two records can hash alike while equals still tells them
        // apart.
        int hashCode = (((((int) (this.resourceId ^ (this.resourceId >>> 32))) + 0) * 31) + ((this.name != null) ? this.name.hashCode() : 0)) * 31;
        int hashCode2 = (((((hashCode + ((this.description != null) ? this.description.hashCode() : 0)) * 31) + this.status) * 31) + this.type) * 31;
        int i2 = (hashCode2 + ((int) (this.createTime ^ (this.createTime >>> 32)))) * 31;
        int hashCode3 = (i2 + ((this.creator != null) ? this.creator.hashCode() : 0)) * 31;
        int i3 = (hashCode3 + ((int) (this.modifyTime ^ (this.modifyTime >>> 32)))) * 31;
        int hashCode4 = (i3 + ((this.operator != null) ? this.operator.hashCode() : 0)) * 31;
        int i4 = (hashCode4 + ((int) (this.fileLength ^ (this.fileLength >>> 32)))) * 31;
        int hashCode5 = (i4 + ((this.contentInfo != null) ? this.contentInfo.hashCode() : 0)) * 31;
        int hashCode6 = (hashCode5 + ((this.contentTosInfo != null) ? this.contentTosInfo.hashCode() : 0)) * 31;
        int hashCode7 = (hashCode6 + ((this.zipTosInfo != null) ? this.zipTosInfo.hashCode() : 0)) * 31;
        int hashCode8 = (hashCode7 + ((this.contentTosUrl != null) ? this.contentTosUrl.hashCode() : 0)) * 31;
        int hashCode9 = (hashCode8 + ((this.zipTosUrl != null) ? this.zipTosUrl.hashCode() : 0)) * 31;
        int hashCode10 = (hashCode9 + ((this.applyInfoList != null) ? this.applyInfoList.hashCode() : 0)) * 31;
        if (this.mongoId != null) {
            i = this.mongoId.hashCode();
        }
        // mongoId is added last without a trailing multiply by 31, so it shifts the result by its
        // own hash only.
        return hashCode10 + i;
    }

    /**
     * Object.clone is shallow: the copy shares contentInfo, both ContentTosInfo objects and
     * applyInfoList with the original, so edits to the list through one are seen by the other.
     * Cloneable is implemented, so super.clone does not throw.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5234, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5234, new Class[0], Object.class) : super.clone();
    }
}
