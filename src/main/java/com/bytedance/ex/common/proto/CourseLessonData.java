/*
 * Holds one node of a lesson tree. Each node has level numbering and names, two sequence numbers,
 * its own id, its parent's id and a list of child nodes of the same type, and the Gson keys for
 * JSON are given on the fields. equals and hashCode both use all eight fields and recurse into
 * children through List.equals and List.hashCode, so two trees are equal only when every nested
 * node matches. Each method first asks Robust's PatchProxy whether a patch replaces it.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class CourseLessonData implements Serializable, Cloneable {
    /**
     * Robust patch hook shared by every instance; each method passes it to PatchProxy.isSupport
     * before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(Dl = e.a_2.REPEATED, id = 6)
    public List<CourseLessonData> children;
    @e(id = 8)
    @SerializedName("father_id")
    public long fatherId;
    @e(id = 7)
    public long id;
    @e(id = 2)
    @SerializedName("level_name")
    public String levelName;
    @e(id = 1)
    @SerializedName("level_num")
    public int levelNum;
    @e(id = 3)
    @SerializedName("level_short_name")
    public String levelShortName;
    @e(id = 5)
    @SerializedName("ordered_seq_num")
    public int orderedSeqNum;
    @e(id = 4)
    @SerializedName("seq_num")
    public int seqNum;

    public boolean equals(Object obj) {
        // If a patch is installed for this method, PatchProxy returns the patched result and the
        // comparison below is skipped; the same constant is passed to both calls.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5066, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5066, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof CourseLessonData)) {
                // The superclass is Object, whose equals is identity, and identity already failed
                // above, so null or a different type gives false.
                return super.equals(obj);
            }
            CourseLessonData courseLessonData = (CourseLessonData) obj;
            if (this.levelNum != courseLessonData.levelNum) {
                return false;
            }
            // Compares null-safely, so two null names count as equal.
            if (this.levelName == null ? courseLessonData.levelName != null : !this.levelName.equals(courseLessonData.levelName)) {
                return false;
            }
            if (this.levelShortName == null ? courseLessonData.levelShortName != null : !this.levelShortName.equals(courseLessonData.levelShortName)) {
                return false;
            }
            if (this.seqNum != courseLessonData.seqNum) {
                return false;
            }
            if (this.orderedSeqNum != courseLessonData.orderedSeqNum) {
                return false;
            }
            // List.equals calls equals on each child in order, so the whole subtree is compared
            // depth-first.
            if (this.children == null ? courseLessonData.children != null : !this.children.equals(courseLessonData.children)) {
                return false;
            }
            if (this.id != courseLessonData.id) {
                return false;
            }
            if (this.fatherId != courseLessonData.fatherId) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        int childrenHash;
        int levelShortNameHash;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5067, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5067, new Class[0], Integer.TYPE)).intValue();
        }
        // Folds the fields in the same order equals checks them, multiplying by 31 each step; for
        // example levelNum 2 with a null levelName gives 2*31+0 = 62.
        int result = ((this.levelNum + 0) * 31) + (this.levelName != null ? this.levelName.hashCode() : 0);
        if (this.levelShortName != null) {
            levelShortNameHash = this.levelShortName.hashCode();
        } else {
            levelShortNameHash = 0;
        }
        int result2 = (((((result * 31) + levelShortNameHash) * 31) + this.seqNum) * 31) + this.orderedSeqNum;
        if (this.children != null) {
            childrenHash = this.children.hashCode();
        } else {
            childrenHash = 0;
        }
        // Each long is reduced to an int by XOR of its high and low halves, as Long.hashCode does;
        // id 1 and id 4294967297 both fold to 1.
        return (((((result2 * 31) + childrenHash) * 31) + ((int) (this.id ^ (this.id >>> 32)))) * 31) + ((int) (this.fatherId ^ (this.fatherId >>> 32)));
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5068, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5068, new Class[0], Object.class);
        }
        // Object.clone makes a shallow copy, so the copy and the original share the same children
        // list.
        return super.clone();
    }
}
