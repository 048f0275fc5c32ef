// Stands in for material3 (1.3.2) composables that the decompiled tree names under the made-up package
// `app.ui.graphics`, called with the compiled argument list (…, composer, changed…, defaults):
//   `S4_2.a(style, content)` = ProvideTextStyle, `S4_2.b` = Text(String, …), `S4_2.c` = Text(AnnotatedString, …, inlineContent, …),
//   `N0_2.a` = Icon(painter, contentDescription, modifier, tint),
//   `F2_2.a` = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap),
//   `F2_2.b` = LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator).
// Colours come as packed Color longs, Dp as floats, TextUnit as packed longs, TextOverflow/StrokeCap as
// ints; a set bit in `defaults` takes the material3 default for that argument. Each hands on to the real
// composable through a composable lambda run with the caller's composer.
@file:Suppress("UNCHECKED_CAST")

package app.ui.graphics

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Runs [content] in the caller's composition, as the compiled call of a composable does. */
private fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

private fun isDefault(defaults: Int, index: Int): Boolean = (defaults and (1 shl index)) != 0

/** A packed Color long back to Color. */
private fun color(value: Long): Color = Color(value.toULong())

/** A packed TextUnit long (unit type in the high word, float bits in the low word) back to TextUnit. */
internal fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** TextOverflow's packed int (1 Clip, 2 Ellipsis, 3 Visible). */
private fun overflow(value: Int): TextOverflow =
    when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

/** StrokeCap's packed int (0 Butt, 1 Round, 2 Square). */
private fun strokeCap(value: Int): StrokeCap =
    when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

/** material3 TextKt: `b` = Text(String, …), `c` = Text(AnnotatedString, …). */
object S4_2 {
    @JvmStatic
    fun a(style: TextStyle, content: Any?, composer: Composer, changed: Int) = compose(composer) {
        androidx.compose.material3.ProvideTextStyle(style, v0.asComposable<@Composable () -> Unit>(content))
    }

    /**
     * The changed and changed1 arguments are ignored, and the body runs with 0 in their place,
     * whereas the library's compiled Text reads them for its change checks. A null style takes
     * LocalTextStyle.current here, where the library's parameter cannot be null.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = compose(composer) {
        Text(
            text,
            if (isDefault(defaults, 1)) Modifier else modifier ?: Modifier,
            if (isDefault(defaults, 2)) Color.Unspecified else color(color),
            if (isDefault(defaults, 3)) TextUnit.Unspecified else textUnit(fontSize),
            if (isDefault(defaults, 4)) null else fontStyle as FontStyle?,
            if (isDefault(defaults, 5)) null else fontWeight,
            if (isDefault(defaults, 6)) null else fontFamily,
            if (isDefault(defaults, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
            if (isDefault(defaults, 8)) null else textDecoration,
            if (isDefault(defaults, 9)) null else textAlign as TextAlign?,
            if (isDefault(defaults, 10)) TextUnit.Unspecified else textUnit(lineHeight),
            if (isDefault(defaults, 11)) TextOverflow.Clip else overflow(overflow),
            if (isDefault(defaults, 12)) true else softWrap,
            if (isDefault(defaults, 13)) Int.MAX_VALUE else maxLines,
            if (isDefault(defaults, 14)) 1 else minLines,
            if (isDefault(defaults, 15)) null else onTextLayout,
            if (isDefault(defaults, 16) || style == null) LocalTextStyle.current else style,
        )
    }

    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: Function1<TextLayoutResult, Unit>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = compose(composer) {
        Text(
            text,
            if (isDefault(defaults, 1)) Modifier else modifier ?: Modifier,
            if (isDefault(defaults, 2)) Color.Unspecified else color(color),
            if (isDefault(defaults, 3)) TextUnit.Unspecified else textUnit(fontSize),
            if (isDefault(defaults, 4)) null else fontStyle as FontStyle?,
            if (isDefault(defaults, 5)) null else fontWeight,
            if (isDefault(defaults, 6)) null else fontFamily,
            if (isDefault(defaults, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
            if (isDefault(defaults, 8)) null else textDecoration,
            if (isDefault(defaults, 9)) null else textAlign as TextAlign?,
            if (isDefault(defaults, 10)) TextUnit.Unspecified else textUnit(lineHeight),
            if (isDefault(defaults, 11)) TextOverflow.Clip else overflow(overflow),
            if (isDefault(defaults, 12)) true else softWrap,
            if (isDefault(defaults, 13)) Int.MAX_VALUE else maxLines,
            if (isDefault(defaults, 14)) 1 else minLines,
            if (isDefault(defaults, 15)) mapOf() else inlineContent ?: mapOf(),
            onTextLayout.takeUnless { isDefault(defaults, 16) } ?: {},
            if (isDefault(defaults, 17) || style == null) LocalTextStyle.current else style,
        )
    }
}

/** material3 IconKt: `a` = Icon(painter, contentDescription, modifier, tint). */
object N0_2 {
    @JvmStatic
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) = compose(composer) {
        Icon(
            painter,
            contentDescription,
            if (isDefault(defaults, 2)) Modifier else modifier ?: Modifier,
            if (isDefault(defaults, 3)) LocalContentColor.current else color(tint),
        )
    }
}

/** material3 ProgressIndicatorKt: `a` = CircularProgressIndicator (indeterminate), `b` = LinearProgressIndicator. */
object F2_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer,
        changed: Int, defaults: Int,
    ) = compose(composer) {
        CircularProgressIndicator(
            if (isDefault(defaults, 0)) Modifier else modifier ?: Modifier,
            if (isDefault(defaults, 1)) ProgressIndicatorDefaults.circularColor else color(color),
            if (isDefault(defaults, 2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
            if (isDefault(defaults, 3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(trackColor),
            if (isDefault(defaults, 4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCap(strokeCap),
        )
    }

    /**
     * No defaults mask is taken, so every argument is used exactly as passed. The library's
     * compiled LinearProgressIndicator instead swaps in its own default for each masked argument.
     * changed is also ignored here.
     */
    @JvmStatic
    fun b(
        progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Function1<*, Unit>, composer: Composer, changed: Int,
    ) = compose(composer) {
        LinearProgressIndicator(
            progress,
            modifier ?: Modifier,
            color(color),
            color(trackColor),
            strokeCap(strokeCap),
            Dp(gapSize),
            drawStopIndicator as DrawScope.() -> Unit,
        )
    }
}
