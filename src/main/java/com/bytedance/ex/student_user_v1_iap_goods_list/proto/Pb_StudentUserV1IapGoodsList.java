/*
 * Defines three serializable value classes: a field-less request, a wrapper around a list of
 * GoodsInfo items, and a response holding an int error number, an error tip string and that
 * wrapper. Gson reads and writes the list under the key goods_list. Equality and hashing chain
 * downward, from the response to the wrapper to List and on to each GoodsInfo. Clones are shallow,
 * and PatchProxy may take over each equals and clone and most hashCode methods when
 * changeQuickRedirect holds a patch.
 */
package com.bytedance.ex.student_user_v1_iap_goods_list.proto;

import com.bytedance.ex.common.proto.GoodsInfo;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentUserV1IapGoodsList {
    /**
     * Has no fields, so every instance equals every other and hashes to 0.
     */
    public static final class StudentV1IAPGoodsListRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8622, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8622, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentV1IAPGoodsListRequest)) {
                    // Object.equals fallback returns false, since identity was already tested;
                    // null also gives false.
                    return super.equals(o);
                }
                StudentV1IAPGoodsListRequest other = (StudentV1IAPGoodsListRequest) o;
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8623, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8623, new Class[0], Object.class);
            }
            return super.clone();
        }

        public int hashCode() {
            // Constant so that it matches equals, which treats all instances as equal; it is not
            // routed through PatchProxy.
            return 0;
        }
    }

    public static final class IAPGoodsListData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(Dl = e.a_2.REPEATED, id = 1)
        @SerializedName("goods_list")
        public List<GoodsInfo> goodsList;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8619, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8619, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof IAPGoodsListData)) {
                    return super.equals(o);
                }
                IAPGoodsListData other = (IAPGoodsListData) o;
                // List.equals compares elements pairwise in order using GoodsInfo.equals; a null
                // list only matches another null, so null and an empty list count as different.
                if (this.goodsList == null ? other.goodsList != null : !this.goodsList.equals(other.goodsList)) {
                    return false;
                }
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8621, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8621, new Class[0], Object.class);
            }
            // Shallow: the clone holds the same List instance, so adding or removing goods through
            // either object shows in both.
            return super.clone();
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8620, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8620, new Class[0], Integer.TYPE)).intValue();
            }
            // 0 * 31 is a zero seed, so the result is the list's hash, or 0 for null; an empty
            // list hashes to 1 under the List contract, which keeps it apart from null just as
            // equals does.
            int i = 0 * 31;
            return i + (this.goodsList != null ? this.goodsList.hashCode() : 0);
        }
    }

    public static final class StudentV1IAPGoodsListResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @SerializedName("err_tips")
        @e(id = 2)
        public String errTips;
        @e(id = 3)
        public IAPGoodsListData data;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8624, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8624, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentV1IAPGoodsListResponse)) {
                    return super.equals(o);
                }
                StudentV1IAPGoodsListResponse other = (StudentV1IAPGoodsListResponse) o;
                // Fields are compared in declaration order; data goes through
                // IAPGoodsListData.equals and from there down to the goods list.
                if (this.errNo != other.errNo) {
                    return false;
                }
                if (this.errTips == null ? other.errTips != null : !this.errTips.equals(other.errTips)) {
                    return false;
                }
                if (this.data == null ? other.data != null : !this.data.equals(other.data)) {
                    return false;
                }
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8626, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8626, new Class[0], Object.class);
            }
            // Shallow: the clone shares the data wrapper, and through it the same goods list, with
            // the original.
            return super.clone();
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8625, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8625, new Class[0], Integer.TYPE)).intValue();
            }
            // Same fold as the other responses, (errNo*31 + tipsHash)*31 + dataHash; with errNo 2,
            // null tips and null data this gives 62*31 = 1922.
            int i = ((this.errNo + 0) * 31) + 0;
            int hashCode = this.errTips != null ? this.errTips.hashCode() : 0;
            int i2 = (i + hashCode) * 31;
            return i2 + (this.data != null ? this.data.hashCode() : 0);
        }
    }
}
