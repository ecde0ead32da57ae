/*
 * Presenter typed to FollowReadingDetailActivity through BasePresenter. Its companion keeps a
 * mutable TAG set to the class's canonical name.
 */
package com.ss.android.ex.practicecenter.follow

import com.ss.android.ex.ui.BasePresenter

class FollowReadingDetailFragment protected constructor() : BasePresenter<FollowReadingDetailActivity>(null as FollowReadingDetailActivity) {
    companion object {
        var TAG = FollowReadingDetailFragment::class.java.canonicalName
    }
}
