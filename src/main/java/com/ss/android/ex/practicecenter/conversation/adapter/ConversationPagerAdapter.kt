/*
 * Drives a card-slip pager of conversation pages, each holding a list of dialogues, and remembers
 * which dialogue is selected on each page. createViewHolder inflates one CanvasViewHolder per
 * position and records it in pageHolders, so later calls can reach the holder for currentPage. The
 * navigation methods read and write selections under currentPage and then tell that page's holder
 * which dialogue to show. Callers must keep currentPage pointing at the visible page, because
 * every per-page lookup uses it. Every method except hasPreviousPage first asks PatchProxy whether
 * to dispatch the call elsewhere, and runs its own body only when it does not.
 */
package com.ss.android.ex.practicecenter.conversation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.practicecenter.cardslip.CardSlipAdapter
import com.ss.android.ex.practicecenter.cardslip.CardViewHolder
import com.ss.android.ex.practicecenter.conversation.ConversationDetailActivity
import com.ss.android.ex.practicecenter.conversation.model.ConversationCanvasModel
import com.ss.android.exo.kid.R

class ConversationPagerAdapter(private val context: Context) : CardSlipAdapter<ConversationCanvasModel>() {

    /**
     * Shared by all instances and passed to every PatchProxy check in this class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Maps a page position to the holder created for it. A second creation for the same position
     * replaces the earlier entry.
     */
    private val pageHolders = mutableMapOf<Int, CanvasViewHolder>()
    /**
     * Maps a page index to its selected dialogue index. A missing entry means no dialogue has been
     * chosen on that page yet, and each reader below picks its own default for that case.
     */
    private val selections = mutableMapOf<Int, Int>()
    private var pageInfos: Map<String, ConversationDetailActivity.DialogueInfo> = mutableMapOf()

    /**
     * 当前页索引
     */
    @JvmField
    var currentPage: Int = 0

    /**
     * Records the dialogue index for the current page without touching the view, unlike
     * setSelection, which also shows it.
     */
    fun storeSelection(dialoguePos: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(dialoguePos), this, changeQuickRedirect, false, 30969, arrayOf(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(dialoguePos), this, changeQuickRedirect, false, 30969, arrayOf(Integer.TYPE), Void.TYPE)
        } else {
            selections[currentPage] = dialoguePos
        }
    }

    /**
     * Only replaces the reference. Holders created earlier keep the map object they were given in
     * createViewHolder.
     */
    fun setPageInfos(pageInfos: Map<String, ConversationDetailActivity.DialogueInfo>) {
        if (PatchProxy.isSupport(arrayOf<Any>(pageInfos), this, changeQuickRedirect, false, 30970, arrayOf(Map::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(pageInfos), this, changeQuickRedirect, false, 30970, arrayOf(Map::class.java), Void.TYPE)
        } else {
            this.pageInfos = pageInfos
        }
    }

    override fun createViewHolder(viewGroup: ViewGroup, position: Int): CardViewHolder<ConversationCanvasModel> {
        return if (PatchProxy.isSupport(arrayOf<Any>(viewGroup, Integer.valueOf(position)), this, changeQuickRedirect,
                false, 30971, arrayOf(ViewGroup::class.java, Integer.TYPE), CardViewHolder::class.java)) {
            PatchProxy.accessDispatch(arrayOf(viewGroup, Integer.valueOf(position)), this, changeQuickRedirect, false,
                    30971, arrayOf(ViewGroup::class.java, Integer.TYPE), CardViewHolder::class.java) as CardViewHolder<ConversationCanvasModel>
        } else {
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_conversation_detail, viewGroup, false)
            val holder = CanvasViewHolder(context, itemView, pageInfos)
            // Registers the holder so the navigation methods can find it through currentPage.
            pageHolders[position] = holder
            holder
        }
    }

    fun hasNextDialogue(): Boolean {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30972, emptyArray<Class<*>>(),
                java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30972,
                    emptyArray<Class<*>>(), java.lang.Boolean.TYPE) as Boolean
        }
        val holder = pageHolders[currentPage]
        // A page with no holder or no dialogues counts as 0, so the result is false.
        val count = holder?.canvasModel?.dialogue?.size ?: 0
        // With no stored selection, index 0 is assumed. For example, with 3 dialogues and
        // selection 1, index becomes 2 and 3 > 2 is true.
        val index = (selections[currentPage] ?: 0) + 1
        return count > index
    }

    fun hasPreviousDialogue(): Boolean {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30973, emptyArray<Class<*>>(),
                        java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30973,
                    emptyArray<Class<*>>(), java.lang.Boolean.TYPE) as Boolean
        }
        // A missing selection gives -1 here, so a page with nothing selected reports no previous
        // dialogue.
        val index = (selections[currentPage] ?: 0) - 1
        return index >= 0
    }

    fun hasPreviousPage(): Boolean {
        return currentPage > 0
    }

    fun hasNextPage(): Boolean {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30974, emptyArray<Class<*>>(),
                        java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30974,
                    emptyArray<Class<*>>(), java.lang.Boolean.TYPE) as Boolean
        }
        // The local shadows the inherited count. For example, with count 5 on page 4, 5 > 5 is
        // false, so the last page has no next page.
        val count = count
        val index = currentPage + 1
        return count > index
    }

    fun setSelection(pos: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(Integer.valueOf(pos)), this, changeQuickRedirect, false, 30975,
                        arrayOf(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(Integer.valueOf(pos)), this, changeQuickRedirect, false, 30975,
                    arrayOf(Integer.TYPE), Void.TYPE)
        } else {
            selections[currentPage] = pos
            pageHolders[currentPage]?.showDialogue(pos)
        }
    }

    fun nextDialogue() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30976, emptyArray<Class<*>>(),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30976,
                    emptyArray<Class<*>>(), Void.TYPE)
        } else {
            // The default of -1 makes the first call on an unselected page select index 0.
            val pos = (selections[currentPage] ?: -1) + 1
            setSelection(pos)
        }
    }

    fun previousDialogue() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30977, emptyArray<Class<*>>(),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30977,
                    emptyArray<Class<*>>(), Void.TYPE)
        } else {
            // The default of 1 makes an unselected page land on index 0, not -1.
            val pos = (selections[currentPage] ?: 1) - 1
            setSelection(pos)
        }
    }

    fun resetSelection() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30978, emptyArray<Class<*>>(),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30978,
                    emptyArray<Class<*>>(), Void.TYPE)
        } else {
            // Shows the stored dialogue again, or index 0 if none is stored, and writes that index
            // back into selections.
            setSelection(selections[currentPage] ?: 0)
        }
    }

    fun stopCurrentPage() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30979, emptyArray<Class<*>>(),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30979,
                    emptyArray<Class<*>>(), Void.TYPE)
        } else {
            // Does nothing when no holder has been created for the current page.
            pageHolders[currentPage]?.hideBubble()
        }
    }

    fun getCurrentDialogue(): ConversationCanvasModel.Dialogue? {
        return if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30980, emptyArray<Class<*>>(),
                        ConversationCanvasModel.Dialogue::class.java)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30980,
                    emptyArray<Class<*>>(), ConversationCanvasModel.Dialogue::class.java) as ConversationCanvasModel.Dialogue?
        } else {
            val dialoguePos = selections[currentPage]
            val dialogues = pageHolders[currentPage]?.canvasModel?.dialogue
            // Null when either the selection or the holder's dialogue list is missing for the
            // current page.
            if (dialoguePos == null || dialogues == null) null else dialogues[dialoguePos]
        }
    }

    fun getCurrentPageNum(): Int {
        // 这里需要强转为 Int 类型
        return if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30981, emptyArray<Class<*>>(),
                        Integer.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30981,
                    emptyArray<Class<*>>(), Integer.TYPE) as Int
        } else {
            // Looks up pageInfos using the current dialogue's id, or 0 when there is no current
            // dialogue, and returns 0 when no entry matches.
            pageInfos[getCurrentDialogue()?.id ?: 0]?.pageNum ?: 0
        }
    }

}
