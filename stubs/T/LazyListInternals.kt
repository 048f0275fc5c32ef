@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", 
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
)

// Stands in for the minified Compose foundation (1.7.6) lazy-list internals app/serial/AppHelpers.kt's LazyList (a
// copy of LazyListKt.LazyList) uses: `j_2(0, 0, type, state, "value", signature)` = the property reference
// itemProviderState::value (the library's own rememberLazyListItemProviderLambda$1$1), `c_2(state, isVertical, 0)`
// = LazyLayoutSemanticState(state, isVertical) (and the type), `n(…)` = the measure policy lambda of
// rememberLazyListMeasurePolicy (its thirteen captures in order), `d_2` = LazyListBeyondBoundsState, and the list
// state's internals: `l` remeasurementModifier, `m` awaitLayoutModifier, `n` itemAnimator (its `k` = modifier),
// `o_2` beyondBoundsInfo, `g` internalInteractionSource, `p` prefetchState. Library classes that are private are
// reached by reflection. Kotlin callers see the members through `import T.*`.
package T

import androidx.compose.foundation.lazy.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator

private fun libraryLambda(name: String, vararg args: Any?): Any {
    val constructor = Class.forName("androidx.compose.foundation.lazy.$name").declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(*args)
}

fun j_2(flags: Int, arity: Int, type: Class<*>, receiver: Any?, name: String, signature: String): kotlin.reflect.KProperty0<*> =
    libraryLambda("LazyListItemProviderKt\$rememberLazyListItemProviderLambda\$1\$1", receiver) as kotlin.reflect.KProperty0<*>

typealias c_2 = androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState

fun c_2(state: LazyListState, isVertical: Boolean, unused: Int): androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState =
    LazyLayoutSemanticState(state, isVertical)

fun n(vararg captures: Any?): Function2<Any?, Any?, Any?> =
    libraryLambda("LazyListKt\$rememberLazyListMeasurePolicy\$1\$1", *captures) as Function2<Any?, Any?, Any?>

typealias d_2 = LazyListBeyondBoundsState

val LazyListState.l get() = remeasurementModifier
val LazyListState.m get() = awaitLayoutModifier
val LazyListState.n get() = itemAnimator
val LazyListState.o_2 get() = beyondBoundsInfo
val LazyListState.g get() = internalInteractionSource
val LazyListState.p get() = prefetchState
val LazyLayoutItemAnimator<*>.k get() = this.modifier
