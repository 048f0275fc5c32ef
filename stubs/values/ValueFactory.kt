// Stands in for a library function the renamer put under an app name: `values.ValueFactory.of(int)` is
// kotlin.coroutines.jvm.internal.Boxing.boxInt, the Int boxing compiled Kotlin lambdas return through.
package values

object ValueFactory {
    @JvmStatic
    fun of(primitive: Int): Int = primitive
}
