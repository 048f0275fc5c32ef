package app.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import app.autosize.AutoSizeMode

/** The auto-sizing text's preset mode under the name its content lambda uses. */
typealias SuspendCallable = AutoSizeMode

/**
 * True when the text laid out at the given font size (line height = size × lineSpacingRatio) does
 * not fit the box: it overflows the box's width or height, or needs more than maxLines lines. The
 * size search then moves to smaller sizes.
 */
class FontSizeOverflowCheck(
    val scope: BoxWithConstraintsScope,
    val text: AnnotatedString,
    val style: TextStyle,
    val lineSpacingRatio: Float,
    val maxLines: Int,
    val layoutDirection: LayoutDirection,
    val softWrap: Boolean,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver,
    val textMeasurer: TextMeasurer,
) : (TextUnit) -> Boolean {
    override fun invoke(fontSize: TextUnit): Boolean {
        val box = scope.constraints
        val result = textMeasurer.measure(
            text = text,
            style = style.copy(fontSize = fontSize, lineHeight = fontSize * lineSpacingRatio),
            overflow = TextOverflow.Clip,
            softWrap = softWrap,
            maxLines = maxLines,
            constraints = Constraints(maxWidth = box.maxWidth, maxHeight = box.maxHeight),
            layoutDirection = layoutDirection,
            density = density,
            fontFamilyResolver = fontFamilyResolver,
        )
        return result.hasVisualOverflow || result.lineCount > maxLines
    }
}

/** Orders sp sizes from small to large, the order the size search expects: the first commit's ItemComparator. */
typealias FontSizeComparator = ItemComparator
