/*
 * Defines the serializable value types for one paged list call. The request holds a page number, a
 * page size and two int flags. The response holds an error number, error tips, a long ts and a
 * nested struct with a list of course detail structs plus pagination info. Gson keys come from the
 * SerializedName annotations, or from the field name where none is given. Each type compares and
 * hashes field by field and clones shallowly. Every equals and clone, and most hashCode methods,
 * first offer the call to PatchProxy and run their own body only when it declines.
 */
package com.bytedance.ex.student_class_v3_minor_signed_list.proto;

import com.bytedance.ex.common.proto.PaginationStruct;
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV3MinorSignedList {
    /**
     * Paging request in which all four fields are ints, so a freshly built request has page 0,
     * size 0 and both flags 0. Gson uses the key "reversed" for the reversed flag, since it has no
     * SerializedName.
     */
    public static final class StudentV3MinorSignedListRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at 0 for Java serialization; changing it makes instances serialized earlier fail
         * to deserialize.
         */
        private static final long serialVersionUID = 0;

        /**
         * 第几页
         */
        @SerializedName("page_no")
        @e(id = 1)
        public int pageNo;

        /**
         * 每页大小
         */
        @SerializedName("page_size")
        @e(id = 2)
        public int pageSize;

        /**
         * 是否反转
         */
        @e(id = 3)
        public int reversed;

        /**
         * 隐藏未排课的课程
         */
        @SerializedName("hide_no_scheduled")
        @e(id = 4)
        public int hideNoScheduled;


        @Override
        public boolean equals(Object o) {
            // If PatchProxy reports support for this call through the static changeQuickRedirect,
            // its dispatched result is returned and the field comparison below is skipped.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7601, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7601, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentV3MinorSignedListRequest)) {
                // This is reached only when o is not this object, so Object.equals, which compares
                // identity, returns false here, including for null.
                return super.equals(o);
            }
            StudentV3MinorSignedListRequest other = (StudentV3MinorSignedListRequest) o;
            if (this.pageNo != other.pageNo) {
                return false;
            }
            if (this.pageSize != other.pageSize) {
                return false;
            }
            if (this.reversed != other.reversed) {
                return false;
            }
            if (this.hideNoScheduled != other.hideNoScheduled) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the four ints with the multiply-by-31 scheme over the same fields equals
            // compares, so equal requests hash alike; e.g. pageNo 1, pageSize 20, reversed 0 and
            // hideNoScheduled 1 give ((1*31+20)*31+0)*31+1 = 49012.
            int footprint = 0;
            footprint = footprint * 31 + this.pageNo;
            footprint = footprint * 31 + this.pageSize;
            footprint = footprint * 31 + this.reversed;
            footprint = footprint * 31 + this.hideNoScheduled;
            return footprint;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Object.clone makes a shallow field copy; because the class is Cloneable, that call
            // does not throw the declared CloneNotSupportedException.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7602, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7602, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Reply envelope holding an error number, error tips text, a long ts and the payload struct in
     * data. ts and data have no SerializedName, so Gson keys them by field name.
     */
    public static final class StudentV3MinorSignedListResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @SerializedName("err_no")
        @e(id = 1)
        public int errNo;

        @SerializedName("err_tips")
        @e(id = 2)
        public String errTips;

        @e(id = 3)
        public long ts;

        @e(id = 4)
        public StudentV3MinorSignedListStruct data;


        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7603, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7603, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentV3MinorSignedListResponse)) {
                return super.equals(o);
            }
            StudentV3MinorSignedListResponse other = (StudentV3MinorSignedListResponse) o;
            if (this.errNo != other.errNo) {
                return false;
            }
            // Null-tolerant comparison: two null errTips match, while null against a non-null
            // string is unequal. The same pattern is used for data, whose equals compares the list
            // and the pagination info.
            if (this.errTips == null ? other.errTips != null : !this.errTips.equals(other.errTips)) {
                return false;
            }
            if (this.ts != other.ts) {
                return false;
            }
            if (this.data == null ? other.data != null : !this.data.equals(other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7604, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7604, new Class[0], Integer.TYPE)).intValue();
            }
            int footprint = 0;
            footprint = footprint * 31 + this.errNo;
            footprint = footprint * 31 + (this.errTips == null ? 0 : this.errTips.hashCode());
            // Folds the long into an int by XORing its high and low halves, the same value
            // Long.hashCode gives; e.g. ts = 2^32 + 5 yields 1 ^ 5 = 4.
            footprint = footprint * 31 + (int) (this.ts ^ (this.ts >>> 32));
            footprint = footprint * 31 + (this.data == null ? 0 : this.data.hashCode());
            return footprint;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7605, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7605, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Payload of the response: the list of course detail structs and the pagination info for the
     * page returned.
     */
    public static final class StudentV3MinorSignedListStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @SerializedName("list_data")
        @e(Dl = e.a_2.REPEATED, id = 1)
        public List<Pb_StudentStudentCommon.CourseMinorDetailsStruct> listData;

        @SerializedName("page_info")
        @e(id = 2)
        public PaginationStruct pageInfo;


        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7606, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7606, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentV3MinorSignedListStruct)) {
                return super.equals(o);
            }
            StudentV3MinorSignedListStruct other = (StudentV3MinorSignedListStruct) o;
            // List.equals compares element by element in order, using each element's equals; a
            // null list and an empty list are not equal here.
            if (this.listData == null ? other.listData != null : !this.listData.equals(other.listData)) {
                return false;
            }
            if (this.pageInfo == null ? other.pageInfo != null : !this.pageInfo.equals(other.pageInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7607, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7607, new Class[0], Integer.TYPE)).intValue();
            }
            int footprint = 0;
            // A null list adds 0 while an empty list adds its List.hashCode of 1, which keeps
            // hashCode in line with equals treating the two as different.
            footprint = footprint * 31 + (this.listData == null ? 0 : this.listData.hashCode());
            footprint = footprint * 31 + (this.pageInfo == null ? 0 : this.pageInfo.hashCode());
            return footprint;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // The copy from super.clone shares the same listData and pageInfo objects with the
            // original, so a change made to the list through one is seen by the other.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7608, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7608, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
}
