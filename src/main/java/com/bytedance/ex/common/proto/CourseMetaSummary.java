/*
 * Carries the course type and the English and Chinese names of a course, with Gson keys for JSON.
 * equals checks courseType first and then the two names null-safely. hashCode folds the same three
 * fields in the same order, so it stays consistent with equals. Robust's PatchProxy may replace
 * any of the three methods at run time.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class CourseMetaSummary implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 3)
    @SerializedName("cn_name")
    public String cnName;
    @e(id = 1)
    @SerializedName("course_type")
    public int courseType;
    @e(id = 2)
    @SerializedName("en_name")
    public String enName;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5072, new Class[]{Object.class}, Boolean.TYPE)) {
            // When a Robust patch covers this method, its result is returned and the body is
            // bypassed.
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5072, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof CourseMetaSummary)) {
                // The superclass is Object, so this falls back to identity, which already failed;
                // the result is false for null and foreign types.
                return super.equals(obj);
            }
            CourseMetaSummary courseMetaSummary = (CourseMetaSummary) obj;
            if (this.courseType != courseMetaSummary.courseType) {
                return false;
            }
            // The two name checks treat null as equal only to null.
            if (this.enName == null ? courseMetaSummary.enName != null : !this.enName.equals(courseMetaSummary.enName)) {
                return false;
            }
            if (this.cnName == null ? courseMetaSummary.cnName != null : !this.cnName.equals(courseMetaSummary.cnName)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        int cnNameHash;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5073, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5073, new Class[0], Integer.TYPE)).intValue();
        }
        // Example: courseType 3 with both names null gives (3*31+0)*31+0 = 2883.
        int result = ((this.courseType + 0) * 31) + (this.enName != null ? this.enName.hashCode() : 0);
        if (this.cnName != null) {
            cnNameHash = this.cnName.hashCode();
        } else {
            cnNameHash = 0;
        }
        return (result * 31) + cnNameHash;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5074, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5074, new Class[0], Object.class);
        }
        // Field-by-field copy from Object.clone; the class implements Cloneable, so Object.clone
        // does not throw here.
        return super.clone();
    }
}
