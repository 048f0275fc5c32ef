/*
 * One-shot listener that loads or cues the video from 0 seconds when the player is ready, then
 * unregisters itself from the bridge.
 */
package youtube

import app.youtube.listener.YouTubePlayerListener
import app.youtube.player.YouTubePlayer
import app.youtube.util.VideoLoader
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class AutoPlayCueListener(
    private val videoId: String?,
    private val playerView: YouTubePlayerView,
    private val autoPlay: Boolean,
) : YouTubePlayerListener() {

    override fun onReady(youTubePlayer: YouTubePlayer) {
        if (videoId != null) {
            // The flag is true only when autoPlay is set and playerView.b.canPlay holds. A null
            // videoId loads nothing, but the listener is still removed.
            VideoLoader.loadOrCueVideo(
                youTubePlayer,
                playerView.b.canPlay && autoPlay,
                videoId,
                0f,
            )
        }
        (youTubePlayer as JsPlayerBridge).listeners.remove(this)
    }
}
