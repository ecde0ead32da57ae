/*
 * Holds the configuration of one module header entry: display order, module id and type, Chinese
 * name, develop type, a support flag, a completion count, a tag-support flag and a related
 * resource type, keyed for Gson JSON. equals checks all nine fields, starting with order. hashCode
 * folds the same fields in the same order, using 1 and 0 for the booleans. Each method first gives
 * a Robust patch, reached through PatchProxy, the chance to replace it.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class CourseModuleHeaderConfig implements Serializable, Cloneable {
    /**
     * Robust hook read by all three methods; PatchProxy decides from it whether a patch handles
     * the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 4)
    @SerializedName("cn_name")
    public String cnName;
    @e(id = 7)
    @SerializedName("complete_count")
    public int completeCount;
    @e(id = 5)
    @SerializedName("develop_type")
    public int developType;
    @e(id = 6)
    @SerializedName("is_support")
    public boolean isSupport;
    @e(id = 2)
    @SerializedName("module_id")
    public long moduleId;
    @e(id = 3)
    @SerializedName("module_type")
    public int moduleType;
    @e(id = 1)
    public int order;
    @e(id = 9)
    @SerializedName("relevant_resource_type")
    public int relevantResourceType;
    @e(id = 8)
    @SerializedName("support_module_tag")
    public boolean supportModuleTag;

    public boolean equals(Object obj) {
        // If PatchProxy finds a patch for this method, the patched answer is returned directly.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5081, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5081, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof CourseModuleHeaderConfig)) {
                // The superclass is Object, so this is an identity check that already failed; the
                // result is false.
                return super.equals(obj);
            }
            CourseModuleHeaderConfig courseModuleHeaderConfig = (CourseModuleHeaderConfig) obj;
            if (this.order != courseModuleHeaderConfig.order) {
                return false;
            }
            if (this.moduleId != courseModuleHeaderConfig.moduleId) {
                return false;
            }
            if (this.moduleType != courseModuleHeaderConfig.moduleType) {
                return false;
            }
            // cnName is the only reference field and is compared null-safely; every other field is
            // a primitive compared with !=.
            if (this.cnName == null ? courseModuleHeaderConfig.cnName != null : !this.cnName.equals(courseModuleHeaderConfig.cnName)) {
                return false;
            }
            if (this.developType != courseModuleHeaderConfig.developType) {
                return false;
            }
            if (this.isSupport != courseModuleHeaderConfig.isSupport) {
                return false;
            }
            if (this.completeCount != courseModuleHeaderConfig.completeCount) {
                return false;
            }
            if (this.supportModuleTag != courseModuleHeaderConfig.supportModuleTag) {
                return false;
            }
            if (this.relevantResourceType != courseModuleHeaderConfig.relevantResourceType) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        int cnNameHash;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5082, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5082, new Class[0], Integer.TYPE)).intValue();
        }
        // Example: order 1 and moduleId 0 give 1*31+0 = 31; moduleId is folded by XOR of its high
        // and low halves.
        int result = ((this.order + 0) * 31) + ((int) (this.moduleId ^ (this.moduleId >>> 32)));
        if (this.cnName != null) {
            cnNameHash = this.cnName.hashCode();
        } else {
            cnNameHash = 0;
        }
        int result2 = ((result * 31) + this.moduleType) * 31;
        // Each boolean adds 1 or 0 and every step multiplies by 31, so the int wraps on overflow
        // for larger values, which is expected for hashing.
        return ((((((((((result2 + cnNameHash) * 31) + this.developType) * 31) + (this.isSupport ? 1 : 0)) * 31) + this.completeCount) * 31) + (this.supportModuleTag ? 1 : 0)) * 31) + this.relevantResourceType;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5083, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5083, new Class[0], Object.class);
        }
        // Every field is a primitive or an immutable string, so the shallow copy from Object.clone
        // is fully independent.
        return super.clone();
    }
}
