// Stands in for the minified Compose name `Wc.f_2`: androidx.compose.ui.draw.ClipKt; `m(modifier, shape)` =
// Modifier.clip(shape); `s(composer)` = rememberScrollState() (the merged class holds it too).
@file:Suppress("UNCHECKED_CAST")

package Wc

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object f_2 {
    @JvmStatic
    fun m(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun s(composer: Composer): ScrollState {
        val body: @Composable () -> ScrollState = { rememberScrollState() }
        return (body as Function2<Composer, Int, ScrollState>).invoke(composer, 0)
    }
}
