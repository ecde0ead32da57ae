/*
 * Defines the request and response messages for submitting an upgrade evaluation. The request
 * sends an int evaluation id and a list of integer answers. The response returns an error code,
 * error text and an EvalInfoStruct payload. Both are mutable holders whose public fields callers
 * and serializers access directly. Every equals, hashCode and clone here first checks PatchProxy
 * for a patch installed for that method and returns the dispatched result when one exists.
 * Otherwise it runs the field-by-field logic below.
 */
package com.bytedance.ex.student_eval_v1_upgrade_eval_commit.proto;

import com.bytedance.ex.common.proto.EvalInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentEvalV1UpgradeEvalCommit {
    public static final class StudentV1UpgradeEvalCommitResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public EvalInfoStruct data;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7719, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7719, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) return true;
            // For a non-matching type this defers to Object.equals. Since the same-instance case
            // returned above, the result is false.
            if (!(o instanceof StudentV1UpgradeEvalCommitResponse)) return super.equals(o);
            StudentV1UpgradeEvalCommitResponse other = (StudentV1UpgradeEvalCommitResponse) o;

            // errNo, errTips and data must all match. The data comparison delegates to
            // EvalInfoStruct.equals, so that type's notion of equality carries through.
            if (this.errNo != other.errNo) return false;
            if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) return false;
            if (this.data != null ? !this.data.equals(other.data) : other.data != null) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7720, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7720, new Class[0], Integer.TYPE);
            }
            int result = 0;
            // With errNo 2 and both references null, result goes 2, 62, 1922.
            result = 31 * result + this.errNo;
            result = 31 * result + (errTips != null ? errTips.hashCode() : 0);
            result = 31 * result + (data != null ? data.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7721, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7721, new Class[0], Object.class);
            }
            // Object.clone copies fields shallowly, so the clone and the original point at the
            // same EvalInfoStruct.
            return super.clone();
        }
    }

    public static final class StudentV1UpgradeEvalCommitRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("eval_id")
        public int evalId;
        /**
         * May be null. The name clashes with the local accumulator in hashCode, which is why that
         * method reads it as this.result.
         */
        @e(id = 2, Dl = e.a_2.REPEATED)
        public List<Integer> result;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7716, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7716, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) return true;
            if (!(o instanceof StudentV1UpgradeEvalCommitRequest)) return super.equals(o);
            StudentV1UpgradeEvalCommitRequest other = (StudentV1UpgradeEvalCommitRequest) o;

            if (this.evalId != other.evalId) return false;
            // List.equals compares element by element in order, so [1, 2] and [2, 1] differ. A
            // null list never equals an empty one.
            if (this.result != null ? !this.result.equals(other.result) : other.result != null) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7717, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7717, new Class[0], Integer.TYPE);
            }
            int result = 0;
            // A null list adds 0 and an empty list adds 1, the hash of a list with no elements. So
            // evalId 3 hashes to 93 with a null list and 94 with an empty list.
            result = 31 * result + this.evalId;
            result = 31 * result + (this.result != null ? this.result.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7718, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7718, new Class[0], Object.class);
            }
            // The clone shares the same List instance, so adding answers through one is visible
            // through the other.
            return super.clone();
        }
    }
}
