/*
 * Holds the request and response data types for paging through a video list, built the same way as
 * the song-list types but with an extra types string on the request. The caller fills in paging,
 * types and level fields; the response carries an error number, error tips and a struct that pairs
 * pagination info with a list of CourseExtStruct items. Every equals, hashCode and clone here
 * first asks PatchProxy whether a redirect exists for that method and, if one does, returns the
 * dispatched result in place of its own body. Each clone is a shallow Object.clone.
 */
package com.bytedance.ex.student_ext_v2_ext_video_list_brow.proto;

import com.bytedance.ex.common.proto.CourseExtStruct;
import com.bytedance.ex.common.proto.Pagination;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentExtV2ExtVideoListBrow {

    /**
     * Reply wrapper in which errNo and errTips carry the outcome and data carries the page; each
     * reference field may be null, and a null field equals only another null.
     */
    public static final class StudentV2ExtVideoListBrowResponse implements Serializable, Cloneable {
        /**
         * Static hook that every PatchProxy.isSupport call in this class checks before running the
         * method's own body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Held fixed so that deserialization does not depend on a fingerprint computed from the
         * fields; changing it stops stored instances from being read back.
         */
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public StudentV2ExtVideoListStruct data;

        public StudentV2ExtVideoListBrowResponse() {
        }

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7752, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7752, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) return true;
            // For other types this reaches Object.equals, an identity test that is already known
            // to fail here, so the result is false.
            if (!(obj instanceof StudentV2ExtVideoListBrowResponse)) return super.equals(obj);
            StudentV2ExtVideoListBrowResponse other = (StudentV2ExtVideoListBrowResponse) obj;
            if (this.errNo != other.errNo) return false;
            if (this.errTips == null ? other.errTips != null : !this.errTips.equals(other.errTips)) return false;
            // Compares the nested StudentV2ExtVideoListStruct by its own equals, so the pagination
            // and items are checked in depth.
            if (this.data == null ? other.data != null : !this.data.equals(other.data)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7753, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7753, new Class[0], Integer.TYPE);
            }
            int result = 0;
            // Uses the 31-multiplier fold over the same fields as equals; for example, errNo 0
            // with null tips and null data hashes to 0.
            result = 31 * result + errNo;
            result = 31 * result + (errTips == null ? 0 : errTips.hashCode());
            result = 31 * result + (data == null ? 0 : data.hashCode());
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7754, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7754, new Class[0], Object.class);
            }
            // Shallow copy, so errTips and data are shared with the original.
            return super.clone();
        }
    }

    /**
     * Page payload in which pageInfo gives the page position and data holds that page's items in
     * order.
     */
    public static final class StudentV2ExtVideoListStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("page_info")
        public Pagination pageInfo;
        @e(id = 2, Dl = e.a_2.REPEATED)
        public List<CourseExtStruct> data;

        public StudentV2ExtVideoListStruct() {
        }

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7755, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7755, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) return true;
            if (!(obj instanceof StudentV2ExtVideoListStruct)) return super.equals(obj);
            StudentV2ExtVideoListStruct other = (StudentV2ExtVideoListStruct) obj;
            if (this.pageInfo == null ? other.pageInfo != null : !this.pageInfo.equals(other.pageInfo)) return false;
            if (this.data == null ? other.data != null : !this.data.equals(other.data)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7756, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7756, new Class[0], Integer.TYPE);
            }
            int result = 0;
            result = 31 * result + (pageInfo == null ? 0 : pageInfo.hashCode());
            result = 31 * result + (data == null ? 0 : data.hashCode());
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7757, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7757, new Class[0], Object.class);
            }
            // The clone shares the same pageInfo and list instances as the original.
            return super.clone();
        }
    }

    /**
     * Paging and level fields are ints that default to 0 when unset, while types is the only
     * reference field and may be null.
     */
    public static final class StudentV2ExtVideoListBrowRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("page_no")
        public int pageNo;
        @e(id = 2)
        @SerializedName("page_count")
        public int pageCount;
        @e(id = 3)
        public String types;
        @e(id = 4)
        @SerializedName("level_type")
        public int levelType;
        @e(id = 5)
        @SerializedName("level_no")
        public int levelNo;

        public StudentV2ExtVideoListBrowRequest() {
        }

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7749, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7749, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) return true;
            if (!(obj instanceof StudentV2ExtVideoListBrowRequest)) return super.equals(obj);
            StudentV2ExtVideoListBrowRequest other = (StudentV2ExtVideoListBrowRequest) obj;
            if (this.pageNo != other.pageNo) return false;
            if (this.pageCount != other.pageCount) return false;
            // Null-safe string comparison, so a null types equals only another null types.
            if (this.types == null ? other.types != null : !this.types.equals(other.types)) return false;
            if (this.levelType != other.levelType) return false;
            if (this.levelNo != other.levelNo) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7750, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7750, new Class[0], Integer.TYPE);
            }
            int result = 0;
            result = 31 * result + pageNo;
            result = 31 * result + pageCount;
            // A null types adds 0; for example, pageNo 1, pageCount 10, null types, levelType 2
            // and levelNo 0 give 1, then 41, then 1271, then 39403, then 1221493.
            result = 31 * result + (types == null ? 0 : types.hashCode());
            result = 31 * result + levelType;
            result = 31 * result + levelNo;
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7751, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7751, new Class[0], Object.class);
            }
            // Object.clone copies the ints and shares the types reference, which is fine because a
            // String cannot be changed.
            return super.clone();
        }
    }
}
