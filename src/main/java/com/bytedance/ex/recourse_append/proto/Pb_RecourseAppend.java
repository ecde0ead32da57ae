/*
 * Defines the request and response messages for appending to a recourse entry, as plain
 * public-field value classes. Gson maps the fields to the snake_case JSON keys given in
 * @SerializedName. RecourseAppendRequest holds a role, several identifiers, an image URL and a
 * question key; RecourseAppendResponse holds an error number with two tip strings. Both classes
 * implement value equality, hashing and cloning over all their fields. Each of those methods first
 * asks Robust's PatchProxy whether a patch is installed on the class's static changeQuickRedirect
 * hook, and returns the patched result if there is one.
 */
package com.bytedance.ex.recourse_append.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_RecourseAppend {

    /**
     * Fields are public and mutable. Changing one after the object is used as a HashMap key or
     * HashSet element changes its hash and makes it unreachable there.
     */
    public static final class RecourseAppendRequest implements Serializable, Cloneable {
        /**
         * Shared by all instances of this class. A redirect installed here reroutes equals,
         * hashCode and clone for every instance at once.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Java serialization checks this value on read, so changing it makes previously serialized
         * instances fail to deserialize.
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
        @SerializedName("class_key")
        public String classKey;
        @e(id = 5)
        @SerializedName("img_url")
        public String imgUrl;
        @e(id = 6)
        @SerializedName("ticket_id")
        public String ticketId;
        @e(id = 7)
        @SerializedName("question_key")
        public String questionKey;

        /**
         * Compares all seven fields in declaration order and returns false at the first mismatch.
         * This keeps it consistent with hashCode, which folds in the same fields.
         */
        public boolean equals(Object o) {
            // If a patch is installed for this method, its boolean result replaces the whole
            // comparison below.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7017, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7017, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else if (!(o instanceof Pb_RecourseAppend.RecourseAppendRequest)) {
                // super here is Object, so this is an identity check. Because o == this was
                // already ruled out, it returns false, including when o is null.
                return super.equals(o);
            } else {
                Pb_RecourseAppend.RecourseAppendRequest request = (Pb_RecourseAppend.RecourseAppendRequest)o;
                if (this.userRole != request.userRole) {
                    return false;
                } else {
                    // Null-safe string comparison: two nulls count as equal and exactly one null
                    // counts as unequal. Each remaining string field repeats the same pattern.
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

                    if (this.classKey != null) {
                        if (!this.classKey.equals(request.classKey)) {
                            return false;
                        }
                    } else if (request.classKey != null) {
                        return false;
                    }

                    if (this.imgUrl != null) {
                        if (!this.imgUrl.equals(request.imgUrl)) {
                            return false;
                        }
                    } else if (request.imgUrl != null) {
                        return false;
                    }

                    if (this.ticketId != null) {
                        if (!this.ticketId.equals(request.ticketId)) {
                            return false;
                        }
                    } else if (request.ticketId != null) {
                        return false;
                    }

                    if (this.questionKey != null) {
                        if (!this.questionKey.equals(request.questionKey)) {
                            return false;
                        }
                    } else if (request.questionKey != null) {
                        return false;
                    }

                    return true;
                }
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7018, new Class[0], Integer.TYPE)) {
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7018, new Class[0], Integer.TYPE)).intValue();
            } else {
                // Starts from userRole and folds each string in as result * 31 + hash, with null
                // contributing 0; int overflow simply wraps. Example: userRole = 1 with all
                // strings null gives 1 * 31^6 = 887503681.
                int result = this.userRole;
                result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);
                result = result * 31 + (this.classId != null ? this.classId.hashCode() : 0);
                result = result * 31 + (this.classKey != null ? this.classKey.hashCode() : 0);
                result = result * 31 + (this.imgUrl != null ? this.imgUrl.hashCode() : 0);
                result = result * 31 + (this.ticketId != null ? this.ticketId.hashCode() : 0);
                result = result * 31 + (this.questionKey != null ? this.questionKey.hashCode() : 0);
                return result;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7019, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7019, new Class[0], Object.class);
            } else {
                // Object.clone makes a shallow field-by-field copy. It cannot throw here because
                // the class implements Cloneable, and the copied String references are immutable.
                return super.clone();
            }
        }
    }

    public static final class RecourseAppendResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * Defaults to 0 when missing from the JSON, and is the first field compared in equals.
         */
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        @SerializedName("err_tips_en")
        public String errTipsEn;

        /**
         * Compares errNo, then errTips, then errTipsEn, using the same null-safe rule as the
         * request.
         */
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7020, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7020, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else if (!(o instanceof Pb_RecourseAppend.RecourseAppendResponse)) {
                // Object identity again. It is always false here because the o == this case was
                // handled above.
                return super.equals(o);
            } else {
                Pb_RecourseAppend.RecourseAppendResponse response = (Pb_RecourseAppend.RecourseAppendResponse)o;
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

                    return true;
                }
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7021, new Class[0], Integer.TYPE)) {
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7021, new Class[0], Integer.TYPE)).intValue();
            } else {
                // Example: errNo = 0 with both tips null hashes to (0 * 31 + 0) * 31 + 0 = 0.
                int result = this.errNo;
                result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
                result = result * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
                return result;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7022, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7022, new Class[0], Object.class);
            } else {
                // Shallow copy; all fields are an int and immutable Strings, so the copy shares
                // nothing mutable with the original.
                return super.clone();
            }
        }
    }
}
