/*
 * Holds the detailed form of a lesson default setting as a Gson-mapped record. It has the same
 * type and consume fields as LessonDefaultSetting, but in place of module type numbers it keeps a
 * list of CourseModuleData objects, and it has no lesson id list. equals and hashCode each defer
 * to a PatchProxy replacement when one is reported. Otherwise both cover all five fields in one
 * order, and clone returns a shallow copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class LessonDefaultSettingDetail implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @SerializedName("consume_count")
    @e(id = 5)
    public int consumeCount;
    @SerializedName("consume_type")
    @e(id = 4)
    public int consumeType;
    @SerializedName("interact_type")
    @e(id = 1)
    public int interactType;
    @SerializedName("lesson_type")
    @e(id = 2)
    public int lessonType;
    /**
     * List.equals and List.hashCode reach each CourseModuleData element's own equals and hashCode,
     * so element order and element contents both affect the result.
     */
    @SerializedName("module_list")
    @e(Dl = e.a_2.REPEATED, id = 3)
    public List<CourseModuleData> moduleList;

    public LessonDefaultSettingDetail() {
    }

    /**
     * Ints are compared before the list and the consume fields after it. A null argument or
     * another type falls to Object.equals, which yields false because the identical-object case
     * has already returned true.
     */
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5285, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5285, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof LessonDefaultSettingDetail)) {
                return super.equals(obj);
            }
            LessonDefaultSettingDetail lessonDefaultSettingDetail = (LessonDefaultSettingDetail) obj;
            if (this.interactType != lessonDefaultSettingDetail.interactType || this.lessonType != lessonDefaultSettingDetail.lessonType) {
                return false;
            }
            if (this.moduleList == null ? lessonDefaultSettingDetail.moduleList != null : !this.moduleList.equals(lessonDefaultSettingDetail.moduleList)) {
                return false;
            }
            if (this.consumeType != lessonDefaultSettingDetail.consumeType || this.consumeCount != lessonDefaultSettingDetail.consumeCount) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5286, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5286, new Class[0], Integer.TYPE)).intValue();
        }
        // Example: both type ints 0 and an empty moduleList give partial = 1, since an empty List
        // hashes to 1. With consume fields 0, the result is (1*31+0)*31+0 = 961; a null moduleList
        // would give 0.
        int partial = ((((0 + this.interactType) * 31) + this.lessonType) * 31) + (this.moduleList != null ? this.moduleList.hashCode() : 0);
        int result = (((partial * 31) + this.consumeType) * 31) + this.consumeCount;
        return result;
    }

    /**
     * Shallow copy: the clone and the original hold the same moduleList instance and the same
     * CourseModuleData elements.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5287, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5287, new Class[0], Object.class);
        }
        return super.clone();
    }
}
