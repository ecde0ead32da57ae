/*
 * Holds the plain value types for a paged goods-list call: a request with pageNo, pageCount and
 * goodsCategoryList, and a response envelope with an error number, error text, a timestamp and a
 * payload carrying totalCount, the goods entries and a hasMore flag. Gson maps the fields marked
 * with SerializedName to snake_case JSON keys. Each type has the same three methods: equals and
 * hashCode read the same fields, so equal objects always hash alike and can serve as map keys, and
 * clone returns a shallow copy. Every method first offers the call to a Robust patch through
 * PatchProxy and runs its own body only when no patch takes it.
 */
package com.bytedance.ex.student_motivation_v1_unee_goods_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentMotivationV1UneeGoodsList {

    /**
     * Response envelope; equals and hashCode cover all four fields, and the nested payload is
     * compared through its own equals.
     */
    public static final class StudentMotivationV1UneeGoodsListResponse implements Serializable, Cloneable {
        /**
         * Stays null until a Robust patch is installed; PatchProxy.isSupport reads it to decide
         * whether a method call is redirected.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Kept fixed so Java serialization does not compute an ID from the members, which would
         * change whenever a field is added.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Has no SerializedName, so under Gson's default naming its JSON key is the field name
         * itself; ts below is the same case.
         */
        @e(
                id = 4
        )
        public Pb_StudentMotivationV1UneeGoodsList.StudentMotivationV1UneeGoodsList data;
        @e(
                id = 1
        )
        @SerializedName("err_no")
        public int errNo;
        @e(
                id = 2
        )
        @SerializedName("err_tips")
        public String errTips;
        @e(
                id = 3
        )
        public long ts;

        @Override
        public boolean equals(Object other) {
            // When a patch covers this method, its result is returned and none of the comparison
            // below runs.
            if (PatchProxy.isSupport(new Object[] { other }, this, changeQuickRedirect, false, 7931, new Class[] { Object.class }, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[] { other }, this, changeQuickRedirect, false, 7931, new Class[] { Object.class }, Boolean.TYPE);
            }
            if (other == this) {
                return true;
            }

            // A null or foreign-typed argument falls through to Object.equals, which is the
            // identity check that has already failed, so the result is false.
            if (!(other instanceof StudentMotivationV1UneeGoodsListResponse)) {
                return super.equals(other);
            }

            StudentMotivationV1UneeGoodsListResponse that = (StudentMotivationV1UneeGoodsListResponse) other;

            if (this.errNo != that.errNo) {
                return false;
            }

            // Null-safe comparison: two null texts count as equal, while a null and an empty
            // string do not.
            if (this.errTips == null ? that.errTips != null : !this.errTips.equals(that.errTips)) {
                return false;
            }

            if (this.ts != that.ts) {
                return false;
            }

            // Nested payload comparison; it recurses into StudentMotivationV1UneeGoodsList.equals,
            // which checks the count, the list and the flag.
            if (this.data == null ? that.data != null : !this.data.equals(that.data)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7932, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7932, new Class[0], Integer.TYPE);
            }
            // Standard 31-multiplier fold in the same field order as equals; for errNo = 1, null
            // errTips, ts = 0 and null data the steps give 1, 31, 961, 29791.
            int result = 0;

            result = 31 * result + errNo;
            result = 31 * result + (errTips != null ? errTips.hashCode() : 0);
            // Folds the 64-bit timestamp into 32 bits by XOR-ing its high half onto its low half,
            // the value Long.hashCode gives; ts = 1L << 32 contributes 1.
            result = 31 * result + (int) (ts ^ (ts >>> 32));
            result = 31 * result + (data != null ? data.hashCode() : 0);

            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7933, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7933, new Class[0], Object.class);
            }
            // Object.clone copies field references, so the clone shares the same data object and
            // changes to that payload show in both.
            Object result = super.clone();

            return result;
        }
    }

    /**
     * Request for one page of goods; all three fields take part in equals and hashCode.
     */
    public static final class StudentMotivationV1UneeGoodsListRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(
                id = 3
        )
        @SerializedName("goods_category_list")
        public String goodsCategoryList;
        @e(
                id = 2
        )
        @SerializedName("page_count")
        public int pageCount;
        @e(
                id = 1
        )
        @SerializedName("page_no")
        public int pageNo;

        @Override
        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[] { other }, this, changeQuickRedirect, false, 7928, new Class[] { Object.class }, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[] { other }, this, changeQuickRedirect, false, 7928, new Class[] { Object.class }, Boolean.TYPE);
            }
            if (other == this) {
                return true;
            }

            if (!(other instanceof StudentMotivationV1UneeGoodsListRequest)) {
                return super.equals(other);
            }

            StudentMotivationV1UneeGoodsListRequest that = (StudentMotivationV1UneeGoodsListRequest) other;

            if (this.pageNo != that.pageNo) {
                return false;
            }

            if (this.pageCount != that.pageCount) {
                return false;
            }

            // The category filter is a single String compared by content, null-safe as above.
            if (this.goodsCategoryList == null ? that.goodsCategoryList != null : !this.goodsCategoryList.equals(that.goodsCategoryList)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7929, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7929, new Class[0], Integer.TYPE);
            }
            int result = 0;

            // For pageNo = 2, pageCount = 20 and a null category the steps give 2, then 82, then
            // 2542.
            result = 31 * result + pageNo;
            result = 31 * result + pageCount;
            result = 31 * result + (goodsCategoryList != null ? goodsCategoryList.hashCode() : 0);

            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7930, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7930, new Class[0], Object.class);
            }
            // Every field is a primitive or an immutable String, so this shallow copy is fully
            // independent of the original.
            Object result = super.clone();

            return result;
        }
    }

    /**
     * Payload of the list response: the goods entries for one page plus totalCount and hasMore.
     */
    public static final class StudentMotivationV1UneeGoodsList implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(
                id = 3
        )
        @SerializedName("has_more")
        public boolean hasMore;
        @e(
                id = 1
        )
        @SerializedName("total_count")
        public int totalCount;
        /**
         * Element type comes from the shared common proto package; a list that was never filled
         * stays null rather than empty.
         */
        @e(
                Dl = e.a_2.REPEATED,
                id = 2
        )
        @SerializedName("unee_goods_info")
        public List<Pb_StudentStudentCommon.StudentMotivationV1UneeGoodsInfo> uneeGoodsInfo;

        @Override
        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[] { other }, this, changeQuickRedirect, false, 7925, new Class[] { Object.class }, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[] { other }, this, changeQuickRedirect, false, 7925, new Class[] { Object.class }, Boolean.TYPE);
            }
            if (other == this) {
                return true;
            }

            if (!(other instanceof StudentMotivationV1UneeGoodsList)) {
                return super.equals(other);
            }

            StudentMotivationV1UneeGoodsList that = (StudentMotivationV1UneeGoodsList) other;

            if (this.totalCount != that.totalCount) {
                return false;
            }

            // Delegates to List.equals, which compares element by element in order, so the same
            // goods in another order are unequal, and a null list never equals an empty one.
            if (this.uneeGoodsInfo == null ? that.uneeGoodsInfo != null : !this.uneeGoodsInfo.equals(that.uneeGoodsInfo)) {
                return false;
            }

            if (this.hasMore != that.hasMore) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7926, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7926, new Class[0], Integer.TYPE);
            }
            int result = 0;

            result = 31 * result + totalCount;
            result = 31 * result + (uneeGoodsInfo != null ? uneeGoodsInfo.hashCode() : 0);
            // The flag adds 1 when true and 0 when false, after the count and the list hash.
            result = 31 * result + (hasMore ? 1 : 0);

            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7927, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7927, new Class[0], Object.class);
            }
            // The clone shares the same uneeGoodsInfo list, so adding or removing entries through
            // either object changes both.
            Object result = super.clone();

            return result;
        }
    }
}
