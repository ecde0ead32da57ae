/*
 * Binds a device-check card: a debounced click on its confirm view opens the
 * "//setting_device_detection" route from the activity holding this card, passing key_from_source
 * as 1.
 */
package com.ss.android.ex.home.card.viewholder

import android.view.View
import android.view.ViewGroup
import com.bytedance.router.h
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.ui.card.ExCardItemViewHolder
import com.ss.android.exo.kid.R

class DeviceCheckViewHolder(
    view: ViewGroup
) : ExCardItemViewHolder(view) {
    val rootView = view

    fun bindCardItem(cardItem: CardItem) {
        rootView.findViewById<View>(R.id.vDeviceCheckConfirm).setDebouncedClick {
            h.q(AppUtil.getActivityFromView(rootView), "//setting_device_detection")
                .M("key_from_source", 1)
                .open()
        }
    }
}
