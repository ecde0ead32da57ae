/*
 * Declares a request that identifies a class, a lesson, a device, a platform and an app, and a
 * response that carries an error number, an error text and a struct holding a room id and an
 * address string. Gson takes the JSON keys from @SerializedName, or from the field name where the
 * annotation is absent. Every class defines value equality over all of its fields, a hash built in
 * the same field order, and a shallow clone. Most methods first check PatchProxy for a redirect
 * through the static changeQuickRedirect and return the dispatched result when one is found.
 */
package com.bytedance.ex.student_class_v1_smart_prepare_start.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentClassV1SmartPrepareStart {
    public static final class StudentV1SmartPrepareStartRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 5)
        @SerializedName("app_id")
        public long appId;
        @e(id = 1)
        @SerializedName("class_id")
        public long classId;
        @e(id = 3)
        @SerializedName("device_id")
        public long deviceId;
        @e(id = 2)
        @SerializedName("lesson_id")
        public int lessonId;
        @e(id = 4)
        public int platform;

        public boolean equals(Object object) {
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7503, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7503, new Class[]{Object.class}, Boolean.TYPE);
            } else if (object == this) {
                return true;
            } else {
                if (!(object instanceof StudentV1SmartPrepareStartRequest)) {
                    return super.equals(object);
                }
                StudentV1SmartPrepareStartRequest request = (StudentV1SmartPrepareStartRequest) object;
                // The fields are compared in the order classId, lessonId, deviceId, platform,
                // appId, which differs from the order of the declarations above. hashCode folds
                // them in this same order, so any field that is added must be added to both
                // methods.
                if (this.classId != request.classId) {
                    return false;
                }
                if (this.lessonId != request.lessonId) {
                    return false;
                }
                if (this.deviceId != request.deviceId) {
                    return false;
                }
                if (this.platform != request.platform) {
                    return false;
                }
                return this.appId == request.appId;
            }
        }

        public int hashCode() {
            // The long fields are folded as x^(x>>>32) and each step multiplies by 31. For
            // example, classId 1, lessonId 2, deviceId 3, platform 4 and appId 5 give 1026 on this
            // line, then (1026*31+4)*31+5 = 986115. This method has no redirect check.
            int hashCode = ((((0 + ((int) (this.classId ^ (this.classId >>> 32)))) * 31) + this.lessonId) * 31) + ((int) (this.deviceId ^ (this.deviceId >>> 32)));
            return (((hashCode * 31) + this.platform) * 31) + ((int) (this.appId ^ (this.appId >>> 32)));
        }

        public Object clone() throws CloneNotSupportedException {
            // Every field is primitive, so the shallow copy from Object.clone is complete.
            return (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7504, new Class[0], Object.class)) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7504, new Class[0], Object.class) : super.clone();
        }
    }

    public static final class StudentV1SmartPrepareStartResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 3)
        public StudentV1SmartPrepareStartStruct data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        public boolean equals(Object object) {
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7505, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7505, new Class[]{Object.class}, Boolean.TYPE);
            } else if (object == this) {
                return true;
            } else {
                if (!(object instanceof StudentV1SmartPrepareStartResponse)) {
                    return super.equals(object);
                }
                StudentV1SmartPrepareStartResponse response = (StudentV1SmartPrepareStartResponse) object;
                // The int is checked first, then the nullable errTips string, then the nested
                // struct through its own equals.
                if (this.errNo != response.errNo) {
                    return false;
                }
                if (this.errTips != null ? !this.errTips.equals(response.errTips) : response.errTips != null) {
                    return false;
                }
                return this.data != null ? this.data.equals(response.data) : response.data == null;
            }
        }

        public int hashCode() {
            int dataHash = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7506, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7506, new Class[0], Integer.TYPE);
            }
            // The hash uses the same order as equals. For example, errNo 2 with null errTips and
            // null data gives (2*31+0)*31+0 = 1922.
            int result = (0 + this.errNo) * 31;
            int errTipsHash = this.errTips != null ? this.errTips.hashCode() : 0;
            result = (result + errTipsHash) * 31;
            if (this.data != null) {
                dataHash = this.data.hashCode();
            }
            return result + dataHash;
        }

        public Object clone() throws CloneNotSupportedException {
            // The clone is shallow, so the original and the copy share one
            // StudentV1SmartPrepareStartStruct.
            return (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7507, new Class[0], Object.class)) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7507, new Class[0], Object.class) : super.clone();
        }
    }

    public static final class StudentV1SmartPrepareStartStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 2)
        public String addr;
        @e(id = 1)
        @SerializedName("room_id")
        public String roomId;

        public boolean equals(Object object) {
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7508, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7508, new Class[]{Object.class}, Boolean.TYPE);
            } else if (object == this) {
                return true;
            } else {
                if (!(object instanceof StudentV1SmartPrepareStartStruct)) {
                    return super.equals(object);
                }
                StudentV1SmartPrepareStartStruct struct = (StudentV1SmartPrepareStartStruct) object;
                // Both strings are compared null-safely, so two nulls match but null never matches
                // a value. roomId is checked before addr.
                if (this.roomId != null ? !this.roomId.equals(struct.roomId) : struct.roomId != null) {
                    return false;
                }
                return this.addr != null ? this.addr.equals(struct.addr) : struct.addr == null;
            }
        }

        public int hashCode() {
            int addrHash = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7509, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7509, new Class[0], Integer.TYPE);
            }
            // For example, roomId "a" has a hash of 97, which gives 97*31 = 3007, and a null addr
            // adds 0, for a final hash of 3007.
            int roomIdHash = this.roomId != null ? this.roomId.hashCode() : 0;
            int result = (0 + roomIdHash) * 31;
            if (this.addr != null) {
                addrHash = this.addr.hashCode();
            }
            return result + addrHash;
        }

        public Object clone() throws CloneNotSupportedException {
            // Both fields are immutable Strings, so the shallow copy cannot be changed through the
            // original.
            return (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7510, new Class[0], Object.class)) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7510, new Class[0], Object.class) : super.clone();
        }
    }
}
