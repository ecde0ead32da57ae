/*
 * Describes a certificate record with image height, width and string references, several int codes
 * and strings, the long eslExpireTime and eslCertHours. Fields whose JSON keys differ are mapped
 * through Gson. equals compares all fourteen fields and hashCode folds the same fourteen, so equal
 * objects always hash alike. Each method first checks PatchProxy for a hot patch, and clone gives
 * a shallow copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ESLCertStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public int height;

    @e(id = 2)
    public int width;

    @e(id = 3)
    public String uri;

    @e(id = 4)
    public String url;

    @e(id = 5)
    @SerializedName("image_id")
    public String imageId;

    @e(id = 6)
    @SerializedName("raw_url")
    public String rawUrl;

    @e(id = 7)
    public String name;

    @e(id = 8)
    @SerializedName("esl_type")
    public int eslType;

    /**
     * Field ids jump from 8 to 10 here; no field in this class carries id 9.
     */
    @e(id = 10)
    @SerializedName("with_number")
    public int withNumber;

    @e(id = 11)
    @SerializedName("esl_id")
    public String eslId;

    @e(id = 12)
    @SerializedName("esl_org")
    public int eslOrg;

    @e(id = 13)
    @SerializedName("other_org")
    public String otherOrg;

    /**
     * Stored as a long; hashCode folds its high and low 32 bits together.
     */
    @e(id = 14)
    @SerializedName("esl_expire_time")
    public long eslExpireTime;

    @e(id = 15)
    @SerializedName("esl_cert_hours")
    public int eslCertHours;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5125, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5125, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ESLCertStruct)) {
            return super.equals(obj);
        }
        ESLCertStruct other = (ESLCertStruct) obj;
        // Fields are checked in declaration order, primitives with != and strings null-safely with
        // String.equals; the first difference returns false.
        if (this.height != other.height) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        if (this.uri != null) {
            if (!this.uri.equals(other.uri)) {
                return false;
            }
        } else if (other.uri != null) {
            return false;
        }
        if (this.url != null) {
            if (!this.url.equals(other.url)) {
                return false;
            }
        } else if (other.url != null) {
            return false;
        }
        if (this.imageId != null) {
            if (!this.imageId.equals(other.imageId)) {
                return false;
            }
        } else if (other.imageId != null) {
            return false;
        }
        if (this.rawUrl != null) {
            if (!this.rawUrl.equals(other.rawUrl)) {
                return false;
            }
        } else if (other.rawUrl != null) {
            return false;
        }
        if (this.name != null) {
            if (!this.name.equals(other.name)) {
                return false;
            }
        } else if (other.name != null) {
            return false;
        }
        if (this.eslType != other.eslType) {
            return false;
        }
        if (this.withNumber != other.withNumber) {
            return false;
        }
        if (this.eslId != null) {
            if (!this.eslId.equals(other.eslId)) {
                return false;
            }
        } else if (other.eslId != null) {
            return false;
        }
        if (this.eslOrg != other.eslOrg) {
            return false;
        }
        if (this.otherOrg != null) {
            if (!this.otherOrg.equals(other.otherOrg)) {
                return false;
            }
        } else if (other.otherOrg != null) {
            return false;
        }
        if (this.eslExpireTime != other.eslExpireTime) {
            return false;
        }
        return this.eslCertHours == other.eslCertHours;
    }

    public int hashCode() {
        String value;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5126, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5126, new Class[0], Integer.TYPE)).intValue();
        }
        // Receives otherOrg's hash and stays 0 when otherOrg is null.
        int otherOrgHash = 0;
        // Starts the running hash with height, then width, then uri, multiplying by 31 at each
        // step; int overflow wraps, which Java defines. For example, height 2, width 3 and a null
        // uri give ((2*31+3)*31+0)*31 = 62465.
        int headHash = (((((0 + this.height) * 31) + this.width) * 31) + (this.uri != null ? uri.hashCode() : 0)) * 31;
        // Continues the chain in field order through url, imageId, rawUrl, name, eslType,
        // withNumber, eslId and eslOrg, with each null string adding 0.
        int hashCode = (((((((((((((((headHash + (this.url != null ? this.url.hashCode() : 0)) * 31) + ((value = this.imageId) != null ? value.hashCode() : 0)) * 31) + ((value = this.rawUrl) != null ? value.hashCode() : 0)) * 31) + ((value = this.name) != null ? value.hashCode() : 0)) * 31) + this.eslType) * 31) + this.withNumber) * 31) + ((value = this.eslId) != null ? value.hashCode() : 0)) * 31) + this.eslOrg) * 31;
        value = this.otherOrg;
        if (value != null) {
            otherOrgHash = value.hashCode();
        }
        int withOrgHash = (hashCode + otherOrgHash) * 31;
        // The long is folded as (int)(v ^ (v >>> 32)), the same value Long.hashCode gives. For
        // eslExpireTime = 2^32 + 5, the shift gives 1, the xor gives 2^32 + 4, and the cast keeps
        // 4.
        return ((withOrgHash + ((int) (this.eslExpireTime ^ (this.eslExpireTime >>> 32)))) * 31) + this.eslCertHours;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5127, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5127, new Class[0], Object.class);
        }
        // The copy gets its own primitive values but shares the string references.
        return super.clone();
    }
}
