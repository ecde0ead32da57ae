/*
 * Creates one process-wide ALogModel on first request and keeps it; a caller may replace it, or
 * set null so the next get builds a fresh default.
 */
package com.dallaren.android

import com.dallaren.android.log.ALogModel

object ALogHolder {
    private var aLogModel: ALogModel? = null

    fun getALogModel(): ALogModel {
        if (aLogModel == null) {
            aLogModel = ALogModel()
        }
        return aLogModel!!
    }

    fun setALogModel(newAlogModel: ALogModel?) {
        aLogModel = newAlogModel
    }
}
