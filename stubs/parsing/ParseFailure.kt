// Stands in for kotlinx-datetime's format parser error (internal in kotlinx.datetime.internal.format.parser): its message.
package parsing

interface ParseFailure {
    fun message(): String
}
