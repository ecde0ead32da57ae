/*
 * Holds one banner record as public mutable fields, with Gson's SerializedName giving snake_case
 * JSON keys to most of them, and gives the record value semantics. equals and hashCode read the
 * same fifteen fields, so instances that compare equal always hash alike and can serve as keys in
 * hash-based collections. Each of the three methods first asks PatchProxy whether a redirect
 * applies for its own constant. If one does, the method returns the result of
 * PatchProxy.accessDispatch instead of running its local body. clone yields a field-by-field copy
 * through Object.clone.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class PoBannerInfoStruct implements Serializable, Cloneable {
    @e(id = 1)
    public long id;
    @e(id = 2)
    public String description;
    @e(id = 3)
    @SerializedName("pay_show_type")
    public int payShowType;
    @e(id = 4)
    public int status;
    @e(id = 5)
    @SerializedName("img_list")
    public PhoneScreen imgList;
    @e(id = 6)
    @SerializedName("link_uri")
    public String linkUri;
    @e(id = 7)
    @SerializedName("create_time")
    public long createTime;
    @e(id = 8)
    @SerializedName("modify_time")
    public long modifyTime;
    @e(id = 9)
    @SerializedName("online_time")
    public long onlineTime;
    @e(id = 10)
    @SerializedName("offline_time")
    public long offlineTime;
    @e(id = 11)
    public String extra;
    @e(id = 12)
    public String operator;
    @e(id = 13)
    @SerializedName("biz_id")
    public int bizId;
    @e(id = 14)
    @SerializedName("color_value")
    public String colorValue;
    @e(id = 15)
    @SerializedName("banner_type")
    public int bannerType;
    /**
     * An explicit value makes Java serialization check this constant rather than one derived from
     * the class structure, so it stays fixed as fields change.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Static, so every instance shares one redirect reference; all three methods pass it to
     * PatchProxy and fall back to their local body when isSupport returns false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object object) {
        // The same constant and signature must be passed to both isSupport and accessDispatch so
        // that the check and the dispatch refer to one method.
        if (!PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5431, new Class[]{Object.class}, Boolean.TYPE)) {
            if (object == this) {
                return true;
            }
            // Null fails instanceof and reaches Object.equals, which compares identity; identity
            // was already ruled out above, so any null or non-banner argument yields false.
            if (object instanceof PoBannerInfoStruct) {
                PoBannerInfoStruct poBannerInfoStruct = (PoBannerInfoStruct)object;
                // Fields are compared in declaration order and the first mismatch returns false;
                // the longs must match exactly.
                if (this.id != poBannerInfoStruct.id) {
                    return false;
                }
                String text = this.description;
                // A null-safe test: two nulls count as equal, one null against a non-null as
                // unequal, otherwise String.equals decides; text is reused for each string field.
                if (text == null ? poBannerInfoStruct.description != null : !text.equals(poBannerInfoStruct.description)) {
                    return false;
                }
                if (this.payShowType != poBannerInfoStruct.payShowType) {
                    return false;
                }
                if (this.status != poBannerInfoStruct.status) {
                    return false;
                }
                if (this.imgList == null ? poBannerInfoStruct.imgList != null : !this.imgList.equals(poBannerInfoStruct.imgList)) {
                    return false;
                }
                text = this.linkUri;
                if (text == null ? poBannerInfoStruct.linkUri != null : !text.equals(poBannerInfoStruct.linkUri)) {
                    return false;
                }
                if (this.createTime != poBannerInfoStruct.createTime) {
                    return false;
                }
                if (this.modifyTime != poBannerInfoStruct.modifyTime) {
                    return false;
                }
                if (this.onlineTime != poBannerInfoStruct.onlineTime) {
                    return false;
                }
                if (this.offlineTime != poBannerInfoStruct.offlineTime) {
                    return false;
                }
                text = this.extra;
                if (text == null ? poBannerInfoStruct.extra != null : !text.equals(poBannerInfoStruct.extra)) {
                    return false;
                }
                text = this.operator;
                if (text == null ? poBannerInfoStruct.operator != null : !text.equals(poBannerInfoStruct.operator)) {
                    return false;
                }
                if (this.bizId != poBannerInfoStruct.bizId) {
                    return false;
                }
                text = this.colorValue;
                if (text == null ? poBannerInfoStruct.colorValue != null : !text.equals(poBannerInfoStruct.colorValue)) {
                    return false;
                }
                if (this.bannerType != poBannerInfoStruct.bannerType) return false;
                return true;
            }
            return super.equals(object);
        }
        // The dispatched result is unboxed as a Boolean, so the redirect must return a non-null
        // Boolean.
        object = PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5431, new Class[]{Object.class}, Boolean.TYPE);
        return (Boolean)object;
    }

    public int hashCode() {
        if (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5432, new Class[0], Integer.TYPE)) {
            // Folds a long to an int the way Long.hashCode does, XOR of its high and low 32 bits:
            // id 5 hashes to 5, while id 0x100000001 has both halves equal to 1, which cancel to
            // 0.
            int idHash = (int)(this.id ^ this.id >>> 32);
            String text = this.description;
            // Stays zero when colorValue is null, matching the zero used for every other null
            // reference field.
            int colorValueHash = 0;
            int descriptionHash = text != null ? text.hashCode() : 0;
            int imgListHash = this.imgList != null ? this.imgList.hashCode() : 0;
            text = this.linkUri;
            int linkUriHash = text != null ? text.hashCode() : 0;
            long time = this.createTime;
            int createTimeHash = (int)(time ^ time >>> 32);
            time = this.modifyTime;
            int modifyTimeHash = (int)(time ^ time >>> 32);
            time = this.onlineTime;
            int onlineTimeHash = (int)(time ^ time >>> 32);
            time = this.offlineTime;
            int offlineTimeHash = (int)(time ^ time >>> 32);
            text = this.extra;
            int extraHash = text != null ? text.hashCode() : 0;
            text = this.operator;
            int operatorHash = text != null ? text.hashCode() : 0;
            text = this.colorValue;
            if (text != null) {
                colorValueHash = text.hashCode();
            }
            // Starting from 0, each field in declaration order is folded in as result * 31 +
            // fieldHash, with int overflow wrapping silently; int fields enter as their raw
            // values. Any field added to equals must also be added here to keep the two
            // consistent.
            return ((((((((((((((idHash + 0) * 31 + descriptionHash) * 31 + this.payShowType) * 31 + this.status) * 31 + imgListHash) * 31 + linkUriHash) * 31 + createTimeHash) * 31 + modifyTimeHash) * 31 + onlineTimeHash) * 31 + offlineTimeHash) * 31 + extraHash) * 31 + operatorHash) * 31 + this.bizId) * 31 + colorValueHash) * 31 + this.bannerType;
        }
        // The redirect's result is unboxed as an Integer and so must not be null.
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5432, new Class[0], Integer.TYPE);
    }

    public Object clone() throws CloneNotSupportedException {
        if (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5433, new Class[0], Object.class)) {
            // Object.clone does not throw here because the class implements Cloneable; strings and
            // imgList are shared with the source, not copied.
            return super.clone();
        }
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5433, new Class[0], Object.class);
    }
}
