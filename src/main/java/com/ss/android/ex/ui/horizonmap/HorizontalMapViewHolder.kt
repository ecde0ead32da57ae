/*
 * A RecyclerView holder for one segment of a horizontal map. bind sizes the item to the screen
 * height while keeping the clip region's aspect ratio. It then loads the background through Glide
 * as a file, from a network URL or a resource id, and crops it asynchronously with
 * HorizontalMapImageLoader before showing it. Next, bind posts this holder's CardLayoutTask on a
 * shared main-thread handler. That task places each map element as a card inside courseContainer,
 * using nested ViewHolders that it creates or reuses from the adapter. Async callbacks compare
 * mapClipInfo by identity, so results from an earlier bind never overwrite the current one.
 */
package com.ss.android.ex.ui.horizonmap

import android.graphics.Bitmap
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bytedance.common.utility.StringUtils
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.format.GsonHolder
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.majorcourse.api.MajorCourseApi
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.FullScreenUtil
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.exo.kid.R
import java.io.File
import java.util.ArrayList

/**
 * 横向地图的 ViewHolder
 */
open class HorizontalMapViewHolder(itemView: View,
                              val courseType: MapCourseType) : RecyclerView.ViewHolder(itemView) {

    /**
     * State shared by every holder instance: the reuse switch, the card size and the main-thread
     * handler.
     */
    companion object {
        /**
         * When true, card containers stay in courseContainer across binds and are updated in
         * place. When false, bind clears the container and every card is rebuilt. Because this is
         * a mutable companion field, changing it affects all holders at once.
         */
        var reuseViews = true
        val isReuseViews: Boolean
            get() = reuseViews

        private val cardWidth: Int
        private var cardMaxWidth: Int
        /**
         * One handler serves all holders. removeCallbacks in bind cancels only this holder's
         * pending layout, because each holder owns its own CardLayoutTask instance.
         */
        private val mainHandler: Handler

        init {
            // Every card container is this wide, and placeCard subtracts half of it from the x
            // position so that the card is centred on its point.
            cardWidth = AppContext.getDimensionPixelSize(R.dimen.size_456_dp)
            cardMaxWidth =
                DisplayUtils.dpToPxDeprecated(AppContext.getContext(), 405f)
            mainHandler = Handler(AppContext.getApplication().mainLooper)
        }

        fun setCardMaxWidth(cardMaxWidth: Int) {
            HorizontalMapViewHolder.cardMaxWidth = cardMaxWidth
        }
    }

    var bgImageView: ImageView? = null
    private var screenHeight: Int = 0
    /**
     * Only drives the next slider, which is shown only when this holds a
     * Pb_StudentStudentCommon.UnitInfo.
     */
    var unitInfo: Any? = null
    private val layoutTask: CardLayoutTask
    var courseContainer: FrameLayout? = null
    var mapClipInfo: MapClipInfoModel? = null
    var adapter: BaseHorizontalMapAdapter? = null

    var nextSlider: View? = null
    var showNextSlider = false

    /**
     * initView is open and is called from the init block, so a subclass override runs before the
     * subclass's own properties are initialized.
     */
    init {
        this.screenHeight = FullScreenUtil.getScreenHeight()
        initView()
        layoutTask = CardLayoutTask()
    }

    open fun initView() {
        this.bgImageView = itemView.findViewById(R.id.horional_map_bg)
        this.courseContainer = itemView.findViewById(R.id.horional_map_course_container)
        
        // 下一关滑动提示初始化
        this.nextSlider = itemView.findViewById(R.id.horional_map_next_slider)
    }

    inner class CardLayoutTask : Runnable {

        override fun run() {
            // The posted task reads mapClipInfo when it runs, not when it was posted, so it always
            // lays out the most recent bind.
            val clipInfo = mapClipInfo ?: return
            // 自适应布局
            val mapCards = clipInfo.mapElementInfoList
            
            // Without reuse, bind has already emptied the container, so there is nothing stale to
            // remove.
            if (isReuseViews) {
                // 对于已存在的holder, 暂不从cardContainer中删除, 以复用ViewHolder
                removeStaleViews(mapCards)
            }

            // 放置mapCards
            mapCards.forEachIndexed { index, item ->
                placeCard(item, index)
            }
        }

        /**
         * Counts the child slots i that have no matching card (i is at or past the list size) or
         * whose card's elementPosition is outside the adapter, then removes that many children
         * from the end. Example: 5 children and 3 valid cards gives a count of 2 (i = 3 and 4),
         * leaving 3 children. Only the count matters, not which slots were counted.
         */
        private fun removeStaleViews(mapCards: ArrayList<MapElementInfoModel>) {
            // 移除多余的视图 如果有
            val containerChildCount = courseContainer?.childCount ?: 0
            val mapCardSize = mapCards.size
            val itemCount = adapter?.itemCount ?: 0
            if (containerChildCount > 0) {
                var removeCount = 0
                for (i in 0 until containerChildCount) {
                    if (i >= mapCardSize ||
                        mapCards[i].elementPosition >= itemCount
                    ) {
                        removeCount++
                    }
                }

                for (i in 0 until removeCount) {
                    val endIndex = (courseContainer?.childCount ?: 0) - 1
                    // Stops early if the container has already run out of children.
                    if (endIndex < 0) break
                    courseContainer?.removeViewAt(endIndex)
                }
            }
        }
    }

    private fun loadUrlCard(clipInfo: MapClipInfoModel) {
        // 先设置大小
        itemView.layoutParams.height = screenHeight
        // Integer arithmetic. For example, a screen height of 1080 with a clip region of 2000x1000
        // gives a width of 2160. A clip region of zero height throws ArithmeticException.
        itemView.layoutParams.width = screenHeight * clipInfo.clipRegion.width() / clipInfo.clipRegion.height()
        // Reassigning the same params object through setLayoutParams makes the view request a new
        // layout, which plain field writes do not do.
        itemView.layoutParams = itemView.layoutParams
        val url = clipInfo.drwableNetworkUrl
        GlideHelper.with(AppContext.getContext()).asFile().load(url)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    if (ExApkConfigDelegator.isDebug()) {
                        ExLog.e(
                            tag,
                            e,
                            "$url onLoadFailed $model $target $isFirstResource"
                        )
                    }
                    // The holder may have been rebound while the request was in flight. Identity
                    // comparison ensures that only the clip that started this request can clear
                    // the image.
                    if (mapClipInfo === clipInfo) {
                        bgImageView?.setImageBitmap(null)
                    }
                    // Returning false lets Glide go on to notify the target of the failure.
                    // Returning true in onResourceReady marks the result as handled by this
                    // listener.
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if (ExApkConfigDelegator.isDebug()) {
                        ExLog.d(
                            tag,
                            "$url onResourceReady $model $target $isFirstResource \u3000${resource.absolutePath}"
                        )
                    }

                    // 在这里使用图片加载器异步裁剪图片，裁剪后加载到 bgImageView
                    HorizontalMapImageLoader.loadImageAsync(
                        resource,
                        clipInfo.clipRegion,
                        object :
                            HorizontalMapImageLoader.OnImageLoadListener {
                            override fun onLoaded(success: Boolean, bitmap: Bitmap) {
                                // A cropped bitmap is shown only if the crop succeeded and the
                                // holder still shows the same clip. Otherwise the result is
                                // dropped.
                                if (success && mapClipInfo === clipInfo) {
                                    bgImageView?.setImageBitmap(bitmap)
                                }
                                if (ExApkConfigDelegator.isDebug()) {
                                    ExLog.d(tag, "$url onLoad $success")
                                }
                            }
                        })
                    return true
                }
            })
            .submit()
    }

    /**
     * Same sizing and crop path as loadUrlCard, but it loads from the resource id and writes no
     * debug logs.
     */
    private fun loadResourceCard(clipInfo: MapClipInfoModel) {
        // 先设置大小
        itemView.layoutParams.height = screenHeight
        itemView.layoutParams.width = screenHeight * clipInfo.clipRegion.width() / clipInfo.clipRegion.height()
        itemView.layoutParams = itemView.layoutParams

        GlideHelper.with(AppContext.getContext()).asFile().load(clipInfo.drawableResourcesId).listener(object :
            RequestListener<File> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<File>,
                isFirstResource: Boolean
            ): Boolean {
                if (mapClipInfo === clipInfo) {
                    bgImageView?.setImageBitmap(null)
                }
                return false
            }

            override fun onResourceReady(
                resource: File,
                model: Any,
                target: Target<File>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // 在这里使用图片加载器异步裁剪图片，裁剪后加载到 bgImageView
                HorizontalMapImageLoader.loadImageAsync(
                    resource,
                    clipInfo.clipRegion,
                    object :
                        HorizontalMapImageLoader.OnImageLoadListener {
                        override fun onLoaded(success: Boolean, bitmap: Bitmap) {
                            if (success && mapClipInfo === clipInfo) {
                                bgImageView?.setImageBitmap(bitmap)
                            }
                        }
                    })
                return true
            }
        }).submit()
    }

    /**
     * Callers must pass the adapter here: placeCard does nothing while adapter is null, and the
     * layout task reads both fields later on the main thread.
     */
    open fun bind(mapClipInfo: MapClipInfoModel, adapter: BaseHorizontalMapAdapter?) {
        if (ExApkConfigDelegator.isDebug()) {
            ExLog.d(tag, "setMapClipInfoModel ${GsonHolder.gson.toJson(mapClipInfo)}")
        }
        this.mapClipInfo = mapClipInfo
        this.adapter = adapter
        
        // An empty network URL selects the bundled resource. Anything else is fetched from the
        // URL.
        if (StringUtils.isEmpty(mapClipInfo.drwableNetworkUrl)) {
            loadResourceCard(mapClipInfo)
        } else {
            loadUrlCard(mapClipInfo)
        }

        // The cards are laid out 10 ms after the call, after the item size above has been set. Any
        // pending layout for this holder is cancelled first, so rapid rebinds run the layout only
        // once.
        if (!reuseViews) {
            // 不复用时清除之前的卡片
            courseContainer?.removeAllViews()
        }
        // 停止更新任务
        mainHandler.removeCallbacks(layoutTask)
        // 执行更新
        mainHandler.postDelayed(layoutTask, 10)

        // 更新下一关滑动
        updateNextSlider()
    }

    /**
     * Includes courseType so that log lines from different course types can be told apart.
     */
    val tag: String
        get() = "HorizontalMapView$courseType"

    private fun updateNextSlider() {
        // The slider is shown only when the flag is set and unitInfo has the right type. Otherwise
        // it is GONE.
        if (showNextSlider && unitInfo is Pb_StudentStudentCommon.UnitInfo) {
            nextSlider?.visibility = View.VISIBLE
            if (nextSlider?.layoutParams == null) {
                nextSlider?.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            nextSlider?.layoutParams?.let {
                if (it is FrameLayout.LayoutParams) {
                    // The end margin is horizontalSpace plus 40 dp. It is applied only when the
                    // slider sits in FrameLayout params.
                    it.marginEnd = HorizontalMapView.horizontalSpace +
                            DisplayUtils.dpToPxDeprecated(nextSlider?.context, 40f)
                }
            }
            // The listener is reset on every bind, and the click asks MajorCourseApi to switch to
            // unitInfo.
            nextSlider?.setOnClickListener {
                FakeFactory.obtain(MajorCourseApi::class.java)
                    .changeNextUnit(itemView.context, unitInfo as Pb_StudentStudentCommon.UnitInfo)
            }
        } else {
            nextSlider?.visibility = View.GONE
        }
    }

    /**
     * Positions card number index at the fractional point (axisX, axisY) of the item. It reuses
     * the container at that child slot when the view types match; otherwise it creates a new
     * container and inserts it.
     */
    fun placeCard(mapElementInfo: MapElementInfoModel?, index: Int) {
        if (mapElementInfo == null) return
        // The item must already be sized, because the coordinates are scaled from its layout width
        // and height.
        if (itemView.layoutParams == null || adapter == null) return

        val containerWidth = itemView.layoutParams.width
        val containerHeight = itemView.layoutParams.height
        // 定位坐标与视图边距 按百分比定位
        val leftMargin = (mapElementInfo.axisX * containerWidth).toInt()
        val topMargin = (mapElementInfo.axisY * containerHeight).toInt()

        val params = FrameLayout.LayoutParams(cardWidth, topMargin)
        params.leftMargin = leftMargin - cardWidth / 2

        // 查找可复用(viewType 匹配)的 ViewHolder
        var usedViewHolder: RecyclerView.ViewHolder? = null
        var finalParent: FrameLayout? = null
        val position = mapElementInfo.elementPosition
        // An element whose position is outside the adapter creates and binds nothing, and no
        // container is added for it.
        if (position < adapter!!.itemCount) {
            val itemViewType = adapter!!.getItemViewType(position)
            if (reuseViews) {
                val container = courseContainer
                // The child at the same index carries its ViewHolder in its tag. A holder with a
                // different view type is not reused, and that child is removed so a new container
                // can take its slot.
                if (container != null && container.childCount > index) {
                    // 已经存在过, 更新ViewHolder
                    val oldHolder = container.getChildAt(index)?.tag as? RecyclerView.ViewHolder
                    // 检查 viewType 是否匹配（避免不同 viewType 的 ViewHolder 复用）
                    if (oldHolder != null && oldHolder.itemViewType == itemViewType) {
                        usedViewHolder = oldHolder
                    } else {
                        // 不可复用，移除旧的 View
                        container.removeViewAt(index)
                    }
                }
            }

            if (usedViewHolder == null) {
                // == null 才需要创建新 ItemView 并添加
                val parent = FrameLayout(itemView.context)
                // Clipping is turned off so that the card and its scale animation can draw outside
                // this container's bounds.
                parent.clipChildren = false
                parent.clipToPadding = false
                usedViewHolder = adapter!!.createViewHolder(parent, itemViewType)
                parent.addView(usedViewHolder!!.itemView)
                // 保存 ViewHolder 与 ItemView, 后续重用
                parent.tag = usedViewHolder

                // 适配 FrameLayout LayoutParams
                val innerParams = usedViewHolder!!.itemView.layoutParams
                // Puts the card at the bottom centre, so its bottom edge lands on the map point
                // and it is centred horizontally on it.
                if (innerParams is FrameLayout.LayoutParams) {
                    innerParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                }

                finalParent = parent
            } else {
                // ViewHolder 复用, 调整外侧容器参数
                val itemView = usedViewHolder!!.itemView
                // A reused card keeps its container but receives the new width, height and left
                // margin.
                val parentLayoutParams = (itemView.parent as? View)?.layoutParams
                if (parentLayoutParams is FrameLayout.LayoutParams) {
                    parentLayoutParams.width = params.width
                    parentLayoutParams.height = params.height
                    parentLayoutParams.leftMargin = params.leftMargin
                    (itemView.parent as View).requestLayout()
                }
            }

            // ViewHolder Stuff: bind data
            adapter!!.bindViewHolder(usedViewHolder!!, position)
            // ViewHolder 卡片动画
            if (this.mapClipInfo?.isAnim == true) {
                val anim = AnimationUtils.loadAnimation(itemView.context, R.anim.select_map_card_scale_ani)
                // Animations are staggered by index. For example, card 0 starts after 180 ms and
                // card 3 after 420 ms.
                anim.startOffset = 180L + index * 80
                usedViewHolder.itemView?.startAnimation(anim)
            }
        }

        // 将定位好的 ItemView 加入到 courseContainer
        if (finalParent != null) {
            if (reuseViews) {
                // Inserting at min(index, childCount) puts a replacement into the slot of a
                // removed mismatched child, or appends it when the container is shorter.
                courseContainer?.let { it.addView(finalParent, minOf(index, it.childCount), params) }
            } else {
                // Without reuse, bind emptied the container, so appending keeps the cards in list
                // order.
                courseContainer?.addView(finalParent, params)
            }
        }
    }
}
