/*
 * Loads a paged list of course items for one level and keeps them in items for display; cardType
 * decides whether videos or songs are fetched. setLevel starts a refresh and loadMore asks for the
 * next page, and both go through loadData, which builds the type's request and subscribes
 * callbacks tied to autoDisposable. A response that carries data goes to onResponseSuccess, which
 * wraps each entry in a CourseCardItem and passes them to appendPage; a missing body or an error
 * goes to onLoadFailed, and the Listener hears the outcome. pageNo is the shared cursor: a refresh
 * resets it to 1 and each successful page moves it forward.
 */
package com.ss.android.ex.majorextend.sub

import com.bytedance.ex.common.proto.CourseExtStruct
import com.bytedance.ex.common.proto.Pagination
import com.bytedance.ex.student_ext_v2_ext_song_list_brow.proto.Pb_StudentExtV2ExtSongListBrow
import com.bytedance.ex.student_ext_v2_ext_video_list_brow.proto.Pb_StudentExtV2ExtVideoListBrow
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.ui.card.animation.CardAnimation
import com.ss.android.ex.ui.card.animation.TranslateCardAnimation
import kotlin.math.max

/**
 * 大专题列表的业务逻辑
 * 目前有歌曲、视频两个列表
 */
class MajorExtSubCardListViewModel(
        private val cardType: CardType,
        private var levelType: Int,
        private var levelNo: Int,
        private val types: String? = null,
        private val listener: Listener? = null,
        private val autoDisposable: ExAutoDisposable,
        private val useCardStyle: Boolean = false, // 是否用卡片样式
        private val pageSize: Int = 10 // 单页数量
) {

    enum class CardType(type: Int) {
        TYPE_VIDEO(0), TYPE_SONG(1)
    }

    /**
     * Holds every page loaded since the last refresh, in server order; it is public and mutable,
     * so the reads below assume nobody swaps in a shorter list while an index is in use.
     */
    var items: MutableList<CourseCardItem> = ArrayList()
    /**
     * Names the page the next request will ask for. It only advances in appendPage, so a failed
     * request leaves it unchanged and the next loadMore asks for the same page again.
     */
    private var pageNo = 1   // 当前加载页

    /**
     * When PatchProxy reports support for this method, the call goes to accessDispatch and the
     * local body is skipped; each method below opens with the same check.
     */
    val itemCount: Int get() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 29106, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)) return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 29106, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType) as Int
        return items!!.size
    }

    fun getItem(position: Int): CourseCardItem? {
        if (PatchProxy.isSupport(arrayOf<Any>(position), this, changeQuickRedirect, false, 29107, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), CourseCardItem::class.java)) return PatchProxy.accessDispatch(arrayOf<Any>(position), this, changeQuickRedirect, false, 29107, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), CourseCardItem::class.java) as CourseCardItem?
        val size = items!!.size
        // Out-of-range positions, negative ones included, give null instead of throwing. For
        // example, with 3 items, positions 0 to 2 return items and 3 returns null.
        return if (position >= 0 && size > position) {
            items!![position]
        } else {
            null
        }
    }

    /**
     * The defaults keep the current values, so setLevel() with no arguments reloads page 1 of the
     * same level; either argument can be changed alone.
     */
    fun setLevel(levelType: Int = this.levelType, levelNo: Int = this.levelNo) {
        if (PatchProxy.isSupport(arrayOf<Any>(levelType, levelNo), this, changeQuickRedirect, false, 29108, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(levelType, levelNo), this, changeQuickRedirect, false, 29108, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
            return
        }
        this.levelType = levelType
        this.levelNo = levelNo
        // The new level is stored before the reload because the request builders read levelType
        // and levelNo from the fields.
        loadData(true)
    }


    fun loadMore() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 29110, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 29110, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        loadData(false)
    }

    /**
     * Shared entry for refresh and paging. A refresh resets pageNo to 1 before the request is
     * built; a load-more reuses the current pageNo.
     */
    private fun loadData(refresh: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(refresh), this, changeQuickRedirect, false, 29111, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(refresh), this, changeQuickRedirect, false, 29111, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE)
            return
        }
        if (refresh) {
            pageNo = 1
        }
        ExLog.d("ExtSubCardListViewModel", "$cardType loadData $refresh, page: $pageNo")
        when (cardType) {
            CardType.TYPE_VIDEO -> loadVideoList(refresh)
            CardType.TYPE_SONG -> loadSongList(refresh)
        }
    }

    private fun loadVideoList(refresh: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(refresh), this, changeQuickRedirect, false, 29112, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(refresh), this, changeQuickRedirect, false, 29112, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // Only the video request sends types; the song request below has no such filter.
        val request = Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowRequest()
        request.pageNo = pageNo
        // Every request asks for at least 10 items. With pageSize 20, a refresh requests page 1
        // with 20 items and the next loadMore requests page 2 with 20;
        // with pageSize 4, each request still asks for 10.
        request.pageCount = max(10, pageSize)
        request.types = types
        request.levelType = levelType
        request.levelNo = levelNo
        // The subscription is tied to autoDisposable; the refresh flag is captured in the success
        // callback, so the reply is applied as a refresh or an append based on how it was
        // requested, not on any later state.
        RequestDisposableFactory.createWithDisposable(autoDisposable)
                .browseExtVideoList(request)
                .subscribe(VideoListSuccessCallback(this, refresh), VideoListErrorCallback(this))
    }

    private fun loadSongList(refresh: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(refresh), this, changeQuickRedirect, false, 29113, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(refresh), this, changeQuickRedirect, false, 29113, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE)
            return
        }
        val request = Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowRequest()
        request.pageNo = pageNo
        request.pageCount = max(10, pageSize)
        request.levelType = levelType
        request.levelNo = levelNo
        RequestDisposableFactory.createWithDisposable(autoDisposable)
                .browseExtSongList(request)
                .subscribe(SongListSuccessCallback(this, refresh), SongListErrorCallback(this))
    }

    /**
     * Public so that the private callback classes can deliver parsed responses. pagination is only
     * logged here; it does not limit paging or end it.
     */
    fun onResponseSuccess(refresh: Boolean, pagination: Pagination, list: List<CourseExtStruct>) {
        if (PatchProxy.isSupport(arrayOf<Any>(refresh, pagination, list), this, changeQuickRedirect, false, 29114, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType, Pagination::class.java, List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(refresh, pagination, list), this, changeQuickRedirect, false, 29114, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType, Pagination::class.java, List::class.java), Void.TYPE)
            return
        }
        ExLog.d("ExtSubCardListViewModel", "onResponseSuccess " + pagination.count + ", " + pagination.totalCount)
        val cards = ArrayList<CourseCardItem>()
        // In card style one TranslateCardAnimation instance is made per page and shared by every
        // card built from that page.
        if (useCardStyle) {
            val animation: CardAnimation = TranslateCardAnimation()
            for (ext in list) {
                cards.add(CourseCardItem(ext, animation))
            }
        } else {
            for (ext in list) {
                cards.add(CourseCardItem(ext))
            }
        }
        appendPage(refresh, cards)
    }

    /**
     * pageNo goes up on every successful response, even an empty one. For example, after a refresh
     * succeeds pageNo is 2, and the next loadMore requests page 2 and then sets it to 3.
     */
    private fun appendPage(refresh: Boolean, list: List<CourseCardItem>) {
        if (PatchProxy.isSupport(arrayOf<Any>(refresh, list), this, changeQuickRedirect, false, 29115, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType, List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(refresh, list), this, changeQuickRedirect, false, 29115, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType, List::class.java), Void.TYPE)
            return
        }
        pageNo++
        items!!.run {
            // A refresh replaces the old contents only once the new page has arrived, so the list
            // keeps its previous items while the request is in flight.
            if (refresh) {
                clear()
            }
            addAll(list)
        }
        // listeners are notified after the items are updated
        if (refresh) {
            // The listener receives only this page's items, not the whole list; after a refresh
            // the two hold the same items.
            listener?.onDataRefreshed(list)
        } else {
            listener?.onDataAppended(list)
        }
    }

    /**
     * Used for both a thrown error and a reply without data. pageNo and items are left as they
     * were, so the caller can retry.
     */
    fun onLoadFailed() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 29116, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 29116, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        ExLog.d("ExtSubCardListViewModel", "$cardType onLoadFailed")
        listener?.onFailed()
    }

    /**
     * Callbacks from appendPage and onLoadFailed; which one fires depends on the refresh flag
     * captured when the request was sent.
     */
    interface Listener {
        fun onDataRefreshed(items: List<CourseCardItem>)
        fun onDataAppended(items: List<CourseCardItem>)
        fun onFailed()
    }

    /**
     * Applies a video reply to the model, with the refresh flag fixed when the request was made.
     */
    private class VideoListSuccessCallback(private val model: MajorExtSubCardListViewModel, private val refresh: Boolean) : (Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowResponse) -> Unit {
        override fun invoke(response: Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowResponse) {
            if (PatchProxy.isSupport(arrayOf<Any>(response), this, changeQuickRedirect, false, 29124, arrayOf<Class<*>>(Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowResponse::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(response), this, changeQuickRedirect, false, 29124, arrayOf<Class<*>>(Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowResponse::class.java), Void.TYPE)
                return
            }
            ExLog.d("ExtSubCardListViewModel", "loadExVideoList response: " + response.errNo + ", " + response.errTips)
            // A non-null data field counts as success whatever errNo holds; errNo and errTips are
            // only logged.
            if (response.data != null) {
                val pagination = response.data.pageInfo
                val list = response.data.data
                model.onResponseSuccess(refresh, pagination, list)
            } else {
                model.onLoadFailed()
            }
        }
    }

    /**
     * The throwable is not inspected; every error ends in onLoadFailed.
     */
    private class VideoListErrorCallback(private val model: MajorExtSubCardListViewModel) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            if (PatchProxy.isSupport(arrayOf<Any>(e), this, changeQuickRedirect, false, 29126, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(e), this, changeQuickRedirect, false, 29126, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                return
            }
            model.onLoadFailed()
        }
    }

    /**
     * Same flow as the video callback, for the song response type.
     */
    private class SongListSuccessCallback(private val model: MajorExtSubCardListViewModel, private val refresh: Boolean) : (Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowResponse) -> Unit {
        override fun invoke(response: Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowResponse) {
            if (PatchProxy.isSupport(arrayOf<Any>(response), this, changeQuickRedirect, false, 29120, arrayOf<Class<*>>(Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowResponse::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(response), this, changeQuickRedirect, false, 29120, arrayOf<Class<*>>(Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowResponse::class.java), Void.TYPE)
                return
            }
            ExLog.d("ExtSubCardListViewModel", "loadExSongList response: " + response.errNo + ", " + response.errTips)
            // As for videos, only a null data field is treated as failure here.
            if (response.data != null) {
                val pagination = response.data.pageInfo
                val list = response.data.data
                model.onResponseSuccess(refresh, pagination, list)
            } else {
                model.onLoadFailed()
            }
        }
    }

    /**
     * Every song request error is reported the same way, through onLoadFailed.
     */
    private class SongListErrorCallback(private val model: MajorExtSubCardListViewModel) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            if (PatchProxy.isSupport(arrayOf<Any>(e), this, changeQuickRedirect, false, 29122, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(e), this, changeQuickRedirect, false, 29122, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                return
            }
            model.onLoadFailed()
        }
    }

    companion object {
        /**
         * A single redirect shared by the view model and its nested callback classes; while it is
         * null, the method bodies run as written.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
