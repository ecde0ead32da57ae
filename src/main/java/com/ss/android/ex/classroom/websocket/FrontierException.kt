/*
 * RuntimeException subtype whose four constructors pass straight to the matching superclass
 * constructors.
 */
package com.ss.android.ex.classroom.websocket

class FrontierException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
