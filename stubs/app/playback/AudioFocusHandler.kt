// Stands in for the made-up name app.playback.AudioFocusHandler: what asks for and gives up audio focus.
package app.playback

interface AudioFocusHandler {
    fun requestAudioFocus()
    fun abandonAudioFocus()
}
