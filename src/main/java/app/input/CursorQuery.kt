/*
 * Resolves a text field's arguments and lays the field out with its own content padding. TextField
 * takes every parameter of an outlined text field together with a composer, change masks and a
 * defaults bit mask, replaces each left-out or null argument with its default, and hands the
 * resolved set to the private OutlinedField. OutlinedField settles the interaction source and the
 * text colour, then provides the colours' selection colours and runs SearchBarContentLambda as the
 * field's content. Both bodies run directly in the caller's composition, invoked with its composer
 * and a zero change mask.
 */
@file:Suppress("UNCHECKED_CAST")

package app.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.ui2.SearchBarContentLambda

/**
 * The app's outlined text field with its own content padding: SearchBarContentLambda lays out a BasicTextField
 * whose decoration box is TextFieldContent (label, placeholder, icons, prefix, suffix and supporting text around
 * the field, on the outlined container), with the text selection colours of [TextFieldColors] provided.
 * TextFieldContentLambda restarts it.
 */
object CursorQuery {
    /**
     * TextField in compiled form: [defaults] bit i marks parameter i as left out (modifier 2, enabled 3,
     * readOnly 4, textStyle 5, the slots 6-12, isError 13, visualTransformation 14, keyboardOptions 15,
     * keyboardActions 16, singleLine 17, maxLines 18, minLines 19, interactionSource 20, shape 21, colors 22,
     * contentPadding 23).
     */
    @JvmStatic
    fun TextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?,
        leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?, prefix: Function2<*, *, *>?,
        suffix: Function2<*, *, *>?, supportingText: Function2<*, *, *>?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        contentPadding: PaddingValues?, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        // Tests one bit of defaults; infix and binds tighter than !=, so this reads (defaults and
        // (1 shl bit)) != 0. With defaults = 0b1100 (12), left(2) and left(3) are true and left(4)
        // is false, so modifier and enabled take their defaults while readOnly is used as passed.
        fun left(bit: Int) = defaults and (1 shl bit) != 0
        // A set bit picks the default even when a value was passed; for the nullable arguments
        // that have a default, an unset bit with a null value falls back too, while the slot
        // lambdas and interactionSource pass through as given, null meaning absent. singleLine is
        // resolved first because the maxLines default follows it: with bit 18 set it becomes 1 for
        // a single line and Int.MAX_VALUE otherwise. LocalTextStyle.current and the
        // OutlinedTextFieldDefaults calls are composable reads, so resolution happens inside the
        // body.
        val body: @Composable () -> Unit = {
            val usedSingleLine = if (left(17)) false else singleLine
            OutlinedField(
                value, onValueChange as (String) -> Unit,
                if (left(2)) Modifier else modifier ?: Modifier,
                if (left(3)) true else enabled,
                if (left(4)) false else readOnly,
                if (left(5)) LocalTextStyle.current else textStyle ?: LocalTextStyle.current,
                label as Function2<Composer, Int, Unit>?, placeholder as Function2<Composer, Int, Unit>?,
                leadingIcon as Function2<Composer, Int, Unit>?, trailingIcon as Function2<Composer, Int, Unit>?,
                prefix as Function2<Composer, Int, Unit>?, suffix as Function2<Composer, Int, Unit>?,
                supportingText as Function2<Composer, Int, Unit>?,
                if (left(13)) false else isError,
                if (left(14)) VisualTransformation.None else visualTransformation ?: VisualTransformation.None,
                if (left(15)) KeyboardOptions.Default else keyboardOptions ?: KeyboardOptions.Default,
                if (left(16)) KeyboardActions.Default else keyboardActions ?: KeyboardActions.Default,
                usedSingleLine,
                if (left(18)) (if (usedSingleLine) 1 else Int.MAX_VALUE) else maxLines,
                if (left(19)) 1 else minLines,
                if (left(20)) null else interactionSource,
                if (left(21)) OutlinedTextFieldDefaults.shape else shape ?: OutlinedTextFieldDefaults.shape,
                if (left(22)) OutlinedTextFieldDefaults.colors() else colors ?: OutlinedTextFieldDefaults.colors(),
                if (left(23)) OutlinedTextFieldDefaults.contentPadding() else contentPadding ?: OutlinedTextFieldDefaults.contentPadding(),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * Receives fully resolved arguments; only interactionSource may still be null, and it is
     * filled in below.
     */
    @Composable
    private fun OutlinedField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle, label: Function2<Composer, Int, Unit>?, placeholder: Function2<Composer, Int, Unit>?,
        leadingIcon: Function2<Composer, Int, Unit>?, trailingIcon: Function2<Composer, Int, Unit>?,
        prefix: Function2<Composer, Int, Unit>?, suffix: Function2<Composer, Int, Unit>?,
        supportingText: Function2<Composer, Int, Unit>?, isError: Boolean, visualTransformation: VisualTransformation,
        keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape, colors: TextFieldColors,
        contentPadding: PaddingValues,
    ) {
        // Without a passed source one is remembered, so the same instance survives recomposition
        // and the field's press and focus interactions stay attached to it instead of starting
        // over on each pass.
        val source = interactionSource ?: androidx.compose.runtime.remember { MutableInteractionSource() }
        // takeOrElse keeps the style's own colour when it is specified; only an unspecified colour
        // is chosen from colors, and the result is merged into textStyle for the field.
        val textColor = textStyle.color.takeOrElse {
            // The checks run in order, so disabled wins over error: a disabled field with isError
            // true still gets disabledTextColor, and an enabled one without error gets
            // unfocusedTextColor.
            when {
                !enabled -> colors.disabledTextColor
                isError -> colors.errorTextColor
                else -> colors.unfocusedTextColor
            }
        }
        // Density is read from this composition and handed to SearchBarContentLambda as a plain
        // value.
        val density = LocalDensity.current
        // The field itself is the first commit's SearchBarContentLambda: the label's top padding, then a
        // BasicTextField decorated by TextFieldContent.
        CompositionLocalProvider(
            LocalTextSelectionColors provides colors.textSelectionColors,
            content = v0.asComposable<@Composable () -> Unit>(
                SearchBarContentLambda(
                    modifier, label, density, value, onValueChange, enabled, readOnly,
                    textStyle.merge(TextStyle(color = textColor)), keyboardOptions, keyboardActions, singleLine,
                    maxLines, minLines, visualTransformation, source, isError, placeholder, leadingIcon,
                    trailingIcon, prefix, suffix, supportingText, colors, contentPadding, shape,
                )
            ),
        )
    }
}
