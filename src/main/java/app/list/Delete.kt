/*
 * Singleton deletion action whose reducer turns a finished state into a success or failure
 * message.
 */
package app.list

import app.result.ReadableState
import app.result.payload
import app.result.isSuccess
import app.state.Reducer
import messages.ErrorMessage
import messages.InfoMessage
import messages.Message as Message2

data object Delete: ListAction, Reducer {

    override fun ReadableState<*>.resultOf(): Message2  {
        // On failure this uses the payload's own message, falling back to the fixed text when the
        // payload isn't a Throwable or its message is null.
        return if (isSuccess()) InfoMessage("List deleted")
        else ErrorMessage(
            (payload() as? Throwable)?.message ?: "Failed to delete list"
        )
    }
}
