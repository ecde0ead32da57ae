/*
 * Feeds a RecyclerView with home course cards from cardList, giving each card a view type from its
 * cell type and, for cell type 1, from its lesson's course type. It then creates a matching
 * ExCardItemViewHolder subclass from a layout and binds the card to it. getItemViewType is the
 * shared key: createViewHolderForType and bindItemViewHolder both branch on the value it returns,
 * so the three must agree for a card kind to get and fill its own holder. Attach and detach events
 * pass the card at the holder's current position to bindItem and unbindItem.
 */
package com.ss.android.ex.home.card.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.home.card.CardType
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.home.card.viewholder.AbilityViewHolder
import com.ss.android.ex.home.card.viewholder.DeviceCheckViewHolder
import com.ss.android.ex.home.card.viewholder.EmptyViewHolder
import com.ss.android.ex.home.card.viewholder.MajorCourseViewHolder
import com.ss.android.ex.home.card.viewholder.MinorCourseViewHolder
import com.ss.android.ex.home.card.viewholder.OtheViewHolder
import com.ss.android.ex.home.card.viewholder.PublicCourseViewHolder
import com.ss.android.ex.home.card.viewholder.RecommandTaskViewHolder
import com.ss.android.ex.home.card.viewholder.SubscribeRemindViewHolder
import com.ss.android.ex.home.card.viewholder.UpgradleTestViewHolder
import com.ss.android.ex.home.view.FrameControlableView
import com.ss.android.ex.ui.card.CardAnimationHolder
import com.ss.android.ex.ui.card.ExCardItemViewHolder
import com.ss.android.exo.kid.R

/**
 * 首页课程卡片列表 Adapter
 */
class CourseCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Runs once at the start of the next bindItemViewHolder call and is then cleared; it must be
     * set again to run on a later bind.
     */
    @JvmField
    var releaseCallback : ReleaseCallback? = null
    private var taskListener : RecommandTaskViewHolder.TaskClickListener? = null
    /**
     * 卡片数据列表
     */
    @JvmField
    var cardList : MutableList<CardItem> = arrayListOf()

    /**
     * 任务分组
     */
    private var taskList : MutableList<Any> = arrayListOf()

    /**
     * Start from FrameControlableView's minimum and maximum frame values in init and are
     * overwritten by refreshFrameOneShot.
     */
    private var frameMin : Int = 0
    private var frameMax : Int = 0
    init {
        frameMin = FrameControlableView.getMinFrame()
        frameMax = FrameControlableView.getMaxFrame()
    }
    /**
     * 设置任务点击监听器
     */
    fun setTaskListener(listener : RecommandTaskViewHolder.TaskClickListener){
        this.taskListener = listener
    }

    /**
     * 设置卡片列表
     */
    fun setCardList(cardDataList : List<CardItem>){
        // Clears and refills the same list object instead of replacing it, so code holding this
        // public list sees the new cards; an empty input leaves no rows.
        cardList.clear()
        cardList.addAll(cardDataList)
        // Signals a full change because no per-item difference is computed, so every visible row
        // is rebound.
        notifyDataSetChanged()
    }

    /**
     * 初始化 ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createItemViewHolder only returns ExCardItemViewHolder
        // subclasses.
        bindItemViewHolder(holder as ExCardItemViewHolder, position)
    }

    /**
     * RecyclerView 中每个cell出现的时间点。
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        onCardAttached(holder as ExCardItemViewHolder)
    }

    /**
     * 当cell从RecyclerView中remove出去前触发.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        onCardDetached(holder as ExCardItemViewHolder)
    }

    /**
     * layoutId 转 view
     */
    private fun inflateView(parent: ViewGroup, @LayoutRes layoutId : Int) : ViewGroup {
        val context: Context = parent.context

        // attachToRoot is false because RecyclerView attaches the view itself, while passing
        // parent still applies the layout's own layout params; the cast needs each layout's root
        // to be a ViewGroup.
        return LayoutInflater.from(context).inflate(layoutId, parent, false) as ViewGroup
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int) : ExCardItemViewHolder {
        val holder : ExCardItemViewHolder = createViewHolderForType(parent, viewType)
        return holder
    }

    /**
     * 当cell出现在RecyclerView中时触发.
     */
    fun onCardAttached(holder : ExCardItemViewHolder) {
        super<RecyclerView.Adapter>.onViewAttachedToWindow(holder)
        val count = itemCount
        val adapterPosition = holder.adapterPosition
        // adapterPosition is -1 (RecyclerView.NO_POSITION) while a holder is pending removal or
        // after a data reset, and can also be too large after the list shrinks. With 3 cards,
        // positions 0 to 2 are bound here, and -1 or 3 are skipped.
        if (adapterPosition >= 0 && count > adapterPosition) {
            (holder as ExCardItemViewHolder).bindItem(cardList.get(holder.adapterPosition) as CardAnimationHolder, holder.adapterPosition)
        }
    }

    /**
     * 当cell从RecyclerView中消失时触发.
     */
    fun onCardDetached( holder : ExCardItemViewHolder) {
        super<RecyclerView.Adapter>.onViewDetachedFromWindow(holder)
        val count = itemCount
        val adapterPosition = holder.adapterPosition
        // Same bounds check as onCardAttached, so a holder detached at position 4 after
        // setCardList shrank the list to 2 cards is not unbound.
        if (adapterPosition >= 0 && count > adapterPosition) {
            (holder as ExCardItemViewHolder).unbindItem(cardList.get(holder.adapterPosition) as CardAnimationHolder,holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    /**
     * 根据 ViewType 生产卡片对应的 ViewHolder
     */
    private fun createViewHolderForType(parent: ViewGroup, viewType : Int) : ExCardItemViewHolder {
        var holder : ExCardItemViewHolder
        // These branches must match getItemViewType's results: 501 and 99 come from cell types 100
        // and 99, and 44, 31, 45 and 46 come from cell types 2, 4, 5 and 6.
        if (viewType == 501) {
            // The listener is copied when the holder is created, so a later setTaskListener call
            // does not reach holders that already exist.
            holder = RecommandTaskViewHolder(inflateView(parent, R.layout.recommend_task_layout)).apply { listener = taskListener }
        } else if (viewType == 99) {
            holder = EmptyViewHolder(inflateView(parent, R.layout.empty_task_layout))
        } else if (viewType == CardType.TRIAL_COURSE.getValue() || viewType == CardType.MAJOR_COURSE.getValue()) {
            holder = MajorCourseViewHolder(inflateView(parent, R.layout.major_course_card_layout))
        } else if (viewType == 31) {
            holder = PublicCourseViewHolder(inflateView(parent, R.layout.public_course_card_layout))
        } else if (viewType == 44) {
            holder = SubscribeRemindViewHolder(inflateView(parent, R.layout.subscribe_course_remind_item))
        }else if (viewType == 45) {
            // View types 45 and 46 share one layout and differ only in their holder class.
            holder = AbilityViewHolder(inflateView(parent, R.layout.card_test_lesson_layout))
        } else if (viewType == 46) {
            holder = UpgradleTestViewHolder(inflateView(parent, R.layout.card_test_lesson_layout))
        } else if (viewType == CardType.VIDEO_ORDER_CLOSE.getValue()) {
            holder = OtheViewHolder(inflateView(parent, R.layout.card_other_class_layout))
        } else if (viewType == CardType.MINOR_COURSE.getValue()) {
            holder = MinorCourseViewHolder(inflateView(parent, R.layout.minor_course_card_layout));
        } else if (viewType == CardType.NEW_TUTORIAL_COURSE.getValue()) {
            holder = OtheViewHolder(inflateView(parent, R.layout.card_other_class_layout));
        } else if (viewType == CardType.DEVICE_CHECK.getValue()) {
            holder = DeviceCheckViewHolder(inflateView(parent, R.layout.card_device_test_layout));
        } else if (viewType == CardType.CN_TUTORIAL_COURSE.getValue()) {
            holder = OtheViewHolder(inflateView(parent, R.layout.card_other_class_layout));
        }else if (viewType == CardType.IT_TEST_COURSE.getValue()) {
            holder = OtheViewHolder(inflateView(parent, R.layout.card_other_class_layout));
        }else {
            // Any other value, including 40 from cell type 3 and -1 from unknown types, gets an
            // OtheViewHolder.
            holder = OtheViewHolder(inflateView(parent, R.layout.card_other_class_layout));
        }
        return holder
    }

    /**
     * 数据绑定
     */
    fun bindItemViewHolder(holder : ExCardItemViewHolder, position: Int) {
        // Fires the pending release callback on the first bind after it is set, whatever the
        // position, then clears it so it does not fire again.
        if (releaseCallback != null){
            releaseCallback?.release()
            releaseCallback = null
        }
        val item = cardList.get(position)
        // The view type is recomputed from the current item, so each cast below matches only while
        // this position still maps to the type the holder was created for.
        val viewType = getItemViewType(position)
        Log.d("exkid","onBindViewHolder,position:"+position+",itemViewType:"+viewType)
        // View types 40, 99, 501 and -1 have no branch here, so their holders receive no card data
        // from this method.
        if (viewType == CardType.MAJOR_COURSE.getValue() || viewType == CardType.TRIAL_COURSE.getValue()) {
            (holder as MajorCourseViewHolder).bindCardItem(item as CardItem, viewType)
        }else  if (viewType == CardType.MINOR_COURSE.getValue()) {
            (holder as MinorCourseViewHolder).bindData(item as CardItem)
        } else if (viewType == 31) {
            (holder as PublicCourseViewHolder).bindCardItem(item as CardItem)
        } else if (viewType == 44) {
            (holder as SubscribeRemindViewHolder).bindCell(item as CardItem)
        }  else if (viewType == 45) {
            (holder as AbilityViewHolder).bindCardItem(item as CardItem)
        } else if (viewType == 46) {
            (holder as UpgradleTestViewHolder).bindCard(item as CardItem)
        } else  if (viewType == CardType.NEW_TUTORIAL_COURSE.getValue()) {
            (holder as OtheViewHolder).bindCardItem(item as CardItem)
        }else  if (viewType == CardType.CN_TUTORIAL_COURSE.getValue()) {
            (holder as OtheViewHolder).bindCardItem(item as CardItem)
        }else  if (viewType == CardType.IT_TEST_COURSE.getValue()) {
            (holder as OtheViewHolder).bindCardItem(item as CardItem)
        }else if (viewType == CardType.VIDEO_ORDER_CLOSE.getValue()) {
            (holder as OtheViewHolder).bindCardItem(item as CardItem)
        }else if(viewType == CardType.DEVICE_CHECK.getValue()){
            (holder as DeviceCheckViewHolder).bindCardItem(item as CardItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = cardList.get(position)
        // Two-level lookup where cellType picks the card kind and, for cell type 1 only,
        // courseType refines it. For example, cellType 1 with courseType 200 gives MINOR_COURSE's
        // value, and cellType 4 gives 31.
        val viewType = item.cell.cell.cellType
        val type: Int
        if (viewType == 100) {
            type = 501
        } else if (viewType == 99) {
            type = 99
        } else if (viewType == 1) {
            val courseType = item.cell.clazz.lesson.courseType
            Log.d("exkid","getItemViewType(),position:"+position+",cellType:"+viewType+",courseType:"+courseType)
            if (courseType == 0) {
                type = CardType.MAJOR_COURSE.getValue()
            } else if (courseType == 200) {
                type = CardType.MINOR_COURSE.getValue()
            } else if (courseType == 1) {
                type = CardType.TRIAL_COURSE.getValue()
            } else if (courseType == 3) {
                type = CardType.NEW_TUTORIAL_COURSE.getValue()
            } else if (courseType == 4) {
                type = CardType.CN_TUTORIAL_COURSE.getValue()
            } else if (courseType == 2) {
                type = CardType.IT_TEST_COURSE.getValue()
            } else {
                // An unknown course type yields -1, which creates an OtheViewHolder that
                // bindItemViewHolder leaves unbound.
                type = -1
            }
        } else if (viewType == 2) {
            type = 44
        } else if (viewType == 3) {
            // Cell type 3 maps to 40, which has no branch of its own in either
            // createViewHolderForType or bindItemViewHolder.
            type = 40
        } else if (viewType == 4) {
            type = 31
        } else if (viewType == 5) {
            type = 45
        } else if (viewType == 6) {
            type = 46
        } else if (viewType == 7) {
            type = CardType.VIDEO_ORDER_CLOSE.getValue()
        }  else if (viewType == 8) {
            type = CardType.DEVICE_CHECK.getValue()
        } else {
            type = -1
        }
        return type
    }

    /**
     * Ids equal positions, so an id follows the slot and not the card, and after setCardList the
     * same id can name a different card.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Invoked by bindItemViewHolder through releaseCallback.
     */
    interface ReleaseCallback{
        fun release()
    }


    /**
     * Stores both bounds as given and does not notify or rebind any row.
     */
    fun refreshFrameOneShot(playFrameMin:Int,playFrameMax:Int){
        this.frameMin = playFrameMin
        this.frameMax = playFrameMax
    }

    companion object
}
