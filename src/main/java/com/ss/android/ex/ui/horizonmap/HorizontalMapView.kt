/*
 * Shows a horizontally scrolling course map. It holds a RecyclerView whose left and right margins
 * are pushed out past the view's edges, a title text above it, and a full-size default background
 * for the empty state. Cards come from a BaseHorizontalMapAdapter passed to setCardDataAdapter,
 * which the inner adapter wraps. When that adapter's data changes, the clip list for the current
 * course type is rebuilt from its item count. A scroll that stops near the end asks
 * OnLoadingMoreListener for more data, guarded by its loading flag, and finishLoading clears that
 * flag.
 */
package com.ss.android.ex.ui.horizonmap

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dallaren.android.format.GsonHolder
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.ex.ui.widget.ExRecyclerView
import com.ss.android.exo.kid.R
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

class HorizontalMapView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attr, defStyle) {

    companion object BoundsHolder {
        /**
         * The bound width is scaled by screen height over 768 with integer math, so a 1536 px tall
         * screen gives 1536 * 300 / 768 = 600 px. It is computed once, when the companion is
         * initialised.
         */
        private var boundWidth: Int = 300
        private val boundWidthInThisDevice: Int = DisplayUtils.getScreenHeight() * boundWidth / 768
        fun getBoundWidthInThisDevice() = boundWidthInThisDevice
        // Set by setBounceMargin; the next-unit slider keeps this far from the end.
        var horizontalSpace: Int = 0


    }
    
    /**
     * Passed to MapClipBuilder on every clip rebuild, so setAnim only affects clip lists built
     * after it is called.
     */
    private var isAnim=true
    
    fun setAnim(animator: Boolean) {
        isAnim=animator
    }


    /**
     * initView wires up the instance held at construction time. Assigning a new list only changes
     * what later calls such as getRecyclerView see.
     */
    var mainList = ExRecyclerView(context) as RecyclerView
        set(value) {
            field = value
        }


    val adapter: HorizontalMapInnerAdapter = HorizontalMapInnerAdapter()
    private val defaultBgIV = ImageView(context)
    private val titleView = TextView(context)


    /**
     * loading is true while a page request is in flight. The scroll listener sets it and
     * finishLoading clears it.
     */
    abstract class OnLoadingMoreListener {
        val loading = AtomicBoolean(false)
        abstract fun loadData()
    }


    /**
     * Called on every ACTION_UP that reaches this view, whether or not a child consumes it.
     */
    interface OnTouchMapViewListener {
        fun onTouchUp()
    }

    var onLoadingMoreListener: OnLoadingMoreListener? = null
    var baseHorizontalMapAdapter: BaseHorizontalMapAdapter? = null

    var onHadTouchMapViewListener: OnTouchMapViewListener? = null

    /**
     * The fields declared above are already initialised here. Stable ids are switched on before
     * the adapter is attached, because RecyclerView rejects that change once observers are
     * registered. Child clipping is off so content drawn past the bounds stays visible.
     */
    init {
        adapter.setHasStableIds(true)
        setClipChildren(false)
        setClipToPadding(false)
        initView()
    }

    /**
     * Only read by setCardDataAdapter, so it must be set before that call to reach the base
     * adapter.
     */
    var listener: BaseHorizontalMapAdapter.OnReleaseListener? = null

    fun setOnBindListener(listener: BaseHorizontalMapAdapter.OnReleaseListener?) {
        this.listener = listener
    }

    private fun initView() {
        // The list is added first, so views added later, such as the title, draw over it.
        addView(mainList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mainList.layoutManager = manager
        mainList.adapter = adapter
        mainList.clipToPadding = false
        mainList.clipChildren = false

        OverScrollDecoratorHelper.setUpOverScroll(mainList, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
        setBounceMargin(boundWidthInThisDevice)


        // When scrolling comes to rest, a load is requested if the last visible position is within
        // three of the end. With 20 items, position 17 qualifies because 17 >= 20 - 3. With no
        // listener, the null-safe comparison is false and nothing happens.
        mainList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        // Request the next page once scrolling stops within three items of the end
                        if ((recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() >= (recyclerView.layoutManager as LinearLayoutManager).itemCount - 3 && onLoadingMoreListener?.loading?.get() == false) {

                            // The flag is set before loadData, so further idle events during the
                            // load do not request the same page again.
                            onLoadingMoreListener?.loading?.getAndSet(true)

                            onLoadingMoreListener?.loadData()
                        }
                    }
                }
            }
        })

        initTitleView()


    }

    /**
     * Gives the title 24sp text and a 50dp top margin, centred horizontally.
     */
    private fun initTitleView() {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        titleView.setTextColor(context.resources.getColor(R.color.colorPrimaryText))
        params.topMargin = context.resources.getDimension(R.dimen.size_50_dp).toInt()
        params.gravity = Gravity.CENTER_HORIZONTAL
        addView(titleView, params)


    }

    /**
     * The drawable is chosen by course type; any other type keeps the current image. The view is
     * detached from any parent first, because addView refuses a child that already has one. It is
     * then appended on top of the list.
     */
    fun showEmptyPage() {
        defaultBgIV.scaleType = ImageView.ScaleType.CENTER_CROP
        when (adapter.courseType) {
            MapCourseType.MAJOR_COURSE_TYPE -> defaultBgIV.setImageResource(R.drawable.ic_major_course_default_bg)
            MapCourseType.MINOR_COURSE_TYPE -> defaultBgIV.setImageResource(R.drawable.ic_minor_course_default_bg)
            MapCourseType.TRAIL_COURSE_TYPE -> defaultBgIV.setImageResource(R.drawable.ic_trial_course_default_bg)
            MapCourseType.OPEN_COURSE_TYPE -> defaultBgIV.setImageResource(R.drawable.ic_public_course_default_bg)
            else -> {}
        }
        if (defaultBgIV.parent != null && defaultBgIV.parent is ViewGroup) {
            val parent = defaultBgIV.parent as ViewGroup
            parent.removeView(defaultBgIV)
        }

        addView(defaultBgIV, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setTitleText()
    }

    /**
     * Detaching the background uncovers the list again; it does nothing if the background is not
     * attached.
     */
    fun clearEmptyPage() {
        if (defaultBgIV.parent != null && defaultBgIV.parent is ViewGroup) {
            val parent = defaultBgIV.parent as ViewGroup
            parent.removeView(defaultBgIV)
        }
    }

    private fun setTitleText() {
        when (adapter.courseType) {
            MapCourseType.MAJOR_COURSE_TYPE -> titleView.text = "主修课"
            MapCourseType.MINOR_COURSE_TYPE -> titleView.text = "专项课"
            MapCourseType.TRAIL_COURSE_TYPE -> titleView.text = "体验课"
            MapCourseType.OPEN_COURSE_TYPE -> titleView.text = "公开课"
            else -> {}
        }
    }

    /**
     * Replaces every clip and notifies a full change.
     */
    fun setMapClipInfoData(datas: List<MapClipInfoModel>) {
        adapter.setMapClipInfoData(datas)
        adapter.notifyDataSetChanged()
    }


    /**
     * Uses FrameLayout params so the margins apply. A margin of 600 makes the list extend 600 px
     * past each edge. horizontalSpace becomes 90dp in px plus the margin: at density 2 that is 180
     * + 600 = 780. This value is shared by every instance, so the last call wins.
     */
    fun setBounceMargin(margin: Int) {
        var params: ViewGroup.LayoutParams? = null
        if (mainList.layoutParams == null) {
            params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        } else {
            params = mainList.layoutParams
        }


        if (params is LayoutParams) {
            params.rightMargin = -margin
            params.leftMargin = -margin
        }
        horizontalSpace = DisplayUtils.dpToPxDeprecated(AppContext.getContext(), 90f) + margin
        mainList.layoutParams = params
    }


    fun getRecyclerView(): RecyclerView {
        return mainList
    }


    /**
     * Only full changes and range changes rebuild the clips. Insertions and removals do not
     * trigger a rebuild.
     */
    private val adapterDataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            initMapClipInfoData(getBaseHorizontalMapItemCount())
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            initMapClipInfoData(getBaseHorizontalMapItemCount())
        }
    }

    /**
     * The base adapter and course type are set first, because initMapClipInfoData switches on
     * courseType. Registering an observer that is already registered throws, and the catch
     * swallows that on repeated calls. The item animator is removed entirely, so updates are not
     * animated.
     */
    fun setCardDataAdapter(courseTypeEnum: MapCourseType, baseData: BaseHorizontalMapAdapter) {
        adapter.setBaseAdapter(baseData)
        adapter.setCourseType(courseTypeEnum)
        this.baseHorizontalMapAdapter = baseData
        this.baseHorizontalMapAdapter?.releaseListener = listener
        initMapClipInfoData(baseData.itemCount)
        try {
            baseData.registerAdapterDataObserver(adapterDataObserver)
        } catch (e: Exception) {

        }

        if (mainList.itemAnimator != null && mainList.itemAnimator is SimpleItemAnimator) {
            val itemAnimator = mainList.itemAnimator as SimpleItemAnimator
            itemAnimator.supportsChangeAnimations = false
        }
        mainList.itemAnimator = null

        setTitleText()

        initDefaultGlobalBg()
    }

    /**
     * Returns 0 until a base adapter has been set.
     */
    fun getBaseHorizontalMapItemCount(): Int {
        return baseHorizontalMapAdapter?.itemCount ?: 0
    }

    /**
     * Major, minor and open courses use the three-column builder with their own background. Trial
     * courses use the seven-column builder and log the clips as JSON in debug builds. Any other
     * type leaves the clips unchanged.
     */
    fun initMapClipInfoData(itemCount: Int) {
        when (adapter.courseType) {
            MapCourseType.MAJOR_COURSE_TYPE -> {
                setMapClipInfoData(MapClipBuilder.buildThreeColumnClips(itemCount, MapClipBuilder.getMajorCourseBg(), isAnim))
            }
            MapCourseType.MINOR_COURSE_TYPE -> {
                setMapClipInfoData(MapClipBuilder.buildThreeColumnClips(itemCount, MapClipBuilder.getMinorCourseBg(), isAnim))
            }
            MapCourseType.TRAIL_COURSE_TYPE -> {
                val list = MapClipBuilder.buildSevenColumnClips(itemCount, MapClipBuilder.getTrialCourseBg(), isAnim)
                setMapClipInfoData(list)

               if(ExApkConfigDelegator.isDebug()){
                   ExLog.d("HorizontalMapView" ,"initMapClipInfoData TRAIL_COURSE_TYPE "+ GsonHolder.gson.toJson(list))
               }
            }
            MapCourseType.OPEN_COURSE_TYPE -> {
                setMapClipInfoData(MapClipBuilder.buildThreeColumnClips(itemCount, MapClipBuilder.getPublicCourseBg(), isAnim))
            }
            else -> {}
        }
    }


    /**
     * The callback runs before the event is dispatched; a null event never triggers it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.actionMasked == MotionEvent.ACTION_UP) {
            onHadTouchMapViewListener?.onTouchUp()
        }

        return super.dispatchTouchEvent(ev)
    }


    /**
     * Always fetches the major-course background, whatever course type is set.
     */
    private fun initDefaultGlobalBg() {
        // bg
        GlideHelper.with(AppContext.getContext()).asFile().load(MapClipBuilder.getMajorCourseBg()).listener(BgLoadListener()).submit()
    }

    /**
     * Returns the absolute left edge of the first attached child. Any failure, such as an empty
     * list, gives 0.
     */
    private fun getScrollDistance(): Int {
        return try {
            val layoutManager = mainList.layoutManager as LinearLayoutManager
            abs(layoutManager.getDecoratedLeft(mainList.getChildAt(0)))
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * Scrolls only if the first child sits more than 20 px off the left edge, so an offset of 15
     * does nothing. The offset is measured from the first visible child, not from position pos.
     */
    fun scrollToStart(pos: Int = 0){
        if(getScrollDistance()>20){
            getRecyclerView().scrollToPosition(pos)
        }
    }

    /**
     * No further pages are requested until this runs, so call it after every load, whether it
     * succeeds or fails.
     */
    fun finishLoading() {
        onLoadingMoreListener?.loading?.getAndSet(false)
    }

}
