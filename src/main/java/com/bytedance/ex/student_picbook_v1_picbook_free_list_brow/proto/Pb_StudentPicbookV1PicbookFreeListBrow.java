/*
 * Holds the request and response for a paged call that returns free picture books, plus the struct
 * nested in the response. A request carries a level type, a level number, a page number and a page
 * size, all as ints. The response wraps an error number, error tips and a struct that holds
 * pagination info and the list of books. Each class hand-writes value equality, hashing and
 * shallow cloning. Every equals and clone, and the response and struct hashCode, first ask
 * PatchProxy whether a patch replaces the method.
 */
package com.bytedance.ex.student_picbook_v1_picbook_free_list_brow.proto;

import com.bytedance.ex.common.proto.Pagination;
import com.bytedance.ex.common.proto.PicBookStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentPicbookV1PicbookFreeListBrow {

    /**
     * Response envelope in which errNo and errTips report the outcome and data holds the payload;
     * all three fields take part in equals and hashCode.
     */
    public static final class StudentV1PicBookFreeListBrowResponse implements
            Serializable,
            Cloneable {

        /**
         * Static hook read by every PatchProxy check in this class; while it is null no patch
         * applies, and each method runs its own body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Pinned, so Java serialization does not derive a UID from the class shape; changing it
         * makes instances serialized earlier fail to deserialize.
         */
        private static final long serialVersionUID = 0;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public StudentV1PicBookFreeListStruct data;

        @Override
        public boolean equals(Object obj) {
            // When a patch is installed for this method, its boxed Boolean is unboxed and
            // returned, and the field comparison below is skipped.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false,
                    8017, new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this,
                        changeQuickRedirect, false, 8017,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            // A null or other-typed argument falls through to Object.equals, which compares
            // identity; obj is already known not to be this, so the result is false.
            if (!(obj instanceof StudentV1PicBookFreeListBrowResponse)) {
                return super.equals(obj);
            }

            StudentV1PicBookFreeListBrowResponse that = (StudentV1PicBookFreeListBrowResponse) obj;
            // errTips is compared null-safely with String.equals, and data through
            // StudentV1PicBookFreeListStruct.equals, so distinct instances with equal contents are
            // equal.
            return (that.errNo == this.errNo)
                    && ((this.errTips == null) ? (that.errTips == null)
                    : this.errTips.equals(that.errTips))
                    && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
        }

        @Override
        public int hashCode() {
            int code = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false,
                    8018, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this,
                        changeQuickRedirect, false, 8018,
                        new Class[0], Integer.TYPE)).intValue();
            }
            // Each field is folded in as code*31 + fieldHash, with null fields adding 0 and int
            // overflow wrapping. For example, errNo 1 with errTips and data both null gives 1,
            // then 31, then 961.
            code = code * 31 + errNo;
            code = code * 31 + ((null == this.errTips) ? 0 : this.errTips.hashCode());
            code = code * 31 + ((null == this.data) ? 0 : this.data.hashCode());
            return code;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false,
                    8019, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
                        8019, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy, so the clone shares the same errTips and data
            // references, and changes made through data show in both copies.
            return super.clone();
        }
    }

    /**
     * Payload of the response, made of a Pagination page descriptor and the books on that page.
     */
    public static final class StudentV1PicBookFreeListStruct implements
            Serializable,
            Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @e(id = 1)
        @SerializedName("page_info")
        public Pagination pageInfo;
        @e(Dl = e.a_2.REPEATED, id = 2)
        @SerializedName("book_list")
        public List<PicBookStruct> bookList;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false,
                    8020, new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this,
                        changeQuickRedirect, false, 8020,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV1PicBookFreeListStruct)) {
                return super.equals(obj);
            }

            StudentV1PicBookFreeListStruct that = (StudentV1PicBookFreeListStruct) obj;
            // List.equals compares elements in order through PicBookStruct.equals, so the same
            // books in a different order make two structs unequal.
            return ((this.pageInfo == null) ? (that.pageInfo == null)
                    : this.pageInfo.equals(that.pageInfo))
                    && ((this.bookList == null) ? (that.bookList == null)
                    : this.bookList.equals(that.bookList));
        }

        @Override
        public int hashCode() {
            int code = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false,
                    8021, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this,
                        changeQuickRedirect, false, 8021,
                        new Class[0], Integer.TYPE)).intValue();
            }
            // Both fields null gives 0. An empty bookList adds List.hashCode of an empty list,
            // which is 1, so a null pageInfo with an empty list gives 1.
            code = code * 31 + ((null == this.pageInfo) ? 0 : this.pageInfo.hashCode());
            code = code * 31 + ((null == this.bookList) ? 0 : this.bookList.hashCode());
            return code;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false,
                    8022, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
                        8022, new Class[0], Object.class);
            }
            // The clone shares the same bookList instance, so adding a book through either copy
            // changes both.
            return super.clone();
        }
    }

    /**
     * Every field is a primitive int, so an unset field holds 0 and equality never meets null.
     */
    public static final class StudentV1PicBookFreeListBrowRequest implements
            Serializable,
            Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @e(id = 1)
        @SerializedName("level_type")
        public int levelType;
        @e(id = 2)
        @SerializedName("level_no")
        public int levelNo;
        @e(id = 3)
        @SerializedName("page_no")
        public int pageNo;
        @e(id = 4)
        @SerializedName("page_count")
        public int pageCount;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false,
                    8015, new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this,
                        changeQuickRedirect, false, 8015,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV1PicBookFreeListBrowRequest)) {
                return super.equals(obj);
            }

            StudentV1PicBookFreeListBrowRequest that = (StudentV1PicBookFreeListBrowRequest) obj;
            // Equal only when all four ints match.
            return (that.levelType == this.levelType)
                    && (that.levelNo == this.levelNo)
                    && (that.pageNo == this.pageNo)
                    && (that.pageCount == this.pageCount);
        }

        @Override
        public int hashCode() {
            // Unlike the other hashCode methods in this file, no PatchProxy check runs first. For
            // levelType 1, levelNo 2, pageNo 3 and pageCount 4, ((1*31+2)*31+3)*31+4 gives 31810.
            int code = 0;
            code = code * 31 + levelType;
            code = code * 31 + levelNo;
            code = code * 31 + pageNo;
            code = code * 31 + pageCount;
            return code;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false,
                    8016, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
                        8016, new Class[0], Object.class);
            }
            // The fields are all primitives, so this shallow copy is fully independent of the
            // original.
            return super.clone();
        }
    }
}
