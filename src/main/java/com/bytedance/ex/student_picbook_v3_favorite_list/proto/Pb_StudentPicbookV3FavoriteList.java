/*
 * Plain data holders for a paged favorites request and its reply, with field-by-field equals and
 * hashCode and a shallow clone. The request carries a page number and a page size. The reply
 * carries an error code, error text, a long ts and a nested data object that holds a total count
 * and a list of catalogue items. Gson maps fields to snake_case JSON keys through @SerializedName,
 * and fields without it keep their own names. Every method except the request's hashCode first
 * asks Robust's PatchProxy whether a replacement is installed and, if so, returns that result
 * instead of running its own body.
 */
package com.bytedance.ex.student_picbook_v3_favorite_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentPicbookV3FavoriteList {
    public static final class StudentPicbookV3FavoriteListData implements Serializable, Cloneable {
        /**
         * Static, so one value is shared by every instance; each patchable method hands it to
         * PatchProxy.isSupport to decide whether to divert the call.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Pinned at zero so Java serialization uses a fixed version id rather than one computed
         * from the class shape.
         */
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("total_count")
        public int totalCount;
        @e(Dl = e.a_2.REPEATED, id = 2)
        @SerializedName("favorite_list")
        public List<Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem> favoriteList;

        public boolean equals(Object obj) {
            // If a patch is installed for this method, its Boolean result is unboxed and returned
            // and the checks below are skipped.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8099, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8099, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPicbookV3FavoriteListData)) {
                    // Any other type, including null, goes to Object.equals, which compares
                    // identity and so returns false here because obj is not this.
                    return super.equals(obj);
                }
                StudentPicbookV3FavoriteListData studentPicbookV3FavoriteListData = (StudentPicbookV3FavoriteListData) obj;
                // The primitive count is compared first, so a differing total returns before any
                // list comparison.
                if (this.totalCount != studentPicbookV3FavoriteListData.totalCount) {
                    return false;
                }
                // Null-safe list comparison: two nulls match, and otherwise List.equals compares
                // sizes and then the elements in order using the items' own equals.
                if (this.favoriteList == null) {
                    if (studentPicbookV3FavoriteListData.favoriteList != null) {
                        return false;
                    }
                } else if (!this.favoriteList.equals(studentPicbookV3FavoriteListData.favoriteList)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8100, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8100, new Class[0], Integer.TYPE)).intValue();
            }
            // 31-based combine, with the list's hash then added without a further multiply:
            // totalCount 2 gives 62 here, and with an empty list (hash 1) the result is 63.
            int i = ((this.totalCount + 0) * 31) + 0;
            return (this.favoriteList == null ? 0 : this.favoriteList.hashCode()) + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8101, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8101, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy, so the clone shares the same favoriteList
            // instance and a change to the list through one object shows in the other.
            return super.clone();
        }
    }

    public static final class StudentPicbookV3FavoriteListResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 4)
        public StudentPicbookV3FavoriteListData data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public long ts;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8104, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8104, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPicbookV3FavoriteListResponse)) {
                    return super.equals(obj);
                }
                StudentPicbookV3FavoriteListResponse studentPicbookV3FavoriteListResponse = (StudentPicbookV3FavoriteListResponse) obj;
                // Fields are compared cheapest first: errNo, then errTips, then ts, and the nested
                // data last, which recurses into StudentPicbookV3FavoriteListData.equals.
                if (this.errNo != studentPicbookV3FavoriteListResponse.errNo) {
                    return false;
                }
                if (this.errTips == null) {
                    if (studentPicbookV3FavoriteListResponse.errTips != null) {
                        return false;
                    }
                } else if (!this.errTips.equals(studentPicbookV3FavoriteListResponse.errTips)) {
                    return false;
                }
                if (this.ts != studentPicbookV3FavoriteListResponse.ts) {
                    return false;
                }
                if (this.data == null) {
                    if (studentPicbookV3FavoriteListResponse.data != null) {
                        return false;
                    }
                } else if (!this.data.equals(studentPicbookV3FavoriteListResponse.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8105, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8105, new Class[0], Integer.TYPE)).intValue();
            }
            int i = ((this.errNo + 0) * 31) + 0;
            // ts is folded to an int by XORing its high and low 32 bits, as Long.hashCode does;
            // with errNo 0, errTips null and ts 5, i2 is 5 and the final hash with null data is
            // 155.
            int i2 = ((i + (this.errTips == null ? 0 : this.errTips.hashCode())) * 31) + ((int) (this.ts ^ (this.ts >>> 32)));
            return (i2 * 31) + (this.data == null ? 0 : this.data.hashCode());
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8106, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8106, new Class[0], Object.class);
            }
            // Shallow copy: the clone refers to the same data object, so edits to its list are
            // seen by both responses.
            return super.clone();
        }
    }

    public static final class StudentPicbookV3FavoriteListRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("page_no")
        public int pageNo;
        @e(id = 2)
        @SerializedName("page_count")
        public int pageCount;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8102, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8102, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPicbookV3FavoriteListRequest)) {
                    return super.equals(obj);
                }
                StudentPicbookV3FavoriteListRequest studentPicbookV3FavoriteListRequest = (StudentPicbookV3FavoriteListRequest) obj;
                if (this.pageNo != studentPicbookV3FavoriteListRequest.pageNo) {
                    return false;
                }
                // Equal only when both paging fields match.
                return this.pageCount == studentPicbookV3FavoriteListRequest.pageCount;
            }
        }

        public int hashCode() {
            // Computed directly with no patch check: pageNo 3 and pageCount 20 give 3*31+20 = 113.
            return ((this.pageNo + 0) * 31) + this.pageCount;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8103, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8103, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
}
