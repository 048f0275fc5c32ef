// Stands in for the minified Compose foundation name `Z.k_2`: androidx.compose.foundation.text.BasicTextFieldKt;
// `a(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
// maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer,
// changed, changed1, defaults)` = BasicTextField(String, …) in compiled form, as app/ui2/SearchBarContentLambda.java
// calls it (a null onTextLayout or cursorBrush takes the library's default).
package Z

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object k_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean,
        maxLines: Int, minLines: Int, visualTransformation: VisualTransformation, onTextLayout: Function1<*, *>?,
        interactionSource: MutableInteractionSource?, cursorBrush: Brush?, decorationBox: Any, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        // Unlike the compiled BasicTextField, this stub ignores changed, changed1 and defaults.
        // Each argument is used as passed, even where a defaults bit would make the library use
        // its own default for that parameter.
        val body: @Composable () -> Unit = {
            BasicTextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = modifier,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                visualTransformation = visualTransformation,
                onTextLayout = (onTextLayout as ((TextLayoutResult) -> Unit)?) ?: {},
                interactionSource = interactionSource,
                cursorBrush = cursorBrush ?: SolidColor(Color.Black),
                decorationBox = v0.asComposable<@Composable (@Composable () -> Unit) -> Unit>(decorationBox),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
