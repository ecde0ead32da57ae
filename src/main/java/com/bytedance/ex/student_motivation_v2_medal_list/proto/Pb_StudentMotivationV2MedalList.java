/*
 * Defines the data holders for a medal-list call: an empty request type, a response with an error
 * number, error text and a MedalList payload, and the MedalList itself with two lists of medal
 * details. Gson reads and writes the fields under the snake_case keys given by SerializedName.
 * Each equals, clone and field-bearing hashCode first asks PatchProxy whether a replacement is
 * present for that method. If one is, it returns the dispatched result instead of running the
 * body. Response equality and hashing reach into MedalList, which relies on the list elements' own
 * equals and hashCode.
 */
package com.bytedance.ex.student_motivation_v2_medal_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentMotivationV2MedalList {
    /**
     * Payload of the response. Either list may be null, and equals treats a null list as different
     * from an empty one.
     */
    public static final class MedalList implements Serializable, Cloneable {
        /**
         * Shared by all instances and passed to every PatchProxy check in this class; nothing
         * shown here assigns it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(Dl = e.a_2.REPEATED, id = 1)
        @SerializedName("course_medal_list")
        public List<Pb_StudentStudentCommon.CourseMedalDetail> courseMedalList;
        @e(Dl = e.a_2.REPEATED, id = 2)
        @SerializedName("magic_medal_list")
        public List<Pb_StudentStudentCommon.MagicMedalDetail> magicMedalList;

        public boolean equals(Object obj) {
            // The same constant must be passed to both isSupport and accessDispatch; each method
            // in this file uses its own value.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7962, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7962, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof MedalList)) {
                    // Object.equals compares identity, and identity was already ruled out above,
                    // so null or any other type yields false here.
                    return super.equals(obj);
                }
                MedalList medalList = (MedalList) obj;
                // Two null lists count as equal, but a null list never equals a non-null one, even
                // an empty one. Non-null lists compare in order, element by element, through the
                // element types' equals.
                if (this.courseMedalList == null ? medalList.courseMedalList != null : !this.courseMedalList.equals(medalList.courseMedalList)) {
                    return false;
                }
                if (this.magicMedalList == null ? medalList.magicMedalList != null : !this.magicMedalList.equals(medalList.magicMedalList)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7963, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7963, new Class[0], Integer.TYPE)).intValue();
            }
            int magicHash = 0;
            // Combines the two list hashes as course*31 + magic, with null counting as 0; course
            // hash 2 and magic hash 5 give 2*31+5 = 67. Any field added to equals must also be
            // folded in here so that equal objects hash alike.
            int hashCode = ((this.courseMedalList != null ? this.courseMedalList.hashCode() : 0) + 0) * 31;
            if (this.magicMedalList != null) {
                magicHash = this.magicMedalList.hashCode();
            }
            return hashCode + magicHash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7964, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7964, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy, so the clone shares both list instances with the
            // original. Because the class implements Cloneable, the declared exception is not
            // thrown from this call.
            return super.clone();
        }

        public MedalList() {
        }
    }

    /**
     * Response wrapper: errNo and errTips carry the status, and data carries the MedalList
     * payload.
     */
    public static final class StudentMotivationV2MedalListResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 3)
        public MedalList data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7967, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7967, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentMotivationV2MedalListResponse)) {
                    return super.equals(obj);
                }
                StudentMotivationV2MedalListResponse studentMotivationV2MedalListResponse = (StudentMotivationV2MedalListResponse) obj;
                // errNo is compared directly; errTips and data then follow the same null-safe
                // pattern, with data delegating to MedalList.equals.
                if (this.errNo != studentMotivationV2MedalListResponse.errNo) {
                    return false;
                }
                if (this.errTips == null ? studentMotivationV2MedalListResponse.errTips != null : !this.errTips.equals(studentMotivationV2MedalListResponse.errTips)) {
                    return false;
                }
                if (this.data == null ? studentMotivationV2MedalListResponse.data != null : !this.data.equals(studentMotivationV2MedalListResponse.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7968, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7968, new Class[0], Integer.TYPE)).intValue();
            }
            // Folds errNo, errTips and data in that order with multiplier 31, nulls counting as 0;
            // errNo 1 with null errTips and data gives (1*31+0)*31+0 = 961.
            int i = (0 + this.errNo) * 31;
            int dataHash = 0;
            int hashCode = (i + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            if (this.data != null) {
                dataHash = this.data.hashCode();
            }
            return hashCode + dataHash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7969, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7969, new Class[0], Object.class);
            }
            // Shallow copy: the clone refers to the same MedalList and errTips string as the
            // original.
            return super.clone();
        }

        public StudentMotivationV2MedalListResponse() {
        }
    }

    /**
     * Has no fields, so equals accepts any instance of this type and every instance equals every
     * other.
     */
    public static final class StudentMotivationV2MedalListRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (!PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7965, new Class[]{Object.class}, Boolean.TYPE)) {
                return obj == this ? true : obj instanceof StudentMotivationV2MedalListRequest ? true : super.equals(obj);
            }
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7965, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7966, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7966, new Class[0], Object.class);
            }
            return super.clone();
        }

        /**
         * Unlike the other methods, this skips the PatchProxy check. The fixed 0 stays consistent
         * with equals, which treats all instances alike.
         */
        public int hashCode() {
            return 0;
        }

        public StudentMotivationV2MedalListRequest() {
        }
    }
}
