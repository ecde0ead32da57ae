/*
 * Defines the data objects for a video upload sign call. The request has no fields, so any two
 * requests are equal and every request hashes to 0. The response carries an error code, two error
 * tip strings, a timestamp and a data string. Each method except the request's hashCode first asks
 * PatchProxy whether to dispatch elsewhere.
 */
package com.bytedance.ex.student_tools_v1_video_upload.proto;

import com.bytedance.rpc.annotation.RpcField;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentToolsV1VideoUpload {

    /**
     * An empty request: it has no fields, so its serialized body carries no values.
     */
    public static final class StudentV1VideoUploadSignRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public StudentV1VideoUploadSignRequest() {
        }

        /**
         * With no fields to compare, any two instances of this class are equal, and any other type
         * falls through to Object.equals.
         */
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8564, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8564, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentV1VideoUploadSignRequest)) {
                    return super.equals(obj);
                }
                return true;
            }
        }

        public int hashCode() {
            // A constant 0 keeps hashCode consistent with equals, which treats all instances as
            // equal.
            return 0;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8565, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8565, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Same envelope layout as the PPT response, except that data here is a single string rather
     * than a nested struct.
     */
    public static final class StudentV1VideoUploadSignResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * No SerializedName, so under Gson's default naming the JSON key is data; RPC id 5.
         */
        @RpcField(id = 5)
        public String data;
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
         * A primitive long, so a missing value reads as 0; it has no SerializedName either.
         */
        @RpcField(id = 4)
        public long ts;

        public StudentV1VideoUploadSignResponse() {
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8566, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8566, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentV1VideoUploadSignResponse)) {
                    return super.equals(obj);
                }
                StudentV1VideoUploadSignResponse studentV1VideoUploadSignResponse = (StudentV1VideoUploadSignResponse) obj;
                // Primitive fields are compared with != and strings null-safely; the first
                // mismatch returns false.
                if (this.errNo != studentV1VideoUploadSignResponse.errNo) {
                    return false;
                }
                if (this.errTips == null) {
                    if (studentV1VideoUploadSignResponse.errTips != null) {
                        return false;
                    }
                } else if (!this.errTips.equals(studentV1VideoUploadSignResponse.errTips)) {
                    return false;
                }
                if (this.errTipsEn == null) {
                    if (studentV1VideoUploadSignResponse.errTipsEn != null) {
                        return false;
                    }
                } else if (!this.errTipsEn.equals(studentV1VideoUploadSignResponse.errTipsEn)) {
                    return false;
                }
                if (this.ts != studentV1VideoUploadSignResponse.ts) {
                    return false;
                }
                if (this.data == null) {
                    if (studentV1VideoUploadSignResponse.data != null) {
                        return false;
                    }
                } else if (!this.data.equals(studentV1VideoUploadSignResponse.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            int obj;
            int obj2;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8567, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8567, new Class[0], Integer.TYPE)).intValue();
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
            // Folds the long ts into an int by XOR of its two 32-bit halves before combining; for
            // example, ts = 5 contributes 5.
            int i4 = ((i3 + obj2) * 31) + ((int) (this.ts ^ (this.ts >>> 32)));
            if (this.data != null) {
                i2 = this.data.hashCode();
            }
            // The last multiply by 31 is done here rather than inside i4, which gives the same
            // result as the PPT response's ordering.
            return (i4 * 31) + i2;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8568, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8568, new Class[0], Object.class);
            }
            // Object.clone copies the fields, and the strings are shared with the original.
            return super.clone();
        }
    }
}
