/*
 * Models the request and response for fetching a team interaction's result in a room, together
 * with the nested payload types. TeamInteractionResultResponse wraps an error number, a message,
 * tips and a TeamInteractionResultData. That data object holds three lists: ranked teams from
 * Common, per-student bonus entries (StudentBonusData) and per-student rankings
 * (StudentIaRankData). Equality and hashing cascade down this tree, with each class comparing and
 * hashing its own fields and delegating to the equals and hashCode of its nested objects and
 * lists. Every equals, hashCode and clone first lets PatchProxy supply a replacement result when
 * one is reported.
 */
package com.bytedance.ex.room_team_interaction_result.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tt.exkid.Common;

import java.io.Serializable;
import java.util.List;

public final class Pb_RoomTeamInteractionResult {
    public static final class TeamInteractionResultRequest implements Serializable, Cloneable {
        /**
         * Each nested class has its own static redirect field, passed to its own PatchProxy calls,
         * so a replacement for one class is looked up separately from the others.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @SerializedName("room_id")
        @e(id = 1)
        public String roomId;
        @SerializedName("team_id")
        @e(id = 2)
        public String teamId;
        @SerializedName("interaction_id")
        @e(id = 3)
        public String interactionId;
        /**
         * An int, so it has no null state; it is compared last in equals and added last in
         * hashCode.
         */
        @SerializedName("interaction_type")
        @e(id = 4)
        public int interactionType;

        public boolean equals(Object obj) {
            // When PatchProxy reports a replacement, its boxed Boolean is unboxed and returned,
            // and none of the field checks below run.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7118, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7118, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            boolean result = true;
            if (obj == this) {
                return true;
            }
            // Covers null and other types: Object.equals is identity, already excluded above, so
            // false is returned.
            if (!(obj instanceof TeamInteractionResultRequest)) {
                return super.equals(obj);
            }
            TeamInteractionResultRequest teamInteractionResultRequest = (TeamInteractionResultRequest) obj;
            if (this.roomId == null ? teamInteractionResultRequest.roomId != null : !this.roomId.equals(teamInteractionResultRequest.roomId)) {
                return false;
            }
            if (this.teamId == null ? teamInteractionResultRequest.teamId != null : !this.teamId.equals(teamInteractionResultRequest.teamId)) {
                return false;
            }
            // Unlike the two checks above, a mismatch here only clears result. interactionType is
            // still named in the return, but && skips that test once result is false.
            if (this.interactionId != null ? !this.interactionId.equals(teamInteractionResultRequest.interactionId) : teamInteractionResultRequest.interactionId != null) {
                result = false;
            }
            return result && this.interactionType == teamInteractionResultRequest.interactionType;
        }

        public int hashCode() {
            int interactionIdHash = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7119, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7119, new Class[0], Integer.TYPE)).intValue();
            }
            // Fields are folded in the order roomId, teamId, interactionId, interactionType,
            // multiplying by 31 at each step. With all strings null and interactionType 3, the
            // chain gives ((0*31+0)*31+0)*31+3 = 3.
            int hashCode = ((this.roomId != null ? this.roomId.hashCode() : 0) + 0) * 31;
            int partialHash = (hashCode + (this.teamId != null ? this.teamId.hashCode() : 0)) * 31;
            if (this.interactionId != null) {
                interactionIdHash = this.interactionId.hashCode();
            }
            return ((partialHash + interactionIdHash) * 31) + this.interactionType;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7120, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7120, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    public static final class TeamInteractionResultResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @SerializedName("err_no")
        @e(id = 1)
        public int errNo;
        @e(id = 2)
        public String message;
        @SerializedName("err_tips")
        @e(id = 3)
        public String errTips;
        /**
         * The response's equality and hash depend on TeamInteractionResultData's own equals and
         * hashCode, defined below.
         */
        @e(id = 4)
        public TeamInteractionResultData data;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7121, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7121, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TeamInteractionResultResponse)) {
                return super.equals(obj);
            }
            TeamInteractionResultResponse teamInteractionResultResponse = (TeamInteractionResultResponse) obj;
            if (this.errNo != teamInteractionResultResponse.errNo) {
                return false;
            }
            if (this.message == null ? teamInteractionResultResponse.message != null : !this.message.equals(teamInteractionResultResponse.message)) {
                return false;
            }
            if (this.errTips == null ? teamInteractionResultResponse.errTips != null : !this.errTips.equals(teamInteractionResultResponse.errTips)) {
                return false;
            }
            // Delegates to TeamInteractionResultData.equals, which in turn compares its three
            // lists element by element.
            return this.data != null ? this.data.equals(teamInteractionResultResponse.data) : teamInteractionResultResponse.data == null;
        }

        public int hashCode() {
            int lastHash = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7122, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7122, new Class[0], Integer.TYPE)).intValue();
            }
            int errNoHash = (this.errNo + 0) * 31;
            int hashCode = (errNoHash + (this.message != null ? this.message.hashCode() : 0)) * 31;
            // The + 0 adds nothing; data's hash is the last term and comes from
            // TeamInteractionResultData.hashCode.
            int partialHash = ((hashCode + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31) + 0;
            if (this.data != null) {
                lastHash = this.data.hashCode();
            }
            return partialHash + lastHash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7123, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7123, new Class[0], Object.class);
            }
            // Shallow: the clone and the original share one TeamInteractionResultData instance,
            // along with its lists.
            return super.clone();
        }
    }

    /**
     * One entry of the student ranking list, holding a position, a score and the student's
     * Common.UserInfo.
     */
    public static final class StudentIaRankData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        public int ranking;
        @e(id = 2)
        public int score;
        @SerializedName("student_info")
        @e(id = 3)
        public Common.UserInfo studentInfo;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7112, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7112, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentIaRankData)) {
                return super.equals(obj);
            }
            StudentIaRankData studentIaRankData = (StudentIaRankData) obj;
            // Both ints are checked in one step before the object comparison, so matching ranking
            // and score with a differing studentInfo still ends in false below.
            if (this.ranking != studentIaRankData.ranking || this.score != studentIaRankData.score) {
                return false;
            }
            // The same null-safe rule used elsewhere, written out as nested branches: null equals
            // only null, and otherwise Common.UserInfo.equals decides.
            if (this.studentInfo == null) {
                if (studentIaRankData.studentInfo != null) {
                    return false;
                }
            } else if (!this.studentInfo.equals(studentIaRankData.studentInfo)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int lastHash = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7113, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7113, new Class[0], Integer.TYPE)).intValue();
            }
            // Example: ranking 1, score 50 and a null studentInfo give ((1*31)+50)*31+0 = 81*31 =
            // 2511.
            int partialHash = ((((this.ranking + 0) * 31) + this.score) * 31) + 0;
            if (this.studentInfo != null) {
                lastHash = this.studentInfo.hashCode();
            }
            return partialHash + lastHash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7114, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7114, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * One per-student bonus entry, pairing a Common.UserInfo with a Common.TeamBonus; either may
     * be null.
     */
    public static final class StudentBonusData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @SerializedName("student_info")
        @e(id = 1)
        public Common.UserInfo studentInfo;
        @e(id = 2)
        public Common.TeamBonus bonus;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7109, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7109, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentBonusData)) {
                return super.equals(obj);
            }
            StudentBonusData studentBonusData = (StudentBonusData) obj;
            if (this.studentInfo == null ? studentBonusData.studentInfo != null : !this.studentInfo.equals(studentBonusData.studentInfo)) {
                return false;
            }
            // bonus is reached only after studentInfo matched, and a null bonus equals only
            // another null bonus.
            return this.bonus != null ? this.bonus.equals(studentBonusData.bonus) : studentBonusData.bonus == null;
        }

        public int hashCode() {
            int lastHash = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7110, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7110, new Class[0], Integer.TYPE)).intValue();
            }
            // Example: with both fields null this gives (0+0)*31+0 = 0, the same hash as any other
            // all-null instance.
            int hashCode = ((this.studentInfo != null ? this.studentInfo.hashCode() : 0) + 0) * 31;
            if (this.bonus != null) {
                lastHash = this.bonus.hashCode();
            }
            return hashCode + lastHash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7111, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7111, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Container of the three result lists. Each may be null or empty, and equals and hashCode
     * treat those two states differently.
     */
    public static final class TeamInteractionResultData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @SerializedName("ranking_teams")
        @e(id = 1, Dl = e.a_2.REPEATED)
        public List<Common.RankingTeamData> rankingTeams;
        @SerializedName("student_bonus_data")
        @e(id = 2, Dl = e.a_2.REPEATED)
        public List<StudentBonusData> studentBonusData;
        @SerializedName("ranking_students")
        @e(id = 3, Dl = e.a_2.REPEATED)
        public List<StudentIaRankData> rankingStudents;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7115, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7115, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TeamInteractionResultData)) {
                return super.equals(obj);
            }
            TeamInteractionResultData teamInteractionResultData = (TeamInteractionResultData) obj;
            // List.equals compares elements pairwise in order, so the same teams in a different
            // order are unequal. A null list never equals an empty one.
            if (this.rankingTeams == null ? teamInteractionResultData.rankingTeams != null : !this.rankingTeams.equals(teamInteractionResultData.rankingTeams)) {
                return false;
            }
            if (this.studentBonusData == null ? teamInteractionResultData.studentBonusData != null : !this.studentBonusData.equals(teamInteractionResultData.studentBonusData)) {
                return false;
            }
            return this.rankingStudents != null ? this.rankingStudents.equals(teamInteractionResultData.rankingStudents) : teamInteractionResultData.rankingStudents == null;
        }

        public int hashCode() {
            int lastHash = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7116, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7116, new Class[0], Integer.TYPE)).intValue();
            }
            // List.hashCode is order-sensitive and calls each element's hashCode, so this chains
            // into StudentBonusData and StudentIaRankData hashing. An empty list hashes to 1,
            // while a null one contributes 0: three empty lists give (1*31+1)*31+1 = 993, and
            // three nulls give 0.
            int hashCode = ((this.rankingTeams != null ? this.rankingTeams.hashCode() : 0) + 0) * 31;
            int partialHash = (hashCode + (this.studentBonusData != null ? this.studentBonusData.hashCode() : 0)) * 31;
            if (this.rankingStudents != null) {
                lastHash = this.rankingStudents.hashCode();
            }
            return partialHash + lastHash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7117, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7117, new Class[0], Object.class);
            }
            // Shallow: the clone holds the same three List objects, so adding to a list through
            // the clone also changes the original.
            return super.clone();
        }
    }
}
