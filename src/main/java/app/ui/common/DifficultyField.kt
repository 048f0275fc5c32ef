package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A read-only field showing a difficulty rating's text, led by a dot in the rating's colour. */
object DifficultyField {
    /** An empty label draws the field without a label. */
    @Composable
    fun show(label: String, value: String, color: Color, modifier: Modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = {},
            modifier = modifier,
            readOnly = true,
            label = if (label.isEmpty()) null else ({ Text(label) }),
            leadingIcon = { Box(Modifier.size(12.dp).background(color, CircleShape)) },
            singleLine = true,
        )
    }
}
