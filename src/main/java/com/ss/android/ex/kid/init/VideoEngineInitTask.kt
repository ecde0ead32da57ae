/*
 * Prepares the video engine at startup. It makes sure the media directory exists, gives the engine
 * that path and a size value, starts the data loader, and installs a listener that forwards queued
 * playback events to the TeaAgent misc log. init does the setup. VideoEventManager later calls the
 * listener, which pops every pending event and records each one under logEventName.
 */
package com.ss.android.ex.kid.init

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.common.applog.TeaAgent
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.kid.application.AppEnvironment
import com.ss.android.ex.log.ExLog
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.log.VideoEventListener
import com.ss.ttvideoengine.log.VideoEventManager
import com.ss.ttvideoengine.utils.TTVideoEngineLog
import org.json.JSONException
import java.io.File

class VideoEngineInitTask : InitTask {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? =
            null
    }

    @JvmField
    val TAG = "TTVideoInit"
    @JvmField
    val logEventName = "video_playq"

    override fun init(initParam: AppEnvironment) {
        if (PatchProxy.isSupport(
                arrayOf(initParam),
                this,
                changeQuickRedirect,
                false,
                28399,
                arrayOf(
                    AppEnvironment::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(initParam),
                this,
                changeQuickRedirect,
                false,
                28399,
                arrayOf(
                    AppEnvironment::class.java
                ),
                Void.TYPE
            )
            return
        }
        val context = AppContext.getContext()
        val direcotry = File(AppDirs.mediaDir)
        // There are three cases: a missing path is created, a regular file at that path is deleted
        // and replaced by a directory, and an existing directory is left as it is.
        if (direcotry.exists()) {
            if (direcotry.isFile) {
                direcotry.delete()
                direcotry.mkdirs()
            }
        } else {
            direcotry.mkdirs()
        }
        TTVideoEngine.setStringValue(0, AppDirs.mediaDir)
        // 300 × 1024 × 1024 = 314,572,800, well within Int range.
        TTVideoEngine.setIntValue(1, (300 * 1024 * 1024).toInt())
        // A failure to start the data loader is printed and swallowed, so the logging and listener
        // setup below still run.
        try {
            TTVideoEngine.startDataLoader(context.applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (ExApkConfigDelegator.isDebug) {
            TTVideoEngineLog.turnOn(1, 1)
        }
        VideoEventManager.instance.setListener(object : VideoEventListener {
            override fun onEvent() {
                // The anonymous listener has no companion of its own, so this changeQuickRedirect
                // is the one on VideoEngineInitTask.
                if (PatchProxy.isSupport(
                        arrayOf(),
                        this,
                        changeQuickRedirect,
                        false,
                        28400,
                        arrayOf(),
                        Void.TYPE
                    )
                ) {
                    PatchProxy.accessDispatch(
                        arrayOf(),
                        this,
                        changeQuickRedirect,
                        false,
                        28400,
                        arrayOf(),
                        Void.TYPE
                    )
                    return
                }
                // When popAllEvents returns null, nothing is recorded.
                val logs = VideoEventManager.instance.popAllEvents()
                if (null != logs) {
                    for (i in 0 until logs.length()) {
                        // A JSONException on one entry is printed and the loop moves on to the
                        // next index, so one bad entry does not stop the rest.
                        try {
                            TeaAgent.recordMiscLog(
                                AppContext.getContext(),
                                logEventName,
                                logs.getJSONObject(i)
                            )
                            ExLog.d(
                                TAG,
                                "ttupload video log onEvent = " + logs.getJSONObject(
                                    i
                                )
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }

            }

            // onEventV2 does nothing, so only onEvent forwards events.
            override fun onEventV2(monitor_name: String?) {}
        })

    }
}
