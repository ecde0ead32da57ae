/*
 * Carries the request and response for a trial learning center call. The request has no fields.
 * The response carries an error code, tip text and a struct holding a list of class records plus a
 * wrapper around one medal image. Equality recurses from
 * StudentV2TrialLearnCenterBrowResponse.data into TrialLearnCenterV2Struct and then into
 * TrialUnitMapInfoV2Struct. Each nested class provides value equality, a hash built from the same
 * fields and a shallow clone, and most of these methods first defer to a Robust patch when one is
 * installed.
 */
package com.bytedance.ex.student_class_v2_trial_learn_center_brow.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV2TrialLearnCenterBrow {

    /**
     * Single-field wrapper whose equality and hash depend only on medalImageUrl, so two wrappers
     * with null images are equal and both hash to 0.
     */
    public static final class TrialUnitMapInfoV2Struct implements Serializable, Cloneable {

        /**
         * Static patch hook consulted by each PatchProxy call in this class; with no patch for a
         * method, the method's own body runs.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Set explicitly, so Java serialization checks this fixed value on read instead of one
         * computed from the class shape.
         */
        private static final long serialVersionUID = 0L;

        /**
         * 勋章图片
         */
        @e(id = 1)
        @SerializedName("medal_image_url")
        public ImageInfoStruct medalImageUrl;

        //utils
        public boolean equals(Object obj) {
            // A registered Robust patch for this method returns its own result and the body is
            // skipped; both PatchProxy calls must carry the same number.
            if (PatchProxy.isSupport(
                    new Object[]{obj},
                    this,
                    changeQuickRedirect,
                    false,
                    7579,
                    new Class[]{Object.class},
                    Boolean.TYPE
            )) {
                return (Boolean) PatchProxy.accessDispatch(
                        new Object[]{obj},
                        this,
                        changeQuickRedirect,
                        false,
                        7579,
                        new Class[]{Object.class},
                        Boolean.TYPE
                );
            }
            if (obj == this) {
                return true;
            }
            // Null or another type reaches Object.equals, which is false here because the identity
            // case returned above.
            if (!(obj instanceof TrialUnitMapInfoV2Struct)) {
                return super.equals(obj);
            }
            TrialUnitMapInfoV2Struct that = (TrialUnitMapInfoV2Struct) obj;
            // Delegates to ImageInfoStruct.equals; two null images count as equal, while one null
            // and one set do not.
            if (this.medalImageUrl == null ? that.medalImageUrl != null : !this.medalImageUrl.equals(that.medalImageUrl)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(
                    new Object[0],
                    this,
                    changeQuickRedirect,
                    false,
                    7580,
                    new Class[0],
                    Integer.TYPE
            )) {
                return (Integer) PatchProxy.accessDispatch(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        7580,
                        new Class[0],
                        Integer.TYPE
                );
            }
            // Because ret starts at 0, the result is just the image's own hash, or 0 when it is
            // null.
            int ret = 0;
            ret = ret * 31 + (medalImageUrl != null ? medalImageUrl.hashCode() : 0);
            return ret;
        }

        /**
         * Shallow: the copy points at the same ImageInfoStruct as the original.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(
                    new Object[0],
                    this,
                    changeQuickRedirect,
                    false,
                    7581,
                    new Class[0],
                    Object.class
            )) {
                return PatchProxy.accessDispatch(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        7581,
                        new Class[0],
                        Object.class
                );
            }
            return super.clone();
        }
    }

    public static final class TrialLearnCenterV2Struct implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        /**
         * 试听课信息
         */
        @e(id = 1, Dl = e.a_2.REPEATED)
        public List<Pb_StudentStudentCommon.OldClassInfoStruct> classes;

        /**
         * 勋章
         */
        @e(id = 2)
        @SerializedName("unit_map_info")
        public TrialUnitMapInfoV2Struct unitMapInfo;

        //utils
        public boolean equals(Object obj) {
            // Same patch hand-off, under this method's own number.
            if (PatchProxy.isSupport(
                    new Object[]{obj},
                    this,
                    changeQuickRedirect,
                    false,
                    7576,
                    new Class[]{Object.class},
                    Boolean.TYPE
            )) {
                return (Boolean) PatchProxy.accessDispatch(
                        new Object[]{obj},
                        this,
                        changeQuickRedirect,
                        false,
                        7576,
                        new Class[]{Object.class},
                        Boolean.TYPE
                );
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TrialLearnCenterV2Struct)) {
                return super.equals(obj);
            }
            TrialLearnCenterV2Struct that = (TrialLearnCenterV2Struct) obj;
            // List.equals compares OldClassInfoStruct elements pairwise in order, and a null list
            // never equals an empty one.
            if (this.classes == null ? that.classes != null : !this.classes.equals(that.classes)) {
                return false;
            }
            if (this.unitMapInfo == null ? that.unitMapInfo != null : !this.unitMapInfo.equals(that.unitMapInfo)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(
                    new Object[0],
                    this,
                    changeQuickRedirect,
                    false,
                    7577,
                    new Class[0],
                    Integer.TYPE
            )) {
                return (Integer) PatchProxy.accessDispatch(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        7577,
                        new Class[0],
                        Integer.TYPE
                );
            }
            // Worked example: null classes with a unitMapInfo whose image is null hashes to 0, the
            // same as a struct with both fields null, yet equals still tells the two apart.
            int ret = 0;
            ret = ret * 31 + (classes != null ? classes.hashCode() : 0);
            ret = ret * 31 + (unitMapInfo != null ? unitMapInfo.hashCode() : 0);
            return ret;
        }

        /**
         * Shallow: the copy shares the classes list and the unitMapInfo instance, so changing
         * either one shows in both.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(
                    new Object[0],
                    this,
                    changeQuickRedirect,
                    false,
                    7578,
                    new Class[0],
                    Object.class
            )) {
                return PatchProxy.accessDispatch(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        7578,
                        new Class[0],
                        Object.class
                );
            }
            return super.clone();
        }
    }

    /**
     * Has no fields, so every instance carries the same empty content.
     */
    public static final class StudentV2TrialLearnCenterBrowRequest implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        //utils
        public boolean equals(Object obj) {
            // Patch hand-off, under this method's own number.
            if (PatchProxy.isSupport(
                    new Object[]{obj},
                    this,
                    changeQuickRedirect,
                    false,
                    7571,
                    new Class[]{Object.class},
                    Boolean.TYPE
            )) {
                return (Boolean) PatchProxy.accessDispatch(
                        new Object[]{obj},
                        this,
                        changeQuickRedirect,
                        false,
                        7571,
                        new Class[]{Object.class},
                        Boolean.TYPE
                );
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV2TrialLearnCenterBrowRequest)) {
                // Non-instances fall back to Object.equals, which returns false here.
                return super.equals(obj);
            }
            StudentV2TrialLearnCenterBrowRequest that = (StudentV2TrialLearnCenterBrowRequest) obj;
            // With nothing to compare, any two instances of this class are equal.
            return true;
        }

        /**
         * The constant 0 agrees with equals above, since all instances are equal; this method has
         * no patch hand-off.
         */
        public int hashCode() {
            int ret = 0;
            return ret;
        }

        /**
         * Shallow clone of an empty object; the copy holds no shared state.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(
                    new Object[0],
                    this,
                    changeQuickRedirect,
                    false,
                    7572,
                    new Class[0],
                    Object.class
            )) {
                return PatchProxy.accessDispatch(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        7572,
                        new Class[0],
                        Object.class
                );
            }
            return super.clone();
        }
    }

    public static final class StudentV2TrialLearnCenterBrowResponse implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        /**
         * status info
         */
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        /**
         * 错误提示
         */
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        /**
         * response data
         */
        @e(id = 3)
        public TrialLearnCenterV2Struct data;

        //utils
        public boolean equals(Object obj) {
            // Patch hand-off, under this method's own number.
            if (PatchProxy.isSupport(
                    new Object[]{obj},
                    this,
                    changeQuickRedirect,
                    false,
                    7573,
                    new Class[]{Object.class},
                    Boolean.TYPE
            )) {
                return (Boolean) PatchProxy.accessDispatch(
                        new Object[]{obj},
                        this,
                        changeQuickRedirect,
                        false,
                        7573,
                        new Class[]{Object.class},
                        Boolean.TYPE
                );
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV2TrialLearnCenterBrowResponse)) {
                return super.equals(obj);
            }
            StudentV2TrialLearnCenterBrowResponse that = (StudentV2TrialLearnCenterBrowResponse) obj;
            // The int errNo is compared first, then errTips and data with null-aware equals; data
            // recurses into TrialLearnCenterV2Struct.equals.
            if (this.errNo != that.errNo) {
                return false;
            }
            if (this.errTips == null ? that.errTips != null : !this.errTips.equals(that.errTips)) {
                return false;
            }
            if (this.data == null ? that.data != null : !this.data.equals(that.data)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(
                    new Object[0],
                    this,
                    changeQuickRedirect,
                    false,
                    7574,
                    new Class[0],
                    Integer.TYPE
            )) {
                return (Integer) PatchProxy.accessDispatch(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        7574,
                        new Class[0],
                        Integer.TYPE
                );
            }
            // Worked example: errNo 2, errTips null, data null gives 2, then 62, then 1922.
            int ret = 0;
            ret = ret * 31 + errNo;
            ret = ret * 31 + (errTips != null ? errTips.hashCode() : 0);
            ret = ret * 31 + (data != null ? data.hashCode() : 0);
            return ret;
        }

        public Object clone() throws CloneNotSupportedException {
            // Patch hand-off for clone, under its own number.
            if (PatchProxy.isSupport(
                    new Object[0],
                    this,
                    changeQuickRedirect,
                    false,
                    7575,
                    new Class[0],
                    Object.class
            )) {
                return PatchProxy.accessDispatch(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        7575,
                        new Class[0],
                        Object.class
                );
            }
            // Shallow: the copy shares errTips and the same data struct, including its classes
            // list.
            return super.clone();
        }
    }
}
