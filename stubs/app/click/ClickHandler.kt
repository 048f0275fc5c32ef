// Stands in for maplibre-navigation-android UI's NavigationViewModel (not served) under the made-up
// name app.click.ClickHandler, with what InstructionClickListener uses: `toggleState` its speech
// player, whose `a` (setMuted) mutes or unmutes the voice instructions.
package app.click

class ClickHandler {
    @JvmField
    val toggleState = SpeechPlayer()
}

/** The UI library's NavigationSpeechPlayer: `a` = setMuted. */
class SpeechPlayer {
    var isMuted = false
        private set

    fun a(muted: Boolean) {
        isMuted = muted
    }
}
