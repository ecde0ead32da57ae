/*
 * Value object for one item inside a goods entry: a goods id and its string form, a course id, a
 * name, a quantity, a gift flag and a balance quantity, each tagged with an e annotation id and
 * most with a Gson key. equals and hashCode both walk goodsId, courseId, name, quantity, isGift,
 * goodsIdStr and balanceQuantity in that order, which keeps the two consistent. clone gives a
 * shallow copy. PatchProxy is consulted at the top of each method, and its result is returned when
 * it reports a replacement.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class GoodsItemInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 7)
    @SerializedName("balance_quantity")
    public int balanceQuantity;
    @e(id = 2)
    @SerializedName("course_id")
    public long courseId;
    @e(id = 1)
    @SerializedName("goods_id")
    public long goodsId;
    /**
     * Compared on its own, independently of the numeric goodsId, so two items with the same
     * goodsId but different strings are unequal.
     */
    @e(id = 6)
    @SerializedName("goods_id_str")
    public String goodsIdStr;
    @e(id = 5)
    @SerializedName("is_gift")
    public boolean isGift;
    @e(id = 3)
    public String name;
    @e(id = 4)
    public int quantity;

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5226, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5226, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            // Null and other types fall back to Object.equals, which cannot be true once the
            // identity check has failed.
            if (!(other instanceof GoodsItemInfo)) {
                return super.equals(other);
            }
            GoodsItemInfo another = (GoodsItemInfo) other;
            if (this.goodsId != another.goodsId) {
                return false;
            }
            if (this.courseId != another.courseId) {
                return false;
            }
            if (this.name != null) {
                if (!this.name.equals(another.name)) {
                    return false;
                }
            } else if (another.name != null) {
                return false;
            }
            if (this.quantity != another.quantity) {
                return false;
            }
            if (this.isGift != another.isGift) {
                return false;
            }
            if (this.goodsIdStr != null) {
                if (!this.goodsIdStr.equals(another.goodsIdStr)) {
                    return false;
                }
            } else if (another.goodsIdStr != null) {
                return false;
            }
            // balanceQuantity is the last check, so reaching it means every earlier field matched.
            if (this.balanceQuantity == another.balanceQuantity) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        int i = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5227, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5227, new Class[0], Integer.TYPE)).intValue();
        }
        // Longs fold by XORing their halves, and isGift adds 1 or 0. Example: with only quantity =
        // 2 set, this line yields 2 * 31 * 31 = 1922, and the return makes it 1922 * 31 = 59582.
        int hashCode = ((((((((((0 * 31) + ((int) (this.goodsId ^ (this.goodsId >>> 32)))) * 31) + ((int) (this.courseId ^ (this.courseId >>> 32)))) * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31) + this.quantity) * 31) + (this.isGift ? 1 : 0)) * 31;
        if (this.goodsIdStr != null) {
            i = this.goodsIdStr.hashCode();
        }
        return ((hashCode + i) * 31) + this.balanceQuantity;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5228, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5228, new Class[0], Object.class);
        }
        // The copy is shallow, but every field is a primitive or an immutable string, so the two
        // objects share nothing that can change.
        return super.clone();
    }
}
