package app.animation

/**
 * Where a bottom-aligned child was last placed (PlaceLambda records x and y before placing it), read back by
 * the composable that owns it.
 */
class PlacementOffset {
    @JvmField var x: Int = 0
    @JvmField var y: Int = 0
}
