// Stand-in for an R8-merged static class: c(value, max) = kotlin.ranges' value.coerceAtMost(max); a(videoId,
// modifier, composer, changed) = the YouTube player composable of a player library, which can't play here:
// a plain stand-in that names the video and opens it in the YouTube app or browser on a tap.
package android.support.v4.media.session

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

object b {
    @JvmStatic
    fun c(value: Double, maximumValue: Double): Double = value.coerceAtMost(maximumValue)

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(videoId: String, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val context = LocalContext.current
            TextButton(
                onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$videoId"))) },
                modifier = modifier ?: Modifier,
            ) { Text("Watch the trail video") }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
