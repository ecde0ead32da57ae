/*
 * Groups three ordered lists of SingleCourseLevelData under begin_level, end_level and
 * target_level and compares them as values. equals, hashCode and clone each ask PatchProxy for a
 * redirect via changeQuickRedirect before running their own bodies. Two mappings are equal only
 * when each list matches its counterpart element by element in order, with null matching only
 * null.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class LevelMapping implements Serializable, Cloneable {

    private static final long serialVersionUID = 0L;

    public static ChangeQuickRedirect changeQuickRedirect;

    // 级别配置
    @e(id = 1,  Dl = e.a_2.REPEATED)
    @SerializedName(value = "begin_level")
    public List<SingleCourseLevelData> beginLevel;

    // 级别配置
    @e(id = 2,  Dl = e.a_2.REPEATED)
    @SerializedName(value = "end_level")
    public List<SingleCourseLevelData> endLevel;

    /**
     * Same list type as beginLevel and endLevel; whether its elements match rests on
     * SingleCourseLevelData.equals.
     */
    @e(id = 3,  Dl = e.a_2.REPEATED)
    @SerializedName(value = "target_level")
    public List<SingleCourseLevelData> targetLevel;

    public LevelMapping() {
    }

    @Override
    public boolean equals(Object that) {
        if (PatchProxy.isSupport(new Object[]{that}, this, changeQuickRedirect, false, 5308, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{that}, this, changeQuickRedirect, false, 5308, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (that == this)
            return true;
        else if (!(that instanceof LevelMapping))
            return super.equals(that);
        LevelMapping other = (LevelMapping)that;
        // A null list and an empty list differ here, since null only matches null; element order
        // matters through List.equals.
        return (this.beginLevel == null ? other.beginLevel == null : this.beginLevel.equals(other.beginLevel)) && (this.endLevel == null ? other.endLevel == null : this.endLevel.equals(other.endLevel)) && (this.targetLevel == null ? other.targetLevel == null : this.targetLevel.equals(other.targetLevel));
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5309, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5309, new Class[0], Integer.TYPE)).intValue();
        } else {
            // Hashes the three lists in field order with null as 0: all three null gives 0, while
            // only beginLevel empty (List hash 1) gives 1, then 31, then 31*31 = 961.
            int result = 0;
            result = 31 * result + ((beginLevel == null) ? 0 : beginLevel.hashCode());
            result = 31 * result + ((endLevel == null) ? 0 : endLevel.hashCode());
            result = 31 * result + ((targetLevel == null) ? 0 : targetLevel.hashCode());
            return result;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5310, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5310, new Class[0], Object.class);
        } else {
            // Object.clone copies the three list references, so the clone shares the same lists
            // with the original.
            return super.clone();
        }
    }
}
