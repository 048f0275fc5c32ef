// Stands in for the made-up names `app.ui.graphics.ButtonStyles` (material3's ButtonDefaults: the minimum
// height and the container colours in compiled call form) and `app.ui.graphics.ButtonText` (a button's
// label row: text and trailing icon, on the given colours; the click is carried by the modifier).
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.graphics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ButtonStyles {
    val defaultSize: Dp = ButtonDefaults.MinHeight

    /** ButtonDefaults.buttonColors(containerColor) with the colour as a packed Long. */
    @JvmStatic
    fun colors(containerColor: Long, composer: Composer, changed: Int): ButtonColors {
        val body: @Composable () -> ButtonColors = {
            ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))
        }
        return (body as Function2<Composer, Int, ButtonColors>).invoke(composer, 0)
    }
}

object ButtonText {
    /** The label row: [text] then [icon] (both (Composer, Int) slots), in [colors]; [modifier] carries the click. */
    @JvmStatic
    fun button(
        text: Any, modifier: Modifier?, shape: Any?, border: Any?, elevation: Any?, icon: Any?,
        colors: ButtonColors?, iconSpacing: Float, minHeight: Float, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val container = colors?.containerColor ?: ButtonDefaults.buttonColors().containerColor
            val content = colors?.contentColor ?: ButtonDefaults.buttonColors().contentColor
            Surface(
                modifier = (modifier ?: Modifier).defaultMinSize(minHeight = ButtonStyles.defaultSize),
                shape = ButtonDefaults.shape,
                color = container,
                contentColor = content,
            ) {
                Row(
                    Modifier.padding(ButtonDefaults.ContentPadding),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CompositionLocalProvider(LocalContentColor provides content) {
                        (text as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
                        if (icon != null) (icon as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
                    }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
