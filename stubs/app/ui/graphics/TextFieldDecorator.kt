// Stands in for the material3 (1.3.2) name that the decompiled tree puts under the made-up package
// `app.ui.graphics`: `TextFieldDecorator` = OutlinedTextFieldDefaults (`INSTANCE`), whose `decorationBox(value,
// innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError, label, placeholder,
// leadingIcon, trailingIcon, prefix, suffix, supportingText, colors, contentPadding, container, composer, changed,
// changed1, changed2)` is OutlinedTextFieldDefaults.DecorationBox in compiled form, as app/ui2/TextFieldContent.kt
// calls it. The slots follow material3's order; TextFieldContent's field names are the decompiler's.
package app.ui.graphics

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.VisualTransformation

class TextFieldDecorator private constructor() {
    companion object {
        @JvmField
        val INSTANCE = TextFieldDecorator()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun decorationBox(
        value: String, innerTextField: Function2<Composer, Int, Unit>, enabled: Boolean, singleLine: Boolean,
        visualTransformation: VisualTransformation, interactionSource: InteractionSource, isError: Boolean,
        label: Function2<Composer, Int, Unit>?, placeholder: Function2<Composer, Int, Unit>?,
        leadingIcon: Function2<Composer, Int, Unit>?, trailingIcon: Function2<Composer, Int, Unit>?,
        prefix: Function2<Composer, Int, Unit>?, suffix: Function2<Composer, Int, Unit>?,
        supportingText: Function2<Composer, Int, Unit>?, colors: TextFieldColors, contentPadding: PaddingValues,
        container: Any, composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) {
        fun slot(f: Any?): (@Composable () -> Unit)? =
            f?.let { v0.asComposable<@Composable () -> Unit>(it) }
        val body: @Composable () -> Unit = {
            OutlinedTextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = slot(innerTextField)!!,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = slot(label),
                placeholder = slot(placeholder),
                leadingIcon = slot(leadingIcon),
                trailingIcon = slot(trailingIcon),
                prefix = slot(prefix),
                suffix = slot(suffix),
                supportingText = slot(supportingText),
                colors = colors,
                contentPadding = contentPadding,
                container = slot(container)!!,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
