/*
 * Creates MediaPlayer objects from resource ids. Any exception is printed and turned into a null
 * result.
 */
package app.media

import android.content.Context
import android.media.MediaPlayer

object SoundPlayer {
    fun createPlayer(context: Context, resId: Int): MediaPlayer? {
        return runCatching {
            // If create returns null, the start call throws inside runCatching, and the function
            // returns null.
            MediaPlayer.create(context, resId).apply {
                start()
            }
        }.onFailure { it.printStackTrace() }.getOrNull()
    }

    /**
     * Unlike createPlayer, this leaves playback unstarted until startPlayback is called.
     */
    fun createPlayerWithoutPrepare(context: Context, resId: Int): MediaPlayer? {
        return runCatching {
            MediaPlayer.create(context, resId)
        }.onFailure { it.printStackTrace() }.getOrNull()
    }

    @JvmStatic
    fun startPlayback(player: MediaPlayer) {
        player.start()
    }
}
