/*
 * Immutable MvRx state for a paged song or video course list, built from VideoListArgs. mTypeResId
 * picks the card type and the videoType string, while the total count from the latest request,
 * compared with the list size, decides whether more pages remain.
 */
package com.ss.android.ex.majorextend.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.common.proto.CourseExtStruct
import com.bytedance.ex.common.proto.LevelStruct
import com.ss.android.ex.majorextend.sub.MajorExtSubCardListViewModel
import com.ss.android.exo.kid.R

data class VideoListState(
    val mTypeResId: Int = 0,
    val titles: Array<String>? = null,
    val categorys: IntArray? = null,
    val currentPageNo: Int = 1,
    val fectchPageNo: Int = 1,
    val list: List<CourseExtStruct> = emptyList(),
    val request: Async<ListResponse> = Uninitialized,
    val levelType: Int = 1,
    val levelNo: Int = 1,

    val dataType:Int = 0,

    val allLevelData:List<LevelStruct> = emptyList(),
    val allLevel:MutableList<String> = mutableListOf(),

    val selectIndex: Int = 0

) : MvRxState {

    /**
     * Only the type id, titles and categories come from the args; the paging, level and selection
     * fields keep their defaults.
     */
    constructor(args: VideoListArgs) : this(args.mTypeResId, args.titles, args.categorys)

    val isSong: Boolean
        get() = isSongImpl(mTypeResId)

    val isSongData: Boolean
        get() = isSongImpl(dataType)

    /**
     * With 20 items loaded out of a total of 45 this returns true; when request holds no value the
     * total counts as 0, so it returns false.
     */
    fun hasMore(): Boolean {
        val count = request()?.totalCount ?: 0
        return list.size < count
    }

    val isFirstPage: Boolean
        get() = currentPageNo == 1


    val cardType: MajorExtSubCardListViewModel.CardType
        get() {
            return if (isSong) {
                MajorExtSubCardListViewModel.CardType.TYPE_SONG
            } else {
                MajorExtSubCardListViewModel.CardType.TYPE_VIDEO
            }
        }


    val videoType:String
        get() {
            // Any id other than the two listed gets the same string as the music video id.
            return when (mTypeResId) {
                R.string.homepage_musicvideo -> "[101]"
                R.string.extends_video -> "[1,2]"
                else -> "[101]"
            }
        }

    /**
     * isSong runs this check on mTypeResId and isSongData runs it on dataType, both against the
     * same id.
     */
    private fun isSongImpl(type:Int):Boolean {
        return R.string.homepage_major_extend_class_song == type
    }

}
