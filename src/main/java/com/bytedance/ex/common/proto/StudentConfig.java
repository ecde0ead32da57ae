/*
 * Holds a beginning and an ending level configuration, each a LevelInfo under its own JSON key.
 * equals and hashCode delegate to LevelInfo's own equals and hashCode; a null config matches only
 * null and hashes as 0. equals, hashCode and clone all ask the static patch hook first and return
 * its result when it reports support.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class StudentConfig implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * Compared and hashed before beginLevelConfig, so this field's hash is the one multiplied by
     * 31.
     */
    @SerializedName("end_level_config")
    @e(id = 1)
    public LevelInfo endLevelConfig;
    @SerializedName("begin_level_config")
    @e(id = 2)
    public LevelInfo beginLevelConfig;

    public StudentConfig() {
    }

    public final boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5584, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5584, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof StudentConfig)) {
                // An argument that is not a StudentConfig gets Object's identity check, which is
                // false because obj is not this.
                return super.equals(obj);
            }
            StudentConfig other = (StudentConfig) obj;
            // Null-safe: a null end config matches only a null one; otherwise LevelInfo.equals
            // decides.
            if (this.endLevelConfig != null ? !this.endLevelConfig.equals(other.endLevelConfig) : other.endLevelConfig != null) {
                return false;
            }
            if (this.beginLevelConfig != null ? !this.beginLevelConfig.equals(other.beginLevelConfig) : other.beginLevelConfig != null) {
                return false;
            }
            return true;
        }
    }

    public final int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5585, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5585, new Class[0], Integer.TYPE)).intValue();
        }
        // Computed as 31 * hash(end) + hash(begin) with null counted as 0, so both null gives 0.
        int hash = ((0 + (this.endLevelConfig != null ? this.endLevelConfig.hashCode() : 0)) * 31) + (this.beginLevelConfig != null ? this.beginLevelConfig.hashCode() : 0);
        return hash;
    }

    public final Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5586, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5586, new Class[0], Object.class);
        }
        // Shallow: the clone refers to the same two LevelInfo objects, so any change made to them
        // through one is seen through the other.
        return super.clone();
    }
}
