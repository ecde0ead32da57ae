/*
 * Binds a home-screen lesson card. bindCardItem fills the container view with a type label, level
 * and description rows, one action button and a title, and switches to a video-order-close variant
 * by view type. The container's animation callbacks and the bindItem/unbindItem hooks start and
 * stop the button's countdown timer. In the video-order-close variant the button click calls
 * enterSalesRoom. That method requests the room, launches the 1v1 classroom on success and maps
 * business error codes to a dialog, a retry or a toast.
 */
package com.ss.android.ex.home.card.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.bytedance.ex.student_class_v1_enter_sales_room.proto.Pb_StudentClassV1EnterSalesRoom
import com.ss.android.ex.classroom.api.ClassRoomApi
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.card.CardType
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.home.view.CardHomeContainerView
import com.ss.android.ex.home.view.flow.CardOneBtn
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.network.error.BizException
import com.ss.android.ex.ui.card.CardAnimationHolder
import com.ss.android.ex.ui.card.ExCardItemViewHolder
import com.ss.android.ex.ui.course.ClassCellConverter
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.exo.kid.R

/**
 * 新手指导，正常课程，test课程
 */
class OtheViewHolder(view : ViewGroup) : ExCardItemViewHolder(view), CardHomeContainerView.AnimationListener {

    private var cardItem: CardItem? = null
    /**
     * Assigned only in bindCardItem; the animation callbacks, bindItem, unbindItem and
     * enterSalesRoom all dereference it, so reaching them before the first bindCardItem throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardOneBtn : CardOneBtn
    private val cardContainerView : CardHomeContainerView
    private val cardTypeName : TextView

    init {
        cardContainerView = view.findViewById(R.id.vCardContainerView)
        cardContainerView.listener = this
        cardTypeName = view.findViewById(R.id.tvCardTypeName)
    }

    /**
     * 绑定协议
     */
    fun bindCardItem(cardItem: CardItem) {
        this.cardItem = cardItem
        cardContainerView.bindView(cardItem)
        val context = itemView.context
        cardTypeName.text = getLessonTypeName(context, cardItem)
        // Each bind builds a fresh button, and the field then points to it, so the timer callbacks
        // act on the latest one.
        cardOneBtn= CardOneBtn(context)
        cardContainerView.addExtraView(cardOneBtn)
        addClassDescriptions(cardItem)
        val title: String
        // For this view type the label from getLessonTypeName is overwritten and the title comes
        // from the cell description; otherwise the title is the lesson topic, or empty when clazz
        // or lesson is null.
        if (itemViewType == CardType.VIDEO_ORDER_CLOSE.getValue()) {
            cardTypeName.text = context.resources.getString(R.string.home_video_order_lesson)
            cardOneBtn.setVideoOrderCloseState(View.OnClickListener {
                // A missing clazz yields classId 0, which enterSalesRoom ignores.
                enterSalesRoom(cardItem.cell.clazz?.classId ?: 0L)
            })
            title = cardItem.cell.cell.cellDesc
        } else {
            cardOneBtn.bindData(cardItem)
            title = cardItem.cell.clazz?.lesson?.lessonTopic ?: ""
        }
        cardContainerView.setDescTextFont("#8591A9", 18f)
        cardContainerView.setTitle(title, null, false)
    }

    private fun addClassDescriptions(item: CardItem)  {
        val descList = mutableListOf<Pair<String, String>>()
        // Each level label is appended with a trailing "、" separator; labels "A" and "B" give
        // "A、B、", and the substring below trims the last separator to "A、B".
        val levelStrBuilder = StringBuffer()
        item.cell.clazz?.lesson?.lessonLevelList?.forEach { level ->
            levelStrBuilder.append("${LevelLabels.formatLongLabel(level.levelType, level.levelNo)}${"、"}")
        }
        // An empty level list leaves the buffer empty, so no level row is added.
        if (levelStrBuilder.length >= 2) {
            descList.add(Pair("适合等级: ", levelStrBuilder.substring(0, levelStrBuilder.length - 1)))
        }
        val description = item.cell.clazz?.lesson?.description
        if (description != null) {
            descList.add(Pair("课程介绍: ", description))
        }
        // Rows are passed in order, levels before description, and the list may be empty.
        cardContainerView.addClassDescView(descList)
    }

    override fun onShowFrontStart() {
    }

    override fun onShowFrontEnd() {
        // The countdown is shown only once the front face has finished appearing.
        cardOneBtn.showOrHideCountDownTimer(true)
    }

    override fun onHideStart() {
        //隐藏时
        cardOneBtn.showOrHideCountDownTimer(false)
    }

    override fun onHideEnd() {
    }

    override fun <T : CardAnimationHolder> bindItem(item: T, position: Int) {
        super.bindItem(item, position)
        cardOneBtn.showOrHideCountDownTimer(true)
    }

    override fun <T : CardAnimationHolder> unbindItem(item: T, position: Int) {
        super.unbindItem(item, position)
        //出列后恢复数据
        cardContainerView.initCardView()
        cardOneBtn.showOrHideCountDownTimer(false)
    }

    /**
     * Any view type not listed, VIDEO_ORDER_CLOSE included, gets the generic lesson label.
     */
    private fun getLessonTypeName(context: Context, item: CardItem) : String {
        return if (itemViewType == CardType.NEW_TUTORIAL_COURSE.getValue()) {
            context.resources.getString(R.string.home_new_student_guide_lesson)
        } else if (itemViewType == CardType.CN_TUTORIAL_COURSE.getValue()) {
            context.resources.getString(R.string.home_chinese_guide_lesson)
        } else if (itemViewType == CardType.IT_TEST_COURSE.getValue()) {
            context.resources.getString(R.string.home_it_test_lesson)
        } else {
            context.resources.getString(R.string.home_lesson)
        }
    }

    /* in class  */
    fun enterSalesRoom(classId: Long) {
        // A zero id means no class is known, so no request is sent.
        if (classId == 0L) {
            return
        }
        val request = Pb_StudentClassV1EnterSalesRoom.StudentClassV1EnterSalesRoomRequest()
        request.classId = classId
        RequestDisposableFactory.createWithoutDisposable().enterSalesRoom(request).subscribe({
            // A success with null data does nothing.
            it.data?.let { temData ->
                val obj = ClassCellConverter
                    .fromSalesRoom(temData)
                FakeFactory.obtain(ClassRoomApi::class.java)
                    .launchClassRoom1V1(cardOneBtn.context, obj, temData)
            }
        }, {error ->
            if (error is BizException) {
                // 200009 shows a not-yet-time dialog using the server message or a local fallback;
                // 100038 sends the same request again with the same classId; other codes toast the
                // server message.
                when (error.errorNo) {
                    // 未到上课时间
                    200009 -> {
                        cardOneBtn.showNotEnterClassDialog(error.errorMsg
                            ?: itemView.resources.getString(R.string.home_not_yet_in_class_time))
                    }
                    // 重新进入
                    100038 -> {
                        enterSalesRoom(classId)
                    }
                    else -> showEnterError(error.errorMsg)
                }
            } else {
                // Errors that are not BizException get the default toast text.
                showEnterError(null)
            }
        })
    }

    private fun showEnterError(msg: String?) {
        // A null message falls back to the built-in failure text.
        Toast.makeText(itemView.context, msg ?: "进入教室失败，请稍后重试", Toast.LENGTH_SHORT).show()
    }
}
