package app.autosize

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.ui2.AutoSizeTextLambda

/**
 * The auto-sizing text's box: the box takes the modifier and places the text by alignment, and
 * its content (AutoSizeTextLambda) searches the largest font size that fits the box's constraints.
 * The last size is the search step (stepGranularity) of the px range search.
 */
@Composable
fun AutoSizeTextContent(
    modifier: Modifier,
    alignment: Alignment,
    color: Color,
    style: TextStyle,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    lineSpacingRatio: Float,
    text: AnnotatedString,
    maxLines: Int,
    softWrap: Boolean,
    presetFontSizes: List<TextUnit>,
    overflow: TextOverflow,
    minLines: Int,
    inlineContent: Map<String, InlineTextContent>,
    onTextLayout: (TextLayoutResult) -> Unit,
    mode: AutoSizeMode,
    minFontSize: TextUnit,
    maxFontSize: TextUnit,
    stepGranularity: TextUnit,
) {
    BoxWithConstraints(modifier = modifier, contentAlignment = alignment) {
        AutoSizeTextLambda(
            color, style, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, alignment,
            lineSpacingRatio, text, maxLines, softWrap, presetFontSizes, overflow, minLines, inlineContent,
            onTextLayout, mode, minFontSize, maxFontSize, stepGranularity,
        )(this)
    }
}
