package messages

/**
 * A short message for the user, shown as a snackbar: InfoMessage on success, ErrorMessage on
 * failure.
 */
interface Message {
    val text: String
}
