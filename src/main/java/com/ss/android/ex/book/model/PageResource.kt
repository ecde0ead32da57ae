/*
 * Pairs a value with a load Status and an optional message. The companion factories build each
 * state: only error sets a message, and every state may still carry data.
 */
package com.ss.android.ex.book.model

/**
 * 页面资源数据
 *
 */
data class PageResource<out T>(val status: Status,
                               val data: T?,
                               val message: String?) {

    override fun toString(): String {
        return "BookPageDetailLiveData(status=$status, data=$data, message=$message)"
    }

    companion object {
        fun <T> success(data: T?): PageResource<T> {
            return PageResource(Status.SUCCESS, data, null)
        }

        /**
         * The data passed in is kept, so an error result can still carry content alongside the
         * message.
         */
        fun <T> error(msg: String, data: T?): PageResource<T> {
            return PageResource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): PageResource<T> {
            return PageResource(Status.LOADING, data, null)
        }
    }
}
