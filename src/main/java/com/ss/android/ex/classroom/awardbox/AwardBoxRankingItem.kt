/*
 * Fills one row of an award-box ranking list from AwardBoxRankingData. A null entry collapses the
 * row's Group; otherwise the name, score, avatar, enabled states and background level are set
 * before the group is shown. Whether the row belongs to the local user decides both the enabled
 * flags and the background level. Each method first checks PatchProxy against the shared
 * changeQuickRedirect and returns the dispatched result when one applies.
 */
package com.ss.android.ex.classroom.awardbox

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.util.firstNonNull
import com.ss.android.ex.ui.image.loadNetImageWithPlaceholder
import com.ss.android.ex.ui.utils.gone
import com.ss.android.ex.ui.utils.show
import com.ss.android.exo.kid.R

import de.hdodenhof.circleimageview.CircleImageView

class AwardBoxRankingItem(
    val groupView: Group,
    val leadView: ImageView,
    val avatarView: CircleImageView,
    val userNameTextView: TextView,
    val countTextView: TextView,
    val itemBgView: ImageView
) {
    /**
     * For other users' rows, index becomes the background level, so index 2 gives level 2.
     */
    fun bind(index: Int, rankingData: AwardBoxRankingData?) {
        // When isSupport is true, accessDispatch receives the same arguments, constant and
        // signature, and the early return skips the binding below.
        if (PatchProxy.isSupport(
                arrayOf(index, rankingData),
                this,
                changeQuickRedirect,
                false,
                22928,
                arrayOf(Int::class.java, AwardBoxRankingData::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(index, rankingData),
                this,
                changeQuickRedirect,
                false,
                22928,
                arrayOf(Int::class.java, AwardBoxRankingData::class.java),
                Void.TYPE
            )
            return
        }
        // Only gone() is called here, so the child views keep the previous row's text and image
        // until a later non-null bind overwrites them.
        if (rankingData == null) {
            groupView.gone()
        } else {
            val isLocalUser = rankingData.isLocalUser.firstNonNull(false)
            // The local user's lead, name and count views are disabled and everyone else's are
            // enabled, so state-dependent styling can mark the user's own row. The avatar and
            // background views are not toggled.
            leadView.isEnabled = !isLocalUser
            userNameTextView.isEnabled = !isLocalUser
            countTextView.isEnabled = !isLocalUser

            userNameTextView.text = rankingData.userName
            // A score of 0 shows "--", and any other value, such as 12, becomes "12 次".
            countTextView.text =
                if (rankingData.score == 0) {
                    "--"
                } else {
                    "${rankingData.score} 次"
                }
            // The avatar URL is passed with R.drawable.avatar_icon_student as the placeholder
            // argument.
            avatarView.loadNetImageWithPlaceholder(rankingData.userAvatar, R.drawable.avatar_icon_student)

            // The local user's row gets level 6 at any index, so index 0 and index 4 give the same
            // background.
            if (isLocalUser) {
                itemBgView.drawable.level = 6 // 本人使用固定的背景 level
            } else {
                itemBgView.drawable.level = (index)
            }

            groupView.show()
        }
    }

    companion object {
        /**
         * Shared by all instances and read by every PatchProxy check in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(
                arrayOf(other),
                this,
                changeQuickRedirect,
                false,
                22933,
                arrayOf(Any::class.java),
                Boolean::class.javaPrimitiveType!!
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(other),
                this,
                changeQuickRedirect,
                false,
                22933,
                arrayOf(Any::class.java),
                Boolean::class.javaPrimitiveType!!
            )
                    as Boolean)
        }
        // Equality compares the six view references, not any bound ranking data.
        return if (this === other) true else {
            other is AwardBoxRankingItem &&
                    groupView == other.groupView &&
                    leadView == other.leadView &&
                    avatarView == other.avatarView &&
                    userNameTextView == other.userNameTextView &&
                    countTextView == other.countTextView &&
                    itemBgView == other.itemBgView
        }
    }

    override fun toString(): String {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                22931,
                arrayOf(),
                String::class.java
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                22931,
                arrayOf(),
                String::class.java
            )
                    as String)
        }
        // Lists the same six view references that equals and hashCode use.
        return "AwardBoxRankingItem(groupView=$groupView, " +
                "leadView=$leadView, avatarView=$avatarView, " +
                "userNameTextView=$userNameTextView, countTextView=$countTextView, itemBgView=$itemBgView)"
    }

    override fun hashCode(): Int {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                22932,
                arrayOf(),
                Int::class.javaPrimitiveType!!
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                22932,
                arrayOf(),
                Int::class.javaPrimitiveType!!
            )
                    as Int)
        }
        // Folds the six views in constructor order as ((((g*31+l)*31+a)*31+u)*31+c)*31+b, and Int
        // overflow wraps silently.
        val result = groupView?.hashCode() ?: 0
        return result.times(31).plus(leadView?.hashCode() ?: 0).let {
            it.times(31).plus(avatarView?.hashCode() ?: 0).let {
                it.times(31).plus(userNameTextView?.hashCode() ?: 0).let {
                    it.times(31).plus(countTextView?.hashCode() ?: 0).let {
                        it.times(31).plus(itemBgView?.hashCode() ?: 0)
                    }
                }
            }
        }
    }

}
