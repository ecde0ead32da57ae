/*
 * Carries the request and response for a paged list call. The request holds a page number, a page
 * size and two int flags. The response holds an error code, tip text, a timestamp and a struct
 * that pairs a page of course detail records with pagination info. Gson reads and writes fields
 * under the keys in @SerializedName. Each nested class provides value equality, a hash over the
 * same fields and a shallow clone, and most of these methods first defer to a Robust patch when
 * one is installed for them.
 */
package com.bytedance.ex.student_class_v2_minor_signed_list.proto;

import com.bytedance.ex.common.proto.PaginationStruct;
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV2MinorSignedList {

    /**
     * Payload of the response: listData is one page of records and pageInfo says where that page
     * sits. Either field may be null, and equals and hashCode treat null as its own value rather
     * than as empty.
     */
    public static final class StudentV2MinorSignedListStruct implements Serializable, Cloneable {

        /**
         * Static patch hook read by every PatchProxy call in this class; while it holds no patch
         * for a method, that method runs its own body below.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Set explicitly, so Java serialization checks this fixed value on read instead of a value
         * computed from the class shape.
         */
        private static final long serialVersionUID = 0L;

        /**
         * 列表page info
         */
        @e(id = 2)
        @SerializedName("page_info")
        public PaginationStruct pageInfo;

        /**
         * 列表数据
         */
        @e(id = 1, Dl = e.a_2.REPEATED)
        @SerializedName("list_data")
        public List<Pb_StudentStudentCommon.CourseMinorDetailsStruct> listData;

        //utils
        public boolean equals(Object obj) {
            // If a Robust patch is registered for this method, its result is returned and the body
            // is skipped; the number passed must match in both PatchProxy calls.
            if (PatchProxy.isSupport(
                    new Object[]{obj},
                    this,
                    changeQuickRedirect,
                    false,
                    7568,
                    new Class[]{Object.class},
                    Boolean.TYPE
            )) {
                return (Boolean) PatchProxy.accessDispatch(
                        new Object[]{obj},
                        this,
                        changeQuickRedirect,
                        false,
                        7568,
                        new Class[]{Object.class},
                        Boolean.TYPE
                );
            }
            if (obj == this) {
                return true;
            }
            // For null or another type this falls back to Object.equals, which can only return
            // false here because identity was already ruled out.
            if (!(obj instanceof StudentV2MinorSignedListStruct)) {
                return super.equals(obj);
            }
            StudentV2MinorSignedListStruct that = (StudentV2MinorSignedListStruct) obj;
            // A null listData equals only another null listData, so null and an empty list differ;
            // List.equals compares element by element in order, so the same records in another
            // order are unequal.
            if (this.listData == null ? that.listData != null : !this.listData.equals(that.listData)) {
                return false;
            }
            if (this.pageInfo == null ? that.pageInfo != null : !this.pageInfo.equals(that.pageInfo)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(
                    new Object[0],
                    this,
                    changeQuickRedirect,
                    false,
                    7569,
                    new Class[0],
                    Integer.TYPE
            )) {
                return (Integer) PatchProxy.accessDispatch(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        7569,
                        new Class[0],
                        Integer.TYPE
                );
            }
            // Hashes the same fields that equals compares, in the same order, so equal structs
            // hash equal; a null field adds 0, so both fields null gives 0.
            int ret = 0;
            ret = ret * 31 + (listData != null ? listData.hashCode() : 0);
            ret = ret * 31 + (pageInfo != null ? pageInfo.hashCode() : 0);
            return ret;
        }

        /**
         * Shallow copy: Object.clone copies the field references, so the copy shares listData and
         * pageInfo with the original, and edits to the list show in both. Because the class
         * implements Cloneable, super.clone does not throw.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(
                    new Object[0],
                    this,
                    changeQuickRedirect,
                    false,
                    7570,
                    new Class[0],
                    Object.class
            )) {
                return PatchProxy.accessDispatch(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        7570,
                        new Class[0],
                        Object.class
                );
            }
            return super.clone();
        }
    }

    public static final class StudentV2MinorSignedListResponse implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        /**
         * status info
         */
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        /**
         * 错误提示
         */
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        /**
         * base info
         * 时间戳
         */
        @e(id = 3)
        public long ts;

        /**
         * response info
         */
        @e(id = 4)
        public StudentV2MinorSignedListStruct data;

        //utils
        public boolean equals(Object obj) {
            // Same patch hand-off as the other methods, under this method's own number.
            if (PatchProxy.isSupport(
                    new Object[]{obj},
                    this,
                    changeQuickRedirect,
                    false,
                    7565,
                    new Class[]{Object.class},
                    Boolean.TYPE
            )) {
                return (Boolean) PatchProxy.accessDispatch(
                        new Object[]{obj},
                        this,
                        changeQuickRedirect,
                        false,
                        7565,
                        new Class[]{Object.class},
                        Boolean.TYPE
                );
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV2MinorSignedListResponse)) {
                return super.equals(obj);
            }
            StudentV2MinorSignedListResponse that = (StudentV2MinorSignedListResponse) obj;
            // Primitive fields are compared with != first. errTips and data use null-aware equals,
            // so data equality recurses into StudentV2MinorSignedListStruct.equals.
            if (this.errNo != that.errNo) {
                return false;
            }
            if (this.errTips == null ? that.errTips != null : !this.errTips.equals(that.errTips)) {
                return false;
            }
            if (this.ts != that.ts) {
                return false;
            }
            if (this.data == null ? that.data != null : !this.data.equals(that.data)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(
                    new Object[0],
                    this,
                    changeQuickRedirect,
                    false,
                    7566,
                    new Class[0],
                    Integer.TYPE
            )) {
                return (Integer) PatchProxy.accessDispatch(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        7566,
                        new Class[0],
                        Integer.TYPE
                );
            }
            // Worked example: errNo 1, errTips null, ts 0, data null gives 1, then 31, then 961,
            // then 29791.
            int ret = 0;
            ret = ret * 31 + errNo;
            ret = ret * 31 + (errTips != null ? errTips.hashCode() : 0);
            // Folds the 64-bit timestamp into 32 bits by XORing its high half into its low half,
            // as Long.hashCode does; ts = 2^32 gives 1.
            ret = ret * 31 + (int) (ts ^ (ts >>> 32));
            ret = ret * 31 + (data != null ? data.hashCode() : 0);
            return ret;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(
                    new Object[0],
                    this,
                    changeQuickRedirect,
                    false,
                    7567,
                    new Class[0],
                    Object.class
            )) {
                return PatchProxy.accessDispatch(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        7567,
                        new Class[0],
                        Object.class
                );
            }
            // Shallow: the copy shares the same errTips string and the same data struct instance.
            return super.clone();
        }
    }

    /**
     * Query for one page. The class does no range checks, so zero or negative page numbers, sizes
     * or flags are sent unchanged.
     */
    public static final class StudentV2MinorSignedListRequest implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        /**
         * 请求页码
         */
        @e(id = 1)
        @SerializedName("page_no")
        public int pageNo;

        /**
         * 请求每页数量
         */
        @e(id = 2)
        @SerializedName("page_size")
        public int pageSize;

        /**
         * 排序
         */
        @e(id = 3)
        public int reversed;

        /**
         * 是否隐藏未上课
         */
        @e(id = 4)
        @SerializedName("hide_no_scheduled")
        public int hideNoScheduled;

        //utils
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(
                    new Object[]{obj},
                    this,
                    changeQuickRedirect,
                    false,
                    7563,
                    new Class[]{Object.class},
                    Boolean.TYPE
            )) {
                return (Boolean) PatchProxy.accessDispatch(
                        new Object[]{obj},
                        this,
                        changeQuickRedirect,
                        false,
                        7563,
                        new Class[]{Object.class},
                        Boolean.TYPE
                );
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV2MinorSignedListRequest)) {
                return super.equals(obj);
            }
            StudentV2MinorSignedListRequest that = (StudentV2MinorSignedListRequest) obj;
            // Equal only when all four ints match; no field can be null here.
            if (this.pageNo != that.pageNo) {
                return false;
            }
            if (this.pageSize != that.pageSize) {
                return false;
            }
            if (this.reversed != that.reversed) {
                return false;
            }
            if (this.hideNoScheduled != that.hideNoScheduled) {
                return false;
            }
            return true;
        }

        /**
         * Runs without a patch hand-off. Example: pageNo 1, pageSize 20, reversed 0,
         * hideNoScheduled 1 gives 1, 51, 1581, 49012.
         */
        public int hashCode() {
            int ret = 0;
            ret = ret * 31 + pageNo;
            ret = ret * 31 + pageSize;
            ret = ret * 31 + reversed;
            ret = ret * 31 + hideNoScheduled;
            return ret;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(
                    new Object[0],
                    this,
                    changeQuickRedirect,
                    false,
                    7564,
                    new Class[0],
                    Object.class
            )) {
                return PatchProxy.accessDispatch(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        7564,
                        new Class[0],
                        Object.class
                );
            }
            // With only int fields, the shallow copy is fully independent of the original.
            return super.clone();
        }
    }
}
