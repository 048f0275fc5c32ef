// Stands in for a renamed string-concatenation helper of the Kotlin compiler under the made-up name
// `strings.ToStringHelper`: builderOf(a, b) is a StringBuilder holding a followed by b.
package strings

object ToStringHelper {
    @JvmStatic
    fun builderOf(first: String, second: String): StringBuilder = StringBuilder().append(first).append(second)
}
