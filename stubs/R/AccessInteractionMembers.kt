// Stands in for the minified Compose name `R.b()`: a new androidx.compose.foundation.interaction.DragInteraction.Start.
package R

import androidx.compose.foundation.interaction.DragInteraction

fun b(): DragInteraction.Start = DragInteraction.Start()
