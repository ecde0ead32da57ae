/*
 * Data holders for the second trial-class map exchange: an empty request, and a response with an
 * error number, error tips and a payload of two image lists. Each list entry pairs an image with a
 * sequence number. Gson keys follow @SerializedName where present and the field name otherwise.
 * Comparison and hashing cascade from response to payload to each entry in list order. Before its
 * own logic, each equals, hashCode and clone except the request's hashCode first checks Robust's
 * PatchProxy for a replacing patch.
 */
package com.bytedance.ex.student_trial_class_v2_map.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Container for the four nested classes, with no members of its own.
 */
public final class Pb_StudentTrialClassV2Map {

    /**
     * Image list entry: an image and its sequence number. Its public fields may be changed at any
     * time, which also changes the hash of an instance held in a hash-based collection.
     */
    public static final class StudentTrialClassV2MapImage implements Serializable, Cloneable {

        /**
         * The explicit serialVersionUID means Java serialization does not derive one from the
         * class layout.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Gson reads and writes the key seq_no. If the key is missing, the value is 0.
         */
        @SerializedName("seq_no")
        @e(id = 2)
        public int seqNo;

        @e(id = 1)
        public ImageInfoStruct image;

        /**
         * Static hook shared by every PatchProxy check in this class. When it is null, Robust
         * finds no patch and the normal logic runs.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            // A matching patch returns its own answer and skips the comparison below. Both
            // PatchProxy calls receive the same number and types.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8583, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8583, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentTrialClassV2MapImage)) {
                // Object.equals compares identity, so for any other type this yields false,
                // because the same-object case returned above.
                return super.equals(obj);
            }
            StudentTrialClassV2MapImage other = (StudentTrialClassV2MapImage) obj;
            // Two nulls match, exactly one null fails, and otherwise ImageInfoStruct.equals
            // decides.
            if (this.image == null ? other.image != null : !this.image.equals(other.image)) {
                return false;
            }
            if (this.seqNo != other.seqNo) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8584, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8584, new Class[0], Integer.TYPE)).intValue();
            }
            // Computes image hash × 31 + seqNo, with a null image counting as 0. For example, an
            // image hashing to 2 with seqNo 3 gives 65. The inputs are the same fields equals
            // uses.
            return ((0 + (this.image != null ? this.image.hashCode() : 0)) * 31) + this.seqNo;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8585, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8585, new Class[0], Object.class);
            }
            // Object.clone copies only the field values, so both objects point to one
            // ImageInfoStruct.
            return super.clone();
        }
    }

    /**
     * Payload holding the image list and the default image list. Either list may be null.
     */
    public static final class StudentTrialClassV2Map implements Serializable, Cloneable {

        private static final long serialVersionUID = 0L;

        /**
         * Compared with List.equals, so both length and order of entries must match for equality.
         */
        @SerializedName("image_list")
        @e(Dl = e.a_2.REPEATED, id = 1)
        public List<StudentTrialClassV2MapImage> imageList;

        @SerializedName("default_image_list")
        @e(Dl = e.a_2.REPEATED, id = 2)
        public List<StudentTrialClassV2MapImage> defaultImageList;

        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8580, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8580, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentTrialClassV2Map)) {
                return super.equals(obj);
            }
            StudentTrialClassV2Map other = (StudentTrialClassV2Map) obj;
            // Null equals only null, so an empty list here differs from a null one in the other
            // object.
            if (this.imageList == null ? other.imageList != null : !this.imageList.equals(other.imageList)) {
                return false;
            }
            if (this.defaultImageList == null ? other.defaultImageList != null : !this.defaultImageList.equals(other.defaultImageList)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8581, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8581, new Class[0], Integer.TYPE)).intValue();
            }
            // Computes imageList hash × 31 + defaultImageList hash, with nulls as 0. Per the List
            // contract an empty list hashes to 1, so an empty imageList with an empty
            // defaultImageList gives 32.
            int hashCode = (0 + (this.imageList != null ? this.imageList.hashCode() : 0)) * 31;
            return hashCode + (this.defaultImageList != null ? this.defaultImageList.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8582, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8582, new Class[0], Object.class);
            }
            // The copy is shallow: both objects share the same two list instances.
            return super.clone();
        }
    }

    /**
     * Response envelope carrying the error number, the error tips and the payload.
     */
    public static final class StudentTrialClassV2MapResponse implements Serializable, Cloneable {

        private static final long serialVersionUID = 0L;

        /**
         * Stays 0 when err_no is missing.
         */
        @SerializedName("err_no")
        @e(id = 1)
        public int errNo;

        @SerializedName("err_tips")
        @e(id = 2)
        public String errTips;

        /**
         * Gson key is data. The field is null when the key is missing, so callers need a null
         * check.
         */
        @e(id = 3)
        public StudentTrialClassV2Map data;

        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8588, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8588, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentTrialClassV2MapResponse)) {
                return super.equals(obj);
            }
            StudentTrialClassV2MapResponse other = (StudentTrialClassV2MapResponse) obj;
            // Fields are compared in the order errNo, errTips, data, and any mismatch ends the
            // check with false.
            if (this.errNo != other.errNo) {
                return false;
            }
            if (this.errTips == null ? other.errTips != null : !this.errTips.equals(other.errTips)) {
                return false;
            }
            if (this.data == null ? other.data != null : !this.data.equals(other.data)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8589, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8589, new Class[0], Integer.TYPE)).intValue();
            }
            // Computes ((errNo × 31) + tips hash) × 31 + data hash, nulls as 0. For example, errNo
            // 2 with null tips and null data gives 62 × 31 = 1922.
            int errNoHash = (0 + this.errNo) * 31;
            int hashCode = (errNoHash + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            return hashCode + (this.data != null ? this.data.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8590, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8590, new Class[0], Object.class);
            }
            // The clone is shallow and refers to the same data payload as the original.
            return super.clone();
        }
    }

    /**
     * Request with no fields: all instances are equal and hash to 0.
     */
    public static final class StudentTrialClassV2MapRequest implements Serializable, Cloneable {

        private static final long serialVersionUID = 0L;

        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8586, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8586, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentTrialClassV2MapRequest)) {
                return super.equals(obj);
            }
            StudentTrialClassV2MapRequest other = (StudentTrialClassV2MapRequest) obj;
            // There are no fields to compare, so any instance of this type is equal to this one.
            return true;
        }

        public int hashCode() {
            // Returning 0 matches equals treating every instance alike. No PatchProxy check
            // precedes it, unlike the other methods in these classes.
            return 0;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8587, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8587, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
}
