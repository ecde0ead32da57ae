/*
 * Holds two strings, a title and a description, and compares, hashes and clones them by value.
 * Gson maps both fields to snake_case JSON keys. Each method first lets a PatchProxy replacement
 * answer when one is installed.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TopBoxTask implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    @SerializedName(value = "task_title")
    public String taskTitle;

    @e(id = 2)
    @SerializedName(value = "task_description")
    public String taskDescription;

    @Override
    public boolean equals(Object obj) {
        // A true isSupport answer returns the dispatched Boolean and skips the string comparison.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5751, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5751, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) return true;

        // null and other types fall through to Object.equals, which yields false because identity
        // was already tested.
        if (!(obj instanceof TopBoxTask)) return super.equals(obj);

        TopBoxTask that = (TopBoxTask) obj;
        // Null-safe: both null is a match, while one null and one set is a mismatch.
        if (this.taskTitle != null ? !this.taskTitle.equals(that.taskTitle)
            : that.taskTitle != null) return false;
        if (this.taskDescription != null ? !this.taskDescription.equals(that.taskDescription)
            : that.taskDescription != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5752, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5752, new Class[0], Integer.TYPE)).intValue();
        }
        int result = 0;

        // Order matters: a title of "a" (hash 97) with a null description gives 97*31 = 3007,
        // while the same "a" as description with a null title gives 97.
        result = result * 31 + (taskTitle != null ? taskTitle.hashCode() : 0);
        result = result * 31 + (taskDescription != null ? taskDescription.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws java.lang.CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5753, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5753, new Class[0], Object.class);
        }
        // The clone shares both String references with the original.
        return super.clone();
    }
}
