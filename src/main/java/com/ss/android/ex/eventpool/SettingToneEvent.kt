/*
 * Event carrying one checked flag, published under the id SettingToneEvent.
 */
package com.ss.android.ex.eventpool

class SettingToneEvent(@JvmField val isChecked: Boolean) : Event("SettingToneEvent") {
    companion object
}
