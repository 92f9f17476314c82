/*
 * Keeps at most one MediaPlayer in a process-wide object. playNoInternetSound creates and starts
 * it, releasePlayer tears it down, and isPlaying reports whether one is held.
 */
package get.dukan.store.app.presentation.util.connectivity

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import get.cari.store.app.R

/**
 * The alert MainActivity sounds when the device has stayed offline: one looping player at a time,
 * released when the connection returns or the activity stops.
 */
object ConnectivityMediaPlayerManager {

    private var player: MediaPlayer? = null

    /** Starts the looping no-internet alert unless it is already playing. */
    fun playNoInternetSound(context: Context) {
        if (player != null) return
        // Using the application context keeps the player from holding an activity. If create
        // returns null, player stays null and the next call tries again.
        player = MediaPlayer.create(context.applicationContext, R.raw.new_order_notification)?.apply {
            setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
            )
            isLooping = true
            start()
        }
    }

    /** Stops and frees the alert, if one is playing. */
    fun releasePlayer() {
        player?.apply {
            // stop can throw in some player states; runCatching lets release still run.
            runCatching { stop() }
            release()
        }
        player = null
    }

    /** Whether the alert is playing now. */
    val isPlaying: Boolean get() = player != null
}
