/*
 * Contract for startup steps, each given an AppEnvironment through init.
 */
package com.ss.android.ex.kid.init

import com.ss.android.ex.kid.application.AppEnvironment

interface InitTask {
    fun init(initParam: AppEnvironment)
}
