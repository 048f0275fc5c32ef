// Library members app/ui/content/ContentSlots calls under other names, carried as extensions in the calling
// package: `composer.keyHash` = Composer.compoundKeyHash, `windowSizeClass.widthSizeClass` = androidx.window's
// WindowSizeClass.windowWidthSizeClass, `Shapes.rectangle` = RectangleShape (graphics.Shapes.Rectangle),
// `Buttons.iconButton` = Material 3's IconButton in compiled form (material.IconButtons), and node.NodeSetters'
// ComposeUiNode constructor and setters under the lower-case names the file reads (`create`, `setModifier`, …).
package app.ui.content

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass

val Composer.keyHash: Int get() = compoundKeyHash

val WindowSizeClass.widthSizeClass: WindowWidthSizeClass get() = windowWidthSizeClass

val graphics.Shapes.rectangle: Shape get() = graphics.Shapes.Rectangle

fun material.Buttons.iconButton(
    onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
    interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, mask: Int,
) = material.IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask)

val node.NodeSetters.create: Function0<Any> get() = node.NodeSetters.CONSTRUCTOR

val node.NodeSetters.setMeasurePolicy: Function2<*, *, *> get() = node.NodeSetters.SET_MEASURE_POLICY

val node.NodeSetters.setLocals: Function2<*, *, *> get() = node.NodeSetters.SET_LOCALS

val node.NodeSetters.setKeyHash: Function2<*, *, *> get() = node.NodeSetters.SET_KEY_HASH

val node.NodeSetters.setModifier: Function2<*, *, *> get() = node.NodeSetters.SET_MODIFIER
