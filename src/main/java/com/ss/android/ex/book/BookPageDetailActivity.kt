/*
 * Shows a picture book as pages in a PageFlipView: a cover, one page per entry of the loaded book,
 * and a closing page. onCreate starts the detail load, and the view model's LiveData results go to
 * onBookResult. That call builds one list, hands it to the adapter and to pageList, then asks the
 * pager to refresh. The adapter picks a view holder by position and starts page preloading, and
 * PageChangeListener handles turns and selections: it shows or hides the nav buttons, blocks some
 * turns and drives the stay-time report. Favoriting goes from onClick to the view model to the
 * favoriteTextLiveData observer, which flips the local flag and redraws the button.
 */
package com.ss.android.ex.book

import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bytedance.ex.student_picbook_v3_info.proto.Pb_StudentPicbookV3Info.StudentPicbookV3Info
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.book.bookpager.PageFlipView
import com.ss.android.ex.book.bookpager.PageAdapter
import com.ss.android.ex.book.bookpager.PageTurnListener
import com.ss.android.ex.book.bookpager.PageViewHolder
import com.ss.android.ex.book.dialog.BubblingNotFinishedDialog
import com.ss.android.ex.book.model.BookInfo
import com.ss.android.ex.book.model.BookPageDetailViewModel
import com.ss.android.ex.book.model.PageResource
import com.ss.android.ex.book.model.Status
import com.ss.android.ex.book.page.BookPagePreloader
import com.ss.android.ex.book.utils.BookPageAnimator
import com.ss.android.ex.book.view.FavoriteToast
import com.ss.android.ex.book.viewholder.BookContentViewHolder
import com.ss.android.ex.book.viewholder.BookCoverViewHolder
import com.ss.android.ex.book.viewholder.BookEndViewHolder
import com.ss.android.ex.book.viewholder.BookErrorViewHolder
import com.ss.android.ex.monitor.slardar.classroom.event.BookEventReporter
import com.ss.android.ex.ui.PermissionActivity
import com.ss.android.ex.ui.toast.ToastUtils
import com.ss.android.exo.kid.R
import java.io.Serializable
import java.lang.ref.WeakReference

class BookPageDetailActivity : PermissionActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate after the detail observer is registered; LiveData only delivers to that
     * observer once the activity is started, so onBookResult always finds it initialized.
     */
    private lateinit var mBookPageAdapter: BookPageAdapter

    /**
     * Set by populateBook and cleared by showEmptyState; while null the adapter builds only error
     * holders, the nav buttons stay hidden and favorite clicks are ignored. Its favorite flag is
     * flipped locally after each successful toggle.
     */
    var bookInfo: StudentPicbookV3Info? = null

    /**
     * True from the moment the stay timer starts on the first content page until the stay is
     * reported, so revisiting page 1 does not restart the timer.
     */
    private var monitorReported = false

    /**
     * Rebuilt on every successful load from the page pairs; null before that, so preloadRange
     * calls are skipped.
     */
    private var pageTracker: BookPagePreloader? = null

    private val preloadCount = 3


    companion object Launcher {
        const val KEY_BOOK_START_TIME = "key_book_start_time"
        const val KEY_BOOK_REQUEST_END_TIME = "key_book_request_end_time"


        /**
         * Packs the extras that onCreate reads back; both times default to 0 when the caller has
         * none.
         */
        fun launch(context: Context, bookInfo: StudentPicbookV3Info, bookLevel: String,
                   bookStartTime:Long = 0, bookRequestEndTime:Long = 0) {
            val intent = Intent(context, BookPageDetailActivity::class.java)
            intent.putExtra("book_id", bookInfo.picbookId)
            // The explicit cast selects the Serializable overload of putExtra.
            intent.putExtra("book_cover_data", bookInfo as Serializable)
            intent.putExtra("book_level", bookLevel)
            intent.putExtra(KEY_BOOK_START_TIME,bookStartTime)
            intent.putExtra(KEY_BOOK_REQUEST_END_TIME,bookRequestEndTime)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        setSlideable(true)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.bk_layout_activity_book_page_detail)

        val bvm = ViewModelProviders.of(this).get(BookPageDetailViewModel::class.java)

        // After rendering, stores each page that has a recording under a 1-based key: pageResult
        // index 0 goes to key 1, index 2 to key 3, and so on. Pages with an empty audioVid get no
        // entry.
        bvm.detailLiveData.observe(this, Observer {
            this.onBookResult(it)
            // 设置状态显示
            val pageResult = it?.data?.first?.learningProgress?.pageResult
            if (pageResult != null) {
                for ((index, pg) in pageResult.withIndex()) {
                    // 没有录音记录，不需要显示阅读状态
                    if (!TextUtils.isEmpty(pg.audioVid)){
                        bvm.pageTexts?.put(index + 1, pg.audioVid)
                        bvm.pageStatus?.put(index + 1, pg.star)
                    }
                }
            }
        })

        // May be null if the extra is absent; the id defaults to 0 and both times default to 0 in
        // the same way.
        val cover = intent!!.getSerializableExtra("book_cover_data") as StudentPicbookV3Info?

        bvm.loadBookDetail(intent!!.getLongExtra("book_id", 0), cover,intent!!.getLongExtra(KEY_BOOK_START_TIME,0),intent!!.getLongExtra(KEY_BOOK_REQUEST_END_TIME,0))


        // Read again in onPageTurned when the stay report is sent.
        bvm.levelText = intent!!.getStringExtra("book_level")

        findViewById<View>(R.id.goBack).setOnClickListener {
            finish()
        }

        mBookPageAdapter = BookPageAdapter()
        val pager = findViewById<PageFlipView>(R.id.bookPager)

        pager.setAdapter(mBookPageAdapter)

        // Same pager as above; this listener decides which turns are blocked and keeps the nav,
        // holders and timing in step with the visible page.
        findViewById<PageFlipView>(R.id.bookPager).setOnPageChangeListener(PageChangeListener(this,bvm))

        initOtherLayout(bvm)
    }

    private var permissionsGranted = false

    /**
     * Runs on every resume, so the controls slide in again after returning from another screen.
     */
    override fun onResume() {
        super.onResume()

        animateControls()

    }

    /**
     * Both controls get the same 300 ms slide-fade that starts 30 dp off position (a negative
     * offset), and the two animators are grouped with play().with().
     */
    private fun animateControls() {
        val goBackSlideIn = BookPageAnimator.createSlideFadeIn(
            300,
            findViewById<View>(R.id.goBack),
            0f - AppContext.getDimensionPixelSize(R.dimen.size_30_dp)
        )
        val favoriteSlideIn = BookPageAnimator.createSlideFadeIn(
            300,
            findViewById<View>(R.id.favorite),
            0f - AppContext.getDimensionPixelSize(R.dimen.size_30_dp)
        )
        AnimatorSet()
            .play(goBackSlideIn)
            .with(favoriteSlideIn)
    }


    private fun initOtherLayout(bvs: BookPageDetailViewModel) {

        findViewById<View>(R.id.favorite).setOnClickListener(this)


        // ERROR shows the message. Any other non-LOADING status is treated as a successful toggle:
        // the flag flips, for example 0 to 1, the button is redrawn and a FavoriteToast is shown
        // with added set to favoriteStatus == 1. In both cases the button, which onClick disabled,
        // is enabled again 800 ms later; LOADING leaves it disabled.
        bvs.favoriteTextLiveData.observe(this, Observer {
            it?.let {
                if (it.status == Status.ERROR) {
                    postDelayAction(800) {
                        findViewById<View>(R.id.favorite).isEnabled = true
                    }
                    ToastUtils.showToast(this, it.message, duration = 0)
                } else if (it.status != Status.LOADING) {
                    postDelayAction(800) {
                        findViewById<View>(R.id.favorite).isEnabled = true
                    }

                    bookInfo?.let {
                        it.favorite = if (it.favorite == 0) 1 else 0
                    }

                    val favoriteStatus = bookInfo?.favorite

                    renderFavoriteStatus(favoriteStatus)

                    val toast = FavoriteToast(this, favoriteStatus == 1)
                    toast.setDuration(Toast.LENGTH_SHORT)

                    toast.show()
                }
            }
        })

        // favoriteLiveData picks the light or dark button style, so any change to it redraws the
        // button with the current favorite flag.
        bvs.favoriteLiveData.observe(this, Observer {
            it?.let {
                renderFavoriteStatus(bookInfo?.favorite)
            }
        })

    }

     /**
      * A null result or ERROR shows the placeholder. A result with null data changes nothing, and
      * only SUCCESS rebuilds the pages, so LOADING results are ignored even when they carry data.
      */
     fun onBookResult(book: PageResource<Pair<StudentPicbookV3Info, BookInfo>>?) {
        if (book == null || book.status == Status.ERROR) {
            showEmptyState()
            return
        }

        val data = book.data ?: return

        if (book.status == Status.SUCCESS) {
            this.populateBook(data)
        }
    }

    /**
     * A single plain entry gives the adapter a count of 1. Because bookInfo is null, that position
     * gets an error holder.
     */
    private fun showEmptyState() {
        bookInfo = null
        val list = ArrayList<Any>()

        list.add(Any())

        mBookPageAdapter.setData(list)

        pageList.clear()
        pageList.addAll(list)

        findViewById<PageFlipView>(R.id.bookPager).notifyDataChanged()
    }

    /**
     * Builds the list as: index 0 the book info for the cover, then one (info, page) pair per
     * page, then the view model's favoriteState object. For example, 10 pages give 12 entries, and
     * the end page sits at 11. When pages is null only the cover entry exists, and position 0 then
     * counts as both first and last.
     */
    private fun populateBook(pair: Pair<StudentPicbookV3Info, BookInfo>) {
        bookInfo = pair.first

        val list = ArrayList<Any>()
        list.add(pair.first)

        pair.second.pages?.forEach {
            list.add(Pair(pair.first, it))
        }

        pair.second.pages?.let {
            val finishModel = ViewModelProviders.of(this).get(BookPageDetailViewModel::class.java)
                .favoriteState

            // A label flag of 1 means show that label; the reward stone counts are copied as they
            // are.
            finishModel.apply {
                bubblingRewardStoneCount = pair.first.dubMotivationPointCount
                shouldShowReadLabel = pair.first.showReadMotivationLabel == 1
                readRewardStoneCount = pair.first.readMotivationPointCount
                shouldShowBubbingLabel = pair.first.showDubMotivationLabel == 1
            }
            list.add(finishModel)
        }

        // Built before setData, so preloadRange calls made while holders are created see the new
        // pairs.
        createTracker(list)

        mBookPageAdapter.setData(list)

        pageList.clear()
        pageList.addAll(list)

        findViewById<PageFlipView>(R.id.bookPager).notifyDataChanged()

        renderFavoriteStatus(pair.first.favorite)
    }

    private fun createTracker(list: List<Any>) {
        // Keeps only the (info, page) entries, so index 0 here is the first content page, which
        // sits at position 1 in the pager.
        val pairs: MutableList<Pair<*, *>> = mutableListOf()
        list.forEach {
            if (it is Pair<*, *>) {
                pairs.add(it)
            }
        }
        pageTracker = BookPagePreloader(pairs, WeakReference(this))
    }

    private val pageList: ArrayList<Any> = ArrayList()

    /**
     * A favoriteStatus of 1 picks an "already collected" drawable; 0 or null picks a "not
     * collected" one. The dark variant is used only when favoriteLiveData holds false, so a null
     * value counts as light.
     */
    fun renderFavoriteStatus(favoriteStatus: Int?) {
        val isDarkStyle = (ViewModelProviders.of(this).get(BookPageDetailViewModel::class.java).favoriteLiveData.value == false)

        if (favoriteStatus == 1) {
            if (isDarkStyle) {
                findViewById<View>(R.id.favorite).setBackgroundResource(R.drawable.book_already_collection_dark)
            } else {
                findViewById<View>(R.id.favorite).setBackgroundResource(R.drawable.book_already_collection_light)
            }
        } else {
            if (isDarkStyle) {
                findViewById<View>(R.id.favorite).setBackgroundResource(R.drawable.book_not_collection_dark)
            } else {
                findViewById<View>(R.id.favorite).setBackgroundResource(R.drawable.book_not_collection_light)
            }
        }
    }

    fun updateNavVisibility(position: Int) {
        // 只在封面页和结束页显示按钮

        val showotherNav = when {
            bookInfo == null -> false
            position == 0 -> true
            position == (mBookPageAdapter.count - 1)-> true
            else -> false
        }

        val vis = if (showotherNav) View.VISIBLE else View.GONE
        findViewById<View>(R.id.goBack).visibility = vis
        findViewById<View>(R.id.favorite).visibility = vis
    }

    // 翻到第一页内容时开始计时，回到封面或到达结束页时上报
    fun onPageTurned(bvm: BookPageDetailViewModel, pos: Int)  {

        // Position 1 starts the timer once. Position 0 reports only if the timer was started,
        // while the last position always reports. With 12 entries, going 1 → 11 reports once and
        // clears the flag, and a later return to 0 does not report again. Fewer than 3 entries
        // means the placeholder (1) or a book with no pages (2), and those are never reported.
        // When count is 2, position 1 matches the first branch.
        when (pos) {
            1 -> {
                if (!monitorReported) {
                    BookEventReporter.startStayTimer()
                    monitorReported = true
                }
                return
            }
            mBookPageAdapter.count - 1, 0 -> {
                if (monitorReported || (pos == mBookPageAdapter.count - 1)) {
                    if (mBookPageAdapter.count < 3) {

                        //没有加载出来书本，不执行上报
                        return
                    }
                    val levelText = bvm.levelText
                    val bookId = bvm.detailLiveData.value?.data?.first?.picbookId
                    BookEventReporter.reportPageStay(levelText, bookId, (bvm.mode == 1))
                    monitorReported = false
                }
            }
        }
    }

    /**
     * Ignored until a book is loaded. The button stays disabled until the favoriteTextLiveData
     * observer enables it again, and the current state (favorite == 1) is passed so the view model
     * knows which way to toggle.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.favorite -> {
                bookInfo?.let {
                    findViewById<View>(R.id.favorite).isEnabled = false

                    val vm = ViewModelProviders.of(this).get(BookPageDetailViewModel::class.java)
                    vm.toggleFavorite(it.picbookId, it.favorite == 1)
                }

            }
            else -> {

            }
        }
    }

    /**
     * Chooses the holder from the position and the current count, and starts preloading for the
     * cover and content pages.
     */
    inner class BookPageAdapter : PageAdapter<Any>() {

        override fun createViewHolder(container: ViewGroup, positon: Int): PageViewHolder<Any> {
            // With no loaded book, every position, including the single placeholder, gets an error
            // holder.
            bookInfo ?: return BookErrorViewHolder(
                this@BookPageDetailActivity,
                container
            )

            return when {
                positon == 0 -> {
                    pageTracker?.preloadRange(positon, preloadCount)
                    BookCoverViewHolder(
                        this@BookPageDetailActivity,
                        findViewById(R.id.bookPager),
                        container
                    )
                }

                positon == count - 1 -> {
                    BookEndViewHolder(
                        this@BookPageDetailActivity,
                        findViewById(R.id.bookPager),
                        container
                    )
                }

                else -> {
                    // Shifts by one because the tracker's pairs leave out the cover: position 4
                    // preloads from pair index 3 for preloadCount pages.
                    pageTracker?.preloadRange(positon - 1, preloadCount)
                    BookContentViewHolder(
                        findViewById<PageFlipView>(R.id.bookPager),
                        container
                    )
                }

            }
        }

        /**
         * Touch turning is switched off on the cover and the end page, and the other positions use
         * the default behavior. Position 0 is checked first, so a one-entry list counts as a
         * cover.
         */
        override fun supportTouchTurn(position: Int, turnRight: Boolean): Boolean {
            return  when (position) {
                0 -> false
                1 -> super.supportTouchTurn(position, turnRight)
                (count - 1) -> false
                else -> super.supportTouchTurn(position, turnRight)
            }
        }
    }

    override fun getRationaleMessageRes(): Int? {
        return R.string.classroom_micpermition
    }

    /**
     * No permissions are requested; the two callbacks below only record the outcome in
     * permissionsGranted.
     */
    override fun getPermissions(): Array<String>? {
        return null
    }

    override fun handleGrantedPermissions(grantedPerms: List<String>) {
        permissionsGranted = true
    }

    override fun handleDeniedPermissions(deniedPerms: List<String>) {
        permissionsGranted = false
    }

    /**
     * Applies the slide-out-right transition every time the screen closes, whether from goBack,
     * the back key or a direct finish call.
     */
    override fun finish() {
        super.finish()

        overridePendingTransition(R.anim.cmu_slide_in_right, R.anim.cmu_slide_out_right)
    }
    /**
     * Content holders are released and the pager's views destroyed before the base class tears
     * down the activity.
     */
    override fun onDestroy() {
        mBookPageAdapter.holders.forEach {
            (it.value as? BookContentViewHolder)?.release()
        }
        findViewById<PageFlipView>(R.id.bookPager).destoryAll()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
    class PageChangeListener(private val activity: BookPageDetailActivity,private val model: BookPageDetailViewModel): PageTurnListener {
        /**
         * The two intercepted cases below return true, and every other turn returns false.
         */
        override fun onPageTurn(position: Int, right: Boolean): Boolean {

            // A right turn from the last content page (position 10 of 12 entries) toward the end
            // page, while dub motivation should be shown, opens BubblingNotFinishedDialog with the
            // remaining page count after 360 ms.
            if (position == activity.mBookPageAdapter.count - 2 && right && model.shouldShowDubMotivation()) {

                activity.postDelayAction(360) {
                    BubblingNotFinishedDialog(activity, activity.findViewById<PageFlipView>(R.id.bookPager), model.getRemainingPageCount()).show()
                }
                return true
            }
            // A backward turn from the first content page shows a toast saying this is already the
            // first page.
            if (position == 1 && !right) {
                com.ss.android.ex.ui.ToastUtils.showToast(activity.resources.getString(R.string.book_already_first_page))

                return true
            }
            return false
        }

        /**
         * Updates the nav buttons first, then tells the holder at this position it was selected
         * and every other holder it was hidden, then updates stay timing. Swipe-to-close is
         * allowed only on the cover.
         */
        override fun onPageSelected(position: Int) {
            activity.updateNavVisibility(position)
            activity.mBookPageAdapter.holders.entries.forEach {
                if (position == it.key) {
                    it.value?.onPageSelected(position)
                } else {
                    it.value?.onPageHidden(position)
                }

            }
            activity.onPageTurned(model, position)

            activity.setSlideable(position == 0)
        }

        /**
         * Resets only the holder whose key matches the removed position.
         */
        override fun onPageRemoved(position: Int) {
            activity.mBookPageAdapter.holders.entries.forEach {
                if (position == it.key) {
                    it.value?.onReset()
                }
            }
        }
    }
}
