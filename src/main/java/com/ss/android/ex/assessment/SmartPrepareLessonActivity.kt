/*
 * Subclass of PrepareLessonActivity whose onCreate only calls the parent's.
 */
package com.ss.android.ex.assessment

import android.os.Bundle

class SmartPrepareLessonActivity : PrepareLessonActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
