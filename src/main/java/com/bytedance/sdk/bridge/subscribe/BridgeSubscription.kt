/*
 * Pairs a subscriber with one bridge method, an active flag that starts true, and an optional
 * lifecycle.
 */
package com.bytedance.sdk.bridge.subscribe

import androidx.lifecycle.Lifecycle

import com.bytedance.sdk.bridge.SubscriberMethod

internal class BridgeSubscription(
    val subscriber: Any,
    val birdgeMethodinfo: SubscriberMethod,
    var active: Boolean = true,
    val lifecycle: Lifecycle? = null
) {
}
