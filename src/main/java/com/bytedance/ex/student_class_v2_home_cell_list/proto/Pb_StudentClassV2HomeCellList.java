/*
 * Holds the data for one request and response exchange that fetches a list of home cells. The
 * response carries an error code, error text, a ts value and a payload. The payload holds an
 * ordered list of cells plus a show index and text, and each cell pairs a class cell with a class
 * summary from the shared common types. Every type has public mutable fields, value-based equals
 * and hashCode over the same fields, and a shallow clone. Every equals and clone, and most
 * hashCode methods, first ask Robust's PatchProxy whether a patch is registered on the static
 * changeQuickRedirect; if one is, the patch's result is returned instead of running the body.
 */
package com.bytedance.ex.student_class_v2_home_cell_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV2HomeCellList {

    /**
     * The request has no fields, so any two instances compare equal and every instance hashes to
     * 0.
     */
    public static final class StudentV2HomeCellListRequest implements Serializable, Cloneable {
        /**
         * Starts null as a static reference. PatchProxy reads it on each guarded call to decide
         * whether a patch takes over.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at 0, so Java serialization uses this value rather than one computed from the
         * class shape, and adding fields does not change it.
         */
        private static final long serialVersionUID = 0L;

        @Override
        public boolean equals(Object obj) {
            // When a patch handles this method, its boxed Boolean is unboxed and returned, and the
            // comparison below never runs.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7542, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7542, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            // For any other type, including null, this defers to Object.equals. That compares
            // identity, so it returns false here because the identity case has already returned.
            if (!(obj instanceof StudentV2HomeCellListRequest)) {
                return super.equals(obj);
            }
            StudentV2HomeCellListRequest that = (StudentV2HomeCellListRequest) obj;
            // There are no fields to compare, so every other instance of this class is equal. This
            // matches hashCode always returning 0.
            return true;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7543, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7543, new Class[0], Object.class);
            }
            // Object.clone gives a field-by-field shallow copy and does not throw here, because
            // the class implements Cloneable.
            return super.clone();
        }

        @Override
        public int hashCode() {
            // There is no PatchProxy check in this method, and the hash is the constant 0 for
            // every instance.
            int result = 0;
            return result;
        }
    }


    /**
     * Response envelope: errNo and errTips report the outcome, and data holds the payload, which
     * may be null.
     */
    public static final class StudentV2HomeCellListResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @SerializedName("err_no")
        @e(id = 1)
        public int errNo;
        @SerializedName("err_tips")
        @e(id = 2)
        public String errTips;
        @e(id = 3)
        public long ts;
        @e(id = 4)
        public StudentV2HomeCellListStruct data;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7544, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7544, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV2HomeCellListResponse)) {
                return super.equals(obj);
            }
            StudentV2HomeCellListResponse that = (StudentV2HomeCellListResponse) obj;
            // Fields are compared in the same set that hashCode mixes, which keeps equal objects
            // at equal hashes. A new field must be added to both methods.
            if (errNo != that.errNo) {
                return false;
            }
            // The check is null-safe: two null errTips count as equal, while a null and a non-null
            // do not.
            if (errTips != null ? !errTips.equals(that.errTips) : that.errTips != null) {
                return false;
            }
            if (ts != that.ts) {
                return false;
            }
            // Delegates to the payload's own equals, so the nested list and cells are compared by
            // value down the tree.
            if (data != null ? !data.equals(that.data) : that.data != null) {
                return false;
            }
            return true;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7546, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7546, new Class[0], Object.class);
            }
            // This is a shallow copy: the clone shares the same data object, so changing its list
            // through one response changes it for both.
            return super.clone();
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7545, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7545, new Class[0], Integer.TYPE);
            }
            int result = 0;
            // Each step multiplies the running value by 31 and adds the next field's hash, so
            // field order matters. For errNo 5, errTips null, ts 0 and data null, the result goes
            // 5, then 155, then 4805, then 148955.
            result = 31 * result + errNo;
            result = 31 * result + (errTips != null ? errTips.hashCode() : 0);
            // Because >>> binds tighter than ^, the high 32 bits are xored into the low 32 before
            // the int cast. For ts 0x100000002 this gives 0x100000003, which casts to 3.
            result = 31 * result + (int) (ts ^ ts >>> 32);
            result = 31 * result + (data != null ? data.hashCode() : 0);
            return result;
        }
    }


    /**
     * Payload of the response: the ordered cell list plus showIndex and showText. showIndex is a
     * plain int with no bound tied to the list's size.
     */
    public static final class StudentV2HomeCellListStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(id = 1, Dl = e.a_2.REPEATED)
        @SerializedName("list_data")
        public List<StudentV2HomeCellStruct> listData;
        @e(id = 2)
        @SerializedName("show_index")
        public int showIndex;
        @e(id = 3)
        @SerializedName("show_text")
        public String showText;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7547, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7547, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV2HomeCellListStruct)) {
                return super.equals(obj);
            }
            StudentV2HomeCellListStruct that = (StudentV2HomeCellListStruct) obj;
            // List.equals compares element by element in order, so the same cells in a different
            // order are not equal. A null list also differs from an empty one.
            if (listData != null ? !listData.equals(that.listData) : that.listData != null) {
                return false;
            }
            if (showIndex != that.showIndex) {
                return false;
            }
            if (showText != null ? !showText.equals(that.showText) : that.showText != null) {
                return false;
            }
            return true;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7549, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7549, new Class[0], Object.class);
            }
            // The copy is shallow, so the clone shares the same List object and adding or removing
            // cells affects both.
            return super.clone();
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7548, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7548, new Class[0], Integer.TYPE);
            }
            int result = 0;
            // A null list contributes 0 while an empty List hashes to 1, which matches equals
            // treating the two as different.
            result = 31 * result + (listData != null ? listData.hashCode() : 0);
            result = 31 * result + showIndex;
            result = 31 * result + (showText != null ? showText.hashCode() : 0);
            return result;
        }
    }


    /**
     * One cell pairs a class cell with a class summary from the shared common types, and either
     * may be null.
     */
    public static final class StudentV2HomeCellStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        public Pb_StudentStudentCommon.ClassCellStruct cell;
        @e(id = 2)
        public Pb_StudentStudentCommon.ClassSummaryStruct clazz;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7550, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7550, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV2HomeCellStruct)) {
                return super.equals(obj);
            }
            StudentV2HomeCellStruct that = (StudentV2HomeCellStruct) obj;
            // Relies on the common types' own equals, and two nulls count as equal.
            if (cell != null ? !cell.equals(that.cell) : that.cell != null) {
                return false;
            }
            if (clazz != null ? !clazz.equals(that.clazz) : that.clazz != null) {
                return false;
            }
            return true;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7552, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7552, new Class[0], Object.class);
            }
            // The copy is shallow, so cell and clazz references are shared with the original.
            return super.clone();
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7551, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7551, new Class[0], Integer.TYPE);
            }
            int result = 0;
            // With cell and clazz both null the result is 0.
            result = 31 * result + (cell != null ? cell.hashCode() : 0);
            result = 31 * result + (clazz != null ? clazz.hashCode() : 0);
            return result;
        }
    }
}
