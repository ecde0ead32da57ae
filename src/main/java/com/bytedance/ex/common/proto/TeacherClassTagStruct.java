/*
 * Groups three lists of TeacherClassDataTagInfo under Gson keys and gives the group value
 * equality, a consistent hashCode and a shallow clone. Each method runs its own body only when
 * PatchProxy reports no patch for its id.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class TeacherClassTagStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(Dl = e.a_2.REPEATED, id = 2)
    @SerializedName("teacher_class_add_tags")
    public List<TeacherClassDataTagInfo> teacherClassAddTags;
    @e(Dl = e.a_2.REPEATED, id = 3)
    @SerializedName("teacher_class_del_tags")
    public List<TeacherClassDataTagInfo> teacherClassDelTags;
    @e(Dl = e.a_2.REPEATED, id = 1)
    @SerializedName("teacher_class_tags")
    public List<TeacherClassDataTagInfo> teacherClassTags;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        int i = 0;
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5687, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5687, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TeacherClassTagStruct)) {
            return super.equals(obj);
        }
        TeacherClassTagStruct teacherClassTagStruct = (TeacherClassTagStruct) obj;
        // The lists are checked in the order teacherClassTags, teacherClassAddTags,
        // teacherClassDelTags, and the first unequal list ends the check with false; each list is
        // compared in order through its elements' equals.
        if (this.teacherClassTags == null ? teacherClassTagStruct.teacherClassTags != null : !this.teacherClassTags.equals(teacherClassTagStruct.teacherClassTags)) {
            return false;
        }
        if (this.teacherClassAddTags == null ? teacherClassTagStruct.teacherClassAddTags != null : !this.teacherClassAddTags.equals(teacherClassTagStruct.teacherClassAddTags)) {
            return false;
        }
        // For the last list, a non-null value on this side hands the answer to List.equals, while
        // a null on this side gives true only when the other side is null as well.
        if (this.teacherClassDelTags != null) {
            return this.teacherClassDelTags.equals(teacherClassTagStruct.teacherClassDelTags);
        }
        if (teacherClassTagStruct.teacherClassDelTags != null) {
            i = 1;
        }
        return i == 0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5688, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5688, new Class[0], Integer.TYPE)).intValue();
        }
        int i = 0;
        // Each list adds its hash, or 0 when null, and the sum is multiplied by 31 before the next
        // list; a hash of 1 in teacherClassTags alone gives 1 * 31 * 31 = 961, while a hash of 1
        // in teacherClassDelTags alone gives 1.
        int result = ((this.teacherClassTags != null ? this.teacherClassTags.hashCode() : 0) + 0) * 31;
        result = (result + (this.teacherClassAddTags != null ? this.teacherClassAddTags.hashCode() : 0)) * 31;
        if (this.teacherClassDelTags != null) {
            i = this.teacherClassDelTags.hashCode();
        }
        return result + i;
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5689, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5689, new Class[0], Object.class);
        }
        // The clone holds the same three list objects, so a change to a list's contents shows
        // through both objects until one of them reassigns that field.
        return super.clone();
    }
}
