/*
 * Builds JSON payloads for picture-book app events and hands each one to EventReporter.report
 * under a fixed EventName. The object's only state is mStartTime, which times a page stay. The
 * caller must call startStayTimer and then reportPageStay as a pair. Every other method is
 * stateless: it copies its arguments into a fresh JSONObject, sometimes with fixed or derived
 * values, and reports it at once.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import android.os.SystemClock
import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import org.json.JSONObject

/**
 * description: 绘本App事件上报
 */
object BookEventReporter {

    /**
     * Start of the current page stay in elapsedRealtime milliseconds, or 0 when no timer is
     * running. Being an object field, it is shared by every caller.
     */
    private var mStartTime = 0L
    fun startStayTimer() {
        mStartTime = SystemClock.elapsedRealtime()
    }

    /**
     * Reports the milliseconds since startStayTimer as stay_time. If the timer was not started
     * since the last report, mStartTime is 0 and stay_time becomes the whole elapsedRealtime
     * value.
     */
    fun reportPageStay(level: String?, bookId: Long?, isReadPage: Boolean) {
        val endTime = SystemClock.elapsedRealtime()
        val stayTime = endTime - mStartTime
        // Clears the timer so that each start is consumed by one stay report.
        mStartTime = 0L
        JSONObject().let{
            it.put("level", level)
            // toString on a nullable Long writes the text "null" when bookId is null, so the key
            // is always present.
            it.put("book_id", bookId.toString())
            it.put("stay_time", stayTime)
            // The same payload goes to one of two event names. isReadPage only chooses which one.
            if (isReadPage) {
                EventReporter.report(EventName.EVENT_STAY_BOOK_READ_PAGE,it)
            } else {
                EventReporter.report(EventName.EVENT_STAY_BOOK_BUBBLING_PAGE, it)
            }
        }
    }

    fun reportSelectLevel(level: String?) {
        JSONObject().let{
            it.put("level", level)
            EventReporter.report(EventName.EVENT_SELECT_LEVEL, it)
        }
    }

    /**
     * Sends the same event as reportPictureBookDone, with result "done", but this one also carries
     * level.
     */
    fun reportSelectPicture(level: String, bookId: Long, position: String, content: String) {
        JSONObject().let {
            it.put("level", level)
            it.put("book_id", bookId.toString())
            it.put("position", position)
            it.put("content", content)
            it.put("result", "done")
            EventReporter.report(EventName.EVENT_SELECT_PICTURE_BOOK, it)
        }
    }

    fun reportPictureBookDone(bookId: Long, position: String, content: String) {
        JSONObject().let {
            it.put("book_id", bookId.toString())
            it.put("position", position)
            it.put("content", content)
            it.put("result", "done")
            EventReporter.report(EventName.EVENT_SELECT_PICTURE_BOOK, it)
        }
    }

    fun reportStartRead(bookId: Long, level: String?, position: String?) {
        JSONObject().let {
            it.put("level", level)
            it.put("position", position)
            it.put("book_id", bookId.toString())
            EventReporter.report(EventName.EVENT_START_READ, it)
        }
    }

    fun reportStartDub(bookId: Long, level: String?, position: String?) {
        JSONObject().let {
            it.put("level", level)
            it.put("position", position)
            it.put("book_id", bookId.toString())
            EventReporter.report(EventName.EVENT_START_DUB, it)
        }
    }

    /**
     * Here bookId is put as a number rather than a string. With org.json, a null value for level
     * or bookId leaves that key out.
     */
    fun reportRecordButton(state: String?, page: Int, level: String?, bookId: Long?) {
        JSONObject().let {
            it.put("level", level)
            it.put("book_id", bookId)
            it.put("page", page)
            it.put("state", state)
            EventReporter.report(EventName.EVENT_RECORD_BUTTON, it)
        }
    }

    fun reportPlayBack(page: Int, level: String?, bookId: Long?) {
        JSONObject().let {
            it.put("page", page)
            it.put("position", "record_page")
            it.put("level", level)
            it.put("book_id", bookId)
            EventReporter.report(EventName.EVENT_PLAY_BACK, it)
        }
    }

    fun reportCollectPictureBook(level: String?, bookId: Long, iSON: Boolean) {
        JSONObject().let {
            it.put("level", level)
            it.put("book_id", bookId.toString())
            it.put("result", if (iSON) "on" else "off")
            EventReporter.report(EventName.EVENT_COLLECT_PICTURE_BOOK, it)
        }
    }

    /**
     * Reads the fields by position: page, score, position, level, book_id, in that order.
     */
    fun reportRecordScore(dataList: ArrayList<Any>) {
        try {
            JSONObject().let {
                it.put("page", dataList[0])
                it.put("score", dataList[1])
                it.put("position", dataList[2])
                it.put("level", dataList[3])
                it.put("book_id", dataList[4])
                EventReporter.report(EventName.EVENT_RECORD_SCORE, it)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun reportAudoPlayButton(iSON: Boolean, level: String?, bookId: Long?) {
        JSONObject().let {
            it.put("state", if (iSON) "on" else "off")
            it.put("level", level)
            it.put("book_id", bookId)
            EventReporter.report(EventName.EVENT_AUDOPLAY_BUTTON, it)
        }
    }

    fun reportPlaySpeed(level: String?, bookId: Long?, position: Int?, speed: Float?) {
        JSONObject().let {
            it.put("level", level)
            it.put("book_id", bookId)
            // Only 1 maps to read_page. Any other value, null included, gives record_page.
            it.put("position", if (position == 1) "read_page" else "record_page")
            // Exact float match: 0.8f gives "slow", 1.2f gives "fast", and anything else,
            // including null or 1.0f, gives "normal".
            it.put("state", if (speed == 0.8f) "slow" else (if (speed == 1.2f) "fast" else "normal"))
            EventReporter.report(EventName.EVENT_SELECT_PLAY_SPEED, it)
        }
    }

    fun reportClickReplay(level: String?, bookId: Long?) {
        JSONObject().let {
            it.put("position", "read_page")
            it.put("level", level)
            it.put("book_id", bookId)
            EventReporter.report(EventName.EVENT_CLICK_REPLAY, it)
        }
    }
}
