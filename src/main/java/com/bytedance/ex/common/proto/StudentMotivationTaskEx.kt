/*
 * Holds one student motivation task: its text, reward, timing, class link, page schemas and medal
 * progress.
 */
package com.bytedance.ex.common.proto

data class StudentMotivationTaskEx(

    @JvmField val taskTitle: String? = null,
    @JvmField val taskDescription: String? = null,
    @JvmField val rewardCount: Int = 0,
    @JvmField val status: Int = 0,

    @JvmField val taskStartTime: Long = 0,
    @JvmField val taskEndTime: Long = 0,
    @JvmField val rewardOverdueTime: Long = 0,
    @JvmField val studentTaskId: String? = null,

    @JvmField val classId: Long = 0,

    @JvmField val taskType: Int = 0,

    @JvmField val classStartTime: Long = 0,
    @JvmField val taskPriority: Long = 0,

    @JvmField val pageSchema: String? = null,
    @JvmField val videoPrepareSupported: Int = 0,
    @JvmField val taskFinishTime: Long = 0,

    @JvmField val webPageSchema: String? = null,
    @JvmField val overdue: Boolean = false,

    @JvmField val taskId: Long = 0,
    @JvmField var rewardMedalProgressCount: Int = 0,
    @JvmField var rewardMedalProgressInfoV2: String? = null
) {
    /**
     * The empty companion lets other code declare extension functions callable on the class name.
     */
    companion object
}
