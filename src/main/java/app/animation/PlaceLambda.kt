package app.animation

import A0.a
import A0.c_2
import X0.T_2
import X0.a0_2
import X0.b0_2
import v1.h
import v1.i

/**
 * Places the measured child at its aligned x position and at a y position shifted by
 * [offsetProvider], and records the chosen position in [offset].
 */
public class PlaceLambda(
    public val offsetProvider: Function1<v1.j_2, Any?>,
    public val width: Int,
    public val height: Int,
    public val constraints: Long,
    public val alignment: c_2,
    public val measureScope: T_2,
    public val offset: PlacementOffset,
    public val placeable: b0_2,
) : Function1<a0_2, Unit> {

    /**
     * The child is bottom-aligned in the max height, then shifted by the provider's value. For
     * example, max height 200, height 56 and offset -10 give y = 134.
     */
    override fun invoke(scope: a0_2) {
        val packedSize = Wc.f_2.e(width, height)
        val size = v1.j_2(packedSize)
        // The provider must return a Number, or this cast fails.
        val extraOffset = (offsetProvider.invoke(size) as Number).toInt()
        val y = v1.a_2.h(constraints) - height + extraOffset
        val maxWidth = v1.a_2.i(constraints)
        val layoutDirection = measureScope.layoutDirection
        val x = alignment.a(width, maxWidth, layoutDirection)
        // The position is recorded before placing, so [offset] holds the position used in this
        // pass.
        offset.x = x
        offset.y = y
        a0_2.h(scope, placeable, x, y)
    }
}
