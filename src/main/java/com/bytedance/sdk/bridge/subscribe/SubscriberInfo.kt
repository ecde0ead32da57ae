/*
 * Records a subscriber with an active flag that starts true and an optional lifecycle.
 */
package com.bytedance.sdk.bridge.subscribe

import androidx.lifecycle.Lifecycle

internal class SubscriberInfo(
    val subscriber: Any,
    var active: Boolean = true,
    val lifecycle: Lifecycle? = null
) {

}
