/*
 * Wires the activity's chatRecyclerView to a TkChatAdapter in a vertical, top-to-bottom list and
 * keeps it scrolled to the newest entry. Construction runs initView at once, so the activity's
 * layout must already contain R.id.chatRecyclerView when the controller is built. After that,
 * addModel hands each ChatMessage to the adapter and then asks for a scroll to the adapter's last
 * position.
 */
package com.ss.android.ex.tkclassroom.chat

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.tkclassroom.chat.model.ChatMessage
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.emoji.EmojiDrawables
import com.ss.android.exo.kid.R

class TkChatListController(val activity: Activity) {

    /**
     * Both lateinit fields are assigned in setupRecyclerView during init, so they are set before
     * any public call can reach them.
     */
    lateinit var chatRecyclerView: RecyclerView
    lateinit var adapter: TkChatAdapter

    init {
        initView()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        setupRecyclerView()

        EmojiDrawables.loadUnicodeEmojiNames()
    }

    private fun setupRecyclerView() {
        chatRecyclerView = activity.findViewById<RecyclerView>(R.id.chatRecyclerView)
        // init adapter
        adapter = TkChatAdapter(true)
        chatRecyclerView.adapter = adapter

        // init layout manager
        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        chatRecyclerView.layoutManager = manager

        // Every item gets a bottom offset of the dpToPxDeprecated value for 10 and no other
        // margin, which spaces consecutive messages apart.
        chatRecyclerView.addItemDecoration(object: RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = DisplayUtils.dpToPxDeprecated(activity, 10F)
            }
        })
    }

    fun addModel(model: ChatMessage) {
        adapter.addModel(model)
        scrollToBottom()
    }

    private fun scrollToBottom() {
        AppUtil.runOnUiThread(object : Runnable {
            override fun run() {
                // itemCount is read inside the Runnable, so the index reflects the adapter's count
                // when the posted code runs, not when addModel was called.
                chatRecyclerView.scrollToPosition(adapter.itemCount - 1)
            }
        })
    }
}
