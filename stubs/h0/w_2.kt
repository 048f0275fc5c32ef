// Stands in for the minified material3 (1.3.2) name `h0.w_2`: ButtonDefaults; `a(composer)` =
// buttonColors() in compiled form; `c`/`d` = MinWidth/MinHeight (dp).
@file:Suppress("UNCHECKED_CAST")

package h0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object w_2 {
    @JvmField
    val c: Float = ButtonDefaults.MinWidth.value

    @JvmField
    val d: Float = ButtonDefaults.MinHeight.value

    @JvmStatic
    fun a(composer: Composer): ButtonColors {
        val body: @Composable () -> ButtonColors = { ButtonDefaults.buttonColors() }
        return (body as Function2<Composer, Int, ButtonColors>).invoke(composer, 0)
    }
}
