// Stands in for the made-up name `app.render.Rounding`: kotlin's roundToInt (Coil's toBitmap rounds the scaled
// size with it).
package app.render

import kotlin.math.roundToInt

object Rounding {
    @JvmStatic
    fun round(value: Double): Int = value.roundToInt()
}
