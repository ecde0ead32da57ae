package com.ss.android.ex.admin

import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator

/**
 * The follow-reading lesson lists' unlock state, one JSON entry per level, part and index.
 */
object LessonListStore : KeyValueStore by StoreFactoryDelegator.getISharedPreferences("ex.sp.lesson.list")
