/*
 * Defines the messages of a student-homepage dialog exchange: a request with no fields, a
 * response, and the data block that the response carries. Each class is a mutable holder whose
 * equals and hashCode compare field values, and the response's equals and hashCode also cover its
 * data block. Every equals and clone, and every hashCode except the request's, first asks
 * PatchProxy whether a runtime patch takes over the method; if one does, the patched result is
 * returned instead.
 */
package com.bytedance.ex.student_homepage_v1_unee_dialog.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentHomepageV1UneeDialog {

    /**
     * Dialog payload. The fields are declared in alphabetical order, but equals and hashCode visit
     * them in annotation-id order 1 through 9, starting with nextRequestTime.
     */
    public static final class StudentHomepageV1UneeDialogData implements Serializable, Cloneable {
        /**
         * Shared by all instances and passed to every PatchProxy call in this class, so its value
         * decides patching for the whole class, not for each object.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 4)
        public int contentId;
        @e(id = 3)
        public int contentType;
        @e(id = 2)
        public int dialogType;
        @e(id = 8)
        public int extType;
        @e(id = 1)
        public long nextRequestTime;
        @e(id = 7)
        public int showDuration;
        @e(id = 5)
        public String text;
        @e(id = 9)
        public int unitNo;
        @e(id = 6)
        public String url;

        public boolean equals(Object o) {
            // The same arguments go to isSupport and accessDispatch; if a patch claims this
            // method, its boxed Boolean is unboxed and returned, and the comparison below never
            // runs.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7758, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7758, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentHomepageV1UneeDialogData)) {
                    // Null and other types reach Object.equals, which tests identity; since o ==
                    // this has already failed, the result is false.
                    return super.equals(o);
                }
                StudentHomepageV1UneeDialogData other = (StudentHomepageV1UneeDialogData) o;
                if (this.nextRequestTime != other.nextRequestTime || this.dialogType != other.dialogType || this.contentType != other.contentType || this.contentId != other.contentId) {
                    return false;
                }
                // Two null texts count as equal, but a null text and a non-null one do not; url is
                // handled the same way below.
                if (this.text == null) {
                    if (other.text != null) {
                        return false;
                    }
                } else if (!this.text.equals(other.text)) {
                    return false;
                }
                if (this.url == null) {
                    if (other.url != null) {
                        return false;
                    }
                } else if (!this.url.equals(other.url)) {
                    return false;
                }
                if (this.showDuration != other.showDuration || this.extType != other.extType || this.unitNo != other.unitNo) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7759, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7759, new Class[0], Integer.TYPE)).intValue();
            }
            // Folds the fields with multiplier 31, in the same order as equals. The long is
            // reduced to an int by XORing its high and low halves, so 0x100000001 gives 1 ^ 1 = 0.
            // Null strings add 0, and int overflow wraps silently.
            return ((((((((((((((((0 + ((int) (this.nextRequestTime ^ (this.nextRequestTime >>> 32)))) * 31) + this.dialogType) * 31) + this.contentType) * 31) + this.contentId) * 31) + (this.text == null ? 0 : this.text.hashCode())) * 31) + (this.url == null ? 0 : this.url.hashCode())) * 31) + this.showDuration) * 31) + this.extType) * 31) + this.unitNo;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7760, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7760, new Class[0], Object.class);
            }
            // Object.clone copies the fields one by one, so the copy shares its String references
            // with the original.
            return super.clone();
        }
    }

    /**
     * Has no fields, so any two requests are equal and all of them hash to 0.
     */
    public static final class StudentHomepageV1UneeDialogRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7761, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7761, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentHomepageV1UneeDialogRequest)) {
                    return super.equals(o);
                }
                StudentHomepageV1UneeDialogRequest other = (StudentHomepageV1UneeDialogRequest) o;
                return true;
            }
        }

        public int hashCode() {
            // A constant 0 keeps the hash consistent with equals. Unlike the other methods, this
            // one makes no PatchProxy check.
            return 0;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7762, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7762, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Holds an error number, error text, a long ts and an optional data block; equals and hashCode
     * cover all four.
     */
    public static final class StudentHomepageV1UneeDialogResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 4)
        public StudentHomepageV1UneeDialogData data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public long ts;

        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7763, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7763, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentHomepageV1UneeDialogResponse)) {
                    return super.equals(o);
                }
                StudentHomepageV1UneeDialogResponse other = (StudentHomepageV1UneeDialogResponse) o;
                if (this.errNo != other.errNo) {
                    return false;
                }
                if (this.errTips == null) {
                    if (other.errTips != null) {
                        return false;
                    }
                } else if (!this.errTips.equals(other.errTips)) {
                    return false;
                }
                if (this.ts != other.ts) {
                    return false;
                }
                if (this.data == null) {
                    if (other.data != null) {
                        return false;
                    }
                } else if (!this.data.equals(other.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7764, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7764, new Class[0], Integer.TYPE)).intValue();
            }
            // For errNo = 1, errTips null, ts 0 and data null: 1*31 = 31, then 31*31 = 961, then
            // 961*31 = 29791. The data term comes from the data class's own hashCode, which keeps
            // this method consistent with equals.
            return (((((((0 + this.errNo) * 31) + (this.errTips == null ? 0 : this.errTips.hashCode())) * 31) + ((int) (this.ts ^ (this.ts >>> 32)))) * 31) + (this.data == null ? 0 : this.data.hashCode()));
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7765, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7765, new Class[0], Object.class);
            }
            // The copy is shallow, so it shares the same data object; changing fields through the
            // copy's data also changes what the original sees.
            return super.clone();
        }
    }
}
