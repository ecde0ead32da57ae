package com.ss.android.ex.setting.model

/**
 * The settings service's answer: Gson maps its "data" object here, and a missing key leaves it null.
 */
class SettingsResponseBody {
    var data: Data? = null
}
