/*
 * Runs on the main looper, posted by ConstraintNetworkCallback. Kind 0 (network available) visits
 * each observer listener. A ready player that has a known video is restored after an HTML5 player
 * error, and its recorded error is cleared. A player that is not ready gets its customUi callback.
 * Any other kind iterates the listeners and does nothing.
 */
package player

import data.NetworkObserver
import utils.VideoLoader
import youtube.PlayerError

internal class PlaybackRunnable(private val observer: NetworkObserver, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                observer.listeners.forEach { entry ->
                    val container = entry.playerView
                    if (container.playerReady) {
                        val youTubePlayer = container.webViewYouTubePlayer.youtubePlayer
                        val tracker = container.tracker
                        val videoId = tracker.videoId
                        if (videoId != null) {
                            // Reload the current video after an HTML5 player error
                            val isPlaying = tracker.isPlaying
                            // A playing video is reloaded at its last second, with the buffering
                            // flag passed through. A paused one is only cued at that second, so it
                            // does not start by itself.
                            if (isPlaying && tracker.playerError == PlayerError.HTML_5_PLAYER) {
                                VideoLoader.loadOrCueVideo(youTubePlayer, tracker.isBuffering, videoId, tracker.currentSecond)
                            } else if (!isPlaying && tracker.playerError == PlayerError.HTML_5_PLAYER) {
                                youTubePlayer.cueVideo(videoId, tracker.currentSecond)
                            }
                            // Runs whenever a video id is known, so the error is cleared even when
                            // no reload was needed.
                            tracker.playerError = null
                        }
                    } else {
                        container.customUi.invoke()
                    }
                }
            }
            else -> {
                // Listeners have nothing to do when the network is lost.
                for (entry in observer.listeners) {
                }
            }
        }
    }
}
