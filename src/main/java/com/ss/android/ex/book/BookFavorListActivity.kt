/*
 * Shows the user's favourite picture books as a paged list and opens a detail screen for a chosen
 * book. onCreate builds the views, hooks the adapter and RecyclerView up through BookPageAnimator,
 * then asks BookFavorListPresenter for the first page. The presenter answers through the
 * BookFavorListView callbacks (showBookList, showNoMoreBooks, onLoadError, onRefreshFailed,
 * onDetailFetched). The adapter's load-more asks for the next page from onLoadMore. The adapter's
 * onBind callback requests a book's info, and onDetailFetched must store the level fields before
 * openDetailPage reads them to build the label. Every method first offers its call to PatchProxy
 * and returns early when it is dispatched there.
 */
package com.ss.android.ex.book

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.ex.student_picbook_v3_info.proto.Pb_StudentPicbookV3Info.StudentPicbookV3Info
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.book.adapter.BookListAdapter
import com.ss.android.ex.book.adapter.PicbookListAdapter
import com.ss.android.ex.book.favor.BookFavorListPresenter
import com.ss.android.ex.book.favor.BookFavorListView
import com.ss.android.ex.book.utils.BookPageAnimator
import com.ss.android.ex.book.view.CoverBookView
import com.ss.android.ex.monitor.slardar.classroom.event.BookEventReporter
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.dialog.DialogManager
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.ex.ui.toast.ToastUtils
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.activity_book_favor_list.*

class BookFavorListActivity : BaseActivity(), com.othershe.baseadapter.interfaces.OnLoadMoreListener, BookFavorListView {

    private lateinit var bookRecyclerView: RecyclerView
    // Stays 0 until onDetailFetched copies levelType from a fetched book; openDetailPage formats
    // its label from this and currentLevelNo.
    private var currentLevelType: Int = 0
    private var currentLevelNo: Int = 0
    // Set in the adapter's onBind callback; reading it before any item is bound throws
    // UninitializedPropertyAccessException.
    lateinit var clickedView: View

    private var loadFailed = false

    // Lazy, so the intent is read on first use in loadFavorBooks, which runs in onCreate, rather
    // than during construction. It yields 0 when the extra is absent, and intent!! throws if there
    // is no intent.
    private val clickEntranceTime by lazy { intent!!.getLongExtra("click_entrance_time", 0) }

    // Built during field initialisation with this activity as its view, before onCreate runs.
    private var presenter = BookFavorListPresenter(this)
    private var bookList = ArrayList<StudentPicbookV3CatalogueItem>()
    // The adapter is given bookList at construction, so both fields start out referring to the
    // same list object.
    private var adapter = BookListAdapter(this, false, bookList)

    override fun onCreate(savedInstanceState: Bundle?) {
        // PatchProxy gets the argument array, a method id and the parameter types; if isSupport
        // accepts, accessDispatch runs the call instead and the real body is skipped.
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 18364, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 18364, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.book.BookFavorListActivity", "onCreate", true)
        setSlideable(true)
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because initView uses synthetic view references
        // and findViewById.
        setContentView(R.layout.activity_book_favor_list)
        initView()
        // Runs after initView so the adapter listener and RecyclerView are ready before the first
        // page arrives.
        loadFavorBooks()
        ActivityAgent.onTrace("com.ss.android.ex.book.BookFavorListActivity", "onCreate", false)
    }

    private fun initView() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18365, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18365, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Closing goes through the overridden finish, so the fade transition is also applied here.
        main_close_page.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 18386, arrayOf(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 18386, arrayOf(View::class.java), Void.TYPE)
                    return
                }
                finish()
            }
        })
        bookRecyclerView = findViewById(R.id.bookRecyclerView)
        // The activity is passed as the last argument; it implements OnLoadMoreListener, so
        // onLoadMore is the callback for further pages.
        BookPageAnimator.initBookList(this, bookRecyclerView, adapter, this)
        adapter.setItemListener(object : PicbookListAdapter.BookItemListener {
            override fun onBind(item: StudentPicbookV3CatalogueItem, position: Int, bookView: CoverBookView) {
                if (PatchProxy.isSupport(arrayOf(item, position, bookView), this, changeQuickRedirect, false, 18387, arrayOf(StudentPicbookV3CatalogueItem::class.java, Int::class.java, CoverBookView::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(item, position, bookView), this, changeQuickRedirect, false, 18387, arrayOf(StudentPicbookV3CatalogueItem::class.java, Int::class.java, CoverBookView::class.java), Void.TYPE)
                    return
                }
                // Remembers the bound cover view, then asks the presenter for the book's full
                // info; the answer comes back in onDetailFetched or onLoadError.
                clickedView = bookView
                presenter.loadPicbookInfo(item.picbookId)
                BookEventReporter.reportPictureBookDone(item.picbookId, "picture_book_collection_page", BookPageAnimator.getItemType(item))
            }
        })
    }

    private fun loadFavorBooks() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18366, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18366, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        presenter.loadFirstPage(clickEntranceTime)
    }

    private fun openDetailPage(info: StudentPicbookV3Info) {
        if (PatchProxy.isSupport(arrayOf(info), this, changeQuickRedirect, false, 18367, arrayOf(StudentPicbookV3Info::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(info), this, changeQuickRedirect, false, 18367, arrayOf(StudentPicbookV3Info::class.java), Void.TYPE)
            return
        }
        // The level label comes from currentLevelType and currentLevelNo, which onDetailFetched
        // sets just before calling this method.
        BookPageDetailActivity.launch(
                this,
                info,
                LevelLabels.formatLongLabel(currentLevelType, currentLevelNo)
        )
        // Called after launch so the new screen slides in from the right.
        overridePendingTransition(R.anim.cmu_slide_in_right, R.anim.cmu_slide_out_left)
    }

    override fun finish() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18368, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18368, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        super.finish()
        // Applied after super.finish so it replaces the default exit animation of this screen.
        overridePendingTransition(R.anim.cmu_alpha_in_right, R.anim.cmu_alpha_out_right)
    }

    private fun showEmptyPage() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18369, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18369, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        emptyFavorImageView.visibility = View.VISIBLE
        emptyFavorTv.visibility = View.VISIBLE
    }

    private fun hideEmptyPage() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18370, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18370, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        emptyFavorImageView.visibility = View.GONE
        emptyFavorTv.visibility = View.GONE
    }

    // Example: a first page with 0 items shows the empty views and leaves the adapter untouched. A
    // later page with 10 items and isHasMore false appends them and ends loading. A null later
    // page returns without calling loadEnd.
    override fun showBookList(list: List<StudentPicbookV3CatalogueItem>?, isLoadMore: Boolean, isHasMore: Boolean) {
        // Booleans are passed to PatchProxy as bytes 1 or 0.
        if (PatchProxy.isSupport(arrayOf<Any?>(list, if (isLoadMore) 1.toByte() else 0.toByte(), if (isHasMore) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 18371, arrayOf(List::class.java, Boolean::class.java, Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(list, if (isLoadMore) 1.toByte() else 0.toByte(), if (isHasMore) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 18371, arrayOf(List::class.java, Boolean::class.java, Boolean::class.java), Void.TYPE)
            return
        }
        Log.d("exkid", "showBookList,favorBookList.size:${list?.size}")
        // The empty views are only for the first page; an empty later page just means nothing was
        // added.
        if ((list == null || list.isEmpty()) && !isLoadMore) {
            showEmptyPage()
            return
        }
        if (list == null) return
        hideEmptyPage()
        // A first page replaces the adapter's data; a later page is appended to it.
        if (isLoadMore) adapter.addData(list) else adapter.setData(list)
        if (!isHasMore) adapter.loadEnd()
    }

    override fun showNoMoreBooks() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18372, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18372, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        Log.d("exkid", "showNoMoreBooks")
        // Stops the adapter's load-more for this list without changing the items already shown.
        adapter.loadEnd()
    }

    override fun onLoadMore(isAutoLoadMore: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(if (isAutoLoadMore) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 18373, arrayOf(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(if (isAutoLoadMore) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 18373, arrayOf(Boolean::class.java), Void.TYPE)
            return
        }
        Log.d("exkid", "onLoadMore now")
        // Asks for the page that starts at the adapter's count of real (not placeholder) items.
        presenter.loadMore(adapter.realItemSize)
    }

    override fun onDetailFetched(detail: StudentPicbookV3Info) {
        if (PatchProxy.isSupport(arrayOf(detail), this, changeQuickRedirect, false, 18374, arrayOf(StudentPicbookV3Info::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(detail), this, changeQuickRedirect, false, 18374, arrayOf(StudentPicbookV3Info::class.java), Void.TYPE)
            return
        }
        // Stored before openDetailPage, which reads both fields to build the label passed to the
        // detail screen.
        currentLevelType = detail.levelType
        currentLevelNo = detail.levelNo
        // Dismisses whatever dialog DialogManager currently holds before moving to the detail
        // screen.
        DialogManager.instance.disMissDialog()
        openDetailPage(detail)
    }

    override fun onLoadError(isLoadMore: Boolean, code: Int, errMsg: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(if (isLoadMore) 1.toByte() else 0.toByte(), code, errMsg), this, changeQuickRedirect, false, 18375, arrayOf(Boolean::class.java, Int::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(if (isLoadMore) 1.toByte() else 0.toByte(), code, errMsg), this, changeQuickRedirect, false, 18375, arrayOf(Boolean::class.java, Int::class.java, String::class.java), Void.TYPE)
            return
        }
        // The same handling applies to first-page, later-page and detail requests: a short toast
        // with the message, then the dialog is dismissed.
        ToastUtils.showShortText(this, errMsg)
        DialogManager.instance.disMissDialog()
        loadFailed = true
    }

    override fun onRefreshFailed(code: Int, errMsg: String) {
        if (PatchProxy.isSupport(arrayOf(code, errMsg), this, changeQuickRedirect, false, 18377, arrayOf(Int::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(code, errMsg), this, changeQuickRedirect, false, 18377, arrayOf(Int::class.java, String::class.java), Void.TYPE)
            return
        }
        // Shows no message and leaves the shown items in place; only the adapter's load state is
        // marked as failed.
        adapter.loadFailed()
    }

    override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18378, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18378, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        super.onDestroy()
        // Clears the value that BookPageAnimator keeps in a shared field, so this page's
        // background does not outlive the activity.
        BookPageAnimator.pageBackground = null
    }

    override fun onResume() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18382, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18382, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.book.BookFavorListActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.book.BookFavorListActivity", "onResume", false)
    }

    override fun onStart() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18381, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18381, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.book.BookFavorListActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.book.BookFavorListActivity", "onStart", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(if (hasFocus) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 18383, arrayOf(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(if (hasFocus) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 18383, arrayOf(Boolean::class.java), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.book.BookFavorListActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }

    companion object {
        /**
         * Exposed as a plain static field; every method in this class passes it to PatchProxy
         * before running its body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
