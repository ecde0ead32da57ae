package com.ss.android.ex.eventpool

/**
 * An event published through EventPool; listeners are registered under its id.
 */
open class Event(@JvmField val id: String)
