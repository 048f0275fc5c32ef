// Stands in for the made-up package `material` (material3 1.3) as app/util5 names it, called with the
// compiled argument list (…, composer, changed…, defaults): `Buttons` = TextButton/OutlinedButton,
// HorizontalDivider, `button` = the clickable Card with CardDefaults.cardColors (`defaultColors`; `copyWith` =
// CardColors.copy), `Texts.text` = Text,
// `ListItems.listItem` = ListItem,
// `ProgressIndicators.linearProgress` = the indeterminate LinearProgressIndicator,
// Typography's `titleStyle` = titleLarge. A set bit in `defaults` takes
// the material3 default for that argument; colours come as packed Color longs, Dp as floats. Each hands on
// to the real composable run with the caller's composer.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The style a dialog title takes. */
val Typography.titleStyle: TextStyle get() = titleLarge

/** CardColors.copy(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
fun CardColors.copyWith(
    containerColor: Color,
    contentColor: Color,
    disabledContainerColor: Color,
    disabledContentColor: Color,
): CardColors = copy(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/** Runs [content] in the caller's composition, as the compiled call of a composable does. */
internal fun <R> compose(composer: Composer, content: @Composable () -> R): R =
    v0.asComposable<Function2<Composer, Int, R>>(content).invoke(composer, 0)

internal fun isDefault(defaults: Int, index: Int): Boolean = (defaults and (1 shl index)) != 0

/** A slot lambda in compiled form (`(Composer, Int)`) as a composable slot. */
internal fun slot(content: Any?): (@Composable () -> Unit)? =
    if (content == null) null else { { v0.asComposable<Function2<Composer, Int, Any?>>(content).invoke(currentComposer, 0) } }

/** A column-scoped slot lambda in compiled form (`(ColumnScope, Composer, Int)`) as a composable slot. */
internal fun columnSlot(content: Any?): @Composable ColumnScope.() -> Unit =
    { v0.asComposable<Function3<ColumnScope, Composer, Int, Any?>>(content).invoke(this, currentComposer, 0) }

/** A row-scoped slot lambda in compiled form (`(RowScope, Composer, Int)`) as a composable slot. */
internal fun rowSlot(content: Any?): @Composable RowScope.() -> Unit =
    { v0.asComposable<Function3<RowScope, Composer, Int, Any?>>(content).invoke(this, currentComposer, 0) }

/** A packed Color long back to Color; 0 stands for "not given". */
internal fun colorOr(value: Long, default: Color): Color = if (value == 0L) default else Color(value.toULong())

/**
 * Each method here ignores its changed argument and runs the composable through compose with
 * changed 0, whereas a compiled material3 composable reads those bits to skip arguments the caller
 * marks unchanged.
 */
object Buttons {
    /** CardDefaults.cardColors(): the colours of the clickable card [button] draws. */
    @JvmStatic
    fun defaultColors(composer: Composer): CardColors = compose(composer) { CardDefaults.cardColors() }

    /** The clickable Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content). */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: CardColors?,
        elevation: CardElevation?, border: BorderStroke?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        Card(
            onClick = { onClick.invoke() },
            modifier = if (isDefault(defaults, 1)) Modifier else modifier ?: Modifier,
            enabled = if (isDefault(defaults, 2)) true else enabled,
            shape = if (isDefault(defaults, 3) || shape == null) CardDefaults.shape else shape,
            colors = if (isDefault(defaults, 4) || colors == null) CardDefaults.cardColors() else colors,
            elevation = if (isDefault(defaults, 5) || elevation == null) CardDefaults.cardElevation() else elevation,
            border = if (isDefault(defaults, 6)) null else border,
            interactionSource = if (isDefault(defaults, 7)) null else interactionSource,
            content = columnSlot(content),
        )
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        TextButton(
            onClick = { onClick.invoke() },
            modifier = if (isDefault(defaults, 1)) Modifier else modifier ?: Modifier,
            enabled = if (isDefault(defaults, 2)) true else enabled,
            shape = if (isDefault(defaults, 3) || shape == null) ButtonDefaults.textShape else shape,
            colors = if (isDefault(defaults, 4) || colors == null) ButtonDefaults.textButtonColors() else colors,
            elevation = if (isDefault(defaults, 5)) null else elevation,
            border = if (isDefault(defaults, 6)) null else border,
            contentPadding = if (isDefault(defaults, 7) || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
            interactionSource = if (isDefault(defaults, 8)) null else interactionSource,
            content = rowSlot(content),
        )
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun outlinedButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        OutlinedButton(
            onClick = { onClick.invoke() },
            modifier = if (isDefault(defaults, 1)) Modifier else modifier ?: Modifier,
            enabled = if (isDefault(defaults, 2)) true else enabled,
            shape = if (isDefault(defaults, 3) || shape == null) ButtonDefaults.outlinedShape else shape,
            colors = if (isDefault(defaults, 4) || colors == null) ButtonDefaults.outlinedButtonColors() else colors,
            elevation = if (isDefault(defaults, 5)) null else elevation,
            border = if (isDefault(defaults, 6)) ButtonDefaults.outlinedButtonBorder(if (isDefault(defaults, 2)) true else enabled) else border,
            contentPadding = if (isDefault(defaults, 7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            interactionSource = if (isDefault(defaults, 8)) null else interactionSource,
            content = rowSlot(content),
        )
    }

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) {
            HorizontalDivider(
                modifier = if (isDefault(defaults, 0)) Modifier else modifier ?: Modifier,
                thickness = if (isDefault(defaults, 1)) DividerDefaults.Thickness else thickness.dp,
                color = if (isDefault(defaults, 2)) DividerDefaults.color else Color(color.toULong()),
            )
        }
}

/**
 * A null text is drawn here as an empty string, whereas material3's Text(String) takes no null.
 */
object Texts {
    /** Text(String, …): the same compiled argument list as material3's TextKt (see app.ui.graphics.S4_2). */
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = app.ui.graphics.S4_2.b(
        text.orEmpty(), modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}

/**
 * As in Buttons, the changed argument is ignored and the composable runs with changed 0.
 */
object ListItems {
    /** ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent, colors, tonalElevation, shadowElevation). */
    @JvmStatic
    fun listItem(
        headlineContent: Any, modifier: Modifier?, overlineContent: Any?, supportingContent: Any?, leadingContent: Any?,
        trailingContent: Any?, colors: ListItemColors?, tonalElevation: Float, shadowElevation: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        ListItem(
            headlineContent = slot(headlineContent)!!,
            modifier = if (isDefault(defaults, 1)) Modifier else modifier ?: Modifier,
            overlineContent = if (isDefault(defaults, 2)) null else slot(overlineContent),
            supportingContent = if (isDefault(defaults, 3)) null else slot(supportingContent),
            leadingContent = if (isDefault(defaults, 4)) null else slot(leadingContent),
            trailingContent = if (isDefault(defaults, 5)) null else slot(trailingContent),
            colors = if (isDefault(defaults, 6) || colors == null) ListItemDefaults.colors() else colors,
            tonalElevation = if (isDefault(defaults, 7)) ListItemDefaults.Elevation else tonalElevation.dp,
            shadowElevation = if (isDefault(defaults, 8)) ListItemDefaults.Elevation else shadowElevation.dp,
        )
    }
}

object ProgressIndicators {
    /** The indeterminate LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize); zeros take the defaults. */
    @JvmStatic
    fun linearProgress(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) =
        compose(composer) {
            // A packed 0 is transparent black in sRGB, so a colour given as transparent black
            // draws the default instead; a gapSize of 0f draws the default track gap, whereas
            // material3 draws no gap at 0.dp.
            LinearProgressIndicator(
                modifier = modifier ?: Modifier,
                color = colorOr(color, ProgressIndicatorDefaults.linearColor),
                trackColor = colorOr(trackColor, ProgressIndicatorDefaults.linearTrackColor),
                strokeCap = when (strokeCap) {
                    // StrokeCap.Butt's value is 0, so Butt, like any value other than 1 or 2,
                    // falls to ProgressIndicatorDefaults.LinearStrokeCap instead of being kept.
                    1 -> StrokeCap.Round
                    2 -> StrokeCap.Square
                    else -> ProgressIndicatorDefaults.LinearStrokeCap
                },
                gapSize = if (gapSize == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp,
            )
        }
}
