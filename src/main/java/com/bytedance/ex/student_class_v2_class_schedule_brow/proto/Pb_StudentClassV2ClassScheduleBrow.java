/*
 * Models the class-schedule browse call: the request carries no fields, and the response returns
 * an error code, error tips, a list of schedule cells, an index and a text for the front end. Each
 * cell holds a type code and four optional slots, one class record and three OtherClassStruct
 * entries, compared and hashed through their own equals and hashCode. Each equals and clone, and
 * the hashCode of the response and the cell, first asks Robust's PatchProxy for an installed
 * replacement and returns its result when there is one.
 */
package com.bytedance.ex.student_class_v2_class_schedule_brow.proto;

import com.bytedance.ex.common.proto.OtherClassStruct;
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV2ClassScheduleBrow {

    /**
     * With no fields, any two requests are equal and every request hashes to 0, so instances are
     * interchangeable as map keys.
     */
    public final static class StudentV2ClassScheduleBrowRequest implements
            Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7537, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7537, new Class[]{Object.class}, Boolean.TYPE));
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV2ClassScheduleBrowRequest)) {
                return super.equals(obj);
            }
            StudentV2ClassScheduleBrowRequest that = (StudentV2ClassScheduleBrowRequest) obj;
            // Reached only for another request instance; there is nothing to compare, so the
            // answer is true.
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7538, new Class[0], Object.class)) {
                return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7538, new Class[0], Object.class));
            }
            return super.clone();
        }
    }

    /**
     * The data list has no SerializedName, so Gson uses the key data; a null list adds 0 to the
     * hash while an empty list adds 1 under the List hashCode contract, and equals tells them
     * apart.
     */
    public final static class StudentV2ClassScheduleBrowResponse implements
            Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;
        /**
         * 错误码
         */
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        /**
         * 如果errno不是0，这个值才会有作用
         */
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        /**
         * 班级列表
         */
        @e(Dl = e.a_2.REPEATED, id = 3)
        public List<ClassV2Cell> data;
        /**
         * 显示哪一个：前端判断这个index
         */
        @e(id = 4)
        @SerializedName("show_index")
        public int showIndex;
        /**
         * 前端显示的文案信息
         */
        @e(id = 5)
        @SerializedName("show_text")
        public String showText;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7539, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7539, new Class[]{Object.class}, Boolean.TYPE));
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV2ClassScheduleBrowResponse)) {
                return super.equals(obj);
            }
            StudentV2ClassScheduleBrowResponse that = (StudentV2ClassScheduleBrowResponse) obj;
            if (errNo != that.errNo) return false;
            if (errTips != null ? !errTips.equals(that.errTips) : that.errTips != null)
                return false;
            // List.equals compares size and then each element in order with ClassV2Cell.equals, so
            // the same cells in a different order make the responses unequal.
            if (data != null ? !data.equals(that.data) : that.data != null) return false;
            if (showIndex != that.showIndex) return false;
            if (showText != null ? !showText.equals(that.showText) : that.showText != null)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7540, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7540, new Class[0], Integer.TYPE));
            }
            // For errNo 0, null tips, null data, showIndex 2 and null text the steps give 0, 0, 0,
            // 2 and 62.
            int result = 0;
            result = 31 * result + errNo;
            result = 31 * result + (errTips != null ? errTips.hashCode() : 0);
            result = 31 * result + (data != null ? data.hashCode() : 0);
            result = 31 * result + showIndex;
            result = 31 * result + (showText != null ? showText.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7541, new Class[0], Object.class)) {
                return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7541, new Class[0], Object.class));
            }
            // Shallow copy: the clone shares the same list and cell objects, so adding to or
            // editing the clone's data also affects the original.
            return super.clone();
        }
    }

    /**
     * One entry in the schedule list; cellType is an int code that nothing here interprets, and
     * each of the four object slots may be null, which equals and hashCode handle.
     */
    public final static class ClassV2Cell implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;
        /**
         * cell的类型
         */
        @e(id = 1)
        @SerializedName("cell_type")
        public int cellType;
        /**
         * 班级
         */
        @e(id = 2)
        public Pb_StudentStudentCommon.OldClassInfoStruct clazz;
        /**
         * 占位课程
         */
        @e(id = 3)
        public OtherClassStruct reserve;
        /**
         * 指导课
         */
        @e(id = 4)
        public OtherClassStruct guide;
        /**
         * level_eval
         */
        @e(id = 5)
        @SerializedName("level_eval")
        public OtherClassStruct levelEval;

        @Override
        public boolean equals(Object obj) {
            // A patched equals, when installed, replaces the field comparisons below entirely.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7534, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7534, new Class[]{Object.class}, Boolean.TYPE));
            }
            if (obj == this) {
                return true;
            }
            // Other types and null fall back to Object.equals, which is identity and returns false
            // at this point.
            if (!(obj instanceof ClassV2Cell)) {
                return super.equals(obj);
            }
            ClassV2Cell that = (ClassV2Cell) obj;
            if (cellType != that.cellType) return false;
            // Each nested slot is compared null-safely through its own equals, so both-null counts
            // as a match and a null on one side only does not.
            if (clazz != null ? !clazz.equals(that.clazz) : that.clazz != null) return false;
            if (reserve != null ? !reserve.equals(that.reserve) : that.reserve != null)
                return false;
            if (guide != null ? !guide.equals(that.guide) : that.guide != null) return false;
            if (levelEval != null ? !levelEval.equals(that.levelEval) : that.levelEval != null)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7535, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7535, new Class[0], Integer.TYPE));
            }
            int result = 0;
            // For cellType 1 with all four slots null the steps give 1, 31, 961, 29791 and 923521;
            // each null slot still multiplies the running value by 31.
            result = 31 * result + cellType;
            result = 31 * result + (clazz != null ? clazz.hashCode() : 0);
            result = 31 * result + (reserve != null ? reserve.hashCode() : 0);
            result = 31 * result + (guide != null ? guide.hashCode() : 0);
            result = 31 * result + (levelEval != null ? levelEval.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7536, new Class[0], Object.class)) {
                return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7536, new Class[0], Object.class));
            }
            // Object.clone copies references, so the clone and the original share the same class
            // record and OtherClassStruct instances.
            return super.clone();
        }
    }
}
