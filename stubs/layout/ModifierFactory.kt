// Stands in for the made-up name `layout.ModifierFactory`: a merged factory of foundation-layout's composed
// modifiers, in compiled form (Modifier, Composer, Int) -> Modifier. Kind 3 is windowInsetsPadding of the
// window insets of the type mask [type] (WindowInsetsCompat.Type: 7 = status, navigation and caption bars,
// the system bars).
@file:Suppress("UNCHECKED_CAST")

package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ModifierFactory(private val kind: Int, private val type: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        check(kind == 3 && type == 7) { "kind $kind, type $type" }
        val body: @Composable () -> Modifier = { modifier.windowInsetsPadding(WindowInsets.systemBars) }
        return (body as Function2<Composer, Int, Modifier>).invoke(composer, 0)
    }
}
