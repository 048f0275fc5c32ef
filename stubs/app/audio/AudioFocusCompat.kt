// Stands in for the made-up name app.audio.AudioFocusCompat: audio focus through the framework's
// AudioManager and AudioFocusRequest (transient focus with ducking).
package app.audio

import android.media.AudioFocusRequest
import android.media.AudioManager

object AudioFocusCompat {
    @JvmStatic
    fun requestFocus(manager: AudioManager, request: AudioFocusRequest): Int = manager.requestAudioFocus(request)

    @JvmStatic
    fun abandonFocus(manager: AudioManager, request: AudioFocusRequest): Int = manager.abandonAudioFocusRequest(request)

    @JvmStatic
    fun requestBuilder(): AudioFocusRequest.Builder = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
}
