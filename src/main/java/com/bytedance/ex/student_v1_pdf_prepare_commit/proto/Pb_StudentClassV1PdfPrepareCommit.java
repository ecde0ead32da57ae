/*
 * Plain data types for a PDF-prepare commit exchange: a request with a class id and an auto-reward
 * flag, a response with an error number, error tips and a nested data object, and that data object
 * holding a point reward count. Each field carries a Gson key for JSON and an RpcFieldTag id for
 * the RPC codec. Every type defines value equality, hashing and a shallow clone. Before running
 * its own logic, each equals, each clone and the response's hashCode ask PatchProxy, through the
 * static changeQuickRedirect, whether a replacement applies, and return its result if so.
 */
package com.bytedance.ex.student_v1_pdf_prepare_commit.proto;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentClassV1PdfPrepareCommit {


    /**
     * Payload nested inside the response; its only value is the reward point count.
     */
    public static final class StudentV1PdfPrepareCommitData implements Serializable, Cloneable {
        @SerializedName("point_reward_count")
        @RpcFieldTag(id = 1)
        public int pointRewardCount;
        private static final long serialVersionUID = 0L;

        /**
         * Static, so one hook is shared by every instance and passed to each PatchProxy check in
         * this class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        public StudentV1PdfPrepareCommitData() {
        }

        public boolean equals(Object object) {
            // When PatchProxy reports support, its dispatched Boolean is unboxed and returned, and
            // the comparison below never runs.
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8670, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8670, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (object == this) {
                return true;
            }
            if (!(object instanceof StudentV1PdfPrepareCommitData)) {
                // Another type falls back to Object's identity equals, which gives false here
                // because the same-object case has already returned.
                return super.equals(object);
            }
            StudentV1PdfPrepareCommitData that = (StudentV1PdfPrepareCommitData) object;
            // Equality rests on the single count, which keeps it consistent with hashCode
            // returning that count.
            return this.pointRewardCount == that.pointRewardCount;
        }

        public int hashCode() {
            // Starting from 0 makes the hash the count itself; for example, pointRewardCount 5
            // hashes to 5. Unlike equals and clone, this method has no PatchProxy check.
            byte result = 0;
            int result1 = result + this.pointRewardCount;
            return result1;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8671, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8671, new Class[0], Object.class);
            }
            // Object.clone copies the fields shallowly, and implementing Cloneable keeps it from
            // throwing CloneNotSupportedException.
            return super.clone();
        }
    }


    /**
     * Envelope in which errNo and errTips report the outcome and data carries the payload.
     */
    public static final class StudentV1PdfPrepareCommitResponse implements Serializable, Cloneable {
        @RpcFieldTag(id = 3)
        public StudentV1PdfPrepareCommitData data;
        @SerializedName("err_no")
        @RpcFieldTag(id = 1)
        public int errNo;
        @SerializedName("err_tips")
        @RpcFieldTag(id = 2)
        public String errTips;
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;

        public StudentV1PdfPrepareCommitResponse() {
        }

        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8674, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8674, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (other == this) {
                return true;
            }
            if (!(other instanceof StudentV1PdfPrepareCommitResponse)) {
                return super.equals(other);
            }
            StudentV1PdfPrepareCommitResponse that = (StudentV1PdfPrepareCommitResponse) other;
            if (this.errNo != that.errNo) return false;
            // A null-safe comparison of the tips: two null tips count as equal, while a null tip
            // and a non-null tip do not.
            if (this.errTips != null ? !this.errTips.equals(that.errTips) : that.errTips != null) {
                return false;
            }
            // Delegates to the nested data's equals, so two responses also compare by point count;
            // two null data objects count as equal.
            if (this.data != null ? this.data.equals(that.data) : that.data == null) return true;
            return false;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8675, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8675, new Class[0], Integer.TYPE)).intValue();
            }
            byte result = 0;
            int result1 = result + this.errNo;
            // Multiplies by 31 at each step. For example, errNo 2 with null tips and null data
            // gives 2, then 31*2+0 = 62, then 31*62+0 = 1922.
            result1 = 31 * result1 + (this.errTips != null ? this.errTips.hashCode() : 0);
            // The data's hash is its pointRewardCount, so this hash stays consistent with the data
            // comparison in equals.
            result1 = 31 * result1 + (this.data != null ? this.data.hashCode() : 0);
            return result1;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8676, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8676, new Class[0], Object.class);
            }
            // The copy is shallow, so the clone shares the same data object and errTips string as
            // the original.
            return super.clone();
        }
    }


    /**
     * Request naming the class by classId, plus an autoGetReward flag sent under tag 2.
     */
    public static final class StudentV1PdfPrepareCommitRequest implements Serializable, Cloneable {
        @SerializedName("class_id")
        @RpcFieldTag(id = 1)
        public long classId;
        @SerializedName("auto_get_reward")
        @RpcFieldTag(id = 2)
        public boolean autoGetReward;
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;

        public StudentV1PdfPrepareCommitRequest() {
        }

        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8672, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8672, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (other == this) {
                return true;
            }
            if (!(other instanceof StudentV1PdfPrepareCommitRequest)) {
                return super.equals(other);
            }
            StudentV1PdfPrepareCommitRequest that = (StudentV1PdfPrepareCommitRequest) other;
            if (this.classId != that.classId) return false;
            return this.autoGetReward == that.autoGetReward;
        }

        public int hashCode() {
            byte result = 0;
            // Folds the 64-bit classId into an int by XORing its high 32 bits into its low 32, as
            // Long.hashCode does; classId 1 gives 1.
            int result1 = result + (int) (this.classId ^ this.classId >>> 32);
            // A true flag adds 1 after the multiplication, so classId 1 with the flag set gives
            // 31*1+1 = 32.
            result1 = 31 * result1 + (this.autoGetReward ? 1 : 0);
            return result1;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8673, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8673, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
}
