// Part of the stand-ins for the minified Compose names `L.a0_2` / `L.b0_2`: the EnterTransitionImpl /
// ExitTransitionImpl constructors over transition data, handed on to the library's slideIn / slideOut.
@file:JvmName("Transitions")

package L

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut

fun a0_2(data: L0_2): EnterTransition {
    val slide = data.b ?: return EnterTransition.None
    return slideIn(slide.b, slide.a)
}

fun b0_2(data: L0_2): ExitTransition {
    val slide = data.b ?: return ExitTransition.None
    return slideOut(slide.b, slide.a)
}
