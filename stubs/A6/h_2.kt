// Stands in for the minified Compose name A6.h_2: the fling calculator (a = friction, b_2 =
// physical coefficient from density).
package A6

class h_2(@JvmField val kind: Int) {
    @JvmField var a: Float = 0f
    @JvmField var b_2: Float = 0f
}
