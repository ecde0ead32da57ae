/*
 * Creates the request factory without a disposable at startup, then cancels the launch trace.
 */
package com.ss.android.ex.kid

import com.ss.android.ex.monitor.slardar.LaunchTraceHelper
import com.ss.android.ex.network.RequestDisposableFactory

class NetworkInitTask : InitTask {
  override fun onCreate() {
    RequestDisposableFactory.createWithoutDisposable()
    LaunchTraceHelper.cancelTrace()
  }
}
