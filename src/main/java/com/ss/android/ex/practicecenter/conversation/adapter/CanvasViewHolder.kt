/*
 * Renders one conversation card: a background image plus content images placed by percentage of
 * the card's size, then prefetches each dialogue's audio URL. Content nodes and their image views
 * are stored by node id during renderCanvas, so it must run before showDialogue. showDialogue uses
 * those maps to find a dialogue's speaker image, fills and measures the shared speech bubble,
 * anchors it above that image and animates it in. hideBubble hides it again.
 */
package com.ss.android.ex.practicecenter.conversation.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.ex.media.audio.view.AudioVoiceUrlCache
import com.ss.android.ex.practicecenter.cardslip.CardViewHolder
import com.ss.android.ex.practicecenter.conversation.ConversationDetailActivity
import com.ss.android.ex.practicecenter.conversation.model.ConversationCanvasModel
import com.ss.android.ex.practicecenter.conversation.parser.ConversationLayoutHelper
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.image.loadNetImage
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.exo.kid.R

class CanvasViewHolder(val context: Context, itemView: View, private val dialogueInfoMap: Map<String, ConversationDetailActivity.DialogueInfo>) : CardViewHolder<ConversationCanvasModel>(itemView) {
    var canvasModel: ConversationCanvasModel? = null
    /**
     * Keyed by node id and filled only in renderCanvas; showDialogue looks up a dialogue's nodeId
     * here to find both the node and the view placed for it.
     */
    private val contentNodes = mutableMapOf<String, ConversationCanvasModel.Node>()
    private val contentViews = mutableMapOf<String, ImageView>()

    /**
     * Pixel offsets that pull the bubble's tail inward from the node's centre and lift it above
     * the node; also used as the rotation pivot inset.
     */
    private val popStartMarginBonus = context.resources.getDimensionPixelSize(R.dimen.conversation_detail_pop_start_margin_bonus)
    private val popBottomMarginBonus = context.resources.getDimensionPixelSize(R.dimen.conversation_detail_pop_bottom_margin_bonus)

    override fun bind(position: Int, data: ConversationCanvasModel) {
        renderCanvas(position, data)
    }

    fun renderCanvas(position: Int, data: ConversationCanvasModel) {
        this.canvasModel = data

        DisplayUtils.setRoundCorner(itemView, context.resources.getDimensionPixelSize(R.dimen.conversation_detail_card_radius))
        val bgView = itemView.findViewById<ImageView>(R.id.ivConversationBg)
        val bubble = itemView.findViewById<TextView>(R.id.tvBubble)
        // The bubble stays hidden until showDialogue animates it in.
        bubble.visibility = View.GONE

        // Nodes that are neither background nor content are ignored.
        data.nodes.forEach { node ->
            when {
                node.isTypeBg() -> {
                    bgView.loadNetImage(node.attrs.src)
                }
                node.isTypeContent() -> {
                    contentNodes[node.id] = node
                    placeContentView(ImageView(context), node)
                }
            }
        }

        //预先拉取所有对话音频的地址
        data.dialogue.forEach { d ->
            AudioVoiceUrlCache.fetchAudioUrl(d.audio.vid)
        }
    }

    private fun placeContentView(view: ImageView, node: ConversationCanvasModel.Node) {
        contentViews[node.id] = view

        (itemView as ViewGroup).addView(view)

        // Position and size are fractions from parsePercent multiplied by the card's layoutParams
        // width and height, so those must hold pixel values; for example, a left of 0.25 on an 800
        // px card gives a 200 px left margin.
        val itemW = itemView.layoutParams.width
        val itemH = itemView.layoutParams.height

        // The cast relies on itemView being a FrameLayout, so that addView gave the child
        // FrameLayout params.
        val lp = (view.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins((ConversationLayoutHelper.parsePercent(node.style.left) * itemW).toInt(), (ConversationLayoutHelper.parsePercent(node.style.top) * itemH).toInt(), 0, 0)
            width = (ConversationLayoutHelper.parsePercent(node.style.width) * itemW).toInt()
            height = (ConversationLayoutHelper.parsePercent(node.style.height) * itemH).toInt()

            view.layoutParams = this
        }

        view.loadNetImage(node.attrs.src)
    }

    private fun placeBubble(nodeView: ImageView, bubbleView: TextView, node: ConversationCanvasModel.Node) {
        // A flag of 0 anchors the bubble to the start side; anything else anchors it to the end.
        val isLeftPos = ConversationLayoutHelper.leftAlignFlag(node) == 0

        val nodeLp = nodeView.layoutParams as FrameLayout.LayoutParams
        val itemViewLp = itemView.layoutParams as FrameLayout.LayoutParams

        // With node width 200, leftMargin 100 and bonus 20, a start-anchored bubble gets margin
        // 100+100-20 = 180. On an 800 px card, an end-anchored one gets 800-100-100-20 = 580 from
        // the end.
        val sm = if (isLeftPos) (nodeLp.width / 2 + nodeLp.leftMargin - popStartMarginBonus) else 0
        val em = if (isLeftPos) 0 else (itemViewLp.width - nodeLp.leftMargin - nodeLp.width / 2 - popStartMarginBonus)
        // Puts the bubble's bottom edge the bonus above the node's top: a card 600 high with
        // topMargin 150 and bonus 10 gives 460, so the bottom edge sits at y = 140.
        val bm = itemViewLp.height - nodeLp.topMargin + popBottomMarginBonus

        val bllp = (bubbleView.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins(sm, 0, em, bm)
            gravity = (if (isLeftPos) Gravity.START else Gravity.END) or Gravity.BOTTOM
            bubbleView.layoutParams = this
        }

        bubbleView.setBackgroundResource(if (isLeftPos) R.drawable.bg_conversation_pop_left
            else R.drawable.bg_conversation_pop_right)
    }

    fun showDialogue(index: Int) {
        // Shows nothing when no model is bound or no node or view was placed for the dialogue's
        // node id.
        val dialogue = canvasModel?.dialogue?.get(index)?: return
        val node = contentNodes[dialogue.nodeId] ?: return
        val content = contentViews[dialogue.nodeId] ?: return

        // Page number falls back to 0 when the dialogue id is missing from the map; the total is
        // the map's size.
        val indexStr = "${dialogueInfoMap[dialogue.id]?.pageNum?:0}/${dialogueInfoMap.size}"
        itemView.findViewById<TextView>(R.id.tvIndex).text = indexStr

        val isLeftPos = ConversationLayoutHelper.leftAlignFlag(node) == 0
        
        val bubble = itemView.findViewById<TextView>(R.id.tvBubble)
        bubble.text = dialogue.content.text
        // The bubble is GONE and has no laid-out size, so an unspecified measure sets
        // measuredWidth/Height before animateBubbleIn reads them for its pivot.
        bubble.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED))
        placeBubble(content,bubble,node)
        
        bubble.animateBubbleIn(isLeftPos) {
            bubble.visibility = View.VISIBLE
        }
    }
    
    /**
     * 气泡动画展示
     */
    private fun View.animateBubbleIn(isLeftPos: Boolean,onStart:()->Unit) {
        // The pivot sits at the bubble's bottom tail corner, inset by the bonus, so the swing
        // hinges near the speaker.
        pivotX = if (isLeftPos) popStartMarginBonus.toFloat() else measuredWidth - popStartMarginBonus.toFloat()
        pivotY = measuredHeight.toFloat()
        // A rotation from ±10° to 0 with an elastic interpolator runs together with a 120 ms
        // fade-in. onStart makes the view visible only once the set begins.
        val rAnim = ObjectAnimator.ofFloat(this, View.ROTATION, if (isLeftPos) 10.0f else -10.0f, 0.0f).apply {
            interpolator = ElasticInterpolator(0.956f)
            duration = 589
        }
        val aAnim = ObjectAnimator.ofFloat(this, View.ALPHA, 0.0f, 1.0f).apply {
            duration = 120
        }
        AnimatorSet().apply {
            play(rAnim).with(aAnim)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {
                    onStart()
                }
            })
            start()
        }
    }

    /**
     * Only hides the bubble; the next showDialogue places and shows it again.
     */
    fun hideBubble() {
        val bubble = itemView.findViewById<TextView>(R.id.tvBubble)
        bubble.visibility = View.GONE
    }
}
