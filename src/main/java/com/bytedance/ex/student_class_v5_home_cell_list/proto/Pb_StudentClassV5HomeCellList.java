/*
 * Holds the request and response shapes for a student home cell list call as Serializable,
 * Cloneable value classes. StudentV5HomeCellListRequest carries one int.
 * StudentV5HomeCellListResponse wraps an error number, error tips, a timestamp and a
 * StudentV5HomeCellListStruct, which in turn holds a list of StudentV5HomeCellStruct entries built
 * from Pb_StudentStudentCommon types. Gson reads and writes fields under their @SerializedName
 * keys, or under the field name where none is given. Before running its own logic, a method
 * guarded by PatchProxy returns an installed replacement's result instead; the per-class static
 * changeQuickRedirect is shared by every instance. equals and hashCode walk the same fields in the
 * same order, so equal objects hash alike.
 */
package com.bytedance.ex.student_class_v5_home_cell_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Acts only as a namespace for the four nested message classes and has no members of its own.
 */
public final class Pb_StudentClassV5HomeCellList {

    /**
     * <pre>
     *----接口定义----
     * </pre>
     */
    public static final class StudentV5HomeCellListResponse implements Serializable, Cloneable {

        /*===================================方法 begin======================================*/

        @Override
        public boolean equals(Object obj) {
            // When PatchProxy reports a replacement for this method under the static
            // changeQuickRedirect, its Boolean is unboxed and returned and none of the field
            // checks below run; the same guard pattern opens the other guarded methods in these
            // classes.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7622, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7622, new Class[]{Object.class}, Boolean.TYPE);
            }
            // Same-reference shortcut, so x.equals(x) is true without comparing any fields.
            if (obj == this) {
                return true;
            }
            // Only another StudentV5HomeCellListResponse is compared field by field; the class is
            // final, so no subclass can make this check one-sided.
            if (obj instanceof StudentV5HomeCellListResponse) {
                StudentV5HomeCellListResponse student_v5_home_cell_listStudentV5HomeCellListResponse = (StudentV5HomeCellListResponse) obj;
                // Primitive fields compare with !=, and object fields use a null-safe equals: two
                // nulls match, while null against non-null does not.
                if (this.errNo != student_v5_home_cell_listStudentV5HomeCellListResponse.errNo) {
                    return false;
                }
                if (this.errTips == null ? student_v5_home_cell_listStudentV5HomeCellListResponse.errTips != null : !this.errTips.equals(student_v5_home_cell_listStudentV5HomeCellListResponse.errTips)) {
                    return false;
                }
                if (this.ts != student_v5_home_cell_listStudentV5HomeCellListResponse.ts) {
                    return false;
                }
                // data compares through StudentV5HomeCellListStruct.equals, so the check recurses
                // into that struct's cell list and text fields.
                if (this.data == null ? student_v5_home_cell_listStudentV5HomeCellListResponse.data != null : !this.data.equals(student_v5_home_cell_listStudentV5HomeCellListResponse.data)) {
                    return false;
                }
                return true;
            }
            // Reached only for null or a different type; Object.equals is identity, which the
            // first check already ruled out, so this yields false.
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7623, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7623, new Class[0], Integer.TYPE);
            }
            // Folds the same four fields equals compares, in the same order, multiplying by 31
            // with silent int wraparound; a null contributes 0. For example, errNo 2 with
            // everything else zero or null goes 0, 2, 62, 1922, 59582.
            int hash = 0;
            hash = hash * 31 + this.errNo;
            hash = hash * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            // Squeezes the 64-bit ts into 32 bits by XOR of its high and low halves, as
            // Long.hashCode does; ts = 1L<<32 gives 0x100000001, whose low 32 bits are 1.
            hash = hash * 31 + (int) (this.ts ^ (this.ts >>> 32));
            hash = hash * 31 + (this.data != null ? this.data.hashCode() : 0);

            return hash;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7624, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7624, new Class[0], Object.class);
            }
            // Object.clone copies fields shallowly, so the clone shares the same errTips string
            // and the same data object, and changes made through clone.data show in the original.
            return super.clone();
        }

        /*===================================方法 end======================================*/


        /*===================================序列号 begin==================================*/

        private static final long serialVersionUID = 0L;

        /*===================================序列号 end====================================*/

        public static ChangeQuickRedirect changeQuickRedirect;

        /*===================================字段 begin====================================*/
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        /**
         * May be null; equals treats two nulls as equal and hashCode counts null as 0.
         */
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        @e(id = 3)

        public long ts;

        /**
         * Like ts, keyed by its field name for Gson; it may be null, which equals and hashCode
         * both handle.
         */
        @e(id = 4)

        public StudentV5HomeCellListStruct data;

        /*===================================字段 end======================================*/
    }

    /**
     * Payload of the response, holding the cells to list plus an index and text for display.
     * Equality and hashing cover all four fields, and lists are compared element by element in
     * order.
     */
    public static final class StudentV5HomeCellListStruct implements Serializable, Cloneable {

        /*===================================方法 begin======================================*/

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7625, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7625, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            if (obj instanceof StudentV5HomeCellListStruct) {
                StudentV5HomeCellListStruct student_v5_home_cell_listStudentV5HomeCellListStruct = (StudentV5HomeCellListStruct) obj;
                // Uses List.equals, so the same cells in a different order make the structs
                // unequal, and an empty list does not equal null.
                if (this.listData == null ? student_v5_home_cell_listStudentV5HomeCellListStruct.listData != null : !this.listData.equals(student_v5_home_cell_listStudentV5HomeCellListStruct.listData)) {
                    return false;
                }
                if (this.showIndex != student_v5_home_cell_listStudentV5HomeCellListStruct.showIndex) {
                    return false;
                }
                if (this.showText == null ? student_v5_home_cell_listStudentV5HomeCellListStruct.showText != null : !this.showText.equals(student_v5_home_cell_listStudentV5HomeCellListStruct.showText)) {
                    return false;
                }
                if (this.displayText == null ? student_v5_home_cell_listStudentV5HomeCellListStruct.displayText != null : !this.displayText.equals(student_v5_home_cell_listStudentV5HomeCellListStruct.displayText)) {
                    return false;
                }
                return true;
            }
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7626, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7626, new Class[0], Integer.TYPE);
            }
            // Folds the fields in equals' order. An empty listData contributes 1, the
            // List.hashCode of no elements, while null contributes 0; this matches equals, which
            // also tells the two apart.
            int hash = 0;
            hash = hash * 31 + (this.listData != null ? this.listData.hashCode() : 0);
            hash = hash * 31 + this.showIndex;
            hash = hash * 31 + (this.showText != null ? this.showText.hashCode() : 0);
            hash = hash * 31 + (this.displayText != null ? this.displayText.hashCode() : 0);

            return hash;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7627, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7627, new Class[0], Object.class);
            }
            // Shallow copy: the clone shares the listData and displayText lists, so adding an
            // entry to one list is seen through both objects.
            return super.clone();
        }

        /*===================================方法 end======================================*/


        /*===================================序列号 begin==================================*/

        private static final long serialVersionUID = 0L;

        /*===================================序列号 end====================================*/

        public static ChangeQuickRedirect changeQuickRedirect;

        /*===================================字段 begin====================================*/
        @e(Dl = e.a_2.REPEATED, id = 1)
        @SerializedName("list_data")
        public List<StudentV5HomeCellStruct> listData;

        /**
         * A primitive int, so it is never null and is 0 in a fresh instance until it is set.
         */
        @e(id = 2)
        @SerializedName("show_index")
        public int showIndex;

        /**
         * May be null; compared with String.equals when present.
         */
        @e(id = 3)
        @SerializedName("show_text")
        public String showText;

        /**
         * <pre>
         * 展示的输出信息
         * </pre>
         */
        @e(Dl = e.a_2.REPEATED, id = 4)
        @SerializedName("display_text")
        public List<String> displayText;

        /*===================================字段 end======================================*/
    }

    /**
     * Request body with a single int. equals and hashCode depend only on evalEdition, so two
     * requests with the same value match as map or set keys.
     */
    public static final class StudentV5HomeCellListRequest implements Serializable, Cloneable {

        /*===================================方法 begin======================================*/

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7620, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7620, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            if (obj instanceof StudentV5HomeCellListRequest) {
                StudentV5HomeCellListRequest student_v5_home_cell_listStudentV5HomeCellListRequest = (StudentV5HomeCellListRequest) obj;
                if (this.evalEdition != student_v5_home_cell_listStudentV5HomeCellListRequest.evalEdition) {
                    return false;
                }
                return true;
            }
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            // With one field the fold reduces to evalEdition itself: 0 * 31 + evalEdition, so
            // evalEdition 5 hashes to 5.
            int hash = 0;
            hash = hash * 31 + this.evalEdition;

            return hash;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7621, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7621, new Class[0], Object.class);
            }
            // Only a primitive field exists, so this shallow copy shares nothing with the
            // original.
            return super.clone();
        }

        /*===================================方法 end======================================*/


        /*===================================序列号 begin==================================*/

        private static final long serialVersionUID = 0L;

        /*===================================序列号 end====================================*/

        public static ChangeQuickRedirect changeQuickRedirect;

        /*===================================字段 begin====================================*/
        @e(id = 1)
        @SerializedName("eval_edition")
        public int evalEdition;

        /*===================================字段 end======================================*/
    }

    /**
     * One list entry holding four nested objects from Pb_StudentStudentCommon. equals and hashCode
     * delegate to those types' own methods, so their rules decide when two cells match.
     */
    public static final class StudentV5HomeCellStruct implements Serializable, Cloneable {

        /*===================================方法 begin======================================*/

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7628, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7628, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            if (obj instanceof StudentV5HomeCellStruct) {
                StudentV5HomeCellStruct student_v5_home_cell_listStudentV5HomeCellStruct = (StudentV5HomeCellStruct) obj;
                if (this.cell == null ? student_v5_home_cell_listStudentV5HomeCellStruct.cell != null : !this.cell.equals(student_v5_home_cell_listStudentV5HomeCellStruct.cell)) {
                    return false;
                }
                if (this.clazz == null ? student_v5_home_cell_listStudentV5HomeCellStruct.clazz != null : !this.clazz.equals(student_v5_home_cell_listStudentV5HomeCellStruct.clazz)) {
                    return false;
                }
                if (this.upgradeEvalCellDetail == null ? student_v5_home_cell_listStudentV5HomeCellStruct.upgradeEvalCellDetail != null : !this.upgradeEvalCellDetail.equals(student_v5_home_cell_listStudentV5HomeCellStruct.upgradeEvalCellDetail)) {
                    return false;
                }
                if (this.evalCellDetail == null ? student_v5_home_cell_listStudentV5HomeCellStruct.evalCellDetail != null : !this.evalCellDetail.equals(student_v5_home_cell_listStudentV5HomeCellStruct.evalCellDetail)) {
                    return false;
                }
                return true;
            }
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7629, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7629, new Class[0], Integer.TYPE);
            }
            // Each of the four references contributes its own hashCode, or 0 when null, in the
            // same order that equals checks them.
            int hash = 0;
            hash = hash * 31 + (this.cell != null ? this.cell.hashCode() : 0);
            hash = hash * 31 + (this.clazz != null ? this.clazz.hashCode() : 0);
            hash = hash * 31 + (this.upgradeEvalCellDetail != null ? this.upgradeEvalCellDetail.hashCode() : 0);
            hash = hash * 31 + (this.evalCellDetail != null ? this.evalCellDetail.hashCode() : 0);

            return hash;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7630, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7630, new Class[0], Object.class);
            }
            // Shallow copy: the clone points at the same cell, clazz and detail objects as the
            // original.
            return super.clone();
        }

        /*===================================方法 end======================================*/


        /*===================================序列号 begin==================================*/

        private static final long serialVersionUID = 0L;

        /*===================================序列号 end====================================*/

        public static ChangeQuickRedirect changeQuickRedirect;

        /*===================================字段 begin====================================*/
        @e(id = 1)

        public Pb_StudentStudentCommon.HomeCellInfo cell;

        @e(id = 2)

        public Pb_StudentStudentCommon.ClassCellInfo clazz;

        /**
         * May be null; when present it is compared and hashed through its own equals and hashCode.
         */
        @e(id = 3)
        @SerializedName("upgrade_eval_cell_detail")
        public Pb_StudentStudentCommon.UpgradeEvalCellDetail upgradeEvalCellDetail;

        /**
         * <pre>
         * 评测快照
         * </pre>
         */
        @e(id = 4)
        @SerializedName("eval_cell_detail")
        public Pb_StudentStudentCommon.EvalCellDetail evalCellDetail;

        /*===================================字段 end======================================*/
    }
}
