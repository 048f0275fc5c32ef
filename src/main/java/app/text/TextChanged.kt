package app.text

/** The text of an input field changed to [text]. */
data class TextChanged(val text: String)
