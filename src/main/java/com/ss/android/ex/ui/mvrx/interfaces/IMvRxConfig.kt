package com.ss.android.ex.ui.mvrx.interfaces

import android.content.Context
import com.bytedance.news.common.service.manager.IService

/**
 * What the MvRx base classes need from the app (MvRxConfigProxy looks the service up).
 */
interface IMvRxConfig : IService {
    val context: Context
    val isDebug: Boolean
}
