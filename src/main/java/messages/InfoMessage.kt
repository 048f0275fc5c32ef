/*
 * Message holding informational text; toString prints it as Info(text=...).
 */
package messages

data class InfoMessage(
    override val text: String
) : Message {
    override fun toString() = "Info(text=$text)"
}
