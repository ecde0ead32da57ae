/*
 * Sizes a classroom board view and broadcasts the resulting size. applyWidthRatioSize keeps the
 * view's current height and sets its width from a width:height ratio, while applyHeightSize leaves
 * the layout untouched and only reports the current size. Both publish a RequireSizeChangeEvent on
 * EventPool before calling the supplied callback with the same width and height.
 */
package com.ss.android.ex.center.classroom

import android.view.View
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.classroom.event.RequireSizeChangeEvent

class ClassRoomSizeUtil {
    companion object BoardSizer {
        /**
         * whRatio needs at least two entries, width then height; the height is read from the view,
         * so an unmeasured view gives width 0.
         */
        fun applyWidthRatioSize(whRatio: Array<Int>, boardView: View, boardSizeChange: (Int, Int) -> Unit) {
            val w = whRatio[0]
            val h = whRatio[1]
            val parentHeight = boardView.height
            // Float division before truncation: ratio [16, 9] with height 900 gives 900 * 16 / 9 =
            // 1600.
            val nW = (parentHeight.toFloat() * w / h).toInt()
            setBoardLayoutSize(boardView, nW, parentHeight)
            ExLog.i("ClassRoomSizeUtil", "handleWidthSize with board($nW, $parentHeight)")

            EventPool.publish(RequireSizeChangeEvent(nW, parentHeight))

            boardSizeChange(nW, parentHeight)
        }

        fun applyHeightSize(boardView: View, boardSizeChange: (Int, Int) -> Unit) {
            val nW = boardView.width
            val nH = boardView.height
            ExLog.i("ClassRoomSizeUtil", "handleHeightSize with board($nW, $nH)")

            EventPool.publish(RequireSizeChangeEvent(nW, nH))

            boardSizeChange(nW, nH)
        }

        /**
         * Assigning layoutParams back, rather than only mutating them, makes the view request a
         * new layout.
         */
        private fun setBoardLayoutSize(view: View, w: Int, h: Int) {
            val layoutParams = view.layoutParams
            layoutParams.height = h
            layoutParams.width = w
            view.layoutParams = layoutParams
        }
    }
}
