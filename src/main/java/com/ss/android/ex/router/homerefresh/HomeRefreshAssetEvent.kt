/*
 * Defines an event named "HomeRefreshAssetEvent" with an empty companion object.
 */
package com.ss.android.ex.router.homerefresh

import com.ss.android.ex.eventpool.Event

class HomeRefreshAssetEvent : Event("HomeRefreshAssetEvent") {
    companion object
}
