/*
 * Plain data holders for a trial-class map exchange: an empty request, and a response holding an
 * error number, error tip text and a payload of two image lists. Each list entry pairs an image
 * with a sequence number. Gson keys come from @SerializedName where one is given and from the Java
 * field name otherwise. Equality and hashing nest from response to payload to list entries, so two
 * responses match only when every entry matches in the same order. Before running its own logic,
 * every equals, hashCode and clone except the request's hashCode asks Robust's PatchProxy whether
 * a patch replaces it.
 */
package com.bytedance.ex.student_trial_class_v1_map.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Groups the four nested classes and has no members of its own.
 */
public final class Pb_StudentTrialClassV1Map {

    /**
     * One entry of either image list: the image plus its sequence number. Fields are public and
     * mutable, so changing one after the object is used as a hash key changes its hash.
     */
    public static final class StudentTrialClassV1MapImage implements Serializable, Cloneable {

        /**
         * A fixed serialVersionUID stops Java serialization from computing one from the class
         * shape, so adding a field does not by itself make older streams unreadable.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Gson maps this to the key seq_no, and it stays 0 when the key is absent.
         */
        @SerializedName("seq_no")
        @e(id = 2)
        public int seqNo;

        @e(id = 1)
        public ImageInfoStruct image;

        /**
         * Static hook read by every PatchProxy check in this class. While it is null, Robust
         * reports no patch and the code below runs.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            // If a patch is installed, its result replaces the whole comparison. The same number
            // and argument types go to both PatchProxy calls.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8572, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8572, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentTrialClassV1MapImage)) {
                // For another type this reaches Object.equals, which tests identity. It therefore
                // returns false here, because obj == this has already been ruled out.
                return super.equals(obj);
            }
            StudentTrialClassV1MapImage other = (StudentTrialClassV1MapImage) obj;
            // Null-safe check: two null images match and a single null does not. Otherwise
            // ImageInfoStruct.equals decides.
            if (this.image == null ? other.image != null : !this.image.equals(other.image)) {
                return false;
            }
            if (this.seqNo != other.seqNo) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8573, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8573, new Class[0], Integer.TYPE)).intValue();
            }
            // Computes 31 × image hash + seqNo, with 0 for a null image. For example, a null image
            // with seqNo 5 gives 5. It uses the same fields as equals, so equal entries hash
            // alike.
            return ((0 + (this.image != null ? this.image.hashCode() : 0)) * 31) + this.seqNo;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8574, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8574, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy, so the clone shares the same ImageInfoStruct
            // instance.
            return super.clone();
        }
    }

    /**
     * Payload of the response: an image list and a default image list, either of which may be
     * null.
     */
    public static final class StudentTrialClassV1Map implements Serializable, Cloneable {

        private static final long serialVersionUID = 0L;

        /**
         * Lists compare through List.equals, element by element in order. The same entries in
         * another order make two maps unequal.
         */
        @SerializedName("image_list")
        @e(Dl = e.a_2.REPEATED, id = 1)
        public List<StudentTrialClassV1MapImage> imageList;

        @SerializedName("default_image_list")
        @e(Dl = e.a_2.REPEATED, id = 2)
        public List<StudentTrialClassV1MapImage> defaultImageList;

        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8569, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8569, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentTrialClassV1Map)) {
                return super.equals(obj);
            }
            StudentTrialClassV1Map other = (StudentTrialClassV1Map) obj;
            // Null matches only null, so a null list and an empty list count as different.
            if (this.imageList == null ? other.imageList != null : !this.imageList.equals(other.imageList)) {
                return false;
            }
            if (this.defaultImageList == null ? other.defaultImageList != null : !this.defaultImageList.equals(other.defaultImageList)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8570, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8570, new Class[0], Integer.TYPE)).intValue();
            }
            // Computes 31 × imageList hash + defaultImageList hash, with null counting as 0. An
            // empty list hashes to 1 under the List contract, so an empty imageList with a null
            // defaultImageList gives 31.
            int hashCode = (0 + (this.imageList != null ? this.imageList.hashCode() : 0)) * 31;
            return hashCode + (this.defaultImageList != null ? this.defaultImageList.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8571, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8571, new Class[0], Object.class);
            }
            // The copy is shallow: the clone holds the same list objects, so adding to a list
            // through one object shows in the other.
            return super.clone();
        }
    }

    /**
     * Response envelope holding the error number, the error tips and the map payload.
     */
    public static final class StudentTrialClassV1MapResponse implements Serializable, Cloneable {

        private static final long serialVersionUID = 0L;

        /**
         * Stays 0 when err_no is absent from the input.
         */
        @SerializedName("err_no")
        @e(id = 1)
        public int errNo;

        @SerializedName("err_tips")
        @e(id = 2)
        public String errTips;

        /**
         * Gson uses the key data. The field is null when that key is absent, so readers must check
         * it before use.
         */
        @e(id = 3)
        public StudentTrialClassV1Map data;

        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8577, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8577, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentTrialClassV1MapResponse)) {
                return super.equals(obj);
            }
            StudentTrialClassV1MapResponse other = (StudentTrialClassV1MapResponse) obj;
            // Fields are checked in the order errNo, errTips, data, and the first mismatch returns
            // false.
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
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8578, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8578, new Class[0], Integer.TYPE)).intValue();
            }
            // Computes (errNo × 31 + tips hash) × 31 + data hash, with nulls as 0. For example,
            // errNo 1 with null tips and null data gives 31 × 31 = 961.
            int errNoHash = (0 + this.errNo) * 31;
            int hashCode = (errNoHash + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            return hashCode + (this.data != null ? this.data.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8579, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8579, new Class[0], Object.class);
            }
            // The copy is shallow, so the clone and the original share one data payload.
            return super.clone();
        }
    }

    /**
     * Request with no fields, so every instance equals every other and hashes to 0.
     */
    public static final class StudentTrialClassV1MapRequest implements Serializable, Cloneable {

        private static final long serialVersionUID = 0L;

        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8575, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8575, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentTrialClassV1MapRequest)) {
                return super.equals(obj);
            }
            StudentTrialClassV1MapRequest other = (StudentTrialClassV1MapRequest) obj;
            // With no fields to compare, any two instances of this type are equal.
            return true;
        }

        public int hashCode() {
            // The constant 0 agrees with equals above. Unlike the other methods here, it runs
            // without a PatchProxy check.
            return 0;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8576, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8576, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
}
