/*
 * Holds the summary of one course level: its number, full and short names, and a count named
 * seqCount, keyed for Gson JSON. equals and hashCode compare and fold these four fields in the
 * same order, so equal objects always hash alike. Each method first lets a Robust patch through
 * PatchProxy replace its body. clone is a plain field-by-field copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class CourseLevelData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 2)
    @SerializedName("level_name")
    public String levelName;
    @e(id = 1)
    @SerializedName("level_num")
    public int levelNum;
    @e(id = 3)
    @SerializedName("level_short_name")
    public String levelShortName;
    @e(id = 4)
    @SerializedName("seq_count")
    public int seqCount;

    public boolean equals(Object obj) {
        // A patch installed through changeQuickRedirect returns its own answer here, and the field
        // checks are skipped.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5069, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5069, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof CourseLevelData)) {
                // Object.equals is identity, which already failed, so this returns false for null
                // and for other types.
                return super.equals(obj);
            }
            CourseLevelData courseLevelData = (CourseLevelData) obj;
            if (this.levelNum != courseLevelData.levelNum) {
                return false;
            }
            // Both null counts as a match; a null name against a non-null one does not.
            if (this.levelName == null ? courseLevelData.levelName != null : !this.levelName.equals(courseLevelData.levelName)) {
                return false;
            }
            if (this.levelShortName == null ? courseLevelData.levelShortName != null : !this.levelShortName.equals(courseLevelData.levelShortName)) {
                return false;
            }
            if (this.seqCount != courseLevelData.seqCount) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        int levelShortNameHash;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5070, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5070, new Class[0], Integer.TYPE)).intValue();
        }
        // Starts with levelNum times 31 plus the name's hash, with 0 used for a null name.
        int result = ((this.levelNum + 0) * 31) + (this.levelName != null ? this.levelName.hashCode() : 0);
        if (this.levelShortName != null) {
            levelShortNameHash = this.levelShortName.hashCode();
        } else {
            levelShortNameHash = 0;
        }
        // Example: levelNum 2, both names null and seqCount 5 give ((2*31)*31)*31+5 = 59587;
        // larger values wrap on int overflow, which is harmless for hashing.
        return (((result * 31) + levelShortNameHash) * 31) + this.seqCount;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5071, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5071, new Class[0], Object.class);
        }
        // Shallow copy; the string fields are shared, which is harmless because strings are
        // immutable.
        return super.clone();
    }
}
