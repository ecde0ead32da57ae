/*
 * Defines the data types for submitting audio for evaluation. The request carries a session id, an
 * audio data string and a sequence number. The response's nested data reports a star count, a
 * score, the session id and a sequence number. The session_id and seq_no JSON keys are the same in
 * the request and in the response data, and session_id is also the key used by the init data type.
 * All types are mutable beans with public fields, Gson SerializedName keys for snake_case names
 * and an e annotation with a numeric id per field. Each equals, hashCode and clone first consults
 * Robust's PatchProxy with the class's changeQuickRedirect and returns the patched result when one
 * is registered.
 */
package com.bytedance.ex.student_picbook_v2_audio_evaluation_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPicbookV2AudioEvaluationSubmit {
    /**
     * Result payload: star, score and seqNo are plain ints defaulting to 0, and only sessionId can
     * be null.
     */
    public static final class StudentPicbookV2AudioEvaluationSubmitData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(
                id = 1
        )
        public int star;
        @e(
                id = 2
        )
        public int score;
        @e(
                id = 3
        )
        @SerializedName("session_id")
        public String sessionId;
        /**
         * Serialized as seq_no; equals and hashCode both include it, so results that differ only
         * by sequence number are distinct.
         */
        @e(
                id = 4
        )
        @SerializedName("seq_no")
        public int seqNo;

        public StudentPicbookV2AudioEvaluationSubmitData() {
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8058, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8058, new Class[]{Object.class}, Boolean.TYPE);
            } else if (obj == this) {
                return true;
            } else if (!(obj instanceof StudentPicbookV2AudioEvaluationSubmitData)) {
                // For null or another type this falls through to Object.equals, which is identity
                // and so false here.
                return super.equals(obj);
            } else {
                StudentPicbookV2AudioEvaluationSubmitData tmp = (StudentPicbookV2AudioEvaluationSubmitData) obj;
                // The ints star and score are checked first, then sessionId null-safely, then
                // seqNo.
                if (this.star != tmp.star) {
                    return false;
                } else if (this.score != tmp.score) {
                    return false;
                } else {
                    if (this.sessionId == null) {
                        if (tmp.sessionId != null) {
                            return false;
                        }
                    } else if (!this.sessionId.equals(tmp.sessionId)) {
                        return false;
                    }

                    if (this.seqNo != tmp.seqNo) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8059, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8059, new Class[0], Integer.TYPE);
            } else {
                int hash = 0;
                // Same field order as equals. Example with star 2, score 90, a null sessionId and
                // seqNo 1: 2, then 2*31+90 = 152, then 152*31+0 = 4712, then 4712*31+1 = 146073.
                hash = hash * 31 + this.star;
                hash = hash * 31 + this.score;
                hash = hash * 31 + (this.sessionId == null ? 0 : this.sessionId.hashCode());
                hash = hash * 31 + this.seqNo;
                return hash;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8060, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8060, new Class[0], Object.class) : super.clone();
        }
    }

    /**
     * Request body: sessionId and audioData are Strings that may be null, and seqNo defaults to 0.
     */
    public static final class StudentPicbookV2AudioEvaluationSubmitRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(
                id = 1
        )
        @SerializedName("session_id")
        public String sessionId;
        @e(
                id = 2
        )
        @SerializedName("audio_data")
        public String audioData;
        @e(
                id = 3
        )
        @SerializedName("seq_no")
        public int seqNo;

        public StudentPicbookV2AudioEvaluationSubmitRequest() {
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8061, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8061, new Class[]{Object.class}, Boolean.TYPE);
            } else if (obj == this) {
                return true;
            } else if (!(obj instanceof StudentPicbookV2AudioEvaluationSubmitRequest)) {
                return super.equals(obj);
            } else {
                StudentPicbookV2AudioEvaluationSubmitRequest tmp = (StudentPicbookV2AudioEvaluationSubmitRequest) obj;
                // Each String field uses the same null-safe pattern: both null counts as equal,
                // and one null counts as different.
                if (this.sessionId == null) {
                    if (tmp.sessionId != null) {
                        return false;
                    }
                } else if (!this.sessionId.equals(tmp.sessionId)) {
                    return false;
                }

                if (this.audioData == null) {
                    if (tmp.audioData != null) {
                        return false;
                    }
                } else if (!this.audioData.equals(tmp.audioData)) {
                    return false;
                }

                if (this.seqNo != tmp.seqNo) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8062, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8062, new Class[0], Integer.TYPE);
            } else {
                int hash = 0;
                hash = hash * 31 + (this.sessionId == null ? 0 : this.sessionId.hashCode());
                // Null fields contribute 0; equal objects always get equal hashes because the same
                // three fields feed both equals and hashCode.
                hash = hash * 31 + (this.audioData == null ? 0 : this.audioData.hashCode());
                hash = hash * 31 + this.seqNo;
                return hash;
            }
        }

        /**
         * Shallow copy, which is sufficient for these String and int fields since Strings are
         * immutable and ints are copied by value.
         */
        public Object clone() throws CloneNotSupportedException {
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8063, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8063, new Class[0], Object.class) : super.clone();
        }
    }

    /**
     * Response envelope with the same shape as the init response, but with submit data nested
     * under data.
     */
    public static final class StudentPicbookV2AudioEvaluationSubmitResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(
                id = 1
        )
        @SerializedName("err_no")
        public int errNo;
        @e(
                id = 2
        )
        @SerializedName("err_tips")
        public String errTips;
        @e(
                id = 3
        )
        public long ts;
        @e(
                id = 4
        )
        public StudentPicbookV2AudioEvaluationSubmitData data;

        public StudentPicbookV2AudioEvaluationSubmitResponse() {
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8064, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8064, new Class[]{Object.class}, Boolean.TYPE);
            } else if (obj == this) {
                return true;
            } else if (!(obj instanceof StudentPicbookV2AudioEvaluationSubmitResponse)) {
                return super.equals(obj);
            } else {
                StudentPicbookV2AudioEvaluationSubmitResponse tmp = (StudentPicbookV2AudioEvaluationSubmitResponse) obj;
                // errNo is checked first; errTips and data are then compared null-safely, with
                // data delegating to StudentPicbookV2AudioEvaluationSubmitData.equals.
                if (this.errNo != tmp.errNo) {
                    return false;
                } else {
                    if (this.errTips == null) {
                        if (tmp.errTips != null) {
                            return false;
                        }
                    } else if (!this.errTips.equals(tmp.errTips)) {
                        return false;
                    }

                    if (this.ts != tmp.ts) {
                        return false;
                    } else {
                        if (this.data == null) {
                            if (tmp.data != null) {
                                return false;
                            }
                        } else if (!this.data.equals(tmp.data)) {
                            return false;
                        }

                        return true;
                    }
                }
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8065, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8065, new Class[0], Integer.TYPE);
            } else {
                int hash = 0;
                hash = hash * 31 + this.errNo;
                hash = hash * 31 + (this.errTips == null ? 0 : this.errTips.hashCode());
                // Folds ts by xoring its upper and lower 32 bits and casting to int; for ts = 5
                // the upper half is 0, so the term is 5.
                hash = hash * 31 + (int) (this.ts >>> 32 ^ this.ts);
                hash = hash * 31 + (this.data == null ? 0 : this.data.hashCode());
                return hash;
            }
        }

        /**
         * Shallow: the clone and the original share one data instance, so edits to its fields show
         * in both.
         */
        public Object clone() throws CloneNotSupportedException {
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8066, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8066, new Class[0], Object.class) : super.clone();
        }
    }
}
