/*
 * Wraps one list of TeacherGroup under a Gson key, with equals and hashCode that reduce to the
 * list's own equality and hash, and a clone that keeps the same list reference. Each method first
 * defers to a PatchProxy patch under its own id.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class TeacherConfig implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(Dl = e.a_2.REPEATED, id = 1)
    @SerializedName("teacher_group_data")
    public List<TeacherGroup> teacherGroupData;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        int i = 0;
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5690, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5690, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TeacherConfig)) {
            return super.equals(obj);
        }
        // The other object's list is read once, and equality then depends entirely on List.equals,
        // which compares the TeacherGroup elements in order using their own equals.
        List<TeacherGroup> otherTeacherGroupData = ((TeacherConfig) obj).teacherGroupData;
        if (this.teacherGroupData != null) {
            return this.teacherGroupData.equals(otherTeacherGroupData);
        }
        // A null list on this side equals only a null list on the other side; an empty list is not
        // treated as null.
        if (otherTeacherGroupData != null) {
            i = 1;
        }
        return i == 0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5691, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5691, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is the list's own hash, or 0 for a null list; under the List contract an empty
        // list hashes to 1, so empty and null still hash apart.
        return 0 + (this.teacherGroupData != null ? this.teacherGroupData.hashCode() : 0);
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5692, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5692, new Class[0], Object.class);
        }
        // The copy keeps the same list reference as this object, so changes to the list's contents
        // show through both.
        return super.clone();
    }
}
