/*
 * WebView that owns one JsPlayerBridge, returns it as the player, and sends listener registration
 * to the bridge's set.
 */
package youtube

import android.content.Context
import android.webkit.WebView
import app.webview.PlayerChromeClient
import app.youtube.listener.YouTubePlayerListener
import app.youtube.player.YouTubePlayer

class WebViewPlayer(
    context: Context,
    private val listener: FullscreenManager,
) : WebView(context, null, 0) {

    private val bridge = JsPlayerBridge(this)
    var chromeClient: PlayerChromeClient? = null
    internal var isBackgroundPlaybackEnabled = false

    fun addListener(listener: YouTubePlayerListener): Boolean {
        // Returns false for a listener that is already registered, because the set keeps no
        // duplicates.
        return bridge.listeners.add(listener)
    }

    override fun destroy() {
        // Clearing the listeners and queued posts first stops any pending javascript command from
        // running after the WebView is destroyed.
        bridge.listeners.clear()
        bridge.handler.removeCallbacksAndMessages(null)
        super.destroy()
    }

    fun getInstance(): YouTubePlayer {
        return bridge
    }

    internal val youtubePlayer: YouTubePlayer
        get() = bridge

    fun getListeners(): Collection<YouTubePlayerListener> {
        return bridge.listeners.toList()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        // With background playback enabled, hiding the window skips WebView's own visibility
        // handling. All other changes still reach super.
        if (isBackgroundPlaybackEnabled && (visibility == GONE || visibility == INVISIBLE)) {
            return
        }
        super.onWindowVisibilityChanged(visibility)
    }
}
