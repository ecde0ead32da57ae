/*
 * Models a task as a long id plus a title string. equals tests the id first and then compares the
 * title null-safely, and hashCode folds the same two fields in that order. Each method is first
 * dispatched through PatchProxy with the shared changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class MotivationTask implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public long id;
    @e(id = 2)
    public String title;

    public MotivationTask() {
    }

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5332, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5332, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else if (!(o instanceof MotivationTask)) {
            return super.equals(o);
        } else {
            MotivationTask other = (MotivationTask) o;
            // A differing id returns false before the title is examined.
            if (this.id != other.id) {
                return false;
            } else {
                if (this.title != null) {
                    if (!this.title.equals(other.title)) {
                        return false;
                    }
                } else if (other.title != null) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5333, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5333, new Class[0], Integer.TYPE)).intValue();
        } else {
            byte initial = 0;
            // The long id is folded by XORing its upper half into its lower half. Example: id 5
            // with a null title gives 5, then 5*31 + 0 = 155.
            int result = initial + (int) (this.id ^ this.id >>> 32);
            result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
            return result;
        }
    }

    /**
     * Object.clone duplicates the id and the title reference. The String is immutable, so the copy
     * stands alone.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5334, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5334, new Class[0], Object.class) : super.clone();
    }
}
