/*
 * Base for player event listeners. Every callback has an empty default body, so a subclass
 * overrides only the events it needs, such as progress, readiness, state changes or errors.
 */
package app.youtube.listener

import app.youtube.player.PlayerError
import app.youtube.player.PlayerState
import app.youtube.player.YouTubePlayer

abstract class YouTubePlayerListener {
    open fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {}

    open fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}

    open fun onReady(youTubePlayer: YouTubePlayer) {}

    open fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {}

    open fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {}
}
