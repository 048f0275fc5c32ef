// Stands in for made-up names of Compose foundation layout pieces app/ui/compose/ContentLambda.kt uses:
// `BoxLayout.rememberBox` = rowMeasurePolicy(horizontalArrangement, verticalAlignment) of an inlined Row (the
// decompiler wrote the Row's default Alignment.Top as TopStart: its vertical bias is taken), and `SpacerBox.show` =
// Spacer(modifier).
package app.ui.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayout {
    @JvmStatic
    fun rememberBox(arrangement: Arrangement.Horizontal, alignment: Alignment, composer: Composer, changed: Int): MeasurePolicy =
        layout.Rows.rowMeasurePolicy(arrangement, BiasAlignment.Vertical((alignment as BiasAlignment).verticalBias), composer, changed)
}

object SpacerBox {
    @JvmStatic
    fun show(modifier: Modifier, composer: Composer) = layout.Spacers.spacer(modifier, composer)
}
