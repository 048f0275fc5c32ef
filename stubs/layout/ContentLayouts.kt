// Stands in for the made-up names `layout.RowLayout`, `layout.ColumnLayout`, `layout.BoxLayout` and
// `layout.Spacing` as app/ui/content names them: the measure policies published for inlined Row/Column/Box
// (androidx.compose.foundation.layout RowKt/ColumnKt/BoxKt, reached through layout.Rows/Columns/Boxes), the
// content-less Box(modifier) and Spacer(modifier), run with the caller's composer.
@file:Suppress("UNCHECKED_CAST")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object RowLayout {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        Rows.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object ColumnLayout {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        Columns.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

object BoxLayout {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        Boxes.boxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        Rows.rowMeasurePolicy(arrangement, alignment, composer, changed)

    /** Box(modifier) with no content. */
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Box(modifier) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

object Spacing {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = Spacers.spacer(modifier, composer)
}
