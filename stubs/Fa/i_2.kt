@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for the minified merged effect result `Fa.i_2(kind, first, second)` of app/runner/SuspendStateB.kt: the
// onDispose bodies R8 merged, each undoing what its effect did: 4 InfiniteTransition.removeAnimation, 5
// Transition.removeTransition, 6 and 7 Transition.removeAnimation (a deferred animation, an animation state), 9
// NavHost's end of the visible entries' transitions, 10 WindowInsetsHolder.decrementAccessors, 11 the lazy
// layout's saveable holder taking the key back into its previously composed keys.
package Fa

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

@Suppress("UNCHECKED_CAST")
class i_2(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            4 -> (first as InfiniteTransition).removeAnimation(second as InfiniteTransition.TransitionAnimationState<*, *>)
            5 -> (first as Transition<*>).removeTransition(second as Transition<*>)
            6 -> (first as Transition<Any?>).removeAnimation(second as Transition<Any?>.DeferredAnimation<*, *>)
            7 -> (first as Transition<Any?>).removeAnimation(second as Transition<Any?>.TransitionAnimationState<*, *>)
            9 -> (first as State<List<NavBackStackEntry>>).value.forEach { (second as ComposeNavigator).onTransitionComplete(it) }
            10 -> (first as WindowInsetsHolder).decrementAccessors(second as android.view.View)
            else -> {
                val keys = LazySaveableStateHolder::class.java.getDeclaredField("previouslyComposedKeys")
                    .also { it.isAccessible = true }.get(first) as MutableSet<Any?>
                keys.add(second)
            }
        }
    }
}
