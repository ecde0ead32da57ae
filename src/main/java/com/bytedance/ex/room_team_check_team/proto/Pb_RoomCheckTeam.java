/*
 * Defines the request and response of a team check for a room. The request carries only a room id;
 * the response carries an error number, a message, error tips and a Common.TeamCheckTeamV1Data
 * payload. In each class, equals and hashCode read the same fields, so equal objects produce equal
 * hashes. Every method, clone included, first defers to a PatchProxy replacement when one is
 * reported for the class's static changeQuickRedirect.
 */
package com.bytedance.ex.room_team_check_team.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tt.exkid.Common;

import java.io.Serializable;

public final class Pb_RoomCheckTeam {

    public static final class TeamCheckTeamRequest implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        @SerializedName("room_id")
        @e(id = 1)
        public String roomId;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7103, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7103, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TeamCheckTeamRequest)) {
                // A null obj or another type reaches Object.equals, which is identity; identity is
                // already excluded above, so this yields false.
                return super.equals(obj);
            }
            // With a single field, equality reduces to a null-safe roomId comparison. The cast is
            // safe because the instanceof check above passed.
            return this.roomId != null ? this.roomId.equals(((TeamCheckTeamRequest) obj).roomId) : ((TeamCheckTeamRequest) obj).roomId == null;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7104, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7104, new Class[0], Integer.TYPE)).intValue();
            }
            // The hash is roomId's String hash, or 0 when it is null, matching the single field
            // that equals reads.
            return 0 + (this.roomId != null ? this.roomId.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7105, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7105, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    public static final class TeamCheckTeamResponse implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        @SerializedName("err_no")
        @e(id = 1)
        public int errNo;

        @e(id = 2)
        public String message;

        @SerializedName("err_tips")
        @e(id = 3)
        public String errTips;

        /**
         * The payload's own equals and hashCode, defined in Common, decide how two responses
         * compare and hash.
         */
        @e(id = 4)
        public Common.TeamCheckTeamV1Data data;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7106, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7106, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TeamCheckTeamResponse)) {
                return super.equals(obj);
            }
            TeamCheckTeamResponse teamCheckTeamResponse = (TeamCheckTeamResponse) obj;
            if (this.errNo != teamCheckTeamResponse.errNo) {
                return false;
            }
            if (this.message == null ? teamCheckTeamResponse.message != null : !this.message.equals(teamCheckTeamResponse.message)) {
                return false;
            }
            if (this.errTips == null ? teamCheckTeamResponse.errTips != null : !this.errTips.equals(teamCheckTeamResponse.errTips)) {
                return false;
            }
            // Compared last, after the cheaper int and string checks. A null data equals only
            // another null data.
            return this.data != null ? this.data.equals(teamCheckTeamResponse.data) : teamCheckTeamResponse.data == null;
        }

        public int hashCode() {
            int lastHash = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7107, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7107, new Class[0], Integer.TYPE)).intValue();
            }
            int errNoHash = (this.errNo + 0) * 31;
            int hashCode = (errNoHash + (this.message != null ? this.message.hashCode() : 0)) * 31;
            // The trailing + 0 leaves the value unchanged, and data's hash is added after the
            // final *31. For example, errNo 0 with every reference null hashes to 0.
            int partialHash = ((hashCode + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31) + 0;
            if (this.data != null) {
                lastHash = this.data.hashCode();
            }
            return partialHash + lastHash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7108, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7108, new Class[0], Object.class);
            }
            // Shallow copy: the clone and the original share one data object, so changes made
            // inside it through either response are visible through both.
            return super.clone();
        }
    }
}
