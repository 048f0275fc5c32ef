// Stands in for the minified Compose name p0.d_2: MutableVector over a given backing array (a).
package p0

class d_2<T>(@JvmField var a: Array<T?>) {
    @JvmField var size: Int = 0
}
