// Stands in for made-up names app/ui/compose/ContentLambda.kt uses. Its kind 0 is Compose animation 1.7.6's
// SharedTransitionScope content (over a LookaheadScope): `ContentState` = the internal SharedTransitionScopeImpl;
// `MeasureLambda(state, 2)` and `StateLambda(state, 1)`/`(state, 2)` are the library's own measure, draw and dispose
// lambdas of that body (SharedTransitionScopeKt$SharedTransitionScope$1$1$1, $1$2$1, $1$3$1), private classes
// reached by reflection. Compiled-call names: `invokeContent` = a ComposableLambda's
// four-argument invoke, `currentMeasurer()` = currentCompositionLocalMap, `currentCompositeKeyHash` = compoundKeyHash, `endNode(true)` = endNode(),
// `Arrangement.start` = Arrangement.Start.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package app.ui.compose

import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.internal.ComposableLambda

typealias ContentState = SharedTransitionScopeImpl

private fun sharedScopeLambda(suffix: String, state: SharedTransitionScopeImpl): Any {
    val constructor = Class.forName("androidx.compose.animation.SharedTransitionScopeKt\$SharedTransitionScope\$1$suffix")
        .declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(state)
}

/** Kind 2: the shared scope's layout block (roots noted, content placed). */
fun MeasureLambda(state: SharedTransitionScopeImpl, kind: Int): Function3<Any?, Any?, Any?, Any?> =
    sharedScopeLambda("\$1\$1", state) as Function3<Any?, Any?, Any?, Any?>

/** Kind 1: the draw block (content, then the overlay); kind 2: the dispose effect. */
fun StateLambda(state: SharedTransitionScopeImpl, kind: Int): Function1<Any?, Any?> =
    sharedScopeLambda(if (kind == 1) "\$2\$1" else "\$3\$1", state) as Function1<Any?, Any?>

fun ComposableLambda.invokeContent(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, composer, changed)

fun Composer.currentMeasurer(): CompositionLocalMap = currentCompositionLocalMap

val Composer.currentCompositeKeyHash: Int get() = compoundKeyHash

fun Composer.endNode(@Suppress("UNUSED_PARAMETER") isNode: Boolean) = endNode()

val Arrangement.start: Arrangement.Horizontal get() = Arrangement.Start
