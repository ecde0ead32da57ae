package com.ss.android.ex.practicecenter.conversation

import com.ss.android.ex.ui.BasePresenter

/**
 * Adds nothing of its own; all members come from BasePresenter.LoadingView.
 */
interface LessonEvents : BasePresenter.LoadingView
