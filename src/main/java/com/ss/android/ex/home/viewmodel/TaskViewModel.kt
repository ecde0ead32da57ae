package com.ss.android.ex.home.viewmodel

import com.ss.android.ex.ui.mvrx.core.MvRxViewModel

/*
 * 学生端首页任务
 */
class TaskViewModel(initialState: TaskState) : MvRxViewModel<TaskState>(initialState)
