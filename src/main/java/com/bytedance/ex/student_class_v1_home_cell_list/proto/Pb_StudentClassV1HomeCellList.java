/*
 * Defines the messages for the student home cell list: an empty request, and a response with error
 * number, tips, ts and a StudentV1HomeCellListStruct payload. The payload holds a list of
 * StudentV1HomeCellStruct entries plus a show index and show text, and each entry pairs a
 * ClassCellStruct with a ClassSummaryStruct from Pb_StudentStudentCommon. Data nests response,
 * list struct, entry list and then the two common structs, and equals and hashCode recurse down
 * that chain through each level's methods. Each method first defers to PatchProxy when a
 * replacement is installed, except the request's hashCode, which returns 0.
 */
package com.bytedance.ex.student_class_v1_home_cell_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV1HomeCellList {

    /**
     * One list entry. Both fields have no SerializedName, so Gson uses "cell" and "clazz" as keys.
     */
    public static final class StudentV1HomeCellStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        public Pb_StudentStudentCommon.ClassCellStruct cell;
        @com.bytedance.rpc.annotation.e(id = 2)
        public Pb_StudentStudentCommon.ClassSummaryStruct clazz;

        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7352, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7352, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentV1HomeCellStruct)) {
                return super.equals(o);
            }
            StudentV1HomeCellStruct other = (StudentV1HomeCellStruct) o;
            // Null-safe on both fields, delegating to the Pb_StudentStudentCommon structs' own
            // equals.
            return (this.cell == null ? other.cell == null : this.cell.equals(other.cell)) && (this.clazz == null ? other.clazz == null : this.clazz.equals(other.clazz));
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7353, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7353, new Class[0], Integer.TYPE)).intValue();
            }
            // Combines the two nested hashes with the 31 multiplier; a null field contributes 0.
            int _hash = 0;
            _hash = _hash * 31 + (this.cell != null ? this.cell.hashCode() : 0);
            _hash = _hash * 31 + (this.clazz != null ? this.clazz.hashCode() : 0);
            return _hash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7354, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7354, new Class[0], Object.class);
            }
            // A shallow copy that shares the cell and clazz objects with the source.
            return super.clone();
        }

        public StudentV1HomeCellStruct() {}
    }

    /**
     * Payload of StudentV1HomeCellListResponse. It holds the entries plus showIndex and showText.
     */
    public static final class StudentV1HomeCellListStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * A null list and an empty list are not equal here, because the null check runs before
         * List.equals.
         */
        @com.bytedance.rpc.annotation.e(id = 1, Dl = e.a_2.REPEATED)
        @com.google.gson.annotations.SerializedName("list_data")
        public List<StudentV1HomeCellStruct> listData;
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("show_index")
        public int showIndex;
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("show_text")
        public String showText;

        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7349, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7349, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentV1HomeCellListStruct)) {
                return super.equals(o);
            }
            StudentV1HomeCellListStruct other = (StudentV1HomeCellListStruct) o;
            // List.equals compares element by element in order, so the same cells in a different
            // order make the structs unequal.
            return (this.listData == null ? other.listData == null : this.listData.equals(other.listData)) && (this.showIndex == other.showIndex) && (this.showText == null ? other.showText == null : this.showText.equals(other.showText));
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7350, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7350, new Class[0], Integer.TYPE)).intValue();
            }
            int _hash = 0;
            // List.hashCode calls each StudentV1HomeCellStruct.hashCode, so the cost grows with
            // the list length.
            _hash = _hash * 31 + (this.listData != null ? this.listData.hashCode() : 0);
            _hash = _hash * 31 + this.showIndex;
            _hash = _hash * 31 + (this.showText != null ? this.showText.hashCode() : 0);
            return _hash;
        }

        /**
         * The copy shares listData: adding to the clone's list also changes the source's list.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7351, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7351, new Class[0], Object.class);
            }
            return super.clone();
        }

        public StudentV1HomeCellListStruct() {}
    }

    /**
     * Top-level reply for the home cell list.
     */
    public static final class StudentV1HomeCellListResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("err_no")
        public int errNo;
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("err_tips")
        public String errTips;
        /**
         * Has no SerializedName, so Gson uses the key "ts".
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        public long ts;
        @com.bytedance.rpc.annotation.e(id = 4)
        public StudentV1HomeCellListStruct data;

        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7346, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7346, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentV1HomeCellListResponse)) {
                return super.equals(o);
            }
            StudentV1HomeCellListResponse other = (StudentV1HomeCellListResponse) o;
            // errNo and ts compare by value, errTips and data null-safely, and data goes through
            // StudentV1HomeCellListStruct.equals.
            return (this.errNo == other.errNo) && (this.errTips == null ? other.errTips == null : this.errTips.equals(other.errTips)) && (this.ts == other.ts) && (this.data == null ? other.data == null : this.data.equals(other.data));
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7347, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7347, new Class[0], Integer.TYPE)).intValue();
            }
            // Accumulates in a long and truncates to int on return.
            long _hash = 0;
            _hash = _hash * 31 + this.errNo;
            _hash = _hash * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            // Folds ts to 32 bits before mixing. For example, ts 2^32+7 gives (2^32+7) ^ 1 =
            // 2^32+6, which casts to 6.
            _hash = _hash * 31 + (int) (this.ts ^ this.ts >>> 32);
            _hash = _hash * 31 + (this.data != null ? this.data.hashCode() : 0);
            return (int) _hash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7348, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7348, new Class[0], Object.class);
            }
            return super.clone();
        }

        public StudentV1HomeCellListResponse() {}
    }

    /**
     * Has no fields, so it carries no data of its own.
     */
    public static final class StudentV1HomeCellListRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7344, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7344, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentV1HomeCellListRequest)) {
                return super.equals(o);
            }
            StudentV1HomeCellListRequest other = (StudentV1HomeCellListRequest) o;
            // With no fields to compare, any two instances of this type are equal.
            return true;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7345, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7345, new Class[0], Object.class);
            }
            return super.clone();
        }

        public StudentV1HomeCellListRequest() {}

        @Override
        public int hashCode() {
            // A constant 0 matches equals, which treats all instances as equal.
            return 0;
        }
    }

    public Pb_StudentClassV1HomeCellList() {}
}
