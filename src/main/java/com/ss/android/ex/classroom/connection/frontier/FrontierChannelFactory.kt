/*
 * Builds an a_2 for the frontier connection from the caller's device id, install id, URL list and
 * extra map. It adds fixed numbers, the app's version code and a fixed key string, and leaves the
 * key unchanged.
 */
package com.ss.android.ex.classroom.connection.frontier

import com.bytedance.common.wschannel.a_2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppConstants

class FrontierChannelFactory {
    companion object Creator{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun create(deviceId: String,
                   installId: String,
                   urls: List<String>,
                   extra: Map<String, String>): a_2{
            // When the patch proxy reports support for this method, the call goes through
            // accessDispatch and its result is returned, so the body below does not run.
            if (PatchProxy.isSupport(arrayOf(deviceId, installId, urls, extra), this, changeQuickRedirect, false, 20616, arrayOf(String::class.java, String::class.java, List::class.java, Map::class.java), a_2::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(deviceId, installId, urls, extra), this, changeQuickRedirect, false, 20616, arrayOf(String::class.java, String::class.java, List::class.java, Map::class.java), a_2::class.java) as a_2;
            }
            // Only deviceId, installId, urls and extra come from the caller; the other five
            // arguments are the same on every call.
            return a_2(70, 1280, AppConstants.VERSION_CODE, "YOUR_FRONTIER_APP_KEY", 1, deviceId, installId, urls, extra)
        }

    }
}
