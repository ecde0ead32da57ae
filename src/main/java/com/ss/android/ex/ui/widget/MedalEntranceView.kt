/*
 * A ConstraintLayout showing a medal icon, a medal count and a red dot, sized and colored from XML
 * attributes. Construction inflates the layout and then applies those attributes. Afterwards
 * callers set redPointShow and medalNum, and getMedalIconLocation reports where the icon is. Each
 * method first asks PatchProxy whether to pass the call to accessDispatch and skip its own body.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R

class MedalEntranceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    var redPointShow = false
        set(value) {
            // When PatchProxy reports support, the flag goes to accessDispatch as a byte, 1 for
            // true and 0 for false, and neither the field nor the view changes.
            if(PatchProxy.isSupport(arrayOf<Any>(if (value) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 36418, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)){
                PatchProxy.accessDispatch(arrayOf<Any>(if (value) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 36418, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
                return
            }
            // The initial false is set without running this setter, so until the first write the
            // dot keeps the visibility the inflated layout gives it.
            field = value
            if (value) {
                findViewById<ImageView>(R.id.imgRedPoint).visible()
            } else {
                findViewById<ImageView>(R.id.imgRedPoint).gone()
            }
        }

    var medalNum = 0
        set(value) {
            if(PatchProxy.isSupport(arrayOf(value), this, changeQuickRedirect, false, 36419, arrayOf<Class<*>>(Int::class.java), Void.TYPE)){
                PatchProxy.accessDispatch(arrayOf(value), this, changeQuickRedirect, false, 36419, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
                return
            }
            // Plain decimal text, so 12 shows as "12".
            field = value
            (findViewById<TextView>(R.id.txtMedalNum)).text = value.toString()
        }

    init {
        // Must come before parseAttrs and any setter call, since both look up children that only
        // exist once this layout is inflated.
        View.inflate(context,R.layout.layout_medal_entrance,this)

        parseAttrs(attrs)
    }

    private fun parseAttrs(attrs: AttributeSet?){
        if(PatchProxy.isSupport(arrayOf(attrs), this, changeQuickRedirect, false, 36420, arrayOf<Class<*>>(AttributeSet::class.java), Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(attrs), this, changeQuickRedirect, false, 36420, arrayOf<Class<*>>(AttributeSet::class.java), Void.TYPE)
            return
        }
        // Values are read back by position in this array: 0 margin, 1 icon height, 2 icon width, 3
        // text color, 4 text size. Reordering the array means changing every index below.
        val typeArray = context.obtainStyledAttributes(attrs, intArrayOf(
                R.attr.margin_between_icon_and_text,
                R.attr.medal_icon_height,
                R.attr.medal_icon_width,
                R.attr.medal_num_text_color,
                R.attr.medal_num_text_size
        ))

        // Fallbacks for absent attributes, in pixels as getDimension returns them: a 32dp square
        // icon, a 4dp gap and 20sp text, which is why the text size is later applied as
        // COMPLEX_UNIT_PX.
        val defaultMedalIconWidth = resources.getDimension(R.dimen.size_32_dp)
        val defaultMedalIconHeight = resources.getDimension(R.dimen.size_32_dp)
        val defaultMargin = resources.getDimension(R.dimen.size_4_dp)
        val defaultMedalTextSize = resources.getDimension(R.dimen.size_20_sp)

        val medalIconWidth = typeArray.getDimension(2, defaultMedalIconWidth)
        val medalIconHeight = typeArray.getDimension(1, defaultMedalIconHeight)
        val margin = typeArray.getDimension(0, defaultMargin)
        val medalTextSize = typeArray.getDimension(4, defaultMedalTextSize)
        val medalTextColor = typeArray.getColor(3, AppContext.getColor(R.color.white))
        typeArray.recycle()

        /** 设置奖牌Icon和奖牌数字间距 */
        ConstraintSet().apply {
            clone(this@MedalEntranceView)
            // The clone keeps every inflated constraint and changes only the count's left margin.
            // toInt drops any fraction, so 4.5px becomes 4.
            setMargin(R.id.txtMedalNum,ConstraintSet.LEFT,margin.toInt())
        }.applyTo(this@MedalEntranceView)

        /** 设置奖牌Icon大小 */
        findViewById<ImageView>(R.id.imgMedal).also {
            val iconLayoutParams = it.layoutParams
            iconLayoutParams.width = medalIconWidth.toInt()
            iconLayoutParams.height = medalIconHeight.toInt()
            (findViewById<ImageView>(R.id.imgMedal)).layoutParams = iconLayoutParams}

        /** 设置奖牌数字文案字体大小 */
        findViewById<TextView>(R.id.txtMedalNum).setTextSize(TypedValue.COMPLEX_UNIT_PX,medalTextSize)

        /** 设置奖牌数字文案颜色 */
        findViewById<TextView>(R.id.txtMedalNum).setTextColor(medalTextColor)
    }

    fun getMedalIconLocation(): Rect {
        if(PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 36421, arrayOf<Class<*>>(), Rect::class.java)){
            return (PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 36421, arrayOf<Class<*>>(), Rect::class.java) as Rect?)!!
        }
        // Filled with the icon's visible part in global coordinates; the Boolean result of
        // getGlobalVisibleRect is not used.
        val rect = Rect()
        findViewById<ImageView>(R.id.imgMedal)
                .getGlobalVisibleRect(rect)
        return rect
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
