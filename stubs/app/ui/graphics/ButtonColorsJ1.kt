// Stands in for the material3 (1.3.2) name `app.ui.graphics.j1_2` (made-up package), as the home screen's
// buttons call it: `p(containerColor, contentColor, composer, defaults)` = ButtonDefaults.buttonColors in
// compiled form (colours as packed Longs; bit 0 / bit 1 of defaults take the default container / content
// colour).
@file:Suppress("UNCHECKED_CAST")

package app.ui.graphics

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object j1_2 {
    @JvmStatic
    fun p(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): ButtonColors {
        val body: @Composable () -> ButtonColors = {
            val colors = ButtonDefaults.buttonColors()
            ButtonDefaults.buttonColors(
                containerColor = if (defaults and 1 != 0) colors.containerColor else Color(containerColor.toULong()),
                contentColor = if (defaults and 2 != 0) colors.contentColor else Color(contentColor.toULong()),
            )
        }
        return (body as Function2<Composer, Int, ButtonColors>).invoke(composer, 0)
    }
}
