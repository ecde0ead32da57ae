/*
 * Pairs a teacher type code with a list of integer tags, which Gson maps to teacher_type and
 * teacher_tags. equals compares the type and then the list element by element, and hashCode
 * combines the two as type * 31 plus the list hash. clone returns a shallow copy that shares the
 * same list. Each method first defers to the Robust patch hook.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class TeacherGroup implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @e(id = 1)
    @SerializedName("teacher_type")
    public int teacherType;

    @e(Dl = e.a_2.REPEATED, id = 2)
    @SerializedName("teacher_tags")
    public List<Integer> teacherTags;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5707, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5707, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof TeacherGroup)) {
                return super.equals(obj);
            }
            TeacherGroup teacherGroup = (TeacherGroup) obj;
            if (this.teacherType != teacherGroup.teacherType) {
                return false;
            }
            // Order-sensitive list comparison: null equals only null, and a null list differs from
            // an empty one.
            if (this.teacherTags == null ? teacherGroup.teacherTags != null : !this.teacherTags.equals(teacherGroup.teacherTags)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5708, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5708, new Class[0], Integer.TYPE)).intValue();
        }
        // Example: teacherType 3 with an empty list gives 3*31 + 1 = 94, and with a null list
        // gives 93.
        int typeHash = (this.teacherType + 0) * 31;
        return typeHash + (this.teacherTags != null ? this.teacherTags.hashCode() : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5709, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5709, new Class[0], Object.class);
        }
        // The copy shares the teacherTags list with the original, so give the copy its own list
        // before changing it independently.
        return super.clone();
    }
}
