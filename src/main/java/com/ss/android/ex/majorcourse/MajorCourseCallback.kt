/*
 * Declares no members of its own and only extends BasePresenter.LoadingView.
 */
package com.ss.android.ex.majorcourse

import com.ss.android.ex.ui.BasePresenter

interface MajorCourseCallback : BasePresenter.LoadingView
