/*
 * Holds the message classes for a room reward check-in call. The request carries a room id string.
 * The response carries an error number, a message, error tips and a nested data object holding a
 * long timestamp and an int addRewardCount. Gson reads and writes the annotated fields under the
 * names given by SerializedName, and every field also carries a numeric id in an e annotation.
 * Each clone, equals and hashCode, except the data class's hashCode, first asks PatchProxy about
 * the class's static changeQuickRedirect and returns the dispatched result when PatchProxy reports
 * support. Equality is field by field with null equal to null, and each hashCode mixes exactly the
 * fields equals compares.
 */
package com.bytedance.ex.room_v1_reward_check_in.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_RoomV1RewardCheckIn {

    /**
     * Fields are public and start at Java defaults, so errNo is 0 and the references are null
     * until filled. Both equals and hashCode accept those nulls.
     */
    public static final class RewardCheckInV1Response implements Serializable, Cloneable {
        /**
         * Shared by every instance of this class and passed to PatchProxy by each method below to
         * decide whether to dispatch elsewhere.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at 0, so Java serialization checks streams against this value; changing it breaks
         * reading previously serialized instances.
         */
        private static final long serialVersionUID = 0;
        @e(id = 4)
        public RewardCheckInData data;
        /**
         * Gson maps this field to the JSON key err_no.
         */
        @SerializedName("err_no")
        @e(id = 1)
        public int errNo;
        /**
         * Gson maps this field to the JSON key err_tips.
         */
        @SerializedName("err_tips")
        @e(id = 3)
        public String errTips;
        @e(id = 2)
        public String message;

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7215, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7215, new Class[0], Object.class);
            }
            // Makes a shallow copy: the clone and the original share one RewardCheckInData, so
            // changing its timestamp through either is seen by both.
            return super.clone();
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7213, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7213, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Null or a foreign type reaches Object.equals, an identity check, and so gets
                // false here.
                if (!(obj instanceof RewardCheckInV1Response)) {
                    return super.equals(obj);
                }
                RewardCheckInV1Response rewardCheckInV1Response = (RewardCheckInV1Response) obj;
                // Checks the int first, then the strings, then data. The first mismatch ends the
                // comparison with false.
                if (this.errNo != rewardCheckInV1Response.errNo) {
                    return false;
                }
                if (this.message == null ? rewardCheckInV1Response.message != null : !this.message.equals(rewardCheckInV1Response.message)) {
                    return false;
                }
                if (this.errTips == null ? rewardCheckInV1Response.errTips != null : !this.errTips.equals(rewardCheckInV1Response.errTips)) {
                    return false;
                }
                // Delegates to RewardCheckInData.equals, so the two data objects must agree on
                // both timestamp and addRewardCount.
                return this.data == null ? rewardCheckInV1Response.data == null : this.data.equals(rewardCheckInV1Response.data);
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7214, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7214, new Class[0], Integer.TYPE)).intValue();
            }
            // Mixes errNo, message, errTips and data with multiplier 31, using 0 for nulls. For
            // errNo 1, null strings, and data with timestamp 1 and addRewardCount 3 (data hash
            // 34), the steps are 1*31*31 = 961, then 961*31 = 29791, plus 34 gives 29825.
            int hashCode = (((this.errNo + 0) * 31) + (this.message != null ? this.message.hashCode() : 0)) * 31;
            int hashCode2 = (hashCode + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            return hashCode2 + (this.data != null ? this.data.hashCode() : 0);
        }
    }

    /**
     * Both fields are primitives, so neither equals nor hashCode needs null handling, and both use
     * the two fields.
     */
    public static final class RewardCheckInData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * Gson maps this field to the JSON key add_reward_count.
         */
        @SerializedName("add_reward_count")
        @e(id = 2)
        public int addRewardCount;
        @e(id = 1)
        public long timestamp;

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7209, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7209, new Class[0], Object.class);
            }
            // Because both fields are primitives, this shallow copy is fully independent of the
            // original.
            return super.clone();
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7208, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7208, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof RewardCheckInData)) {
                    // Null or any other type gets false from Object.equals, since identity was
                    // already ruled out.
                    return super.equals(obj);
                }
                RewardCheckInData rewardCheckInData = (RewardCheckInData) obj;
                // Both primitives must match exactly; timestamp is compared first.
                return this.timestamp == rewardCheckInData.timestamp && this.addRewardCount == rewardCheckInData.addRewardCount;
            }
        }

        public int hashCode() {
            // Folds the long into an int by XOR-ing its high and low 32 bits, then mixes in
            // addRewardCount. Timestamp 1 with addRewardCount 3 gives 1*31+3 = 34. Timestamp
            // 4294967296 also folds to 1 and so gives the same 34.
            return ((0 + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31) + this.addRewardCount;
        }
    }

    /**
     * Carries only the room id string, which may be null.
     */
    public static final class RewardCheckInV1Request implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * Gson reads and writes this field under the key room_id.
         */
        @SerializedName("room_id")
        @e(id = 1)
        public String roomId;

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7212, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7212, new Class[0], Object.class);
            }
            return super.clone();
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7210, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7210, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof RewardCheckInV1Request)) {
                    return super.equals(obj);
                }
                RewardCheckInV1Request rewardCheckInV1Request = (RewardCheckInV1Request) obj;
                // Requests are equal exactly when their roomId values are both null or equal
                // strings.
                return this.roomId == null ? rewardCheckInV1Request.roomId == null : this.roomId.equals(rewardCheckInV1Request.roomId);
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7211, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7211, new Class[0], Integer.TYPE)).intValue();
            }
            // Returns the id's own string hash, or 0 when it is null, so equal requests hash
            // alike.
            return 0 + (this.roomId != null ? this.roomId.hashCode() : 0);
        }
    }
}
