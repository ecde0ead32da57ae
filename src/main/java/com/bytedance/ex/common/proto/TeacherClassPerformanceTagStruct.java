/*
 * Pairs two lists of TeacherClassDataTagInfo and gives them value equality over both lists, a
 * matching hashCode and a shallow clone. Each method first defers to a PatchProxy patch under its
 * own id.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class TeacherClassPerformanceTagStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(Dl = e.a_2.REPEATED, id = 2)
    @SerializedName("excellent_tags")
    public List<TeacherClassDataTagInfo> excellentTags;
    @e(Dl = e.a_2.REPEATED, id = 1)
    @SerializedName("improve_tags")
    public List<TeacherClassDataTagInfo> improveTags;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        int i = 0;
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5684, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5684, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TeacherClassPerformanceTagStruct)) {
            return super.equals(obj);
        }
        TeacherClassPerformanceTagStruct teacherClassPerformanceTagStruct = (TeacherClassPerformanceTagStruct) obj;
        // Lists are compared element by element, in order, through TeacherClassDataTagInfo.equals;
        // a null list equals only another null list, and an empty list does not equal null.
        if (this.improveTags == null ? teacherClassPerformanceTagStruct.improveTags != null : !this.improveTags.equals(teacherClassPerformanceTagStruct.improveTags)) {
            return false;
        }
        // When excellentTags is null on this side, i becomes 1 only if the other side is non-null,
        // so two nulls give true.
        if (this.excellentTags != null) {
            return this.excellentTags.equals(teacherClassPerformanceTagStruct.excellentTags);
        }
        if (teacherClassPerformanceTagStruct.excellentTags != null) {
            i = 1;
        }
        return i == 0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5685, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5685, new Class[0], Integer.TYPE)).intValue();
        }
        int i = 0;
        // The result is the hash of improveTags times 31 plus the hash of excellentTags, with null
        // counting as 0; hashes 2 and 5 give 2 * 31 + 5 = 67.
        int result = ((this.improveTags != null ? this.improveTags.hashCode() : 0) + 0) * 31;
        if (this.excellentTags != null) {
            i = this.excellentTags.hashCode();
        }
        return result + i;
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5686, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5686, new Class[0], Object.class);
        }
        // The copy shares both lists with this object, so adding a tag to a list through the clone
        // also changes the original.
        return super.clone();
    }
}
