// Stands in for the minified material3 (1.3.2) name `androidx.compose.material3.a_2` as ProfileIconComposable
// (kind 0) calls it: `a(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed)`
// = RadioButton; null arguments take the defaults. Hands on to the real RadioButton through a composable
// lambda run with the caller's composer.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(
        selected: Boolean, onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            RadioButton(
                selected,
                onClick as (() -> Unit)?,
                modifier ?: Modifier,
                enabled,
                colors ?: RadioButtonDefaults.colors(),
                interactionSource,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
