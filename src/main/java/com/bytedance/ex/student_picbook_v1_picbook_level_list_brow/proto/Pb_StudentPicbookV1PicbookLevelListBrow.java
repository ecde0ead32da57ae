/*
 * Holds the request and response for a call that lists levels. The request has no fields, so every
 * instance equals every other and all of them hash to 0. The response carries errNo, errTips and a
 * list of LevelStruct as data. Both classes hand-write equals, hashCode and a shallow clone.
 * PatchProxy may return a patched result before each equals and clone, and before the response
 * hashCode.
 */
package com.bytedance.ex.student_picbook_v1_picbook_level_list_brow.proto;

import com.bytedance.ex.common.proto.LevelStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentPicbookV1PicbookLevelListBrow {

    /**
     * Response envelope made of errNo, errTips and a list of LevelStruct.
     */
    public static final class StudentV1PicBookListBrowResponse implements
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
        @e(Dl = e.a_2.REPEATED, id = 3)
        public List<LevelStruct> data;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false,
                    8030, new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this,
                        changeQuickRedirect, false, 8030,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            // Null or other types fall to Object.equals, which returns false because obj is not
            // this.
            if (!(obj instanceof StudentV1PicBookListBrowResponse)) {
                return super.equals(obj);
            }

            StudentV1PicBookListBrowResponse that = (StudentV1PicBookListBrowResponse) obj;
            // List equality is ordered and element-wise through LevelStruct.equals, so the same
            // levels in a different order are unequal.
            return (that.errNo == this.errNo)
                    && ((this.errTips == null) ? (that.errTips == null)
                    : this.errTips.equals(that.errTips))
                    && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
        }

        @Override
        public int hashCode() {
            int code = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false,
                    8031, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this,
                        changeQuickRedirect, false, 8031,
                        new Class[0], Integer.TYPE)).intValue();
            }
            // A null list and an empty list hash differently. With errNo 1 and null errTips, a
            // null data gives 961, while an empty list adds 1 and gives 962.
            code = code * 31 + errNo;
            code = code * 31 + ((null == this.errTips) ? 0 : this.errTips.hashCode());
            code = code * 31 + ((null == this.data) ? 0 : this.data.hashCode());
            return code;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false,
                    8032, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
                        8032, new Class[0], Object.class);
            }
            // The clone shares the same data list, so edits made to the list through either copy
            // show in both.
            return super.clone();
        }
    }

    /**
     * Carries no parameters at all; the request body is empty.
     */
    public static final class StudentV1PicBookLevelListBrowRequest implements
            Serializable,
            Cloneable {

        /**
         * Hook that lets a patch replace equals or clone; hashCode does not consult it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false,
                    8028, new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this,
                        changeQuickRedirect, false, 8028,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            // Any object of another type, or null, is unequal, through Object.equals identity.
            if (!(obj instanceof StudentV1PicBookLevelListBrowRequest)) {
                return super.equals(obj);
            }

            StudentV1PicBookLevelListBrowRequest that = (StudentV1PicBookLevelListBrowRequest) obj;
            // With no fields to compare, any two instances of this type are equal.
            return true;
        }

        @Override
        public int hashCode() {
            // Always 0, which matches equals: all instances are equal, so they must share one
            // hash.
            int code = 0;
            return code;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false,
                    8029, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
                        8029, new Class[0], Object.class);
            }
            // The clone is a new empty instance that equals the original.
            return super.clone();
        }
    }
}
