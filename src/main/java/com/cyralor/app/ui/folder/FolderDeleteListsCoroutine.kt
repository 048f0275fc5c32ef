package com.cyralor.app.ui.folder

import model.FolderItem
import result.Failure

/**
 * Deletes the given lists and reports the first failure, if any.
 */
class FolderDeleteListsCoroutine(
    val lists: List<FolderItem>,
    val defaultLists: Set<FolderItem>,
    val viewModel: FolderEditViewModel,
) : suspend () -> Any? {

    /**
     * Every list is attempted, even after a failure; the first failure wins, else the last result.
     */
    override suspend fun invoke(): Any? {
        // Returning here on an empty list keeps last() below from throwing; defaultLists only
        // picks the message.
        if (lists.isEmpty()) {
            return if (defaultLists.isNotEmpty()) {
                Failure(Throwable("Cannot delete default lists"))
            } else {
                Failure(Throwable("No lists selected"))
            }
        }

        // Delete each list
        val deleteResults = this.lists.map { item ->
            viewModel.listRepository.deleteList(item.folder)
        }

        // Return the first failure if any, otherwise return the last result
        return deleteResults.find { it.isFailure() } ?: deleteResults.last()
    }
}
