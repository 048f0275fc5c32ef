// Stands in for the made-up name `app.runner.ModifierMaterializer`: androidx.compose.ui.ComposedModifierKt
// (`materialize` = Composer.materialize(modifier), `composed` = Modifier.composed(inspectorInfo, factory)).
package app.runner

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.InspectorInfo

object ModifierMaterializer {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun composed(
        modifier: Modifier,
        inspectorInfo: Function1<InspectorInfo, Unit>,
        factory: Function3<Modifier, Composer, Int, Modifier>,
    ): Modifier = modifier.composed(inspectorInfo, factory as @androidx.compose.runtime.Composable Modifier.() -> Modifier)
}
