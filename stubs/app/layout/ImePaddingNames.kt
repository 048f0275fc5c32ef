// Stands in for made-up names app/ui2/ModeSwitchLambda.kt's mode 1 (a bottom padding for the space below the element,
// consumed before the keyboard's padding) uses in app.layout:
// `InsetsDefaults.DEFAULT` = empty WindowInsets (read and not used), and
// `WindowInsetsFactory(3, 3)` = foundation-layout's composed factory of imePadding() (a merged class; the kinds
// ModeSwitchLambda doesn't build are not known).
package app.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object InsetsDefaults {
    @JvmField
    val DEFAULT: WindowInsets = WindowInsets(0, 0, 0, 0)
}

class WindowInsetsFactory(private val kind: Int, private val sides: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = Modifier.imePadding()
}
