// Stands in for the minified Compose names of the runtime's state and effect types:
// `n0.W_2` and `n0.d0_2` = androidx.compose.runtime.MutableState, `n0.P0_2` = State,
// `n0.a0_2` = MutableIntState (`i` = intValue setter), `n0.E_2` = DisposableEffectResult (`a` = dispose),
// `n0.F_2` = DisposableEffectScope, `n0.j0_2` = ProvidableCompositionLocal,
// (`n0.Q0_2` = StaticProvidableCompositionLocal and `n0.h0_2` = PersistentCompositionLocalMap are internal
// to the runtime: Kotlin can't name them; `n0.w_2` is its own class, w_2.java.)
package n0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState

typealias W_2<T> = androidx.compose.runtime.MutableState<T>

typealias d0_2<T> = androidx.compose.runtime.MutableState<T>

typealias P0_2<T> = androidx.compose.runtime.State<T>

typealias a0_2 = MutableIntState

typealias E_2 = DisposableEffectResult

typealias F_2 = androidx.compose.runtime.DisposableEffectScope

typealias j0_2<T> = androidx.compose.runtime.ProvidableCompositionLocal<T>




/** intValue = value */
fun MutableIntState.i(value: Int) {
    intValue = value
}

/** dispose() */
fun DisposableEffectResult.a() = dispose()
