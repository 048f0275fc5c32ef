// Stands in for the made-up name `app.modifiers.applyGraphicsLayerDefault(modifier)`: Compose UI's
// Modifier.clipToBounds() (a graphics layer with clip set), in its static call form.
package app.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

fun applyGraphicsLayerDefault(modifier: Modifier): Modifier = modifier.clipToBounds()
