// Stands in for the minified Compose name `X0.c_2`: androidx.compose.ui.layout.AlignmentLineKt; `b_2` = LastBaseline.
package X0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LastBaseline

object c_2 {
    @JvmField
    val b_2: AlignmentLine = LastBaseline
}
