/*
 * Declares no members; implementers take on only BasePresenter.LoadingView's contract.
 */
package com.ss.android.ex.publiccourse

import com.ss.android.ex.ui.BasePresenter

interface PublicCourseFlow : BasePresenter.LoadingView {

}
