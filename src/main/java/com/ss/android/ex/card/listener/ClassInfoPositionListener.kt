/*
 * Callback that receives a ClassDetail together with an integer position.
 */
package com.ss.android.ex.card.listener

import com.bytedance.ex.ClassDetail

interface ClassInfoPositionListener {
    fun onClassInfoAt(classInfo: ClassDetail, position: Int)
}
