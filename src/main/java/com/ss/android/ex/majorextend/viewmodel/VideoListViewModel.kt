/*
 * Keeps the state of a paged list screen that shows either videos or songs, filtered by a level
 * type and number. The level comes first from the student's info when the view model is built,
 * then from whatever loadPage is given. loadPage picks the video or song request through
 * fetchPageByCardType, maps the protobuf response with one of the shared mapper instances, and
 * reduces the loading and result stages into VideoListState. loadPicBookLevels separately fills
 * the level picker, marking the entry that matches the current level.
 */
package com.ss.android.ex.majorextend.viewmodel

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_ext_v2_ext_song_list_brow.proto.Pb_StudentExtV2ExtSongListBrow
import com.bytedance.ex.student_ext_v2_ext_video_list_brow.proto.Pb_StudentExtV2ExtVideoListBrow
import com.bytedance.ex.student_picbook_v1_picbook_level_list_brow.proto.Pb_StudentPicbookV1PicbookLevelListBrow
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.majorextend.sub.MajorExtSubCardListViewModel
import com.ss.android.ex.ui.mvrx.core.MvRxViewModel
import com.ss.android.ex.ui.select.pop.LevelLabels
import io.reactivex.Observable
import io.reactivex.functions.Function as RxFunction

class VideoListViewModel(initialState: VideoListState) : MvRxViewModel<VideoListState>(initialState) {

    /**
     * Runs before any load, so a later loadPage call with no type or no number falls back to the
     * student's level; if no student info is returned, the level from the initial state stays.
     */
    init {
        FakeFactory.obtain(HomePageApi::class.java).getStudentInfo()?.let {
            setState { copy(
                levelType = it.levelType,
                levelNo = it.levelNo
            )}
        }
    }

    fun setTypeResId(typeResId:Int){
        // the type resource id is the first property of the state
        setState { copy(
            typeResId
        )}
    }

    /**
     * Only a Success changes state. Loading and failure return the state untouched, so the old
     * level list stays on screen.
     */
    fun loadPicBookLevels() {
        val obs = StudentApi.fetchPicbookLevelListBrow(
            Pb_StudentPicbookV1PicbookLevelListBrow
                .StudentV1PicBookLevelListBrowRequest())
                .subscribeOn(PrekScheduler.network())

        obs.executeBiz { async ->
            val state = this
            var newState = state;
            if (async is Success) {
                val data = async.invoke()?.data ?: emptyList()
                val labelList = mutableListOf<String>()
                var selectIndex = 0
                // An empty result gives empty lists and selectIndex 0. If several entries match,
                // the last one wins. For example, levels (1,1), (1,2), (2,1) with the student at
                // type 1, number 2 give selectIndex 1.
                data.forEachIndexed { idx, it ->
                    if (it.type == state.levelType && it.no == state.levelNo) {
                        selectIndex = idx
                    }
                    labelList.add(LevelLabels.formatLongLabel(it.type, it.no))
                }
                newState = state.copy(
                    allLevelData = data,
                    allLevel = labelList,
                    selectIndex = selectIndex
                )
            }
            newState
        }
    }

    /**
     * type and no override the stored level only for this call. When isRefresh is set, it wins
     * over isNextPage.
     */
    fun loadPage(type: Int? = null, no: Int? = null, isNextPage: Boolean = false, isRefresh: Boolean = false) {
        withState { currentState ->
            if (currentState.request is Loading) {
                // A request already in flight makes this call a no-op, so rapid scrolling cannot
                // start overlapping page loads.
                return@withState
            }

            // For example, with currentPageNo 3, isNextPage gives page 4, and isRefresh resets it
            // to 1 either way.
            var pageNo =  if (isNextPage) currentState.currentPageNo + 1 else currentState.currentPageNo
            if (isRefresh) {
                pageNo = 1
            }

            val levelType = type ?: currentState.levelType
            val levelNo = no ?: currentState.levelNo

            // currentState is captured here and reused in the reducer below, so appended pages
            // build on the list as it was when this call began.
            val obs = fetchPageByCardType(pageNo, currentState, levelType, levelNo).subscribeOn(PrekScheduler.network())
            obs.executeBiz { async ->
                val state = this
                var newState = state;
                when (async) {
                    is Loading -> {
                        // keeps the first four properties and puts the page being loaded into the fifth
                        newState = state.copy(
                            state.component1(),
                            state.component2(),
                            state.component3(),
                            state.component4(),
                            pageNo,
                            request = async,
                            levelType = levelType,
                            levelNo = levelNo
                        )
                    }
                    else -> {
                        // On failure, targetPageNo keeps the reducer state's page number, so a
                        // retry asks for the same page again.
                        var list = currentState.list
                        var targetPageNo = state.currentPageNo
                        if (async is Success) {
                            val result = async.invoke()?.result ?: emptyList()
                            // A page after the first is appended, while page 1 replaces the list.
                            // Page 3 with 18 new items added to 36 existing ones gives 54.
                            list = if (pageNo > 1) {
                                currentState.list + result
                            } else {
                                result
                            }
                            targetPageNo = pageNo
                        } else if (async is Fail && pageNo == 1) {
                            // A failed first page empties the list. A failed later page keeps the
                            // items already loaded.
                            list = emptyList()
                        }

                        newState = state.copy(
                            currentPageNo = targetPageNo,
                            request = async,
                            list = list,
                            mTypeResId = state.mTypeResId
                        )
                    }
                }
                newState
            }
        }
    }

    /**
     * The card type in the state alone decides which endpoint serves the page; the level arguments
     * pass through unchanged.
     */
    fun fetchPageByCardType(pageNo: Int, state: VideoListState, levelType: Int, levelNo: Int) : Observable<ListResponse> {
        return when(state.cardType) {
            MajorExtSubCardListViewModel.CardType.TYPE_VIDEO -> {
                fetchVideoPage(pageNo, state, levelType, levelNo)
            }
            MajorExtSubCardListViewModel.CardType.TYPE_SONG -> {
                fetchSongPage(pageNo, levelType, levelNo)
            }
        }
    }

    private fun fetchVideoPage(pageNo: Int, state: VideoListState, levelType: Int, levelNo: Int) : Observable<ListResponse>{
        val req = Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowRequest().apply {
            this.pageNo = pageNo
            // Both video and song requests ask for 18 items per page.
            this.pageCount = 18
            // Only video requests carry the video type filter from state; song requests have no
            // equivalent field.
            this.types = state.videoType
            this.levelType = levelType
            this.levelNo = levelNo
        }
        return StudentApi.fetchExtVideoList(req)
            .map(VideoListResponseMapper.VIDEO_MAPPER)
    }

    private fun fetchSongPage(pageNo: Int, levelType: Int, levelNo: Int) : Observable<ListResponse>{
        val req = Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowRequest().apply {
            this.pageNo = pageNo
            this.pageCount = 18
            this.levelType = levelType
            this.levelNo = levelNo
        }
        return StudentApi.fetchExtSongList(req)
            .map(SongListResponseMapper.SONG_MAPPER)
    }

    /**
     * Passes no level, so the stored levelType and levelNo are reused with the next page number.
     */
    fun refreshList(){
        loadPage(isNextPage = true)
    }

    /**
     * The constructor is private, so VIDEO_MAPPER is the only instance and is shared by every
     * video request; apply just wraps the response in a VideoListResponse.
     */
    private class VideoListResponseMapper private constructor(): RxFunction<Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowResponse, VideoListResponse> {
        companion object {
            val VIDEO_MAPPER = VideoListResponseMapper()
        }

        override fun apply(response: Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowResponse): VideoListResponse {
            return mapResponse(response)
        }

        private fun mapResponse(response: Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowResponse) : VideoListResponse {
            return VideoListResponse(response)
        }
    }


    /**
     * SONG_MAPPER is likewise the only instance, shared by every song request, and wraps each
     * response in a SongListResponse.
     */
    private class SongListResponseMapper private constructor():RxFunction<Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowResponse, SongListResponse>{
        companion object{
            val SONG_MAPPER = SongListResponseMapper()
        }

        override fun apply(response: Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowResponse): SongListResponse {
            return mapResponse(response)
        }

        private fun mapResponse(response: Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowResponse) : SongListResponse{
            return SongListResponse(response)
        }

    }

}
