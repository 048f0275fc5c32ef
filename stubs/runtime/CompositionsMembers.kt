// Stands in for the made-up names `runtime.ComposerMarkers` (EMPTY = Composer.Empty) and `runtime.Compositions`
// (derivedStateOf, and CompositionLocalProvider in compiled form: (values, content, composer, changed)).
@file:Suppress("UNCHECKED_CAST")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf

object ComposerMarkers {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

object Compositions {
    @JvmStatic
    fun derivedStateOf(calculation: Function0<*>): State<Any?> = androidx.compose.runtime.derivedStateOf { calculation.invoke() }

    @JvmStatic
    fun provide(values: Array<ProvidedValue<*>?>, content: Any, composer: Composer, changed: Int) {
        // The content always gets changed 0, whatever the caller passes; the runtime's compiled
        // CompositionLocalProvider hands part of the caller's changed flags on to its content.
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            CompositionLocalProvider(*(values as Array<ProvidedValue<*>>)) {
                (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
