// Stands in for the minified Compose name `S.I0_2`: androidx.compose.foundation.layout's WindowInsetsPaddingKt;
// `b(modifier, insets)` = Modifier.windowInsetsPadding(insets), `a(modifier, insets)` = Modifier.consumeWindowInsets(insets).
package S

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

object I0_2 {
    @JvmStatic
    fun b(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)

    @JvmStatic
    fun a(modifier: Modifier, insets: WindowInsets): Modifier = modifier.consumeWindowInsets(insets)
}
