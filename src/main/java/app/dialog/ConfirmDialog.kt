package app.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The confirm dialog's texts, as its restart lambdas (app.ui2.ButtonContentLambda,
 * TextContentLambda) call them: a text in the caller's style and colour, and a labelled text (the
 * label above the text, both in that style and colour) with the caller's content under it.
 */
object ConfirmDialog {

    @JvmStatic
    @JvmName("Text")
    @Composable
    fun Text(text: String, style: TextStyle, color: Color, modifier: Modifier) {
        MaterialText(text, modifier, color = color, style = style)
    }

    @JvmStatic
    @JvmName("LabeledText")
    @Composable
    fun LabeledText(
        text: String,
        label: String,
        modifier: Modifier = Modifier,
        style: TextStyle,
        color: Color,
        content: @Composable () -> Unit = {},
    ) {
        Column(modifier) {
            MaterialText(label, color = color, style = style)
            MaterialText(text, color = color, style = style)
            content()
        }
    }
}
