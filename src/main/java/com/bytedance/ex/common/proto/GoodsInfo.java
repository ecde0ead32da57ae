/*
 * Value object for a goods entry: a numeric id and its string form, a type, a price and a display
 * price, a name, a description, a currency, an iapPid, a creation time, a stock count, a bought
 * flag and a list of GoodsItemInfo entries. Fields carry e annotation ids, and the multi-word ones
 * also carry Gson keys. equals checks all thirteen fields and hashCode folds the same thirteen in
 * the same order, so equal objects share a hash. clone is shallow, and every method defers to
 * PatchProxy when it reports a replacement.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class GoodsInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 8)
    @SerializedName("create_time")
    public long createTime;
    @e(id = 10)
    public String currency;
    @e(id = 11)
    public String desc;
    /**
     * displayPrice and price are separate ints, and both take part in equality, so two entries
     * that differ only in display price are unequal.
     */
    @e(id = 5)
    @SerializedName("display_price")
    public int displayPrice;
    @e(id = 1)
    @SerializedName("goods_id")
    public long goodsId;
    @e(id = 12)
    @SerializedName("goods_id_str")
    public String goodsIdStr;
    @e(id = 2)
    @SerializedName("goods_type")
    public int goodsType;
    @e(id = 13)
    @SerializedName("had_bought")
    public boolean hadBought;
    @e(id = 9)
    @SerializedName("iap_pid")
    public String iapPid;
    /**
     * Compared with List.equals, so element order and each GoodsItemInfo's own equals decide
     * equality.
     */
    @e(Dl = e.a_2.REPEATED, id = 7)
    public List<GoodsItemInfo> items;
    @e(id = 6)
    public String name;
    @e(id = 4)
    public int price;
    @e(id = 14)
    public long stock;

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5223, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5223, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            // Null or any other type lands in Object.equals, which is identity and so false at
            // this point.
            if (!(other instanceof GoodsInfo)) {
                return super.equals(other);
            }
            GoodsInfo another = (GoodsInfo) other;
            // Cheap primitive comparisons come first, so mismatched ids or prices return before
            // any string or list work.
            if (this.goodsId != another.goodsId) {
                return false;
            }
            if (this.goodsType != another.goodsType) {
                return false;
            }
            if (this.price != another.price) {
                return false;
            }
            if (this.displayPrice != another.displayPrice) {
                return false;
            }
            if (this.name != null) {
                if (!this.name.equals(another.name)) {
                    return false;
                }
            } else if (another.name != null) {
                return false;
            }
            // Items compare element by element in order. A null list and an empty list are
            // unequal, because only one of them is null.
            if (this.items != null) {
                if (!this.items.equals(another.items)) {
                    return false;
                }
            } else if (another.items != null) {
                return false;
            }
            if (this.createTime != another.createTime) {
                return false;
            }
            if (this.iapPid != null) {
                if (!this.iapPid.equals(another.iapPid)) {
                    return false;
                }
            } else if (another.iapPid != null) {
                return false;
            }
            if (this.currency != null) {
                if (!this.currency.equals(another.currency)) {
                    return false;
                }
            } else if (another.currency != null) {
                return false;
            }
            if (this.desc != null) {
                if (!this.desc.equals(another.desc)) {
                    return false;
                }
            } else if (another.desc != null) {
                return false;
            }
            if (this.goodsIdStr != null) {
                if (!this.goodsIdStr.equals(another.goodsIdStr)) {
                    return false;
                }
            } else if (another.goodsIdStr != null) {
                return false;
            }
            if (this.hadBought != another.hadBought) {
                return false;
            }
            if (this.stock == another.stock) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        int i = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5224, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5224, new Class[0], Integer.TYPE)).intValue();
        }
        // The long goodsId folds to int by XORing its high and low 32-bit halves, the same as
        // Long.hashCode.
        int result = (0 * 31) + ((int) (this.goodsId ^ (this.goodsId >>> 32)));
        // Each further field is added and the sum multiplied by 31. int overflow wraps, which does
        // not harm a hash value.
        result = ((((result * 31) + this.goodsType) * 31 + this.price) * 31 + this.displayPrice) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.items != null ? this.items.hashCode() : 0)) * 31;
        result = (result + ((int) (this.createTime ^ (this.createTime >>> 32)))) * 31;
        result = (result + (this.iapPid != null ? this.iapPid.hashCode() : 0)) * 31;
        result = (result + (this.currency != null ? this.currency.hashCode() : 0)) * 31;
        result = (result + (this.desc != null ? this.desc.hashCode() : 0)) * 31;
        if (this.goodsIdStr != null) {
            i = this.goodsIdStr.hashCode();
        }
        result = (result + i) * 31;
        // hadBought adds 1 or 0, and stock is folded like the other longs. With every field zero
        // or null except stock = 7, the whole result is 7.
        return ((result + (this.hadBought ? 1 : 0)) * 31) + ((int) (this.stock ^ (this.stock >>> 32)));
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5225, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5225, new Class[0], Object.class);
        }
        // The copy is shallow: the clone and the original share one items list, so adding to
        // either list changes both.
        return super.clone();
    }
}
