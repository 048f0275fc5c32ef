@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.util2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.ui.graphics.S4_2

/**
 * A long text with "read more" (a trail's route description), in Text's compiled call form: the text shows
 * [maxLines] lines; when it runs longer, a "Read more" button shows the whole text ("Read less" folds it).
 * The other arguments are Text's and go to it as given (S4_2.c).
 */
object InvokeProcessing {
    @JvmStatic
    fun text(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            var expanded by remember(text) { mutableStateOf(false) }
            var overflows by remember(text) { mutableStateOf(false) }
            Column {
                S4_2.c(
                    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                    textAlign, lineHeight, overflow, softWrap, if (expanded) Int.MAX_VALUE else maxLines, minLines,
                    inlineContent, { result ->
                        if (!expanded) overflows = result.hasVisualOverflow
                        onTextLayout?.invoke(result)
                    }, style, androidx.compose.runtime.currentComposer, 0, 0,
                    defaults and (1 shl 13).inv() and (1 shl 16).inv(),
                )
                if (overflows || expanded) {
                    TextButton(onClick = { expanded = !expanded }) { Text(if (expanded) "Read less" else "Read more") }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
