/*
 * Hosts the WebView player at full size as child 0 and registers its tracking and state listeners
 * at construction. Work that needs the player can wait in pendingCallbacks until the first ready
 * event.
 */
package youtube

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.observer.ContextObserver
import player.PlayerTracker

class PlayerContainerView(
    context: Context,
    manager: FullscreenManager,
) : AspectRatioPlayerLayout(context, null, 0) {

    internal val webViewYouTubePlayer = WebViewPlayer(context, manager)
    val fullscreenState = ContextObserver().also {
        it.context = context.applicationContext
        it.listeners = ArrayList()
    }
    val tracker = PlayerTracker()
    var customUi: () -> Unit = NoOpCallback
    val pendingCallbacks = mutableSetOf<() -> Unit>()
    internal var canPlay = true
    internal var isYouTubePlayerReady = false

    init {
        addView(
            webViewYouTubePlayer,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            ),
        )
        webViewYouTubePlayer.addListener(tracker)
        // Kind 0 pauses playback that starts while canPlay is false. Kind 1 sets
        // isYouTubePlayerReady and flushes pendingCallbacks.
        webViewYouTubePlayer.addListener(PlayerStateListener(target = this, kind = 0))
        webViewYouTubePlayer.addListener(PlayerStateListener(target = this, kind = 1))
        fullscreenState.listeners.add(TrackerEntry(this))
    }

    fun setCustomPlayerUi(
        view: View,
    ) {
        // Keeps child 0, the WebView, and drops all later children. With only the WebView present
        // the count is 0, so nothing is removed.
        removeViews(1, childCount - 1)
        addView(view)
    }
}
