/*
 * Message holding error text; toString prints it as Error(text=...).
 */
package messages

data class ErrorMessage(
    override val text: String
) : Message {
    override fun toString() = "Error(text=$text)"
}
