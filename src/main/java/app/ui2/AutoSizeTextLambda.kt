/*
 * Picks and draws a font size so that an annotated string fits the box constraints it is composed
 * in. The constructor arguments and the current composition locals are merged into one text style.
 * A predicate built from that style and the constraints then drives AppUtils.calculateOpaquePart,
 * either over the suggested sizes or, when none are usable, over a pixel range between the min and
 * max text size. The chosen size and a scaled line height go to Text.
 */
package app.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import app.common.AppLog
import app.common.AppUtils
import kotlin.math.min

/**
 * Holds every setting for one auto-sized text; invoke must be called inside a BoxWithConstraints
 * content block because the size search reads the scope's max width and height.
 */
class AutoSizeTextLambda(
    val color: Color,
    val textStyle: TextStyle,
    val fontStyle: FontStyle?,
    val fontWeight: FontWeight?,
    val fontFamily: FontFamily?,
    val letterSpacing: TextUnit,
    val textDecoration: TextDecoration?,
    val alignment: Alignment?,
    val fontScale: Float,
    val text: AnnotatedString,
    val maxLines: Int,
    val softWrap: Boolean,
    val suggestedFontSizes: List<TextUnit>,
    val overflow: TextOverflow,
    val minLines: Int,
    val inlineContent: Map<String, InlineTextContent>,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val sizeMode: SuspendCallable,
    val minTextSize: TextUnit,
    val maxTextSize: TextUnit,
    val stepGranularity: TextUnit,
) {
    /**
     * The compiled constructor SurfaceContentLambda (Java) calls: the value classes as their packed
     * values (colour and text units Long, the overflow Int), the font style boxed.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        color: Long, textStyle: TextStyle, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, alignment: Alignment?, fontScale: Float,
        text: AnnotatedString, maxLines: Int, softWrap: Boolean, suggestedFontSizes: List<*>, overflow: Int,
        minLines: Int, inlineContent: Map<*, *>, onTextLayout: Function1<*, *>, sizeMode: SuspendCallable,
        minTextSize: Long, maxTextSize: Long, stepGranularity: Long,
    ) : this(
        Color(color.toULong()), textStyle, fontStyle as FontStyle?, fontWeight, fontFamily, textUnitOf(letterSpacing),
        textDecoration, alignment, fontScale, text, maxLines, softWrap, suggestedFontSizes as List<TextUnit>,
        textOverflowOf(overflow), minLines, inlineContent as Map<String, InlineTextContent>,
        onTextLayout as (TextLayoutResult) -> Unit, sizeMode, textUnitOf(minTextSize), textUnitOf(maxTextSize),
        textUnitOf(stepGranularity),
    )

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Explicit arguments win over textStyle, and Color.Unspecified, a null or an unspecified
        // letter spacing fall back to the matching textStyle value.
        val localTextStyle = LocalTextStyle.current
        var localColor: Color? = null
        if (color != Color.Unspecified) {
            localColor = color
        }

        val textColor = localColor ?: textStyle.color
        val resolvedFontStyle = fontStyle ?: textStyle.fontStyle
        val resolvedFontWeight = fontWeight ?: textStyle.fontWeight
        val resolvedFontFamily = fontFamily ?: textStyle.fontFamily
        val resolvedLetterSpacing = if (letterSpacing.isUnspecified) textStyle.letterSpacing else letterSpacing
        val resolvedTextDecoration = textDecoration ?: textStyle.textDecoration

        // The horizontal part of the alignment decides the text alignment
        val textAlign: TextAlign = when (alignment) {
            // Only the nine predefined Alignment constants match. A null or custom alignment gives
            // TextAlign.Unspecified, which the merge below leaves to the local style's textAlign.
            Alignment.TopStart, Alignment.CenterStart, Alignment.BottomStart -> TextAlign.Start
            Alignment.TopCenter, Alignment.Center, Alignment.BottomCenter -> TextAlign.Center
            Alignment.TopEnd, Alignment.CenterEnd, Alignment.BottomEnd -> TextAlign.End
            else -> TextAlign.Unspecified
        }

        // Specified values in the copied style override LocalTextStyle.current, so the local style
        // only fills gaps.
        val style = localTextStyle.merge(
            textStyle.copy(
                color = textColor,
                fontWeight = resolvedFontWeight,
                fontStyle = resolvedFontStyle,
                fontFamily = resolvedFontFamily,
                letterSpacing = resolvedLetterSpacing,
                textDecoration = resolvedTextDecoration,
                textAlign = textAlign,
            )
        )

        val layoutDirection = LocalLayoutDirection.current
        val density = LocalDensity.current
        val fontFamilyResolver = LocalFontFamilyResolver.current
        // The measurer caches up to eight layouts and is a key of the predicate, so a new measurer
        // rebuilds it.
        val textMeasurer = rememberTextMeasurer(cacheSize = 8)

        // Only a finite scale of at least 1 is kept: 1.3 stays 1.3, while 0.8 or NaN becomes 1.
        // The ratio later scales the line height.
        val lineSpacingRatio = fontScale.takeIf { it.isFinite() && it >= 1f } ?: 1f

        // Predicate that steers the binary search over candidate font sizes
        val shouldMoveBackward: (TextUnit) -> Boolean = remember(
            scope,
            text,
            style,
            lineSpacingRatio,
            maxLines,
            layoutDirection,
            softWrap,
            density,
            fontFamilyResolver,
            textMeasurer
        ) {
            // Rebuilt whenever any key changes, including the constraints scope. Both size
            // searches below are keyed on it, so they rerun too.
            FontSizeOverflowCheck(
                scope,
                text,
                style,
                lineSpacingRatio,
                maxLines,
                layoutDirection,
                softWrap,
                density,
                fontFamilyResolver,
                textMeasurer
            )
        }

        // Outside SuspendCallable.VALID, non-sp sizes are dropped, an empty list becomes null and
        // the rest is sorted with FontSizeComparator. With VALID the list is used untouched, even
        // if empty.
        val validSuggestedFontSizes: List<TextUnit>? = remember(suggestedFontSizes) {
            if (sizeMode != SuspendCallable.VALID) {
                suggestedFontSizes.takeIf { it.isNotEmpty() }
                    ?.filter { it.isSp }
                    ?.takeIf { it.isNotEmpty() }
                    ?.sortedWith(FontSizeComparator())
            } else {
                suggestedFontSizes
            }
        }

        val suggestedFontSize: TextUnit? = validSuggestedFontSizes?.let { sizes ->
            remember(sizes, shouldMoveBackward) {
                // The search runs over list indices, mapping each index to its size and feeding it
                // to the predicate.
                AppUtils.calculateOpaquePart(sizes.indices, { sizes[it] }, shouldMoveBackward)
            }
        }

        // Without usable suggested sizes, search the px range between min and max text size
        val fontSize: TextUnit = suggestedFontSize ?: run {
            // The upper bound is the smaller constraint side in pixels, e.g. 300x120 dp at density
            // 2 gives 240 px. An sp maxTextSize can only lower it: 100 sp at density 2 and font
            // scale 1 gives 200 px.
            val maxSize = DpSize(scope.maxWidth, scope.maxHeight)
            val maxTextSizePx = remember(density, maxTextSize, maxSize) {
                val intSize = if (maxSize != DpSize.Unspecified) {
                    with(density) { IntSize(maxSize.width.roundToPx(), maxSize.height.roundToPx()) }
                } else {
                    IntSize.Zero
                }
                var sizePx = min(intSize.width, intSize.height)
                maxTextSize.takeIf { it.isSp }?.let {
                    sizePx = (if (!it.isUnspecified) with(density) { it.roundToPx() } else 0)
                        .coerceIn(0..sizePx)
                }
                sizePx
            }
            // The sp value is truncated to whole pixels and clamped into 0..max. For example, 12
            // sp at density 2 gives 24 px, and a non-sp value gives 0.
            val minTextSizePx = remember(density, minTextSize, maxTextSizePx) {
                minTextSize.takeIf { it.isSp }?.let {
                    (if (!it.isUnspecified) with(density) { it.toPx() }.toInt() else 0)
                        .coerceIn(0..maxTextSizePx)
                } ?: 0
            }
            // The step is clamped to at least 1 and at most the range width, so 1 sp at density 2
            // gives 2 px, and a non-sp value gives 1.
            val stepGranularityPx = remember(listOf(density, minTextSizePx, maxTextSizePx, stepGranularity)) {
                stepGranularity.takeIf { it.isSp }?.let {
                    (if (!it.isUnspecified) with(density) { it.toPx() }.toInt() else 0)
                        .coerceIn(1, maxOf(1, maxTextSizePx - minTextSizePx))
                } ?: 1
            }
            // The last element can fall short of the max. With 24..200 step 5 it ends at 199.
            val fontSizeRange = remember(minTextSizePx, maxTextSizePx, stepGranularityPx) {
                minTextSizePx..maxTextSizePx step stepGranularityPx
            }
            // Each pixel candidate is converted to sp with the current density before the
            // predicate sees it.
            remember(fontSizeRange, shouldMoveBackward) {
                AppUtils.calculateOpaquePart(
                    fontSizeRange,
                    { with(density) { it.toSp() } },
                    shouldMoveBackward
                )
            }
        }

        // Zero is reached when the search settles on 0 px, for instance when minTextSize is not sp
        // and nothing larger fits. The tag is set before the message is logged.
        if (fontSize == 0.sp) {
            AppLog.logger.tag("AutoSizeText")
            AppLog.logger.log(
                "The text cannot be displayed. Please consider the following options:\n  1. Providing 'suggestedFontSizes' with smaller values that can be utilized.\n  2. Decreasing the 'stepGranularityTextSize' value.\n  3. Adjusting the 'minTextSize' parameter to a suitable value and ensuring the overflow parameter is set to \"TextOverflow.Ellipsis\"."
            )
        }

        // Line height follows the chosen size, e.g. 20 sp with ratio 1.3 gives 26 sp.
        Text(
            text = text,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = inlineContent,
            onTextLayout = onTextLayout,
            style = style.copy(
                fontSize = fontSize,
                lineHeight = fontSize * lineSpacingRatio,
            ),
        )
    }
}
