// Stands in for the made-up name app.insets.InsetsValue: androidx.core's Insets taken from the framework's
// (WindowInsetsAnimationCompat.BoundsCompat's bounds).
package app.insets

import androidx.core.graphics.Insets

class InsetsValue(@JvmField val insets: Insets) {
    override fun toString(): String = insets.toString()

    companion object {
        @JvmStatic
        fun of(insets: android.graphics.Insets): InsetsValue = InsetsValue(Insets.toCompatInsets(insets))
    }
}
