package app.state

import app.result.ReadableState
import messages.Message

/** An action whose outcome is told to the user: the message for the result of running it. */
interface Reducer {
    fun ReadableState<*>.resultOf(): Message
}
