/*
 * Styles Android Buttons from a numeric style code, where 0, 1 and 2 select the yellow, blue and
 * purple corner drawables, each with a valid and an invalid variant. readIntAttribute can read
 * such a code from a view's attributes. setButtonPairStyle passes the chosen drawable and text
 * color on to applyButtonPairStyle, and the single-button setters switch one button between its
 * valid and invalid background. setButtonPairEnabled sets the backgrounds and clickability of two
 * buttons from their availability flags. Every method first checks the shared changeQuickRedirect
 * through PatchProxy, and when that check accepts, it hands the call to the patch instead of
 * running its own body.
 */
package com.ss.android.ex.ui.course

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.Button
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R

class ButtonStyler {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Reads the integer at index of attrArray from attrs. defaultInt comes back only when the
         * obtained array has no value at that index; a null attrs or any exception while reading
         * yields 0 instead.
         */
        fun readIntAttribute(attrs: AttributeSet?, context: Context, attrArray: IntArray, index: Int, defaultInt: Int): Int {
            if(PatchProxy.isSupport(arrayOf(attrs, context, attrArray, index, defaultInt),this, changeQuickRedirect,false,34734,
                    arrayOf(AttributeSet::class.java, Context::class.java, IntArray::class.java,Int::class.java,Int::class.java),
                    Int::class.java)) return PatchProxy.accessDispatch(arrayOf(attrs, context, attrArray, index, defaultInt),this, changeQuickRedirect,
                    false,34734, arrayOf(AttributeSet::class.java, Context::class.java, IntArray::class.java,Int::class.java,Int::class.java),
                    Int::class.java) as Int
            if (attrs == null) return 0
            var t: TypedArray? = null
            try {
                t =  context.obtainStyledAttributes(attrs, attrArray)
                // The finally block still recycles the TypedArray on this return path, so the
                // array is released before the value reaches the caller.
                return t!!.getInteger(index, defaultInt)
            } catch (e: Exception) {
            } finally {
                // t is still null if obtainStyledAttributes threw, and in that case recycling is
                // skipped.
                if (t != null) {
                    t.recycle()
                }
            }
            // 读取失败时返回 0
            return 0
        }

        /**
         * Gives both buttons the valid background and matching text color for styleNum. For
         * example, styleNum 1 puts valid_map_blue_btn_corner and map_blue_text_color on both
         * buttons. Any value outside 0..2 matches no branch and leaves the buttons unchanged.
         */
        fun setButtonPairStyle(styleNum: Int, firstBtn: Button, secondBtn: Button) {
            if(PatchProxy.isSupport(arrayOf(styleNum, firstBtn, secondBtn),this, changeQuickRedirect,false,34735,
                    arrayOf(Int::class.java,Button::class.java, Button::class.java ),Void.TYPE)){
                PatchProxy.accessDispatch(arrayOf(styleNum, firstBtn, secondBtn),this, changeQuickRedirect,false,34735,
                        arrayOf(Int::class.java,Button::class.java, Button::class.java), Void.TYPE)
                return
            }
            when (styleNum) {
                0 -> applyButtonPairStyle(R.drawable.valid_map_yellow_btn_corner,
                        AppContext.getColor(R.color.map_yellow_text_color),
                        firstBtn, secondBtn) //黄色按钮
                1 -> applyButtonPairStyle(R.drawable.valid_map_blue_btn_corner,
                        AppContext.getColor(R.color.map_blue_text_color),
                        firstBtn, secondBtn) //蓝色按钮
                2 -> applyButtonPairStyle(R.drawable.valid_map_purple_btn_corner,
                        AppContext.getColor(R.color.map_purple_text_color),
                        firstBtn, secondBtn) //紫色按钮
            }
        }

        /**
         * Writes the same background and text color to both buttons. setButtonPairStyle passes
         * firstBtn as likeButton and secondBtn as dislikeButton.
         */
        private fun applyButtonPairStyle(btnDrawable: Int, textColor: Int, likeButton: Button,
                                         dislikeButton: Button) {
            if(PatchProxy.isSupport(arrayOf(btnDrawable, textColor, likeButton, dislikeButton),this, changeQuickRedirect,false,34736,
                    arrayOf(Int::class.java,Int::class.java,Button::class.java, Button::class.java ),Void.TYPE)){
                PatchProxy.accessDispatch(arrayOf(btnDrawable, textColor, likeButton, dislikeButton),this, changeQuickRedirect,false,34736,
                        arrayOf(Int::class.java,Int::class.java,Button::class.java, Button::class.java), Void.TYPE)
                return
            }
            likeButton.setBackgroundResource(btnDrawable)
            likeButton.setTextColor(textColor)
            dislikeButton.setBackgroundResource(btnDrawable)
            dislikeButton.setTextColor(textColor)
        }

        /**
         * Changes only the background, leaving text color and clickability untouched. A styleNum
         * outside 0..2 does nothing.
         */
        fun setInvalidButtonBackground(styleNum: Int, firstBtn: Button) {
            if(PatchProxy.isSupport(arrayOf(styleNum, firstBtn),this, changeQuickRedirect,false,34737,
                    arrayOf(Int::class.java, Button::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(styleNum, firstBtn),this, changeQuickRedirect,false,34737, arrayOf(Int::class.java, Button::class.java),
                        Void.TYPE)
                return
            }
            when (styleNum) {
                0 -> firstBtn.setBackgroundResource(R.drawable.invalid_map_yellow_btn_corner)
                1 -> firstBtn.setBackgroundResource(R.drawable.invalid_map_blue_btn_corner)
                2 -> firstBtn.setBackgroundResource(R.drawable.invalid_map_purple_btn_corner)
            }
        }

        /**
         * Uses the valid drawables for the same style codes as setInvalidButtonBackground, so
         * calling the two in turn with one styleNum toggles a button's look back and forth.
         */
        fun setValidButtonBackground(styleNum: Int, firstBtn: Button) {
            if(PatchProxy.isSupport(arrayOf(styleNum, firstBtn),this, changeQuickRedirect,false,34738,
                    arrayOf(Int::class.java, Button::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(styleNum, firstBtn),this, changeQuickRedirect,false,34738, arrayOf(Int::class.java, Button::class.java),
                        Void.TYPE)
                return
            }
            when (styleNum) {
                0 -> firstBtn.setBackgroundResource(R.drawable.valid_map_yellow_btn_corner)
                1 -> firstBtn.setBackgroundResource(R.drawable.valid_map_blue_btn_corner)
                2 -> firstBtn.setBackgroundResource(R.drawable.valid_map_purple_btn_corner)
            }
        }

        /**
         * Sets each button on its own, with leftAvailable governing firstBtn and rightAvailable
         * governing secondBtn. For example, (true, false) leaves firstBtn on the valid drawable
         * and clickable, while secondBtn gets the invalid drawable and is marked not clickable.
         */
        fun setButtonPairEnabled(styleNum: Int, firstBtn: Button, secondBtn: Button,
                                 leftAvailable: Boolean, rightAvailable: Boolean) {
            if(PatchProxy.isSupport(arrayOf(styleNum, firstBtn, secondBtn, leftAvailable, rightAvailable),this, changeQuickRedirect,false,34739,
                    arrayOf(Int::class.java,Button::class.java, Button::class.java, Boolean::class.java, Boolean::class.java ),Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(styleNum, firstBtn, secondBtn, leftAvailable, rightAvailable),this, changeQuickRedirect,false,34739,
                        arrayOf(Int::class.java,Button::class.java, Button::class.java, Boolean::class.java, Boolean::class.java), Void.TYPE)
                return
            }
            // Clickability follows availability, so a button made unavailable becomes clickable
            // again when a later call marks it available.
            if (leftAvailable) {
                firstBtn.setBackgroundResource(R.drawable.valid_map_yellow_btn_corner)
                firstBtn.isClickable = true
            } else {
                firstBtn.setBackgroundResource(R.drawable.invalid_map_yellow_btn_corner)
                firstBtn.isClickable = false
            }

            if (rightAvailable) {
                secondBtn.setBackgroundResource(R.drawable.valid_map_yellow_btn_corner)
                secondBtn.isClickable = true
            } else {
                secondBtn.setBackgroundResource(R.drawable.invalid_map_yellow_btn_corner)
                secondBtn.isClickable = false
            }
        }
    }
}
