// Stands in for the minified Compose foundation name `androidx.compose.foundation.e_2`: IndicationKt;
// a(modifier, interactionSource, indication) = Modifier.indication.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier

object e_2 {
    @JvmStatic
    fun a(modifier: Modifier, interactionSource: InteractionSource, indication: Indication?): Modifier =
        modifier.indication(interactionSource, indication)
}
