// Stand-in for an R8-merged static class of kotlin.ranges: c(value, max) = value.coerceAtMost(max); and, as
// the trail details' video section calls it, a(videoId, modifier, composer, changed): the trail's YouTube
// video in a 16:9 web view of YouTube's embed player (the tree's copy of the android-youtube-player library,
// which wraps that player in a WebView too, is out of the build).
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package android.support.v4.media.session

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

object b {
    @JvmStatic
    fun c(value: Double, maximumValue: Double): Double = value.coerceAtMost(maximumValue)

    @JvmStatic
    @SuppressLint("SetJavaScriptEnabled")
    fun a(videoId: String, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        loadUrl("https://www.youtube.com/embed/$videoId")
                    }
                },
                modifier = (modifier ?: Modifier).fillMaxWidth().aspectRatio(16f / 9f),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
