/*
 * Shows one level of the picture-book catalogue as a paged list, with a level selector at the top
 * and a button to a favourites list. After the views are built, the presenter is asked for the
 * levels and answers through setLevelList. That starts the first catalogue request, whose pages
 * arrive in showCatalogue. Choosing another level clears the list and requests that level's
 * catalogue. Scrolling to the end calls onLoadMore for the next page. Asking for a book's detail
 * calls back into onBookDetailLoaded, which opens the detail screen. currentLevelType and
 * currentLevelNo are kept in step with the selection so that event labels and the detail screen
 * name the right level.
 */
package com.ss.android.ex.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ex.student_picbook_v3_catalogue.proto.Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueData
import com.bytedance.ex.student_picbook_v3_info.proto.Pb_StudentPicbookV3Info.StudentPicbookV3Info
import com.bytedance.ex.student_picbook_v3_level_list.proto.Pb_StudentPicbookV3LevelList.StudentPicbookV3Level
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem
import com.othershe.baseadapter.interfaces.OnLoadMoreListener
import com.dallaren.android.time.TimerRecorder
import com.ss.android.ex.book.adapter.BookListAdapter
import com.ss.android.ex.book.adapter.PicbookListAdapter
import com.ss.android.ex.book.level.LevelTitleMapper
import com.ss.android.ex.book.utils.BookPageAnimator
import com.ss.android.ex.book.view.CoverBookView
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.monitor.scene.SceneRegistry
import com.tt.quality.stat.QualityStat
import com.ss.android.ex.monitor.slardar.classroom.event.BookEventReporter
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.dialog.DialogManager
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.ex.ui.select.single.SingleSelectView
import com.ss.android.ex.ui.toast.ToastUtils
import com.ss.android.exo.kid.R

class BookPlusListActivity : BaseActivity(), BookContract, OnLoadMoreListener {
    private var statusBarHeight: Int = 0
    lateinit var singleSelectView: SingleSelectView
    lateinit var loadMoreView: View
    /**
     * Handed to the adapter when the adapter is built, and not used by the activity after that.
     */
    private var catalogueItems: MutableList<StudentPicbookV3CatalogueItem> = mutableListOf()
    private lateinit var bookRecyclerView: RecyclerView
    private lateinit var bookListGlobalLayout: RelativeLayout
    private var loadFailed: Boolean = false
    var bookListAdapter: BookListAdapter = BookListAdapter(this, false, catalogueItems)
    /**
     * Together with currentLevelType, this names the level being shown. It is set by setLevelList
     * and by the selector callback, and formatted into labels for events and for the detail
     * screen.
     */
    var currentLevelNo: Int = 0
    var currentLevelType: Int = 0
    /**
     * Stays null until the presenter delivers levels, so selector choices made before then are
     * ignored.
     */
    private var levelList: List<StudentPicbookV3Level>? = null
    /**
     * The presenter answers through the BookContract methods of this activity.
     */
    var bookPresenter: BookPlusListPresenter = BookPlusListPresenter(this)
    private val levelConverter: LevelTitleMapper = LevelTitleMapper()

    override fun onCreate(savedInstanceState: Bundle?) {
        setSlideable(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_plus_list)
        // Must run before loadLevelList, because the presenter callbacks use the lateinit views
        // and the adapter's listeners that initView sets up.
        initView()
        loadLevelList()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val superRes: Boolean = super.dispatchTouchEvent(ev)
        // An unhandled press folds the level selector and is consumed
        if (!superRes && ev.action == MotionEvent.ACTION_DOWN) {
            singleSelectView.fold()
            return true
        }
        return superRes
    }

    private fun loadLevelList() {
        // Opens the timing scene that showCatalogue closes.
        EventReporter.startScene(SceneRegistry.ListScene.PICTURE_BOOK_LIST)
        bookPresenter.loadLevelList()
    }

    private fun initView() {
        // Looks up the platform's status bar height dimension. If the id is 0 because it is not
        // found, statusBarHeight keeps its default of 0.
        val resourceId = resources.getIdentifier(
            "status_bar_height",
            "dimen", "android"
        )
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        bookListGlobalLayout = findViewById<RelativeLayout>(R.id.bookListGlobalLayout)
        val closeBtn: ImageView = findViewById(R.id.main_close_page)
        closeBtn.setOnClickListener { finish() }
        val favorBtn: ImageView = findViewById(R.id.favorListImageView)
        favorBtn.setOnClickListener {
            // The same click moment is both given to the timer and sent as an intent extra to the
            // favourites screen.
            TimerRecorder.start("dev_book_collection_load", timestamp = SystemClock.elapsedRealtime())
            val intent = Intent(this, BookFavorListActivity::class.java)
            intent.putExtra("click_entrance_time", SystemClock.elapsedRealtime())
            startActivity(intent)
        }
        singleSelectView = findViewById(R.id.singleSelectView)
        singleSelectView.setOnChooseItemListener(object : SingleSelectView.OnChooseItemListener {
            override fun onChooseItem(position: Int) {
                // The position indexes levelList directly. This relies on the selector titles
                // having been built from the same list in setLevelList.
                levelList?.let { levelList ->
                    currentLevelType = levelList[position].levelType
                    currentLevelNo = levelList[position].levelNo
                    // The old items are removed and the loading view is shown before the request,
                    // so the previous level's books never stay under the new level's label.
                    bookListAdapter.clear()
                    bookListAdapter.setLoadingView(loadMoreView)
                    // Unlike the first load in setLevelList, no enterTime is passed for a level
                    // change.
                    bookPresenter.loadCatalogue(
                        levelList[position].levelType,
                        levelList[position].levelNo
                    )
                    BookEventReporter.reportSelectLevel(
                        LevelLabels.formatLongLabel(
                            currentLevelType,
                            currentLevelNo
                        )
                    )
                }
            }
        })
        // When the adapter calls onBind, the cover view is remembered and the book's detail is
        // requested. The answer comes back in onBookDetailLoaded.
        bookListAdapter.setItemListener(object : PicbookListAdapter.BookItemListener {
            override fun onBind(
                info: StudentPicbookV3CatalogueItem,
                position: Int,
                coverView: CoverBookView
            ) {
                clickedView = coverView
                bookPresenter.loadBookInfo(info.picbookId)
                val levelName =
                    LevelLabels.formatLongLabel(currentLevelType, currentLevelNo)
                val recommendType = BookPageAnimator.getItemType(info)
                BookEventReporter.reportSelectPicture(
                    levelName,
                    info.picbookId,
                    "picture_book_page",
                    recommendType
                )
            }
        })
        bookRecyclerView = findViewById(R.id.bookRecyclerView)
        // The returned load-more view is kept, so it can be set again as the loading view each
        // time the level changes.
        loadMoreView = BookPageAnimator.initBookList(
            this,
            bookRecyclerView,
            bookListAdapter,
            this
        )

        bookRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any scroll movement collapses the selector, just as an unhandled press does in
                // dispatchTouchEvent.
                singleSelectView.fold()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * Holds the cover view from the most recent onBind call.
     */
    var clickedView: View? = null

    private fun openBookDetail(
        detailData: StudentPicbookV3Info,
        enterTime: Long,
        clickTime: Long
    ) {
        // The level label comes from the current level fields, so it matches the selection that
        // was active when the detail arrived.
        BookPageDetailActivity.launch(
            this, detailData, LevelLabels.formatLongLabel(
                currentLevelType,
                currentLevelNo
            ), enterTime, clickTime
        )
        overridePendingTransition(R.anim.cmu_slide_in_right, R.anim.cmu_slide_out_left)
    }

    /**
     * Applies a fade transition on every finish, including the one from the close button.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.cmu_alpha_in_right, R.anim.cmu_alpha_out_left)
    }

    override fun setLevelList(levelList: List<StudentPicbookV3Level>) {
        this.levelList = levelList
        // The index chosen here drives three things: the selected title, the current level fields
        // and the first request. For example, index 2 selects title 2 and loads the catalogue of
        // levelList[2].
        val levelIndex = BookPageAnimator.findCurrentLevelIndex(levelList)
        currentLevelType = levelList[levelIndex].levelType
        currentLevelNo = levelList[levelIndex].levelNo
        val title = levelConverter.toLevelNames(levelList)
        singleSelectView.setData(title, levelIndex)
        // enterTime is first read here, through its lazy delegate.
        bookPresenter.loadCatalogue(
            levelList[levelIndex].levelType,
            levelList[levelIndex].levelNo,
            enterTime
        )
    }

    override fun showCatalogue(
        catalogueData: StudentPicbookV3CatalogueData,
        fromLoadmore: Boolean,
        hasMore: Boolean
    ) {
        // A missing motivation text still leaves the view visible but blank. A missing hint uses
        // INVISIBLE, so its space in the layout is kept.
        findViewById<TextView>(R.id.motivationTv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.motivationTv).text =
            if (TextUtils.isEmpty(catalogueData.motivationText)) "" else catalogueData.motivationText
        if (TextUtils.isEmpty(catalogueData.unpaidUserHint)) {
            findViewById<TextView>(R.id.readBookHintTv).visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.readBookHintTv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.readBookHintTv).text = catalogueData.unpaidUserHint
        }
        // A load-more page is appended to the list. Any other response replaces the whole list.
        if (fromLoadmore) {
            val items = catalogueData.catalogueItemList
            bookListAdapter.addData(items)
        } else {
            val data = catalogueData.catalogueItemList
            bookListAdapter.setData(data)
        }
        // When hasMore is false, the adapter is told the list has ended.
        if (!hasMore) {
            bookListAdapter.loadEnd()
        }
        // Ends the timing scene started in loadLevelList. It runs on every catalogue response,
        // including load-more pages.
        EventReporter.endScene(SceneRegistry.ListScene.PICTURE_BOOK_LIST)
    }

    override fun showNoMoreBooks() {
        Log.d("exkid", "showNoMoreBooks")
        bookListAdapter.loadEnd()
    }

    override fun onLoadMore(bindViewHolder: Boolean) {
        Log.d("exkid", "onLoadMore now")
        // The adapter's realItemSize is passed to the presenter as the position for the next page.
        bookPresenter.loadMore(bookListAdapter.realItemSize)
    }

    override fun onBookDetailLoaded(
        bookDetail: StudentPicbookV3Info,
        loadDataMS: Long,
        totalMS: Long
    ) {
        DialogManager.instance.disMissDialog()
        // loadDataMS goes into the enterTime slot of openBookDetail, and totalMS goes into the
        // clickTime slot.
        openBookDetail(bookDetail, loadDataMS, totalMS)
    }

    override fun onError(
        isRefresh: Boolean,
        reqId: Int,
        errMsg: String
    ) {
        // Shows the message and closes any open dialog, so a waiting dialog does not stay on
        // screen after a failure.
        ToastUtils.showShortText(this, errMsg)
        DialogManager.instance.disMissDialog()
        loadFailed = true
    }

    override fun showLoadError(
        isRefresh: Boolean,
        reqId: Int,
        errMsg: String
    ) {
        // Empties the list and reports the failure, together with whether it was a refresh, to the
        // quality statistics under the list scene.
        bookListAdapter.clear()
        QualityStat.reportEvent(SceneRegistry.CoreScene.PICTURE_BOOK_LIST, "Display", isRefresh, errMsg, null)
    }

    override fun onLoadFailed(reqId: Int, errMsg: String) {
        // Puts the adapter into its load-failed state.
        bookListAdapter.loadFailed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the background held on the shared BookPageAnimator object, so it no longer refers
        // to this screen after it is destroyed.
        BookPageAnimator.pageBackground = null
    }

    private val enterTime: Long by lazy {
        // Reads the extra that start writes. It falls back to 0 when the activity was opened
        // without that extra.
        intent!!.getLongExtra("enter_time", 0L)
    }

    companion object {
        /**
         * Stores enterTime under the key that the lazy enterTime property reads back.
         */
        fun start(context: Context, enterTime: Long) {
            val intent = Intent(context, BookPlusListActivity::class.java)
            intent.putExtra("enter_time", enterTime)
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
