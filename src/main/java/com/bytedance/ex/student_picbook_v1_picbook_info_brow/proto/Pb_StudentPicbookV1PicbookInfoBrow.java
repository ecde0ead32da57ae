/*
 * Holds the request and response for fetching one picture book by id. The request carries only
 * bookId, and the response carries errNo, errTips and a single PicBookStruct as data. Both classes
 * compute equals and hashCode from their fields and offer a shallow clone. Every equals and clone,
 * and the response hashCode, first return a PatchProxy result when a patch is installed.
 */
package com.bytedance.ex.student_picbook_v1_picbook_info_brow.proto;

import com.bytedance.ex.common.proto.PicBookStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPicbookV1PicbookInfoBrow {

    /**
     * Response envelope whose data is a single PicBookStruct rather than a list.
     */
    public static final class StudentV1PicBookInfoBrowResponse implements
            Serializable,
            Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public PicBookStruct data;

        @Override
        public boolean equals(Object obj) {
            // When a patch is installed, its boxed Boolean result replaces the comparison below.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false,
                    8025, new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this,
                        changeQuickRedirect, false, 8025,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            // Null or other types reach Object.equals, which returns false here because obj is not
            // this.
            if (!(obj instanceof StudentV1PicBookInfoBrowResponse)) {
                return super.equals(obj);
            }

            StudentV1PicBookInfoBrowResponse that = (StudentV1PicBookInfoBrowResponse) obj;
            // data equality delegates to PicBookStruct.equals, and errTips is compared
            // null-safely.
            return (that.errNo == this.errNo)
                    && ((this.errTips == null) ? (that.errTips == null)
                    : this.errTips.equals(that.errTips))
                    && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
        }

        @Override
        public int hashCode() {
            int code = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false,
                    8026, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this,
                        changeQuickRedirect, false, 8026,
                        new Class[0], Integer.TYPE)).intValue();
            }
            // For errNo 2 with null errTips and null data, the code goes 2, then 62, then 1922. A
            // non-null errTips or data changes it through String.hashCode or
            // PicBookStruct.hashCode.
            code = code * 31 + errNo;
            code = code * 31 + ((null == this.errTips) ? 0 : this.errTips.hashCode());
            code = code * 31 + ((null == this.data) ? 0 : this.data.hashCode());
            return code;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false,
                    8027, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
                        8027, new Class[0], Object.class);
            }
            // Shallow copy, so the clone points to the same PicBookStruct instance as the
            // original.
            return super.clone();
        }
    }

    public static final class StudentV1PicBookInfoBrowRequest implements
            Serializable,
            Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        /**
         * A primitive int, so a request built without setting it holds book id 0, and Gson writes
         * that 0.
         */
        @e(id = 1)
        @SerializedName("book_id")
        public int bookId;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false,
                    8023, new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this,
                        changeQuickRedirect, false, 8023,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV1PicBookInfoBrowRequest)) {
                return super.equals(obj);
            }

            StudentV1PicBookInfoBrowRequest that = (StudentV1PicBookInfoBrowRequest) obj;
            // Requests are equal exactly when their book ids match.
            return (that.bookId == this.bookId);
        }

        @Override
        public int hashCode() {
            int code = 0;
            // No PatchProxy check runs first, and the hash is simply 0*31 + bookId, so id 42
            // hashes to 42 and a negative id gives a negative hash.
            code = code * 31 + bookId;
            return code;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false,
                    8024, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
                        8024, new Class[0], Object.class);
            }
            // With a single int field, the clone is fully independent of the original.
            return super.clone();
        }
    }
}
