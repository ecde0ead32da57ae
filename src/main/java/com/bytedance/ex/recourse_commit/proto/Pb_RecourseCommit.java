/*
 * Defines the request and response messages for committing a recourse, plus the nested
 * RecourseCommitStruct that a response carries in its data field. All three are public-field value
 * classes read and written through Gson, with JSON keys taken from @SerializedName or, where that
 * is absent, from the field name itself. Each class implements equals, hashCode and clone over all
 * its fields. The response's equality and hash delegate to RecourseCommitStruct for data. Every
 * one of those methods first asks Robust's PatchProxy whether a patch is installed on that class's
 * static changeQuickRedirect hook, and returns the patched result if there is one.
 */
package com.bytedance.ex.recourse_commit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_RecourseCommit {

    /**
     * Nine mutable public fields. Mutating any of them changes the result of both equals and
     * hashCode, so an instance must not be changed while it is stored as a hash key.
     */
    public static final class RecourseCommitRequest implements Serializable, Cloneable {
        /**
         * One hook per class, shared by all instances. A redirect placed here replaces equals,
         * hashCode and clone for every request object.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * A fixed value; Java serialization rejects older serialized instances if it is changed.
         */
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("user_role")
        public int userRole;
        @e(id = 2)
        @SerializedName("user_id")
        public String userId;
        @e(id = 3)
        @SerializedName("class_id")
        public String classId;
        @e(id = 4)
        @SerializedName("question_key")
        public String questionKey;
        @e(id = 5)
        @SerializedName("workflow_id")
        public String workflowId;
        @e(id = 6)
        public String lang;
        @e(id = 7)
        @SerializedName("room_id")
        public String roomId;
        @e(id = 8)
        @SerializedName("img_url")
        public String imgUrl;
        @e(id = 9)
        public int version;

        /**
         * Checks userRole first, then the seven strings in order, and version last. The first
         * mismatch returns false.
         */
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7023, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7023, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else if (!(o instanceof Pb_RecourseCommit.RecourseCommitRequest)) {
                // super is Object, so this is identity. With o == this already excluded, it
                // returns false for null and for any other type.
                return super.equals(o);
            } else {
                Pb_RecourseCommit.RecourseCommitRequest request = (Pb_RecourseCommit.RecourseCommitRequest)o;
                if (this.userRole != request.userRole) {
                    return false;
                } else {
                    // Two nulls are equal and a single null is unequal. The same rule is applied
                    // to each string field that follows.
                    if (this.userId != null) {
                        if (!this.userId.equals(request.userId)) {
                            return false;
                        }
                    } else if (request.userId != null) {
                        return false;
                    }

                    if (this.classId != null) {
                        if (!this.classId.equals(request.classId)) {
                            return false;
                        }
                    } else if (request.classId != null) {
                        return false;
                    }

                    if (this.questionKey != null) {
                        if (!this.questionKey.equals(request.questionKey)) {
                            return false;
                        }
                    } else if (request.questionKey != null) {
                        return false;
                    }

                    if (this.workflowId != null) {
                        if (!this.workflowId.equals(request.workflowId)) {
                            return false;
                        }
                    } else if (request.workflowId != null) {
                        return false;
                    }

                    if (this.lang != null) {
                        if (!this.lang.equals(request.lang)) {
                            return false;
                        }
                    } else if (request.lang != null) {
                        return false;
                    }

                    if (this.roomId != null) {
                        if (!this.roomId.equals(request.roomId)) {
                            return false;
                        }
                    } else if (request.roomId != null) {
                        return false;
                    }

                    if (this.imgUrl != null) {
                        if (!this.imgUrl.equals(request.imgUrl)) {
                            return false;
                        }
                    } else if (request.imgUrl != null) {
                        return false;
                    }

                    // version is the only field compared after the strings. Two requests that
                    // differ only in version are therefore unequal, but they pass every string
                    // check first.
                    return this.version == request.version;
                }
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7024, new Class[0], Integer.TYPE)) {
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7024, new Class[0], Integer.TYPE)).intValue();
            } else {
                // Folds fields in the same order equals compares them: start with userRole, then
                // apply result * 31 + hash for each string (null counts as 0), and add version
                // unchanged at the end. Example: userRole = 0, all strings null and version = 2
                // gives 2.
                int result = this.userRole;
                result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);
                result = result * 31 + (this.classId != null ? this.classId.hashCode() : 0);
                result = result * 31 + (this.questionKey != null ? this.questionKey.hashCode() : 0);
                result = result * 31 + (this.workflowId != null ? this.workflowId.hashCode() : 0);
                result = result * 31 + (this.lang != null ? this.lang.hashCode() : 0);
                result = result * 31 + (this.roomId != null ? this.roomId.hashCode() : 0);
                result = result * 31 + (this.imgUrl != null ? this.imgUrl.hashCode() : 0);
                result = result * 31 + this.version;
                return result;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7025, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7025, new Class[0], Object.class);
            } else {
                // Shallow copy via Object.clone. It cannot throw because the class is Cloneable.
                return super.clone();
            }
        }
    }

    public static final class RecourseCommitResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        @SerializedName("err_tips_en")
        public String errTipsEn;
        @e(id = 4)
        public RecourseCommitStruct data;

        /**
         * Compares errNo, errTips and errTipsEn, then data, using the same null-safe rule as the
         * request.
         */
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7026, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7026, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else if (!(o instanceof Pb_RecourseCommit.RecourseCommitResponse)) {
                // Identity comparison from Object, which is false here because o == this was
                // already checked.
                return super.equals(o);
            } else {
                Pb_RecourseCommit.RecourseCommitResponse response = (Pb_RecourseCommit.RecourseCommitResponse)o;
                if (this.errNo != response.errNo) {
                    return false;
                } else {
                    if (this.errTips != null) {
                        if (!this.errTips.equals(response.errTips)) {
                            return false;
                        }
                    } else if (response.errTips != null) {
                        return false;
                    }

                    if (this.errTipsEn != null) {
                        if (!this.errTipsEn.equals(response.errTipsEn)) {
                            return false;
                        }
                    } else if (response.errTipsEn != null) {
                        return false;
                    }

                    // Delegates to RecourseCommitStruct.equals, so two responses with distinct but
                    // equal data objects (same ticketId) still compare equal.
                    if (this.data != null) {
                        if (!this.data.equals(response.data)) {
                            return false;
                        }
                    } else if (response.data != null) {
                        return false;
                    }

                    return true;
                }
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7027, new Class[0], Integer.TYPE)) {
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7027, new Class[0], Integer.TYPE)).intValue();
            } else {
                // Uses data's hashCode for the last term, which keeps it consistent with the
                // delegated equals. Example: errNo = 1 with all three references null gives 1 *
                // 31^3 = 29791.
                int result = this.errNo;
                result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
                result = result * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
                result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
                return result;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7028, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7028, new Class[0], Object.class);
            } else {
                // Object.clone is shallow, so the clone and the original share the same
                // RecourseCommitStruct instance. Changing data.ticketId through either one is
                // visible through both.
                return super.clone();
            }
        }
    }

    /**
     * Wraps a single ticketId string.
     */
    public static final class RecourseCommitStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("ticket_id")
        public String ticketId;

        /**
         * Equality rests only on ticketId. Two nulls are equal, and a single null is unequal.
         */
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7029, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7029, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else if (!(o instanceof Pb_RecourseCommit.RecourseCommitStruct)) {
                // Object identity, which is false here because o == this was already handled.
                return super.equals(o);
            } else {
                Pb_RecourseCommit.RecourseCommitStruct struct = (Pb_RecourseCommit.RecourseCommitStruct)o;
                if (this.ticketId != null) {
                    if (!this.ticketId.equals(struct.ticketId)) {
                        return false;
                    }
                } else if (struct.ticketId != null) {
                    return false;
                }

                return true;
            }
        }

        public int hashCode() {
            // The conditional operators group as patched ? dispatch : (ticketId != null ?
            // ticketId.hashCode() : 0). Without a patch, a null ticketId hashes to 0 and any other
            // value hashes to its String hash.
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7030, new Class[0], Integer.TYPE) ? ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7030, new Class[0], Integer.TYPE)).intValue() : this.ticketId != null ? this.ticketId.hashCode() : 0;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7031, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7031, new Class[0], Object.class);
            } else {
                // Shallow copy of a single immutable String reference.
                return super.clone();
            }
        }
    }
}
