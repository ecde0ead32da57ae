/*
 * Holds one reward entry, made of an index, a user id and a gift count, with value equality over
 * all three fields.
 */
package com.ss.android.ex.classroom.awardbox

class RewardData(val index: Int, var userId: String?, var giftCount: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is RewardData) return false

        if (this.index != other.index) return false
        if (this.userId != other.userId) return false
        if (this.giftCount != other.giftCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        // A null userId hashes to 0. Changing userId or giftCount changes the hash of an entry
        // already stored in a hashed collection.
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + giftCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "RewardData(index=$index, userId=$userId, giftCount=$giftCount)"
    }
}
