/*
 * Holds the init chain until the user agrees to the privacy terms, but only when AppPrefs says the
 * privacy prompt has not been shown yet. The task subscribes to PrivacyMessage events on RxBus and
 * parks its own thread on a one-count latch.
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.task.LegoTask
import com.ss.android.ex.bus.RxBus
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.admin.AppPrefs
import java.util.concurrent.CountDownLatch

class PrivacyAnchorTask : LegoTask() {

    @JvmField
    var latch: CountDownLatch? = null

    override fun run() {
        val currentThread = Thread.currentThread()
        ExLog.e("InitTask", "PrivacyAnchorTask初始化 start curThread=${currentThread.name} ")
        // If the prompt was already shown, run returns at once without subscribing or waiting.
        if (!AppPrefs.hadShowPrivacy) {
            ExLog.e("InitTask", "隐私睡眠 ${Thread.currentThread().name}")
            latch = CountDownLatch(1)
            // Blocks the init chain until a privacy message with agree=true arrives
            val disposable = RxBus.observeEvents(PrivacyMessage::class.java)
                    .subscribe {
                        it.run {
                            if (this.agree) latch?.countDown()
                            ExLog.e("InitTask", "隐私已同意")
                        }
                    }
            // The await has no timeout, so this thread stays blocked until a message with agree
            // set to true arrives.
            latch!!.await()
            // Disposing after the wait stops later privacy messages from reaching the subscriber.
            disposable.dispose()
        }
        ExLog.e("InitTask", "PrivacyAnchorTask初始化 end")
    }
}
