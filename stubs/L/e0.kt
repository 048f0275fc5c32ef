// Stands in for the minified Compose name L.e0: a shared instance read before the fling
// calculator is set up.
package L

object e0 {
    @JvmField val a: e0 = this
}
