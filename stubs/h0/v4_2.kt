// Stands in for the minified material3 (1.3.2) name `h0.v4_2`: `b` = Tab(selected, onClick, modifier, enabled, text,
// icon, selectedContentColor, unselectedContentColor, interactionSource) in the compiled argument list (…, composer,
// changed). The call carries no defaults mask: a null/zero placeholder (modifier, enabled false, icon, colour 0,
// interaction source) takes the material3 default. Hands on to the real Tab.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package h0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object v4_2 {
    @JvmStatic
    fun b(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, text: Any?, icon: Any?,
        selectedContentColor: Long, unselectedContentColor: Long, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            val selectedColor = if (selectedContentColor == 0L) LocalContentColor.current else Color(selectedContentColor.toULong())
            Tab(
                selected = selected,
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                text = text?.let { v0.asComposable<@Composable () -> Unit>(it) },
                icon = icon?.let { v0.asComposable<@Composable () -> Unit>(it) },
                selectedContentColor = selectedColor,
                unselectedContentColor = if (unselectedContentColor == 0L) selectedColor else Color(unselectedContentColor.toULong()),
                interactionSource = interactionSource,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
