/*
 * Keeps a count of launch crashes in private shared preferences, together with the time and a
 * short profile of the last one. It also marks states with empty flag files in the cache
 * directory. init must run before any preference method, because record is lateinit and access
 * before it would throw. recordCrash increments the stored count, and clearRecords removes every
 * key.
 */
package com.melbelor.android

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import java.io.File
import java.io.IOException

/**
 * 冷启动crash次数的记录
 */
object LaunchCrashRecorder {

    private lateinit var record: SharedPreferences

    fun init(application: Application) {
        record = application.getSharedPreferences("app_launch_crash", Context.MODE_PRIVATE)
    }

    fun getLaunchCrashCount(): Int {
        return record.getInt("launch_crash_count", 0)
    }

    fun recordCrash(throwable: Throwable) {
        // commit writes synchronously, so the record is on disk even if the process dies right
        // after a crash.
        record.edit()
            .putInt("launch_crash_count", getLaunchCrashCount() + 1)
            .putLong("last_launch_crash_time", System.currentTimeMillis())
            .putString("last_crash_stack", buildCrashProfile(throwable))
            .commit()
    }

    fun getLastLaunchCrashTime(): Long {
        return record.getLong("last_launch_crash_time", 0)
    }

    fun getLastCrashStack(): String? {
        return record.getString("last_crash_stack", "")
    }

    fun buildCrashProfile(throwable: Throwable): String {
        val profile = StringBuilder(throwable.javaClass.getName())
        val traces = throwable.stackTrace
        for (i in traces.indices) {
            // The profile is the class name followed by at most the first three frames, joined
            // with no separator; a throwable with no frames gives just the class name.
            if (i >= 3) break
            profile.append(traces[i].toString())
        }
        return profile.toString()
    }

    @Throws(IOException::class)
    fun createFlag(application: Application, flagName: String) {
        // createNewFile leaves an existing flag untouched and returns false.
        File(application.cacheDir, flagName).createNewFile()
    }

    fun hasFlag(application: Application, flagName: String): Boolean {
        return File(application.cacheDir, flagName).exists()
    }


    fun clearRecords() {
        record.edit().clear().commit()
    }
}
