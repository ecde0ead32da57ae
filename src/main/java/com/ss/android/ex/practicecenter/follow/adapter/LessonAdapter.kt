/*
 * RecyclerView adapter that shows a unit's lessons, choosing one of four item layouts from each
 * LessonBean's state and running their float, bubble and press animations. updateLessons replaces
 * the list and resets the per-list flags. Binding fills in titles, lock art or stars, and
 * attaching a view to the window starts its animations. Attaching a PREPARE_UNLOCK item plays its
 * unlock animation through stateCache; the first such attach for a list also saves the pending
 * lessons with LessonUnlockHelper.saveLevelMap and posts restAllItems after REST_DELAY_MS to make
 * them UNLOCKED. Clicks reach the listener only for open lessons, while locked ones show a timed
 * hint, and lastHintView keeps one hint on screen at a time.
 */
package com.ss.android.ex.practicecenter.follow.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.practicecenter.follow.cache.LessonUnlockHelper
import com.ss.android.ex.practicecenter.follow.callback.ItemClickListener
import com.ss.android.ex.practicecenter.follow.model.LessonBean
import com.ss.android.ex.practicecenter.follow.model.LessonState
import com.ss.android.ex.practicecenter.follow.model.ScoreItem
import com.ss.android.ex.ui.DelayedActionPoster
import com.ss.android.ex.ui.animation.BounceScaleAnimator
import com.ss.android.ex.ui.animation.StaggeredEntranceAnimator
import com.ss.android.ex.ui.card.animation.PressTouchListener
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.exo.kid.R

class LessonAdapter(val poster: DelayedActionPoster) : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        /**
         * Read by PractisedLessonViewHolder.bind as the total number of stars drawn, with empty
         * stars filling up to it.
         */
        private var STAR_NUM = 3 // 显示的星星总数
        private var ANIM_DURATION_MS = 2000L // Item浮动及Bubble缩放动画的时长
        private var REST_DELAY_MS = 594L // 触发解锁动画后，延迟多长时间将Item的状态重新设定为解锁
        private var HINT_DELAY_MS = 2000L // 开销提示后，多长时间将其隐藏
    }

    /** The item float timing, as FloatItemAnimator reads it. */
    object SETTINGS {
        fun floatAnimDuration() = ANIM_DURATION_MS
    }

    /**
     * The level type, level number and unit number set by updateLessons are the key under which
     * setStateMap saves the unlock map.
     */
    private var currentLevelNo: Int = 0
    private var currentLevelType: Int = 0
    private var currentUnitNo: Int = 0
    /**
     * Shared by all locked holders, so a click on one item can hide the hint another item is still
     * showing.
     */
    var lastHintView: TextView? = null
    private var listener: ItemClickListener<LessonBean>? = null
    private var exposureHelper: StaggeredEntranceAnimator = StaggeredEntranceAnimator()
    var stateCache: LessonUnlockHelper = LessonUnlockHelper()
    var lessonBeans: MutableList<LessonBean> = mutableListOf()
    /**
     * Stays true until the first PREPARE_UNLOCK item is attached after a list load, so the delayed
     * reset and the map save run once per list.
     */
    private var firstBind = true
    /**
     * Bumped by updateLessons. A posted restAllItems compares it with the value it captured and
     * does nothing if the list was replaced in the meantime, for example when it captured 3 and
     * the field is now 4.
     */
    private var resetGeneration = 0
    /**
     * Maps lessonId to true for lessons that were PREPARE_UNLOCK when setStateMap ran. It is
     * emptied with each new list.
     */
    private var stateMap: HashMap<Long, Boolean> = HashMap<Long, Boolean>()
    /**
     * Text that LockedLessonViewHolder.bind puts in every locked item's hint.
     */
    var unLockRemind: String = ""

    /**
     * Copies the beans into lessonBeans. The bean objects themselves are shared, so a state change
     * made by restAllItems is also visible to the caller.
     */
    fun updateLessons(lessonBeans: List<LessonBean>, levelType: Int, levelNo: Int, unitNo:Int, unLockReminds: String){
        this.currentLevelType = levelType
        this.currentLevelNo = levelNo
        this.currentUnitNo = unitNo
        this.lessonBeans.clear()
        unLockRemind = unLockReminds
        this.lessonBeans.addAll(lessonBeans)
        // Makes any restAllItems still pending from the previous list do nothing, and resetting
        // firstBind lets the new list post its own reset.
        resetGeneration++
        firstBind = true
        stateMap.clear()
        notifyDataSetChanged()
    }

    fun clear(){
        currentLevelType = 0
        this.currentLevelNo = 0
        this.currentUnitNo = 0
        lessonBeans.clear()
        firstBind = true
        stateMap.clear()
        notifyDataSetChanged()
    }

    fun setListener(listener: ItemClickListener<LessonBean>) {
        this.listener = listener
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is read from the bean's current state. restAllItems notifies each bean it
        // changes, so that item is bound again with the new layout.
        val type = lessonBeans[position].state.value
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        Log.d("exkid", "onCreateViewHoloder(),viewType:" + viewType)
        // PREPARE_UNLOCK and LOCKED share the locked layout and holder, and they differ only in
        // what attach does. Any state outside the four known values gets the empty layout, which
        // onBindViewHolder leaves unbound.
        if (viewType == LessonState.PREPARE_UNLOCK!!.value || viewType == LessonState.LOCKED!!.value) {
            var view = LayoutInflater.from(parent.context).inflate(R.layout.locked_lesson_item, parent, false) as ViewGroup
            return LockedLessonViewHolder(view)
        } else if (viewType == LessonState.UNLOCKED!!.value) {
            var view = LayoutInflater.from(parent.context).inflate(R.layout.unlocked_lesson_item, parent, false) as ViewGroup
            return UnLockedLessonViewHolder(view)
        } else if (viewType == LessonState.PRACTSED!!.value) {
            var view = LayoutInflater.from(parent.context).inflate(R.layout.practised_lesson_item, parent, false) as ViewGroup
            return PractisedLessonViewHolder(view)
        } else {
            var view = LayoutInflater.from(parent.context).inflate(R.layout.empty_lesson_item, parent, false) as ViewGroup
            return EmptyViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return lessonBeans.size
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        // Detach only forwards to onDetached, which none of the holders override.
        val position = holder.adapterPosition
        Log.d("exkid", "onViewDetachedFromWindow,position:" + position)
        (holder as BaseLessonViewHolder).onDetached(position)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.adapterPosition
        Log.d("exkid", "onViewAttachedToWindow,position:" + position)
        // The holder's view type is the state it was created for. It can lag behind the bean when
        // restAllItems has changed the bean but the item has not been bound again yet.
        val viewType = holder.getItemViewType()
        (holder as BaseLessonViewHolder).startEntryAnimation(position)
        exposureHelper.animateView(holder.itemView, position, 3)

        if (viewType == LessonState.PREPARE_UNLOCK.value) {
            // If the bean is still PREPARE_UNLOCK, the unlock animation plays. If it has already
            // become UNLOCKED, the locked view shows the unlocked book with no bubble until it is
            // bound again.
            val lessonBeanState = lessonBeans[position].state
            if (lessonBeanState == LessonState.PREPARE_UNLOCK) {
                //开始解锁动画
                stateCache.playUnlockAnimation(holder as LockedLessonViewHolder)
            } else {
                (holder as LockedLessonViewHolder).bubbleImageView.setVisibility(View.INVISIBLE)
                holder.bookImageView.setImageResource(R.drawable.unlocked_book)
                holder.lockImageView.setImageResource(R.drawable.lock)
            }
            //更新状态缓存：
            if (firstBind) {
                // Example: with REST_DELAY_MS at 594, about 594 ms after the first PREPARE_UNLOCK
                // item appears, every PREPARE_UNLOCK bean becomes UNLOCKED, unless updateLessons
                // changed the generation before then.
                firstBind = false
                val generation = resetGeneration
                poster.postDelayAction(REST_DELAY_MS) { if (generation == resetGeneration) restAllItems() }
                setStateMap()
            }

        }
    }

    /**
     * This moves PREPARE_UNLOCK lessons to UNLOCKED and notifies each changed item, so views on
     * screen are bound again with the unlocked layout.
     */
    fun restAllItems(){
        Log.d("exkid", "restAllItems")
        for( bean in lessonBeans) {
            if (bean.state == LessonState.PREPARE_UNLOCK) {
                bean.state = LessonState.UNLOCKED
                // indexOf finds the position by equality, which gives the index of the first
                // matching bean.
                notifyItemChanged(lessonBeans.indexOf(bean))
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The type is read again from the bean rather than from the holder, and the casts assume
        // the holder was created for that same type. Unknown types fall through and bind nothing.
        val viewType = getItemViewType(position)
        val lessonBean = lessonBeans[position]
        if (viewType == LessonState.PREPARE_UNLOCK.value ||
                viewType == LessonState.LOCKED.value) {
            (holder as LockedLessonViewHolder).bind(lessonBean, viewType, position)
        } else if (viewType == LessonState.UNLOCKED.value) {
            (holder as UnLockedLessonViewHolder).bind(lessonBean)
        } else if (viewType == LessonState.PRACTSED.value) {
            (holder as PractisedLessonViewHolder).bind(lessonBean)
        }
    }


    /**
     * Only adds entries, but updateLessons and clear empty the map, so at save time it holds just
     * the current list's PREPARE_UNLOCK lessons.
     */
    private fun setStateMap() {
        Log.d("exkid", "setStateMap")
        for (bean in lessonBeans) {
            if (bean.state == LessonState.PREPARE_UNLOCK) {
                stateMap.put(bean.lessonId, true)
            }
        }
        LessonUnlockHelper.saveLevelMap(currentLevelType, currentLevelNo, currentUnitNo, stateMap)
    }

    /**
     * Holds the empty layout only and has no bind.
     */
    class EmptyViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view)

    /**
     * Declared inner so each holder reads the adapter's lessonBeans, listener, poster and
     * lastHintView directly.
     */
    internal inner abstract class BaseLessonViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {

        var bookImageView: ImageView
        var titleTv: TextView
        var lockImageView: ImageView

        init {
            bookImageView = view.findViewById(R.id.bookImageView)
            titleTv = view.findViewById(R.id.titleTv)
            lockImageView = view.findViewById(R.id.lockImageView)
        }

        open fun bind(lessonBean: LessonBean) {
            titleTv.setText(lessonBean.name)
        }


        /**
         * Builds the press scale set and wires a PressTouchListener whose release calls
         * onItemClick with the position captured here at attach time.
         */
        open fun startEntryAnimation(position: Int) {
            //添加Scale动画
            val scaleSet = BounceScaleAnimator(itemView)
                    .buildScaleSet()
            itemView.setOnTouchListener(PressTouchListener(scaleSet,
                    createTouchListener(position)))
        }

        private fun createTouchListener(position: Int): PressTouchListener.PressCallback {
            // Only onPressUp adds behaviour; the other overrides just call the base class.
            return object : PressTouchListener.PressCallback() {

                override fun onPressDown() {
                    super.onPressDown()
                }

                override fun onPressCancel() {
                    super.onPressCancel()
                }

                override fun onPressUp() {
                    super.onPressUp()
                    onItemClick(position) // 触发点击
                }

                override fun onAnimationFinished() {
                    super.onAnimationFinished()
                }
            }
        }

        /**
         * Only UNLOCKED or PRACTSED lessons reach the listener. Locked lessons get just the sound
         * here and the hint from their own override.
         */
        fun handleItemClick(position: Int) {
            // The bean is looked up by the position captured at attach, while the listener
            // receives the holder's adapterPosition at click time.
            val lessonBean = lessonBeans[position]
            // The sound plays for every click, locked or not, before the state check.
            SoundPlayer.playSound(9)
            if (lessonBean.state == LessonState.UNLOCKED ||
                    lessonBean.state == LessonState.PRACTSED) {
                if (listener != null) {
                    listener!!.onItemClick(lessonBean, adapterPosition)
                }
            }
        }

        open fun onItemClick(position: Int) {
            handleItemClick(position)
        }

        open fun onDetached(position: Int) {

        }

        /**
         * Moves the view vertically only, from fromY to toY over ANIM_DURATION_MS and back again,
         * without end and at constant speed.
         */
        fun createTranslateAnimation(fromY: Float, toY: Float): TranslateAnimation {
            val bubbleTranslate = TranslateAnimation(0f, 0f, fromY, toY)
            bubbleTranslate.duration = ANIM_DURATION_MS
            bubbleTranslate.repeatCount = TranslateAnimation.INFINITE
            bubbleTranslate.repeatMode = TranslateAnimation.REVERSE
            bubbleTranslate.interpolator = LinearInterpolator()
            return bubbleTranslate
        }

        /**
         * Pivots at the view's centre, so the view grows and shrinks in place. It repeats in
         * reverse like the translate animation.
         */
        fun createScaleAnimation(fromX: Float, toX: Float, fromY: Float, toY: Float): ScaleAnimation {
            val scaleAnimation = ScaleAnimation(fromX, toX, fromY, toY,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            scaleAnimation.duration = ANIM_DURATION_MS
            scaleAnimation.interpolator = LinearInterpolator()
            scaleAnimation.repeatCount = Animation.INFINITE
            scaleAnimation.repeatMode = TranslateAnimation.REVERSE
            return scaleAnimation
        }

        /**
         * The float shared by unlocked and practised items. Its offset is
         * R.dimen.float_anim_translationY in pixels.
         */
        fun startFloatAnimation() {
            val toYDelta = AppContext.getDimensionPixelSize(R.dimen.float_anim_translationY)
                    .toFloat()

            val translateAnim = createTranslateAnimation(0f, toYDelta)
            itemView.startAnimation(translateAnim)
        }
    }

    internal inner class LockedLessonViewHolder(view: ViewGroup) : BaseLessonViewHolder(view) {
        var bubbleImageView: ImageView = view.findViewById(R.id.bubbleImageView)
        var hintTv: TextView = view.findViewById(R.id.hintTv)
        private var hintToken: Any? = null

        /**
         * Resets everything that attach or a click may have changed: the bubble is made visible
         * again and the hint hidden. Clearing hintToken makes any hide posted before this bind do
         * nothing.
         */
        fun bind(lessonBean: LessonBean, viewType: Int, place: Int) {
            super.bind(lessonBean)
            bubbleImageView.visibility = View.VISIBLE
            bubbleImageView.setImageResource(R.drawable.normal_bubble)
            bookImageView.setImageResource(R.drawable.locked_book)
            lockImageView.setImageResource(R.drawable.locked_lock)
            hintTv.setText(unLockRemind)
            hintToken = null
            hintTv.visibility = View.INVISIBLE
        }

        /**
         * super plays the click sound first; a LOCKED lesson never reaches the listener.
         */
        override fun onItemClick(position: Int) {
            super.onItemClick(position)
            //开销提示
            if (lastHintView != null)
                lastHintView?.setVisibility(View.INVISIBLE)
            hintTv.setVisibility(View.VISIBLE)
            // Each click posts a hide after HINT_DELAY_MS (2000 ms); only the last one acts.
            val token = Any()
            hintToken = token
            poster.postDelayAction(HINT_DELAY_MS) { if (hintToken === token) hintTv.setVisibility(View.INVISIBLE) }
            lastHintView = hintTv
        }


        /**
         * Runs the same item float as startFloatAnimation, plus the bubble pulse.
         */
        override fun startEntryAnimation(position: Int) {
            super.startEntryAnimation(position)
            //添加锁定状态动画：平移
            val toYDelta = AppContext.getDimensionPixelSize(R.dimen.float_anim_translationY)
                    .toFloat()

            val translateAnim = createTranslateAnimation(0f, toYDelta)
            itemView.startAnimation(translateAnim)
            //添加Bubble动画：放大缩小
            val scaleAnim = createScaleAnimation(.98f, 1.02f, 1.02f, .98f)
            bubbleImageView.startAnimation(scaleAnim)

        }
    }

    /**
     * Adds only the float on attach; bind and click keep the base behaviour.
     */
    internal inner class UnLockedLessonViewHolder(view: ViewGroup) : BaseLessonViewHolder(view) {

        override fun bind(lessonBean: LessonBean) {
            super.bind(lessonBean)
        }

        override fun startEntryAnimation(position: Int) {
            super.startEntryAnimation(position)
            startFloatAnimation()
        }

        override fun onItemClick(position: Int) {
            super.onItemClick(position)
        }
    }

    internal inner class PractisedLessonViewHolder(view: ViewGroup) : BaseLessonViewHolder(view) {

        /**
         * Its star views are rebuilt on each bind.
         */
        var starsLayout: LinearLayout = view.findViewById(R.id.ll_stars)

        private fun createStarView(): ImageView {
            val imageView = ImageView(starsLayout.context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.isClickable = false
            return imageView
        }

        override fun bind(lessonBean: LessonBean) {
            super.bind(lessonBean)

            //画星星，先画有效星，再用无效星补齐到STAR_NUM个
            val scoreItems = ArrayList<ScoreItem>()
            // Example: a starNum of 2 gives two valid stars and one invalid; 0 gives three
            // invalid, because 1..0 is empty; a starNum above STAR_NUM gives that many valid stars
            // and no invalid ones.
            for (i in 1..lessonBean.starNum) {
                scoreItems.add(ScoreItem(true))
            }

            for (i in 1..STAR_NUM - lessonBean.starNum) {
                scoreItems.add(ScoreItem(false))
            }

            // Old stars are removed first because holders are reused; without this, each bind
            // would append more stars.
            starsLayout.removeAllViews()
            for (item in scoreItems) {
                val starImageView = createStarView()
                if (item.validFlag) {
                    starImageView.setImageResource(R.drawable.lesson_valid_star)
                } else {
                    starImageView.setImageResource(R.drawable.lesson_invalid_star)
                }
                // Each star is added with its width and height both taken from R.dimen.size_40_dp.
                starsLayout.addView(starImageView,
                        R.dimen.size_40_dp.getDimensionPixelSize(),
                        R.dimen.size_40_dp.getDimensionPixelSize())
            }
        }

        /**
         * Adds only the float after the base press handling.
         */
        override fun startEntryAnimation(position: Int) {
            super.startEntryAnimation(position)
            startFloatAnimation()
        }

        override fun onItemClick(position: Int) {
            super.onItemClick(position)
        }
    }
}
