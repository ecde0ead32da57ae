/*
 * Shows a lesson's slide images as a horizontally swipeable card pager, fetched by id from the
 * lesson-details request and bound to the pager through dataList. After a successful non-empty
 * response, setSlides fills dataList, resets the page counters and refreshes ViewPagerAdapter,
 * which inflates one card per image and records each card's index in viewPositions. Tapping a card
 * toggles between a small rounded card that the page transformer styles and a full-screen card
 * with no corners and no transformer; isEnlarged and currentPos carry that state between the click
 * handler, the animators and onPageSelected. Every method first asks PatchProxy whether
 * changeQuickRedirect supplies a replacement and runs its own body only when it does not.
 */
package com.ss.android.ex.assessment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.ex.common.proto.ImageInfoStruct
import com.bytedance.ex.common.proto.LessonPPT
import com.bytedance.ex.student_class_v1_lesson_details.proto.Pb_StudentClassV1LessonDetails.StudentV1LessonDetailsRequest
import com.bytedance.ex.student_class_v1_lesson_details.proto.Pb_StudentClassV1LessonDetails.StudentV1LessonDetailsResponse
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.assessment.model.CustomPropertyModel
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.image.ImageLoadListener
import com.ss.android.ex.ui.image.loadNetImageWithPlaceholders
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.activity_lesson_slider.*

class LessonSliderActivity : BaseActivity(), ViewPager.OnPageChangeListener {

  /**
   * 最大的宽高
   */
  private val maxCardWidth =
      AppContext.getApplication().resources.getDimensionPixelSize(R.dimen.lesson_slider_card_max_width)
  // Target size of the pager in shrinkSlider, so the small card never grows past these dimensions
  // when it shrinks back from full screen.
  private val maxCardHeight =
      AppContext.getApplication().resources.getDimensionPixelSize(R.dimen.lesson_slider_card_max_height)

  // Read from the intent extra in init; defaults to false when the extra is absent.
  private var isMinorCourse = false

  /**
   * 卡片是否已放大
   */
  var isEnlarged = false

  /**
   * 切换提示是否展示过
   */
  var hintShown = false

  /**
   * 当前卡片下标
   */
  private var currentPos = 0
  // Kept in a field so shrinkSlider can reinstall the same instance after enlargeSlider removed it
  // from the pager.
  private lateinit var pageTransformer: ScaleAlphaPageTransformer

  /**
   * 圆角半径
   */
  val cardRadius = AppContext.getApplication().resources.getDimensionPixelSize(R.dimen.lesson_slider_card_radius)
  // -1 when the intent carries no lesson_id; init and the empty-view retry both pass this value to
  // loadLessonDetails.
  var lessonId: Long = -1

  // Filled from the class_id extra in init, defaulting to -1.
  private var classId: Long = -1

  // Backing list for ViewPagerAdapter; getCount, instantiateItem and the "n/N" counters all read
  // it, so it must change only together with notifyDataSetChanged.
  val dataList = mutableListOf<ImageInfoStruct>()
  private lateinit var pagerAdapter: ViewPagerAdapter

  // changeQuickRedirect stays null unless set from outside; every PatchProxy.isSupport check in
  // this class passes it.
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    private const val TAG = "LessonSliderActivity"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // When PatchProxy reports a replacement for this method, accessDispatch runs it instead and
    // the local body below is skipped entirely; the same guard opens every method and lambda in
    // this class.
    if (PatchProxy.isSupport(
            arrayOf(savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            17943,
            arrayOf(Bundle::class.java),
            Void.TYPE
        )
    ) {
      PatchProxy.accessDispatch(
          arrayOf(savedInstanceState),
          this,
          changeQuickRedirect,
          false,
          17943,
          arrayOf(Bundle::class.java),
          Void.TYPE
      )
    } else {
      // Trace calls bracket the real onCreate work, with true on entry and false on exit.
      ActivityAgent.onTrace("com.ss.android.ex.assessment.LessonSliderActivity", "onCreate", true)
      super.onCreate(savedInstanceState)
      // The layout must be set before init, because init reaches viewPagerSlider, ivBack and
      // layRoot through the synthetic view accessors.
      setContentView(R.layout.activity_lesson_slider)
      init()
      ActivityAgent.onTrace("com.ss.android.ex.assessment.LessonSliderActivity", "onCreate", false)
    }
  }

  private fun init() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 17944, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 17944, arrayOf(), Void.TYPE)
    } else {
      // Missing extras fall back to -1 for both ids and false for the course flag.
      lessonId = intent!!.getLongExtra("lesson_id", -1)
      classId = intent!!.getLongExtra("class_id", -1)
      isMinorCourse = intent!!.getBooleanExtra("is_minor_course", false)
      pagerAdapter = ViewPagerAdapter()
      viewPagerSlider.adapter = pagerAdapter
      // Keeps three pages on each side of the current one attached, so the child loops in
      // enlargeSlider and shrinkSlider reach all of them.
      viewPagerSlider.offscreenPageLimit = 3
      viewPagerSlider.setOnPageChangeListener(this)
      pageTransformer = ScaleAlphaPageTransformer()
      pageTransformer.setScaleAndAlphaEnabled(false, true)
      // isEnlarged is still false on first creation, so the transformer is installed here; the
      // true flag reverses the drawing order of pages.
      if (!isEnlarged) {
        viewPagerSlider.setPageTransformer(true, pageTransformer)
      }
      // The pager starts empty (count 0) until the request below answers.
      loadLessonDetails(lessonId)
      ivBack.setOnClickListener {
        finish()
      }
      // Forwards touches anywhere in the root layout to the pager, so swipes that start outside
      // the card area still page it.
      layRoot.setOnTouchListener { _, event ->
        viewPagerSlider.dispatchTouchEvent(event)
      }
    }
  }

  /**
   * 加载课件详情
   */
  fun loadLessonDetails(classId: Long) {
    if (PatchProxy.isSupport(
            arrayOf(classId),
            this,
            changeQuickRedirect,
            false,
            17945,
            arrayOf(java.lang.Long.TYPE),
            Void.TYPE
        )
    ) {
      PatchProxy.accessDispatch(
          arrayOf(classId),
          this,
          changeQuickRedirect,
          false,
          17945,
          arrayOf(java.lang.Long.TYPE),
          Void.TYPE
      )
    } else {
      // The argument goes into the request's classId; the result arrives on the subscriber below,
      // tied to autoDisposable.
      val request = StudentV1LessonDetailsRequest()
      request.classId = classId
      RequestDisposableFactory.createWithDisposable(autoDisposable).getLessonDetails(
              request
          )
          .subscribe({
            if (PatchProxy.isSupport(
                    arrayOf(it),
                    this,
                    changeQuickRedirect,
                    false,
                    17968,
                    arrayOf(StudentV1LessonDetailsResponse::class.java),
                    Void.TYPE
                )
            ) {
              PatchProxy.accessDispatch(
                  arrayOf(it),
                  this,
                  changeQuickRedirect,
                  false,
                  17968,
                  arrayOf(StudentV1LessonDetailsResponse::class.java),
                  Void.TYPE
              )
            } else {
              // A null data, a null pptList and an empty pptList all fall to the warning branch,
              // which leaves dataList and the empty view as they were.
              it.data?.pptList?.takeIf { it.isNotEmpty() }?.let { list ->
                setSlides(list)
              } ?: kotlin.run {
                ExLog.w(TAG, "lesson ware empty")
              }
            }
          }, {
            if (PatchProxy.isSupport(
                    arrayOf(it),
                    this,
                    changeQuickRedirect,
                    false,
                    17970,
                    arrayOf(Throwable::class.java),
                    Void.TYPE
                )
            ) {
              PatchProxy.accessDispatch(
                  arrayOf(it),
                  this,
                  changeQuickRedirect,
                  false,
                  17970,
                  arrayOf(Throwable::class.java),
                  Void.TYPE
              )
            } else {
              // Failures are only logged; the pager keeps whatever it showed before and no retry
              // is scheduled.
              ExLog.e(TAG, "lesson ware detail error: ${it.message}")
            }
          })
    }
  }

  // Replaces the slides with one image per LessonPPT in list order and puts both counters back to
  // the first card.
  fun setSlides(list: List<LessonPPT>) {
    if (PatchProxy.isSupport(arrayOf(list), this, changeQuickRedirect, false, 17946, arrayOf(List::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(list), this, changeQuickRedirect, false, 17946, arrayOf(List::class.java), Void.TYPE)
    } else {
      // Cleared first, so with add(index, ...) each image lands at the same index as its
      // LessonPPT; three entries give indices 0, 1, 2.
      dataList.clear()
      list.forEachIndexed { index, lessonPPT ->
        dataList.add(index, lessonPPT.pptImg)
      }
      // With three slides both labels read "1/3"; onPageSelected keeps them current afterwards.
      tvMiddleCardOrder.text = "1/${dataList.size}"
      tvLeftCardOrder.text = "1/${dataList.size}"
      // currentPos is reset to match the "1/N" labels; shrinkSlider compares card positions
      // against it.
      currentPos = 0
      // getItemPosition answers with stored indices rather than POSITION_NONE, so cards already
      // attached stay in place through this refresh.
      pagerAdapter.notifyDataSetChanged()
      updateEmptyState()
    }
  }

  // Shows the empty notice with a retry button when dataList has no entries, otherwise hides it.
  private fun updateEmptyState() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 17947, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 17947, arrayOf(), Void.TYPE)
    } else {
      if (dataList.size <= 0) {
        val notice = resources.getString(R.string.lesson_slide_empyt_notice)
        // The retry button repeats the request with lessonId.
        showEmptyView(text = notice, showEmptyButton = true) {
          loadLessonDetails(lessonId)
        }
      } else {
        hideEmptyView()
      }
    }

  }

  /**
   * 扩大幻灯片
   */
  fun enlargeSlider() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 17948, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 17948, arrayOf(), Void.TYPE)
    } else {
      // Removing the transformer first stops it from restyling pages while the pager grows to full
      // screen.
      viewPagerSlider.setPageTransformer(true, null)
      val params = viewPagerSlider.layoutParams
      val target = CustomPropertyModel(viewPagerSlider)
      // Width and height animate together, from the pager's current layout params to the full
      // screen size, through CustomPropertyModel's "width" and "height" properties.
      val animatorW = ObjectAnimator.ofInt(target, "width", params.width, DisplayUtils.getScreenWidth())
      val animatorH = ObjectAnimator.ofInt(target, "height", params.height, DisplayUtils.getScreenHeight())
      val animatorSet = AnimatorSet()
      animatorSet.playTogether(animatorW, animatorH)
      animatorSet.duration = 200
      animatorSet.start()
      // The 200 ms delay matches the animation duration, so corners and scale are reset only once
      // the pager has reached full size.
      viewPagerSlider.postDelayed({
        tvLeftCardOrder.visibility = View.VISIBLE
        for (i in 0 until viewPagerSlider.childCount) {
          val child = viewPagerSlider.getChildAt(i)
          // Every attached card, not only the current one, loses its rounded corners and any 0.8
          // scale, so neighbours also appear full size when swiped in.
          DisplayUtils.setRoundCorner(child, 0)
          child.scaleX = 1f
          child.scaleY = 1f
        }
      }, 200)
    }

  }

  /**
   * 缩小幻灯片
   */
  fun shrinkSlider() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 17949, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 17949, arrayOf(), Void.TYPE)
    } else {
      // Reinstalled before the loop so paging styling applies again while the pager shrinks.
      viewPagerSlider.setPageTransformer(true, pageTransformer)
      for (i in 0 until viewPagerSlider.childCount) {
        val child = viewPagerSlider.getChildAt(i)
        DisplayUtils.setRoundCorner(child, cardRadius)
        // getItemPosition returns the card's stored index; every card except the one at currentPos
        // drops to 0.8, e.g. with currentPos 2 the cards at 1 and 3 shrink and card 2 stays at
        // 1.0.
        if (pagerAdapter.getItemPosition(child) != currentPos) {
          child.scaleX = 0.8f
          child.scaleY = 0.8f
        }
      }
      // The left counter is shown only in the enlarged state; the middle counter remains visible.
      tvLeftCardOrder.visibility = View.GONE
      val params = viewPagerSlider.layoutParams
      val target = CustomPropertyModel(viewPagerSlider)
      // Animates back to the maximum card dimensions over 200 ms, the same duration as
      // enlargeSlider.
      val animatorW = ObjectAnimator.ofInt(target, "width", params.width, maxCardWidth)
      val animatorH = ObjectAnimator.ofInt(target, "height", params.height, maxCardHeight)
      val animatorSet = AnimatorSet()
      animatorSet.playTogether(animatorW, animatorH)
      animatorSet.duration = 200
      animatorSet.start()
    }
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    if (PatchProxy.isSupport(arrayOf(position, positionOffset, positionOffsetPixels), this, changeQuickRedirect, false, 17950, arrayOf(Integer.TYPE, java.lang.Float.TYPE, Integer.TYPE), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(position, positionOffset, positionOffsetPixels), this, changeQuickRedirect, false, 17950, arrayOf(Integer.TYPE, java.lang.Float.TYPE, Integer.TYPE), Void.TYPE)
    } else {
      // Redraws the root layout on every scroll step, so whatever it draws follows the pages as
      // they move.
      layRoot.invalidate()
    }
  }

  override fun onPageSelected(position: Int) {
    if (PatchProxy.isSupport(arrayOf(position), this, changeQuickRedirect, false, 17951, arrayOf(Integer.TYPE), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(position), this, changeQuickRedirect, false, 17951, arrayOf(Integer.TYPE), Void.TYPE)
    } else {
      // Labels are 1-based: selecting position 2 of 5 slides shows "3/5".
      tvMiddleCardOrder.text = "${position + 1}/${dataList.size}"
      tvLeftCardOrder.text = "${position + 1}/${dataList.size}"
      currentPos = position
    }
  }

  // Scroll state changes are not used.
  override fun onPageScrollStateChanged(state: Int) {

  }

  // Each page object is the inflated card view itself, so the adapter tracks cards by view
  // identity.
  inner class ViewPagerAdapter : PagerAdapter() {

    /**
     * Maps each attached card to its index; instantiateItem adds an entry and destroyItem removes
     * it, so only attached cards are in it.
     */
    private val viewPositions = mutableMapOf<View, Int>()

    override fun isViewFromObject(view: android.view.View, pageObject: Any): Boolean {
      if (PatchProxy.isSupport(arrayOf(view, pageObject), this, changeQuickRedirect, false, 17959, arrayOf<Class<*>>(View::class.java, Any::class.java), java.lang.Boolean::class.javaPrimitiveType!!)) {
        return PatchProxy.accessDispatch(arrayOf(view, pageObject), this, changeQuickRedirect, false, 17959, arrayOf<Class<*>>(View::class.java, Any::class.java), java.lang.Boolean::class.javaPrimitiveType!!) as Boolean
      } else {
        // Valid because instantiateItem returns the same view it adds to the container.
        return view === pageObject
      }
    }

    override fun getCount(): Int {
      if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 17957, arrayOf<Class<*>>(), Integer.TYPE)) {
        return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 17957, arrayOf<Class<*>>(), Integer.TYPE) as Int
      } else {
        // Reads dataList directly, so the count changes as soon as the list does, before
        // notifyDataSetChanged.
        return dataList.size
      }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      if (PatchProxy.isSupport(arrayOf(container, Integer.valueOf(position)), this, changeQuickRedirect, false, 17958, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), Any::class.java)) {
        return PatchProxy.accessDispatch(arrayOf(container, Integer.valueOf(position)), this, changeQuickRedirect, false, 17958, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), Any::class.java)
      } else {
        // Inflated without a parent and attached by hand with addView further down.
        val view = LayoutInflater.from(this@LessonSliderActivity).inflate(R.layout.item_lesson_slider_card, null)
        (view.findViewById<View>(R.id.ivPicture) as ImageView).apply {
          // The same drawable serves as placeholder while loading and as error image; the listener
          // callbacks do nothing.
          loadNetImageWithPlaceholders(this, dataList[position].url, R.drawable.animation_background, R.drawable.animation_background,
                  object : ImageLoadListener {
                    override fun onError(url: String, exception: Exception) {
                    }

                    override fun onSuccess(url: String) {
                    }
                  })
          // Cards created while enlarged keep square corners to match the full-screen cards.
          if (!isEnlarged) {
            DisplayUtils.setRoundCorner(this, cardRadius)
          }
        }
        // The first time the card at index 1 is created, it shrinks to 0.8 after 10 ms, so the
        // neighbour looks smaller than the current card; hintShown keeps this to one card for the
        // activity's lifetime.
        if (!hintShown && position == 1) {
          hintShown = true
          view.postDelayed({
            view.scaleX = 0.8f
            view.scaleY = 0.8f
          }, 10)
        }
        // Each click toggles the whole pager: the current isEnlarged picks the animation, and the
        // flag flips only after it starts.
        view.setOnClickListener {
          if (isEnlarged) {
            shrinkSlider()
          } else {
            enlargeSlider()
          }
          isEnlarged = !isEnlarged
        }
        // The card's index is recorded after it joins the container, for getItemPosition and
        // shrinkSlider.
        container.addView(view)
        viewPositions[view] = position
        return view
      }
    }

    override fun getItemPosition(any: Any): Int {
      if (PatchProxy.isSupport(arrayOf(any), this, changeQuickRedirect, false, 17960, arrayOf(Any::class.java), Integer.TYPE)) {
        return PatchProxy.accessDispatch(arrayOf(any), this, changeQuickRedirect, false, 17960, arrayOf(Any::class.java), Integer.TYPE) as Int
      } else {
        // Views not in the map give -1, which equals PagerAdapter.POSITION_UNCHANGED.
        return viewPositions[any as View] ?: -1
      }
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
      if (PatchProxy.isSupport(arrayOf(container, Integer.valueOf(position), any), this, changeQuickRedirect, false, 17961, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE, Any::class.java), Void.TYPE)) {
        PatchProxy.accessDispatch(arrayOf(container, Integer.valueOf(position), any), this, changeQuickRedirect, false, 17961, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE, Any::class.java), Void.TYPE)
      } else {
        // Detaches the card and removes its map entry so the map holds no stale views.
        container.removeView(any as View)
        viewPositions.remove(any)
      }
    }
  }

  // Trace calls bracket super.onResume with entry and exit marks.
  override fun onResume() {
    if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 17955, arrayOf<Class<*>>(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 17955, arrayOf<Class<*>>(), Void.TYPE)
    } else {
      ActivityAgent.onTrace("com.ss.android.ex.assessment.LessonSliderActivity", "onResume", true)
      super.onResume()
      ActivityAgent.onTrace("com.ss.android.ex.assessment.LessonSliderActivity", "onResume", false)
    }
  }

  // Trace calls bracket super.onStart with entry and exit marks.
  override fun onStart() {
    if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 17954, arrayOf<Class<*>>(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 17954, arrayOf<Class<*>>(), Void.TYPE)
    } else {
      ActivityAgent.onTrace("com.ss.android.ex.assessment.LessonSliderActivity", "onStart", true)
      super.onStart()
      ActivityAgent.onTrace("com.ss.android.ex.assessment.LessonSliderActivity", "onStart", false)
    }
  }

  // Only an entry trace mark is sent before super.onWindowFocusChanged.
  override fun onWindowFocusChanged(hasFocus: Boolean) {
    if (PatchProxy.isSupport(arrayOf(hasFocus), this, changeQuickRedirect, false, 17956, arrayOf(java.lang.Boolean::class.javaPrimitiveType), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(hasFocus), this, changeQuickRedirect, false, 17956, arrayOf(java.lang.Boolean::class.javaPrimitiveType), Void.TYPE)
    } else {
      ActivityAgent.onTrace("com.ss.android.ex.assessment.LessonSliderActivity", "onWindowFocusChanged", true)
      super.onWindowFocusChanged(hasFocus)
    }
  }
}
