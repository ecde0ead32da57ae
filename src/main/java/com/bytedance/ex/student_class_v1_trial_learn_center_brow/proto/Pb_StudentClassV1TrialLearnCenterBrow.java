/*
 * Defines the data holders for a trial learn center browse call. The request is empty. The
 * response carries an error code, an error tip and a TrialLearnCenterStruct, which in turn holds a
 * list of class entries and a TrialUnitMapInfoStruct with a medal image. The public fields hold no
 * logic of their own, and Gson reads the keys named by @SerializedName. Each type gives
 * value-based equals and hashCode over the same fields, so equal objects hash alike, plus a
 * shallow clone. Every method except the request's hashCode first asks Robust's PatchProxy whether
 * a patch is installed through changeQuickRedirect, and if one is, it returns the patched result
 * instead of running its own body.
 */
package com.bytedance.ex.student_class_v1_trial_learn_center_brow.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Serves only as a namespace for the nested message types and has no members of its own.
 */
public final class Pb_StudentClassV1TrialLearnCenterBrow {

    /**
     * Payload of the response: the trial classes plus unit map info. Either field may be null, and
     * equals and hashCode treat null as a value.
     */
    public static final class TrialLearnCenterStruct implements Serializable, Cloneable {
        /**
         * Robust hot-patch hook shared by all instances of this class. Each patchable method
         * passes it to PatchProxy before running its own body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Declared explicitly, so Java serialization uses 0 rather than a UID computed from the
         * class shape. Adding or removing fields does not change it.
         */
        private static final long serialVersionUID = 0L;
        //体验课班级
        @e(id = 1, Dl = e.a_2.REPEATED)
        public List<Pb_StudentStudentCommon.OldClassInfoStruct> classes;

        /**
         * Nested struct compared and hashed through its own equals and hashCode, so its fields
         * take part in this struct's identity too.
         */
        @e(id = 2)
        @SerializedName("unit_map_info")
        public TrialUnitMapInfoStruct unitMapInfo;


        @Override
        public boolean equals(Object o) {
            // If a patch is registered, its boolean result replaces the comparison below entirely.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7516, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7516, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof TrialLearnCenterStruct)) {
                    // Reached for null and for any other type. Since o == this was already ruled
                    // out, Object.equals returns false here.
                    return super.equals(o);
                }
                TrialLearnCenterStruct other = (TrialLearnCenterStruct) o;
                // Null-safe check: two null lists match, and null never matches a non-null list.
                // List.equals compares element by element in order, so the same classes in a
                // different order are unequal.
                if (this.classes != null ? !this.classes.equals(other.classes) : other.classes != null) {
                    return false;
                }
                if (this.unitMapInfo != null ? !this.unitMapInfo.equals(other.unitMapInfo) : other.unitMapInfo != null) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7517, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7517, new Class[0], Integer.TYPE)).intValue();
            }
            int i = 0;
            // Gives 31 * hash(classes) + hash(unitMapInfo), with 0 for a null field. With both
            // fields null the result is 0.
            int hashCode = ((this.classes != null ? this.classes.hashCode() : 0) + 0) * 31;
            if (this.unitMapInfo != null) {
                i = this.unitMapInfo.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7518, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7518, new Class[0], Object.class);
            } else {
                // Object.clone copies the field references only, so the copy shares the same
                // classes list and unitMapInfo object, and changes through one are seen by the
                // other.
                return (TrialLearnCenterStruct) super.clone();
            }
        }
    }


    /**
     * Holds the medal image for the unit map. Its only field drives both equals and hashCode.
     */
    public static final class TrialUnitMapInfoStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("medal_image_url")
        public ImageInfoStruct medalImageUrl;


        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7519, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7519, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof TrialUnitMapInfoStruct)) {
                    return super.equals(o);
                }
                TrialUnitMapInfoStruct other = (TrialUnitMapInfoStruct) o;
                // A null image equals only another null image.
                if (this.medalImageUrl != null ? !this.medalImageUrl.equals(other.medalImageUrl) : other.medalImageUrl != null) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7520, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7520, new Class[0], Integer.TYPE)).intValue();
            }
            // The 0 * 31 term adds nothing, so the result is just the image's hash, or 0 when it
            // is null.
            return (0 * 31) + (this.medalImageUrl != null ? this.medalImageUrl.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7521, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7521, new Class[0], Object.class);
            } else {
                // Shallow copy: the clone shares the same ImageInfoStruct instance.
                return (TrialUnitMapInfoStruct) super.clone();
            }
        }
    }


    /**
     * Request with no fields, so every instance carries the same content.
     */
    public static final class StudentV1TrialLearnCenterBrowRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;


        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7511, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7511, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentV1TrialLearnCenterBrowRequest)) {
                    return super.equals(o);
                }
                StudentV1TrialLearnCenterBrowRequest other = (StudentV1TrialLearnCenterBrowRequest) o;
                // With no fields to compare, any two instances are equal.
                return true;
            }
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7512, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7512, new Class[0], Object.class);
            } else {
                return (StudentV1TrialLearnCenterBrowRequest) super.clone();
            }
        }

        @Override
        public int hashCode() {
            // Has no patch check, unlike the other methods, and always returns 0. This matches
            // equals treating all instances as equal.
            return 0 + 0;
        }
    }


    /**
     * Response envelope: errNo and errTips report the outcome, and data carries the payload, which
     * may be null.
     */
    public static final class StudentV1TrialLearnCenterBrowResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * 错误码
         */
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        /**
         * 错误提示语
         */
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        /**
         * 数据
         */
        @e(id = 3)
        public TrialLearnCenterStruct data;


        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7513, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7513, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentV1TrialLearnCenterBrowResponse)) {
                    return super.equals(o);
                }
                StudentV1TrialLearnCenterBrowResponse other = (StudentV1TrialLearnCenterBrowResponse) o;
                // The cheap int field is compared first. The reference fields below use the same
                // null-safe pattern as the structs.
                if (this.errNo != other.errNo) {
                    return false;
                }
                if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
                    return false;
                }
                if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7514, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7514, new Class[0], Integer.TYPE)).intValue();
            }
            // Gives (31 * errNo + hash(errTips)) * 31 + hash(data). For example, errNo 2 with
            // errTips and data both null gives 62 * 31 = 1922.
            int i = ((this.errNo + 0) * 31) + 0;
            int hashCode = ((this.errTips != null ? this.errTips.hashCode() : 0) + i) * 31;
            return hashCode + (this.data != null ? this.data.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7515, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7515, new Class[0], Object.class);
            } else {
                // Shallow copy: errTips and data are shared with the original, and errNo is copied
                // by value.
                return (StudentV1TrialLearnCenterBrowResponse) super.clone();
            }
        }
    }


}
