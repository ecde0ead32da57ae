/*
 * Registers MemoryTrimCallbacks on the application so system memory events reach it.
 */
package com.ss.android.ex.kid.init

class ComponentCallbacksInitTask : LambdaInitializer({
    initParam ->
    initParam.application.registerComponentCallbacks(
        MemoryTrimCallbacks(
            initParam
        )
    )
})
