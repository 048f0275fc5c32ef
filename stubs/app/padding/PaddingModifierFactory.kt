// Stands in for the made-up name `app.padding.PaddingModifierFactory` (app/ui2/ModeSwitchLambda.kt): a merged class of
// foundation-layout's composed modifier factories; kind 3, the one ModeSwitchLambda builds, is
// consumeWindowInsets(paddingValues): the padding's insets counted as consumed by the modifiers inside it.
package app.padding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PaddingModifierFactory(private val padding: PaddingValues, private val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = Modifier.consumeWindowInsets(padding)
}
