/*
 * Plain data holders for a paged list of point transactions: a request with page number and page
 * size, a response wrapping error fields, a timestamp and a list object, and the list object
 * holding a total count plus transaction entries. The response's data field nests the list, and
 * the list's repeated field nests the single transactions, so equals and hashCode on the response
 * recurse through all three levels. Gson maps the snake_case keys named in SerializedName onto the
 * camelCase fields. Every method except the request's hashCode first asks PatchProxy whether a
 * redirect applies and, if so, returns that result instead of running its own body.
 */
package com.bytedance.ex.student_motivation_v1_point_transaction_list.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentMotivationV1PointTransactionList {
    
    /**
     * One transaction entry with a title, a point count and a long timestamp; equals and hashCode
     * cover exactly these three fields, so equal entries hash alike.
     */
    public static final class StudentMotivationV1PointTransaction implements Serializable, Cloneable {
        @e(id = 1)
        
        public String title;
        
        @e(id = 2)
        @SerializedName("point_count")
        
        public int pointCount;
        
        @e(id = 3)
        
        public long ts;
        /**
         * Fixed at zero so Java serialization uses this value rather than one computed from the
         * class layout.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Static, so one redirect setting is shared by every instance of this class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public boolean equals(Object o) {
            // When PatchProxy reports a redirect for this method, its answer replaces the
            // comparison below.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7867, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7867, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) {
                return true;
            }
            // Anything not of this type, null included, reaches Object.equals, which is identity;
            // since o == this already failed, that yields false.
            if (!(o instanceof StudentMotivationV1PointTransaction)) {
                return super.equals(o);
            }
            StudentMotivationV1PointTransaction obj = (StudentMotivationV1PointTransaction) o;
            // Null-safe: two null titles count as equal, a null and a non-null title do not.
            if (this.title != null ? !this.title.equals(obj.title) : obj.title != null) {
                return false;
            }
            if (this.pointCount != obj.pointCount) {
                return false;
            }
            if (this.ts != obj.ts) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7868, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7868, new Class[0], Integer.TYPE);
            }
            // Standard 31-multiplier combination; e.g. title null, pointCount 5, ts 0 gives 0*31+5
            // = 5, then 5*31+0 = 155.
            int result = this.title != null ? this.title.hashCode() : 0;
            result = result * 31 + this.pointCount;
            // Folds the 64-bit ts into 32 bits by XOR of its high and low halves; ts = 1L<<32
            // gives 0x100000001, which casts to 1.
            result = result * 31 + (int) (this.ts ^ (this.ts >>> 32));
            return result;
        }
        
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7869, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7869, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy and cannot throw here because the class implements
            // Cloneable.
            return super.clone();
        }
    }
    
    /**
     * One page of transactions; totalCount is a separate field, and nothing here ties it to the
     * list's size.
     */
    public static final class StudentMotivationV1PointTransactionList implements Serializable, Cloneable {
        @e(id = 1)
        @SerializedName("total_count")
        
        public int totalCount;
        
        /**
         * Null when absent; compared with List.equals, element by element in order, each element
         * using the transaction equals above.
         */
        @e(Dl = e.a_2.REPEATED, id = 2)
        @SerializedName("point_transaction")
        
        public List<StudentMotivationV1PointTransaction> pointTransaction;
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7870, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7870, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentMotivationV1PointTransactionList)) {
                return super.equals(o);
            }
            StudentMotivationV1PointTransactionList obj = (StudentMotivationV1PointTransactionList) o;
            if (this.totalCount != obj.totalCount) {
                return false;
            }
            // The same entries in another order make two lists, and so two pages, unequal.
            if (this.pointTransaction != null ? !this.pointTransaction.equals(obj.pointTransaction) : obj.pointTransaction != null) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7871, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7871, new Class[0], Integer.TYPE);
            }
            // Starts at 0, so totalCount 2 with a null list gives (0*31+2)*31+0 = 62.
            int result = 0;
            result = result * 31 + this.totalCount;
            // List.hashCode folds in element hashes in order, matching the order-sensitive equals.
            result = result * 31 + (this.pointTransaction != null ? this.pointTransaction.hashCode() : 0);
            return result;
        }
        
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7872, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7872, new Class[0], Object.class);
            }
            // Shallow: the clone shares the same pointTransaction list object, so changing that
            // list through one copy shows in the other.
            return super.clone();
        }
    }
    
    /**
     * Paging parameters; the code puts no bounds on pageNo or pageCount, and an unset field holds
     * zero.
     */
    public static final class StudentMotivationV1PointTransactionListRequest implements Serializable, Cloneable {
        @e(id = 1)
        @SerializedName("page_no")
        
        public int pageNo;
        
        @e(id = 2)
        @SerializedName("page_count")
        
        public int pageCount;
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7873, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7873, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentMotivationV1PointTransactionListRequest)) {
                return super.equals(o);
            }
            StudentMotivationV1PointTransactionListRequest obj = (StudentMotivationV1PointTransactionListRequest) o;
            if (this.pageNo != obj.pageNo) {
                return false;
            }
            if (this.pageCount != obj.pageCount) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            // Runs with no PatchProxy check, so no redirect applies; e.g. pageNo 1, pageCount 20
            // gives 1*31+20 = 51.
            int result = 0;
            result = result * 31 + this.pageNo;
            result = result * 31 + this.pageCount;
            return result;
        }
        
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7874, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7874, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
    
    /**
     * Response envelope: errNo and errTips carry the outcome, ts a timestamp, and data the page
     * itself, which may be null.
     */
    public static final class StudentMotivationV1PointTransactionListResponse implements Serializable, Cloneable {
        @e(id = 1)
        @SerializedName("err_no")
        
        public int errNo;
        
        @e(id = 2)
        @SerializedName("err_tips")
        
        public String errTips;
        
        @e(id = 3)
        
        public long ts;
        
        @e(id = 4)
        
        public StudentMotivationV1PointTransactionList data;
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7875, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7875, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentMotivationV1PointTransactionListResponse)) {
                return super.equals(o);
            }
            StudentMotivationV1PointTransactionListResponse obj = (StudentMotivationV1PointTransactionListResponse) o;
            if (this.errNo != obj.errNo) {
                return false;
            }
            // errTips and data are compared null-safely; data equality recurses into the list and
            // its transactions.
            if (this.errTips != null ? !this.errTips.equals(obj.errTips) : obj.errTips != null) {
                return false;
            }
            if (this.ts != obj.ts) {
                return false;
            }
            if (this.data != null ? !this.data.equals(obj.data) : obj.data != null) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7876, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7876, new Class[0], Integer.TYPE);
            }
            int result = 0;
            result = result * 31 + this.errNo;
            result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            result = result * 31 + (int) (this.ts ^ (this.ts >>> 32));
            // data's hash in turn folds in totalCount and each transaction's hash, so nested
            // fields feed into this value.
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }
        
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7877, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7877, new Class[0], Object.class);
            }
            // Shallow: data is shared with the original, not copied.
            return super.clone();
        }
    }
}
