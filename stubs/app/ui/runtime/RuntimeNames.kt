// Stands in for made-up names of Compose runtime pieces app/ui/compose/ContentLambda.kt reads: `RememberSentinel.empty`
// = Composer.Empty, `CompositionScopeHolder` = rememberCoroutineScope's remembered holder, the runtime's internal
// CompositionScopedCoroutineScopeCanceller (it hands its remember callbacks on to one), `scope` its coroutineScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.RememberObserver

object RememberSentinel {
    @JvmField
    val empty: Any = Composer.Empty
}

class CompositionScopeHolder(private val canceller: CompositionScopedCoroutineScopeCanceller) : RememberObserver by canceller {
    val scope get() = canceller.coroutineScope
}
