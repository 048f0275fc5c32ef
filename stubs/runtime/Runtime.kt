// Stands in for the made-up package `runtime` (Compose runtime, androidx.compose.runtime 1.7) as the
// decompiled app/util5 code names it: `Slots.empty` = Composer.Empty, `EmptySlot.structuralPolicy` =
// structuralEqualityPolicy(), `MutableStateValue` = MutableState, `RuntimeFunctions` = the runtime's
// top-level functions in compiled form (mutableStateOf, Updater.set, DisposableEffect, collectAsState),
// and the Composer/ScopeUpdateScope members the code calls under other names: `end(isNode)` (the
// composer's own end of a group or node), `isSkipping()`, `currentLocalMap()`, `isDefaultsInvalid()`,
// `scope.block = …` (updateScope), and `ComposableLambda(key, block, tracked)` (ComposableLambdaImpl).
@file:Suppress("UNCHECKED_CAST")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import n0.p as endGroupOrNode

typealias MutableStateValue = MutableState<Any?>

object Slots {
    /** The value rememberedValue() gives for a slot not yet written (Composer.Empty). */
    @JvmField
    val empty: Any = Composer.Empty
}

object EmptySlot {
    @JvmField
    val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object RuntimeFunctions {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableStateValue =
        androidx.compose.runtime.mutableStateOf(value, policy)

    /** Updater.set(value, block): stores value and applies block to the current node when value is new. */
    @JvmStatic
    fun <T, V> updaterSet(value: V, block: Function2<T, V, Unit>, composer: Composer) {
        n0.d_2.U(value, block, composer)
    }

    /** DisposableEffect(key, effect). */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
        n0.d_2.d(key, effect as Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>, composer)
    }

    /** collectAsState() of a StateFlow (its current value first), or of a plain Flow starting at null. */
    @JvmStatic
    fun collectAsState(flow: Flow<*>, composer: Composer, changed: Int): State<Any?> =
        if (flow is StateFlow<*>) {
            n0.d_2.w(flow as StateFlow<Any?>, composer, changed)
        } else {
            n0.d_2.v(flow as Flow<Any?>, null, null, composer, changed, 2)
        }
}

/** The composer's end of the current group: a node (endNode) or a replace group (endReplaceGroup), as n0.p_2's `p`. */
fun Composer.end(isNode: Boolean) = endGroupOrNode(isNode)

fun Composer.isSkipping(): Boolean = skipping

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

/**
 * The restart block of a recompose scope; setting it hands the block to updateScope. The scope does not
 * give its block back.
 */
var ScopeUpdateScope.block: Function2<Composer, Int, *>?
    get() = throw UnsupportedOperationException("a recompose scope does not give its block back")
    set(value) {
        if (value != null) {
            updateScope(value as Function2<Composer, Int, Unit>)
        }
    }

/** ComposableLambdaImpl(key, tracked, block), built as `(key, block, tracked)`. */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
