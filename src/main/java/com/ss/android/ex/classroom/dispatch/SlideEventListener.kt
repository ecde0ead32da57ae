/*
 * Declares an empty listener interface whose nested, non-instantiable defaults class has a static
 * attach method that does nothing.
 */
package com.ss.android.ex.classroom.dispatch

interface SlideEventListener {
    /**
     * Default implements of [SlideEventListener].
     */
    class SlideEventDefaults private constructor() {

        companion object {
            @JvmStatic
            fun attach(presenter: SlideEventListener) {
            }
        }
    }

}
