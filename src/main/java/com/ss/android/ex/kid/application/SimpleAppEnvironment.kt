/*
 * Holds a main-process flag and application exactly as the caller gives them.
 */
package com.ss.android.ex.kid.application

import android.app.Application

class SimpleAppEnvironment(override val isMainProcess: Boolean,
                           override val application: Application) : AppEnvironment
