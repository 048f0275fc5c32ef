// Stands in for the minified material3 (1.3.2) name `h0.j1_2`, a class that merges several composables of
// ButtonKt, IconButtonKt and TooltipKt: `n` = Button, `a` = OutlinedButton, `g` = IconButton (`e` as Kotlin
// composables call it), `l` = TooltipScope.RichTooltip. They take the
// compiled argument list (…, composer, changed…, defaults); a set bit in defaults, or a null/zero placeholder
// where the call carries no mask, takes the material3 default. Each hands on to the real composable (`a`
// through material.Buttons.outlinedButton).
@file:Suppress("UNCHECKED_CAST")

package h0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.RichTooltipColors
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object j1_2 {
    private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    private fun isDefault(defaults: Int, index: Int): Boolean = (defaults and (1 shl index)) != 0

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun n(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        Button(
            onClick = onClick as () -> Unit,
            modifier = if (isDefault(defaults, 1)) Modifier else modifier ?: Modifier,
            enabled = isDefault(defaults, 2) || enabled,
            shape = if (isDefault(defaults, 3) || shape == null) ButtonDefaults.shape else shape,
            colors = if (isDefault(defaults, 4) || colors == null) ButtonDefaults.buttonColors() else colors,
            elevation = if (isDefault(defaults, 5)) ButtonDefaults.buttonElevation() else elevation,
            border = if (isDefault(defaults, 6)) null else border,
            contentPadding = if (isDefault(defaults, 7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            interactionSource = if (isDefault(defaults, 8)) null else interactionSource,
            content = v0.asComposable<@Composable RowScope.() -> Unit>(content),
        )
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = material.Buttons.outlinedButton(
        onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
        composer, changed, defaults,
    )

    /**
     * TooltipScope.RichTooltip(modifier, title, action, caretSize, shape, colors, tonalElevation, shadowElevation,
     * text). The compiled call carries no defaults mask: null, 0L and 0f placeholders take the defaults.
     */
    @JvmStatic
    fun l(
        scope: TooltipScope, modifier: Modifier?, title: Any?, action: Any?, caretSize: Long, shape: Shape?,
        colors: RichTooltipColors?, tonalElevation: Float, shadowElevation: Float, text: Any, composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        with(scope) {
            RichTooltip(
                modifier = modifier ?: Modifier,
                title = title as (@Composable () -> Unit)?,
                action = action as (@Composable () -> Unit)?,
                shape = shape ?: TooltipDefaults.richTooltipContainerShape,
                colors = colors ?: TooltipDefaults.richTooltipColors(),
                text = text as @Composable () -> Unit,
            )
        }
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content), as Kotlin composables call it. */
    @Composable
    @JvmStatic
    fun e(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any?,
    ) {
        IconButton(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            colors = colors ?: IconButtonDefaults.iconButtonColors(),
            interactionSource = interactionSource,
            content = v0.asComposable<@Composable () -> Unit>(content),
        )
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    @JvmStatic
    fun g(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        IconButton(
            onClick = onClick as () -> Unit,
            modifier = if (isDefault(defaults, 1)) Modifier else modifier ?: Modifier,
            enabled = if (isDefault(defaults, 2)) true else enabled,
            colors = if (isDefault(defaults, 3)) IconButtonDefaults.iconButtonColors() else colors ?: IconButtonDefaults.iconButtonColors(),
            interactionSource = if (isDefault(defaults, 4)) null else interactionSource,
            content = v0.asComposable<@Composable () -> Unit>(content),
        )
    }
}
