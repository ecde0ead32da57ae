/*
 * Holds paging state (page number, page size, total count and a has-more flag) as a cloneable
 * value. equals compares the four fields in that order, and hashCode chains them with
 * multiplications by 31, with hasMore adding 1 or 0, so equal instances share a hash.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class PaginationStruct implements Serializable, Cloneable {
    /**
     * Static hook passed to the PatchProxy checks in equals and clone; this class never assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    
    // 是否还有更多
    @e(id = 4)
    @SerializedName("has_more")
    public boolean hasMore;
    
    // 页码
    @e(id = 1)
    @SerializedName("page_no")
    public int pageNo;
    
    // 每页记录数量
    @e(id = 2)
    @SerializedName("page_size")
    public int pageSize;
    
    // 总元素数量
    @e(id = 3)
    @SerializedName("total_count")
    public int totalCount;
    
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5373, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5373, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof PaginationStruct)) {
                // A null argument or a foreign type ends here with false, because Object.equals
                // only matches identity, which was ruled out above.
                return super.equals(other);
            }
            
            PaginationStruct paginationStruct = (PaginationStruct) other;
            
            if (this.pageNo != paginationStruct.pageNo) {
                return false;
            }
            if (this.pageSize != paginationStruct.pageSize) {
                return false;
            }
            if (this.totalCount != paginationStruct.totalCount) {
                return false;
            }
            // All three ints must already match, so the flag decides the result.
            return this.hasMore == paginationStruct.hasMore;
        }
    }
    
    public int hashCode() {
        // This method runs without a PatchProxy check. For example, pageNo 1, pageSize 20,
        // totalCount 45 and hasMore true give ((1 * 31 + 20) * 31 + 45) * 31 + 1 = 50407.
        return (((((((0 + this.pageNo) * 31) + this.pageSize) * 31) + this.totalCount) * 31) + (this.hasMore ? 1 : 0));
    }
    
    /**
     * Every field is primitive, so the copy shares no state with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5374, new Class[0], Object.class)
                ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5374, new Class[0], Object.class) : super.clone();
    }
}
