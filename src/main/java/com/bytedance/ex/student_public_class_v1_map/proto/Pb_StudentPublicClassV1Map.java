/*
 * Defines value classes for one exchange: a request with no fields, a response holding an error
 * number, error text and a nested StudentPublicClassV1Map, and that map, which holds two lists of
 * image entries. Each image entry pairs an ImageInfoStruct with a sequence number. Each class
 * compares and hashes by value over all its fields, and a null field matches only null. Cloning is
 * shallow, through Object.clone. Every equals, hashCode and clone, except the request's hashCode,
 * first asks PatchProxy, through the class's static changeQuickRedirect, whether a replacement is
 * registered, and returns that result if so.
 */
package com.bytedance.ex.student_public_class_v1_map.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentPublicClassV1Map {
    /**
     * An image paired with an integer sequence number; two entries are equal only when both the
     * image and seqNo match.
     */
    public static final class StudentPublicClassV1MapImage implements Serializable, Cloneable {
        /**
         * Shared by all instances of this class; each patch check below passes it to PatchProxy
         * together with the method's arguments and return type.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Java serialization compares this value when reading a stream, so changing it stops
         * previously serialized instances from being read back.
         */
        private static final long serialVersionUID = 0;

        @e(id = 1)
        public ImageInfoStruct image;

        /**
         * Gson reads and writes this field under the JSON key seq_no; image has no such
         * annotation, so Gson uses its field name.
         */
        @e(id = 2)
        @SerializedName("seq_no")
        public int seqNo;

        @Override
        public boolean equals(Object o) {
            // When PatchProxy.isSupport reports a registered replacement for this method, the
            // result comes from PatchProxy.accessDispatch and the comparison below is skipped.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8318, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8318, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentPublicClassV1MapImage)) {
                    // The superclass is Object, whose equals is true only for the same instance,
                    // and o == this was already ruled out, so this returns false.
                    return super.equals(o);
                }
                StudentPublicClassV1MapImage other = (StudentPublicClassV1MapImage) o;
                // A null image matches only a null image; otherwise ImageInfoStruct.equals
                // decides, and seqNo must match as well.
                if (this.image == null ? other.image == null : this.image.equals(other.image)) {
                    return this.seqNo == other.seqNo;
                }
                return false;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8319, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8319, new Class[0], Integer.TYPE)).intValue();
            }
            // Example: with image null and seqNo 3 the result is 0 * 31 + 3 = 3; int arithmetic
            // wraps silently on overflow.
            int hashCode = 0 + (this.image != null ? this.image.hashCode() : 0) ;
            return (hashCode * 31) + this.seqNo;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8320, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8320, new Class[0], Object.class);
            }
            // Object.clone copies field references, so the clone shares the same ImageInfoStruct
            // instance with the original.
            return super.clone();
        }
    }

    /**
     * Carries no fields, so any two instances are equal and all of them hash to 0.
     */
    public static final class StudentPublicClassV1MapRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8321, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8321, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentPublicClassV1MapRequest)) {
                    return super.equals(o);
                }
                return true;
            }
        }

        /**
         * Returns a constant with no patch check; 0 agrees with equals treating every instance as
         * equal.
         */
        public int hashCode() {
            return 0;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8322, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8322, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Fields are compared in the order errNo, errTips, data, and the first mismatch returns false.
     */
    public static final class StudentPublicClassV1MapResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        /**
         * There is no SerializedName here, so Gson uses the JSON key data; errNo and errTips map
         * to err_no and err_tips.
         */
        @e(id = 3)
        public StudentPublicClassV1Map data;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8323, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8323, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentPublicClassV1MapResponse)) {
                    return super.equals(o);
                }
                StudentPublicClassV1MapResponse other = (StudentPublicClassV1MapResponse) o;
                if (this.errNo != other.errNo) {
                    return false;
                }
                // A null errTips matches only a null errTips; otherwise String.equals compares
                // contents. data follows the same rule using StudentPublicClassV1Map.equals.
                if (this.errTips == null ? other.errTips != null : !this.errTips.equals(other.errTips)) {
                    return false;
                }
                if (this.data == null ? other.data != null : !this.data.equals(other.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8324, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8324, new Class[0], Integer.TYPE)).intValue();
            }
            // Example: errNo 2 with errTips and data both null gives (2 * 31 + 0) * 31 + 0 = 1922.
            int hashCode = (0 + this.errNo) * 31;
            int hashCode3 = ((hashCode + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31) + (this.data != null ? this.data.hashCode() : 0);
            return hashCode3;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8325, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8325, new Class[0], Object.class);
            }
            // Shallow copy: the clone shares errTips and the same data object, so changes made
            // inside data show through both.
            return super.clone();
        }
    }

    /**
     * Map payload holding two image lists. Equality and hashing go through List.equals and
     * List.hashCode, so element order matters.
     */
    public static final class StudentPublicClassV1Map implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @e(Dl = e.a_2.REPEATED, id = 1)
        @SerializedName("image_list")
        public List<StudentPublicClassV1MapImage> imageList;

        @e(Dl = e.a_2.REPEATED, id = 2)
        @SerializedName("default_image_list")
        public List<StudentPublicClassV1MapImage> defaultImageList;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8315, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8315, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentPublicClassV1Map)) {
                    return super.equals(o);
                }
                StudentPublicClassV1Map map = (StudentPublicClassV1Map) o;
                // Lists match when they have the same size and pairwise-equal elements in order,
                // compared with StudentPublicClassV1MapImage.equals. A null list never equals an
                // empty one.
                if (this.imageList == null ? map.imageList != null : !this.imageList.equals(map.imageList)) {
                    return false;
                }
                if (this.defaultImageList == null ? map.defaultImageList == null : this.defaultImageList.equals(map.defaultImageList)) {
                    return true;
                }
                return false;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8316, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8316, new Class[0], Integer.TYPE)).intValue();
            }
            // Example: both lists null gives 0. An empty imageList with a null defaultImageList
            // gives 1 * 31 + 0 = 31, because an empty List hashes to 1.
            int hashCode = (0 + (this.imageList != null ? this.imageList.hashCode() : 0)) * 31;
            return hashCode + (this.defaultImageList != null ? this.defaultImageList.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8317, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8317, new Class[0], Object.class);
            }
            // Object.clone copies only the list references, so adding to or removing from a list
            // in the clone also changes the original.
            return super.clone();
        }
    }
}
