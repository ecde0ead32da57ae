/*
 * Carries a page count and a total record count as a cloneable value. equals compares both ints,
 * and hashCode combines them as count * 31 + totalCount.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

// 分页参数
public final class Pagination implements Serializable, Cloneable {
    /**
     * Static hook read by the PatchProxy checks in equals and clone; nothing here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    
    // 数量
    @e(id = 1)
    public int count;
    
    // 总记录数
    @e(id = 2)
    @SerializedName("total_count")
    public int totalCount;
    
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5371, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5371, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof Pagination)) {
                // Reached for null or any other type; Object.equals returns false here because
                // identity already failed.
                return super.equals(other);
            }
            
            Pagination pagination = (Pagination) other;
            
            if (this.count != pagination.count) {
                return false;
            }
            
            return this.totalCount == pagination.totalCount;
        }
    }
    
    public int hashCode() {
        // Unlike equals and clone, this method has no PatchProxy check. For example, count 2 and
        // totalCount 10 give 2 * 31 + 10 = 72.
        return ((0 + this.count) * 31) + this.totalCount;
    }
    
    /**
     * Both fields are primitives, so the shallow copy from Object.clone is fully independent of
     * the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5372, new Class[0], Object.class)
                ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5372, new Class[0], Object.class) : super.clone();
    }
}
