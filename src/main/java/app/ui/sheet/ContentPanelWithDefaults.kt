package app.ui.sheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dialog.SheetState

/**
 * The sheet's content panel with the default shape: a surface in [color], rounded at the top,
 * drawn only while [state] is visible.
 */
@Composable
fun ContentPanelWithDefaults(
    state: SheetState,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.surface,
    content: @Composable () -> Unit
) {
    if (state.isVisible) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            color = color,
            content = content
        )
    }
}
