/*
 * Describes a course module in detail: business line, id, names, status, a develop type, a list of
 * resource type codes, a cover image and a tag-support flag, keyed for Gson JSON. equals checks
 * all nine fields. It compares cover through ImageInfoStruct.equals and resourceTypes through
 * List.equals, so lists with the same codes in a different order are not equal. hashCode folds the
 * same nine fields in the same order. Robust's PatchProxy may replace equals, hashCode or clone at
 * run time.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class CourseModuleDetail implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    @SerializedName("business_line")
    public int businessLine;
    @e(id = 3)
    @SerializedName("cn_name")
    public String cnName;
    @e(id = 8)
    public ImageInfoStruct cover;
    @e(id = 6)
    @SerializedName("develop_type")
    public int developType;
    @e(id = 4)
    @SerializedName("en_name")
    public String enName;
    @e(id = 2)
    @SerializedName("module_id")
    public long moduleId;
    @e(Dl = e.a_2.REPEATED, id = 7)
    @SerializedName("resource_types")
    public List<Integer> resourceTypes;
    @e(id = 5)
    public int status;
    @e(id = 9)
    @SerializedName("support_module_tag")
    public boolean supportModuleTag;

    public boolean equals(Object obj) {
        // A Robust patch for this method returns its result here and skips the checks.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5078, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5078, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof CourseModuleDetail)) {
                // Object.equals is identity, already ruled out, so null and other types give
                // false.
                return super.equals(obj);
            }
            CourseModuleDetail courseModuleDetail = (CourseModuleDetail) obj;
            if (this.businessLine != courseModuleDetail.businessLine) {
                return false;
            }
            if (this.moduleId != courseModuleDetail.moduleId) {
                return false;
            }
            if (this.cnName == null ? courseModuleDetail.cnName != null : !this.cnName.equals(courseModuleDetail.cnName)) {
                return false;
            }
            if (this.enName == null ? courseModuleDetail.enName != null : !this.enName.equals(courseModuleDetail.enName)) {
                return false;
            }
            if (this.status != courseModuleDetail.status) {
                return false;
            }
            if (this.developType != courseModuleDetail.developType) {
                return false;
            }
            // List.equals compares each element in order with Integer.equals, so the values are
            // compared, not the Integer objects.
            if (this.resourceTypes == null ? courseModuleDetail.resourceTypes != null : !this.resourceTypes.equals(courseModuleDetail.resourceTypes)) {
                return false;
            }
            if (this.cover == null ? courseModuleDetail.cover != null : !this.cover.equals(courseModuleDetail.cover)) {
                return false;
            }
            if (this.supportModuleTag != courseModuleDetail.supportModuleTag) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        int coverHash;
        int cnNameHash;
        int enNameHash;
        int resourceTypesHash;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5079, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5079, new Class[0], Integer.TYPE)).intValue();
        }
        // Begins with businessLine and the folded moduleId; moduleId 1 and moduleId 4294967297
        // both fold to 1.
        int result = ((this.businessLine + 0) * 31) + ((int) (this.moduleId ^ (this.moduleId >>> 32)));
        int supportModuleTagHash = 0;
        if (this.cnName != null) {
            cnNameHash = this.cnName.hashCode();
        } else {
            cnNameHash = 0;
        }
        int result2 = (result * 31) + cnNameHash;
        if (this.enName != null) {
            enNameHash = this.enName.hashCode();
        } else {
            enNameHash = 0;
        }
        // Adds enName and status, then multiplies by 31 ahead of developType on the next step.
        int result3 = ((((result2 * 31) + enNameHash) * 31) + this.status) * 31;
        if (this.resourceTypes != null) {
            resourceTypesHash = this.resourceTypes.hashCode();
        } else {
            resourceTypesHash = 0;
        }
        // A null resourceTypes adds 0, while an empty list adds 1 (its List.hashCode).
        int hashCode = (((result3 + this.developType) * 31) + resourceTypesHash) * 31;
        if (this.cover != null) {
            coverHash = this.cover.hashCode();
        } else {
            coverHash = 0;
        }
        int hashCode2 = (hashCode + coverHash) * 31;
        // A true flag adds 1 and false adds 0, the same two values equals tells apart.
        if (this.supportModuleTag) {
            supportModuleTagHash = 1;
        }
        return hashCode2 + supportModuleTagHash;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5080, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5080, new Class[0], Object.class);
        }
        // Shallow copy: the clone shares the resourceTypes list and the cover object with the
        // original.
        return super.clone();
    }
}
