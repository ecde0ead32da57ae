/*
 * Runs cookie initialization off the calling thread. onCreate builds the environment from the
 * shared init config. The common thread pool then runs a runnable that wraps a new CookieInitTask
 * with performance recording under the name asyncInitCookie and calls init with that environment.
 */
package com.ss.android.ex.kid

import android.app.Application
import com.bytedance.lego.init.config.InitConfig
import com.dallaren.android.threadpool.PrekThreadPool
import com.ss.android.ex.kid.application.SimpleAppEnvironment
import com.ss.android.ex.kid.init.CookieInitTask
import com.ss.android.ex.kid.init.wrapRecordPerf
import com.ss.android.ex.kid.task.getInitParams

class AsyncCookieInitTask(@JvmField val context: Application) : InitTask {
  override fun onCreate() {
    initCookieAsync(getInitParams(InitConfig.instance))
  }

  class AsyncInitRunnable(private val name: String, private val env: SimpleAppEnvironment) :
      Runnable {
    override fun run() {
      wrapRecordPerf(CookieInitTask(), name).init(env)
    }
  }

  private fun initCookieAsync(env: SimpleAppEnvironment) {
    PrekThreadPool.common().execute(AsyncInitRunnable("asyncInitCookie", env))
  }
}
