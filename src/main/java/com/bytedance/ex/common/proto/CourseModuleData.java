/*
 * Identifies one course module by id and type and carries its Chinese and English names, keyed for
 * Gson JSON. equals compares moduleId, moduleType, cnName and enName in that order. hashCode folds
 * the same four fields in the same order, so the two stay consistent. Every method lets a Robust
 * patch take over through PatchProxy before running its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class CourseModuleData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 3)
    @SerializedName("cn_name")
    public String cnName;
    @e(id = 4)
    @SerializedName("en_name")
    public String enName;
    @e(id = 1)
    @SerializedName("module_id")
    public long moduleId;
    @e(id = 2)
    @SerializedName("module_type")
    public int moduleType;

    public boolean equals(Object obj) {
        // If PatchProxy reports a patch for this method, the patched result is returned instead.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5075, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5075, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof CourseModuleData)) {
                // Falls back to identity from Object, so null and other types compare false.
                return super.equals(obj);
            }
            CourseModuleData courseModuleData = (CourseModuleData) obj;
            // The cheap numeric fields are checked before the null-safe string checks.
            if (this.moduleId != courseModuleData.moduleId) {
                return false;
            }
            if (this.moduleType != courseModuleData.moduleType) {
                return false;
            }
            if (this.cnName == null ? courseModuleData.cnName != null : !this.cnName.equals(courseModuleData.cnName)) {
                return false;
            }
            if (this.enName == null ? courseModuleData.enName != null : !this.enName.equals(courseModuleData.enName)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        int enNameHash;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5076, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5076, new Class[0], Integer.TYPE)).intValue();
        }
        // Starts from moduleId folded to int by XOR of its high and low halves. Example: moduleId
        // 5, moduleType 2 and cnName null give ((5*31+2)*31+0)*31 = 150877.
        int result = (((((0 + ((int) (this.moduleId ^ (this.moduleId >>> 32)))) * 31) + this.moduleType) * 31) + (this.cnName != null ? this.cnName.hashCode() : 0)) * 31;
        if (this.enName != null) {
            enNameHash = this.enName.hashCode();
        } else {
            enNameHash = 0;
        }
        // Adds enName's hash last, or 0 when enName is null, so 150877 stays as it is in the
        // example above.
        return result + enNameHash;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5077, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5077, new Class[0], Object.class);
        }
        // Shallow copy made by Object.clone.
        return super.clone();
    }
}
