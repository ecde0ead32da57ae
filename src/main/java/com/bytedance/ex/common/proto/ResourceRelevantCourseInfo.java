/*
 * Describes a resource's place in course data: two long ids, a level title, an int module type and
 * two module names, with JSON keys set by SerializedName. equals and hashCode use all six fields
 * in the same order, after PatchProxy has had the chance to return a result from a registered
 * replacement. clone returns a shallow copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ResourceRelevantCourseInfo
        implements Serializable, Cloneable
{
    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id = 1)
    @SerializedName("course_base_id")
    public long courseBaseId;
    @e(id = 2)
    @SerializedName("course_structure_id")
    public long courseStructureId;
    @e(id = 3)
    @SerializedName("structure_level_title")
    public String structureLevelTitle;
    @e(id = 4)
    @SerializedName("module_type")
    public int moduleType;
    @e(id = 5)
    @SerializedName("module_cn_name")
    public String moduleCnName;
    @e(id = 6)
    @SerializedName("module_en_name")
    public String moduleEnName;

    public boolean equals(final Object o) {
        if (PatchProxy.isSupport(new Object[] { o }, this, ResourceRelevantCourseInfo.changeQuickRedirect, false, 5512, new Class[] { Object.class }, Boolean.TYPE)) {
            return (boolean)PatchProxy.accessDispatch(new Object[] { o }, this, ResourceRelevantCourseInfo.changeQuickRedirect, false, 5512, new Class[] { Object.class }, Boolean.TYPE);
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResourceRelevantCourseInfo)) {
            return super.equals(o);
        }
        final ResourceRelevantCourseInfo resourceRelevantCourseInfo = (ResourceRelevantCourseInfo)o;
        // Both ids and moduleType must match exactly, and the three strings must be both null or
        // equal, so a null moduleCnName never equals a set one.
        return this.courseBaseId == resourceRelevantCourseInfo.courseBaseId && this.courseStructureId == resourceRelevantCourseInfo.courseStructureId && ((this.structureLevelTitle == null) ? (resourceRelevantCourseInfo.structureLevelTitle == null) : this.structureLevelTitle.equals(resourceRelevantCourseInfo.structureLevelTitle)) && this.moduleType == resourceRelevantCourseInfo.moduleType && ((this.moduleCnName == null) ? (resourceRelevantCourseInfo.moduleCnName == null) : this.moduleCnName.equals(resourceRelevantCourseInfo.moduleCnName)) && ((this.moduleEnName == null) ? (resourceRelevantCourseInfo.moduleEnName == null) : this.moduleEnName.equals(resourceRelevantCourseInfo.moduleEnName));
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, ResourceRelevantCourseInfo.changeQuickRedirect, false, 5513, new Class[0], Integer.TYPE)) {
            return (int)PatchProxy.accessDispatch(new Object[0], this, ResourceRelevantCourseInfo.changeQuickRedirect, false, 5513, new Class[0], Integer.TYPE);
        }
        // Each long id contributes its high 32 bits XOR its low 32 bits, and the two are written
        // in opposite order with the same effect. With both ids 0, moduleType 2 and all strings
        // null, the steps give 0, 0, 0, 2, 62 and finally 1922.
        return (((((0 * 31 + (int)(this.courseBaseId ^ this.courseBaseId >>> 32)) * 31 + (int)(this.courseStructureId >>> 32 ^ this.courseStructureId)) * 31 + ((this.structureLevelTitle != null) ? this.structureLevelTitle.hashCode() : 0)) * 31 + this.moduleType) * 31 + ((this.moduleCnName != null) ? this.moduleCnName.hashCode() : 0)) * 31 + ((this.moduleEnName != null) ? this.moduleEnName.hashCode() : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, ResourceRelevantCourseInfo.changeQuickRedirect, false, 5514, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, ResourceRelevantCourseInfo.changeQuickRedirect, false, 5514, new Class[0], Object.class);
        }
        // Every field is a primitive or an immutable String, so the shallow copy shares nothing
        // that can change in place.
        return super.clone();
    }
}
