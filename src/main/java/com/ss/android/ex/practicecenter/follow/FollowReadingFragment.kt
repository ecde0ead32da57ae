/*
 * Presenter typed to FollowReadingActivity, with only a protected constructor.
 */
package com.ss.android.ex.practicecenter.follow

import com.ss.android.ex.ui.BasePresenter

class FollowReadingFragment protected constructor() : BasePresenter<FollowReadingActivity>(null as FollowReadingActivity) {

}
