// Stands in for the minified name `G7.b` as app/folder/store/CompatHelper.kt names it: Firebase's Component
// (firebase-components is not served) with the seven fields its private constructor takes: a = name, b = provided
// interfaces, c = dependencies, d = instantiation, e = type, f = factory, g = published events.
package G7

class b(
    @JvmField val a: String?,
    @JvmField val b: Set<*>,
    @JvmField val c: Set<*>,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val f: Any?,
    @JvmField val g: Set<*>,
)
