/*
 * Holds a LifecycleRegistry whose state callers move by hand, and exposes it as this owner's
 * Lifecycle.
 */
package com.dallaren.android.lifecycle

import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

@Keep
class ManualStateLifeCycleOwner : LifecycleOwner {
   @JvmField
   val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle = lifecycleRegistry
}
