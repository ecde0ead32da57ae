/*
 * Shows a chat panel with a message history list and an emoji and keyboard input footer. Text
 * typed in the footer reaches onSendText and goes to the MessageListener given to newInstance.
 * Incoming messages go through setMessages or addMessage into an adapter that is created on first
 * use, so they can arrive before the view exists. Each message change and each panel visibility
 * change scrolls the list to its last item. Closing by the close icon or the back key hides the
 * input, then removes the fragment, hides containerLayout and restores immersive mode.
 */
package com.ss.android.ex.tkclassroom.chat

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.tkclassroom.chat.model.ChatMessage
import com.ss.android.ex.ui.BaseFragment
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.emoji.EmojiDrawables
import com.ss.android.exo.kid.R

class TkChatFragment : BaseFragment(), EmojiInputFooterLayout.KeyBoardListener {

    /**
     * Set only by newInstance; removeFragment hides it after removing the fragment.
     */
    lateinit var containerLayout: View
    lateinit var messageListener: MessageListener
    /**
     * Created by whichever of initRecyclerView, setMessages or addMessage runs first, and never
     * reset, so messages added before the view exists are kept.
     */
    var adapter: TkChatAdapter? = null
    /**
     * Kept across onCreateView calls so the layout is inflated and initViews runs only once.
     */
    private var rootView: View? = null
    var historyRecyclerView: RecyclerView? = null
    
    lateinit var footerLayout: EmojiInputFooterLayout

    interface MessageListener {
        fun onSendMessage(message: String): Boolean
    }

    override fun onPanelVisibilityChanged(visible: Boolean) {
        scrollToBottom()
    }

    override fun onSendText(message: String): Boolean {
        return messageListener.onSendMessage(message)
    }
    
    /**
     * Runs on the UI thread through the activity and does nothing when the fragment has no
     * activity; with 5 items it scrolls to position 4.
     */
    private fun scrollToBottom() {
        activity?.runOnUiThread {
            adapter?.let {
                historyRecyclerView?.scrollToPosition(it.itemCount - 1)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tkclassroom_chat, container, false)
            initViews(rootView!!)
        } else {
            // Reuse the existing view, detaching it from its previous parent
            val parent = rootView!!.parent
            // A view can have only one parent, so returning it while still attached to the old one
            // would make adding it fail.
            if (parent != null) {
                val parentViewGroup = parent as ViewGroup
                parentViewGroup.removeView(rootView)
            }
        }

        return rootView
    }

    private fun initViews(view: View) {
        view.findViewById<View>(R.id.closeIv).setOnClickListener {
            activity?.let { removeFragment(it, this) }
        }

        
        footerLayout = view.findViewById<EmojiInputFooterLayout>(R.id.footerLayout)
        footerLayout.setKeyBoardListener(this)

        initRecyclerView(view)

        EmojiDrawables.loadUnicodeEmojiNames()
    }

    fun setFooterVisible(visible: Boolean) {
        footerLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }
    
    private fun initRecyclerView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.historyRecyclerView)
        // Reuses an adapter that setMessages or addMessage may already have filled.
        if (adapter == null) {
            initAdapter()
        }
        recyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                // Adds a 16 dp gap under every row and no other spacing.
                outRect.bottom = DisplayUtils.dpToPxDeprecated(context, 16f)
            }
        })
        // Returns false so the list still scrolls, while any touch down on it closes the emoji
        // panel and keyboard.
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                footerLayout.hidePanelAndKeyboard()
            }
            false
        }
        this.historyRecyclerView = recyclerView
    }
    
    /**
     * Can be called before onCreateView, because the adapter is created here if missing.
     */
    fun setMessages(modelList: List<ChatMessage>) {
        if (adapter == null) {
            initAdapter()
        }
        adapter!!.addModels(modelList)
        scrollToBottom()
    }

    fun addMessage(model: ChatMessage) {
        if (adapter == null) {
            initAdapter()
        }
        adapter!!.addModel(model)
        scrollToBottom()
    }
    
    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The footer gets the back key first, and the fragment is removed only when
        // dispatchBackEvent returns false.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (!footerLayout.dispatchBackEvent()) {
                removeFragment(activity as FragmentActivity, this)
            }
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        activity?.let { footerLayout.recordKeyboardStatus(it.window) }
    }

    private fun initAdapter() {
        adapter = TkChatAdapter(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * containerLayout and messageListener are lateinit, so the fragment must be built here
         * before close or send paths run.
         */
        fun newInstance(containerLayout: View, messageListener: MessageListener): TkChatFragment {
            val fragment = TkChatFragment()
            fragment.containerLayout = containerLayout
            fragment.messageListener = messageListener
            return fragment
        }

        fun removeFragment(activity: FragmentActivity, fragment: TkChatFragment) {
            fragment.footerLayout.hidePanelAndKeyboard()
            // The removal runs 100 ms after the input is hidden and is skipped if the activity is
            // finishing by then.
            fragment.footerLayout.postDelayed({
                if (activity.isFinishing) return@postDelayed

                val fm = activity.supportFragmentManager
                val transaction = fm!!.beginTransaction()
                transaction.remove(fragment)
                transaction.commit()
                fragment.containerLayout.visibility = View.GONE
                DisplayUtils.setImmersiveMode(activity.window)
            }, 100)
        }
    }
}
