/*
 * Summarizes a course module: business line, id, names, status, develop type, a list of resource
 * type codes and one related resource type, keyed for Gson JSON. It matches CourseModuleDetail
 * without the cover and the tag flag, and adds relevantResourceType. equals checks the eight
 * fields in declaration-independent order, and hashCode folds them in that same order. Robust's
 * PatchProxy can take over any of the three methods.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class CourseModuleSummary implements Serializable, Cloneable {
    /**
     * Static Robust hook passed to PatchProxy by every method in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    @SerializedName("business_line")
    public int businessLine;
    @e(id = 3)
    @SerializedName("cn_name")
    public String cnName;
    @e(id = 6)
    @SerializedName("develop_type")
    public int developType;
    @e(id = 4)
    @SerializedName("en_name")
    public String enName;
    @e(id = 2)
    @SerializedName("module_id")
    public long moduleId;
    @e(id = 8)
    @SerializedName("relevant_resource_type")
    public int relevantResourceType;
    @e(Dl = e.a_2.REPEATED, id = 7)
    @SerializedName("resource_types")
    public List<Integer> resourceTypes;
    @e(id = 5)
    public int status;

    public boolean equals(Object obj) {
        // When a Robust patch exists for this method, its answer replaces the comparison.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5084, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5084, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof CourseModuleSummary)) {
                // Falls back to Object identity, which already failed, so null and other types
                // yield false.
                return super.equals(obj);
            }
            CourseModuleSummary courseModuleSummary = (CourseModuleSummary) obj;
            if (this.businessLine != courseModuleSummary.businessLine) {
                return false;
            }
            if (this.moduleId != courseModuleSummary.moduleId) {
                return false;
            }
            if (this.cnName == null ? courseModuleSummary.cnName != null : !this.cnName.equals(courseModuleSummary.cnName)) {
                return false;
            }
            if (this.enName == null ? courseModuleSummary.enName != null : !this.enName.equals(courseModuleSummary.enName)) {
                return false;
            }
            if (this.status != courseModuleSummary.status) {
                return false;
            }
            if (this.developType != courseModuleSummary.developType) {
                return false;
            }
            // Both null are equal; a null list against an empty one is not.
            if (this.resourceTypes == null ? courseModuleSummary.resourceTypes != null : !this.resourceTypes.equals(courseModuleSummary.resourceTypes)) {
                return false;
            }
            if (this.relevantResourceType != courseModuleSummary.relevantResourceType) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        int cnNameHash;
        int enNameHash;
        int resourceTypesHash;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5085, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5085, new Class[0], Integer.TYPE)).intValue();
        }
        // Seeds with businessLine and the folded moduleId; businessLine 2 with moduleId 3 gives
        // 2*31+3 = 65.
        int result = ((this.businessLine + 0) * 31) + ((int) (this.moduleId ^ (this.moduleId >>> 32)));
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
        // A null enName adds 0. Then status is added, and the total is multiplied by 31 ahead of
        // developType.
        int result3 = ((((result2 * 31) + enNameHash) * 31) + this.status) * 31;
        if (this.resourceTypes != null) {
            resourceTypesHash = this.resourceTypes.hashCode();
        } else {
            resourceTypesHash = 0;
        }
        // Adds developType and the list hash; a null list adds 0 and an empty list adds 1.
        int hashCode = ((result3 + this.developType) * 31) + resourceTypesHash;
        // relevantResourceType is added last, matching the last check in equals.
        return (hashCode * 31) + this.relevantResourceType;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5086, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5086, new Class[0], Object.class);
        }
        // Shallow copy; the clone shares the resourceTypes list with the original.
        return super.clone();
    }
}
