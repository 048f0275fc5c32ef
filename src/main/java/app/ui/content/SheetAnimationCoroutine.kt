/*
 * Runs two animations one after the other. Collapsing moves secondary, then primary, to 8;
 * expanding moves primary to 16, then secondary to 0.
 */
package app.ui.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun SheetAnimationCoroutine(expanded: Boolean, primaryAnim: Animatable<Float, AnimationVector1D>, secondaryAnim: Animatable<Float, AnimationVector1D>) {
    if (!expanded) {
        secondaryAnim.animateTo(8f)
        primaryAnim.animateTo(8f)
    } else {
        primaryAnim.animateTo(16f)
        secondaryAnim.animateTo(0f)
    }
}
