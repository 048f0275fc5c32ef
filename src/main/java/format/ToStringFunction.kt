/*
 * Function object that returns its string argument as it is.
 */
package format

object ToStringFunction : (String) -> String {
    override fun invoke(p1: String): String {
        return p1.toString()
    }
}
