/*
 * A dropdown menu widget: a clickable navigation bar with a title and an arrow opens and closes a
 * list beneath it. Construction reads styled attributes into fields, inflates the layout, then
 * builds a PopMenuAdapter for the list. Clicking the bar or a menu item calls showOrHideMenuView,
 * which runs a scale and a fade on the list and swaps the arrow icon. showFlag changes only when
 * the scale animation ends. setData, setDefaultSelectedIndex and setOnItemClickListener pass their
 * values on to that adapter.
 */
package com.ss.android.ex.ui.select.pop

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.exo.kid.R

import kotlinx.android.synthetic.main.layout_pop_menu_view.view.*

import java.util.Arrays

class PopMenuView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    private lateinit var navViewGroup: View //导航布局的容器
    private lateinit var navTitleTv: TextView //导航布局标题
    /**
     * Assigned in initView during construction, so it is usable as soon as the constructor
     * returns.
     */
    lateinit var menuRecyclerView: PopRecyclerView //下拉菜单的列表
    private lateinit var navDropImageView: ImageView //导航布局的下拉箭头图标
    private var navBackIcon: Drawable? = null //导航布局的背景图
    private var navDropDownIcon: Drawable? = null //导航布局收起菜单时的下拉图标，支持drawable及png
    private var navDropUpIcon: Drawable? = null //导航布局展开菜单时的下拉图标，支持drawable及png
    private var popMenuBackground: Drawable? = null //下拉菜单的背景图，支持drawable及png
    /**
     * Written by the scale animation's end callback, not at the click. Setting it from outside
     * changes which branch the next toggle takes.
     */
    var showFlag = false //标记菜单的显示情况，外界可调用
    private var itemTextColor = 0 //菜单item的文本颜色，和选中颜色相互独立
    private var selectedTextColor = 0 //菜单item中选中的文本颜色，和item文本颜色相互独立
    private var titleTextColor = 0 //导航菜单的title文本颜色
    private var title: String? = null //导航菜单的标题文予
    private var menuWidth = 0 //下拉菜单的宽度
    private var menuPaddingTop = 0 //下拉菜单距离顶部的间距
    private var menuPaddingBottom = 0 //下拉菜单距离底部的间距
    /**
     * These selector resource ids are handed to the adapter in initAdapter through
     * setItemBackgrounds.
     */
    private var menuFirstItemSelector = 0 //下拉菜单中第一个item的背景选择器
    private var menuMiddleItemSelector = 0 //下拉菜单中中间item的背景选择器
    private var menuLastItemSelector = 0 //下拉菜单中最后一个item的背景选择器
    private var menuItemId = 0 //下拉菜单的item使用的layout id
    /**
     * Still null when initAdapter runs during construction, so the adapter starts with null and
     * gets the list later through setData.
     */
    private var items: List<String>? = null
    /**
     * Also null at adapter creation; setOnItemClickListener stores it and forwards it to the
     * adapter.
     */
    private var itemClickListener: PopMenuAdapter.ItemClickListener? = null //下拉菜单的列表点击监听器
    /**
     * Created in initAdapter during construction; the setters below still check it for null before
     * forwarding.
     */
    private var menuAdapter: PopMenuAdapter? = null
    /**
     * Reads every attribute with a fallback. If a read throws, the catch ends the reads, so the
     * fields after it keep their declared values (0 or null).
     */
    private fun initAttrs(attrs: AttributeSet?) {
        // Without attributes (a view built from code) every read below takes its default.
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.PopMenuView)
            navBackIcon = typedArray.getDrawable(R.styleable.PopMenuView_nav_bg)
            navDropDownIcon = typedArray.getDrawable(R.styleable.PopMenuView_nav_drop_down_icon)
            navDropUpIcon = typedArray.getDrawable(R.styleable.PopMenuView_nav_drop_up_icon)
            popMenuBackground = typedArray.getDrawable(R.styleable.PopMenuView_pop_menu_bg)
            itemTextColor = typedArray.getColor(R.styleable.PopMenuView_item_text_color,
                    resources.getColor(android.R.color.white))
            // Falls back to the item colour just read, so setting only item_text_color colours
            // both the title and the items.
            titleTextColor = typedArray.getColor(R.styleable.PopMenuView_title_text_color, itemTextColor)
            selectedTextColor = typedArray.getColor(R.styleable.PopMenuView_selected_item_text_color,
                    resources.getColor(android.R.color.white))
            menuWidth = typedArray.getDimensionPixelSize(R.styleable.PopMenuView_menu_width,
                    resources.getDimensionPixelSize(R.dimen.menu_list_width))
            menuPaddingTop = typedArray.getDimensionPixelSize(R.styleable.PopMenuView_menu_padding_top,
                    resources.getDimensionPixelSize(R.dimen.pop_menu_default_padding_top))
            menuPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.PopMenuView_menu_padding_bottom,
                    resources.getDimensionPixelSize(R.dimen.pop_menu_default_padding_bottom))
            menuFirstItemSelector = typedArray.getResourceId(R.styleable.PopMenuView_menu_first_item_selector,
                    R.drawable.choose_level_item_selector_brown)
            menuMiddleItemSelector = typedArray.getResourceId(R.styleable.PopMenuView_menu_middle_item_selector,
                    R.drawable.choose_level_item_selector_brown)
            menuLastItemSelector = typedArray.getResourceId(R.styleable.PopMenuView_menu_last_item_selector,
                    R.drawable.choose_level_item_selector_brown)
            menuItemId = typedArray.getResourceId(R.styleable.PopMenuView_menu_item_id, R.layout.item_pop_menu)
        } catch (e: Exception) {
        } finally {
            // Recycling in finally returns the array even when a read throws. The null check
            // covers obtainStyledAttributes itself failing.
            typedArray?.recycle()
        }
    }

    /**
     * Must run after initAttrs, because it reads menuWidth, the paddings, the icons and
     * titleTextColor. Inflating with attachToRoot true adds the layout as children of this
     * FrameLayout, so findViewById on this view finds them.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_pop_menu_view, this, true)
        navViewGroup = findViewById(R.id.nav_view_group)
        navTitleTv = findViewById(R.id.nav_title_tv)
        menuRecyclerView = findViewById(R.id.menu_recycler_view)
        menuRecyclerView.setMenuWidth(menuWidth)
        // Keeps the layout's left and right padding and replaces only top and bottom.
        menuRecyclerView.setPadding(menuRecyclerView.paddingLeft, menuPaddingTop,
                menuRecyclerView.paddingRight, menuPaddingBottom)
        navDropImageView = findViewById(R.id.nav_drop_imageview)
        navViewGroup.setOnClickListener(View.OnClickListener {
            SoundPlayer.playSound(1)
            showOrHideMenuView()
        })
        if (title != null) {
            nav_title_tv.text = title
        }
        menuRecyclerView.layoutManager = LinearLayoutManager(context)
        // The down icon matches the starting state, because showFlag starts out false.
        if (navDropDownIcon != null) {
            navDropImageView.background = navDropDownIcon
        }
        navTitleTv.setTextColor(titleTextColor)
        if (popMenuBackground != null) {
            menuRecyclerView.background = popMenuBackground
        }
        if (navBackIcon != null) {
            navViewGroup.background = navBackIcon
        }
    }

    /**
     * Builds the adapter from fields set by initAttrs. It needs menuRecyclerView from initView, so
     * it must run after both.
     */
    private fun initAdapter() {
        // This internal listener toggles the menu after an item click, so choosing an item closes
        // the list. The external itemClickListener is passed in as well.
        val menuClickListener = object : PopMenuAdapter.ItemClickListener {
            override fun onItemClick(position: Int) {
                SoundPlayer.playSound(1)
                showOrHideMenuView()
            }
        }
        menuAdapter = PopMenuAdapter(context, items, menuClickListener, itemClickListener, menuItemId)
        menuAdapter?.textColor = itemTextColor
        menuAdapter?.selectedTextColor = selectedTextColor
        menuRecyclerView.adapter = menuAdapter
        menuAdapter?.setItemBackgrounds(menuFirstItemSelector, menuMiddleItemSelector, menuLastItemSelector)
    }

    /**
     * The branch follows showFlag, which changes only when the 380 ms scale animation ends. A
     * second click within that time takes the same branch again. Example: with showFlag false, the
     * list scales 0 to 1 and fades in over 120 ms, and the arrow shows the up icon. When the scale
     * ends, showFlag becomes true and the list is VISIBLE.
     */
    fun showOrHideMenuView() { //显示或隐藏菜单的动画
        if (showFlag) {
            applyScaleAnimation(1f, 0f, false)
            applyAlphaAnimation(1f, 0f, 120L)
            if (navDropDownIcon != null) {
                navDropImageView.background = navDropDownIcon
            }
        } else {
            applyScaleAnimation(0f, 1f, true)
            applyAlphaAnimation(0f, 1f, 120L)
            if (navDropUpIcon != null) {
                navDropImageView.background = navDropUpIcon
            }
        }
    }

    /**
     * Sets the view's alpha property directly, so the final value stays after the animator ends.
     * When hiding, the list is fully transparent at 120 ms, well before the scale ends and
     * visibility changes.
     */
    private fun applyAlphaAnimation(startValue: Float, endValue: Float, duration: Long) {
        val valueAnimator = ValueAnimator.ofFloat(startValue, endValue)
        valueAnimator.duration = duration
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { animation ->
            val currentValue = animation.animatedValue as Float
            Log.d("exkid", "currentValue:$currentValue")
            menuRecyclerView.alpha = currentValue
        }
        valueAnimator.start()
    }

    /**
     * Pivot (1.0, 0.0) relative to self is the list's top-right corner, so the list grows out of
     * that corner and shrinks back into it.
     */
    private fun applyScaleAnimation(startValue: Float, endValue: Float, showMenu: Boolean) {
        val animation = ScaleAnimation(startValue, endValue, startValue, endValue,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f)
        animation.duration = 380L
        // With fillAfter false the view draws at full scale once the animation ends, so the end
        // callback sets visibility to hide it after a close.
        animation.fillAfter = false
        // When showing, progress is about 0.86 at a quarter of the duration and goes a little past
        // 1 near three quarters before settling.
        animation.interpolator = ElasticOutInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                showFlag = showMenu
                if (showFlag) {
                    menuRecyclerView.visibility = VISIBLE
                } else {
                    menuRecyclerView.visibility = INVISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        menuRecyclerView.startAnimation(animation)
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    fun setTitle(titleResId: Int) {
        val title = context.getString(titleResId)
        setTitle(title)
    }

    /**
     * Writes straight to navTitleTv, which is assigned during construction.
     */
    fun setTitle(title: String) {
        this.title = title
        navTitleTv.text = title
    }

    fun setData(itemArr: Array<String>) {
        // Arrays.asList gives a fixed-size list backed by the array, so later writes to the array
        // show up in the list.
        val list = Arrays.asList(*itemArr)
        setData(list)
    }

    /**
     * Stores the list and forwards it to the adapter, which exists once construction is done.
     */
    fun setData(items: List<String>) {
        this.items = items
        if (menuAdapter != null) {
            menuAdapter!!.setData(items)
        }
    }

    /**
     * The index is not kept on this view; it is only set on the adapter.
     */
    fun setDefaultSelectedIndex(index: Int) {
        if (menuAdapter != null) {
            menuAdapter!!.selectedPosition = index
        }
    }

    /**
     * Stores the listener and also forwards it to the adapter that already exists.
     */
    fun setOnItemClickListener(itemListener: PopMenuAdapter.ItemClickListener) {
        this.itemClickListener = itemListener
        if (menuAdapter != null) {
            menuAdapter!!.setOnItemClickListener(itemListener)
        }
    }

    /**
     * modeType is meant to be one of the companion constants, or modeNone for 0.
     */
    fun setRadiusCorner(radius: Int, modeType: Int) {
        menuRecyclerView.setCornerRadius(radius)
        menuRecyclerView.setRoundMode(modeType)
    }

    companion object {
        // 圆角模式，作为 setRadiusCorner 的 modeType 使用
        val MODE_ALL = 1
        val MODE_LEFT = 2
        val MODE_TOP = 3
        val MODE_RIGHT = 4
        val MODE_BOTTOM = 5
        val MODE_LEFT_BOTTOM = 6
        val modeNone: Int
            get() = 0
    }

    /**
     * Order matters: initAttrs fills the fields that initView reads, and initAdapter needs the
     * RecyclerView that initView finds.
     */
    init {
        initAttrs(attrs)
        initView()
        initAdapter()
        titleTextColor = resources.getColor(android.R.color.white)
        itemTextColor = resources.getColor(android.R.color.white)
        selectedTextColor = itemTextColor
    }
}
