// Stands in for the made-up name `textfields.TextFields`: material3's OutlinedTextField called with the
// compiled argument list (…, composer, changed×3, defaults); a set bit in `defaults` takes the material3
// default for that argument.
@file:Suppress("UNCHECKED_CAST")

package textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import material.compose
import material.isDefault
import material.slot

object TextFields {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
     * leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation,
     * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, …).
     */
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        unused: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = compose(composer) {
        val single = if (isDefault(defaults, 17)) false else singleLine
        // Unlike a compiled call into material3, a null modifier, textStyle, visualTransformation,
        // keyboardOptions, keyboardActions, shape or colors takes the material3 default here even
        // when its bit in defaults is clear, and changed, changed1, changed2 and unused are never
        // read.
        OutlinedTextField(
            value = value,
            onValueChange = { (onValueChange as Function1<String, Any?>).invoke(it) },
            modifier = if (isDefault(defaults, 2)) Modifier else modifier ?: Modifier,
            enabled = if (isDefault(defaults, 3)) true else enabled,
            readOnly = if (isDefault(defaults, 4)) false else readOnly,
            textStyle = if (isDefault(defaults, 5) || textStyle == null) LocalTextStyle.current else textStyle,
            label = if (isDefault(defaults, 6)) null else slot(label),
            placeholder = if (isDefault(defaults, 7)) null else slot(placeholder),
            leadingIcon = if (isDefault(defaults, 8)) null else slot(leadingIcon),
            trailingIcon = if (isDefault(defaults, 9)) null else slot(trailingIcon),
            prefix = if (isDefault(defaults, 10)) null else slot(prefix),
            suffix = if (isDefault(defaults, 11)) null else slot(suffix),
            supportingText = if (isDefault(defaults, 12)) null else slot(supportingText),
            isError = if (isDefault(defaults, 13)) false else isError,
            visualTransformation = if (isDefault(defaults, 14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
            keyboardOptions = if (isDefault(defaults, 15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
            keyboardActions = if (isDefault(defaults, 16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
            singleLine = single,
            maxLines = if (isDefault(defaults, 18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (isDefault(defaults, 19)) 1 else minLines,
            interactionSource = if (isDefault(defaults, 20)) null else interactionSource,
            shape = if (isDefault(defaults, 21) || shape == null) OutlinedTextFieldDefaults.shape else shape,
            colors = if (isDefault(defaults, 22) || colors == null) OutlinedTextFieldDefaults.colors() else colors,
        )
    }
}
