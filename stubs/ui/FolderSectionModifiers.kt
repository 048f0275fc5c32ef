// Stands in for the made-up names `ui.BaseModifier` (INSTANCE = the empty androidx.compose.ui.Modifier) and
// `ui.ComposedModifiers` (materialize = Modifier.materialize with the caller's composer, via A0.a_2.d).
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}

object ComposedModifiers {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = A0.a_2.d(modifier, composer)
}
