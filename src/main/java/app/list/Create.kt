/*
 * Action holding a list-creation request; as a reducer it turns a finished state into an info
 * message on success or an error message otherwise.
 */
package app.list

import app.result.ReadableState
import app.result.isSuccess
import app.state.Reducer
import folder.entities.CreateListRequest
import messages.ErrorMessage
import messages.InfoMessage
import messages.Message as Message2

data class Create(
    val builder: CreateListRequest
) : ListAction, Reducer {

    override fun ReadableState<*>.resultOf(): Message2 {
        return if (isSuccess()) InfoMessage("List created")
        else ErrorMessage("Failed to create list")
    }
}
