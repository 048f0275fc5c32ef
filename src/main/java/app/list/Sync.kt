/*
 * Singleton refresh action whose reducer turns a finished state into an info message on success or
 * an error message otherwise.
 */
package app.list

import app.result.ReadableState
import app.result.isSuccess
import app.state.Reducer
import messages.ErrorMessage
import messages.InfoMessage
import messages.Message as Message2

data object Sync: ListAction, Reducer {

    override fun ReadableState<*>.resultOf(): Message2  {
        return if (isSuccess()) InfoMessage("Lists information refreshed")
        else ErrorMessage("Failed to refresh list information")
    }
}
