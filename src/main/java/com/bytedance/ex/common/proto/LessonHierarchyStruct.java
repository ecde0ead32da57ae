/*
 * Represents one level of a lesson hierarchy as a Gson-mapped record: a hierarchy number, a full
 * name and a short name, and two sequence numbers. equals and hashCode first check PatchProxy for
 * a replacement result, then compare or fold all five fields in the same order. This keeps equal
 * objects hashing alike, and clone returns a shallow field copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class LessonHierarchyStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @SerializedName("hierarchy_no")
    @e(id = 1)
    public int hierarchyNo;
    @e(id = 2)
    public String name;
    @SerializedName("ordered_seq_no")
    @e(id = 5)
    public int orderedSeqNo;
    @SerializedName("seq_no")
    @e(id = 4)
    public int seqNo;
    @SerializedName("short_name")
    @e(id = 3)
    public String shortName;

    public LessonHierarchyStruct() {
    }

    /**
     * Fields are checked in order hierarchyNo, name, shortName, seqNo, orderedSeqNo; seqNo and
     * orderedSeqNo must both match. A null String equals only null, and a null argument or another
     * type falls to Object.equals, which is false here.
     */
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5288, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5288, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof LessonHierarchyStruct)) {
                return super.equals(obj);
            }
            LessonHierarchyStruct lessonHierarchyStruct = (LessonHierarchyStruct) obj;
            if (this.hierarchyNo != lessonHierarchyStruct.hierarchyNo) {
                return false;
            }
            if (this.name == null ? lessonHierarchyStruct.name != null : !this.name.equals(lessonHierarchyStruct.name)) {
                return false;
            }
            if (this.shortName == null ? lessonHierarchyStruct.shortName != null : !this.shortName.equals(lessonHierarchyStruct.shortName)) {
                return false;
            }
            if (this.seqNo != lessonHierarchyStruct.seqNo) {
                return false;
            }
            if (this.orderedSeqNo != lessonHierarchyStruct.orderedSeqNo) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5289, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5289, new Class[0], Integer.TYPE)).intValue();
        }
        // Example: hierarchyNo 1 with null names and zero sequence numbers gives partial = 31.
        // Each remaining field multiplies by 31 once more, for a final result of 31*31*31*31 =
        // 923521.
        int partial = ((0 + this.hierarchyNo) * 31) + (this.name != null ? this.name.hashCode() : 0);
        int hashCode = (((((partial * 31) + (this.shortName != null ? this.shortName.hashCode() : 0)) * 31) + this.seqNo) * 31) + this.orderedSeqNo;
        return hashCode;
    }

    /**
     * Every field is an int or a String, so the shallow copy from Object.clone shares nothing that
     * can change.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5290, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5290, new Class[0], Object.class);
        }
        return super.clone();
    }
}
