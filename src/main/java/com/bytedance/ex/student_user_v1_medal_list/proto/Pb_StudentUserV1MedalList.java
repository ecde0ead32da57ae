/*
 * Declares the messages for a medal-list call: an empty request and a response holding an error
 * number, error text and a list of StudentMedalStruct. Fields are public and mapped by Gson
 * SerializedName keys where given and by @e ids. Equals and hashCode compare contents, so equal
 * messages hash alike, and clone is shallow. Each equals and clone, and the response's hashCode,
 * first asks the Robust PatchProxy whether a patch handles it, running its own body only when none
 * does.
 */
package com.bytedance.ex.student_user_v1_medal_list.proto;

import com.bytedance.ex.common.proto.StudentMedalStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentUserV1MedalList {
    public static final class StudentV1MedalListRequest implements Serializable, Cloneable {
        /**
         * Shared by every instance and handed to each PatchProxy call; nothing here assigns it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object other_) {
            if (PatchProxy.isSupport(new Object[]{other_}, this, changeQuickRedirect, false, 8656, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{other_}, this, changeQuickRedirect, false, 8656, new Class[]{Object.class}, Boolean.TYPE);
            } else if (other_ == this) {
                return true;
            } else {
                if (!(other_ instanceof StudentV1MedalListRequest)) {
                    // Object.equals is identity, which already failed, so other types and null end
                    // as false.
                    return super.equals(other_);
                }
                // With no fields, any two requests are equal, which matches the constant hashCode
                // below.
                return true;
            }
        }

        public int hashCode() {
            // Constant 0 keeps hashCode consistent with equals, since every request equals every
            // other.
            return 0;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8657, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8657, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    public static final class StudentV1MedalListResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        /**
         * May be null, and equals treats null as different from an empty list.
         */
        @e(Dl = e.a_2.REPEATED, id = 3)
        public List<StudentMedalStruct> data;

        public boolean equals(Object other_) {
            if (PatchProxy.isSupport(new Object[]{other_}, this, changeQuickRedirect, false, 8658, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{other_}, this, changeQuickRedirect, false, 8658, new Class[]{Object.class}, Boolean.TYPE);
            } else if (other_ == this) {
                return true;
            } else {
                if (!(other_ instanceof StudentV1MedalListResponse)) {
                    return super.equals(other_);
                }
                StudentV1MedalListResponse other = (StudentV1MedalListResponse) other_;
                if (this.errNo != other.errNo) {
                    return false;
                }
                // Null-safe text check: two null tips are equal, null against non-null is not.
                if (this.errTips == null ? other.errTips != null : !this.errTips.equals(other.errTips)) {
                    return false;
                }
                // By the List contract, lists are equal only with the same elements in the same
                // order.
                if (this.data == null ? other.data != null : !this.data.equals(other.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8659, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8659, new Class[0], Integer.TYPE)).intValue();
            }
            int result = 0;
            int i = 0;
            // A null errTips or data contributes 0; the List hash depends on element order,
            // matching equals.
            int result2 = (((result * 31) + this.errNo) * 31) + (this.errTips == null ? 0 : this.errTips.hashCode());
            if (this.data != null) {
                i = this.data.hashCode();
            }
            return (result2 * 31) + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8660, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8660, new Class[0], Object.class);
            }
            // Shallow copy: the clone shares the same List, so adding to one list shows in both
            // messages.
            return super.clone();
        }
    }
}
