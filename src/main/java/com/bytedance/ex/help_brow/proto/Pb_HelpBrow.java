/*
 * Message classes for one request/response exchange. HelpBrowRequest carries a role number and a
 * key string. HelpBrowResponse carries an error number, two tip strings and a nested
 * HelpBrowStruct holding a count and a list of question strings. Each class is a public-field
 * holder with @e ids and Gson JSON names, value-based equals and hashCode over all of its fields,
 * and a shallow clone. Every equals, hashCode and clone first asks the Robust PatchProxy whether
 * the class's static changeQuickRedirect can take the call, and runs its own body only when it
 * cannot.
 */
package com.bytedance.ex.help_brow.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Pb_HelpBrow only groups the nested message classes and has no members of its own.
 */
public final class Pb_HelpBrow {

    public static final class HelpBrowRequest implements Serializable, Cloneable {
        /**
         * Robust hot-patch slot: when it is set and PatchProxy.isSupport accepts the call, each
         * method below returns the result of accessDispatch instead of running its own body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * A fixed UID keeps Java serialization of these objects from depending on a UID computed
         * from the class shape.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Written to JSON as user_role; as a primitive it stays 0 when never set.
         */
        @e(id = 1)
        @SerializedName("user_role")
        public int userRole;
        @e(id = 2)
        @SerializedName("class_key")
        public String classKey;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5835,
                    new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5835,
                        new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // A null or foreign obj lands here, and since obj == this was already ruled out,
                // Object.equals returns false.
                if (!(obj instanceof HelpBrowRequest)) {
                    return super.equals(obj);
                }
                HelpBrowRequest other = (HelpBrowRequest) obj;
                if (this.userRole != other.userRole) {
                    return false;
                }
                // Null-safe match: two nulls are equal, but a null against a value is not.
                if (this.classKey != null ? !this.classKey.equals(other.classKey) : other.classKey != null) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5836, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5836, new Class[0], Integer.TYPE)).intValue();
            }
            // The hash uses the same two fields as equals, so equal requests hash alike; e.g.
            // userRole 2 and a null classKey give (0 + 2) * 31 + 0 = 62.
            int hashCode = this.classKey != null ? this.classKey.hashCode() : 0;
            return ((0 + this.userRole) * 31) + hashCode;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5837, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5837, new Class[0], Object.class);
            }
            // Object.clone copies the fields one by one; the class is Cloneable, so this path does
            // not throw, and the copy shares the same classKey String.
            return super.clone();
        }
    }

    public static final class HelpBrowResponse implements Serializable, Cloneable {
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
        @e(id = 4)
        public HelpBrowStruct data;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5838,
                    new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5838,
                        new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof HelpBrowResponse)) {
                    return super.equals(obj);
                }
                HelpBrowResponse other = (HelpBrowResponse) obj;
                if (this.errNo != other.errNo) {
                    return false;
                }
                if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
                    return false;
                }
                if (this.errTipsEn != null ? !this.errTipsEn.equals(other.errTipsEn) : other.errTipsEn != null) {
                    return false;
                }
                // Delegates to HelpBrowStruct.equals, so responses match only when their nested
                // counts and question lists also match.
                if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5839, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5839, new Class[0], Integer.TYPE)).intValue();
            }
            int hashCode = this.errTips != null ? this.errTips.hashCode() : 0;
            int hashCode2 = this.errTipsEn != null ? this.errTipsEn.hashCode() : 0;
            // Folds errNo, errTips, errTipsEn and data in that order with a factor of 31; e.g.
            // errNo 1 and all references null give ((1 * 31 + 0) * 31 + 0) * 31 + 0 = 29791. Int
            // overflow simply wraps.
            return ((((((this.errNo + 0) * 31) + hashCode) * 31) + hashCode2) * 31) + (this.data != null ? this.data.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5840, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5840, new Class[0], Object.class);
            }
            // Shallow copy: the clone shares the same HelpBrowStruct instance, so changing
            // clone.data.count also changes the original's.
            return super.clone();
        }
    }

    public static final class HelpBrowStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        public int count;
        /**
         * The list is stored as given and may be null; equals treats a null list and an empty list
         * as different.
         */
        @e(Dl = e.a_2.REPEATED, id = 2)
        public List<String> questions;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5841,
                    new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5841,
                        new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof HelpBrowStruct)) {
                    return super.equals(obj);
                }
                HelpBrowStruct other = (HelpBrowStruct) obj;
                if (this.count != other.count) {
                    return false;
                }
                // List.equals compares elements in order, so the same questions in a different
                // order make two structs unequal.
                if (this.questions != null ? !this.questions.equals(other.questions) : other.questions != null) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5842, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5842, new Class[0], Integer.TYPE)).intValue();
            }
            // e.g. count 3 and questions ["a"] give 3 * 31 + (31 + "a".hashCode()) = 93 + 128 =
            // 221.
            return ((0 + this.count) * 31) + (this.questions != null ? this.questions.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5843, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5843, new Class[0], Object.class);
            }
            // Shallow copy: the questions list object is shared with the original.
            return super.clone();
        }
    }
}
