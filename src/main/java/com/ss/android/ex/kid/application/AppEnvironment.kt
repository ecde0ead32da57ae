/*
 * Describes the running application and whether this process is its main one.
 */
package com.ss.android.ex.kid.application

import android.app.Application

interface AppEnvironment {
    val application: Application
    val isMainProcess: Boolean
}
