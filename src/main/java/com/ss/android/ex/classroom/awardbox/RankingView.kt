/*
 * Runs the in-class ranking panel and the gift counters on the local and five student video tiles.
 * The panel root appears or disappears through a 240 ms fade-and-slide AnimationSet. Once it is
 * shown, hideRankingRunnable is posted on handlerView for 3 s; a touch on root re-arms that timer,
 * and a click on rankingLayout toggles the panel. setRankingList fills up to six teamItems rows
 * and reveals rankingGroup, while showRankingLoadError opens the panel with the error group
 * instead. Every method first asks PatchProxy whether a redirect is registered for it, and if so
 * runs that redirect in place of its own body.
 */
package com.ss.android.ex.classroom.awardbox

import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.util.ClassroomAnimationHelper
import com.ss.android.ex.classroom.util.firstNonNull
import com.ss.android.ex.classroom.util.LifecycleHandler
import com.ss.android.ex.classroom.view.RewardViewHolder
import com.ss.android.ex.ui.intDipToPx
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.utils.reversedWrap
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.ex.ui.utils.gone
import com.ss.android.ex.ui.utils.hide
import com.ss.android.ex.ui.utils.show
import com.ss.android.ex.ui.utils.showElseHide
import com.ss.android.exo.kid.R

/**
 * @desc: 课上排行榜
 */
class RankingView(
        activity: AppCompatActivity,
        val localVideoLayout: View,
        val student1VideoLayout: View,
        val student2VideoLayout: View,
        val student3VideoLayout: View,
        val student4VideoLayout: View,
        val student5VideoLayout: View,
        val rankingLayout: View,
        val root: ViewGroup,
        private val contentView: ViewGroup,
        private val rightAnimationContainer: ViewGroup,
        private val courseWareTopLevelArea: ViewGroup
) {

    /**
     * The auto-hide is both posted and removed only through this one handler, so
     * removeCallbacks(hideRankingRunnable) here cancels any hide that is still pending.
     */
    val handlerView: LifecycleHandler = LifecycleHandler(activity)
    private val rankingLoadErrorGroup: LinearLayout = root.findViewById(R.id.rankingLoadErrorGroup)
    private val rankingGroup: ConstraintLayout = root.findViewById(R.id.rankingGroup)
    /**
     * Rows run in rank order, so index 0 is first place. Rows 1 to 3 use an ImageView as the lead
     * view and rows 4 to 6 use a TextView. The last row has no divider, which is why bind
     * null-checks dividerView.
     */
    private val teamItems: Array<RankingItem> = arrayOf(
            RankingItem(root.findViewById<ImageView>(R.id.teamLeadView1),
                    root.findViewById(R.id.teamNameTextView1), root.findViewById(R.id.teamRewardTextView1),
                    root.findViewById(R.id.teamDivider1)),
            RankingItem(root.findViewById<ImageView>(R.id.teamLeadView2),
                    root.findViewById(R.id.teamNameTextView2), root.findViewById(R.id.teamRewardTextView2),
                    root.findViewById(R.id.teamDivider2)),
            RankingItem(root.findViewById<ImageView>(R.id.teamLeadView3),
                    root.findViewById(R.id.teamNameTextView3), root.findViewById(R.id.teamRewardTextView3),
                    root.findViewById(R.id.teamDivider3)),
            RankingItem(root.findViewById<TextView>(R.id.teamLeadView4),
                    root.findViewById(R.id.teamNameTextView4), root.findViewById(R.id.teamRewardTextView4),
                    root.findViewById(R.id.teamDivider4)),
            RankingItem(root.findViewById<TextView>(R.id.teamLeadView5),
                    root.findViewById(R.id.teamNameTextView5), root.findViewById(R.id.teamRewardTextView5),
                    root.findViewById(R.id.teamDivider5)),
            RankingItem(root.findViewById<TextView>(R.id.teamLeadView6),
                    root.findViewById(R.id.teamNameTextView6), root.findViewById(R.id.teamRewardTextView6), null)
    )
    val localGiftCountTextView: TextView = localVideoLayout.findViewById(R.id.giftCountTextView)
    /**
     * Index n holds the tile of student n+1. setGiftCount indexes this array directly with
     * rewardData.index, so that index must be 0 to 4 or the array access throws.
     */
    private val giftCountViews: Array<TextView> = arrayOf(
            student1VideoLayout.findViewById(R.id.giftCountTextView),
            student2VideoLayout.findViewById(R.id.giftCountTextView),
            student3VideoLayout.findViewById(R.id.giftCountTextView),
            student4VideoLayout.findViewById(R.id.giftCountTextView),
            student5VideoLayout.findViewById(R.id.giftCountTextView)
            )
    /**
     * Uses the same student order as giftCountViews, so updateStudentSlot's position must also be
     * 0 to 4.
     */
    private val studentVideoSlots = arrayOf(
            RewardViewHolder(student1VideoLayout),
            RewardViewHolder(student2VideoLayout),
            RewardViewHolder(student3VideoLayout),
            RewardViewHolder(student4VideoLayout),
            RewardViewHolder(student5VideoLayout)
    )

    init {
        // The trigger stays disabled until onAnimationEnd enables it again, so a second click
        // cannot start an overlapping animation. The direction comes from root.isShown, so a click
        // while the panel is visible hides it.
        rankingLayout.setOnClickListener {
            rankingLayout.isEnabled = false
            animateRanking(!root.isShown, false)
        }
        // Any touch on the ranking panel restarts the auto-hide timer
        root.setOnTouchListener { _, _ ->
            handlerView.removeCallbacks(hideRankingRunnable)
            handlerView.postDelayed(hideRankingRunnable, 3000L)
            // Returning false leaves the touch unconsumed, so views inside the panel still receive
            // it.
            false
        }
    }

    /**
     * show picks the direction. fromAnswerResult matters only when showing: it plays the
     * confetti-style Lottie effect once the panel is fully in.
     */
    fun animateRanking(show: Boolean, fromAnswerResult: Boolean) {
        if (PatchProxy.isSupport(arrayOf(show, fromAnswerResult), this, changeQuickRedirect, false, 23308, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(show, fromAnswerResult), this, changeQuickRedirect, false, 23308, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!), Void.TYPE)
            return
        }
        // Passing false keeps each child's own interpolator, which the elastic translate depends
        // on.
        val animationSet = AnimationSet(false)
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            interpolator = LinearInterpolator().reversedWrap(!show)
        }
        // Both animations are always built with hidden-to-visible values: alpha 0 to 1, and a
        // slide up from 120dp below to 0. At density 2, for example, that start offset is 240 px.
        // For hiding, the values are kept and reversedWrap is instead given true.
        val translateAnimation = TranslateAnimation(0.0f, 0.0f, 120.intDipToPx().toFloat(), 0.0f).apply {
            interpolator = ElasticInterpolator().reversedWrap(!show)
        }
        // The root is made visible before a show animation starts so that the animation can be
        // seen. When hiding, the pending auto-hide is cancelled so it cannot start a second hide
        // after this one.
        if (show) {
            root.show()
        } else {
            handlerView.removeCallbacks(hideRankingRunnable)
        }
        animationSet.apply {
            duration = 240
            addAnimation(alphaAnimation)
            addAnimation(translateAnimation)
        }.onAnimationEnd {
            rankingLayout.isEnabled = true
            if (!show) {
                root.gone()
            } else {
                handlerView.postDelayed(hideRankingRunnable, 3000L)
                if (fromAnswerResult) {
                    playRankingEffect()
                }
            }
        }
        // Any running set is cleared before the new one is attached, so toggling mid-animation
        // replaces it rather than stacking a second set.
        root.clearAnimation()
        root.animation = animationSet
        animationSet.start()
    }

    /**
     * This is declared after the init block, but the init lambdas read it only when a touch or
     * click arrives, after construction has finished, so it is initialized by then.
     */
    val hideRankingRunnable = Runnable {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 23326, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 23326, arrayOf<Class<*>>(), Void.TYPE)
            return@Runnable
        }
        animateRanking(false, false)
    }

    fun setRankingList(ranking: List<RankingData>) {
        if (PatchProxy.isSupport(arrayOf(ranking), this, changeQuickRedirect, false, 23309, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(ranking), this, changeQuickRedirect, false, 23309, arrayOf<Class<*>>(List::class.java), Void.TYPE)
            return
        }
        // Labels the tile with the 1-based position of the entry flagged isMyTeam; a team third in
        // the list shows "第3名". If no entry is flagged, the label is left unchanged, and if
        // several are flagged, the last one wins.
        ranking.forEachIndexed { i, u ->
            if (u.isMyTeam) {
                rankingLayout.findViewById<TextView>(R.id.rankingInGroupTextView).text = "第${i + 1}名"
            }
        }
        // A list shorter than six leaves the extra rows bound to null, and bind hides those rows;
        // for example, four entries leave rows 5 and 6 hidden. Entries past the sixth are ignored.
        // This method does not open the panel.
        teamItems.forEachIndexed { i, item ->
            val ranking = ranking.getOrNull(i)
            item.bind(ranking)
        }
        rankingGroup.show()
        rankingLoadErrorGroup.gone()
    }

    fun showRankingLoadError() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 23310, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 23310, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Opens the panel without the effect, then swaps the ranking list for the error group.
        animateRanking(true, false)
        rankingGroup.hide()
        rankingLoadErrorGroup.show()
    }

    fun setGiftCount(rewardData: RewardData) {
        if (PatchProxy.isSupport(arrayOf(rewardData), this, changeQuickRedirect, false, 23311, arrayOf<Class<*>>(RewardData::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(rewardData), this, changeQuickRedirect, false, 23311, arrayOf<Class<*>>(RewardData::class.java), Void.TYPE)
            return
        }
        // Writes only the text; unlike animateLocalGift, no animation is played here.
        giftCountViews[rewardData.index].text = rewardData.giftCount.toString()
    }

    fun setLocalGiftCount(giftCount: Int) {
        if (PatchProxy.isSupport(arrayOf(giftCount), this, changeQuickRedirect, false, 23312, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(giftCount), this, changeQuickRedirect, false, 23312, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE)
            return
        }
        localGiftCountTextView.text = giftCount.toString()
    }

    fun playRankingEffect() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 23313, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 23313, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // The effect view is added to root and removes itself when it finishes, so repeated plays
        // do not pile up views. Its size is taken from rankingGroup's measured size at the time of
        // the call.
        val lottieAnimationView = LottieAnimationView(root.context).apply {
            setAnimation(R.raw.classroom_ranking_sahua)
        }
        lottieAnimationView.onAnimationEnd { root.removeView(lottieAnimationView) }
        val rankingGroupWidth = rankingGroup.width
        val rankingGroupHeight = rankingGroup.height
        // The effect covers the same area as the ranking group
        val layoutParams = ViewGroup.LayoutParams(rankingGroupWidth, rankingGroupHeight)
        root.addView(lottieAnimationView, layoutParams)
        lottieAnimationView.playAnimation()
    }

    /**
     * The tile shows init + addition only when the helper's completion block runs; init 5 and
     * addition 3 show "8". The text is set before callback, so the callback sees the updated
     * count.
     */
    fun animateLocalGift(init: Int, addition: Int, callback: () -> Unit) {
        if (PatchProxy.isSupport(arrayOf(init, addition, callback), this, changeQuickRedirect, false, 23314, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(init, addition, callback), this, changeQuickRedirect, false, 23314, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Function0::class.java), Void.TYPE)
            return
        }
        ClassroomAnimationHelper.showGiftGroupAnimation(contentView, rightAnimationContainer,
                addition, localVideoLayout.findViewById<ImageView>(R.id.gemImageView)) {
            localGiftCountTextView.text = (init + addition).toString()
            callback()
        }
    }

    fun updateStudentSlot(position: Int, rewardCount: Int, rewardResId: Int) {
        if (PatchProxy.isSupport(arrayOf(position, rewardCount, rewardResId), this, changeQuickRedirect, false, 23316, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(position, rewardCount, rewardResId), this, changeQuickRedirect, false, 23316, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE)
            return
        }
        // Hands the reward count and resource to that tile's RewardViewHolder, which plays the
        // animation.
        studentVideoSlots[position].playRewardAnimation(rewardCount, rewardResId)
    }

    fun showUserName(userName: String) {
        if (PatchProxy.isSupport(arrayOf(userName), this, changeQuickRedirect, false, 23317, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(userName), this, changeQuickRedirect, false, 23317, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        // Delegates to ClassroomAnimationHelper, drawing over courseWareTopLevelArea.
        ClassroomAnimationHelper.showGroupThumbsUp(userName, courseWareTopLevelArea)
    }

    /**
     * Binds one ranking row. The nullable divider covers the last row, which has none.
     */
    private data class RankingItem(
            private val leadView: View,
            private val teamNameTextView: TextView,
            private val rewardTextView: TextView,
            private val dividerView: View?
    ) {
        fun bind(entity: RankingData?) {
            if (PatchProxy.isSupport(arrayOf(entity), this, changeQuickRedirect, false, 23320, arrayOf<Class<*>>(RankingData::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(entity), this, changeQuickRedirect, false, 23320, arrayOf<Class<*>>(RankingData::class.java), Void.TYPE)
                return
            }
            // The row for the user's own team is marked by disabling its views, so any
            // enabled-state styling in the layout sets it apart from the other rows. The helper is
            // given false as the fallback used when entity is null.
            val isMyTeam = firstNonNull(entity?.isMyTeam, false)
            leadView.isEnabled = !isMyTeam
            teamNameTextView.isEnabled = !isMyTeam
            rewardTextView.isEnabled = !isMyTeam
            teamNameTextView.text = entity?.teamName
            // When bounds or the entity itself is null, the text is set to null.
            rewardTextView.text = entity?.bounds?.toString()
            val isShow = entity != null
            // The row's visibility follows only whether an entity exists for this index.
            leadView.showElseHide(isShow)
            teamNameTextView.showElseHide(isShow)
            rewardTextView.showElseHide(isShow)
            dividerView?.showElseHide(isShow)

        }
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
