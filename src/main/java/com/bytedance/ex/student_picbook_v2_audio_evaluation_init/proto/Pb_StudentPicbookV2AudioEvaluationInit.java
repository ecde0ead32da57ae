/*
 * Defines the plain data types exchanged when an audio evaluation is initialised. The request
 * holds a book id and a page number. The response holds an error number, error tips, a ts value
 * and a nested data object with a session id. Each type is a mutable bean with public fields, Gson
 * SerializedName keys where the JSON name differs from the field, and an e annotation with a
 * numeric id per field. Most equals, hashCode and clone bodies first ask Robust's PatchProxy
 * whether a patch is registered through changeQuickRedirect, and if so return the patched result
 * instead of running the local code.
 */
package com.bytedance.ex.student_picbook_v2_audio_evaluation_init.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPicbookV2AudioEvaluationInit {
    public static final class StudentPicbookV2AudioEvaluationInitData implements Serializable, Cloneable {
        /**
         * The PatchProxy checks in this type read this field to decide whether a patched body
         * replaces the local one.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Pinned at 0, so serialized instances keep the same UID across builds; adding or removing
         * fields does not change it.
         */
        private static final long serialVersionUID = 0L;
        @e(
                id = 1
        )
        @SerializedName("session_id")
        public String sessionId;

        public StudentPicbookV2AudioEvaluationInitData() {
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8050, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8050, new Class[]{Object.class}, Boolean.TYPE);
            } else if (obj == this) {
                return true;
            } else if (!(obj instanceof StudentPicbookV2AudioEvaluationInitData)) {
                // Reached for null or any other type; Object.equals is identity, and identity was
                // already ruled out above, so this yields false.
                return super.equals(obj);
            } else {
                StudentPicbookV2AudioEvaluationInitData tmp = (StudentPicbookV2AudioEvaluationInitData) obj;
                // Null-safe check: two null session ids are equal, but a null and a non-null one
                // are not.
                if (this.sessionId == null) {
                    if (tmp.sessionId != null) {
                        return false;
                    }
                } else if (!this.sessionId.equals(tmp.sessionId)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8051, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8051, new Class[0], Integer.TYPE);
            } else {
                int hash = 0;
                // Must use exactly the fields equals compares; a null sessionId hashes to 0,
                // otherwise the result is the string's own hash, since 0*31 adds nothing.
                hash = hash * 31 + (this.sessionId == null ? 0 : this.sessionId.hashCode());
                return hash;
            }
        }

        /**
         * Object.clone makes a shallow copy, which is enough here because the only field is an
         * immutable String.
         */
        public Object clone() throws CloneNotSupportedException {
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8052, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8052, new Class[0], Object.class) : super.clone();
        }
    }

    /**
     * Request body that identifies the page by a book id and a page number, both plain ints
     * defaulting to 0.
     */
    public static final class StudentPicbookV2AudioEvaluationInitRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(
                id = 1
        )
        @SerializedName("book_id")
        public int bookId;
        @e(
                id = 2
        )
        @SerializedName("page_no")
        public int pageNo;

        public StudentPicbookV2AudioEvaluationInitRequest() {
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8053, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8053, new Class[]{Object.class}, Boolean.TYPE);
            } else if (obj == this) {
                return true;
            } else if (!(obj instanceof StudentPicbookV2AudioEvaluationInitRequest)) {
                return super.equals(obj);
            } else {
                StudentPicbookV2AudioEvaluationInitRequest tmp = (StudentPicbookV2AudioEvaluationInitRequest) obj;
                // Compares both ints in field order, and either mismatch ends the check with
                // false.
                if (this.bookId != tmp.bookId) {
                    return false;
                } else if (this.pageNo != tmp.pageNo) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Computes the hash directly, with no PatchProxy check before it.
         */
        public int hashCode() {
            int hash = 0;
            // Example: bookId 3 and pageNo 5 give 0*31+3 = 3, then 3*31+5 = 98; int overflow
            // simply wraps.
            hash = hash * 31 + this.bookId;
            hash = hash * 31 + this.pageNo;
            return hash;
        }

        public Object clone() throws CloneNotSupportedException {
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8054, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8054, new Class[0], Object.class) : super.clone();
        }
    }

    /**
     * Response envelope: errNo and errTips use snake_case JSON keys, while ts and data are
     * serialized under their field names.
     */
    public static final class StudentPicbookV2AudioEvaluationInitResponse implements Serializable, Cloneable {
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
        public StudentPicbookV2AudioEvaluationInitData data;

        public StudentPicbookV2AudioEvaluationInitResponse() {
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8055, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8055, new Class[]{Object.class}, Boolean.TYPE);
            } else if (obj == this) {
                return true;
            } else if (!(obj instanceof StudentPicbookV2AudioEvaluationInitResponse)) {
                return super.equals(obj);
            } else {
                StudentPicbookV2AudioEvaluationInitResponse tmp = (StudentPicbookV2AudioEvaluationInitResponse) obj;
                // Fields are compared in declaration order, with null-safe checks for errTips and
                // data; data is compared through its own equals, so nested objects with equal
                // session ids match.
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
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8056, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8056, new Class[0], Integer.TYPE);
            } else {
                int hash = 0;
                hash = hash * 31 + this.errNo;
                hash = hash * 31 + (this.errTips == null ? 0 : this.errTips.hashCode());
                // Folds the 64-bit ts into an int by xoring its high and low halves; for ts = (1L
                // << 32) | 1 both halves are 1, so this term adds 0.
                hash = hash * 31 + (int) (this.ts >>> 32 ^ this.ts);
                hash = hash * 31 + (this.data == null ? 0 : this.data.hashCode());
                return hash;
            }
        }

        /**
         * Shallow: the clone shares the same data object as the original, so setting
         * clone.data.sessionId also changes the original's.
         */
        public Object clone() throws CloneNotSupportedException {
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8057, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8057, new Class[0], Object.class) : super.clone();
        }
    }
}
