/*
 * Defines two plain data holders: a request with class, lesson, device, platform, app and room
 * identifiers plus an updateReport number, and a response with an error number, error tips and a
 * SmartPrepareReport. Gson maps the fields to JSON keys through SerializedName, and each field
 * also carries an id in the e annotation. In both types, equals and hashCode cover the same
 * fields, so equal objects hash alike, and clone makes a shallow copy. Each equals, hashCode and
 * clone first asks Robust's PatchProxy, through the class's changeQuickRedirect, whether a patch
 * handles the call, and returns the patch's result if so.
 */
package com.bytedance.ex.student_class_v1_smart_prepare_end.proto;

import com.bytedance.ex.common.proto.SmartPrepareReport;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentClassV1SmartPrepareEnd {
    /**
     * All fields are public and mutable, so an instance kept in a hash-based collection must not
     * be changed after insertion, or its hashCode will no longer match its bucket.
     */
    public static final class StudentV1SmartPrepareEndResponse implements Serializable, Cloneable {
        /**
         * Starts as null; PatchProxy.isSupport reads it in every method of this class to decide
         * whether patched code runs instead of the body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Pinned to 0 so that Java serialization does not derive a UID from the class shape;
         * changing it makes earlier serialized instances unreadable.
         */
        private static final long serialVersionUID = 0;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        /**
         * Has no SerializedName, so Gson builds this JSON key from the field name under whatever
         * naming policy its Gson instance uses.
         */
        @e(id = 3)
        public SmartPrepareReport data;

        public StudentV1SmartPrepareEndResponse() {
        }

        @Override
        public boolean equals(Object o) {
            // When a patch is active, its Boolean result is returned and none of the field
            // comparison below runs.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7477, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7477, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else if (!(o instanceof StudentV1SmartPrepareEndResponse)) {
                // A null or a different type reaches Object.equals, which compares identity;
                // identity was already ruled out above, so the result is false.
                return super.equals(o);
            } else {
                StudentV1SmartPrepareEndResponse response = (StudentV1SmartPrepareEndResponse) o;
                if (this.errNo != response.errNo) {
                    return false;
                } else {
                    // Null-safe check: two null errTips count as equal, while a null against a
                    // non-null does not.
                    if (this.errTips != null) {
                        if (!this.errTips.equals(response.errTips)) {
                            return false;
                        }
                    } else if (response.errTips != null) {
                        return false;
                    }

                    if (this.data != null) {
                        // Delegates to SmartPrepareReport.equals, so report equality is whatever
                        // that type defines.
                        if (!this.data.equals(response.data)) {
                            return false;
                        }
                    } else if (response.data != null) {
                        return false;
                    }

                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7478, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7478, new Class[0], Integer.TYPE);
            } else {
                // Folds the same three fields that equals compares, with a multiplier of 31 and
                // silent int overflow; for errNo 1 with both references null, this gives
                // 31*(31*1+0)+0 = 961.
                int result = 0;
                result = 31 * result + this.errNo;
                result = 31 * result + (this.errTips == null ? 0 : this.errTips.hashCode());
                result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
                return result;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            // Without a patch, Object.clone copies the fields shallowly, so the copy shares the
            // same data report object, and changes made to that report through either instance
            // show in both.
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7479, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7479, new Class[0], Object.class) : super.clone();
        }
    }

    /**
     * Seven public mutable fields, compared and hashed in declaration order; roomId is the only
     * reference field.
     */
    public static final class StudentV1SmartPrepareEndRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @e(id = 1)
        @SerializedName("class_id")
        public long classId;

        @e(id = 2)
        @SerializedName("lesson_id")
        public int lessonId;

        @e(id = 3)
        @SerializedName("device_id")
        public long deviceId;

        /**
         * Has no SerializedName, so its JSON key comes from Gson's naming policy applied to the
         * field name.
         */
        @e(id = 4)
        public int platform;

        @e(id = 5)
        @SerializedName("app_id")
        public long appId;

        @e(id = 6)
        @SerializedName("room_id")
        public String roomId;

        @e(id = 7)
        @SerializedName("update_report")
        public int updateReport;

        public StudentV1SmartPrepareEndRequest() {
        }

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7474, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7474, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else if (!(o instanceof StudentV1SmartPrepareEndRequest)) {
                return super.equals(o);
            } else {
                StudentV1SmartPrepareEndRequest request = (StudentV1SmartPrepareEndRequest) o;
                // The six primitives are compared with == and the method returns at the first
                // mismatch; roomId is compared null-safely just before the final updateReport
                // check.
                if (this.classId != request.classId) {
                    return false;
                } else if (this.lessonId != request.lessonId) {
                    return false;
                } else if (this.deviceId != request.deviceId) {
                    return false;
                } else if (this.platform != request.platform) {
                    return false;
                } else if (this.appId != request.appId) {
                    return false;
                } else {
                    if (this.roomId != null) {
                        if (!this.roomId.equals(request.roomId)) {
                            return false;
                        }
                    } else if (request.roomId != null) {
                        return false;
                    }

                    return this.updateReport == request.updateReport;
                }
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7475, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7475, new Class[0], Integer.TYPE);
            } else {
                int result = 0;
                // Each long is folded into an int by xoring its high half into its low half; for
                // example, classId 0x100000002 gives (int)(0x100000002 ^ 0x1) = 3.
                result = 31 * result + (int) (this.classId ^ this.classId >>> 32);
                result = 31 * result + this.lessonId;
                result = 31 * result + (int) (this.deviceId ^ this.deviceId >>> 32);
                result = 31 * result + this.platform;
                result = 31 * result + (int) (this.appId ^ this.appId >>> 32);
                result = 31 * result + (this.roomId == null ? 0 : this.roomId.hashCode());
                result = 31 * result + this.updateReport;
                return result;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            // The shallow copy shares only roomId, and since String is immutable, the clone stays
            // fully independent of the original.
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7476, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7476, new Class[0], Object.class) : super.clone();
        }
    }
}
