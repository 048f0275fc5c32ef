/*
 * Keeps the last known player state, which PlaybackRunnable reads to restore a video after the
 * network returns. Each field except isBuffering is written by exactly one callback here, and the
 * values persist until the next event replaces them.
 */
package player

import app.youtube.listener.YouTubePlayerListener
import youtube.PlayerError
import youtube.PlayerState
import youtube.YouTubePlayer

/**
 * A [YouTubePlayerListener] that will live-update its properties based on what is happening inside of the player.
 */
class PlayerTracker : YouTubePlayerListener() {
    var currentSecond: Float = 0f
    var videoId: String? = null
    var isPlaying: Boolean = false
    var isBuffering: Boolean = false
    var playerError: PlayerError? = null

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        if (error == PlayerError.HTML_5_PLAYER) {
            // Only HTML5 player errors are recorded; any other error leaves playerError unchanged.
            playerError = error
        }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        // Any state other than ENDED, PAUSED or PLAYING leaves isPlaying as it was.
        when (state) {
            PlayerState.ENDED -> isPlaying = false
            PlayerState.PAUSED -> isPlaying = false
            PlayerState.PLAYING -> isPlaying = true
            else -> {}
        }
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }
}
