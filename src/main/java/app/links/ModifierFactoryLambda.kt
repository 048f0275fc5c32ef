package app.links

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The composed modifier factory DifficultyFeedbackContent's consensus scale names (kind 8, with the clamped
 * consensus fraction): a marker drawn over the scale at that fraction of its width, where the votes put
 * the trail between "Easier" and "Harder". Written from its one call; the first commit lacks the class.
 */
@Suppress("UNUSED_PARAMETER")
fun ModifierFactoryLambda(kind: Int, fraction: Float): @Composable Modifier.() -> Modifier = {
    drawWithContent {
        drawContent()
        val x = size.width * fraction
        drawLine(Color.White, Offset(x, 0f), Offset(x, size.height), 3.dp.toPx())
    }
}
