/*
 * Listener whose behaviour is chosen by kind. On ready, kind 1 finishes PlayerContainerView setup
 * and kind 2 cues the video id passed as target. On state changes, kind 0 pauses unwanted
 * playback. All other kind and event pairs fall through to the base listener.
 */
package youtube

import app.youtube.listener.YouTubePlayerListener
import app.youtube.player.PlayerState
import app.youtube.player.YouTubePlayer

class PlayerStateListener(
    private val target: Any,
    private val kind: Int,
) : YouTubePlayerListener() {

    override fun onReady(youTubePlayer: YouTubePlayer) {
        when (kind) {
            // Runs the queued callbacks once and clears them so they cannot run again. It then
            // unregisters itself so later ready events skip this step. Here target must be a
            // PlayerContainerView, or the cast throws.
            1 -> { // PlayerContainerView bootstrap
                val panel = target as PlayerContainerView
                panel.isYouTubePlayerReady = true
                panel.pendingCallbacks.forEach { it() }
                panel.pendingCallbacks.clear()
                (youTubePlayer as JsPlayerBridge).listeners.remove(this)
            }
            2 -> (youTubePlayer as JsPlayerBridge).cueVideo(target as String, 0f) // cue start
            else -> super.onReady(youTubePlayer)
        }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        when (kind) {
            0 -> {
                // Pause playback that started while the view is not allowed to play
                if (
                    state == PlayerState.PLAYING &&
                    !(target as PlayerContainerView).canPlay &&
                    !target.webViewYouTubePlayer.isBackgroundPlaybackEnabled
                ) {
                    val bridge = youTubePlayer as JsPlayerBridge
                    bridge.postCommand(bridge.webView, "pauseVideo")
                }
            }
            else -> super.onStateChange(youTubePlayer, state)
        }
    }
}
