/*
 * Holds the two message shapes for one exchange. The request carries two ints sent as level_type
 * and level_no. The response carries an error number, error text and a list of PicBookStruct
 * items. Each class gives value semantics: it compares and hashes every field and copies fields in
 * clone. All these methods except the request's hashCode first ask PatchProxy whether a patch is
 * registered, and if one is, they return its result instead of running the body.
 */
package com.bytedance.ex.student_picbook_v1_picbook_major_list_brow.proto;

import com.bytedance.ex.common.proto.PicBookStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentPicbookV1PicbookMajorListBrow {

    public static final class StudentV1PicBookMajorListRequest implements Serializable, Cloneable {

        /**
         * Null until assigned from outside. Every PatchProxy check in this class passes it in to
         * decide whether a method call goes to a patch.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Kept at zero; changing it makes instances serialized under the old value fail to
         * deserialize.
         */
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName(value = "level_type")
        public int levelType;

        @e(id = 2)
        @SerializedName(value = "level_no")
        public int levelNo;

        @Override
        public boolean equals(Object obj) {
            // When PatchProxy reports a patch for this method, the patch decides equality and the
            // field comparison below is skipped.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8033, new Class[]{Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8033, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }
            // A null argument or another type lands here, and Object.equals is then an identity
            // test already known to fail, so the result is false.
            if (!(obj instanceof StudentV1PicBookMajorListRequest)) {
                return super.equals(obj);
            }
            StudentV1PicBookMajorListRequest that = (StudentV1PicBookMajorListRequest) obj;

            if ((this.levelType != that.levelType)) {
                return false;
            }

            if ((this.levelNo != that.levelNo)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Folds the two ints in order with factor 31, so levelType 2 and levelNo 3 give
            // (0*31+2)*31+3 = 65, while swapping them gives (0*31+3)*31+2 = 95; large values
            // overflow int and wrap silently.
            int result = 0;

            result = result * 31 + this.levelType;

            result = result * 31 + this.levelNo;

            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8034, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8034, new Class[0], Object.class);
            }
            // Object.clone copies both ints, which fully duplicates this request since it holds no
            // references.
            StudentV1PicBookMajorListRequest clone = (StudentV1PicBookMajorListRequest) super.clone();

            return clone;
        }
    }

    public static final class StudentV1PicBookMajorListResponse implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName(value = "err_no")
        public int errNo;

        @e(id = 2)
        @SerializedName(value = "err_tips")
        public String errTips;

        /**
         * Has no SerializedName, so Gson uses the key data; equals and hashCode rely on List
         * semantics, where element order counts.
         */
        @e(id = 3, Dl = e.a_2.REPEATED)
        public List<PicBookStruct> data;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8035, new Class[]{Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8035, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV1PicBookMajorListResponse)) {
                return super.equals(obj);
            }
            StudentV1PicBookMajorListResponse that = (StudentV1PicBookMajorListResponse) obj;

            if ((this.errNo != that.errNo)) {
                return false;
            }

            if ((this.errTips == null ? that.errTips != null : !this.errTips.equals(that.errTips))) {
                return false;
            }

            if ((this.data == null ? that.data != null : !this.data.equals(that.data))) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8036, new Class[0], int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8036, new Class[0], int.class);
            }
            int result = 0;

            result = result * 31 + this.errNo;

            result = result * 31 + (this.errTips == null ? 0 : this.errTips.hashCode());

            result = result * 31 + (this.data == null ? 0 : this.data.hashCode());

            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8037, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8037, new Class[0], Object.class);
            }
            // The copy is shallow: the clone shares the same data list, so adding to one
            // response's list shows in the other.
            StudentV1PicBookMajorListResponse clone = (StudentV1PicBookMajorListResponse) super.clone();

            return clone;
        }
    }
}
