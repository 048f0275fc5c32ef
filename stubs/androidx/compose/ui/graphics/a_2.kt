// Stands in for the minified Compose name `androidx.compose.ui.graphics.a_2`: GraphicsLayerModifierKt;
// b(modifier, scaleX, scaleY, alpha, translationX, shape, clip, defaults) = Modifier.graphicsLayer with the
// $default mask of the full parameter list (bit 0 scaleX … bit 11 shape, bit 12 clip; a set bit takes the
// default); a(modifier, block) = Modifier.graphicsLayer(block).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    private fun isDefault(defaults: Int, index: Int): Boolean = (defaults and (1 shl index)) != 0

    @JvmStatic
    fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?,
        clip: Boolean, defaults: Int,
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (isDefault(defaults, 0)) 1f else scaleX,
        scaleY = if (isDefault(defaults, 1)) 1f else scaleY,
        alpha = if (isDefault(defaults, 2)) 1f else alpha,
        translationX = if (isDefault(defaults, 3)) 0f else translationX,
        shape = if (isDefault(defaults, 11) || shape == null) RectangleShape else shape,
        clip = if (isDefault(defaults, 12)) false else clip,
    )
}
