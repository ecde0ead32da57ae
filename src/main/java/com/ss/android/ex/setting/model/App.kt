/*
 * Gson model of the app settings block, grouping two kid config objects and the event tracking
 * setting; each stays null when its key is absent.
 */
package com.ss.android.ex.setting.model

import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.ss.android.ex.event.api.model.EventTrackerModel

class App {
    var exkid_config: ExKidConfigSettings? = null

    var exkid_config_android: ExKidConfigAndroidSettings? = null

    /**
     * The JSON key differs from the property name, so this mapping is required.
     */
    @SerializedName("ex_events_track_setting")
    var eventTrackerModel: EventTrackerModel? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
