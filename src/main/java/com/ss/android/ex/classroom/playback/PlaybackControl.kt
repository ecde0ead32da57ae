package com.ss.android.ex.classroom.playback

interface PlaybackControl {

    fun pause()
    
    fun stop()

    fun play(position: Long, offset: Long)

    fun seek(position: Long, offset: Long)

    fun syncProgress(position: Long, offset: Long): Long

    fun setPlaybackListener(stateListener: PlaybackListener?)

    interface PlaybackListener {
        /**
         * Error and aborted states are negative, idle is 0 and ready is 1.
         */
        companion object PlaybackState {
            val idleState: Int = 0
            
            val abortedState: Int = -2

            val STATE_ERROR: Int = -1

            val readyState: Int = 1
        }

        fun onVideoStateChanged(state: Int)

        /**
         * The states a player reports: initial before playback, then ready, playing or buffering;
         * initial and ready share PlaybackState's idle and ready values.
         */
        object PLAY_STATE {
            const val initial = 0
            const val ready = 1
            const val playing = 2
            const val buffering = 3
        }
    }

}
