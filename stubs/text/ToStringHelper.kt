// Stands in for a renamed string-concatenation helper of the Kotlin compiler (Intrinsics.stringPlus):
// joinPath(a, b) is a followed by b.
package text

object ToStringHelper {
    @JvmStatic
    fun joinPath(first: String, second: String): String = first + second
}
