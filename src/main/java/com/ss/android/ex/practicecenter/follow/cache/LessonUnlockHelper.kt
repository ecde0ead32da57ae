/*
 * Stores per-lesson Boolean maps as JSON in LessonListStore and plays the bubble unlock animation
 * on a locked lesson card. Maps are keyed by level, part and index, and the card images change
 * once the frames finish.
 */
package com.ss.android.ex.practicecenter.follow.cache

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ss.android.ex.admin.LessonListStore
import com.ss.android.ex.practicecenter.follow.adapter.LessonAdapter
import com.ss.android.ex.ui.animation.FrameAnimator
import com.ss.android.exo.kid.R

class LessonUnlockHelper {

    companion object {
        /**
         * Level 2, part 1, index 3 gives the key level2_1_3.
         */
        private fun buildKey(level: Int, part: Int, index: Int) = "level" + "$level" + "_" + "$part" + "_" + "$index"

        /**
         * Wildcard suppression keeps the Java-facing parameter as Map<Long, Boolean>.
         */
        fun saveLevelMap(level: Int, part: Int, index: Int, lessonMap: Map<Long, @JvmSuppressWildcards Boolean>) {
            LessonListStore.syncSave(buildKey(level, part, index), Gson().toJson(lessonMap))
        }

        fun loadLevelMap(level: Int, part: Int, index: Int): HashMap<Long, Boolean>? {
            // A local TypeToken subclass keeps the generic HashMap<Long, Boolean> type at runtime
            // for Gson.
            class LevelCacheTypeToken : TypeToken<HashMap<Long, Boolean>>()

            LessonListStore.getString(buildKey(level, part, index))?.let {
                /**
                 * Returns null both when nothing is stored and when the JSON fails to parse.
                 */
                return try {
                    Gson().fromJson(it, LevelCacheTypeToken().type)
                } catch (e: Exception) {
                    null
                }
            }
            return null
        }
    }

    internal class UnlockAnimationCallback(private val holder: LessonAdapter.LockedLessonViewHolder) :
        FrameAnimator.FrameAnimationListener {
        /**
         * Hides the bubble, then shows the unlocked book and lock images.
         */
        override fun onAnimationEnd() {
            holder.bubbleImageView.visibility = View.INVISIBLE
            holder.bookImageView.setImageResource(R.drawable.unlocked_book)
            holder.lockImageView.setImageResource(R.drawable.lock)
        }
    }

    internal fun playUnlockAnimation(holder: LessonAdapter.LockedLessonViewHolder) {
        val animator = FrameAnimator(holder.bubbleImageView, R.array.bubble_anim_set, 38)
        // Plays the bubble frames once, so the end listener runs.
        animator.playOnce = true
        animator.endListener = UnlockAnimationCallback(holder)
        animator.start()
    }

}
