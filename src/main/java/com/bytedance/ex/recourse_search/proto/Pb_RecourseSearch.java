/*
 * Defines the data carriers for a search over recourse tickets. The request names a class, a
 * ticket id string, a language and a user role. The response returns an error number, two tip
 * texts and a list of ticket entries. Each field maps to a JSON key through Gson's @SerializedName
 * where one is given and carries a numbered @e annotation id. Every class implements value-based
 * equals and hashCode over all its declared fields, plus a shallow Object.clone. Each of these
 * methods first lets PatchProxy dispatch through the class's static changeQuickRedirect before
 * running its own body.
 */
package com.bytedance.ex.recourse_search.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_RecourseSearch {

    /**
     * One ticket row of the search response, with ten fields. All ten take part in equals and
     * hashCode, so two rows that differ only in isFakeTicket or realTicketId are unequal.
     */
    public static final class RecourseSearchStruct implements Serializable, Cloneable {
        /**
         * Fixed at 0, so the id checked by Java deserialization stays the same when fields are
         * added or removed.
         */
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("recourse_apply_role")
        public int recourseApplyRole;
        @e(id = 2)
        @SerializedName("ticket_id")
        public String ticketId;
        @e(id = 3)
        @SerializedName("ticket_tips")
        public String ticketTips;
        @e(id = 4)
        @SerializedName("recourse_status")
        public int recourseStatus;
        @e(id = 5)
        @SerializedName("question_key")
        public String questionKey;
        @e(id = 6)
        @SerializedName("creator_id")
        public String creatorId;
        @e(id = 7)
        @SerializedName("is_fake_ticket")
        public boolean isFakeTicket;
        @e(id = 8)
        @SerializedName("question_type")
        public int questionType;
        /**
         * Stored as an int, while ticketId is a String. Nothing in this class relates the two
         * values; each is compared on its own.
         */
        @e(id = 9)
        @SerializedName("real_ticket_id")
        public int realTicketId;
        @e(id = 10)
        @SerializedName("question_info")
        public String questionInfo;

        /**
         * Starts with null strings, zero ints and isFakeTicket false until callers set the public
         * fields.
         */
        public RecourseSearchStruct() {

        }


        /**
         * Passed to PatchProxy by equals, hashCode and clone. While isSupport returns false, each
         * of them runs its own body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7047, new Class[]{Object.class}, Boolean.TYPE)) {
                // When isSupport accepts the call, the Boolean from accessDispatch is unboxed and
                // becomes the result.
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7047, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RecourseSearchStruct)) {
                // Null or another type reaches Object.equals, an identity test already ruled out
                // above, so the answer is false.
                return super.equals(obj);
            }
            RecourseSearchStruct structVar = (RecourseSearchStruct) obj;
            // Checks run in declaration order and return false at the first mismatch. Primitives
            // compare with !=, and strings are compared null-safely with String.equals.
            if (this.recourseApplyRole != structVar.recourseApplyRole) {
                return false;
            }
            if (this.ticketId != null ? !this.ticketId.equals(structVar.ticketId) : structVar.ticketId != null) {
                return false;
            }
            if (this.ticketTips != null ? !this.ticketTips.equals(structVar.ticketTips) : structVar.ticketTips != null) {
                return false;
            }
            if (this.recourseStatus != structVar.recourseStatus) {
                return false;
            }
            if (this.questionKey != null ? !this.questionKey.equals(structVar.questionKey) : structVar.questionKey != null) {
                return false;
            }
            if (this.creatorId != null ? !this.creatorId.equals(structVar.creatorId) : structVar.creatorId != null) {
                return false;
            }
            if (this.isFakeTicket != structVar.isFakeTicket) {
                return false;
            }
            if (this.questionType != structVar.questionType) {
                return false;
            }
            if (this.realTicketId != structVar.realTicketId) {
                return false;
            }
            if (this.questionInfo != null ? !this.questionInfo.equals(structVar.questionInfo) : structVar.questionInfo != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7048, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7048, new Class[0], Integer.TYPE)).intValue();
            }
            // Walks the same fields as equals in the same order, multiplying the running total by
            // 31 before each field is added. Strings count as their hashCode or 0, and the boolean
            // counts as 1 or 0.
            int hashCode = (((this.recourseApplyRole + 0)) * 31);
            int i = 0;
            int hashCode2 = (((hashCode + (this.ticketId != null ? this.ticketId.hashCode() : 0))) * 31);
            int hashCode3 = ((((((hashCode2 + (this.ticketTips != null ? this.ticketTips.hashCode() : 0))) * 31) + this.recourseStatus)) * 31);
            int hashCode4 = (((hashCode3 + (this.questionKey != null ? this.questionKey.hashCode() : 0))) * 31);
            // Flipping only isFakeTicket changes hashCode5 by 31. The next line multiplies
            // hashCode5 by 31 twice, so the final result moves by 31*31*31 = 29791, modulo int
            // overflow.
            int hashCode5 = ((((hashCode4 + (this.creatorId != null ? this.creatorId.hashCode() : 0))) * 31) + (this.isFakeTicket ? 1 : 0)) * 31;
            int hashCode6 = ((((((hashCode5 + this.questionType)) * 31) + this.realTicketId)) * 31);
            if (this.questionInfo != null) {
                i = this.questionInfo.hashCode();
            }
            return hashCode6 + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7049, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7049, new Class[0], Object.class);
            }
            // Object.clone copies every field. The strings are immutable and the rest are
            // primitives, so the copy is independent of this row.
            return super.clone();
        }
    }

    /**
     * Search reply with an error number, two tip texts and the ticket rows. Equality compares the
     * list through List.equals, which relies on RecourseSearchStruct.equals element by element.
     */
    public static final class RecourseSearchResponse implements Serializable, Cloneable {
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
        @e(Dl = e.a_2.REPEATED, id = 4)
        public List<RecourseSearchStruct> data;

        public RecourseSearchResponse() {

        }


        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7044, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7044, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RecourseSearchResponse)) {
                return super.equals(obj);
            }
            RecourseSearchResponse responseVar = (RecourseSearchResponse) obj;
            if (this.errNo != responseVar.errNo) {
                return false;
            }
            if (this.errTips != null ? !this.errTips.equals(responseVar.errTips) : responseVar.errTips != null) {
                return false;
            }
            if (this.errTipsEn != null ? !this.errTipsEn.equals(responseVar.errTipsEn) : responseVar.errTipsEn != null) {
                return false;
            }
            if (this.data != null ? !this.data.equals(responseVar.data) : responseVar.data != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7045, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7045, new Class[0], Integer.TYPE)).intValue();
            }
            // Example: errNo 1 with all references null gives 31, then 961, then 29791, plus 0 for
            // the list. Editing a row changes this hash, so do not mutate rows while the response
            // sits in a hash-based collection.
            int hashCode = (((this.errNo + 0)) * 31);
            int i = 0;
            int hashCode2 = (((hashCode + (this.errTips != null ? this.errTips.hashCode() : 0))) * 31);
            int hashCode3 = ((hashCode2 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0)) * 31);
            if (this.data != null) {
                i = this.data.hashCode();
            }
            return hashCode3 + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7046, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7046, new Class[0], Object.class);
            }
            // Shallow copy: the clone points to the same data list, so row changes through one
            // object show through the other.
            return super.clone();
        }
    }

    /**
     * Search query of class id, ticket id string, language and user role. All four take part in
     * equals and hashCode.
     */
    public static final class RecourseSearchRequest implements Serializable, Cloneable {
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("class_id")
        public String classId;
        /**
         * Held as a single String; this class does no parsing or splitting of its content.
         */
        @e(id = 2)
        @SerializedName("ticket_ids")
        public String ticketIds;
        @e(id = 3)
        public String lang;
        @e(id = 4)
        @SerializedName("user_role")
        public int userRole;

        public RecourseSearchRequest() {

        }


        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7041, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7041, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RecourseSearchRequest)) {
                return super.equals(obj);
            }
            RecourseSearchRequest requestVar = (RecourseSearchRequest) obj;
            if (this.classId != null ? !this.classId.equals(requestVar.classId) : requestVar.classId != null) {
                return false;
            }
            if (this.ticketIds != null ? !this.ticketIds.equals(requestVar.ticketIds) : requestVar.ticketIds != null) {
                return false;
            }
            if (this.lang != null ? !this.lang.equals(requestVar.lang) : requestVar.lang != null) {
                return false;
            }
            if (this.userRole != requestVar.userRole) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7042, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7042, new Class[0], Integer.TYPE)).intValue();
            }
            // Example: classId, ticketIds and lang all null with userRole 3 gives
            // ((0*31+0)*31+0)*31+3 = 3. Fields enter in the same order equals compares them.
            int hashCode = ((((this.classId != null ? this.classId.hashCode() : 0) + 0)) * 31);
            int i = 0;
            int hashCode2 = (((hashCode + (this.ticketIds != null ? this.ticketIds.hashCode() : 0))) * 31);
            if (this.lang != null) {
                i = this.lang.hashCode();
            }
            return ((hashCode2 + i) * 31) + this.userRole;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7043, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7043, new Class[0], Object.class);
            }
            // Fields are immutable strings and an int, so the shallow Object.clone yields an
            // independent request.
            return super.clone();
        }
    }
}
