/*
 * Keeps a single MediaPlayer for voice playback: playSound releases any current player, prepares a
 * new one asynchronously and starts it once prepared. pause and release act on whichever player is
 * current.
 */
package com.garrenia.yaya.helper

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer

/**
 * One voice message playing at a time (chat voice bubbles): playSound replaces whatever plays.
 */
object MediaManager {

    private var mediaPlayer: MediaPlayer? = null
    private var isPause = false

    /** Plays [path] (a url or file); [onCompletion] runs when it ends. */
    fun playSound(context: Context, path: String?, onCompletion: (MediaPlayer) -> Unit) {
        if (path.isNullOrEmpty()) return
        // Stops and frees the previous clip first, so two voices never overlap.
        release()
        val player = MediaPlayer()
        mediaPlayer = player
        player.setAudioAttributes(
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
        )
        player.setOnCompletionListener { onCompletion(it) }
        // Returning false makes MediaPlayer call the completion listener after the error, so
        // onCompletion also runs for a clip that failed.
        player.setOnErrorListener { mp, _, _ ->
            mp.reset()
            false
        }
        try {
            player.setDataSource(context, android.net.Uri.parse(path))
            // prepareAsync returns at once; playback begins only in this listener, when
            // preparation ends.
            player.setOnPreparedListener { it.start() }
            player.prepareAsync()
            isPause = false
        } catch (e: Exception) {
            e.printStackTrace()
            release()
        }
    }

    fun pause() {
        val player = mediaPlayer ?: return
        // Pausing when nothing is playing, or before preparation ends, does nothing.
        if (player.isPlaying) {
            player.pause()
            isPause = true
        }
    }

    /**
     * Safe to call when nothing is loaded; afterwards pause does nothing until playSound runs
     * again.
     */
    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        isPause = false
    }
}
