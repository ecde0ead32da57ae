/*
 * Defines the request, response and reward data types for finishing a word repeat audio
 * evaluation. The request carries sessionId, audioVid, star, score and an auto_get_reward flag.
 * The response carries an error number, error tips, a long ts and a data object holding
 * point_reward_count. All three types implement Serializable and Cloneable and compare and hash
 * purely by field value. Each checks the Robust PatchProxy before equals and clone, and the
 * request and response also check it before hashCode, returning the patched result when a patch is
 * present. The response's equality and hash rely on the data type's own equals and hashCode, so a
 * change there changes the response's behaviour too.
 */
package com.bytedance.ex.student_practice_v2_word_repeat_audio_evaluation_finish.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV2WordRepeatAudioEvaluationFinish {
    public static final class StudentPracticeV2WordRepeatAudioEvaluationFinishData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * This is the only field, so it alone decides equality and the hash.
         */
        @e(id = 1)
        @SerializedName("point_reward_count")
        public int pointRewardCount;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8274, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8274, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPracticeV2WordRepeatAudioEvaluationFinishData)) {
                    return super.equals(obj);
                }
                return this.pointRewardCount == ((StudentPracticeV2WordRepeatAudioEvaluationFinishData) obj).pointRewardCount;
            }
        }

        /**
         * The hash is the count itself, with no PatchProxy check. For example, 7 hashes to 7,
         * which agrees with equals, since equals also compares only the count.
         */
        public int hashCode() {
            return 0 + this.pointRewardCount;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8275, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8275, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    public static final class StudentPracticeV2WordRepeatAudioEvaluationFinishRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Compared with a null-safe equals right after sessionId, so two null values count as
         * equal.
         */
        @e(id = 2)
        @SerializedName("audio_vid")
        public String audioVid;

        @e(id = 5)
        @SerializedName("auto_get_reward")
        public boolean autoGetReward;

        /**
         * score and star have no SerializedName, so Gson reads the JSON keys score and star.
         */
        @e(id = 4)
        public int score;

        @e(id = 1)
        @SerializedName("session_id")
        public String sessionId;

        @e(id = 3)
        public int star;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8276, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8276, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPracticeV2WordRepeatAudioEvaluationFinishRequest)) {
                    return super.equals(obj);
                }
                StudentPracticeV2WordRepeatAudioEvaluationFinishRequest studentPracticeV2WordRepeatAudioEvaluationFinishRequest = (StudentPracticeV2WordRepeatAudioEvaluationFinishRequest) obj;
                // Fields are checked in the order sessionId, audioVid, star, score, autoGetReward,
                // stopping at the first difference.
                if (this.sessionId == null ? studentPracticeV2WordRepeatAudioEvaluationFinishRequest.sessionId != null : !this.sessionId.equals(studentPracticeV2WordRepeatAudioEvaluationFinishRequest.sessionId)) {
                    return false;
                }
                if (this.audioVid == null ? studentPracticeV2WordRepeatAudioEvaluationFinishRequest.audioVid != null : !this.audioVid.equals(studentPracticeV2WordRepeatAudioEvaluationFinishRequest.audioVid)) {
                    return false;
                }
                if (this.star != studentPracticeV2WordRepeatAudioEvaluationFinishRequest.star) {
                    return false;
                }
                if (this.score != studentPracticeV2WordRepeatAudioEvaluationFinishRequest.score) {
                    return false;
                }
                return this.autoGetReward == studentPracticeV2WordRepeatAudioEvaluationFinishRequest.autoGetReward;
            }
        }

        public int hashCode() {
            int i = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8277, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8277, new Class[0], Integer.TYPE)).intValue();
            }
            int hashCode = (0 + (this.sessionId != null ? this.sessionId.hashCode() : 0)) * 31;
            if (this.audioVid != null) {
                i = this.audioVid.hashCode();
            }
            // Combines the fields in the same order as equals, turning the boolean into 1 or 0.
            // For example, with null ids, star 3, score 90 and autoGetReward true:
            // ((3*31)+90)*31+1 = 183*31+1 = 5674.
            return ((((((hashCode + i) * 31) + this.star) * 31) + this.score) * 31) + (this.autoGetReward ? 1 : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8278, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8278, new Class[0], Object.class);
            }
            // Object.clone copies the fields shallowly. The two String fields are shared with the
            // original, and String values cannot change.
            return super.clone();
        }
    }

    public static final class StudentPracticeV2WordRepeatAudioEvaluationFinishResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Nested payload. The equals and hashCode below call its equals and hashCode, which
         * compare only pointRewardCount.
         */
        @e(id = 4)
        public StudentPracticeV2WordRepeatAudioEvaluationFinishData data;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        @e(id = 3)
        public long ts;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8279, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8279, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPracticeV2WordRepeatAudioEvaluationFinishResponse)) {
                    // For null or another type, Object.equals returns false here, because identity
                    // was already checked above.
                    return super.equals(obj);
                }
                StudentPracticeV2WordRepeatAudioEvaluationFinishResponse studentPracticeV2WordRepeatAudioEvaluationFinishResponse = (StudentPracticeV2WordRepeatAudioEvaluationFinishResponse) obj;
                if (this.errNo != studentPracticeV2WordRepeatAudioEvaluationFinishResponse.errNo) {
                    return false;
                }
                if (this.errTips == null ? studentPracticeV2WordRepeatAudioEvaluationFinishResponse.errTips != null : !this.errTips.equals(studentPracticeV2WordRepeatAudioEvaluationFinishResponse.errTips)) {
                    return false;
                }
                if (this.ts != studentPracticeV2WordRepeatAudioEvaluationFinishResponse.ts) {
                    return false;
                }
                if (this.data == null ? studentPracticeV2WordRepeatAudioEvaluationFinishResponse.data != null : !this.data.equals(studentPracticeV2WordRepeatAudioEvaluationFinishResponse.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            int i = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8280, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8280, new Class[0], Integer.TYPE)).intValue();
            }
            int i2 = (0 + this.errNo) * 31;
            int hashCode = (i2 + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            // Same long fold as Long.hashCode: the high 32 bits XOR the low 32 bits. For example,
            // ts = 2^32 + 5 contributes 4.
            int i3 = (hashCode + ((int) (this.ts ^ (this.ts >>> 32)))) * 31;
            if (this.data != null) {
                i = this.data.hashCode();
            }
            // A null data contributes 0. So a response with null data and one whose data has
            // pointRewardCount 0 hash the same, though equals still tells them apart.
            return i3 + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8281, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8281, new Class[0], Object.class);
            }
            // Shallow copy: the clone points at the same data object, so changing
            // clone.data.pointRewardCount also changes the original's.
            return super.clone();
        }
    }
}
