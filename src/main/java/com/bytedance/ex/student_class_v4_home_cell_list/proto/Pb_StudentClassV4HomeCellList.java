/*
 * Defines the serializable value types for another list call. The request is three int flags and
 * one boolean flag. The response envelope's payload struct holds a list of cell entries, an int
 * index, a single text and a list of texts, and each cell entry pairs two structs from the common
 * package, cell and clazz. All five types compare and hash over their fields in declaration order
 * and clone shallowly. Their equals and clone, and every hashCode except the request's, first let
 * PatchProxy handle the call and run their own body only when it declines.
 */
package com.bytedance.ex.student_class_v4_home_cell_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV4HomeCellList {
    /**
     * Capability request whose Gson keys come from the SerializedName annotations. Unlike the
     * three int flags, hasDeviceDetection is a boolean, so its JSON value is true or false rather
     * than a number.
     */
    public static final class StudentV4HomeCellListRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        /**
         * 支持视频下单
         */
        @SerializedName("has_video_order")
        @e(id = 1)
        public int hasVideoOrder;


        /**
         * eval 版本
         */
        @SerializedName("eval_edition")
        @e(id = 2)
        public int evalEdition;

        /**
         * 是否支持 AI 助教功能
         */
        @SerializedName("has_ai_assist")
        @e(id = 3)
        public int hasAiAssist;

        /**
         * 是否支持设备检测
         */
        @SerializedName("has_device_detection")
        @e(id = 4)
        public boolean hasDeviceDetection;


        @Override
        public boolean equals(Object o) {
            // PatchProxy is consulted first with the static changeQuickRedirect, which is shared
            // by every instance; if it reports support, its dispatched Boolean is unboxed and
            // returned.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7609, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7609, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentV4HomeCellListRequest)) {
                // Any other type, or null, lands here; since o is not this, Object.equals yields
                // false.
                return super.equals(o);
            }
            StudentV4HomeCellListRequest other = (StudentV4HomeCellListRequest) o;
            if (this.hasVideoOrder != other.hasVideoOrder) {
                return false;
            }
            if (this.evalEdition != other.evalEdition) {
                return false;
            }
            if (this.hasAiAssist != other.hasAiAssist) {
                return false;
            }
            if (this.hasDeviceDetection != other.hasDeviceDetection) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with the multiply-by-31 scheme, counting the boolean as 1 or 0
            // rather than Boolean.hashCode's 1231 or 1237; e.g. flags 1, 2, 0 and true give
            // ((1*31+2)*31+0)*31+1 = 31714.
            int footprint = 0;
            footprint = footprint * 31 + this.hasVideoOrder;
            footprint = footprint * 31 + this.evalEdition;
            footprint = footprint * 31 + this.hasAiAssist;
            footprint = footprint * 31 + (this.hasDeviceDetection ? 1 : 0);
            return footprint;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Shallow copy via Object.clone; all four fields are primitives, so the copy shares no
            // state with the original.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7610, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7610, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Reply envelope with the same layout as the minor signed list response: error number, error
     * tips, a long ts and the payload in data.
     */
    public static final class StudentV4HomeCellListResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @SerializedName("err_no")
        @e(id = 1)
        public int errNo;

        @SerializedName("err_tips")
        @e(id = 2)
        public String errTips;

        /**
         * There is no SerializedName, so Gson reads and writes this under the key "ts"; the same
         * holds for data below.
         */
        @e(id = 3)
        public long ts;

        @e(id = 4)
        public StudentV4HomeCellListStruct data;


        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7611, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7611, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentV4HomeCellListResponse)) {
                return super.equals(o);
            }
            StudentV4HomeCellListResponse other = (StudentV4HomeCellListResponse) o;
            if (this.errNo != other.errNo) {
                return false;
            }
            // errTips and data are compared with null checks: both null counts as equal, and one
            // null counts as different.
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
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7612, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7612, new Class[0], Integer.TYPE)).intValue();
            }
            int footprint = 0;
            footprint = footprint * 31 + this.errNo;
            footprint = footprint * 31 + (this.errTips == null ? 0 : this.errTips.hashCode());
            // Folds the 64-bit ts into 32 bits by XORing its halves; e.g. ts = 3 * 2^32 + 10 gives
            // 3 ^ 10 = 9.
            footprint = footprint * 31 + (int) (this.ts ^ (this.ts >>> 32));
            footprint = footprint * 31 + (this.data == null ? 0 : this.data.hashCode());
            return footprint;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7613, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7613, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Payload holding the cell entries, an int showIndex, one showText string and a displayText
     * list of strings. The two lists use the Gson keys list_data and display_text.
     */
    public static final class StudentV4HomeCellListStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @SerializedName("list_data")
        @e(Dl = e.a_2.REPEATED, id = 1)
        public List<StudentV4HomeCellStruct> listData;

        /**
         * 当前展示的下标
         */
        @SerializedName("show_index")
        @e(id = 2)
        public int showIndex;

        /**
         * 展示文案
         */
        @SerializedName("show_text")
        @e(id = 3)
        public String showText;

        /**
         * 展示文案列表
         */
        @SerializedName("display_text")
        @e(Dl = e.a_2.REPEATED, id = 4)
        public List<String> displayText;


        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7614, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7614, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentV4HomeCellListStruct)) {
                return super.equals(o);
            }
            StudentV4HomeCellListStruct other = (StudentV4HomeCellListStruct) o;
            // Fields are compared in declaration order, and the first difference returns false.
            // List comparison is ordered and element-wise, so the same cells in another order make
            // the structs unequal, and a null list differs from an empty one.
            if (this.listData == null ? other.listData != null : !this.listData.equals(other.listData)) {
                return false;
            }
            if (this.showIndex != other.showIndex) {
                return false;
            }
            if (this.showText == null ? other.showText != null : !this.showText.equals(other.showText)) {
                return false;
            }
            if (this.displayText == null ? other.displayText != null : !this.displayText.equals(other.displayText)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7615, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7615, new Class[0], Integer.TYPE)).intValue();
            }
            int footprint = 0;
            // The hash mirrors equals over all four fields. A null list or string adds 0 while an
            // empty list adds 1, so null and empty lists contribute different values, just as they
            // compare unequal.
            footprint = footprint * 31 + (this.listData == null ? 0 : this.listData.hashCode());
            footprint = footprint * 31 + this.showIndex;
            footprint = footprint * 31 + (this.showText == null ? 0 : this.showText.hashCode());
            footprint = footprint * 31 + (this.displayText == null ? 0 : this.displayText.hashCode());
            return footprint;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // super.clone copies references, so the clone shares listData, showText and
            // displayText with the original; edits to either list show in both.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7616, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7616, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * One list entry: a cell struct paired with a class summary struct from the common package,
     * either of which may be null.
     */
    public static final class StudentV4HomeCellStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        /**
         * There is no SerializedName on cell or clazz, so Gson uses the field names as keys.
         */
        @e(id = 1)
        public Pb_StudentStudentCommon.ClassCellStruct cell;

        @e(id = 2)
        public Pb_StudentStudentCommon.ClassSummaryStruct clazz;


        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7617, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7617, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentV4HomeCellStruct)) {
                return super.equals(o);
            }
            StudentV4HomeCellStruct other = (StudentV4HomeCellStruct) o;
            // After null checks this delegates to the nested structs' own equals, so entry
            // equality is only as deep as those types define it.
            if (this.cell == null ? other.cell != null : !this.cell.equals(other.cell)) {
                return false;
            }
            if (this.clazz == null ? other.clazz != null : !this.clazz.equals(other.clazz)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7618, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7618, new Class[0], Integer.TYPE)).intValue();
            }
            // For example, with both cell and clazz null the hash is 0*31+0 = 0, the same as for
            // any entry whose nested hashes are both 0.
            int footprint = 0;
            footprint = footprint * 31 + (this.cell == null ? 0 : this.cell.hashCode());
            footprint = footprint * 31 + (this.clazz == null ? 0 : this.clazz.hashCode());
            return footprint;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Shallow copy: cell and clazz refer to the same nested objects as in the original.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7619, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7619, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
}
