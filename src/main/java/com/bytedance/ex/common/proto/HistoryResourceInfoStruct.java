package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Public mutable fields that equals and hashCode read in full, so an instance must not change
 * while it is a key in a hash-based map or set.
 */
public final class HistoryResourceInfoStruct implements Serializable, Cloneable {
    /**
     * Each method below first asks PatchProxy whether a Robust patch takes it over, passing the
     * same number to isSupport and accessDispatch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Java serialization checks this value, so changing it makes previously serialized instances
     * fail to load.
     */
    private static final long serialVersionUID = 0;

    @e(id = 7)
    public String creator;

    @e(id = 3)
    public String description;

    @e(id = 12)
    @SerializedName("content_tos_info")
    public ContentTosInfo contentTosInfo;

    @SerializedName("zip_tos_url")
    @e(id = 15)
    public String zipTosUrl;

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
     * May be null, and null never equals an empty list.
     */
    @SerializedName("apply_info_list")
    @e(id = 16, Dl = e.a_2.REPEATED)
    public List<ApplyInfo> applyInfoList;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5232, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5232, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            // Another type, or null, goes to Object.equals, which is false here because the
            // identity check already failed.
            if (!(obj instanceof HistoryResourceInfoStruct)) {
                return super.equals(obj);
            }
            HistoryResourceInfoStruct historyResourceInfoStruct = (HistoryResourceInfoStruct) obj;
            if (this.resourceId != historyResourceInfoStruct.resourceId) {
                return false;
            }
            String str = this.name;
            // Two nulls match, and null never matches a value. Every reference field below follows
            // the same rule.
            if (str != null ? !str.equals(historyResourceInfoStruct.name) : historyResourceInfoStruct.name != null) {
                return false;
            }
            String str2 = this.description;
            if (str2 != null ? !str2.equals(historyResourceInfoStruct.description) : historyResourceInfoStruct.description != null) {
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
            String str3 = this.creator;
            if (str3 != null ? !str3.equals(historyResourceInfoStruct.creator) : historyResourceInfoStruct.creator != null) {
                return false;
            }
            if (this.modifyTime != historyResourceInfoStruct.modifyTime) {
                return false;
            }
            String str4 = this.operator;
            if (str4 != null ? !str4.equals(historyResourceInfoStruct.operator) : historyResourceInfoStruct.operator != null) {
                return false;
            }
            if (this.fileLength != historyResourceInfoStruct.fileLength) {
                return false;
            }
            ResourceContentInfo resourceContentInfo = this.contentInfo;
            if (resourceContentInfo != null ? !resourceContentInfo.equals(historyResourceInfoStruct.contentInfo) : historyResourceInfoStruct.contentInfo != null) {
                return false;
            }
            ContentTosInfo contentTosInfo2 = this.contentTosInfo;
            if (contentTosInfo2 != null ? !contentTosInfo2.equals(historyResourceInfoStruct.contentTosInfo) : historyResourceInfoStruct.contentTosInfo != null) {
                return false;
            }
            ContentTosInfo contentTosInfo3 = this.zipTosInfo;
            if (contentTosInfo3 != null ? !contentTosInfo3.equals(historyResourceInfoStruct.zipTosInfo) : historyResourceInfoStruct.zipTosInfo != null) {
                return false;
            }
            String str5 = this.contentTosUrl;
            if (str5 != null ? !str5.equals(historyResourceInfoStruct.contentTosUrl) : historyResourceInfoStruct.contentTosUrl != null) {
                return false;
            }
            String str6 = this.zipTosUrl;
            if (str6 != null ? !str6.equals(historyResourceInfoStruct.zipTosUrl) : historyResourceInfoStruct.zipTosUrl != null) {
                return false;
            }
            List<ApplyInfo> list = this.applyInfoList;
            // Elements are compared in order, so the same ApplyInfo entries in a different order
            // make the structs unequal.
            if (list != null ? !list.equals(historyResourceInfoStruct.applyInfoList) : historyResourceInfoStruct.applyInfoList != null) {
                return false;
            }
            String str7 = this.mongoId;
            String str8 = historyResourceInfoStruct.mongoId;
            return str7 != null ? str7.equals(str8) : str8 == null;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5233, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5233, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashes the same seventeen fields equals compares, so equal structs get equal hashes.
        // Overflow wraps silently.
        long j = this.resourceId;
        String str = this.name;
        int i = 0;
        // Each long folds its halves: 4294967301 (high word 1, low word 5) gives 1 ^ 5 = 4. Null
        // contributes 0.
        int hashCode = (((((int) (j ^ (j >>> 32))) + 0) * 31) + ((str != null) ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        int hashCode2 = (((((hashCode + ((str2 != null) ? str2.hashCode() : 0)) * 31) + this.status) * 31) + this.type) * 31;
        long j2 = this.createTime;
        int i2 = (hashCode2 + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        String str3 = this.creator;
        int hashCode3 = (i2 + ((str3 != null) ? str3.hashCode() : 0)) * 31;
        long j3 = this.modifyTime;
        int i3 = (hashCode3 + ((int) (j3 ^ (j3 >>> 32)))) * 31;
        String str4 = this.operator;
        int hashCode4 = (i3 + ((str4 != null) ? str4.hashCode() : 0)) * 31;
        long j4 = this.fileLength;
        int i4 = (hashCode4 + ((int) (j4 ^ (j4 >>> 32)))) * 31;
        ResourceContentInfo resourceContentInfo = this.contentInfo;
        int hashCode5 = (i4 + ((resourceContentInfo != null) ? resourceContentInfo.hashCode() : 0)) * 31;
        ContentTosInfo contentTosInfo2 = this.contentTosInfo;
        int hashCode6 = (hashCode5 + ((contentTosInfo2 != null) ? contentTosInfo2.hashCode() : 0)) * 31;
        ContentTosInfo contentTosInfo3 = this.zipTosInfo;
        int hashCode7 = (hashCode6 + ((contentTosInfo3 != null) ? contentTosInfo3.hashCode() : 0)) * 31;
        String str5 = this.contentTosUrl;
        int hashCode8 = (hashCode7 + ((str5 != null) ? str5.hashCode() : 0)) * 31;
        String str6 = this.zipTosUrl;
        int hashCode9 = (hashCode8 + ((str6 != null) ? str6.hashCode() : 0)) * 31;
        List<ApplyInfo> list = this.applyInfoList;
        int hashCode10 = (hashCode9 + ((list != null) ? list.hashCode() : 0)) * 31;
        String str7 = this.mongoId;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode10 + i;
    }

    /**
     * Shallow copy, so nested infos and applyInfoList are shared with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5234, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5234, new Class[0], Object.class) : super.clone();
    }
}
