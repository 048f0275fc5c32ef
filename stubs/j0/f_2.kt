// Stands in for the minified name `j0.f_2` where the navigation suite scaffold reads it: `a` = no insets
// (WindowInsets(0, 0, 0, 0)).
package j0

import androidx.compose.foundation.layout.WindowInsets

object f_2 {
    @JvmField
    val a: WindowInsets = WindowInsets(0, 0, 0, 0)
}
