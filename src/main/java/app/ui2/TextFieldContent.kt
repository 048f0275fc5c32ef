/*
 * Decorates a text field. Given the inner text field, it passes its stored value, flags, optional
 * slot lambdas and styling values to the decorator's decorationBox. It also passes a nested
 * composable built from the captured singleLine, readOnly and three styling values. Change flags
 * for the inner field are worked out first, so the whole call can be skipped when nothing changed.
 */
package app.ui2

import androidx.compose.runtime.internal.ComposableLambda
import app.composable.ComposableLambdas
import app.function.ComposeFunction3
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.runtime.Composer
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.ui.graphics.TextFieldDecorator
import androidx.compose.material3.TextFieldColors

class TextFieldContent(
    val value: String,
    val singleLine: Boolean,
    val enabled: Boolean,
    val shape: VisualTransformation,
    val textStyle: MutableInteractionSource,
    val readOnly: Boolean,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val trailingIcon: Function2<Composer, Int, Unit>?,
    val prefix: Function2<Composer, Int, Unit>?,
    val suffix: Function2<Composer, Int, Unit>?,
    val label: Function2<Composer, Int, Unit>?,
    val placeholder: Function2<Composer, Int, Unit>?,
    val supportingText: Function2<Composer, Int, Unit>?,
    val contentPadding: TextFieldColors,
    val visualTransformation: androidx.compose.foundation.layout.PaddingValues,
    val keyboardOptions: Shape,
) : ComposeFunction3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        changedFlags: Int
    ) {
        var flags: Int = changedFlags
        // When bits 1 and 2 are both clear, the caller gave no change info for the inner field, so
        // the composer is asked. It adds 4 if the field changed and 2 if not; for example, flags 0
        // with an unchanged field become 2.
        if ((changedFlags and 6) == 0) {
            flags = flags or if (composer.changed(innerTextField)) 4 else 2
        }
        // Mask 19 keeps bits 0, 1 and 4. Only a masked value of 18 with a skipping composer skips,
        // so flags 2 alone still recompose.
        if ((flags and 19) != 18 || !composer.skipping) {
            val textFieldImpl: TextFieldDecorator = TextFieldDecorator.INSTANCE
            val contentPaddingCapture: TextFieldColors = contentPadding
            val keyboardOptionsCapture: Shape = keyboardOptions
            val singleLineCapture: Boolean = singleLine
            val readOnlyCapture: Boolean = readOnly
            val textStyleCapture: MutableInteractionSource = textStyle
            // Wraps ProgressContentLambda, holding the captured values, under a fixed key within
            // this group.
            val composable: ComposableLambda = ComposableLambdas.composableLambda(
                -1464450192, composer,
                ProgressContentLambda(
                    singleLineCapture,
                    readOnlyCapture,
                    textStyleCapture,
                    contentPaddingCapture,
                    keyboardOptionsCapture
                )
            )
            // Shifting flags left by 3 and masking with 112 moves the inner field's change bits to
            // the second argument's slot. For example, flags 4 become 32.
            textFieldImpl.decorationBox(
                value,
                innerTextField,
                singleLine,
                enabled,
                shape,
                textStyle,
                readOnly,
                leadingIcon,
                trailingIcon,
                prefix,
                suffix,
                label,
                placeholder,
                supportingText,
                contentPadding,
                visualTransformation,
                composable,
                composer, flags shl 3 and 112, 14155776, 0
            )
        } else {
            // Nothing changed, so the group is skipped and its earlier output kept.
            composer.skipToGroupEnd()
        }
    }
}
