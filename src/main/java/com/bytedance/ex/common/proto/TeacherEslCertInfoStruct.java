/*
 * Holds certificate details for a teacher as a mutable value object: type, number, stored URI, an
 * organisation code with a free-text alternative, an expiry time and an hours count. Gson maps
 * every field except type to a snake_case key. equals compares all eight fields in declaration
 * order, and hashCode folds the same eight in the same order with multiplier 31. clone returns a
 * field copy, and each method first lets the Robust patch hook supply the result.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TeacherEslCertInfoStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @e(id = 1)
    public int type;

    @e(id = 2)
    @SerializedName("with_number")
    public int withNumber;

    @e(id = 3)
    @SerializedName("esl_number")
    public String eslNumber;

    @e(id = 4)
    @SerializedName("esl_cert_uri")
    public String eslCertUri;

    @e(id = 5)
    @SerializedName("esl_org")
    public int eslOrg;

    @e(id = 6)
    @SerializedName("other_org")
    public String otherOrg;

    @e(id = 7)
    @SerializedName("esl_expire_time")
    public long eslExpireTime;

    @e(id = 8)
    @SerializedName("esl_cert_hours")
    public int eslCertHours;

    public boolean equals(Object obj) {
        // Robust patch hook: a supported patch supplies the answer and the comparisons below are
        // bypassed.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5701, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5701, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            // A null or foreign-type argument reaches Object.equals, an identity check already
            // known to fail, so the result is false.
            if (!(obj instanceof TeacherEslCertInfoStruct)) {
                return super.equals(obj);
            }
            TeacherEslCertInfoStruct teacherEslCertInfoStruct = (TeacherEslCertInfoStruct) obj;
            if (this.type != teacherEslCertInfoStruct.type) {
                return false;
            }
            if (this.withNumber != teacherEslCertInfoStruct.withNumber) {
                return false;
            }
            // Null-safe string check, also used for eslCertUri and otherOrg: both null match, one
            // null does not, otherwise String.equals decides.
            if (this.eslNumber == null ? teacherEslCertInfoStruct.eslNumber != null : !this.eslNumber.equals(teacherEslCertInfoStruct.eslNumber)) {
                return false;
            }
            if (this.eslCertUri == null ? teacherEslCertInfoStruct.eslCertUri != null : !this.eslCertUri.equals(teacherEslCertInfoStruct.eslCertUri)) {
                return false;
            }
            if (this.eslOrg != teacherEslCertInfoStruct.eslOrg) {
                return false;
            }
            if (this.otherOrg == null ? teacherEslCertInfoStruct.otherOrg != null : !this.otherOrg.equals(teacherEslCertInfoStruct.otherOrg)) {
                return false;
            }
            if (this.eslExpireTime != teacherEslCertInfoStruct.eslExpireTime) {
                return false;
            }
            // eslCertHours is the last field compared, and its result is the method's result.
            if (this.eslCertHours == teacherEslCertInfoStruct.eslCertHours) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        // Set to 0 before the patch check and left at 0 when otherOrg is null, mirroring the null
        // handling in equals.
        int otherOrgHash = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5702, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5702, new Class[0], Integer.TYPE)).intValue();
        }
        // Seed 0, then each field is added after multiplying by 31: with type 2 and withNumber 1,
        // typeHash = 2*31 + 1 = 63.
        int typeHash = ((this.type + 0) * 31) + this.withNumber;
        int hashCode = (typeHash * 31) + (this.eslNumber != null ? this.eslNumber.hashCode() : 0);
        int hashCode2 = (((hashCode * 31) + (this.eslCertUri != null ? this.eslCertUri.hashCode() : 0)) * 31) + this.eslOrg;
        if (this.otherOrg != null) {
            otherOrgHash = this.otherOrg.hashCode();
        }
        // eslExpireTime is folded as high XOR low halves, so any value below 2^31 hashes to
        // itself, e.g. 100 gives 100.
        return (((((hashCode2 * 31) + otherOrgHash) * 31) + ((int) (this.eslExpireTime ^ (this.eslExpireTime >>> 32)))) * 31) + this.eslCertHours;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5703, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5703, new Class[0], Object.class);
        }
        // Object.clone copies all eight fields; with only primitives and Strings, the copy shares
        // no mutable state with the original.
        return super.clone();
    }
}
