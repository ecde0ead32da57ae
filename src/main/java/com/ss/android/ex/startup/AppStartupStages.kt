/*
 * Declares eight startup hooks, named for points before and after attachBaseContext, onCreate and
 * their super calls.
 */
package com.ss.android.ex.startup

/**
 * 生命周期抽象
 */
interface AppStartupStages {
    fun onAttachBaseStart()

    fun onAttachBaseEnd()

    fun onAttachBaseSuperStart()

    fun onAttachBaseSuperEnd()

    fun onCreateStart()

    fun onCreateSuperEnd()

    fun onCreateSuperEndFinish()

    fun onCreateEnd()
}
