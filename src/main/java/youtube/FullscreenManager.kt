/*
 * Forwards fullscreen enter and exit requests to each listener in playerView.a, in that
 * collection's iteration order.
 */
package youtube

import android.view.View
import app.ui.graphics.LazyCallbackAction
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class FullscreenManager(
    private val playerView: YouTubePlayerView,
) {

    fun enterFullscreen(
        fullscreenView: View,
        exitFullscreen: LazyCallbackAction,
    ) {
        // Both methods throw IllegalStateException through check when playerView.a is empty, so a
        // listener must be registered before either one is called.
        check(playerView.a.isNotEmpty()) {
            "To enter fullscreen you need to first register a FullscreenListener."
        }
        playerView.a.forEach {
            it.enterFullscreen(fullscreenView, exitFullscreen)
        }
    }

    fun exitFullscreen() {
        check(playerView.a.isNotEmpty()) {
            "To enter fullscreen you need to first register a FullscreenListener."
        }
        playerView.a.forEach {
            it.exitFullscreen()
        }
    }
}
