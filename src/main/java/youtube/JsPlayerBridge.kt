/*
 * Drives the player inside a WebView by turning calls into javascript: URLs that run on the main
 * thread.
 */
package youtube

import android.os.Handler
import android.os.Looper
import app.youtube.listener.YouTubePlayerListener
import app.youtube.player.YouTubePlayer

class JsPlayerBridge(
    val webView: WebViewPlayer,
) : YouTubePlayer {

    val handler = Handler(Looper.getMainLooper())
    val listeners = mutableSetOf<YouTubePlayerListener>()

    fun cueVideo(
        videoId: String,
        seconds: Float,
    ) {
        postCommand(webView, "cueVideo", videoId, seconds)
    }

    fun postCommand(
        playerView: WebViewPlayer,
        command: String,
        vararg args: Any,
    ) {
        // Strings are wrapped in single quotes and other values use toString. So cueVideo("abc",
        // 0f) loads javascript:player.cueVideo('abc', 0.0);void 0, and void 0 keeps the page from
        // being replaced by the call's result.
        val script = args.map { arg ->
            if (arg is String) {
                "'$arg'"
            } else {
                arg.toString()
            }
        }
        handler.post {
            playerView.loadUrl(
                "javascript:player.$command(${script.joinToString()});void 0",
            )
        }
    }
}
