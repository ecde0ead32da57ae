/*
 * Presenters hold a LoadingView whose no-argument startLoading and errorLoading forward an empty
 * message to the String versions.
 */
package com.ss.android.ex.ui

open class BasePresenter<V : BasePresenter.LoadingView>(@JvmField val view: V) {

    interface LoadingView {
        fun startLoading() {
            startLoading("")
        }

        fun startLoading(loadingMsg: String)
        fun stopLoading()

        fun errorLoading() {
            errorLoading("")
        }

        fun errorLoading(errMsg: String)
    }
}
