/*
 * Request and response types for committing video prepare progress. The request carries a class id
 * and a progress value, both longs, and the response carries only an error number and tips. The
 * field annotations map each value to a Gson JSON key and an RPC tag id. Both types implement
 * value equality, hashing and a shallow clone, and PatchProxy is consulted first in each equals,
 * each clone and the response's hashCode.
 */
package com.bytedance.ex.student_v1_video_prepare_progress_commit.proto;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentClassV1VideoPrepareProgressCommit {


    /**
     * No range is enforced here, so any long progress value, including a negative one, is stored
     * and compared as is.
     */
    public static final class StudentV1VideoPrepareProgressCommitRequest implements Serializable, Cloneable {
        @SerializedName("class_id")
        @RpcFieldTag(id = 1)
        public long classId;
        @SerializedName("prepare_progress")
        @RpcFieldTag(id = 2)
        public long prepareProgress;
        private static final long serialVersionUID = 0L;


        /**
         * Static hook shared by every instance and handed to each PatchProxy check in this class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        public StudentV1VideoPrepareProgressCommitRequest() {
        }

        public boolean equals(Object object) {

            // If PatchProxy reports support, its unboxed result replaces the field comparison
            // entirely.
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8677, new Class[]{Object.class}, Boolean.TYPE)) {

                return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8677, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();

            } else if (object == this) {

                return true;

            } else if (!(object instanceof StudentV1VideoPrepareProgressCommitRequest)) {

                // Other types get Object's identity equals, which is false here because the
                // same-object case has already returned.
                return super.equals(object);

            } else {

                StudentV1VideoPrepareProgressCommitRequest that = (StudentV1VideoPrepareProgressCommitRequest) object;

                if (this.classId != that.classId) {
                    return false;
                } else {
                    // Both longs must match exactly; the same classId with progress 40 versus 41
                    // is unequal.
                    return this.prepareProgress == that.prepareProgress;
                }
            }
        }

        public int hashCode() {

            // This hash has no PatchProxy check, unlike equals and clone in this class.
            byte result = 0;
            int result1 = result + (int) (this.classId ^ this.classId >>> 32);

            // Each long is folded to 32 bits by XOR with its upper half and then mixed with the
            // factor 31; classId 1 and progress 2 give 31*1+2 = 33.
            result1 = 31 * result1 + (int) (this.prepareProgress ^ this.prepareProgress >>> 32);

            return result1;
        }

        public Object clone() throws CloneNotSupportedException {

            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8678, new Class[0], Object.class)) {

                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8678, new Class[0], Object.class);

            } else {

                return super.clone();
            }
        }
    }


    /**
     * Response with no payload object; only errNo and errTips come back.
     */
    public static final class StudentV1VideoPrepareProgressCommitResponse implements Serializable, Cloneable {
        @SerializedName("err_no")
        @RpcFieldTag(id = 1)
        public int errNo;
        @SerializedName("err_tips")
        @RpcFieldTag(id = 2)
        public String errTips;
        private static final long serialVersionUID = 0L;


        public static ChangeQuickRedirect changeQuickRedirect;

        public StudentV1VideoPrepareProgressCommitResponse() {
        }

        public boolean equals(Object other) {

            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8679, new Class[]{Object.class}, Boolean.TYPE)) {

                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8679, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();

            } else if (other == this) {

                return true;

            } else if (!(other instanceof StudentV1VideoPrepareProgressCommitResponse)) {

                return super.equals(other);

            } else {

                StudentV1VideoPrepareProgressCommitResponse that = (StudentV1VideoPrepareProgressCommitResponse) other;

                if (this.errNo != that.errNo) {
                    return false;
                } else {
                    // A null-safe comparison of the tips in which two null tips are equal.
                    return this.errTips != null ? this.errTips.equals(that.errTips) : that.errTips == null;
                }
            }
        }

        public int hashCode() {

            // The patch check runs before any hashing, as it does in equals.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8680, new Class[0], Integer.TYPE)) {

                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8680, new Class[0], Integer.TYPE)).intValue();

            } else {

                byte result = 0;
                int result1 = result + this.errNo;

                // For example, errNo 0 with null tips hashes to 0.
                result1 = 31 * result1 + (this.errTips != null ? this.errTips.hashCode() : 0);

                return result1;
            }
        }

        public Object clone() throws CloneNotSupportedException {

            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8681, new Class[0], Object.class)) {

                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8681, new Class[0], Object.class);

            } else {

                // The copy is shallow, so the clone refers to the same errTips string.
                return super.clone();
            }
        }
    }
}
