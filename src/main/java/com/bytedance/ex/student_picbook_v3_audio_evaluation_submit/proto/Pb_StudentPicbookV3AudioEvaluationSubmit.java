/*
 * Holds the request, result and response records of an audio-evaluation submission as public
 * mutable fields, with Gson names mapping most fields to snake_case JSON keys. The response nests
 * the result record, so response equality and hashing reach into it. Each class gives value
 * semantics through a field-by-field equals and a hashCode that mixes the same fields with a
 * factor of 31, plus a shallow clone. Every method first asks the Robust PatchProxy whether the
 * class's static changeQuickRedirect supports it and, if so, returns the dispatched result instead
 * of running its own body.
 */
package com.bytedance.ex.student_picbook_v3_audio_evaluation_submit.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPicbookV3AudioEvaluationSubmit {

   
    /**
     * Request record; equals and hashCode both cover sessionId, audioData, seqNo and length, so a
     * field added here must be added to both to keep equal objects hashing alike.
     */
    public static final class StudentPicbookV3AudioEvaluationSubmitRequest implements Serializable, Cloneable {

        /**
         * Shared by every instance of this class; while it stays null the PatchProxy checks below
         * fall through to the written bodies.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at zero, so Java serialization matches streams by this value rather than by a
         * computed one that would change with the fields.
         */
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @SerializedName("session_id")
        public String sessionId;

        @com.bytedance.rpc.annotation.e(id = 2)
        @SerializedName("audio_data")
        public String audioData;

        @com.bytedance.rpc.annotation.e(id = 3)
        @SerializedName("seq_no")
        public int seqNo;

        /**
         * No Gson name is given, so the JSON key is the field name, length.
         */
        @com.bytedance.rpc.annotation.e(id = 4)
        public long length;

        public boolean equals(Object obj) {
            // The arguments given to isSupport are repeated to accessDispatch, so a change to one
            // call must be mirrored in the other.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8085, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8085, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // A null or foreign object reaches Object.equals, which returns false because
                // identity was already ruled out.
                if (!(obj instanceof StudentPicbookV3AudioEvaluationSubmitRequest)) {
                    return super.equals(obj);
                }
                StudentPicbookV3AudioEvaluationSubmitRequest request = (StudentPicbookV3AudioEvaluationSubmitRequest) obj;
                // Two null ids count as equal; a null on one side only makes the objects differ.
                if (this.sessionId == null ? request.sessionId != null : !this.sessionId.equals(request.sessionId)) {
                    return false;
                }
                if (this.audioData == null ? request.audioData != null : !this.audioData.equals(request.audioData)) {
                    return false;
                }
                if (this.seqNo != request.seqNo) {
                    return false;
                }
                if (this.length != request.length) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8086, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8086, new Class[0], Integer.TYPE)).intValue();
            }
            // The long length is folded by XOR of its high and low 32 bits, as Long.hashCode does;
            // with sessionId and audioData null, seqNo 2 and length 5 the steps give 0, then 2,
            // then 2*31+5 = 67.
            return ((((((this.sessionId == null ? 0 : this.sessionId.hashCode()) + 0) * 31) + (this.audioData != null ? this.audioData.hashCode() : 0)) * 31) + this.seqNo) * 31 + ((int) (this.length ^ (this.length >>> 32)));
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8087, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8087, new Class[0], Object.class);
            }
            // Object.clone copies fields one level deep, so the copy shares the same String
            // instances, which cannot change since strings are immutable.
            return super.clone();
        }
    }

    
    /**
     * Result record; equals and hashCode cover star, score, sessionId and seqNo in that order.
     */
    public static final class StudentPicbookV3AudioEvaluationSubmitData implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * star and score carry no Gson name, so their JSON keys are the field names.
         */
        @com.bytedance.rpc.annotation.e(id = 1)
        public int star;

        @com.bytedance.rpc.annotation.e(id = 2)
        public int score;

        @com.bytedance.rpc.annotation.e(id = 3)
        @SerializedName("session_id")
        public String sessionId;

        @com.bytedance.rpc.annotation.e(id = 4)
        @SerializedName("seq_no")
        public int seqNo;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8082, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8082, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPicbookV3AudioEvaluationSubmitData)) {
                    // A null or foreign object falls to Object.equals and yields false.
                    return super.equals(obj);
                }
                StudentPicbookV3AudioEvaluationSubmitData data = (StudentPicbookV3AudioEvaluationSubmitData) obj;
                if (this.star != data.star) {
                    return false;
                }
                if (this.score != data.score) {
                    return false;
                }
                if (this.sessionId == null ? data.sessionId != null : !this.sessionId.equals(data.sessionId)) {
                    return false;
                }
                if (this.seqNo != data.seqNo) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8083, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8083, new Class[0], Integer.TYPE)).intValue();
            }
            // For star 3, score 80, a null sessionId and seqNo 2 this gives ((3*31+80)*31+0)*31+2
            // = 166255.
            return ((((((this.star + 0) * 31) + this.score) * 31) + (this.sessionId != null ? this.sessionId.hashCode() : 0)) * 31) + this.seqNo;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8084, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8084, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    
    /**
     * Response record wrapping an error number, tip text, a long ts and the nested result data,
     * which may be null.
     */
    public static final class StudentPicbookV3AudioEvaluationSubmitResponse implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        @com.bytedance.rpc.annotation.e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        /**
         * ts and data have no Gson names, so their JSON keys are the field names.
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        public long ts;

        @com.bytedance.rpc.annotation.e(id = 4)
        public StudentPicbookV3AudioEvaluationSubmitData data;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8088, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8088, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPicbookV3AudioEvaluationSubmitResponse)) {
                    return super.equals(obj);
                }
                StudentPicbookV3AudioEvaluationSubmitResponse response = (StudentPicbookV3AudioEvaluationSubmitResponse) obj;
                if (this.errNo != response.errNo) {
                    return false;
                }
                if (this.errTips == null ? response.errTips != null : !this.errTips.equals(response.errTips)) {
                    return false;
                }
                if (this.ts != response.ts) {
                    return false;
                }
                // Equality descends into the nested record's own equals; two null data fields
                // match.
                if (this.data == null ? response.data != null : !this.data.equals(response.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8089, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8089, new Class[0], Integer.TYPE)).intValue();
            }
            // ts is folded like Long.hashCode and the nested record contributes its own hashCode,
            // or 0 when data is null.
            return (((((((this.errNo + 0) * 31) + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31) + ((int) (this.ts ^ (this.ts >>> 32)))) * 31) + (this.data != null ? this.data.hashCode() : 0));
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8090, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8090, new Class[0], Object.class);
            }
            // The clone is shallow: it shares the same data object, so changing a field of one
            // copy's data changes the other's.
            return super.clone();
        }
    }
}
