/*
 * Holds the models for one request/response exchange: the request carries goodsIdList, and the
 * response wraps errNo, errTips, ts and a StudentMotivationV1UneeUsedGoodsUpdateData, which holds
 * a list of StudentMotivationV1UneeGoodsToEntity items. Equality and hashing follow that nesting,
 * so comparing two responses compares their data, then each entity in list order. Every equals,
 * hashCode and clone first asks PatchProxy whether a hot patch replaces it and, if so, returns the
 * patched result instead of running its own body. clone makes a shallow copy, so nested objects
 * and lists stay shared between a copy and its original.
 */
package com.bytedance.ex.student_motivation_v1_unee_used_goods_update.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * A namespace only, with no members of its own beyond its four nested static classes.
 */
public final class Pb_StudentMotivationV1UneeUsedGoodsUpdate {

    public static final class StudentMotivationV1UneeUsedGoodsUpdateRequest implements Serializable, Cloneable {
        /**
         * Java serialization checks only this fixed value, so adding or removing fields keeps
         * older serialized instances readable, with missing fields left at their defaults.
         */
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("goods_id_list")
        public String goodsIdList;

        /**
         * Static, so one value serves every instance of this class. Each method hands it to
         * PatchProxy before running its own body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object o) {
            // When PatchProxy reports a patch for this method, the patched result is returned and
            // none of the comparison below runs.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7949, new Class[]{Object.class}, Boolean.TYPE))
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7949, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            if (o == this) return true;
            // The superclass is Object, whose equals is identity, and identity was already ruled
            // out above, so any other type, including null, gives false.
            if (!(o instanceof StudentMotivationV1UneeUsedGoodsUpdateRequest)) return super.equals(o);
            StudentMotivationV1UneeUsedGoodsUpdateRequest request = (StudentMotivationV1UneeUsedGoodsUpdateRequest)o;
            // A null-safe comparison: two nulls count as equal, while one null against a non-null
            // value gives false.
            if (this.goodsIdList != null) {
                if (!this.goodsIdList.equals(request.goodsIdList)) return false;
            } else if (request.goodsIdList != null) return false;
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7950, new Class[0], Integer.TYPE))
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7950, new Class[0], Integer.TYPE)).intValue();
            int result = 0;
            // Example: with goodsIdList "a", result is 0 * 31 + 97 = 97. A null list gives 0.
            result = result * 31 + (this.goodsIdList != null ? this.goodsIdList.hashCode() : 0);
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7951, new Class[0], Object.class))
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7951, new Class[0], Object.class);
            // Object.clone copies field by field, and the class implements Cloneable, so this
            // returns a shallow copy instead of throwing.
            return super.clone();
        }
    }

    public static final class StudentMotivationV1UneeUsedGoodsUpdateResponse implements Serializable, Cloneable {
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public long ts;
        @e(id = 4)
        public Pb_StudentMotivationV1UneeUsedGoodsUpdate.StudentMotivationV1UneeUsedGoodsUpdateData data;

        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7952, new Class[]{Object.class}, Boolean.TYPE))
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7952, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            if (o == this) return true;
            if (!(o instanceof StudentMotivationV1UneeUsedGoodsUpdateResponse)) return super.equals(o);
            StudentMotivationV1UneeUsedGoodsUpdateResponse response = (StudentMotivationV1UneeUsedGoodsUpdateResponse)o;
            // Fields are compared in declaration order and the method stops at the first mismatch.
            // The data step goes on into StudentMotivationV1UneeUsedGoodsUpdateData.equals and
            // from there into each list element.
            if (this.errNo != response.errNo) {
                return false;
            } else {
                if (this.errTips != null) {
                    if (!this.errTips.equals(response.errTips)) {
                        return false;
                    }
                } else if (response.errTips != null) {
                    return false;
                }
                if (this.ts != response.ts) {
                    return false;
                } else {
                    if (this.data != null) {
                        if (!this.data.equals(response.data)) {
                            return false;
                        }
                    } else if (response.data != null) {
                        return false;
                    }

                    return true;
                }
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7953, new Class[0], Integer.TYPE))
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7953, new Class[0], Integer.TYPE)).intValue();
            int result = 0;
            // Example: errNo 1 with every other field null or 0 gives 1, then 31, then 961, then
            // 29791.
            result = result * 31 + this.errNo;
            result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            // The shift binds tighter than the XOR, so the high 32 bits are folded into the low
            // ones. Example: ts = 2^32 gives (2^32 | 1) after the XOR, which the int cast turns
            // into 1.
            result = result * 31 + (int)(this.ts ^ this.ts >>> 32);
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7954, new Class[0], Object.class))
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7954, new Class[0], Object.class);
            // The copy shares the same data object, so changing its entity list shows through in
            // both responses.
            return super.clone();
        }
    }

    public static final class StudentMotivationV1UneeUsedGoodsUpdateData implements Serializable, Cloneable {
        private static final long serialVersionUID = 0L;
        /**
         * A null list and an empty list are not equal here. Under the List contract they also hash
         * differently: null adds 0 to the result and an empty list adds 1.
         */
        @e(Dl = e.a_2.REPEATED, id = 1)
        public List<Pb_StudentMotivationV1UneeUsedGoodsUpdate.StudentMotivationV1UneeGoodsToEntity> entity;

        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7946, new Class[]{Object.class}, Boolean.TYPE))
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7946, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            if (o == this) return true;
            if (!(o instanceof StudentMotivationV1UneeUsedGoodsUpdateData)) return super.equals(o);
            StudentMotivationV1UneeUsedGoodsUpdateData data = (StudentMotivationV1UneeUsedGoodsUpdateData)o;
            if (this.entity != null) {
                // Under the List contract, lists are equal only with the same elements in the same
                // order, judged by StudentMotivationV1UneeGoodsToEntity.equals.
                if (!this.entity.equals(data.entity)) return false;
            } else if (data.entity != null) return false;
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7947, new Class[0], Integer.TYPE))
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7947, new Class[0], Integer.TYPE)).intValue();
            int result = 0;
            result = result * 31 + (this.entity != null ? this.entity.hashCode() : 0);
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7948, new Class[0], Object.class))
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7948, new Class[0], Object.class);
            // The copy points at the same entity list, so adding to or removing from it through
            // either object affects both.
            return super.clone();
        }
    }

    public static final class StudentMotivationV1UneeGoodsToEntity implements Serializable, Cloneable {
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("goods_id")
        public String goodsId;
        @e(id = 2)
        @SerializedName("goods_name")
        public String goodsName;
        @e(id = 3)
        @SerializedName("goods_small_pic")
        public ImageInfoStruct goodsSmallPic;
        @e(id = 4)
        public int status;

        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7943, new Class[]{Object.class}, Boolean.TYPE))
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7943, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            if (o == this) return true;
            if (!(o instanceof StudentMotivationV1UneeGoodsToEntity)) return super.equals(o);
            StudentMotivationV1UneeGoodsToEntity entity = (StudentMotivationV1UneeGoodsToEntity)o;
            if (this.goodsId != null) {
                if (!this.goodsId.equals(entity.goodsId)) return false;
            } else if (entity.goodsId != null) return false;
            if (this.goodsName != null) {
                if (!this.goodsName.equals(entity.goodsName)) return false;
            } else if (entity.goodsName != null) return false;
            if (this.goodsSmallPic != null) {
                if (!this.goodsSmallPic.equals(entity.goodsSmallPic)) return false;
            } else if (entity.goodsSmallPic != null) return false;

            return this.status == entity.status;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7944, new Class[0], Integer.TYPE))
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7944, new Class[0], Integer.TYPE)).intValue();
            int result = 0;
            result = result * 31 + (this.goodsId != null ? this.goodsId.hashCode() : 0);
            result = result * 31 + (this.goodsName != null ? this.goodsName.hashCode() : 0);
            result = result * 31 + (this.goodsSmallPic != null ? this.goodsSmallPic.hashCode() : 0);
            // Example: goodsId "a" with the other references null and status 2 gives 97, then
            // 3007, then 93217, then 2889727 + 2 = 2889729.
            result = result * 31 + this.status;
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7945, new Class[0], Object.class))
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7945, new Class[0], Object.class);
            return super.clone();
        }
    }
}
