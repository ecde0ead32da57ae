/*
 * Holds one record tied to an order id, with begin and end times, the operators who started and
 * ended it and a start reason, each mapped to a JSON key through Gson's SerializedName. equals and
 * hashCode read all six fields in the same order, and each overridden method first defers to a
 * PatchProxy replacement when one is registered.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class OrderHibernateRecord implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 2)
    @SerializedName("begin_time")
    public long beginTime;
    @e(id = 5)
    @SerializedName("end_operator")
    public String endOperator;
    @e(id = 3)
    @SerializedName("end_time")
    public long endTime;
    @e(id = 1)
    @SerializedName("order_id")
    public String orderId;
    @e(id = 4)
    @SerializedName("start_operator")
    public String startOperator;
    @e(id = 6)
    @SerializedName("start_reason")
    public String startReason;

    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5353, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5353, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderHibernateRecord)) {
            // The class extends only Object, so this identity check fails for null and for any
            // other type.
            return super.equals(obj);
        }
        OrderHibernateRecord orderHibernateRecord = (OrderHibernateRecord) obj;
        // orderId and both times are checked first; any mismatch among them skips the block and
        // reaches the final return false.
        if ((this.orderId == null ? orderHibernateRecord.orderId == null : this.orderId.equals(orderHibernateRecord.orderId)) && this.beginTime == orderHibernateRecord.beginTime && this.endTime == orderHibernateRecord.endTime) {
            // A null field matches only null, while a non-null one defers to String.equals.
            if (this.startOperator == null ? orderHibernateRecord.startOperator != null : !this.startOperator.equals(orderHibernateRecord.startOperator)) {
                return false;
            }
            if (this.endOperator == null ? orderHibernateRecord.endOperator != null : !this.endOperator.equals(orderHibernateRecord.endOperator)) {
                return false;
            }
            return this.startReason == null ? orderHibernateRecord.startReason == null : this.startReason.equals(orderHibernateRecord.startReason);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5354, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5354, new Class[0], Integer.TYPE)).intValue();
        }
        // Each step multiplies by 31 and adds the next field's hash, with null Strings adding 0; a
        // time such as 5 with no high bits folds to 5.
        int hashCode = ((this.orderId != null ? this.orderId.hashCode() : 0) + 0) * 31;
        int hashCode2 = ((((hashCode + ((int) (this.beginTime ^ (this.beginTime >>> 32)))) * 31) + ((int) (this.endTime ^ (this.endTime >>> 32)))) * 31) + (this.startOperator != null ? this.startOperator.hashCode() : 0);
        int hashCode3 = ((hashCode2 * 31) + (this.endOperator != null ? this.endOperator.hashCode() : 0)) * 31;
        // The last field, startReason, is added without a further multiply by 31.
        return hashCode3 + (this.startReason != null ? this.startReason.hashCode() : 0);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5355, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5355, new Class[0], Object.class);
        }
        // Object.clone copies every field as is; since they are all primitives or Strings, which
        // are immutable, the copy shares no mutable state with the original.
        return super.clone();
    }
}
