// Stands in for the minified Compose name `androidx.compose.foundation.layout.a_2`: PaddingKt (sizes in dp;
// `mask` is the compiled default mask: bit n set = argument n takes its default, 0 dp).
// k(modifier, all) = padding(all), l(modifier, horizontal, vertical) = padding(horizontal, vertical),
// m(modifier, horizontal, vertical, mask) = the same with defaults, o(modifier, start, top, end, bottom, mask)
// = padding(start, top, end, bottom), j(modifier, paddingValues) = padding(paddingValues),
// a(horizontal, vertical, mask) = PaddingValues(horizontal, vertical), c(start, top, end, bottom, mask) =
// PaddingValues(start, top, end, bottom), e/f(paddingValues, layoutDirection) = calculateEndPadding /
// calculateStartPadding (in dp); r(modifier, size) = width(IntrinsicSize) (see there).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic
    fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            (if (mask and 1 != 0) 0f else horizontal).dp,
            (if (mask and 2 != 0) 0f else vertical).dp,
        )

    /** m as FolderContentBlock calls it, the horizontal padding an Int literal. */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Int, vertical: Float, mask: Int): Modifier =
        m(modifier, horizontal.toFloat(), vertical, mask)

    /** m(modifier, horizontal) as Kotlin source calls it: padding(horizontal = horizontal). */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Dp): Modifier = modifier.padding(horizontal = horizontal)

    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            (if (mask and 1 != 0) 0f else start).dp,
            (if (mask and 2 != 0) 0f else top).dp,
            (if (mask and 4 != 0) 0f else end).dp,
            (if (mask and 8 != 0) 0f else bottom).dp,
        )

    @JvmStatic
    fun j(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(
            (if (mask and 1 != 0) 0f else horizontal).dp,
            (if (mask and 2 != 0) 0f else vertical).dp,
        )

    @JvmStatic
    fun c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(
            (if (mask and 1 != 0) 0f else start).dp,
            (if (mask and 2 != 0) 0f else top).dp,
            (if (mask and 4 != 0) 0f else end).dp,
            (if (mask and 8 != 0) 0f else bottom).dp,
        )

    @JvmStatic
    fun e(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Float =
        paddingValues.calculateEndPadding(layoutDirection).value

    @JvmStatic
    fun f(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Float =
        paddingValues.calculateStartPadding(layoutDirection).value

    /**
     * r(modifier, size) as ComposableLambdaAdapter's follow column calls it (R8 merged IntrinsicKt into this
     * class): width(IntrinsicSize) with the size's ordinal (0 Min, 1 Max), so the button and badge share the
     * widest child's width.
     */
    @JvmStatic
    fun r(modifier: Modifier, size: Int): Modifier = modifier.width(IntrinsicSize.entries[size])
}
