/*
 * Holds a paged catalogue query, the catalogue result with its item list and two texts, and a
 * response that wraps that result with an error number, tip text and timestamp. Most fields map to
 * snake_case JSON keys through Gson names. Each class compares and hashes the same fields in
 * declaration order, multiplying by 31 between them, and clones shallowly. Most methods first
 * offer the call to the Robust PatchProxy through the class's static changeQuickRedirect and
 * return the dispatched value when it is supported.
 */
package com.bytedance.ex.student_picbook_v3_catalogue.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentPicbookV3Catalogue {

    
    /**
     * Query record of four ints; equals and hashCode both cover levelType, levelNo, pageNo and
     * pageCount, so a field added here must go into both.
     */
    public static final class StudentPicbookV3CatalogueRequest implements Serializable, Cloneable {

        /**
         * Static and shared by all instances; while it is null the PatchProxy checks fall through
         * to the written bodies.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @SerializedName("level_type")
        public int levelType;

        @com.bytedance.rpc.annotation.e(id = 2)
        @SerializedName("level_no")
        public int levelNo;

        @com.bytedance.rpc.annotation.e(id = 3)
        @SerializedName("page_no")
        public int pageNo;

        @com.bytedance.rpc.annotation.e(id = 4)
        @SerializedName("page_count")
        public int pageCount;

        public boolean equals(Object obj) {
            // The arguments given to isSupport are repeated to accessDispatch, so a change to one
            // call must be mirrored in the other.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8094, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8094, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPicbookV3CatalogueRequest)) {
                    // A null or foreign object reaches Object.equals, which returns false since
                    // identity was already ruled out.
                    return super.equals(obj);
                }
                StudentPicbookV3CatalogueRequest request = (StudentPicbookV3CatalogueRequest) obj;
                if (this.levelType != request.levelType) {
                    return false;
                }
                if (this.levelNo != request.levelNo) {
                    return false;
                }
                if (this.pageNo != request.pageNo) {
                    return false;
                }
                if (this.pageCount != request.pageCount) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            // For levelType 1, levelNo 2, pageNo 3 and pageCount 20 this is 31*(31*(31*1+2)+3)+20
            // = 31826; large values overflow and wrap, which only alters the hash.
            return (31 * (31 * (31 * (this.levelType + 0) + this.levelNo) + this.pageNo) + this.pageCount);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8095, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8095, new Class[0], Object.class);
            }
            // A field-by-field copy; all four fields are ints, so the clone is fully independent.
            return super.clone();
        }
    }

    
    /**
     * Result record; equals and hashCode cover totalCount, the item list and both texts.
     */
    public static final class StudentPicbookV3CatalogueData implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @SerializedName("total_count")
        public int totalCount;

        /**
         * May be null; equals and hashCode treat a null list apart from an empty one, since an
         * empty list hashes to 1 and compares unequal to null.
         */
        @com.bytedance.rpc.annotation.e(Dl = e.a_2.REPEATED, id = 2)
        @SerializedName("catalogue_item_list")
        public List<Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem> catalogueItemList;

        @com.bytedance.rpc.annotation.e(id = 3)
        @SerializedName("motivation_text")
        public String motivationText;

        @com.bytedance.rpc.annotation.e(id = 4)
        @SerializedName("unpaid_user_hint")
        public String unpaidUserHint;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8091, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8091, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPicbookV3CatalogueData)) {
                    return super.equals(obj);
                }
                StudentPicbookV3CatalogueData data = (StudentPicbookV3CatalogueData) obj;
                if (this.totalCount != data.totalCount) {
                    return false;
                }
                // List.equals compares elements pairwise in order, so it depends on the item
                // type's equals; the same items in another order are unequal.
                if (this.catalogueItemList == null ? data.catalogueItemList != null : !this.catalogueItemList.equals(data.catalogueItemList)) {
                    return false;
                }
                if (this.motivationText == null ? data.motivationText != null : !this.motivationText.equals(data.motivationText)) {
                    return false;
                }
                if (this.unpaidUserHint == null ? data.unpaidUserHint != null : !this.unpaidUserHint.equals(data.unpaidUserHint)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8092, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8092, new Class[0], Integer.TYPE)).intValue();
            }
            // A null list or text adds 0; for totalCount 2 and all three references null the
            // result is 2*31*31*31 = 59582.
            return (((((((this.totalCount + 0) * 31) + (this.catalogueItemList != null ? this.catalogueItemList.hashCode() : 0)) * 31) + (this.motivationText != null ? this.motivationText.hashCode() : 0)) * 31) + (this.unpaidUserHint != null ? this.unpaidUserHint.hashCode() : 0));
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8093, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8093, new Class[0], Object.class);
            }
            // Shallow: the clone shares the same list object, so adding or removing items through
            // one copy shows in the other.
            return super.clone();
        }
    }

    
    /**
     * Response record wrapping an error number, tip text, a long ts and the nested catalogue
     * result, which may be null.
     */
    public static final class StudentPicbookV3CatalogueResponse implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        @com.bytedance.rpc.annotation.e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        /**
         * ts and data have no Gson names, so their JSON keys are the field names.
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        public long ts;

        @com.bytedance.rpc.annotation.e(id = 4)
        public StudentPicbookV3CatalogueData data;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8096, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8096, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPicbookV3CatalogueResponse)) {
                    return super.equals(obj);
                }
                StudentPicbookV3CatalogueResponse response = (StudentPicbookV3CatalogueResponse) obj;
                if (this.errNo != response.errNo) {
                    return false;
                }
                if (this.errTips == null ? response.errTips != null : !this.errTips.equals(response.errTips)) {
                    return false;
                }
                if (this.ts != response.ts) {
                    return false;
                }
                // Descends into the nested result's equals, which in turn compares the item lists;
                // two null data fields match.
                if (this.data == null ? response.data != null : !this.data.equals(response.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8097, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8097, new Class[0], Integer.TYPE)).intValue();
            }
            // ts is folded by XOR of its high and low 32 bits; with errNo 0, null errTips, ts 1
            // and null data the result is ((0*31+0)*31+1)*31+0 = 31.
            return (((((((this.errNo + 0) * 31) + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31) + ((int) (this.ts ^ (this.ts >>> 32)))) * 31) + (this.data != null ? this.data.hashCode() : 0));
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8098, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8098, new Class[0], Object.class);
            }
            // Shallow: the clone shares the data object and, through it, the same item list.
            return super.clone();
        }
    }
}
