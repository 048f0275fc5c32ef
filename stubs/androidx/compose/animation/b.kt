// Stands in for the minified Compose name `androidx.compose.animation.b` (AnimationModifierKt): `a(modifier)` =
// modifier.animateContentSize() with its default spec.
package androidx.compose.animation

import androidx.compose.ui.Modifier

object b {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
