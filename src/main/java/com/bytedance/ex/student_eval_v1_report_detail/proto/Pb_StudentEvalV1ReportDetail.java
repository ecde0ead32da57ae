/*
 * Defines the request and response messages for fetching one student evaluation report. The
 * request carries a single 64-bit evaluation id. The response carries an error code, error text, a
 * timestamp and an EvalV2InfoStruct payload. Both classes are mutable holders whose public fields
 * are read and written directly, and @SerializedName gives the snake_case JSON keys where it is
 * present. Their equals, hashCode and clone first ask PatchProxy whether a patch is installed for
 * that method and return the dispatched result if so. The request's hashCode skips that check.
 */
package com.bytedance.ex.student_eval_v1_report_detail.proto;

import com.bytedance.ex.common.proto.EvalV2InfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentEvalV1ReportDetail {
    public static final class StudentEvalV1ReportDetailRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * The only field. It is a primitive long, so it defaults to 0 and a clone never shares
         * state with its original.
         */
        @e(id = 1)
        @SerializedName("student_eval_id")
        public long studentEvalId;

        @Override
        public boolean equals(Object o) {
            // When no patch is registered for this method, isSupport is false and the field
            // comparison below runs. Otherwise the dispatched Boolean is unboxed and returned.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7711, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7711, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) return true;
            // An object of another type falls back to Object.equals, which compares identity.
            // Identity was already checked just above, so this path yields false.
            if (!(o instanceof StudentEvalV1ReportDetailRequest)) return super.equals(o);
            StudentEvalV1ReportDetailRequest other = (StudentEvalV1ReportDetailRequest) o;

            // Equality rests on studentEvalId alone, which keeps it consistent with hashCode
            // hashing the same single field.
            if (this.studentEvalId != other.studentEvalId) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The long is folded into an int by XOR-ing its high and low halves. Id 5 gives 5. Id
            // 4294967297 (2^32 + 1) XORs to 4294967296, whose low 32 bits are 0, so it hashes to
            // 0.
            int result = 0;
            result = 31 * result + (int)(this.studentEvalId ^ (this.studentEvalId >>> 32));
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7712, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7712, new Class[0], Object.class);
            }
            // Object.clone makes a field-by-field copy, and implementing Cloneable keeps it from
            // throwing.
            return super.clone();
        }
    }

    public static final class StudentEvalV1ReportDetailResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public long ts;
        @e(id = 4)
        public EvalV2InfoStruct data;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7713, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7713, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) return true;
            if (!(o instanceof StudentEvalV1ReportDetailResponse)) return super.equals(o);
            StudentEvalV1ReportDetailResponse other = (StudentEvalV1ReportDetailResponse) o;

            if (this.errNo != other.errNo) return false;
            // Null-safe comparison: two null errTips count as equal, while a null and a non-null
            // do not.
            if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) return false;
            if (this.ts != other.ts) return false;
            if (this.data != null ? !this.data.equals(other.data) : other.data != null) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7714, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7714, new Class[0], Integer.TYPE);
            }
            int result = 0;
            // With errNo 1, errTips null, ts 0 and data null, result goes 1, 31, 961, 29791. Each
            // null field adds 0 before the next multiply.
            result = 31 * result + this.errNo;
            result = 31 * result + (errTips != null ? errTips.hashCode() : 0);
            result = 31 * result + (int)(this.ts ^ (this.ts >>> 32));
            result = 31 * result + (data != null ? data.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7715, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7715, new Class[0], Object.class);
            }
            // The copy is shallow, so the clone shares the same data object and errTips string
            // with the original.
            return super.clone();
        }
    }
}
