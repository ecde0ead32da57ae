/*
 * Defines three serializable, cloneable value types for submitting recorded audio in a
 * conversation-repeat practice: a request with a session id, an audio payload string and a
 * sequence number; a response with an error code, tip text, a timestamp and a nested result; and
 * that result, with star, score and the same session id and sequence number. Fields annotated with
 * SerializedName use the given snake_case key under Gson. Every equals, hashCode and clone here
 * first asks PatchProxy whether a replacement exists and, if so, returns the dispatched result
 * instead of running the local body. The response's equality and hash depend on the nested
 * result's own equals and hashCode.
 */
package com.bytedance.ex.student_practice_v2_conversation_repeat_audio_evaluation_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV2ConversationRepeatAudioEvaluationSubmit {

    /**
     * Outgoing submission; two requests are equal only when sessionId, audioData and seqNo all
     * match.
     */
    public static final class StudentPracticeV2ConversationRepeatAudioEvaluationSubmitRequest implements Serializable,
            Cloneable {
        /**
         * Static, so one value is shared by every instance and passed into each PatchProxy check
         * in this class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Fixed at 0; changing it makes Java deserialization reject streams written with the old
         * value.
         */
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("session_id")
        public String sessionId;

        @e(id = 2)
        @SerializedName("audio_data")
        public String audioData;

        @e(id = 3)
        @SerializedName("seq_no")
        public int seqNo;

        @Override
        public boolean equals(Object o) {
            // When PatchProxy reports support for this method, the boxed Boolean from
            // accessDispatch is unboxed and returned, and the field comparison below never runs.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8258, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8258, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                // A non-instance falls through to Object.equals, which is identity; since o ==
                // this was already ruled out, this yields false.
                if (!(o instanceof StudentPracticeV2ConversationRepeatAudioEvaluationSubmitRequest)) {
                    return super.equals(o);
                }
                StudentPracticeV2ConversationRepeatAudioEvaluationSubmitRequest studentPracticeV2ConversationRepeatAudioEvaluationSubmitRequest = (StudentPracticeV2ConversationRepeatAudioEvaluationSubmitRequest) o;
                // Null-safe comparison: two null ids count as equal, while exactly one null gives
                // false.
                if (this.sessionId != null) {
                    if (!this.sessionId.equals(studentPracticeV2ConversationRepeatAudioEvaluationSubmitRequest.sessionId)) {
                        return false;
                    }
                } else if (studentPracticeV2ConversationRepeatAudioEvaluationSubmitRequest.sessionId != null) {
                    return false;
                }
                if (this.audioData != null) {
                    if (!this.audioData.equals(studentPracticeV2ConversationRepeatAudioEvaluationSubmitRequest.audioData)) {
                        return false;
                    }
                } else if (studentPracticeV2ConversationRepeatAudioEvaluationSubmitRequest.audioData != null) {
                    return false;
                }
                if (this.seqNo != studentPracticeV2ConversationRepeatAudioEvaluationSubmitRequest.seqNo) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8259, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8259, new Class[0], Integer.TYPE)).intValue();
            }
            // Combines the fields with the usual multiply-by-31 scheme, null strings contributing
            // 0, so equal requests hash equally; e.g. both strings null and seqNo 5 gives (0*31 +
            // 0)*31 + 5 = 5.
            return ((((this.sessionId != null ? this.sessionId.hashCode() : 0) + 0) * 31) + (this.audioData != null ? this.audioData.hashCode() : 0)) * 31 + this.seqNo;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8260, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8260, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy; the String fields are shared, which is harmless
            // because strings are immutable.
            return super.clone();
        }
    }

    /**
     * Reply to the submission; equality covers errNo, errTips, ts and the nested data.
     */
    public static final class StudentPracticeV2ConversationRepeatAudioEvaluationSubmitResponse implements Serializable,
            Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        @e(id = 3)
        public long ts;

        /**
         * Nested result; a null here is compared and hashed as an absent value rather than
         * dereferenced.
         */
        @e(id = 4)
        public StudentPracticeV2ConversationRepeatAudioEvaluationSubmitData data;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8261, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8261, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentPracticeV2ConversationRepeatAudioEvaluationSubmitResponse)) {
                    return super.equals(o);
                }
                StudentPracticeV2ConversationRepeatAudioEvaluationSubmitResponse studentPracticeV2ConversationRepeatAudioEvaluationSubmitResponse = (StudentPracticeV2ConversationRepeatAudioEvaluationSubmitResponse) o;
                if (this.errNo != studentPracticeV2ConversationRepeatAudioEvaluationSubmitResponse.errNo) {
                    return false;
                }
                if (this.errTips != null) {
                    if (!this.errTips.equals(studentPracticeV2ConversationRepeatAudioEvaluationSubmitResponse.errTips)) {
                        return false;
                    }
                } else if (studentPracticeV2ConversationRepeatAudioEvaluationSubmitResponse.errTips != null) {
                    return false;
                }
                if (this.ts != studentPracticeV2ConversationRepeatAudioEvaluationSubmitResponse.ts) {
                    return false;
                }
                // Recurses into the result type's equals, so two responses match only when their
                // results match field by field.
                if (this.data != null) {
                    if (!this.data.equals(studentPracticeV2ConversationRepeatAudioEvaluationSubmitResponse.data)) {
                        return false;
                    }
                } else if (studentPracticeV2ConversationRepeatAudioEvaluationSubmitResponse.data != null) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8262, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8262, new Class[0], Integer.TYPE)).intValue();
            }
            // The long ts is folded to an int by XOR-ing its high and low halves, e.g. ts =
            // 4294967297 (2^32 + 1) gives 1 ^ 1 = 0; with errNo 1 and every other part 0 the hash
            // is ((1*31)*31)*31 = 29791.
            return ((((((this.errNo + 0) * 31) + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31) + ((int) (this.ts ^ (this.ts >>> 32)))) * 31) + (this.data != null ? this.data.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8263, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8263, new Class[0], Object.class);
            }
            // Shallow copy: the clone refers to the same data object, so changing clone.data.score
            // also changes the original's.
            return super.clone();
        }
    }

    /**
     * Evaluation result carried inside the response; star and score have no SerializedName, so
     * Gson uses the field names as keys unless the Gson instance sets another naming policy.
     */
    public static final class StudentPracticeV2ConversationRepeatAudioEvaluationSubmitData implements Serializable,
            Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        @e(id = 1)
        public int star;

        @e(id = 2)
        public int score;

        @e(id = 3)
        @SerializedName("session_id")
        public String sessionId;

        @e(id = 4)
        @SerializedName("seq_no")
        public int seqNo;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8255, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8255, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentPracticeV2ConversationRepeatAudioEvaluationSubmitData)) {
                    return super.equals(o);
                }
                StudentPracticeV2ConversationRepeatAudioEvaluationSubmitData studentPracticeV2ConversationRepeatAudioEvaluationSubmitData = (StudentPracticeV2ConversationRepeatAudioEvaluationSubmitData) o;
                // Primitive fields are compared first; the only reference field, sessionId, is
                // then checked null-safely.
                if (this.star != studentPracticeV2ConversationRepeatAudioEvaluationSubmitData.star) {
                    return false;
                }
                if (this.score != studentPracticeV2ConversationRepeatAudioEvaluationSubmitData.score) {
                    return false;
                }
                if (this.sessionId != null) {
                    if (!this.sessionId.equals(studentPracticeV2ConversationRepeatAudioEvaluationSubmitData.sessionId)) {
                        return false;
                    }
                } else if (studentPracticeV2ConversationRepeatAudioEvaluationSubmitData.sessionId != null) {
                    return false;
                }
                if (this.seqNo != studentPracticeV2ConversationRepeatAudioEvaluationSubmitData.seqNo) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8256, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8256, new Class[0], Integer.TYPE)).intValue();
            } else {
                // Example: star 3, score 80, sessionId null and seqNo 2 give ((3*31 + 80)*31 + 0)
                // = 5363, then 5363*31 + 2 = 166255.
                int star2 = ((((this.star + 0) * 31) + this.score) * 31) + (this.sessionId != null ? this.sessionId.hashCode() : 0);
                return (star2 * 31) + this.seqNo;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8257, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8257, new Class[0], Object.class);
            }
            // Shallow copy via Object.clone; all fields are primitives or immutable strings, so
            // the copy is independent.
            return super.clone();
        }
    }
}
