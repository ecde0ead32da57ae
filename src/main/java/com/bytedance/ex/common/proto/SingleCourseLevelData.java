/*
 * Holds a level's int number, two names and two int sequence values. equals and hashCode cover all
 * five fields, and clone returns a copy. Each method first lets Robust's PatchProxy answer when a
 * patch supports it.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class SingleCourseLevelData implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    @e(id = 1)
    @SerializedName("level_num")
    public int levelNum;
    @e(id = 2)
    @SerializedName("level_name")
    public String levelName;
    @e(id = 3)
    @SerializedName("level_short_name")
    public String levelShortName;
    /**
     * seqNum and orderedSeqNum are separate values. Both must match for two objects to be equal,
     * and both feed the hash.
     */
    @e(id = 4)
    @SerializedName("seq_num")
    public int seqNum;
    @e(id = 5)
    @SerializedName("ordered_seq_num")
    public int orderedSeqNum;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Compares the ints with != and the two names null-safely, in declaration order. A
     * SingleCourseLevelNodeData holding the same values is still unequal, because the instanceof
     * test fails.
     */
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5554, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5554, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else {
            if (other instanceof SingleCourseLevelData) {
                SingleCourseLevelData data = (SingleCourseLevelData)other;
                if (this.levelNum != data.levelNum) {
                    return false;
                }

                if (this.levelName != null) {
                    if (!this.levelName.equals(data.levelName)) {
                        return false;
                    }
                } else if (data.levelName != null) {
                    return false;
                }

                if (this.levelShortName != null) {
                    if (!this.levelShortName.equals(data.levelShortName)) {
                        return false;
                    }
                } else if (data.levelShortName != null) {
                    return false;
                }

                if (this.seqNum != data.seqNum) {
                    return false;
                }

                if (this.orderedSeqNum != data.orderedSeqNum) {
                    return false;
                }

                return true;
            } else {
                // Reached for null or a foreign type. Object.equals is identity, which was
                // excluded above, so this returns false.
                return super.equals(other);
            }
        }
    }

    /**
     * Folds the fields in the same order as equals, with null names counted as 0. For example,
     * levelNum 2, both names null, seqNum 3 and orderedSeqNum 4 give 62, 1922, 59585 and finally
     * 59585*31+4 = 1847139.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5555, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5555, new Class[0], Integer.TYPE);
        } else {
            byte seed = 0;
            int result = seed + this.levelNum;
            result = result * 31 + (this.levelName != null ? this.levelName.hashCode() : 0);
            result = result * 31 + (this.levelShortName != null ? this.levelShortName.hashCode() : 0);
            result = result * 31 + this.seqNum;
            result = result * 31 + this.orderedSeqNum;
            return result;
        }
    }

    /**
     * All fields are primitives or immutable Strings, so the copy from Object.clone cannot be
     * altered through the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5556, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5556, new Class[0], Object.class) : super.clone();
    }
}
