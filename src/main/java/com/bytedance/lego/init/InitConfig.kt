/*
 * Holds startup dispatch settings: task counts for UI and non-UI threads, automatic idle-task
 * dispatch, and a boot-finish timeout in milliseconds. getDefault returns one shared all-defaults
 * instance.
 */
package com.bytedance.lego.init

class InitConfig (
        // UI线程分发数目
        val uiThreadTaskNum: Int = 1,
        // 非UI线程分发数目
        val nonUIThreadTaskNum: Int = 1,
        // 是否自动分发Idle任务
        val autoIdleTask: Boolean = false,
        // 启动完成超时时间
        // 15000ms
        val bootFinishTimeOut: Long = 15 * 1000
) {
    companion object {
        private val DEFAULT = InitConfig()

        fun getDefault(): InitConfig {
            return DEFAULT
        }
    }
}
