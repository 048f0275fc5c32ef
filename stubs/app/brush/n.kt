// Stands in for the made-up name `app.brush.n`: Compose ui-text's internal TextForegroundStyle, as the tree's copy of
// its BrushStyle implements it: `a` the alpha, `b` the colour (packed), `c` the brush.
package app.brush

interface n {
    fun a(): Float

    fun b(): Long

    fun c(): H0.r_2?
}
