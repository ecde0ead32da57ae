/*
 * Defines the data objects for a request and response that preload PPT resources, along with an
 * enum of resource types. The request carries the resource type and a WebP support flag as plain
 * ints. The response carries an error code, two error tip strings, a timestamp and a data wrapper.
 * That wrapper holds a list of entries, and each entry pairs a file id with a list of image URL
 * strings. Every class compares and hashes all of its fields. Every non-trivial method, except the
 * request's hashCode and the enum's findByValue, first asks PatchProxy whether to dispatch
 * elsewhere.
 */
package com.bytedance.ex.student_tools_v1_preload_ppt_resource.proto;

import com.bytedance.rpc.annotation.RpcField;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentToolsV1PreloadPPTResource {

    /**
     * One resource entry: a file id string and an ordered list of image URL strings, both public
     * and possibly null.
     */
    public static final class PreloadPPTResourceStruct implements Serializable, Cloneable {
        /**
         * A static field shared by every instance and left null unless assigned elsewhere; each
         * PatchProxy check in this class passes it along.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * Bound to the JSON key file_id for Gson and to field id 1 for the RPC layer.
         */
        @SerializedName("file_id")
        @RpcField(id = 1)
        public String fileId;
        /**
         * Marked REPEATED, so the RPC layer treats it as a list; its order matters because equals
         * and hashCode use List semantics.
         */
        @SerializedName("image_url_list")
        @RpcField(label = RpcField.Label.REPEATED, id = 2)
        public List<String> imageUrlList;

        public PreloadPPTResourceStruct() {
        }

        @Override
        public boolean equals(Object obj) {
            // If PatchProxy reports support for this call, its dispatched Boolean is returned and
            // the field comparison below is skipped; the same constant goes to both calls.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8553, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8553, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            // For an object of another type this falls back to Object.equals, which compares
            // identity; since obj is not this, the result is false.
            if (!(obj instanceof PreloadPPTResourceStruct)) {
                return super.equals(obj);
            }
            PreloadPPTResourceStruct preloadPPTResourceStruct = (PreloadPPTResourceStruct) obj;
            // Null-safe comparison: two null ids match, but a null and a non-null id do not.
            if (this.fileId == null) {
                if (preloadPPTResourceStruct.fileId != null) {
                    return false;
                }
            } else if (!this.fileId.equals(preloadPPTResourceStruct.fileId)) {
                return false;
            }
            if (this.imageUrlList == null) {
                if (preloadPPTResourceStruct.imageUrlList != null) {
                    return false;
                }
            } else if (!this.imageUrlList.equals(preloadPPTResourceStruct.imageUrlList)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int obj;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8554, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8554, new Class[0], Integer.TYPE)).intValue();
            }
            // Starts from 0 and folds each field with factor 31, with null counting as 0; with
            // both fields null the result is 0.
            int i2 = 0 * 31;
            int i3 = 0;
            if (this.fileId != null) {
                obj = this.fileId.hashCode();
            } else {
                obj = 0;
            }
            int i4 = (i2 + obj) * 31;
            if (this.imageUrlList != null) {
                i3 = this.imageUrlList.hashCode();
            }
            return i4 + i3;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8555, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8555, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy, so the clone shares the same imageUrlList
            // instance with the original.
            return super.clone();
        }
    }

    /**
     * Wrapper that the response's data field points to; it holds the list of
     * PreloadPPTResourceStruct entries.
     */
    public static final class StudentToolsV1PreloadPPTResourceStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * JSON key ppt_resource_list, RPC id 1; list equality compares each entry with
         * PreloadPPTResourceStruct.equals.
         */
        @SerializedName("ppt_resource_list")
        @RpcField(label = RpcField.Label.REPEATED, id = 1)
        public List<PreloadPPTResourceStruct> pptResourceList;

        public StudentToolsV1PreloadPPTResourceStruct() {
        }

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8561, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8561, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentToolsV1PreloadPPTResourceStruct)) {
                return super.equals(obj);
            }
            StudentToolsV1PreloadPPTResourceStruct studentToolsV1PreloadPPTResourceStruct = (StudentToolsV1PreloadPPTResourceStruct) obj;
            if (this.pptResourceList == null) {
                if (studentToolsV1PreloadPPTResourceStruct.pptResourceList != null) {
                    return false;
                }
            } else if (!this.pptResourceList.equals(studentToolsV1PreloadPPTResourceStruct.pptResourceList)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int obj;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8562, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8562, new Class[0], Integer.TYPE)).intValue();
            }
            // The result is simply the list's hash code, or 0 when the list is null, because the
            // leading term is always 0.
            int i = 0 * 31;
            if (this.pptResourceList != null) {
                obj = this.pptResourceList.hashCode();
            } else {
                obj = 0;
            }
            return i + obj;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8563, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8563, new Class[0], Object.class);
            }
            // Shallow copy: the clone refers to the same pptResourceList and the same entry
            // objects.
            return super.clone();
        }
    }

    /**
     * Gson maps the JSON strings "0" and "1" to the first two constants through their
     * SerializedName annotations.
     */
    public enum PPTResourceType {
        @SerializedName("0")
        ppt_resource_type_unknown(0),
        @SerializedName("1")
        ppt_resource_type_compressed(1),
        /**
         * Has no SerializedName and is not returned by findByValue; getValue throws for it.
         */
        UNRECOGNIZED(-1);
        
        public static ChangeQuickRedirect changeQuickRedirect;
        private final int value;

        /**
         * Maps 0 to ppt_resource_type_unknown and 1 to ppt_resource_type_compressed; any other
         * int, including -1, yields null rather than UNRECOGNIZED.
         */
        public static PPTResourceType findByValue(int value) {
            if (value == 0) {
                return ppt_resource_type_unknown;
            }
            if (value != 1) {
                return null;
            }
            return ppt_resource_type_compressed;
        }

        private PPTResourceType(int value) {
            this.value = value;
        }

        public final int getValue() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8552, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8552, new Class[0], Integer.TYPE)).intValue();
            }
            // The -1 stored for UNRECOGNIZED is never exposed; asking for it raises
            // IllegalArgumentException.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Request body with two int fields; because they are primitives, an unset field reads as 0.
     */
    public static final class StudentToolsV1PreloadPPTResourceRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * The type travels as a raw int under JSON key ppt_resource_type and RPC id 1, not as the
         * enum.
         */
        @SerializedName("ppt_resource_type")
        @RpcField(id = 1)
        public int pptResourceType;
        /**
         * JSON key support_webp_flag, RPC id 2.
         */
        @SerializedName("support_webp_flag")
        @RpcField(id = 2)
        public int supportWebpFlag;

        public StudentToolsV1PreloadPPTResourceRequest() {
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8556, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8556, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentToolsV1PreloadPPTResourceRequest)) {
                return super.equals(obj);
            }
            StudentToolsV1PreloadPPTResourceRequest studentToolsV1PreloadPPTResourceRequest = (StudentToolsV1PreloadPPTResourceRequest) obj;
            // Both ints must match; there are no reference fields, so no null handling is needed.
            if (this.pptResourceType != studentToolsV1PreloadPPTResourceRequest.pptResourceType || this.supportWebpFlag != studentToolsV1PreloadPPTResourceRequest.supportWebpFlag) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Computed directly with no PatchProxy check. For example, type 1 and flag 1 give
            // (0*31+1)*31+1 = 32.
            return (((0 * 31) + this.pptResourceType) * 31) + this.supportWebpFlag;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8557, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8557, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Response envelope: the error fields and ts carry status, and data carries the resource list.
     */
    public static final class StudentToolsV1PreloadPPTResourceResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * Has no SerializedName, so under Gson's default naming the JSON key is the field name
         * data.
         */
        @RpcField(id = 5)
        public StudentToolsV1PreloadPPTResourceStruct data;
        @SerializedName("err_no")
        @RpcField(id = 1)
        public int errNo;
        @SerializedName("err_tips")
        @RpcField(id = 2)
        public String errTips;
        @SerializedName("err_tips_en")
        @RpcField(id = 3)
        public String errTipsEn;
        /**
         * Also has no SerializedName; under default naming its JSON key is ts.
         */
        @RpcField(id = 4)
        public long ts;

        public StudentToolsV1PreloadPPTResourceResponse() {
        }

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8558, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8558, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentToolsV1PreloadPPTResourceResponse)) {
                return super.equals(obj);
            }
            StudentToolsV1PreloadPPTResourceResponse studentToolsV1PreloadPPTResourceResponse = (StudentToolsV1PreloadPPTResourceResponse) obj;
            // Compares in the order errNo, errTips, errTipsEn, ts, data, and returns false at the
            // first mismatch.
            if (this.errNo != studentToolsV1PreloadPPTResourceResponse.errNo) {
                return false;
            }
            if (this.errTips == null) {
                if (studentToolsV1PreloadPPTResourceResponse.errTips != null) {
                    return false;
                }
            } else if (!this.errTips.equals(studentToolsV1PreloadPPTResourceResponse.errTips)) {
                return false;
            }
            if (this.errTipsEn == null) {
                if (studentToolsV1PreloadPPTResourceResponse.errTipsEn != null) {
                    return false;
                }
            } else if (!this.errTipsEn.equals(studentToolsV1PreloadPPTResourceResponse.errTipsEn)) {
                return false;
            }
            if (this.ts != studentToolsV1PreloadPPTResourceResponse.ts) {
                return false;
            }
            if (this.data == null) {
                if (studentToolsV1PreloadPPTResourceResponse.data != null) {
                    return false;
                }
            } else if (!this.data.equals(studentToolsV1PreloadPPTResourceResponse.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int obj;
            int obj2;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8559, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8559, new Class[0], Integer.TYPE)).intValue();
            }
            int i = ((0 * 31) + this.errNo) * 31;
            int i2 = 0;
            if (this.errTips != null) {
                obj = this.errTips.hashCode();
            } else {
                obj = 0;
            }
            int i3 = (i + obj) * 31;
            if (this.errTipsEn != null) {
                obj2 = this.errTipsEn.hashCode();
            } else {
                obj2 = 0;
            }
            // The long ts is folded into an int as the high 32 bits XOR the low 32 bits; for
            // example, ts = 4294967297 (2^32 + 1) folds to 1 ^ 1 = 0.
            int i4 = (((i3 + obj2) * 31) + ((int) (this.ts ^ (this.ts >>> 32)))) * 31;
            if (this.data != null) {
                i2 = this.data.hashCode();
            }
            return i4 + i2;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8560, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8560, new Class[0], Object.class);
            }
            // Shallow copy: the clone shares the same data wrapper object.
            return super.clone();
        }
    }
}
