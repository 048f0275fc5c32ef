// Stand-in: the layout spec and spacing of an unidentified layout library (spacing.LayoutSpec,
// spacing.Spacing), as FolderDetailsKt.applyZeroPadding/applyZeroMargin call them.
package spacing

class Spacing(val value: Float) {
    companion object {
        @JvmField
        val ZERO = Spacing(0f)
    }
}

open class LayoutSpec {
    var padding: Spacing = Spacing.ZERO
    var margin: Spacing = Spacing.ZERO

    fun padding(spacing: Spacing) {
        padding = spacing
    }

    fun margin(spacing: Spacing) {
        margin = spacing
    }
}
