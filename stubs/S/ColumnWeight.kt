@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for the minified Compose foundation-layout ColumnScopeInstance as app/serial/AppHelpers.kt calls its
// weight statically (`S.B_2` there; the name stands for the ColumnScope type elsewhere): `a(modifier, weight)` =
// ColumnScopeInstance.weight(modifier, weight, fill = true).
package S

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

object ColumnWeight {
    @JvmStatic
    fun a(modifier: Modifier, weight: Float): Modifier = with(ColumnScopeInstance) { modifier.weight(weight) }
}
