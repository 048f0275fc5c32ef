// Stands in for the made-up name `material.Menus`: material3's (1.3.2) menu items in the compiled argument list
// (…, composer, changed): `menuItem` = DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled,
// colors, contentPadding, interactionSource). The call carries no defaults mask: its null/false placeholders take
// the material3 defaults. Hands on to the real one.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Menus {
    @JvmStatic
    fun menuItem(
        text: Any, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
        colors: MenuItemColors?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            DropdownMenuItem(
                text = v0.asComposable<@Composable () -> Unit>(text),
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                leadingIcon = leadingIcon?.let { v0.asComposable<@Composable () -> Unit>(it) },
                trailingIcon = trailingIcon?.let { v0.asComposable<@Composable () -> Unit>(it) },
                colors = colors ?: MenuDefaults.itemColors(),
                contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
                interactionSource = interactionSource,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
