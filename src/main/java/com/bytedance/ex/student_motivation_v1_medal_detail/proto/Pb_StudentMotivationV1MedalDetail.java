/*
 * Defines the request and response data holders for a medal-detail call. The request carries five
 * int selectors. The response carries an error number, error text and a MagicMedalInfo, whose list
 * holds UserMagicMedalDetail entries that each pair two types from the common package. The classes
 * share no state and take no particular call order. Each equals walks its fields one by one and
 * recurses through data into the list and its elements, and each hashCode folds those same fields
 * with a multiplier of 31, so objects that compare equal also hash equal. When the static hook is
 * set, PatchProxy answers equals, clone and every hashCode except the request's.
 */
package com.bytedance.ex.student_motivation_v1_medal_detail.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentMotivationV1MedalDetail {

    /**
     * Top-level response: equality and hashing cover errNo, errTips and data, and no other fields.
     */
    public static final class StudentMotivationV1MedalDetailResponse implements Serializable, Cloneable {

        // Hot-patch hook; when set, PatchProxy redirects the methods below.
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * A fixed serialization id keeps Java serialization from computing one from the class
         * shape, so adding a field does not by itself change it.
         */
        private static final long serialVersionUID = 0;

        /**
         * Identity is checked first so that comparing an object with itself skips the field walk;
         * the fields are then compared in declaration order of significance: errNo, errTips, data.
         */
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7850, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7850, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentMotivationV1MedalDetailResponse)) {
                    // Object.equals is plain identity, and obj == this was already ruled out, so
                    // any non-instance, including null, makes this return false.
                    return super.equals(obj);
                }
                StudentMotivationV1MedalDetailResponse studentMotivationV1MedalDetailResponse = (StudentMotivationV1MedalDetailResponse) obj;
                if (this.errNo != studentMotivationV1MedalDetailResponse.errNo) {
                    return false;
                }
                // Null-aware comparison: two null errTips match, while a null and a non-null (even
                // an empty string) do not.
                if (this.errTips == null ? studentMotivationV1MedalDetailResponse.errTips != null : !this.errTips.equals(studentMotivationV1MedalDetailResponse.errTips)) {
                    return false;
                }
                // Recurses into MagicMedalInfo.equals, so the whole nested list must match element
                // by element.
                if (this.data == null ? studentMotivationV1MedalDetailResponse.data != null : !this.data.equals(studentMotivationV1MedalDetailResponse.data)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Folds errNo, errTips and data in that order; with errNo 2 and both references null: 2*31
         * = 62, (62+0)*31 = 1922, 1922+0 = 1922. Large values wrap silently under int overflow.
         */
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7851, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7851, new Class[0], Integer.TYPE)).intValue();
            }
            int i = this.errNo * 31;
            int i2 = 0;
            int hashCode = (i + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            if (this.data != null) {
                i2 = this.data.hashCode();
            }
            return hashCode + i2;
        }

        @com.bytedance.rpc.annotation.e(id = 3)
        public MagicMedalInfo data;

        @SerializedName("err_no")
        @com.bytedance.rpc.annotation.e(id = 1)
        public int errNo;

        @SerializedName("err_tips")
        @com.bytedance.rpc.annotation.e(id = 2)
        public String errTips;

        /**
         * Object.clone makes a shallow copy, so the clone shares errTips and the same
         * MagicMedalInfo instance, and editing data through either object is seen by both.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7852, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7852, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Wraps the list of per-user medal entries; its equality and hash rest on that single list.
     */
    public static final class MagicMedalInfo implements Serializable, Cloneable {

        // Hot-patch hook; when set, PatchProxy redirects the methods below.
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7845, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7845, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof MagicMedalInfo)) {
                    return super.equals(obj);
                }
                MagicMedalInfo info = (MagicMedalInfo) obj;
                // List.equals compares size and then elements in order, so the same entries in a
                // different order are unequal; an empty list and a null list are also unequal,
                // though both hash to 0.
                if (this.userMedalDetails == null ? info.userMedalDetails != null : !this.userMedalDetails.equals(info.userMedalDetails)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7846, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7846, new Class[0], Integer.TYPE)).intValue();
            }
            // Takes the list's hash directly, or 0 when the list is null; the leading 0 adds
            // nothing to the value.
            return 0 + (this.userMedalDetails != null ? this.userMedalDetails.hashCode() : 0);
        }

        /**
         * Repeated field: Gson fills it from a JSON array under this key, and each element becomes
         * a UserMagicMedalDetail.
         */
        @SerializedName("user_medal_details")
        @com.bytedance.rpc.annotation.e(Dl = e.a_2.REPEATED, id = 1)
        public List<UserMagicMedalDetail> userMedalDetails;

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7847, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7847, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Request of five int selectors; every field is a primitive, so equals and hashCode need no
     * null handling.
     */
    public static final class StudentMotivationV1MedalDetailRequest implements Serializable, Cloneable {

        // Hot-patch hook; when set, PatchProxy redirects the methods below.
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7848, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7848, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentMotivationV1MedalDetailRequest)) {
                    return super.equals(obj);
                }
                StudentMotivationV1MedalDetailRequest studentMotivationV1MedalDetailRequest = (StudentMotivationV1MedalDetailRequest) obj;
                // Any one of the five ints differing makes the requests unequal; the order of
                // checks does not change the result.
                if (this.group != studentMotivationV1MedalDetailRequest.group || this.levelType != studentMotivationV1MedalDetailRequest.levelType || this.levelNo != studentMotivationV1MedalDetailRequest.levelNo || this.unitNo != studentMotivationV1MedalDetailRequest.unitNo || this.courseType != studentMotivationV1MedalDetailRequest.courseType) {
                    return false;
                }
                return true;
            }
        }

        /**
         * No PatchProxy check here, so the hook cannot redirect this method. With group 1,
         * levelType 2, levelNo 3, unitNo 4 and courseType 5: 1*31+2 = 33, 33*31+3 = 1026,
         * 1026*31+4 = 31810, 31810*31+5 = 986115.
         */
        public int hashCode() {
            return ((((((((0 + this.group) * 31) + this.levelType) * 31) + this.levelNo) * 31) + this.unitNo) * 31) + this.courseType;
        }

        @SerializedName("level_no")
        @com.bytedance.rpc.annotation.e(id = 3)
        public int levelNo;

        @SerializedName("level_type")
        @com.bytedance.rpc.annotation.e(id = 2)
        public int levelType;

        @com.bytedance.rpc.annotation.e(id = 1)
        public int group;

        @SerializedName("unit_no")
        @com.bytedance.rpc.annotation.e(id = 4)
        public int unitNo;

        @SerializedName("course_type")
        @com.bytedance.rpc.annotation.e(id = 5)
        public int courseType;

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7849, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7849, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * One medal entry, pairing a MagicMedalDetail with a UserMagicMedalInfo from the common
     * package; how those two compare depends on their own equals and hashCode.
     */
    public static final class UserMagicMedalDetail implements Serializable, Cloneable {

        // Hot-patch hook; when set, PatchProxy redirects the methods below.
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7853, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7853, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof UserMagicMedalDetail)) {
                    return super.equals(obj);
                }
                UserMagicMedalDetail detail = (UserMagicMedalDetail) obj;
                // Both references must be null together or equal by their own equals; either
                // mismatch ends the comparison with false.
                if (this.magicMedalDetails == null ? detail.magicMedalDetails != null : !this.magicMedalDetails.equals(detail.magicMedalDetails)) {
                    return false;
                }
                if (this.magicMetalProcess == null ? detail.magicMetalProcess != null : !this.magicMetalProcess.equals(detail.magicMetalProcess)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7854, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7854, new Class[0], Integer.TYPE)).intValue();
            }
            int i = 0;
            // magicMedalDetails is weighted by 31 and magicMetalProcess is added unweighted, so
            // swapping the two values generally changes the hash.
            int hashCode = (0 + (this.magicMedalDetails != null ? this.magicMedalDetails.hashCode() : 0)) * 31;
            if (this.magicMetalProcess != null) {
                i = this.magicMetalProcess.hashCode();
            }
            return hashCode + i;
        }

        /**
         * Despite the plural key name, this holds a single object rather than a list.
         */
        @SerializedName("magic_medal_details")
        @com.bytedance.rpc.annotation.e(id = 1)
        public Pb_StudentStudentCommon.MagicMedalDetail magicMedalDetails;

        @SerializedName("magic_metal_process")
        @com.bytedance.rpc.annotation.e(id = 2)
        public Pb_StudentStudentCommon.UserMagicMedalInfo magicMetalProcess;

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7855, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7855, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
}
