/*
 * Message classes for a second request/response exchange. HelpCommitRequest carries a key, a role
 * number, a question and a vendor string. HelpCommitResponse carries an error number, two tip
 * strings and a nested HelpCommitStruct with a remain count and a long lastTime. Each class is a
 * public-field holder with @e ids and Gson names, value-based equals and hashCode over all of its
 * fields, and a shallow clone. Every equals and clone, and every hashCode except
 * HelpCommitStruct's, first lets the Robust PatchProxy take the call through the static
 * changeQuickRedirect before running its own body.
 */
package com.bytedance.ex.help_commit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Only a container for the nested message classes.
 */
public final class Pb_HelpCommit {

    public static final class HelpCommitRequest implements Serializable, Cloneable {
        /**
         * Robust patch slot checked at the start of each patchable method; when no patch accepts
         * the call, the method's own body runs.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("class_key")
        public String classKey;
        @e(id = 2)
        @SerializedName("user_role")
        public int userRole;
        @e(id = 3)
        public String question;
        @e(id = 4)
        public String vendor;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5844,
                    new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5844,
                        new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Other types, null included, fall through to Object.equals, which returns false
                // here because identity was already checked.
                if (!(obj instanceof HelpCommitRequest)) {
                    return super.equals(obj);
                }
                HelpCommitRequest other = (HelpCommitRequest) obj;
                // Fields are compared in declaration order, and the first difference returns
                // false.
                if (this.classKey != null ? !this.classKey.equals(other.classKey) : other.classKey != null) {
                    return false;
                }
                if (this.userRole != other.userRole) {
                    return false;
                }
                if (this.question != null ? !this.question.equals(other.question) : other.question != null) {
                    return false;
                }
                if (this.vendor != null ? !this.vendor.equals(other.vendor) : other.vendor != null) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5845, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5845, new Class[0], Integer.TYPE)).intValue();
            }
            int hashCode = this.classKey != null ? this.classKey.hashCode() : 0;
            int hashCode2 = this.question != null ? this.question.hashCode() : 0;
            // vendor's hash is added outside the nesting, after the trailing * 31 + 0, and this
            // still matches the usual 31-fold over classKey, userRole, question and vendor; e.g.
            // all strings null and userRole 1 give ((0 * 31 + 1) * 31 + 0) * 31 + 0 + 0 = 961.
            return (this.vendor != null ? this.vendor.hashCode() : 0) + (((((((hashCode + 0) * 31) + this.userRole) * 31) + hashCode2) * 31) + 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5846, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5846, new Class[0], Object.class);
            }
            // Shallow copy through Object.clone: the copy holds the same String references as the
            // original.
            return super.clone();
        }
    }

    public static final class HelpCommitResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        @SerializedName("err_tips_en")
        public String errTipsEn;
        /**
         * Nested result object; it may be null, and equals and hashCode handle null explicitly.
         */
        @e(id = 4)
        public HelpCommitStruct data;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5847,
                    new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5847,
                        new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof HelpCommitResponse)) {
                    return super.equals(obj);
                }
                HelpCommitResponse other = (HelpCommitResponse) obj;
                if (this.errNo != other.errNo) {
                    return false;
                }
                if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
                    return false;
                }
                if (this.errTipsEn != null ? !this.errTipsEn.equals(other.errTipsEn) : other.errTipsEn != null) {
                    return false;
                }
                // Recurses into HelpCommitStruct.equals, so remain and lastTime must also match.
                if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5848, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5848, new Class[0], Integer.TYPE)).intValue();
            }
            int hashCode = this.errTips != null ? this.errTips.hashCode() : 0;
            int hashCode2 = this.errTipsEn != null ? this.errTipsEn.hashCode() : 0;
            // Follows the same field order as equals; e.g. errNo 0, both tips null, and data with
            // remain 3 and lastTime 0 give ((0 * 31 + 0) * 31 + 0) * 31 + 93 = 93.
            return ((((((this.errNo + 0) * 31) + hashCode) * 31) + hashCode2) * 31) + (this.data != null ? this.data.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5849, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5849, new Class[0], Object.class);
            }
            // The clone shares the HelpCommitStruct held in data with the original.
            return super.clone();
        }
    }

    public static final class HelpCommitStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * Primitive fields stay 0 until they are set.
         */
        @e(id = 1)
        public int remain;
        @e(id = 2)
        @SerializedName("last_time")
        public long lastTime;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5850,
                    new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5850,
                        new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof HelpCommitStruct)) {
                    return super.equals(obj);
                }
                HelpCommitStruct other = (HelpCommitStruct) obj;
                // Both primitives must match exactly, so no null checks are needed.
                return this.remain == other.remain && this.lastTime == other.lastTime;
            }
        }

        @Override
        public int hashCode() {
            // Runs directly, with no PatchProxy check. The long is folded by XOR of its high and
            // low halves, as Long.hashCode does; e.g. remain 3 and lastTime 1L << 32 give 3 * 31 +
            // (int) ((1L << 32) ^ 1) = 93 + 1 = 94.
            return ((0 + this.remain) * 31) + ((int) (this.lastTime ^ (this.lastTime >>> 32)));
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5851, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5851, new Class[0], Object.class);
            }
            // Both fields are primitives, so changing the copy never changes the original.
            return super.clone();
        }
    }
}
