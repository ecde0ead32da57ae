/*
 * Holds nine fields for one node: four long ids, three int level or sequence numbers and two
 * names. equals and hashCode cover all nine fields, and clone returns a copy. Each method first
 * lets Robust's PatchProxy return a patched result when one applies.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class SingleCourseLevelNodeData implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    /**
     * A long field compares by value in equals and is folded into hashCode as v ^ (v >>> 32). An
     * unset field stays 0.
     */
    @e(id = 1)
    public long id;
    @e(id = 2)
    @SerializedName("course_base_id")
    public long courseBaseId;
    @e(id = 3)
    @SerializedName("level_num")
    public int levelNum;
    @e(id = 4)
    @SerializedName("level_name")
    public String levelName;
    @e(id = 5)
    @SerializedName("level_short_name")
    public String levelShortName;
    @e(id = 6)
    @SerializedName("seq_num")
    public int seqNum;
    @e(id = 7)
    @SerializedName("ordered_seq_num")
    public int orderedSeqNum;
    @e(id = 8)
    @SerializedName("father_id")
    public long fatherId;
    @e(id = 9)
    @SerializedName("previous_id")
    public long previousId;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Compares the fields in declaration order and stops at the first mismatch. Only the two names
     * need the null-safe check. A SingleCourseLevelData with the same level fields never matches,
     * because the instanceof test fails.
     */
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5557, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5557, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else {
            if (other instanceof SingleCourseLevelNodeData) {
                SingleCourseLevelNodeData data = (SingleCourseLevelNodeData)other;
                if (this.id != data.id) {
                    return false;
                }

                if (this.courseBaseId != data.courseBaseId) {
                    return false;
                }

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

                // The last four primitive fields are tested in one else-if chain. The final
                // comparison's result is returned directly, which gives the same outcome as
                // testing it and then returning true.
                if (this.seqNum != data.seqNum) {
                    return false;
                } else if (this.orderedSeqNum != data.orderedSeqNum) {
                    return false;
                } else if (this.fatherId != data.fatherId) {
                    return false;
                } else {
                    return this.previousId == data.previousId;
                }
            } else {
                // Null or another type ends in Object.equals, and it returns false because
                // identity was already ruled out.
                return super.equals(other);
            }
        }
    }

    /**
     * Folds the same nine fields as equals, in the same order, with a null name counted as 0.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5558, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5558, new Class[0], Integer.TYPE);
        } else {
            byte seed = 0;
            // A negative long can fold to the same int as 0. For example, id -1 gives
            // 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF = 0xFFFFFFFF00000000, whose low 32 bits are
            // 0. That collides with id 0.
            int result = seed + (int)(this.id ^ this.id >>> 32);
            result = result * 31 + (int)(this.courseBaseId ^ this.courseBaseId >>> 32);
            result = result * 31 + this.levelNum;
            result = result * 31 + (this.levelName != null ? this.levelName.hashCode() : 0);
            result = result * 31 + (this.levelShortName != null ? this.levelShortName.hashCode() : 0);
            result = result * 31 + this.seqNum;
            result = result * 31 + this.orderedSeqNum;
            result = result * 31 + (int)(this.fatherId ^ this.fatherId >>> 32);
            result = result * 31 + (int)(this.previousId ^ this.previousId >>> 32);
            return result;
        }
    }

    /**
     * All fields are primitives or immutable Strings, so the shallow copy that Object.clone makes
     * cannot be changed through the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5559, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5559, new Class[0], Object.class) : super.clone();
    }
}
