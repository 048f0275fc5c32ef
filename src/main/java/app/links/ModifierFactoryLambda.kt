package app.links

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The composed-modifier factories DifficultyFeedbackContent names by kind. Kind 8 marks the
 * community's difficulty on the scale: a bar at [fraction] of the width, over the scale.
 */
fun ModifierFactoryLambda(kind: Int, fraction: Float): @Composable Modifier.() -> Modifier = {
    drawWithContent {
        drawContent()
        val width = 3.dp.toPx()
        drawRect(Color.White, topLeft = Offset(size.width * fraction, 0f), size = Size(width, size.height))
    }
}
