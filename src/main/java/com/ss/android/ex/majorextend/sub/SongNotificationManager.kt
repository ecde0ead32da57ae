/*
 * Builds and posts the song player's notification, and keeps the last one built in a lazily
 * created singleton. updateNotification rebuilds it for the current song and posts it under
 * NOTIFICATION_ID. init and getNotification build a paused, untitled one only when none is held.
 * cancelNotification removes the posted one and drops the held copy. Each control is a broadcast
 * PendingIntent limited to this app's package.
 */
package com.ss.android.ex.majorextend.sub

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.ss.android.ex.apputil.AppContext

/**
 * The song player's notification: the song's title and the controls previous, play/pause, next and
 * close, each a broadcast that SongControllerBroadCast turns into a player call. SongMediaService
 * shows it in the foreground; the song page updates it as songs change.
 */
class SongNotificationManager private constructor() {

    private var notification: Notification? = null

    /** Rebuilds the notification for the current song; [playing] picks the pause or the play control. */
    fun updateNotification(context: Context, playing: Boolean, coverUrl: String?, title: String?) {
        val built = build(context.applicationContext, playing, title)
        notification = built
        // Posting under the same fixed ID replaces the notification already shown instead of
        // adding a second one.
        manager(context).notify(NOTIFICATION_ID, built)
    }

    private fun build(context: Context, playing: Boolean, title: String?): Notification {
        // From API 26 a notification must name a channel, so the channel is created on every
        // build; re-creating an existing channel ID keeps that channel.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager(context).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(context, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(context)
        }
        // setOngoing(playing) keeps the notification from being swiped away only while a song
        // plays. The middle control swaps its icon and label, but both forms send ACTION_PLAY.
        return builder
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(title ?: "")
            .setOngoing(playing)
            .addAction(android.R.drawable.ic_media_previous, "previous", action(context, ACTION_PRE))
            .addAction(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play,
                if (playing) "pause" else "play", action(context, ACTION_PLAY))
            .addAction(android.R.drawable.ic_media_next, "next", action(context, ACTION_NEXT))
            .addAction(android.R.drawable.ic_menu_close_clear_cancel, "close", action(context, ACTION_CLOSE))
            .build()
    }

    /**
     * setPackage sends the broadcast only to this app. FLAG_UPDATE_CURRENT reuses a matching
     * PendingIntent with the new extras, and FLAG_IMMUTABLE keeps senders from changing the
     * intent.
     */
    private fun action(context: Context, action: String): PendingIntent =
        PendingIntent.getBroadcast(context, action.hashCode(),
            Intent(action).setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    companion object {
        const val NOTIFICATION_ID = 1
        const val CHANNEL_ID = "song_player"
        private const val CHANNEL_NAME = "Songs"
        const val ACTION_PRE = "com.ss.android.ex.song.pre"
        const val ACTION_PLAY = "com.ss.android.ex.song.play"
        const val ACTION_NEXT = "com.ss.android.ex.song.next"
        const val ACTION_CLOSE = "com.ss.android.ex.song.close"

        @JvmStatic
        val instance: SongNotificationManager by lazy { SongNotificationManager() }

        private fun manager(context: Context) =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        /** Makes sure a notification exists before the service asks for one. */
        @JvmStatic
        fun init() {
            // An existing notification is kept, so init does not overwrite one that
            // updateNotification already built with a title.
            if (instance.notification == null) {
                instance.notification = instance.build(AppContext.getContext(), false, null)
            }
        }

        @JvmStatic
        fun getNotification(): Notification {
            init()
            // init has just filled the field if it was empty, so the !! does not fail here.
            return instance.notification!!
        }

        @JvmStatic
        fun cancelNotification() {
            manager(AppContext.getContext()).cancel(NOTIFICATION_ID)
            // Clearing the held copy makes the next getNotification build a fresh paused, untitled
            // notification.
            instance.notification = null
        }
    }
}
