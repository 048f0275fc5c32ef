// Stands in for Compose runtime names under made-up names in app.runtime, as app/ui/UiHelpers.kt names them,
// handed on to the `runtime` stand-ins of the same things: `ComposerDefaults.empty` = Composer.Empty (a slot
// not yet written; `ComposerCompanion.empty` too), `EmptyState.defaultPolicy` = structuralEqualityPolicy(), `Effects.mutableStateOf(value,
// policy)` = mutableStateOf, and `Effects.launchedEffect(key, block, composer)` = LaunchedEffect; `Composers.Empty`
// (typed `EmptyValue`) = Composer.Empty as app/ui2/ModeSwitchLambda.kt names it.
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy

object ComposerDefaults {
    @JvmField
    val empty: Any = runtime.Slots.empty
}

typealias ComposerCompanion = ComposerDefaults

object EmptyState {
    @JvmField
    val defaultPolicy: SnapshotMutationPolicy<Any?> = runtime.EmptySlot.structuralPolicy
}

object Effects {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<Any?>): MutableState<T> =
        runtime.RuntimeFunctions.mutableStateOf(value, policy) as MutableState<T>

    @JvmStatic
    fun launchedEffect(key: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) =
        RuntimeEffects.launchedEffect(key, block, composer)
}

typealias EmptyValue = Any

object Composers {
    @JvmField
    val Empty: EmptyValue = runtime.Slots.empty
}
