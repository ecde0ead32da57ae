/*
 * Named event carrying a motivation task, its stone image views and an optional, nullable list of
 * extra stone views.
 */
package com.ss.android.ex.home.model

import android.widget.ImageView
import com.bytedance.ex.common.proto.StudentMotivationTaskEx
import com.ss.android.ex.eventpool.Event

class TaskEvent(
    name: String,
    var task: StudentMotivationTaskEx,
    var stones: List<ImageView>,
    var extraStones: List<ImageView>?
) : Event(name)
