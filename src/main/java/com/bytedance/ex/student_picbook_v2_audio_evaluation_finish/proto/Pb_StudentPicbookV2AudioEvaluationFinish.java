/*
 * Holds the message shapes for one exchange. The request carries two strings sent as session_id
 * and audio_vid, plus the ints star and score. The response carries an error number, error text
 * and a long ts. Both classes give value semantics: they compare and hash every field and copy
 * fields in clone. Each of these methods first asks PatchProxy whether a patch is registered in
 * changeQuickRedirect, and when one is, it returns the patch's result instead of running the body.
 */
package com.bytedance.ex.student_picbook_v2_audio_evaluation_finish.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPicbookV2AudioEvaluationFinish {

    public static final class StudentPicbookV2AudioEvaluationFinishRequest implements Serializable, Cloneable {

        /**
         * Null until assigned from outside; when it holds a patch, PatchProxy may route this
         * class's methods to it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName(value = "session_id")
        public String sessionId;

        @e(id = 2)
        @SerializedName(value = "audio_vid")
        public String audioVid;

        /**
         * Has no SerializedName, so Gson reads and writes it under the key star; the same holds
         * for score and the response's ts.
         */
        @e(id = 3)
        public int star;

        @e(id = 4)
        public int score;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8044, new Class[]{Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8044, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }
            // A null or foreign argument falls to Object's identity test, which is false here.
            if (!(obj instanceof StudentPicbookV2AudioEvaluationFinishRequest)) {
                return super.equals(obj);
            }
            StudentPicbookV2AudioEvaluationFinishRequest that = (StudentPicbookV2AudioEvaluationFinishRequest) obj;

            // The strings are compared null-safely before the ints, and a null sessionId matches
            // only another null.
            if ((this.sessionId == null ? that.sessionId != null : !this.sessionId.equals(that.sessionId))) {
                return false;
            }

            if ((this.audioVid == null ? that.audioVid != null : !this.audioVid.equals(that.audioVid))) {
                return false;
            }

            if ((this.star != that.star)) {
                return false;
            }

            if ((this.score != that.score)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8045, new Class[0], int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8045, new Class[0], int.class);
            }
            int result = 0;

            // Each null string adds 0 before the next multiply, so with both strings null, star 4
            // and score 90 give (0*31+4)*31+90 = 214.
            result = result * 31 + (this.sessionId == null ? 0 : this.sessionId.hashCode());

            result = result * 31 + (this.audioVid == null ? 0 : this.audioVid.hashCode());

            result = result * 31 + this.star;

            result = result * 31 + this.score;

            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8046, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8046, new Class[0], Object.class);
            }
            // Both string references are shared with the original and the ints are copied.
            StudentPicbookV2AudioEvaluationFinishRequest clone = (StudentPicbookV2AudioEvaluationFinishRequest) super.clone();

            return clone;
        }
    }

    public static final class StudentPicbookV2AudioEvaluationFinishResponse implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Kept at zero; changing it makes instances serialized under the old value fail to
         * deserialize.
         */
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName(value = "err_no")
        public int errNo;

        @e(id = 2)
        @SerializedName(value = "err_tips")
        public String errTips;

        /**
         * Compared in equals as a full long, but folded down to an int in hashCode.
         */
        @e(id = 3)
        public long ts;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8047, new Class[]{Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8047, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentPicbookV2AudioEvaluationFinishResponse)) {
                return super.equals(obj);
            }
            StudentPicbookV2AudioEvaluationFinishResponse that = (StudentPicbookV2AudioEvaluationFinishResponse) obj;

            if ((this.errNo != that.errNo)) {
                return false;
            }

            if ((this.errTips == null ? that.errTips != null : !this.errTips.equals(that.errTips))) {
                return false;
            }

            if ((this.ts != that.ts)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8048, new Class[0], int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8048, new Class[0], int.class);
            }
            int result = 0;

            result = result * 31 + this.errNo;

            result = result * 31 + (this.errTips == null ? 0 : this.errTips.hashCode());

            // Folds the high 32 bits onto the low 32, as Long.hashCode does: for ts = 4294967297
            // (2^32+1) the xor gives 4294967296, whose low 32 bits cast to 0.
            result = result * 31 + (int) (this.ts ^ (this.ts >>> 32));

            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8049, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8049, new Class[0], Object.class);
            }
            // Copies errNo, ts and the errTips reference into a new instance.
            StudentPicbookV2AudioEvaluationFinishResponse clone = (StudentPicbookV2AudioEvaluationFinishResponse) super.clone();

            return clone;
        }
    }
}
