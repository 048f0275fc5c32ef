// Stands in for the minified Compose name `androidx.compose.foundation.layout.c_2`: SizeKt (sizes in dp).
// c = fillMaxSize() (the FillWholeMaxSize element), d(modifier, fraction) = fillMaxWidth(fraction),
// e(modifier, height) = height, m(modifier, size) = size, q(modifier, width) = width.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxSize(1f)

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
