/*
 * Callback interface that receives one ClassDetail through onClassInfo.
 */
package com.ss.android.ex.card.listener

import com.bytedance.ex.ClassDetail

interface ClassInfoListener {
    fun onClassInfo(classInfo : ClassDetail)
}
