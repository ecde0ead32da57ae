/*
 * Crash guard that counts crashes happening soon after launch. It keeps counts, stacks and a flag
 * file through LaunchCrashRecorder. Other processes report and exit. In the main process, a crash
 * that handleCrash accepts is swallowed, and on the main thread the message loop is restarted. Any
 * other crash goes to the earlier default handler. Repeated launch crashes write
 * "safe_load_patch_flag.safemode". The next init that sees this flag with a count above 2 opens
 * SafeModeActivity. init must run before any crash, because uncaughtException reads application.
 */
package com.melbelor.android.crash

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.melbelor.android.CrashInfo
import com.melbelor.android.LaunchCrashRecorder
import com.melbelor.android.patch.PatchRollback
import com.melbelor.android.safemode.SafeModeConfig
import com.melbelor.android.ui.SafeModeActivity
import com.ss.android.common.util.ProcessUtils
import java.lang.Thread.UncaughtExceptionHandler
import kotlin.system.exitProcess

class SafeModeHandler(private val config: SafeModeConfig) : UncaughtExceptionHandler {
    private lateinit var application: Application
    /**
     * Construction time; crashes within getCrashWindowMillis of it are counted as launch crashes.
     */
    private val startTime = System.currentTimeMillis()
    /**
     * Cleared once the main thread re-enters Looper.loop(); crashes inside that loop are then
     * caught there and not reprocessed on entry.
     */
    private var handlingEnabled = true
    private var defaultHandler: UncaughtExceptionHandler? = null
    fun init(application: Application) {
        this.application = application
        // The handler that was installed before; it receives every crash this class does not
        // accept, and none is forwarded if it was null.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
        LaunchCrashRecorder.init(application)

        try {
            val safeFlagFilePath =
                LaunchCrashRecorder.hasFlag(application, "safe_load_patch_flag.safemode")
            // Both conditions are needed; the flag alone does not open safe mode.
            if (safeFlagFilePath && LaunchCrashRecorder.getLaunchCrashCount() > 2) {
                startSafeModeActivity()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun uncaughtException(thread: Thread?, throwable: Throwable) {
        // Non-main processes never try to recover; they report the crash and end with status 0.
        if (!ProcessUtils.isMainProcess(application)) {
            this.reportAndExit(thread, throwable)
            return
        }

        if (!this.handlingEnabled || !this.handleCrash(thread, throwable, false)) {
            defaultHandler?.uncaughtException(thread, throwable)
            return
        }

        // Handling is disabled before the loop restarts; crashes in the restarted loop come to the
        // catch below with fromLoop true.
        if (thread != null && thread.name == "main") {
            this.handlingEnabled = false

            // Keep the main message loop running after a handled crash
            while (true) {
                try {
                    Looper.loop()
                } catch (loopEx: Exception) {
                    // Only Exception is caught; an Error leaves this method. A rejected loop crash
                    // goes to the earlier handler, and the loop ends.
                    if (!this.handleCrash(thread, loopEx, true)) {
                        defaultHandler?.uncaughtException(thread, loopEx)
                        return
                    }
                }
            }
        }

    }

    private fun reportAndExit(t: Thread?, ex: Throwable) {
        // `first` is true when the crash came within the crash window since construction.
        val first = System.currentTimeMillis() - this.startTime <= this.config.getCrashWindowMillis()
        val crashEvent = CrashInfo(first,true, 1, t, ex, false)
        this.config.onCrashEvent(crashEvent)
        exitProcess(0)
    }

    private fun handleCrash(thread: Thread?, e: Throwable, fromLoop: Boolean): Boolean {
        return try {
            // After the window, records are cleared and nothing is counted; e.g. a 10000 ms window
            // and a crash at 12000 ms go to handleFirstCrash.
            if (System.currentTimeMillis() - this.startTime > this.config.getCrashWindowMillis()) {
                this.handleFirstCrash(thread, e)
            } else {
                val lastCount: Int = LaunchCrashRecorder.getLaunchCrashCount()
                val lastTime: Long = LaunchCrashRecorder.getLastLaunchCrashTime()
                val inLoadWindow = System.currentTimeMillis() - lastTime <= this.config.getLoadWindowMillis()
                // Example with a 5000 ms load window: a stored count of 2 and a last crash 3000 ms
                // ago give 3. If the last crash was 8000 ms ago, records are cleared and the count
                // is 1. A stored 0 always gives 1.
                val count = if (lastCount == 0 || inLoadWindow) lastCount + 1 else {
                    LaunchCrashRecorder.clearRecords()
                    1
                }

                this.handleCrashWithCount(count, thread, e, fromLoop)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
    }

    private fun handleFirstCrash(thread: Thread?, e: Throwable): Boolean {
        LaunchCrashRecorder.clearRecords()
        val crashEvent: CrashInfo = CrashInfo(false,false, 1, thread, e, false)
        this.config.onCrashEvent(crashEvent)
        // Late crashes are accepted only by a configured filter; the stack comparison is skipped.
        return matchesCrashFilter(thread, e, false)
    }

    private fun handleCrashWithCount(
        count: Int,
        thread: Thread?,
        e: Throwable,
        fromLoop: Boolean
    ): Boolean {

        val crashEvent: CrashInfo = CrashInfo(true,false, count, thread, e, fromLoop)
        this.config.onCrashEvent(crashEvent)
        // Count 1 takes the patch rollback path; 2 or more takes the repeated-crash path.
        return if (count != 1) {
            this.handleRepeatedCrash(count, thread, e)
        } else {
            this.handlePatchCrash(e)
        }
    }

    private fun handlePatchCrash(e: Throwable): Boolean {
        val lastStack = LaunchCrashRecorder.getLastCrashStack()
        val currentCrash = LaunchCrashRecorder.buildCrashProfile(e)
        // The same profile as the stored stack is swallowed. A new one is recorded, patches are
        // rolled back, and false sends it to the earlier handler.
        if (currentCrash == lastStack) {
            return true
        } else {
            LaunchCrashRecorder.recordCrash(e)
            val patchRollback = PatchRollback()
            patchRollback.rollback(application, false)
            return false
        }
    }

    private fun handleRepeatedCrash(count: Int, thread: Thread?, e: Throwable): Boolean {
        // A filter match or an unchanged stack is reported through onSafeModeCrash and swallowed.
        // Otherwise the crash is recorded, and from count 3 the flag is written for the next
        // launch.
        if (matchesCrashFilter(thread, e, true)) {
            this.config.onSafeModeCrash(e)
            return true
        } else {
            LaunchCrashRecorder.recordCrash(e)
            if (count > 2) {
                LaunchCrashRecorder.createFlag(application, "safe_load_patch_flag.safemode")
            }

            return false
        }
    }

    private fun startSafeModeActivity() {
        val intent = Intent(this.application, SafeModeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("layout_id", this.config.getLayoutId())
        this.application.startActivity(intent)

        // Block until the safe mode flag has been cleared
        while (LaunchCrashRecorder.hasFlag(this.application, "safe_load_patch_flag.safemode")) {
            // Polls every 300 ms, so init does not return until something deletes the flag file.
            Thread.sleep(300L)
        }

    }

    /**
     * Returns true at the first matching filter, and a null list is skipped. When `match` is set,
     * it then compares this crash's profile with the last recorded stack.
     */
    private fun matchesCrashFilter(thread: Thread?, e: Throwable, match: Boolean): Boolean {
        val matchers = config.getCrashFilters()
        if (matchers != null) {
            for (it in matchers) {
                if (it.matches(e)) {
                    return true
                }
            }
        }

        if (match) {
            val lastStack = LaunchCrashRecorder.getLastCrashStack()
            val currentCrash = LaunchCrashRecorder.buildCrashProfile(e)
            return currentCrash == lastStack
        }
        return false
    }




}
