package com.dallaren.android.store

import android.content.Context
import com.bytedance.news.common.service.manager.IService

/**
 * Sets up the key-value store engine; init runs once at startup before any store is opened.
 */
interface IStoreManager : IService {
    fun init(context: Context)
}
