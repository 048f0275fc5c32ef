// Stands in for the minified name Na.G_2: a library's shared instance (a), read before use.
package Na

object G_2 {
    @JvmField val a: G_2 = this
}
