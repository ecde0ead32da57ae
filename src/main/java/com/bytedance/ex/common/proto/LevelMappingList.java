/*
 * Holds a level mapping as three lists of long values plus a top-level name, with Gson field names
 * set through SerializedName. equals and hashCode read the same four fields in the same order, so
 * instances that are equal by value also hash alike. Each of the three methods first hands its
 * call to PatchProxy with the shared static changeQuickRedirect, and uses the dispatched result
 * whenever isSupport accepts it. clone is a plain Object.clone, so a copy shares the original's
 * List objects.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class LevelMappingList implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 0 so Java serialization uses this id instead of one computed from the class layout.
     */
    private static final long serialVersionUID = 0;
    @e(Dl = e.a_2.REPEATED, id = 1)
    @SerializedName("begin_level")
    public List<Long> beginLevel;
    @e(Dl = e.a_2.REPEATED, id = 2)
    @SerializedName("end_level")
    public List<Long> endLevel;
    @e(Dl = e.a_2.REPEATED, id = 3)
    @SerializedName("target_level")
    public List<Long> targetLevel;
    @e(id = 4)
    @SerializedName("target_top_level_name")
    public String targetTopLevelName;

    public LevelMappingList() {
    }

    /**
     * A null field matches only a null field; otherwise List.equals or String.equals decides. Any
     * other type falls to Object.equals, which is false here because identity was already checked.
     */
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5311, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5311, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else if (!(o instanceof LevelMappingList)) {
            return super.equals(o);
        } else {
            LevelMappingList other = (LevelMappingList) o;
            if (this.beginLevel != null) {
                // List.equals compares elements by position, so [1, 2] and [2, 1] are unequal.
                if (!this.beginLevel.equals(other.beginLevel)) {
                    return false;
                }
            } else if (other.beginLevel != null) {
                return false;
            }

            if (this.endLevel != null) {
                if (!this.endLevel.equals(other.endLevel)) {
                    return false;
                }
            } else if (other.endLevel != null) {
                return false;
            }

            if (this.targetLevel != null) {
                if (!this.targetLevel.equals(other.targetLevel)) {
                    return false;
                }
            } else if (other.targetLevel != null) {
                return false;
            }

            if (this.targetTopLevelName != null) {
                if (!this.targetTopLevelName.equals(other.targetTopLevelName)) {
                    return false;
                }
            } else if (other.targetTopLevelName != null) {
                return false;
            }

            return true;
        }
    }

    /**
     * Combines the fields as a base-31 polynomial, with null counted as 0. With only
     * targetTopLevelName set to "a" (hash 97): 0, then 0*31+0, then 0*31+0, then 0*31+97 = 97.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5312, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5312, new Class[0], Integer.TYPE)).intValue();
        } else {
            byte initial = 0;
            int result = initial + (this.beginLevel != null ? this.beginLevel.hashCode() : 0);
            result = result * 31 + (this.endLevel != null ? this.endLevel.hashCode() : 0);
            result = result * 31 + (this.targetLevel != null ? this.targetLevel.hashCode() : 0);
            result = result * 31 + (this.targetTopLevelName != null ? this.targetTopLevelName.hashCode() : 0);
            return result;
        }
    }

    /**
     * Shallow copy. Changing a list through the clone also changes it in the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5313, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5313, new Class[0], Object.class) : super.clone();
    }
}
