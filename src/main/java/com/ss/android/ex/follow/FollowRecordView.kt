/*
 * Callback contract for one recording session, covering volume, evaluation results, the end of
 * recording, failures and messages.
 */
package com.ss.android.ex.follow

import com.ss.android.ex.error.ErrorType
import com.ss.android.ex.follow.model.DubData
import com.ss.android.ex.follow.model.ErrorInfo

/**
 * isFinal tells a final result apart from one that is not. vid and errorInfo default to null, so a
 * failure can be reported with its ErrorType alone.
 */
interface FollowRecordView {
    /**
     * 音量改变
     */
    fun onVolumeChanged(volume: Float)

    /**
     * 评测返回结果
     */
    fun onResultReceived(dubData: DubData, isFinal: Boolean)

    /**
     * 录制结束
     * */
    fun onRecordEnd()

    /**
     * 评测或录制失败
     * */
    fun onRecordError(errorType: ErrorType,
                      vid:String? = null,
                      errorInfo: ErrorInfo? =null)

    /**
     * 提示信息
     * */
     fun showMessage(message: String?)
}
