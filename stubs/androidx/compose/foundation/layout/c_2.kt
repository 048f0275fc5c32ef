// Stands in for the minified Compose name `androidx.compose.foundation.layout.c_2`: SizeKt (sizes in dp).
// a(modifier, minWidth, minHeight) = defaultMinSize, c = fillMaxSize() (the FillWholeMaxSize element), d(modifier, fraction) = fillMaxWidth(fraction),
// e(modifier, height) = height, g(modifier, min, max, defaults) = heightIn (a set bit 0/1 in defaults leaves
// min/max unspecified), m(modifier, size) = size, q(modifier, width) = width.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    @JvmField
    val c: Modifier = Modifier.fillMaxSize(1f)

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun e(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.heightIn(
        if (defaults and 1 != 0) Dp.Unspecified else min.dp,
        if (defaults and 2 != 0) Dp.Unspecified else max.dp,
    )

    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun m(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
