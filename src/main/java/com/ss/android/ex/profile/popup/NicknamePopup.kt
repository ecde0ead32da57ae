/*
 * Shows a four-column grid of preset nicknames to the bottom right of its anchor. Tapping one
 * saves it to the profile view model and closes the popup. An Epoxy controller turns the fixed
 * name list into one HotNameViewModel per entry and flags the entry equal to the current nickname
 * through setVisible.
 */
package com.ss.android.ex.profile.popup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ss.android.ex.apputil.getDimension
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.profile.view.edit.HotNameViewModel
import com.ss.android.ex.profile.viewmodel.ProfileViewModel
import com.ss.android.ex.ui.mvrx.core.MvRxEpoxyController
import com.ss.android.ex.ui.popup.AnchorDirection
import com.ss.android.ex.ui.popup.ScalePopupWindow
import com.ss.android.ex.ui.utils.BaseSpacingItemDecoration
import com.ss.android.exo.kid.R

class NicknamePopup(
    context: Context,
    private val profileViewModel: ProfileViewModel,
    val nickName: String?
) : ScalePopupWindow(
    context,
    R.layout.pop_edit_profile_hot_name_layout
) {

    init {
        val rv = contentView.findViewById<EpoxyRecyclerView>(R.id.rv)
        // Four columns lay out the ten names as rows of four, four and two.
        val gridLayoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        rv.layoutManager = gridLayoutManager

        val nameList = listOf(
            "Kevin",
            "Allen",
            "Wilson",
            "Simon",
            "Carlos",
            "Bella",
            "Lucy",
            "Emma",
            "Sophie",
            "Natasha", )
        val listController = MvRxEpoxyController {
            nameList.forEach {
                HotNameViewModel().apply {
                    setTitle(it)
                    setSubtitle(it)
                    // The tap goes through onNameClick, so a single tap both updates the nickname
                    // and dismisses the popup.
                    callback { name ->
                        onNameClick(name)
                    }
                    // Only an entry equal to nickName is flagged, so a null nickName, or one not
                    // in the list, flags none.
                    setVisible(it == nickName)
                }.addTo(this)
            }
        }
        rv.setController(listController)
        // the first two spacings keep their defaults
        rv.addItemDecoration(BaseSpacingItemDecoration(
            horiSpace = getDimensionPixelSize( R.dimen.size_12_dp), vertiSpace = getDimensionPixelSize( R.dimen.size_16_dp))
        )
        listController.requestModelBuild()

        // Both offsets here are positive, while the avatar and birthday popups negate theirs. The
        // width is passed as the float dimension rather than a pixel size.
        setDirection(AnchorDirection.BOTTOM_RIGHT)
        setContentWidth(R.dimen.size_450_dp.getDimension())
        setOffsetX(getDimensionPixelSize( R.dimen.size_10_dp))
        setOffsetY(getDimensionPixelSize( R.dimen.size_10_dp))
    }

    fun onNameClick(name: String) {
        profileViewModel.updateNickName(name)
        dismiss()
    }

}
