package com.ss.android.ex.classroom.chat

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.ss.android.exo.kid.R
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.chat.model.ChatModel
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.ex.ui.emoji.ExEmojiTextView
import com.ss.android.ex.ui.BasePresenter
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.ExFullDialog

class ChatDialog(private val activity: Activity,
                 val chatDialogListener: ChatDialogListener,
                 var autoDisposable: ExAutoDisposable,
                 val isTeacherView: Boolean,
                 val showEmojiInput: Boolean,
                 isUserProhibitedToSpeakGlobal: Boolean): ExFullDialog(activity, R.style.ExDialogFull_NoDim) {

    var newMsgCount = 0
    var lastMsgId = "0"

    private lateinit var chatPresenter: ChatMessageInputPresenter

    val chatAdapter = ClassRoomChatAdapter(
            activity,
            this.autoDisposable,
            this.isTeacherView,
            this.chatDialogListener,
            isUserProhibitedToSpeakGlobal)

    companion object {

        fun create(activity: Activity,
                   chatDialogListener: ChatDialogListener,
                   autoDisposable: ExAutoDisposable,
                   isTeacherView: Boolean,
                   showEmojiInput: Boolean,
                   isUserProhibitedToSpeakGlobal: Boolean): ChatDialog {
            return ChatDialog(activity, chatDialogListener, autoDisposable, isTeacherView, showEmojiInput,
                    isUserProhibitedToSpeakGlobal).apply {
                init()
            }
        }

        fun getChatHeight(context: Context): Int {
            return context.resources.getDimensionPixelSize(R.dimen.classroom_chat_dialog_height)
        }
    }

    var anchorView: View? = null
    var marginStart: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    fun init() {
        setContentView(R.layout.dialog_classroom_chat)

        if (!showEmojiInput) {
            findViewById<ImageView>(R.id.emoji_iv).visibility = View.GONE
            findViewById<ExEmojiTextView>(R.id.talk_fake_edit_tv).visibility = View.GONE
            findViewById<View>(R.id.bottomContentDivider).visibility = View.GONE
        }
        this.chatPresenter = ChatMessageInputPresenter(activity as BasePresenter.LoadingView,
                findViewById(R.id.talk_fake_edit_tv), findViewById(R.id.msg_sent_toobusy_tv),
                (activity as AppCompatActivity).supportFragmentManager)
        findViewById<RecyclerView>(R.id.rvChatList).apply {
            layoutManager = LinearLayoutManager(this@ChatDialog.context, LinearLayoutManager.VERTICAL, false)
            adapter = chatAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    parent.getChildLayoutPosition(view).takeIf { it == 0 }?.let {
                        //第一条增加上间距
                        outRect.top = DisplayUtils.dpToPxDeprecated(this@ChatDialog.context, 16f)
                    }
                    outRect.left = DisplayUtils.dpToPxDeprecated(this@ChatDialog.context, 16f)
                    outRect.right = DisplayUtils.dpToPxDeprecated(this@ChatDialog.context, 16f)
                    outRect.bottom = DisplayUtils.dpToPxDeprecated(this@ChatDialog.context, 18f)
                }
            })
        }

        findViewById<ExEmojiTextView>(R.id.talk_fake_edit_tv).setOnClickListener {
            if (showEmojiInput) {
                chatPresenter.showEmotionPanelOnly()
            }
        }

        findViewById<ImageView>(R.id.emoji_iv).setOnClickListener {
            if (showEmojiInput) {
                chatPresenter.showEmotionBar()
            }
        }

        findViewById<FrameLayout>(R.id.flChatDialog).setOnClickListener {
            requestClose()
        }

        findViewById<ImageView>(R.id.ivChatBoxArrow).setOnClickListener {
            requestClose()
        }
        findViewById<RecyclerView>(R.id.rvChatList).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) {
                    newMsgCount = 0
                    updateNewMsgHint()
                }
            }
        })
        findViewById<TextView>(R.id.tvNewMsgCount).setOnClickListener {
            chatDialogListener.onNewMsgClicked()
            findViewById<RecyclerView>(R.id.rvChatList).smoothScrollToPosition(chatAdapter.itemCount - 1)
        }
    }


    fun animateOpen() {
        val anchor = anchorView ?: return
        val anchorParams = anchor.layoutParams
        val chatBoxParams = findViewById<ConstraintLayout>(R.id.llChatBox).layoutParams as FrameLayout.LayoutParams
        chatBoxParams.width = anchor.width
        chatBoxParams.height = anchor.height
        chatBoxParams.marginStart = marginStart
        findViewById<ConstraintLayout>(R.id.llChatBox).layoutParams = chatBoxParams
        val animation = ValueAnimator.ofFloat(anchor.height.toFloat(), getChatHeight(context).toFloat())
        animation.interpolator = CubicBezierInterpolator(0.15f, 0.12f, 0.00f, 1.00f)
        animation.addUpdateListener(AnimUpdateListener(chatBoxParams, anchorParams, anchor))

        val boxArrowAnim = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivChatBoxArrow), "rotation", 0f, 180f).apply {
            interpolator = LinearInterpolator()
        }

        AnimatorSet().apply {
            duration = 400L
            play(animation).with(boxArrowAnim)
            start()
        }

        DisplayUtils.applyDialogSystemUi(activity, this)
        findViewById<RecyclerView>(R.id.rvChatList).scrollToPosition(chatAdapter.itemCount - 1)
    }

    fun reset() {
        lastMsgId = "0"
        newMsgCount = 0
        updateNewMsgHint()
        chatAdapter.clearMessages()
    }

    fun addMessages(msgs: List<Pb_ChatApiCommon.ChatMessage>, userId: String) {
        val models = msgs.map {
            ChatModel.create(it, userId)
        }
        lastMsgId = if (msgs.isEmpty()) "0" else msgs[msgs.size - 1].msgId
        appendMessages(models)
    }

    fun addSystemMessage(model: SystemMessageChatModel) {
        appendMessages(listOf(model))
        updateNewMsgHint()
    }

    private fun appendMessages(models: List<ChatModel>) {
        val rv = findViewById<RecyclerView>(R.id.rvChatList)
        val findLastVisibleItemPosition = (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        var update = true
        if (findLastVisibleItemPosition != chatAdapter.itemCount - 1) {
            newMsgCount += models.size
            update = false
        } else {
            newMsgCount = 0
        }
        updateNewMsgHint()

        chatAdapter.addMessages(models)

        if (update) {
            (rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(chatAdapter.itemCount - 1, 0)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            requestClose()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun requestClose(animate: Boolean = true) {
        chatDialogListener.requestDismiss(animate) {
            dismiss()
        }
    }

    fun clearInput() {
        findViewById<ExEmojiTextView>(R.id.talk_fake_edit_tv)?.text = ""
        this.chatPresenter.requestReset()
    }

    fun updateNewMsgHint() {
        val tvNewMsgCount = findViewById<TextView>(R.id.tvNewMsgCount)
        tvNewMsgCount.visibility = if (newMsgCount > 0) View.VISIBLE else View.GONE
        val msgText = String.format(activity.getString(R.string.gogoclassroom_ChatNewMsgText), newMsgCount)
        findViewById<TextView>(R.id.tvNewMsgCount).text = msgText
    }


    private inner class AnimUpdateListener(private val params: FrameLayout.LayoutParams,
                                           private val layoutParams: ViewGroup.LayoutParams,
                                           private val anchorView: View) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            params.height = (animation.animatedValue as Float).toInt()
            layoutParams.height = (animation.animatedValue as Float).toInt()
            findViewById<ConstraintLayout>(R.id.llChatBox).layoutParams = params
            anchorView.layoutParams = layoutParams
        }
    }

    interface ChatDialogListener {
        fun onNewMsgClicked()
        fun onDismissRequested()
        fun requestDismiss(animate: Boolean, dismissTask: () -> Unit)
    }


}
