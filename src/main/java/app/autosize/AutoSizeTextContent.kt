package app.autosize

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
import androidx.compose.runtime.currentComposer
import app.ui2.SurfaceContentLambda
import app.ui2.packed

/**
 * The auto-sizing text's box, as AppUtils.AnnotatedText calls it (the first commit lacks this form): the
 * first commit's compiled body, SurfaceContentLambda: a BoxWithConstraints over the modifier placing the text
 * by alignment, whose content (AutoSizeTextLambda) searches the largest font size that fits the box's
 * constraints. The last size is the search step (stepGranularity) of the px range search.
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
    SurfaceContentLambda(
        modifier, alignment, color.value.toLong(), style, fontStyle, fontWeight, fontFamily, letterSpacing.packed,
        textDecoration, lineSpacingRatio, text, maxLines, softWrap, presetFontSizes, overflow.packed, minLines,
        inlineContent, onTextLayout, mode, minFontSize.packed, maxFontSize.packed, stepGranularity.packed,
    ).invoke(currentComposer, 0)
}
