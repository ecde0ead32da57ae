/*
 * Defines a request with no fields and a response holding an error number and error text. Both
 * compare by value and clone shallowly through Object.clone. Their equals and clone, and the
 * response's hashCode, first let PatchProxy supply the result when a replacement is registered
 * through the class's static changeQuickRedirect. The request's hashCode returns 0 directly.
 */
package com.bytedance.ex.student_tools_v1_active_report.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentToolsV1ActiveReport {
    /**
     * No fields, so any two instances are equal and all of them share hash 0.
     */
    public static final class StudentV1ActiveReportRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @Override
        public boolean equals(Object o) {
            // When PatchProxy.isSupport finds a registered replacement via changeQuickRedirect,
            // PatchProxy.accessDispatch provides the result and the code below is skipped.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8509, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8509, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentV1ActiveReportRequest)) {
                    // The superclass is Object, whose equals is true only for the same instance,
                    // so with identity already ruled out this returns false.
                    return super.equals(o);
                }
                return true;
            }
        }

        /**
         * A constant with no patch check, consistent with equals treating every instance as equal.
         */
        public int hashCode() {
            return 0;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8510, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8510, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    public static final class StudentV1ActiveReportResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        /**
         * Gson maps errNo to the JSON key err_no, and errTips to err_tips.
         */
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8511, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8511, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentV1ActiveReportResponse)) {
                    return super.equals(o);
                }
                StudentV1ActiveReportResponse other = (StudentV1ActiveReportResponse) o;
                // errNo must match first; then a null errTips matches only null, and otherwise
                // String.equals compares contents.
                if (this.errNo != other.errNo) {
                    return false;
                }
                if (this.errTips == null ? other.errTips != null : !this.errTips.equals(other.errTips)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8512, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8512, new Class[0], Integer.TYPE)).intValue();
            }
            // Example: errNo 1 with errTips null gives 1 * 31 + 0 = 31. The errTips hash is added
            // without a further multiply.
            int hashCode = (0 + this.errNo) * 31;
            int hashCode2 = hashCode + (this.errTips != null ? this.errTips.hashCode() : 0) ;
            return hashCode2;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8513, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8513, new Class[0], Object.class);
            }
            // Object.clone copies errNo and the errTips reference; Strings are immutable, so the
            // shared reference cannot be changed through either copy.
            return super.clone();
        }
    }
}
