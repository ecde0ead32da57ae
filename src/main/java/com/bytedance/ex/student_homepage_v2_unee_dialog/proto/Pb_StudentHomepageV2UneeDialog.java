/*
 * Defines the same three dialog messages as the first homepage variant, with one more payload
 * field, uneeVoiceId, whose annotation id is 10. The request has no fields. The response holds an
 * error number, error text, a long ts and a data block, and its equality and hash extend into that
 * block. Every equals and clone, and every hashCode except the request's, first checks PatchProxy
 * for a patched version of the method and returns that result when one exists.
 */
package com.bytedance.ex.student_homepage_v2_unee_dialog.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentHomepageV2UneeDialog {

    /**
     * Dialog payload. Its fields are compared and hashed in annotation-id order, from
     * nextRequestTime (id 1) up to uneeVoiceId (id 10).
     */
    public static final class StudentHomepageV2UneeDialogData implements Serializable, Cloneable {
        /**
         * One static value used by every PatchProxy call below, so it applies to all instances at
         * once.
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
        @e(id = 10)
        public int uneeVoiceId;
        @e(id = 9)
        public int unitNo;
        @e(id = 6)
        public String url;

        public boolean equals(Object o) {
            // When a patch claims this method, its boxed Boolean result is returned and none of
            // the field checks below are performed.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7766, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7766, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentHomepageV2UneeDialogData)) {
                    // Null and unrelated types fall back to Object's identity test, which yields
                    // false because the same-object case was handled above.
                    return super.equals(o);
                }
                StudentHomepageV2UneeDialogData other = (StudentHomepageV2UneeDialogData) o;
                if (this.nextRequestTime != other.nextRequestTime || this.dialogType != other.dialogType || this.contentType != other.contentType || this.contentId != other.contentId) {
                    return false;
                }
                // Null-safe text comparison: two nulls match, while a null and a non-null value
                // differ. url follows the same rule.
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
                // uneeVoiceId is checked last, along with the other trailing int fields.
                if (this.showDuration != other.showDuration || this.extType != other.extType || this.unitNo != other.unitNo || this.uneeVoiceId != other.uneeVoiceId) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7767, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7767, new Class[0], Integer.TYPE)).intValue();
            }
            // Folds the fields with multiplier 31, adding uneeVoiceId last without a multiplier.
            // With every other field zero and both strings null, uneeVoiceId = 7 gives 7, while
            // unitNo = 1 alone gives 1*31 = 31. The long folds its two halves with XOR, and
            // overflow wraps silently.
            return ((((((((((((((((((0 + ((int) (this.nextRequestTime ^ (this.nextRequestTime >>> 32)))) * 31) + this.dialogType) * 31) + this.contentType) * 31) + this.contentId) * 31) + (this.text == null ? 0 : this.text.hashCode())) * 31) + (this.url == null ? 0 : this.url.hashCode())) * 31) + this.showDuration) * 31) + this.extType) * 31) + this.unitNo) * 31) + this.uneeVoiceId;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7768, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7768, new Class[0], Object.class);
            }
            // Object.clone makes a field-by-field copy that shares String references with the
            // original.
            return super.clone();
        }
    }

    /**
     * Has no fields, so every request equals every other.
     */
    public static final class StudentHomepageV2UneeDialogRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7769, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7769, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentHomepageV2UneeDialogRequest)) {
                    return super.equals(o);
                }
                StudentHomepageV2UneeDialogRequest other = (StudentHomepageV2UneeDialogRequest) o;
                // With no fields to compare, any two requests match.
                return true;
            }
        }

        public int hashCode() {
            // Returns 0 for every instance, as equals requires when all instances are equal; no
            // PatchProxy check is made here.
            return 0;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7770, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7770, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Envelope of error number, error text, long ts and data block, all four used by equals and
     * hashCode.
     */
    public static final class StudentHomepageV2UneeDialogResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 4)
        public StudentHomepageV2UneeDialogData data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public long ts;

        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7771, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7771, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentHomepageV2UneeDialogResponse)) {
                    return super.equals(o);
                }
                StudentHomepageV2UneeDialogResponse other = (StudentHomepageV2UneeDialogResponse) o;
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
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7772, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7772, new Class[0], Integer.TYPE)).intValue();
            }
            // Fold order is errNo, errTips, ts, data. For errNo = 2 with the other fields null or
            // zero: 2*31 = 62, then 62*31 = 1922, then 1922*31 = 59582.
            return (((((((0 + this.errNo) * 31) + (this.errTips == null ? 0 : this.errTips.hashCode())) * 31) + ((int) (this.ts ^ (this.ts >>> 32)))) * 31) + (this.data == null ? 0 : this.data.hashCode()));
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7773, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7773, new Class[0], Object.class);
            }
            // Shallow copy: the clone points at the same data object as the original.
            return super.clone();
        }
    }
}
