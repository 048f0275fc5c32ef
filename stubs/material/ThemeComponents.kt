// Stands in for the made-up names `material.DynamicColors` (a system colour resource as a packed Color,
// as material3's dynamic schemes read them), `material.MaterialComponents` (material3's
// HorizontalDivider, TextButton and Button in compiled form, and its dynamicTonalPalette) and
// `material.Theming` (MaterialTheme(colorScheme, shapes, typography, content)). The compiled TextButton
// call of the titled message carries no content slot: its button shows the platform's "Cancel". The
// palette's tones are read through `DynamicPalette`, as material3's TonalPalette is internal.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")

package material

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource

object DynamicColors {
    @JvmStatic
    fun colorOf(context: Context, id: Int): Long = Color(context.getColor(id)).value.toLong()
}

object MaterialComponents {
    @JvmStatic
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        Buttons.divider(modifier, thickness, color, composer, changed, defaults)

    @JvmStatic
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
    ) = compose(composer) {
        // Unlike material3's TextButton, which takes a content slot and applies every argument,
        // this stub passes on only onClick: modifier, enabled, shape, colors, elevation, border,
        // contentPadding and interactionSource are ignored, and the label is always the platform's
        // android.R.string.cancel text.
        TextButton(onClick = { onClick.invoke() }) { Text(stringResource(android.R.string.cancel)) }
    }

    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        // Only onClick, modifier, enabled and content reach material3's Button here. Shape,
        // colors, elevation, border, contentPadding and interactionSource are dropped, so the
        // button always takes material3's defaults for them even when the call supplies its own.
        Button(
            onClick = { onClick.invoke() },
            modifier = if (isDefault(defaults, 1)) Modifier else modifier ?: Modifier,
            enabled = if (isDefault(defaults, 2)) true else enabled,
            content = rowSlot(content),
        )
    }

    @JvmStatic
    fun dynamicTonalPalette(context: Context): DynamicPalette = DynamicPalette(androidx.compose.material3.dynamicTonalPalette(context))
}

object Theming {
    @JvmStatic
    fun applyTheme(colorScheme: ColorScheme, shapes: Shapes?, typography: Typography, content: Any, composer: Composer, changed: Int) =
        compose(composer) {
            MaterialTheme(
                colorScheme = colorScheme,
                shapes = shapes ?: MaterialTheme.shapes,
                typography = typography,
                content = slot(content)!!,
            )
        }
}

/** The tones of material3's (internal) TonalPalette that the dynamic schemes read. */
class DynamicPalette internal constructor(private val palette: androidx.compose.material3.TonalPalette) {
    val neutral0: Color get() = palette.neutral0
    val neutral4: Color get() = palette.neutral4
    val neutral6: Color get() = palette.neutral6
    val neutral10: Color get() = palette.neutral10
    val neutral12: Color get() = palette.neutral12
    val neutral17: Color get() = palette.neutral17
    val neutral20: Color get() = palette.neutral20
    val neutral22: Color get() = palette.neutral22
    val neutral24: Color get() = palette.neutral24
    val neutral30: Color get() = palette.neutral30
    val neutral50: Color get() = palette.neutral50
    val neutral60: Color get() = palette.neutral60
    val neutral80: Color get() = palette.neutral80
    val neutral87: Color get() = palette.neutral87
    val neutral90: Color get() = palette.neutral90
    val neutral92: Color get() = palette.neutral92
    val neutral94: Color get() = palette.neutral94
    val neutral95: Color get() = palette.neutral95
    val neutral96: Color get() = palette.neutral96
    val neutral98: Color get() = palette.neutral98
    val neutral100: Color get() = palette.neutral100
    val primary10: Color get() = palette.primary10
    val primary20: Color get() = palette.primary20
    val primary30: Color get() = palette.primary30
    val primary40: Color get() = palette.primary40
    val primary80: Color get() = palette.primary80
    val primary90: Color get() = palette.primary90
    val primary100: Color get() = palette.primary100
    val secondary10: Color get() = palette.secondary10
    val secondary20: Color get() = palette.secondary20
    val secondary30: Color get() = palette.secondary30
    val secondary40: Color get() = palette.secondary40
    val secondary80: Color get() = palette.secondary80
    val secondary90: Color get() = palette.secondary90
    val secondary100: Color get() = palette.secondary100
    val tertiary10: Color get() = palette.tertiary10
    val tertiary20: Color get() = palette.tertiary20
    val tertiary30: Color get() = palette.tertiary30
    val tertiary40: Color get() = palette.tertiary40
    val tertiary80: Color get() = palette.tertiary80
    val tertiary90: Color get() = palette.tertiary90
    val tertiary100: Color get() = palette.tertiary100
}
