/*
 * Holds a long id, a name and an int total, which Gson maps to the teacher_uid, teacher_name and
 * total_score keys. equals and hashCode both use these three fields in the same order, so equal
 * objects hash alike. Each of equals, hashCode and clone first returns a PatchProxy result when a
 * replacement is installed through the static changeQuickRedirect. clone copies the three values,
 * sharing the name String.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TeacherAbstractCredit implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    public @SerializedName("teacher_uid") @e(id = 1) long teacherUid;
    public @SerializedName("teacher_name") @e(id = 2) String teacherName;
    public @SerializedName("total_score") @e(id = 3) int totalScore;

    public TeacherAbstractCredit() {
    }

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5657, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5657, new Class[]{Object.class}, Boolean.TYPE);
        } else if (obj == this) {
            return true;
        } else if (!(obj instanceof TeacherAbstractCredit)) {
            // Here obj is neither this nor a TeacherAbstractCredit, and the class extends Object
            // directly, so this identity check returns false.
            return super.equals(obj);
        } else {
            TeacherAbstractCredit other = (TeacherAbstractCredit)obj;
            // Stops at the first field that differs. A null teacherName matches only a null
            // teacherName on the other object.
            if (this.teacherUid != other.teacherUid) {
                return false;
            } else if (this.teacherName != null) {
                if (!this.teacherName.equals(other.teacherName)) {
                    return false;
                }
            } else if (other.teacherName != null) {
                return false;
            }

            if (this.totalScore != other.totalScore) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5658, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5658, new Class[0], Integer.TYPE);
        } else {
            // The long teacherUid is folded as (int) (x ^ x >>> 32), and a null name adds 0. With
            // teacherUid 1, a null name and totalScore 2, the steps give 1, then 31, then 963.
            int computedHashCode = 0;
            computedHashCode = 31 * computedHashCode + (int) (this.teacherUid ^ this.teacherUid >>> 32);
            computedHashCode = 31 * computedHashCode + (this.teacherName != null ? this.teacherName.hashCode() : 0);
            computedHashCode = 31 * computedHashCode + this.totalScore;
            return computedHashCode;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5659, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5659, new Class[0], Object.class);
        } else {
            // Object.clone gives a field-by-field copy, which is enough here because a String's
            // contents cannot be changed.
            return super.clone();
        }
    }
}
