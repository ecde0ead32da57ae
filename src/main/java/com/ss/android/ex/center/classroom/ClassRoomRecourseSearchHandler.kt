/*
 * Sends a recourse search request for a class and passes each returned item to a
 * RecourseSearchCallback. requestRecourseSearch builds the request and subscribes through
 * ApiProvider, bound to the given disposable. When errNo is zero, each item gets onRecourseItem
 * and then one question callback, and a single onTicketIdsCollected runs at the end. A non-zero
 * errNo produces no callback at all, and a failed call is only logged.
 */
package com.ss.android.ex.center.classroom

import com.bytedance.ex.recourse_search.proto.Pb_RecourseSearch
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.center.net.ApiProvider
import com.ss.android.ex.log.ExLog

object ClassRoomRecourseSearchHandler {

    /**
     * For each item, onRecourseItem comes first, then exactly one of onPrimaryQuestion or
     * onSecondaryQuestion; onTicketIdsCollected runs once, after all items.
     */
    interface RecourseSearchCallback {
        fun onRecourseItem(isRoleMatched: Boolean, isStatusDone: Boolean, struct: Pb_RecourseSearch.RecourseSearchStruct)
        fun onTicketIdsCollected(ticketIds: MutableList<String>)
        fun onPrimaryQuestion(questionKey: String)
        fun onSecondaryQuestion(questionKey: String)
    }

    /**
     * classId and ticketIds go into the request unchanged, nulls included; the disposable ties the
     * subscription to its owner's lifetime.
     */
    fun requestRecourseSearch(
        disposable: ExAutoDisposable,
        classId: String?,
        ticketIds: String?,
        callback: RecourseSearchCallback
    ) {

        val request = Pb_RecourseSearch.RecourseSearchRequest().apply {
            userRole = 8
            this.classId = classId
            this.ticketIds = ticketIds
            lang = AppContext.getLanguage()
        }
        ApiProvider.withDisposable(disposable)
            .searchRecourse(request)
            .subscribe({ response ->
                if (response.errNo == 0) {
                    // Gathers ticket ids across the whole response, in response order, so the
                    // callback gets them as one list; it is empty if no item has status 1.
                    val ticketIdsCollector = mutableListOf<String>()
                    response.data.forEach { question ->
                        // role 8 matches the role sent with the request; status 10 is reported as done
                        var isRoleMatched = question.recourseApplyRole == 8
                        var isStatusDone = question.recourseStatus == 10
                        callback.onRecourseItem(isRoleMatched, isStatusDone, question)
                        // only items with status 1 carry a ticket id and question key to report
                        if (question.recourseStatus == 1) {
                            ticketIdsCollector.add(question.ticketId)
                            if (isRoleMatched) {
                                callback.onPrimaryQuestion(question.questionKey)
                            } else {
                                callback.onSecondaryQuestion(question.questionKey)
                            }
                        } else {
                            // Items not in status 1 still get a question callback, with an empty
                            // key, so every item yields exactly one primary or secondary call.
                            if (isRoleMatched) {
                                callback.onPrimaryQuestion("")
                            } else {
                                callback.onSecondaryQuestion("")
                            }
                        }
                    }
                    callback.onTicketIdsCollected(ticketIdsCollector)
                }
            }, { e ->
                ExLog.e("ClassRoomRecourseSearchHandler", "recourse search error: ${e.message}")
            })

    }
}
