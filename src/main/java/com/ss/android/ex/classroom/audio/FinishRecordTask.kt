/*
 * Finishes a RecordSession's recording, either when posted as a Runnable or when called directly.
 * Construction stores this task as session.timeoutTask, and finishing clears that field, so repeat
 * calls do nothing while it stays null.
 */
package com.ss.android.ex.classroom.audio

import com.ss.android.ex.log.ExLog

class FinishRecordTask(
    private val audioSource: AudioRecordSource,
    private val session: RecordSession
) : Runnable {
    init {
        session.timeoutTask = this
    }

    override fun run() {
        // A timeout run always finishes with quiet set to false.
        finishRecording(false)
    }

    fun finishRecording(quiet: Boolean) {
        ExLog.d("FinishRecordTask", "finish:quiet=$quiet,session=$session")
        if (session.timeoutTask != null) {
            session.timeoutTask = null
            if (session.isRecording && quiet) {
                session.isRecording = false
            }
            audioSource.stopRecording()
            session.isRecording = false
        }
    }
}
