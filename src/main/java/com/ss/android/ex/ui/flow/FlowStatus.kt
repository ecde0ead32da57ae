/*
 * Names the five phases a flow room moves through, from unavailable or available, through active
 * and waiting to reactivate, to completed; the enum holds no transition logic itself.
 */
package com.ss.android.ex.ui.flow

import com.meituan.robust.ChangeQuickRedirect

interface FlowStatus {

    /**
     * 业务流程流转特殊状态
     */
    enum class Phase {

        /**
         * 流程室不可用状态：后台或者下线
         */
        INACTIVE,

        /**
         * 流程室可用状态：前台在线
         */
        AVAILABLE,

        /**
         * 等待重新激活：结束流程，等待开启新流程
         */
        WAIT_ACTIVE,

        /**
         * 流程激活状态
         */
        ACTIVE,

        /**
         * 流程彻底结束 退出流程室
         */
        COMPLETED;

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
