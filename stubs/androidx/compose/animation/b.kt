// Stands in for the minified Compose animation name `androidx.compose.animation.b`: AnimationModifierKt;
// `a(modifier)` = Modifier.animateContentSize() (default spring, no listener).
package androidx.compose.animation

import androidx.compose.ui.Modifier

object b {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
