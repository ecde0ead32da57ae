/*
 * Defines two serializable value classes: a request holding a long timestamp, an int source and
 * five booleans (isSuccess, cameraOk, soundsOk, recordingOk and needTsHelp), and a response
 * holding an int error number and an error tip string. Gson uses the SerializedName keys where
 * given, while timestamp and source carry none. Both classes give field-by-field equality with a
 * hashCode built from the same fields, and a shallow clone. PatchProxy may take over equals, clone
 * and the response's hashCode when changeQuickRedirect holds a patch.
 */
package com.bytedance.ex.student_user_v1_device_status_commit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentUserV1DeviceStatusCommit {
    public static final class StudentUserV1DeviceStatusCommitRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        public long timestamp;
        @SerializedName("is_success")
        @e(id = 2)
        public boolean isSuccess;
        @e(id = 3)
        public int source;
        @SerializedName("camera_ok")
        @e(id = 5)
        public boolean cameraOk;
        @SerializedName("sounds_ok")
        @e(id = 6)
        public boolean soundsOk;
        @SerializedName("recording_ok")
        @e(id = 7)
        public boolean recordingOk;
        @SerializedName("need_ts_help")
        @e(id = 8)
        public boolean needTsHelp;

        @Override
        public boolean equals(Object o) {
            // A patch found in changeQuickRedirect takes over and its Boolean is returned;
            // otherwise the field checks below run.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8614, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8614, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentUserV1DeviceStatusCommitRequest)) {
                    // Falls back to identity equality, which is false here because o == this
                    // already failed; null also lands here and yields false.
                    return super.equals(o);
                }
                StudentUserV1DeviceStatusCommitRequest other = (StudentUserV1DeviceStatusCommitRequest) o;
                // Checks the seven fields in declaration order and stops at the first difference;
                // the same seven fields feed hashCode.
                if (this.timestamp != other.timestamp) {
                    return false;
                }
                if (this.isSuccess != other.isSuccess) {
                    return false;
                }
                if (this.source != other.source) {
                    return false;
                }
                if (this.cameraOk != other.cameraOk) {
                    return false;
                }
                if (this.soundsOk != other.soundsOk) {
                    return false;
                }
                if (this.recordingOk != other.recordingOk) {
                    return false;
                }
                if (this.needTsHelp != other.needTsHelp) {
                    return false;
                }
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8615, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8615, new Class[0], Object.class);
            }
            // All fields are primitives, so the shallow Object.clone gives a copy that can be
            // changed without touching the original.
            return super.clone();
        }

        public int hashCode() {
            // Not routed through PatchProxy; the timestamp is folded by XOR of its two 32-bit
            // halves and each boolean counts as 1 or 0, so timestamp 1L << 32 folds to 1 and with
            // isSuccess true gives 1*31+1 = 32.
            int i = ((0 + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31) + (this.isSuccess ? 1 : 0);
            // Continues the 31-multiplier chain in declaration order; swapping two terms would
            // change most hashes, although equals would not notice.
            int i2 = ((((((((i * 31) + this.source) * 31) + (this.cameraOk ? 1 : 0)) * 31) + (this.soundsOk ? 1 : 0)) * 31) + (this.recordingOk ? 1 : 0)) * 31;
            return i2 + (this.needTsHelp ? 1 : 0);
        }
    }

    public static final class StudentUserV1DeviceStatusCommitResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @SerializedName("err_tips")
        @e(id = 2)
        public String errTips;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8616, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8616, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentUserV1DeviceStatusCommitResponse)) {
                    // Object.equals fallback, false for null and for any object of another type.
                    return super.equals(o);
                }
                StudentUserV1DeviceStatusCommitResponse other = (StudentUserV1DeviceStatusCommitResponse) o;
                if (this.errNo != other.errNo) {
                    return false;
                }
                // Null and a string never match, even an empty string; two nulls do.
                if (this.errTips == null ? other.errTips != null : !this.errTips.equals(other.errTips)) {
                    return false;
                }
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8618, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8618, new Class[0], Object.class);
            }
            // errTips is a String, which is immutable, so sharing it in the shallow copy cannot
            // leak changes between the two objects.
            return super.clone();
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8617, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8617, new Class[0], Integer.TYPE)).intValue();
            }
            // errNo times 31 plus the tip's hash, or 0 when the tip is null; errNo 1 with null
            // tips hashes to 31.
            int i = (this.errNo + 0) * 31;
            return i + (this.errTips != null ? this.errTips.hashCode() : 0);
        }
    }
}
