/*
 * Clears this app's stored data by running the package manager clear command on its own package
 * name.
 */
package com.melbelor.android

import android.content.Context

/**
 * 进程数据清理
 */
object ProcessDataCleaner {
    fun clearAppData(context: Context) {
        val packageName = context.packageName
        val command = "pm clear $packageName"
        Runtime.getRuntime().exec(command)
    }
}
